/*
 * Binds the six views of an OrderDetailsHolder from its item layout by resource id and clears them
 * again on unbind. Each lookup fails with an exception that names the field when the view is
 * missing or has the wrong type, so the layout must contain all six ids with matching view
 * classes. unbind may be called only once per binding; a second call throws.
 */
package com.belvevex.calligraphy.market.order.employer.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvevex.calligraphy.market.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EmpOrderDetailsViewBinder$OrderDetailsHolder_ViewBinding implements Unbinder {
  public EmpOrderDetailsViewBinder.OrderDetailsHolder target;

  @UiThread
  public EmpOrderDetailsViewBinder$OrderDetailsHolder_ViewBinding(
      EmpOrderDetailsViewBinder.OrderDetailsHolder target, View source) {
    this.target = target;

    // The string argument is only used in the error message when the id is absent or its view is
    // not a CircleImageView.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon_market, "field 'mIvIcon'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name_market, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time_market, "field 'mTvTime'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status_market, "field 'mTvStatus'", TextView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image_market, "field 'mIvImage'", ImageView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow_market, "field 'mIvArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpOrderDetailsViewBinder.OrderDetailsHolder target = this.target;
    // target doubles as the bound flag: it is nulled right after this check, so a second unbind
    // reaches the throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvStatus = null;
    target.mIvImage = null;
    target.mIvArrow = null;
  }
}

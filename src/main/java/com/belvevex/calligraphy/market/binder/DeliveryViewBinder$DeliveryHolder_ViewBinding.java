/*
 * Looks up the delivery row's company icon, name and description views by id and stores them in
 * DeliveryViewBinder.DeliveryHolder. It clears them again on unbind.
 */
package com.belvevex.calligraphy.market.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.market.ViewIds;

public class DeliveryViewBinder$DeliveryHolder_ViewBinding implements Unbinder {
  public DeliveryViewBinder.DeliveryHolder target;

  @UiThread
  public DeliveryViewBinder$DeliveryHolder_ViewBinding(
      DeliveryViewBinder.DeliveryHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws an exception naming the field when the
    // holder is created.
    target.mIvCompanyIcon = Utils.findRequiredViewAsType(source, ViewIds.iv_company_icon, "field 'mIvCompanyIcon'", ImageView.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, ViewIds.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mTvCompanyDesc = Utils.findRequiredViewAsType(source, ViewIds.tv_company_desc, "field 'mTvCompanyDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled on the first call, so calling unbind again throws.
    DeliveryViewBinder.DeliveryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCompanyIcon = null;
    target.mTvCompanyName = null;
    target.mTvCompanyDesc = null;
  }
}

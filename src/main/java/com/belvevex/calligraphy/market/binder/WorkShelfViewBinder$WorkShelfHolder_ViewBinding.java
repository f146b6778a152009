/*
 * Finds the work image, name text and checkbox of a work shelf row, assigns them to a
 * WorkShelfHolder, and clears them on unbind. The image must be a ShadowImageView, and a missing
 * or wrongly typed view throws when the holder is constructed.
 */
package com.belvevex.calligraphy.market.binder;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.belvevex.calligraphy.widget.ShadowImageView;

import app.market.ViewIds;

public class WorkShelfViewBinder$WorkShelfHolder_ViewBinding implements Unbinder {
  public WorkShelfViewBinder.WorkShelfHolder target;

  @UiThread
  public WorkShelfViewBinder$WorkShelfHolder_ViewBinding(WorkShelfViewBinder.WorkShelfHolder target,
      View source) {
    this.target = target;

    target.mIvWork = Utils.findRequiredViewAsType(source, ViewIds.iv_work_item_market, "field 'mIvWork'", ShadowImageView.class);
    target.mTvWork = Utils.findRequiredViewAsType(source, ViewIds.tv_work_item_market, "field 'mTvWork'", TextView.class);
    target.mIvCheckbox = Utils.findRequiredViewAsType(source, ViewIds.iv_checkbox_market, "field 'mIvCheckbox'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkShelfViewBinder.WorkShelfHolder target = this.target;
    // Guards against a second unbind: the target is nulled right after this check, so calling
    // again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvWork = null;
    target.mTvWork = null;
    target.mIvCheckbox = null;
  }
}

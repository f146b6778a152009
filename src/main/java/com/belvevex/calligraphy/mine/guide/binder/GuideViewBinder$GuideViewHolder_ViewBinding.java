/*
 * Finds the setting item view inside a guide view holder's row by id and assigns it to the holder.
 * unbind clears that field; a second call throws because target is already null.
 */
package com.belvevex.calligraphy.mine.guide.binder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.belvevex.calligraphy.widget.view.SettingItemView;

import butterknife.internal.Utils;

import app.res2.ResourceIds;

public class GuideViewBinder$GuideViewHolder_ViewBinding implements Unbinder {
  public GuideViewBinder.GuideViewHolder target;

  @UiThread
  public GuideViewBinder$GuideViewHolder_ViewBinding(GuideViewBinder.GuideViewHolder target,
      View source) {
    this.target = target;

    // This fails with the quoted field name in its message if the row has no view with this id or
    // the view is not a SettingItemView.
    target.mItemGuide = Utils.findRequiredViewAsType(source, ResourceIds.item_guide_setting, "field 'mItemGuide'", SettingItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideViewBinder.GuideViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemGuide = null;
  }
}

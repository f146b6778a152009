/*
 * Finds the setting item view inside a guide second view holder's row and assigns it to the
 * holder. unbind clears that field and may run only once; a second call throws because target is
 * already null.
 */
package com.belvevex.calligraphy.mine.guide.binder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.belvevex.calligraphy.widget.view.SettingItemView;

import butterknife.internal.Utils;

import app.res2.ResourceIds;

public class GuideSecondViewBinder$GuideSecondViewHolder_ViewBinding implements Unbinder {
  public GuideSecondViewBinder.GuideSecondViewHolder target;

  @UiThread
  public GuideSecondViewBinder$GuideSecondViewHolder_ViewBinding(GuideSecondViewBinder.GuideSecondViewHolder target,
      View source) {
    this.target = target;

    // This throws with the quoted field name in its message if the row lacks this id or the id
    // holds a view of another type.
    target.mItemGuide = Utils.findRequiredViewAsType(source, ResourceIds.item_guide_setting, "field 'mItemGuide'", SettingItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideSecondViewBinder.GuideSecondViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemGuide = null;
  }
}

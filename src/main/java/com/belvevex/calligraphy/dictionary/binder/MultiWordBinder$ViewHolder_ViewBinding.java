/*
 * Connects the multi-word holder's preview image and cover image to layout views, and unbind
 * releases both. After one unbind the target is null, and any further call throws an
 * IllegalStateException.
 */
package com.belvevex.calligraphy.dictionary.binder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.dictionary.ui.ViewIds;

public class MultiWordBinder$ViewHolder_ViewBinding implements Unbinder {
  public MultiWordBinder.ViewHolder target;

  @UiThread
  public MultiWordBinder$ViewHolder_ViewBinding(MultiWordBinder.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not an ImageView, throws here and names the field.
    target.corePreviewIv = Utils.findRequiredViewAsType(source, ViewIds.iv_dic_multi_svg, "field 'corePreviewIv'", ImageView.class);
    target.reviewCoverIv = Utils.findRequiredViewAsType(source, ViewIds.iv_word_cover, "field 'reviewCoverIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiWordBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.corePreviewIv = null;
    target.reviewCoverIv = null;
  }
}

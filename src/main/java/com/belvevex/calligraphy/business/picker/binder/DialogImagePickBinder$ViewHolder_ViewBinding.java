/*
 * Finds the preview image view and the name text view in an inflated row, stores them into a
 * DialogImagePickBinder.ViewHolder, and clears them again on unbind. ButterKnife.bind, called from
 * the holder's constructor, finds this class by the holder's class name plus _ViewBinding.
 */
package com.belvevex.calligraphy.business.picker.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.common.base.media.R;

public class DialogImagePickBinder$ViewHolder_ViewBinding implements Unbinder {
  public DialogImagePickBinder.ViewHolder target;

  @UiThread
  public DialogImagePickBinder$ViewHolder_ViewBinding(DialogImagePickBinder.ViewHolder target,
      View source) {
    this.target = target;

    // A required lookup fails if the layout lacks the id; the quoted field name only labels that
    // failure.
    target.previewIv = Utils.findRequiredViewAsType(source, R.id.iv_dialog_pick_preview, "field 'previewIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_dialog_pick_name, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogImagePickBinder.ViewHolder target = this.target;
    // Unbinding works once only: target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewIv = null;
    target.nameTv = null;
  }
}

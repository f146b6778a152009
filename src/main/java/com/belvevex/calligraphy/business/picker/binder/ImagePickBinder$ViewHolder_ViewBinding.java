/*
 * Fills the three view fields of an ImagePickBinder.ViewHolder (thumbnail, selection cover and
 * index badge) from an inflated grid cell, and clears them on unbind. ButterKnife.bind, called in
 * the holder's constructor, reaches this class by the holder's class name plus _ViewBinding, so
 * the field names here must match the holder's fields.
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

public class ImagePickBinder$ViewHolder_ViewBinding implements Unbinder {
  public ImagePickBinder.ViewHolder target;

  @UiThread
  public ImagePickBinder$ViewHolder_ViewBinding(ImagePickBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required; if an id is missing from image_pick_item, binding fails and the
    // quoted field name is reported.
    target.pickPreviewIv = Utils.findRequiredViewAsType(source, R.id.iv_pick_preview, "field 'pickPreviewIv'", ImageView.class);
    target.previewCoverIv = Utils.findRequiredViewAsType(source, R.id.iv_select_cover, "field 'previewCoverIv'", ImageView.class);
    target.pickIndexTv = Utils.findRequiredViewAsType(source, R.id.tv_pick_index, "field 'pickIndexTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePickBinder.ViewHolder target = this.target;
    // Only one unbind is allowed, because target is nulled here and a later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickPreviewIv = null;
    target.previewCoverIv = null;
    target.pickIndexTv = null;
  }
}

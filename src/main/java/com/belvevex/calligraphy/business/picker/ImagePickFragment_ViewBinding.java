/*
 * Binds ImagePickFragment's grid RecyclerView to the view with id rv_image_pick on construction
 * and clears it in unbind. findRequiredViewAsType fails when the view is missing or has another
 * type.
 */
package com.belvevex.calligraphy.business.picker;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.glide.ViewIds;

public class ImagePickFragment_ViewBinding implements Unbinder {
  public ImagePickFragment target;

  @UiThread
  public ImagePickFragment_ViewBinding(ImagePickFragment target, View source) {
    this.target = target;

    target.mImagePickRv = Utils.findRequiredViewAsType(source, ViewIds.rv_image_pick, "field 'mImagePickRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePickFragment target = this.target;
    // Nulling target makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImagePickRv = null;
  }
}

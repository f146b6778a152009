/*
 * Finds the preview image and author text of an IndexSquareBinder.ViewHolder in its item view and
 * stores them on the holder. unbind clears both and drops the holder reference, so it can run only
 * once.
 */
package com.belvevex.calligraphy.tombstone.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.tombstone.ViewIds;

public class IndexSquareBinder$ViewHolder_ViewBinding implements Unbinder {
  public IndexSquareBinder.ViewHolder target;

  @UiThread
  public IndexSquareBinder$ViewHolder_ViewBinding(IndexSquareBinder.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, with the field name in the message.
    target.preview = Utils.findRequiredViewAsType(source, ViewIds.iv_tombstone_item_preview, "field 'preview'", ImageView.class);
    target.author = Utils.findRequiredViewAsType(source, ViewIds.tv_tombstone_item_author, "field 'author'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexSquareBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preview = null;
    target.author = null;
  }
}

/*
 * Assigns the preview image and index text of a TombstoneMenuBinder.ViewHolder from views found in
 * its item view. unbind clears both fields and the holder reference, and calling it twice throws.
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

public class TombstoneMenuBinder$ViewHolder_ViewBinding implements Unbinder {
  public TombstoneMenuBinder.ViewHolder target;

  @UiThread
  public TombstoneMenuBinder$ViewHolder_ViewBinding(TombstoneMenuBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.preview = Utils.findRequiredViewAsType(source, ViewIds.iv_tombstone_menu_preview, "field 'preview'", ImageView.class);
    // Throws, with the field name in the message, if the id is missing or the view there is not a
    // TextView.
    target.index = Utils.findRequiredViewAsType(source, ViewIds.tv_tombstone_menu_index, "field 'index'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TombstoneMenuBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preview = null;
    target.index = null;
  }
}

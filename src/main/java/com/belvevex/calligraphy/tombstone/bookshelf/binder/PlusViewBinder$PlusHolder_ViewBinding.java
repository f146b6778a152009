/*
 * Binds the plus holder's image view by id when constructed and nulls it on unbind; a second
 * unbind throws IllegalStateException.
 */
package com.belvevex.calligraphy.tombstone.bookshelf.binder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.tombstone.ViewIds;

public class PlusViewBinder$PlusHolder_ViewBinding implements Unbinder {
  public PlusViewBinder.PlusHolder holder;

  @UiThread
  public PlusViewBinder$PlusHolder_ViewBinding(PlusViewBinder.PlusHolder holder, View view) {
    this.holder = holder;
    holder.mImage = Utils.findRequiredViewAsType(view, ViewIds.iv_plus_image_bookshelf, "field 'mImage'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PlusViewBinder.PlusHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;
    holder.mImage = null;
  }
}

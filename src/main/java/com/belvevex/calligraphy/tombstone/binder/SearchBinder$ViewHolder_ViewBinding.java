/*
 * Connects the preview image, star image and author text of a SearchBinder.ViewHolder to views
 * found by id in the item view, and nulls them and the holder reference on unbind. The star view
 * has to be found here, during the holder's constructor, before SearchBinder attaches its own
 * click listener to it.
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

public class SearchBinder$ViewHolder_ViewBinding implements Unbinder {
  public SearchBinder.ViewHolder target;

  @UiThread
  public SearchBinder$ViewHolder_ViewBinding(SearchBinder.ViewHolder target, View source) {
    this.target = target;

    target.preview = Utils.findRequiredViewAsType(source, ViewIds.iv_tombstone_search_preview, "field 'preview'", ImageView.class);
    // Each lookup throws, naming the field, if the id is missing from the layout or the view there
    // has another type.
    target.bookStar = Utils.findRequiredViewAsType(source, ViewIds.iv_tombstone_book_star, "field 'bookStar'", ImageView.class);
    target.author = Utils.findRequiredViewAsType(source, ViewIds.tv_tombstone_author, "field 'author'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preview = null;
    target.bookStar = null;
    target.author = null;
  }
}

/*
 * Wires a BookViewBinder.ViewHolder to its layout: the constructor finds the cover image and the
 * name text by id and stores them in the holder's public fields, and unbind clears them again.
 */
package com.belvevex.calligraphy.mine.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.res2.ResourceIds;

public class BookViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public BookViewBinder.ViewHolder target;

  @UiThread
  public BookViewBinder$ViewHolder_ViewBinding(BookViewBinder.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and names the field in the message.
    target.mCoverIv = Utils.findRequiredViewAsType(source, ResourceIds.iv_cover_mine, "field 'mCoverIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_name_mine, "field 'mNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoverIv = null;
    target.mNameTv = null;
  }
}

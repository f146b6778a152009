/*
 * Binds BookViewBinder.BookHolder's six view fields. ButterKnife.bind in the holder finds this
 * class by the holder's class name. The constructor looks up each child of the item view by id and
 * assigns it to the holder's field, and unbind clears those fields again.
 */
package com.belvevex.calligraphy.tombstone.bookshelf.binder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.tombstone.ViewIds;

public class BookViewBinder$BookHolder_ViewBinding implements Unbinder {
  public BookViewBinder.BookHolder target;

  @UiThread
  public BookViewBinder$BookHolder_ViewBinding(BookViewBinder.BookHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the field
    // description string is used in that error message.
    target.mIvBook = Utils.findRequiredViewAsType(source, ViewIds.iv_book_image_bookshelf, "field 'mIvBook'", ImageView.class);
    target.mTvBook = Utils.findRequiredViewAsType(source, ViewIds.tv_book_name_bookshelf, "field 'mTvBook'", TextView.class);
    target.mFlBookItem = Utils.findRequiredViewAsType(source, ViewIds.fl_book_item_bookshelf, "field 'mFlBookItem'", FrameLayout.class);
    target.mIvCheckbox = Utils.findRequiredViewAsType(source, ViewIds.iv_checkbox_bookshelf, "field 'mIvCheckbox'", ImageView.class);
    target.mIvAlpha = Utils.findRequiredViewAsType(source, ViewIds.iv_alpha, "field 'mIvAlpha'", ImageView.class);
    target.mIvSaved = Utils.findRequiredViewAsType(source, ViewIds.iv_saved_book, "field 'mIvSaved'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookViewBinder.BookHolder target = this.target;
    // A second unbind throws. target is set to null before the fields are cleared, so this binding
    // no longer refers to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBook = null;
    target.mTvBook = null;
    target.mFlBookItem = null;
    target.mIvCheckbox = null;
    target.mIvAlpha = null;
    target.mIvSaved = null;
  }
}

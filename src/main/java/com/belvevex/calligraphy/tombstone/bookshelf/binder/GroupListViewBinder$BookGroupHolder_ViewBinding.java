/*
 * Binds a group-list holder's icon and name views by id when constructed and nulls them on unbind;
 * a second unbind throws IllegalStateException.
 */
package com.belvevex.calligraphy.tombstone.bookshelf.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.tombstone.ViewIds;

public class GroupListViewBinder$BookGroupHolder_ViewBinding implements Unbinder {
  public GroupListViewBinder.BookGroupHolder holder;

  @UiThread
  public GroupListViewBinder$BookGroupHolder_ViewBinding(GroupListViewBinder.BookGroupHolder holder, View view) {
    this.holder = holder;
    // findRequiredViewAsType throws if the id is missing from the view or has a different type.
    holder.mIvBookGroup = Utils.findRequiredViewAsType(view, ViewIds.iv_book_group_bookshelf, "field 'mIvBookGroup'", ImageView.class);
    holder.mTvBookGroup = Utils.findRequiredViewAsType(view, ViewIds.tv_book_group_bookshelf, "field 'mTvBookGroup'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GroupListViewBinder.BookGroupHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;
    holder.mIvBookGroup = null;
    holder.mTvBookGroup = null;
  }
}

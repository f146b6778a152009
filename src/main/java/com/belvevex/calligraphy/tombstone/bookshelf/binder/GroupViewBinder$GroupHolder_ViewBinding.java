/*
 * Binds a grid holder's GroupView and name text by id when constructed and nulls them on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.belvevex.calligraphy.tombstone.bookshelf.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvevex.calligraphy.tombstone.bookshelf.GroupView;

import app.tombstone.ViewIds;

public class GroupViewBinder$GroupHolder_ViewBinding implements Unbinder {
  public GroupViewBinder.GroupHolder holder;

  @UiThread
  public GroupViewBinder$GroupHolder_ViewBinding(GroupViewBinder.GroupHolder holder, View view) {
    this.holder = holder;
    // The GroupView is looked up under the book image id, so the group cell shares its layout ids
    // with book cells.
    holder.mIvGroup = Utils.findRequiredViewAsType(view, ViewIds.iv_book_image_bookshelf, "field 'mIvGroup'", GroupView.class);
    holder.mTvGroup = Utils.findRequiredViewAsType(view, ViewIds.tv_book_name_bookshelf, "field 'mTvGroup'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GroupViewBinder.GroupHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;
    holder.mIvGroup = null;
    holder.mTvGroup = null;
  }
}

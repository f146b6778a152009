/*
 * Binds the single title text view of a GridSectionBinder.ViewHolder from its item view and
 * releases it on unbind. A second unbind throws, since the first one clears target.
 */
package com.belvevex.calligraphy.tombstone.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.tombstone.ViewIds;

public class GridSectionBinder$ViewHolder_ViewBinding implements Unbinder {
  public GridSectionBinder.ViewHolder target;

  @UiThread
  public GridSectionBinder$ViewHolder_ViewBinding(GridSectionBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, with the field name in the message, if the layout lacks this id or the view there is
    // not a TextView.
    target.title = Utils.findRequiredViewAsType(source, ViewIds.tv_item_group_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridSectionBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}

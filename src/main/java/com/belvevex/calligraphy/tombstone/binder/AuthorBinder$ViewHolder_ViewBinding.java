/*
 * Wires the name text view and circular avatar of an AuthorBinder.ViewHolder from its item view,
 * and clears those references again in unbind. The constructor fills the holder's public fields.
 * unbind works once: it nulls target first, so a second call throws.
 */
package com.belvevex.calligraphy.tombstone.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import app.tombstone.ViewIds;

public class AuthorBinder$ViewHolder_ViewBinding implements Unbinder {
  public AuthorBinder.ViewHolder target;

  @UiThread
  public AuthorBinder$ViewHolder_ViewBinding(AuthorBinder.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name goes into that error message.
    target.title = Utils.findRequiredViewAsType(source, ViewIds.tv_item_author_name, "field 'title'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, ViewIds.civ_item_author_avatar, "field 'avatar'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.avatar = null;
  }
}

/*
 * Looks up the single preview image of a WordInSliceBinder.ViewHolder in its item view and clears
 * it again on unbind, which throws if called a second time.
 */
package com.belvevex.calligraphy.tombstone.binder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.tombstone.ViewIds;

public class WordInSliceBinder$ViewHolder_ViewBinding implements Unbinder {
  public WordInSliceBinder.ViewHolder target;

  @UiThread
  public WordInSliceBinder$ViewHolder_ViewBinding(WordInSliceBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the layout lacks this id or holds another view type there.
    target.preview = Utils.findRequiredViewAsType(source, ViewIds.iv_tombstone_word_preview, "field 'preview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordInSliceBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preview = null;
  }
}

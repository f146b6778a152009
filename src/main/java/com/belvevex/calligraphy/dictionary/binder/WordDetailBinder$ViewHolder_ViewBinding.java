/*
 * Connects the word detail holder's author text and preview image to the grid cell's views. unbind
 * nulls both fields after clearing the target, so unbinding twice throws.
 */
package com.belvevex.calligraphy.dictionary.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.dictionary.ui.ViewIds;

public class WordDetailBinder$ViewHolder_ViewBinding implements Unbinder {
  public WordDetailBinder.ViewHolder target;

  @UiThread
  public WordDetailBinder$ViewHolder_ViewBinding(WordDetailBinder.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is absent or the view type
    // differs, so a bad layout fails at holder creation rather than later.
    target.mWordAuthorTv = Utils.findRequiredViewAsType(source, ViewIds.tv_word_from, "field 'mWordAuthorTv'", TextView.class);
    target.mWordPreviewIv = Utils.findRequiredViewAsType(source, ViewIds.iv_dic_word_preview, "field 'mWordPreviewIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordDetailBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWordAuthorTv = null;
    target.mWordPreviewIv = null;
  }
}

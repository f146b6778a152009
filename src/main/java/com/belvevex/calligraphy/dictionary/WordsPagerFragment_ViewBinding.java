/*
 * Binds a fragment's results list from its source layout and releases it again. The constructor
 * assigns the field and unbind clears it; a second unbind throws because the target is already
 * null.
 */
package com.belvevex.calligraphy.dictionary;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.dictionary.ui.ViewIds;

public class WordsPagerFragment_ViewBinding implements Unbinder {
  public WordsPagerFragment target;

  @UiThread
  public WordsPagerFragment_ViewBinding(WordsPagerFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout lacks this id or the view is not a RecyclerView.
    target.mWordsPreviewRv = Utils.findRequiredViewAsType(source, ViewIds.rv_words_result, "field 'mWordsPreviewRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordsPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWordsPreviewRv = null;
  }
}

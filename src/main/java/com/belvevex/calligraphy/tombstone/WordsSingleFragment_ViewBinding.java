/*
 * Binds six views from a source view tree into the fields of a WordsSingleFragment, and later
 * clears those fields. The constructor looks up each view by id with Butter Knife's required-view
 * lookup and stores it on the target. unbind then nulls the same six fields and drops the target.
 * Each binding supports one bind followed by one unbind.
 */
package com.belvevex.calligraphy.tombstone;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belvevex.calligraphy.widget.view.MiGridView;

import butterknife.internal.Utils;

import app.tombstone.ViewIds;

public class WordsSingleFragment_ViewBinding implements Unbinder {
  public WordsSingleFragment target;

  @UiThread
  public WordsSingleFragment_ViewBinding(WordsSingleFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from the layout or the view is not of the
    // given class. The error names the field given in the quoted string.
    target.mWordsPreview = Utils.findRequiredViewAsType(source, ViewIds.rv_tombstone_word_preview, "field 'mWordsPreview'", RecyclerView.class);
    target.mWordPreviewIv = Utils.findRequiredViewAsType(source, ViewIds.iv_words_single_preview, "field 'mWordPreviewIv'", ImageView.class);
    target.mWordMiGridIv = Utils.findRequiredViewAsType(source, ViewIds.mgv_word_single_cover_grid, "field 'mWordMiGridIv'", MiGridView.class);
    target.mWordGridIv = Utils.findRequiredViewAsType(source, ViewIds.iv_tombstone_word_grid, "field 'mWordGridIv'", ImageView.class);
    target.mWordCompareIv = Utils.findRequiredViewAsType(source, ViewIds.iv_tombstone_word_compare_1, "field 'mWordCompareIv'", ImageView.class);
    target.mWordCompare2Iv = Utils.findRequiredViewAsType(source, ViewIds.iv_tombstone_word_compare_2, "field 'mWordCompare2Iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordsSingleFragment target = this.target;
    // A second call finds the target already cleared and throws, so unbind must run exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are nulled, so a repeat call is caught by the check
    // above.
    this.target = null;

    target.mWordsPreview = null;
    target.mWordPreviewIv = null;
    target.mWordMiGridIv = null;
    target.mWordGridIv = null;
    target.mWordCompareIv = null;
    target.mWordCompare2Iv = null;
  }
}

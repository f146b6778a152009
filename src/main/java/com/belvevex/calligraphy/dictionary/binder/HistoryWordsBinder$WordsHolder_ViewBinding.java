/*
 * Connects a history keyword holder's text field and delete-icon field to the row layout's views,
 * and unbind nulls both. The target reference is cleared first, so calling unbind twice throws
 * instead of repeating.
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

public class HistoryWordsBinder$WordsHolder_ViewBinding implements Unbinder {
  public HistoryWordsBinder.WordsHolder target;

  @UiThread
  public HistoryWordsBinder$WordsHolder_ViewBinding(HistoryWordsBinder.WordsHolder target, View source) {
    this.target = target;

    // Throws, with the field name, if either id is missing from the inflated row or belongs to
    // another view type.
    target.mKeywordTv = Utils.findRequiredViewAsType(source, ViewIds.tv_dic_his_keyword, "field 'mKeywordTv'", TextView.class);
    target.mDeleteIv = Utils.findRequiredViewAsType(source, ViewIds.iv_dic_his_delete, "field 'mDeleteIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryWordsBinder.WordsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKeywordTv = null;
    target.mDeleteIv = null;
  }
}

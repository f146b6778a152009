/*
 * Fills BookrackFragment's RecyclerView and root FrameLayout from the inflated layout, and reads
 * its grid spacings, blank hint drawable and blank hint text from resources. Views are looked up
 * by id and fail at once if missing or of the wrong type. The resource values are read once per
 * binding from the source view's context.
 */
package com.belvevex.calligraphy.mine.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.core.calligraphy.mine.R;

public class BookrackFragment_ViewBinding implements Unbinder {
  public BookrackFragment target;

  @UiThread
  public BookrackFragment_ViewBinding(BookrackFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_mine, "field 'mRv'", RecyclerView.class);
    target.mRootFl = Utils.findRequiredViewAsType(source, R.id.fl_mine, "field 'mRootFl'", FrameLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mSpace = res.getDimension(R.dimen.mine_book_space);
    target.mBottomSpace = res.getDimension(R.dimen.mine_book_bottom_space);
    target.mEdge = res.getDimension(R.dimen.mine_book_edge);

    // ContextCompat resolves the drawable for the current theme and API level.
    target.mBlankHintImage = ContextCompat.getDrawable(context, R.drawable.mine_hint_bookrack);
    target.mBlankHintText = res.getString(R.string.mine_hint_null_bookrack);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookrackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mRootFl = null;
  }
}

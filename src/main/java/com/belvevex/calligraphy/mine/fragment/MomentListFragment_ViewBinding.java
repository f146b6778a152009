/*
 * Binds MomentListFragment's RecyclerView and root FrameLayout by resource id. It loads the
 * blank-list drawable and two strings from the source view's context. unbind nulls the two view
 * fields and throws on a second call.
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

import app.res2.DrawableRes2;
import app.res2.ResourceIds;
import app.res2.StringRes;

public class MomentListFragment_ViewBinding implements Unbinder {
  public MomentListFragment target;

  @UiThread
  public MomentListFragment_ViewBinding(MomentListFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is absent from source.
    target.mRv = Utils.findRequiredViewAsType(source, ResourceIds.rv_mine, "field 'mRv'", RecyclerView.class);
    target.mRootFl = Utils.findRequiredViewAsType(source, ResourceIds.fl_root_mine, "field 'mRootFl'", FrameLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mBlankHintImage = ContextCompat.getDrawable(context, DrawableRes2.mine_hint_bookrack);
    target.mSumPeopleFacsimile = res.getString(StringRes.mine_sum_people_facsimile);
    target.mBlankHintText = res.getString(StringRes.mine_hint_null_moment);
  }

  @Override
  @CallSuper
  public void unbind() {
    MomentListFragment target = this.target;
    // The target is nulled first, so any repeat call lands on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two views are cleared. The drawable and both strings stay on the fragment.
    target.mRv = null;
    target.mRootFl = null;
  }
}

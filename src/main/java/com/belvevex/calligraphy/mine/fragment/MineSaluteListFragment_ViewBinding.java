/*
 * Connects a MineSaluteListFragment to its layout. The constructor finds the required recycler
 * view and refresh layout by id under source, throwing if either is missing or has the wrong type.
 * It then reads the empty-list hint drawable and text through the source view's context. unbind
 * nulls only the two view fields and the target.
 */
package com.belvevex.calligraphy.mine.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res2.DrawableRes2;
import app.res2.ResourceIds;
import app.res2.StringRes;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * {@link MineSaluteListFragment} view binding.
 */
public class MineSaluteListFragment_ViewBinding implements Unbinder {
  public MineSaluteListFragment target;

  @UiThread
  public MineSaluteListFragment_ViewBinding(MineSaluteListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, ResourceIds.rv_mine, "field 'mRecyclerView'", RecyclerView.class);
    target.mRootSrl = Utils.findRequiredViewAsType(source, ResourceIds.srl_root_mine, "field 'mRootSrl'", SmartRefreshLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mBlankHintImage = ContextCompat.getDrawable(context, DrawableRes2.mine_hint_salute);
    target.mBlankHintText = res.getString(StringRes.mine_hint_null_salute);
  }

  @CallSuper
  @Override
  public void unbind() {
    MineSaluteListFragment target = this.target;
    // A null target means unbind already ran, so a repeat call fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRootSrl = null;
  }
}

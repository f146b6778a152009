/*
 * Binds the subscribe list fragment's recycler view and refresh layout by id, and loads its
 * empty-list image and text from resources. unbind clears only the two views; the drawable and
 * string stay on the fragment.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import app.res2.DrawableRes2;
import app.res2.ResourceIds;
import app.res2.StringRes;

public class SubscribeListFragment_ViewBinding implements Unbinder {
  public SubscribeListFragment target;

  @UiThread
  public SubscribeListFragment_ViewBinding(SubscribeListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, ResourceIds.rv_mine, "field 'mRecyclerView'", RecyclerView.class);
    target.mRootSrl = Utils.findRequiredViewAsType(source, ResourceIds.srl_root_mine, "field 'mRootSrl'", SmartRefreshLayout.class);
    // The hint drawable and text are resolved through the inflated view's context, so they follow
    // that context's resources and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mBlankHintImage = ContextCompat.getDrawable(context, DrawableRes2.mine_hint_subscribe);
    target.mBlankHintText = res.getString(StringRes.mine_hint_null_subscribe);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeListFragment target = this.target;
    // The first call already set target to null, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRootSrl = null;
  }
}

/*
 * Binds FansListFragment's layout to its fields. It looks up the list and refresh views by id and
 * resolves the blank-state drawable and text once at bind time. unbind later clears the view
 * references.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res2.DrawableRes2;
import app.res2.ResourceIds;
import app.res2.StringRes;

public class FansListFragment_ViewBinding implements Unbinder {
  public FansListFragment target;

  @UiThread
  public FansListFragment_ViewBinding(FansListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the layout lacks the id or the view has another
    // type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, ResourceIds.rv_mine, "field 'mRecyclerView'", RecyclerView.class);
    target.mRootSrl = Utils.findRequiredViewAsType(source, ResourceIds.srl_root_mine, "field 'mRootSrl'", SmartRefreshLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mBlankHintImage = ContextCompat.getDrawable(context, DrawableRes2.mine_hint_fans);
    target.mBlankHintText = res.getString(StringRes.mine_hint_null_fans);
  }

    @CallSuper
    @Override
    public void unbind() {
        FansListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw instead of silently running again.
        this.target = null;

        // Only the two views are released; the drawable and string stay on the fragment.
        target.mRecyclerView = null;
        target.mRootSrl = null;
    }
}

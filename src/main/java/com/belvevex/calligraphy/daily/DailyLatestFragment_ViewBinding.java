/*
 * Binds the refresh layout and the RecyclerView of DailyLatestFragment into its public fields,
 * looking each up by id in the inflated root. The lookup fails when an id is missing or has the
 * wrong type. unbind nulls both fields and can succeed only once, because it clears target and
 * then throws on a second call.
 */
package com.belvevex.calligraphy.daily;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.calligraphy.search.ViewIds;

public class DailyLatestFragment_ViewBinding implements Unbinder {
    public DailyLatestFragment target;

    @UiThread
    public DailyLatestFragment_ViewBinding(DailyLatestFragment target, View source) {
        this.target = target;

        target.mLatestSrl = Utils.findRequiredViewAsType(source, ViewIds.srl_daily_latest, "field 'mLatestSrl'", SmartRefreshLayout.class);
        target.mLatestRv = Utils.findRequiredViewAsType(source, ViewIds.rv_latest_moment, "field 'mLatestRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DailyLatestFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail at the check above.
        this.target = null;

        target.mLatestSrl = null;
        target.mLatestRv = null;
    }
}

/*
 * Connects SearchFragment to its layout. The constructor finds the search box, the cancel label,
 * three RecyclerViews and the recommendation panel under the given root and stores them in the
 * fragment's public fields. unbind nulls the same six fields and throws if it is called twice.
 */
package com.belvevex.calligraphy.setword;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resource.ViewIds;

public class SearchFragment_ViewBinding implements Unbinder {
    public SearchFragment target;

    @UiThread
    public SearchFragment_ViewBinding(SearchFragment target, View source) {
        this.target = target;

        // SearchFragment.initView attaches listeners and adapters to all six fields straight away,
        // so each id must exist in the layout with the listed type. Otherwise ButterKnife throws
        // IllegalStateException naming the quoted field.
        target.searchEt = Utils.findRequiredViewAsType(source, ViewIds.et_search, "field 'searchEt'", EditText.class);
        target.cancelTv = Utils.findRequiredViewAsType(source, ViewIds.tv_cancel, "field 'cancelTv'", TextView.class);
        target.searchRv = Utils.findRequiredViewAsType(source, ViewIds.rv_search, "field 'searchRv'", RecyclerView.class);
        target.historyRv = Utils.findRequiredViewAsType(source, ViewIds.rv_history, "field 'historyRv'", RecyclerView.class);
        target.hotRecommendRv = Utils.findRequiredViewAsType(source, ViewIds.rv_hot_recommend, "field 'hotRecommendRv'", RecyclerView.class);
        target.searchRecommendLl = Utils.findRequiredViewAsType(source, ViewIds.ll_search_recommend, "field 'searchRecommendLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEt = null;
        target.cancelTv = null;
        target.searchRv = null;
        target.historyRv = null;
        target.hotRecommendRv = null;
        target.searchRecommendLl = null;
    }
}

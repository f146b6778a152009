/*
 * Shows one category of tombstone items as a three-column grid inside a SmartRefreshLayout, with
 * the category chosen by the title argument. onViewCreated reads the title, builds a
 * MultiTypeAdapter over tombstoneList, and sets up the grid, spacing and refresh listener;
 * loadData then asks TombstonePresenter2 for data. onTombstoneListLoaded replaces the whole list.
 * onPageLoaded appends each page and uses currentPage and the page total to drive the refresh
 * layout. Views are looked up through a per-view cache that is cleared when the view is destroyed.
 */
package com.belvevex.calligraphy.tombstone;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.tombstone.bean.TombstoneItemBean;
import com.belvevex.calligraphy.tombstone.binder.ClickableItemBinder;
import com.belvevex.calligraphy.tombstone.binder.TombstoneItemBinder;
import com.belvevex.calligraphy.tombstone.contract.PageLoadListener;
import com.belvevex.calligraphy.tombstone.presenter.TombstoneLoadObserver;
import com.belvevex.calligraphy.tombstone.presenter.TombstonePresenter2;
import com.belvevex.calligraphy.widget.GridSpaceItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import me.drakeet.multitype.MultiTypeAdapter;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * <p>功能描述：碑文分类界面
 */
public final class MoreTombstoneFragment extends BaseMvpFragment<TombstonePresenter2> implements PageLoadListener {

    public String title;

    private static final int COLUMN_COUNT = 3;//列数
    /**
     * 21 fills seven full rows of COLUMN_COUNT 3 items.
     */
    public int pageSize = 21;
    /**
     * Zero-based page index sent to the presenter; onPageLoaded compares it with totalPages - 1
     * and moves it back by one on failure.
     */
    public int currentPage; //当前页

    /**
     * Backs the adapter and is created in onViewCreated, so reaching it before then hits the
     * uninitialized-property exception.
     */
    public ArrayList<TombstoneItemBean> tombstoneList;

    public MultiTypeAdapter adapter;

    public static final MoreTombstoneFragment.Companion COMPANION = new MoreTombstoneFragment.Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final MoreTombstoneFragment newInstance(String title) {
            MoreTombstoneFragment fragment = new MoreTombstoneFragment();
            Bundle bundle = new Bundle();
            bundle.putString("arg_title", title);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.tombstone_fragment_more;
    }


    @Override
    public void loadData(Bundle savedInstanceState) {
        super.loadData(savedInstanceState);
        // The "最新上线" title loads a fixed 20 items through the presenter's model; every other title
        // loads page currentPage of pageSize items for that title.
        switch (title){
            case "最新上线":
                TombstonePresenter2 pp = this.presenter;
                TombstonePresenter2.Model model = pp.model;
                pp.loadLatest(model.fetchLatest(20)).subscribe(new TombstoneLoadObserver(pp));
                break;
            default:
                this.presenter.loadData(this.title, currentPage, pageSize);
                break;
        }

    }

    @Override
    public void onViewCreated(View view) {
        // title is set before anything else because the switch at the end of this method branches
        // on it; with no arguments it keeps its previous value.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            String argTitle = arguments.getString("arg_title", "");
            Intrinsics.checkExpressionValueIsNotNull(argTitle, "getString(ARG_TITLE, \"\")");
            this.title = argTitle;
        }
        super.onViewCreated(view);
        // A fresh list is made each time the view is created, so items from an earlier view are
        // not kept.
        this.tombstoneList = new ArrayList<TombstoneItemBean>();
        SupportActivity activity = this._mActivity;
        Intrinsics.checkExpressionValueIsNotNull(activity, "_mActivity");
        // The binder gets the column count and the horizontal gap in pixels; item clicks go to
        // TombstoneClickListener.
        ClickableItemBinder binder = new TombstoneItemBinder(activity,COLUMN_COUNT, this.getResources().getDimensionPixelSize(DimenIds.page_horizontal_gap));
        binder.setClickListener(new TombstoneClickListener(this));
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(null,0,null,7);
        multiTypeAdapter.register(Reflection.getOrCreateKotlinClass(TombstoneItemBean.class), binder);
        ArrayList<TombstoneItemBean> list = this.tombstoneList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTombstoneList");
        }

        multiTypeAdapter.setItems(list);
        this.adapter = multiTypeAdapter;
        RecyclerView recyclerView = (RecyclerView)this.getCachedView(ViewIds.rv_more);
        activity = this._mActivity;
        recyclerView.setLayoutManager(new GridLayoutManager(activity, COLUMN_COUNT));
        MultiTypeAdapter currentAdapter = this.adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }

        recyclerView.setAdapter(currentAdapter);
        activity = this._mActivity;
        Intrinsics.checkExpressionValueIsNotNull(activity, "_mActivity");
        recyclerView.addItemDecoration(new MoreTombstoneFragment.GridSpacingItemDecoration(COLUMN_COUNT, activity.getResources().getDimensionPixelOffset(DimenIds.page_horizontal_gap)));
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout)this.getCachedView(ViewIds.srl_more);
        refreshLayout.h(false);
        // Only the "最新上线" title passes false to a, while every other title passes true; the
        // refresh listener is attached in both cases.
        switch (this.title){
            case "最新上线":
                refreshLayout.a(false);
                break;
            default:
                refreshLayout.a(true);
                break;
        }
        refreshLayout.a(new RefreshListener(this));
    }


    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public void onPageLoaded(int result,PageResult2<TombstoneItemBean> data) {
        // Any pending hideRefreshRunnable on handler is cancelled first so it cannot run after
        // this result is applied.
        handler.removeCallbacks(this.hideRefreshRunnable);
        // A nonzero result is treated as failure: currentPage steps back by one but never below 0,
        // and hideRefreshRunnable runs at once.
        if (result != 0){
            if (currentPage > 0){
                currentPage--;
            }
            this.hideRefreshRunnable.run();
        }else{
            if (data != null) {
                ArrayList<TombstoneItemBean> list = this.tombstoneList;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTombstoneList");
                }
                // Appends the page to the list the adapter was given, then notifies the adapter of
                // a full data change.
                list.addAll(data.getData());
                MultiTypeAdapter currentAdapter = this.adapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                }
                currentAdapter.notifyDataSetChanged();
                int totalPages = data.getTotalPages();
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout)this.getCachedView(ViewIds.srl_more);
                // With totalPages 3, currentPage 0 or 1 takes the first branch (d on page 0, a on
                // page 1). currentPage 2 is the last page and goes to c, and totalPages 0 also
                // goes to c.
                if (this.currentPage != totalPages - 1 && totalPages != 0) {
                    refreshLayout.i(false);
                    if (this.currentPage <= 0) {
                        refreshLayout.d();
                    } else {
                        refreshLayout.a();
                    }
                } else {
                    refreshLayout.c();
                }
            } else {
                // A success with no data is handled like a failure for the refresh layout, but
                // currentPage is not moved back.
                this.hideRefreshRunnable.run();
            }
        }
    }

    @Override
    public void onTombstoneListLoaded(int result, List<TombstoneItemBean> data) {
        // Unlike onPageLoaded, a success here replaces the list contents instead of appending. A
        // nonzero result or null data leaves the list untouched.
        if (result == 0){
            if (data != null) {
                ArrayList<TombstoneItemBean> list = this.tombstoneList;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTombstoneList");
                }
                list.clear();
                list = this.tombstoneList;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTombstoneList");
                }
                list.addAll(data);
                MultiTypeAdapter currentAdapter = this.adapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                }
                currentAdapter.notifyDataSetChanged();
            }
        }
    }

    public final class GridSpacingItemDecoration extends GridSpaceItemDecoration {

        public GridSpacingItemDecoration(int spanCount, int spaceHorizontal) {
            super(spanCount, spaceHorizontal,true);
        }

        /**
         * With spanCount 3, positions 0, 1 and 2 make the first row and get top 0; position 3
         * keeps the top offset set by the superclass.
         */
        @Override
        public void getItemOffsets(Rect outRect, int itemPosition, int itemCount) {
            Intrinsics.checkParameterIsNotNull(outRect, "outRect");
            super.getItemOffsets(outRect, itemPosition, itemCount);
            // no top spacing for the first row
            if (itemPosition < spanCount) {
                outRect.top = 0;
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so they are dropped and looked up again
        // after the view is recreated.
        clearViewCache();
    }

    public HashMap viewCache;
    public View getCachedView(int id) {
        if (viewCache == null){
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            // Without a root view nothing is cached and null is returned, so the callers here that
            // cast and use the result need the view to exist.
            if (root == null) {
                return null;
            }
            // A null from findViewById is stored but reads back as null, so the lookup repeats on
            // the next call.
            viewCache.put(Integer.valueOf(id), root.findViewById(id));
        }
        return (View) viewCache.get(Integer.valueOf(id));
    }

    public void clearViewCache() {
        if (viewCache != null){
            viewCache.clear();
        }
    }


    @Override
    public void attachPresenter(TombstonePresenter2 presenter) {
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        // Hands this fragment, as its PageLoadListener, to the presenter through bindPresenter.
        presenter.bindPresenter(this);
    }

    public final Runnable hideRefreshRunnable = new Runnable() {
        @Override
        public final void run() {
            // The isAdded check keeps these calls off a detached fragment, where getCachedView may
            // have no root view to search.
            if (MoreTombstoneFragment.this.isAdded()) {
                ((SmartRefreshLayout)MoreTombstoneFragment.this.getCachedView(ViewIds.srl_more)).a(0, false, Boolean.valueOf(false));
                ((SmartRefreshLayout)MoreTombstoneFragment.this.getCachedView(ViewIds.srl_more)).a(0, false, false);
            }

        }
    };


}

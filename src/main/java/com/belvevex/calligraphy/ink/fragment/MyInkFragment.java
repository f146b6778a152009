/*
 * Pages through ink detail records in a pull-to-refresh list, with header text taken from the
 * arguments. initData requests page mPage of size mPageSize and posts a five-second timeout that
 * fails any running refresh or load-more. showDetail cancels that timeout, adds the page and tells
 * SmartRefreshLayout whether more pages remain. Refresh and load-more gestures go to an
 * InkFragmentListener, which reaches the presenter through the static accessors.
 */
package com.belvevex.calligraphy.ink.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.ink.bean.InkDetailBean;
import com.belvevex.calligraphy.ink.binder.InkDetailViewBinder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.garrobex.BasePresenter;
import app.ink.ColorRes2;
import app.ink.InkLayoutIds;
import app.util.StatusBarUtil;
import ink.contract.DetailView;
import ink.listener.InkFragmentListener;
import ink.presenter.DetailPresenter;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class MyInkFragment extends BaseMvpFragment<DetailPresenter> implements DetailView {

    public TextView mTvInkTotal;
    public SmartRefreshLayout mSrlMyInk;
    public RecyclerView mRvInkDetail;

    public MultiTypeAdapter mAdapter;
    public String mInkTitle;
    public ArrayList<InkDetailBean> mInks;
    /**
     * Page counter starting at 1; a page of 1 or lower means the next result replaces the list
     * instead of appending to it.
     */
    public int mPage = 1;
    public int mPageSize = 20;

    @Override
    public int getLayoutId() {
        return InkLayoutIds.ink_fragment_my_ink;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        Bundle args = getArguments();
        if (args == null) {
            throw new IllegalArgumentException("args bundle is null");
        }
        // The header text reuses the "arg_activation" key, read here as a String; a missing key
        // gives the header null text.
        mInkTitle = args.getString("arg_activation");
        mInks = new ArrayList<>();
        naviBar.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        naviBar.getTitleView().setTextColor(ContextCompat.getColor(context, ColorRes2.white));
        mAdapter = new MultiTypeAdapter();
        InkDetailViewBinder binder = new InkDetailViewBinder(context);
        mAdapter.register(InkDetailBean.class, binder);
        mAdapter.setItems(mInks);
        mRvInkDetail.setLayoutManager(new LinearLayoutManager(context));
        mRvInkDetail.setAdapter(mAdapter);

        mTvInkTotal.setText(mInkTitle);

        //刷新与加载更多
        mSrlMyInk.setOnRefreshLoadMoreListener(new InkFragmentListener(this));
    }

    // Accessors through which the refresh/load-more listener reaches the presenter
    public static BasePresenter refreshPresenter(MyInkFragment fragment) {
        return fragment.presenter;
    }

    public static BasePresenter loadMorePresenter(MyInkFragment fragment) {
        return fragment.presenter;
    }

    @Override
    public void addStatusBarPadding() {
        // The cast needs naviBar's parent to supply margin layout params; the light status bar set
        // here is reverted in onPause.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) naviBar.getLayoutParams();
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight();
        naviBar.setLayoutParams(layoutParams);
        StatusBarUtil.setLightStatusBar(context);
    }

    @Override
    public void bindPresenter(DetailPresenter presenter) {
        presenter.attachView(this);
    }

    @Override
    public void showDetail(int errorCode, PageResult2<InkDetailBean> result) {
        if (errorCode != 0) {
            // A failed page steps the counter back by one and leaves both the list and the posted
            // timeout unchanged.
            mPage--;
            return;
        }
        List<InkDetailBean> details = result.getData();
        // Checked before adding, so page 1 replaces the old rows and later pages append to them.
        if (mPage <= 1) {
            mInks.clear();
        }
        int totalPages = result.getTotalPages();
        handler.removeCallbacks(mTimeoutTask);
        // Example with 3 total pages: page 2 ends load-more normally and page 3 marks no more
        // data; a result with 0 pages also marks no more data.
        if (mPage == totalPages || totalPages == 0) {
            mSrlMyInk.finishLoadMoreWithNoMoreData();//加载完毕
        } else {
            if (mPage <= 1) {
                mSrlMyInk.finishRefresh();//刷新结束
            } else {
                mSrlMyInk.finishLoadMore();//加载结束
            }
        }
        mInks.addAll(details);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.fetchDetail(mPage, mPageSize);
        // If no successful result arrives within 5000 ms, mTimeoutTask ends both indicators as
        // failed.
        handler.postDelayed(mTimeoutTask, 5000L);
    }

    public Runnable mTimeoutTask = () -> {
        // A delay of 0 with success false ends the spinners at once as failures, without marking
        // no more data.
        mSrlMyInk.finishRefresh(0, false, false);
        mSrlMyInk.finishLoadMore(0, false, false);
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending timeout from touching the refresh layout after the view is gone.
        handler.removeCallbacks(mTimeoutTask);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatusBarUtil.setDarkStatusBar(context);
    }
}

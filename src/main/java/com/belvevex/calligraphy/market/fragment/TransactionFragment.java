/*
 * Shows paged income records in a refreshable vertical list. initView builds the adapter around
 * the incomes list, and onInitData then asks for page 1 through loadPage. loadPage subscribes an
 * IncomeObserver to the presenter's request and posts timeoutRunnable, which stops the refresh
 * animations after five seconds. showIncome, the IncomeView callback, drops that pending timeout,
 * ends the refresh or load-more state and appends the page's rows. TransactionRefreshListener is
 * handed this fragment itself.
 */
package com.belvevex.calligraphy.market.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.market.bean.IncomeBean;
import com.belvevex.calligraphy.market.binder.IncomeViewBinder;
import com.belvevex.calligraphy.widget.view.RecyclerVerticalLine;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.market.LayoutRes2;
import app.market.StringRes;
import app.market.home2.IncomeObserver;
import app.market.home2.IncomePresenter;
import app.market.listener.TransactionRefreshListener;
import app.market.mvp.IncomeView;

import java.util.ArrayList;
import java.util.List;


import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Description：交易明细fragment
 */
public class TransactionFragment extends BaseMvpFragment<IncomePresenter> implements IncomeView {

    public SmartRefreshLayout mSrlIncome;
    public RecyclerView mRvIncome;

    /**
     * 1-based number of the page last asked for. showIncome reads it to choose between clearing
     * the list, finishing a refresh or finishing a load-more, and steps it back by one after a
     * failed request above page 1.
     */
    public int page = 1;// 页数
    public int pageSize = 20;// 每页数据量
    public MultiTypeAdapter adapter;
    /**
     * The list the adapter shows directly through setItems; it is changed in place and then
     * notified, never replaced.
     */
    public ArrayList<IncomeBean> incomes;

    @Override
    public String getTitle() {
        return getString(StringRes.market_quick_label_income);
    }

    @Override
    public void attachPresenter(IncomePresenter presenter) {
        presenter.attach(this);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.market_fragment_transaction;
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        loadPage(page);
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        incomes = new ArrayList<>();

        // Recycler
        adapter = new MultiTypeAdapter();
        IncomeViewBinder binder = new IncomeViewBinder(context);
        adapter.register(IncomeBean.class, binder);
        adapter.setItems(incomes);

        mRvIncome.setLayoutManager(new LinearLayoutManager(context));
        mRvIncome.setAdapter(adapter);
        RecyclerVerticalLine line = new RecyclerVerticalLine(context);
        mRvIncome.addItemDecoration(line);

        // refresh
        mSrlIncome.setOnRefreshLoadMoreListener(new TransactionRefreshListener(this));
    }

    /**
     * Fallback that ends both animations as unsuccessful when a request never reports back;
     * showIncome and onDestroyView remove it.
     */
    public Runnable timeoutRunnable = () -> {
        // 超时没有请求下来动画取消
        mSrlIncome.finishRefresh(0, false, false);
        mSrlIncome.finishLoadMore(0, false, false);
    };
    
    /**
     * 加载数据页面
     *
     * @param page 页数
     */
    public final void loadPage(int page) {
        // The page argument goes to the request and this.page is left as the caller set it, so
        // showIncome's checks depend on the field matching the page requested here.
        presenter.compose(presenter.requester.fetchIncome(page, pageSize)).subscribe(new IncomeObserver(presenter));

        // 设置点击刷新超时销毁动画
        handler.postDelayed(timeoutRunnable, 5000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the pending timeout keeps it from touching mSrlIncome after the view is gone.
        handler.removeCallbacks(timeoutRunnable);
    }

    @Override
    public void showIncome(int code, PageResult2<IncomeBean> page) {
        // A nonzero code counts as a failure. The counter steps back, e.g. from 3 to 2, so the
        // next load-more asks for page 3 again, while page 1 stays 1. The timeout stays posted and
        // ends the animation.
        if (code != 0) {
            if (this.page > 1) {
                this.page -= 1;
            }
            return;
        }

        // Page 1 replaces the list instead of appending to it.
        if (this.page <= 1) {
            incomes.clear();
        }

        int totalPages = page.getTotalPages();
        handler.removeCallbacks(timeoutRunnable);

        // No records (totalPages 0) or the last page turns off further load-more. Otherwise, e.g.
        // page 2 of 5 finishes a load-more and page 1 of 5 finishes a refresh.
        if (this.page == totalPages || totalPages == 0) {
            // 数据加载结束
            mSrlIncome.finishLoadMoreWithNoMoreData();
        } else {
            if (this.page > 1) {
                mSrlIncome.finishLoadMore();
            } else {
                mSrlIncome.finishRefresh();
            }
        }

        appendIncomes(page.getData());
    }

    public void appendIncomes(List<IncomeBean> list) {
        incomes.addAll(list);
        // adapter is null until initView has run.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}

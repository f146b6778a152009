/*
 * Shows the creator's market orders in one tab per order status, with a ViewPager of list pages
 * under a TabLayout and a SmartRefreshLayout that drives paged loading. loadOrders turns the tab
 * index into a status code and asks the presenter for a page. The reply comes back through
 * showOrderPage, which maps the status back to its tab, updates the PageTracker and adds the
 * orders to that tab's page. Address and comment lookups also go through the presenter and come
 * back in showAddress and showComment. openDelivery records which card was tapped so that
 * reloadPage can later redraw or drop that card.
 */
package com.belvevex.calligraphy.market.order.creator;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.market.fragment.DeliveryFragment;
import com.belvevex.calligraphy.market.order.creator.adapter.CreOrderPagerAdapter;
import com.belvevex.calligraphy.market.order.creator.bean.CreAddressBean;
import com.belvevex.calligraphy.market.order.creator.dialog.CreLookAddressDialog;
import com.belvevex.calligraphy.market.order.employer.bean.CommentBean;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;
import com.belvevex.calligraphy.market.order.employer.dialog.EmpLookCommentDialog;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.market.MarketIds;
import app.market.LayoutRes2;
import app.market.StringRes;
import app.market.order.PageTracker;
import app.market.order.RefreshStateUpdater;
import app.market.order.ReloadTarget;
import app.market.order.event.CreOrderPageListener;
import app.market.order.event.CreOrderRefreshListener;
import g.k.b.u.q0.contract.OrderDetailView;
import g.k.b.u.q0.presenter.CommentCallback;
import g.k.b.u.q0.presenter.CreAddressCallback;
import g.k.b.u.q0.presenter.OrderDetailPresenter;
import g.k.b.u.q0.presenter.OrderPageCallback;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 集市订单界面
 */
public class CreOrderFragment extends BaseMvpFragment<OrderDetailPresenter> implements OrderDetailView, ReloadTarget {

    public TabLayout mTabLayout;
    public ViewPager mViewPager;
    public SmartRefreshLayout mSrlOrder;
    public CreOrderPagerAdapter pagerAdapter;
    /**
     * Set by openDelivery to the tapped card's position on the current tab; reloadPage later
     * redraws or removes the card at this position.
     */
    public int selectedPosition; // 记录当前的订单卡片索引
    /**
     * Set only in reloadPage; when true, onDestroyView passes the reload on to pagerCallback, so
     * the screen beneath also updates.
     */
    public boolean needsUpdate;  // 标志是否需要更新界面
    /**
     * Holds per-tab page numbers and totals; it is built in initView and is null before that.
     */
    public PageTracker pageState;
    public int showIndex; // 需要展示的标签索引
    /**
     * Fragment below this one in the stack, read in initView; it is used only if it implements
     * ReloadTarget.
     */
    public me.yokeyword.fragmentation.ISupportFragment pagerCallback;
    /**
     * Number of orders asked for in each page request.
     */
    public int pageSize = 20;
    public RefreshStateUpdater refreshHelper;
    /**
     * Each dialog is created once and then reused; later results only replace its arguments before
     * it is shown again.
     */
    public EmpLookCommentDialog commentDialog;
    public CreLookAddressDialog addressDialog;

    /** 收到地址结果*/
    @Override public void showAddress(int code, CreAddressBean data) {
        // A non-zero code is dropped without notice, so a failed lookup shows no dialog.
        if (code != 0) return;
        if (addressDialog == null) {
            addressDialog = new CreLookAddressDialog();
            Bundle args = new Bundle(); args.putParcelable("arg_address", data);
            addressDialog.setArguments(args);
        } else {
            Bundle args = new Bundle(); args.putParcelable("arg_address", data);
            addressDialog.setArguments(args);
        }
        addressDialog.show(getChildFragmentManager(), "CreLookAddressDialog");
    }

    /** 请求地址信息*/
    public void requestOrder(long addressId) {
        // Requests the address for addressId through the presenter's remote.
        presenter.applyIoSchedulers(presenter.remote.fetchAddress(addressId)).subscribe((org.reactivestreams.Subscriber) new CreAddressCallback(presenter));
    }

    /** 收到评论结果*/
    @Override public void showComment(int code, CommentBean data) {
        if (code != 0) return;
        if (commentDialog == null) {
            commentDialog = EmpLookCommentDialog.newInstance(data);
        } else {
            Bundle args = new Bundle(); args.putParcelable("arg_comment", data);
            commentDialog.setArguments(args);
        }
        commentDialog.show(getChildFragmentManager(), "LookCommentDialog");
    }

    /** 请求订单评论*/
    public void requestOrderByNo(String orderNo) {
        presenter.applyIoSchedulers(presenter.remote.fetchComment(orderNo)).subscribe((org.reactivestreams.Subscriber) new CommentCallback(presenter));
    }

    /** 重新加载界面*/
    @Override public void reloadPage() {
        // Setting this makes onDestroyView forward the reload to the previous fragment, so the
        // refresh climbs the fragment stack.
        needsUpdate = true;  // 标志为true
        int index = mViewPager.getCurrentItem();
        // instantiateItem supplies the page fragment for the current index; the cast assumes every
        // page is a CreOrderPagerFragment.
        CreOrderPagerFragment fragment = (CreOrderPagerFragment) pagerAdapter.instantiateItem(mViewPager,
                index);
        int item = selectedPosition;
        // On the first tab the card stays and is redrawn in place; on any other tab it is taken
        // out of the list. For example, selectedPosition 2 on tab 3 removes the third card.
        if (index == 0) fragment.refreshItem(item);
        else fragment.removeItem(item);
        // 清理页码
        pageState.resetPagesExcept(index);
    }

    /**
     * Fallback that stops both the refresh and load-more spinners if no successful page arrives
     * within 5 seconds. The isAdded check keeps it from touching mSrlOrder once the fragment is
     * detached.
     */
    public Runnable finishRefreshRunnable = () -> {
        if (isAdded()) {
            mSrlOrder.finishRefresh(0, false, false);
            mSrlOrder.finishLoadMore(0, false, false);
        } else {
            LogUtils.errorMessage("+++打断点时可能出现的bug");
        }
    };

    /** 打开发货页面*/
    public void openDelivery(OrderBean order, int position) {
        this.selectedPosition = position;
        DeliveryFragment fragment = new DeliveryFragment();
        Bundle args = new Bundle();
        args.putParcelable("arg_order", order);
        fragment.setArguments(args);
        startFragment(fragment);
    }

    /** 加载订单*/
    public final void loadOrders(int page, int index) {
        // Maps the tab index to the status sent to the server: 0 to 0, 1 to 2, 2 to 3, 3 to 4, 4
        // to 5, 5 to 7, 6 to 8. Any other index falls back to 0, so tab 3, for example, requests
        // status 4.
        int status = 0;
        switch (index) {
            case 1:
                status = 2;
                break;
            case 2:
                status = 3;
                break;
            case 3:
                status = 4;
                break;
            case 4:
                status = 5;
                break;
            case 5:
                status = 7;
                break;
            case 6:
                status = 8;
                break;
        }
        // The callback carries the status so that showOrderPage can map the reply back to its tab.
        presenter.applyIoSchedulers(presenter.remote.fetchOrderPage(status, page, pageSize))
                .subscribe((org.reactivestreams.Subscriber) new OrderPageCallback(presenter, status));
        // Every call posts the timer again; removeCallbacks in showOrderPage and onDestroyView
        // clears all pending posts of this runnable at once.
        handler.postDelayed(finishRefreshRunnable, 5000); // 5秒钟无响应
    }

    /**
     * Sets the tab shown first; initView reads arg_show_index and throws if the arguments are
     * missing.
     */
    public static CreOrderFragment newInstance(int index) {
        CreOrderFragment fragment = new CreOrderFragment();
        Bundle args = new Bundle();
        args.putInt("arg_show_index", index);
        fragment.setArguments(args);
        return fragment;
    }

    /** 页面标题*/
    @Override public String getTitle() {
        return getString(StringRes.market_my_order);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.market_fragment_order;
    }

    /** 分页加载订单*/
    @Override public void showOrderPage(int code, PageResult2<OrderBean> data, int status) {
        // 由订单状态得到标签索引
        int index = 0;
        // Reverses the mapping in loadOrders, and any status not listed lands on tab 0; status 7,
        // for example, goes to tab 5.
        switch (status) {
            case 2:
                index = 1;
                break;
            case 3:
                index = 2;
                break;
            case 4:
                index = 3;
                break;
            case 5:
                index = 4;
                break;
            case 7:
                index = 5;
                break;
            case 8:
                index = 6;
                break;
        }
        // On failure the tab's page counter is stepped back, and the pending timer stops the
        // spinners after 5 seconds.
        if (code != 0) {
            pageState.prevPage(index); return;
        }
        List<OrderBean> list = data.getData();
        // The page number comes from the tracker, not from the reply, so page 1 or lower replaces
        // the tab's list and later pages add to it.
        int page = pageState.getPage2(index);
        int total = data.getTotalPages();
        pageState.setTotal2(index, total);
        if (page <= 1) pagerAdapter.clearPage(index);
        pagerAdapter.appendOrders(index, list);
        handler.removeCallbacks(finishRefreshRunnable);
        refreshHelper.updateRefreshStateByPage(page, total);
    }

    /** 打开详情页*/
    public void openOrderDetails(OrderBean order) {
        // 启动订单页面
        startFragment(CreOrderDetailsFragment.newInstance(order));
    }

    @Override public void initView(View view) {
        super.initView(view);

        Bundle args = getArguments();
        if (args == null) throw new IllegalArgumentException("args bundle is null");
        showIndex = args.getInt("arg_show_index", 0);
        FragmentManager fm = getChildFragmentManager();
        pagerAdapter = new CreOrderPagerAdapter(fm);
        String[] titles = getResources().getStringArray(MarketIds.market_order_creator_tab);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(titles));
        pagerAdapter.setTitles(list);
        mViewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter; pageState is sized from that tab
        // count, so it has to be built after this call.
        mTabLayout.setupWithViewPager(mViewPager);

        // 可能需要展示订单页
        mViewPager.setCurrentItem(showIndex);

        // 获取回调
        pagerCallback = getPreFragment();
        mSrlOrder.setOnRefreshLoadMoreListener(new CreOrderRefreshListener(this));
        // Listeners are added after setCurrentItem, so the jump to showIndex does not reach
        // CreOrderPageListener. The first load happens in onInitData instead.
        mViewPager.addOnPageChangeListener(new CreOrderPageListener(this));

        // 构造页码控制器
        pageState = new PageTracker(mTabLayout.getTabCount());
        refreshHelper = new RefreshStateUpdater(mSrlOrder);
    }

    @Override public void bindPresenter(OrderDetailPresenter presenter) {
        presenter.attach(this);
    }

    /**
     * Loads the tracker's page for the tab that initView left showing, which covers the first jump
     * to showIndex. It reads pageState and mViewPager, so initView must already have run.
     */
    @Override public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        int index = mViewPager.getCurrentItem();
        int page = pageState.getPage2(index);
        loadOrders(page, index);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Cancels any pending spinner timer so it cannot fire after the view is gone.
        handler.removeCallbacks(finishRefreshRunnable);
        if (needsUpdate && pagerCallback instanceof ReloadTarget) {
            ReloadTarget target = (ReloadTarget) pagerCallback;
            target.reloadPage();
        }
    }

}

/*
 * Hosts the employer's order list as a tab strip over a ViewPager inside a pull-to-refresh layout,
 * and turns each row action into a screen, a network request or a dialog. loadPage maps the tab
 * index to a status, asks OrderPresenter for one page and arms a five-second timeout.
 * showOrderPage maps the status back to the tab, fills that tab through the pager adapter and
 * starts a one-second ticker that pushes countdown times into the visible tab. The selected order
 * and position are stored before each request or screen, so that showText, showStatus and
 * refreshCurrentTab can update that row later. EventBus registration lasts from initView to
 * onDestroyView.
 */
package com.belvevex.calligraphy.market.order.employer;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.account.model.StringHolder;
import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.market.R;
import com.belvevex.calligraphy.market.fragment.LogisticsDetailFragment;
import app.market.order.PageTracker;
import app.market.order.RefreshStateUpdater;
import app.market.order.ReloadTarget;
import com.belvevex.calligraphy.market.order.employer.adapter.EmpOrderPagerAdapter;
import com.belvevex.calligraphy.market.order.employer.bean.CommentBean;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;
import app.order.contract.ManuscriptView;
import com.belvevex.calligraphy.market.order.employer.dialog.EmpLookCommentDialog;
import app.order.presenter.CommentSubscriber;
import app.order.presenter.OrderPresenter;
import app.order.presenter.OrderPageSubscriber;
import g.k.b.u.q0.listener.EmpOrderPageListener;
import g.k.b.u.q0.listener.EmpOrderStatus;
import g.k.b.u.q0.listener.EmpOrderTabListener;
import app.order.presenter.OrderSubscriber;
import app.order.presenter.TextSubscriber;
import app.util.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.ISupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmpOrderFragment extends BaseMvpFragment<OrderPresenter> implements ManuscriptView, ReloadTarget {

    /**
     * Injected by EmpOrderFragment_ViewBinding; null before binding and after unbind, like the two
     * views below.
     */
    public TabLayout mTabLayout;
    public ViewPager mViewPager;
    public SmartRefreshLayout mSrlOrder;

    private static final String ARG_SHOW_INDEX = "arg_show_index";

    public EmpOrderPagerAdapter pagerAdapter;
    public EmpLookCommentDialog commentDialog;
    //当前点击item的position
    public int selectedPosition;
    /**
     * Read by showText and showStatus, which need it non-null; set by loadOrderItem, payOrder and
     * the row's event 7.
     */
    public OrderBean selectedOrder;
    //返回时是否需要通知上级页面刷新
    public boolean needsRefresh;
    /**
     * Fragment below this one in the stack, captured in initView and told to reload in
     * onDestroyView when needsRefresh is set.
     */
    public ISupportFragment parentHost;
    /**
     * Tab opened first, read from the arguments; it is 0 when the key is absent.
     */
    public int showIndex;

    /**
     * Per-tab page numbers and totals, one slot per tab: loadPage is given the page it holds, and
     * showOrderPage reads it back to decide whether to clear the tab.
     */
    public PageTracker tabCounter;
    public RefreshStateUpdater refreshHelper;
    //倒计时刷新状态标记
    public boolean refreshScheduled = false;
    /**
     * Rows requested per page in every loadPage call.
     */
    public int pageSize = 20;

    /**
     * Requires arguments, so create the fragment through newInstance. tabCounter is built after
     * setupWithViewPager because its size comes from the tabs that call creates. Built earlier, it
     * would count an empty strip.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        Bundle args = getArguments();
        if (args == null) {
            throw new IllegalArgumentException("args bundle is null");
        } else {
            showIndex = args.getInt(ARG_SHOW_INDEX, 0);
        }

        FragmentManager manager = getChildFragmentManager();
        pagerAdapter = new EmpOrderPagerAdapter(manager);
        String[] titles = getResources().getStringArray(R.array.market_order_employer_tab);
        ArrayList<String> titleList = new ArrayList<>(Arrays.asList(titles));
        pagerAdapter.setTitles(titleList);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(showIndex);

        parentHost = getPreFragment();
        tabCounter = new PageTracker(mTabLayout.getTabCount());
        refreshHelper = new RefreshStateUpdater(mSrlOrder);

        mSrlOrder.setOnRefreshLoadMoreListener(new EmpOrderTabListener(this));
        mViewPager.addOnPageChangeListener(new EmpOrderPageListener(this));

        EventBus.getDefault().register(this);
    }

    /**
     * Runs the first request when the fragment first becomes visible, for the current tab only, at
     * the page tabCounter holds for it.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        int index = mViewPager.getCurrentItem();
        loadPage(tabCounter.getPage2(index), index);
    }

    @Override
    public void bindPresenter(OrderPresenter presenter) {
        presenter.attach(this);
    }

    /**
     * Used for row event 5: stores the row, then requests the order's detail by id, and
     * CommentSubscriber handles the reply.
     */
    public void loadOrderItem(OrderBean order, int position) {
        selectedOrder = order;
        selectedPosition = position;
        OrderPresenter presenter = this.presenter;
        String orderId = order.getOrderId();
        presenter.applySchedulers(presenter.remoteSource.requestDetail(orderId)).subscribe(new CommentSubscriber(presenter));
    }

    //显示根据索引的那个滑动页面
    public static EmpOrderFragment newInstance(int showIndex) {
        EmpOrderFragment fragment = new EmpOrderFragment();
        Bundle arg = new Bundle();
        arg.putInt(ARG_SHOW_INDEX, showIndex);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public String getTitle() {
        return getString(R.string.market_my_order);
    }

    /**
     * Status 1 to 7 is the tab with the same index and anything else is tab 0, the reverse of
     * loadPage, so a request made for tab 4 comes back to tab 4. On failure prevPage is called for
     * that tab, and the pending delayedRefresh is left in place to end the animations.
     */
    @Override
    public void showOrderPage(int code, PageResult2<OrderBean> page, int status, long currentTime) {
        //状态1~7对应同序号的页面，其余对应第0页
        int index;
        switch (status) {
            case 1:
                index = 1;
                break;
            case 2:
                index = 2;
                break;
            case 3:
                index = 3;
                break;
            case 4:
                index = 4;
                break;
            case 5:
                index = 5;
                break;
            case 6:
                index = 6;
                break;
            case 7:
                index = 7;
                break;
            default:
                index = 0;
        }

        if (code != 0) {
            tabCounter.prevPage(index);
            return;
        }

        List<OrderBean> list = page.getData();
        int currentPage = tabCounter.getPage2(index);
        int total = page.getTotalPages();
        tabCounter.setTotal2(index, total);

        //重新开始计数则是第一页,先清空该页数据
        if (currentPage <= 1) {
            pagerAdapter.clearTab(index);
        }
        // Appends after the optional clear, so on page 1 the tab ends up holding only this
        // response; on page 3 of 5, 20 more rows are added below the existing ones.
        pagerAdapter.addOrders(index, list);
        //取消超时结束刷新的任务
        handler.removeCallbacks(delayedRefresh);
        // Ends the refresh or load-more animation according to how currentPage compares with
        // total.
        refreshHelper.updateRefreshStateByPage(currentPage, total);
        //周期性的刷新订单倒计时
        //只有成功的时候，才启动倒计时,而且为了避免多次创建，需要加入状态来判断当前是否已经在倒计
        if (!refreshScheduled) {
            // Times are counted from the server time of the first successful page. Each count adds
            // whole seconds: with currentTime 1,000,000 ms, count 3 gives 1,004,000.
            addDisposable(Flowable.interval(1L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(subscription -> refreshCountdown(currentTime))
                    .doOnNext(countTime -> refreshCountdown((countTime + 1) * 1000L + currentTime))
                    .subscribe());
            // Set only after the ticker is added, so later successful pages reuse the same ticker
            // and its currentTime base; an error response returns before this point and never
            // starts it.
            refreshScheduled = true;
        }
    }

    /**
     * On success, shows the comment in one dialog instance: the first call creates it, and later
     * calls put the new bean under arg_comment in fresh arguments before showing it again.
     */
    @Override
    public void showComment(int code, CommentBean bean) {
        if (code != 0) {
            return;
        }
        if (commentDialog == null) {
            commentDialog = EmpLookCommentDialog.newInstance(bean);
        } else {
            Bundle args = new Bundle();
            args.putParcelable("arg_comment", bean);
            commentDialog.setArguments(args);
        }
        commentDialog.show(getChildFragmentManager(), "LookCommentDialog");
    }

    /**
     * Only a SUCCESS text changes anything: the selected order becomes EMP_CONTRIBUTING and
     * refreshCurrentTab updates its row. Other texts and failure codes are ignored.
     */
    @Override
    public void showText(int code, String string) {
        if (code != 0) {
            return;
        }
        if ("SUCCESS".equals(string)) {
            selectedOrder.setStatus(EmpOrderStatus.EMP_CONTRIBUTING.getStatus());
            refreshCurrentTab();
        }
    }

    /**
     * Any successful response shows the receipt toast, marks the selected order EMP_UN_COMMENT and
     * refreshes its row; the string itself is not checked.
     */
    @Override
    public void showStatus(int code, String string) {
        if (code != 0) {
            return;
        }
        showShortToast(getString(R.string.market_receipt_success));
        selectedOrder.setStatus(EmpOrderStatus.EMP_UN_COMMENT.getStatus());
        refreshCurrentTab();
    }

    /**
     * ReloadTarget entry point; refreshes the row at selectedPosition the same way a local status
     * change does.
     */
    @Override
    public void reloadPage() {
        refreshCurrentTab();
    }

    /**
     * Records only the position, so a later reloadPage acts on this row; selectedOrder is left
     * unchanged.
     */
    public void openDetails(OrderBean data, int position) {
        selectedPosition = position;
        startFragment(EmpOrderDetailsFragment.newInstance(data, 3));
    }

    /**
     * Stores both order and position because showText later rewrites selectedOrder. The route
     * receives the order id, the budget as text and the order name as extras.
     */
    public void payOrder(OrderBean data, int position) {
        selectedOrder = data;
        selectedPosition = position;

        startFragment((ISupportFragment) buildRoute("/account/pay/wx")
                .withString("arg_account", data.getOrderId())
                .withString("arg_budget", String.valueOf(data.getBudget()))
                .withString("arg_title", data.getOrderName())
                .navigation(_mActivity));
    }

    public void openComment(OrderBean data, int position) {
        selectedPosition = position;
        startFragment(CommentFragment.newInstance(data));
    }

    public void openLogistics(OrderBean data, int position) {
        selectedPosition = position;
        startFragment(LogisticsDetailFragment.newInstance(data));
    }

    /**
     * Sends the id to requestRemove; the caller sets selectedOrder and selectedPosition first, as
     * event 7 does.
     */
    public void cancelOrder(String id) {
        OrderPresenter presenter = this.presenter;
        presenter.applySchedulers(presenter.remoteSource.requestRemove(id)).subscribe(new OrderSubscriber(presenter));
    }

    /**
     * Runs on the main thread for any StringHolder posted on the default EventBus while
     * registered, and passes its value to requestText; TextSubscriber handles the reply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResult(StringHolder string) {
        String value = string.value;
        OrderPresenter presenter = this.presenter;
        presenter.applySchedulers(presenter.remoteSource.requestText(value)).subscribe(new TextSubscriber(presenter));
    }

    /**
     * 加载对应owner页面
     */
    public final void loadPage(int page, int owner) {
        // Tab index 1 to 7 is sent as the same status, and any other index as 0. Example:
        // loadPage(2, 3) asks for status 3, page 2, 20 rows. Each call posts delayedRefresh for
        // five seconds later, so a request without a successful reply still ends both animations.
        OrderPresenter presenter = this.presenter;
        int status = 0;
        switch (owner) {
            case 1:
                status = 1;
                break;
            case 2:
                status = 2;
                break;
            case 3:
                status = 3;
                break;
            case 4:
                status = 4;
                break;
            case 5:
                status = 5;
                break;
            case 6:
                status = 6;
                break;
            case 7:
                status = 7;
                break;
            default:
                break;
        }
        int pageSize = this.pageSize;
        presenter.applySchedulers(presenter.remoteSource.requestOrders(status, page, pageSize))
                .subscribe(new OrderPageSubscriber(presenter, status));
        handler.postDelayed(delayedRefresh, 5 * 1000);
    }


    /**
     * Ends refresh and load-more as failed, with no delay; when the fragment is no longer added it
     * only logs instead of touching the layout.
     */
    public Runnable delayedRefresh = () -> {
        if (isAdded()) {
            mSrlOrder.finishRefresh(0, false, Boolean.valueOf(false));
            mSrlOrder.finishLoadMore(0, false, false);
        } else {
            LogUtils.errorMessage("+++打断点时可能出现的bug");
        }
    };

    //------------------------------倒计时区---------------------------------

    public final void refreshCountdown(long currentTime) {
        // Only tabs 0 and 1 get countdown updates, and only while on screen. The current item is
        // fetched from the adapter and cast, so those tabs must hold EmpOrderPagerFragment.
        int currentOwner = mViewPager.getCurrentItem();
        if (currentOwner == 0 || currentOwner == 1) {
            EmpOrderPagerFragment fragment = (EmpOrderPagerFragment) pagerAdapter.instantiateItem(mViewPager, currentOwner);
            fragment.updateCountdown(currentTime);
        }
    }

    //------------------------------工具方法区-------------------------------

    public final void refreshCurrentTab() {
        // Flags the parent for reload on exit. Tab 0 keeps the row and redraws it with its new
        // status, while any other tab removes the row at selectedPosition. resetPagesExcept is
        // then called with the current index.
        needsRefresh = true;
        int currentIndex = mViewPager.getCurrentItem();
        EmpOrderPagerFragment fragment = (EmpOrderPagerFragment) pagerAdapter.instantiateItem(mViewPager, currentIndex);
        if (currentIndex == 0) {
            fragment.refreshItem(selectedPosition);
        } else {
            fragment.removeItem(selectedPosition);
        }
        tabCounter.resetPagesExcept(currentIndex);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //尽快移除延时结束刷新的任务
        handler.removeCallbacks(delayedRefresh);
        // Reloads the parent only if a status change set needsRefresh and the parent implements
        // ReloadTarget.
        if (needsRefresh && parentHost instanceof ReloadTarget) {
            ((ReloadTarget) parentHost).reloadPage();
        }
        // Pairs with register in initView; payResult receives no more events after this.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.market_fragment_order;
    }
}

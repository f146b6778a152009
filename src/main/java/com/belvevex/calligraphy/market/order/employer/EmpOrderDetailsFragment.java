/*
 * Shows one order's details in a header, a tabbed ViewPager of manuscripts with pull-to-refresh,
 * and a countdown to the order's end date. initView must run first: it reads the arguments and
 * builds the adapter, pageState and refreshHelper that every later method uses. loadPage turns a
 * tab into a status code, requests one page through the presenter and arms a five-second fallback.
 * showManuscriptPage maps the status back to a tab, fills that tab and cancels the fallback. The
 * tab pages record the tapped row in itemPosition, and reloadPage later redraws or drops that row.
 */
package com.belvevex.calligraphy.market.order.employer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.market.order.creator.CreManuscriptFragment;
import com.belvevex.calligraphy.market.order.employer.adapter.EmpOrderDetailsPagerAdapter;
import com.belvevex.calligraphy.market.order.employer.bean.ManuscriptBean;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.util.CollectionUtils;

import account.login.AccountManager;

import app.market.ColorRes2;
import app.market.LayoutRes2;
import app.market.MarketIds;
import app.market.StringRes;
import app.market.order.PageTracker;
import app.market.order.RefreshStateUpdater;
import app.market.order.ReloadTarget;
import g.k.b.u.q0.listener.EmpOrderDetailPageListener;
import g.k.b.u.q0.listener.EmpOrderDetailTabListener;
import g.k.b.u.q0.listener.EmpOrderStatus;
import app.order.contract.OrderView;
import app.order.presenter.ManuscriptPageSubscriber;
import app.order.presenter.ManuscriptPresenter;
import app.util.AddressData;
import app.util.LogUtils;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.ISupportFragment;

public class EmpOrderDetailsFragment extends BaseMvpFragment<ManuscriptPresenter>
        implements OrderView, ReloadTarget {

    /**
     * A null order is rejected here because initView and onDestroyView read orderBean without
     * checks. Both values go under the keys that initView reads back.
     */
    public static EmpOrderDetailsFragment newInstance(OrderBean orderBean, int startBy) {
        if (orderBean == null) {
            throw new IllegalArgumentException("must have a orderBean");
        }
        EmpOrderDetailsFragment fragment = new EmpOrderDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("arg_order_detail", orderBean);
        args.putInt("arg_start_by", startBy);
        fragment.setArguments(args);
        return fragment;
    }

    public TextView mTvOrderName;
    public TextView mTvOrderDesc;
    public TextView mTvDemandBudget;
    public TextView mTvTrusteeshipBounty;
    public TextView mTvReleaseTime;
    public TextView mTvCountdown;
    public TextView mTvCountdownTime;
    public TabLayout mTabLayout;
    public ViewPager mViewPager;
    public SmartRefreshLayout mSrlOrderDetail;


    public int pageSize = 20;
    public int startBy;
    /**
     * loaded makes the countdown set-up run only once. needRefresh is set through setNeedRefresh
     * and is checked in onDestroyView.
     */
    public boolean loaded, needRefresh;

    public OrderBean orderBean;
    public String countdownFormat;

    public ISupportFragment contentFragment;
    public PageTracker pageState;
    public RefreshStateUpdater refreshHelper;

    public EmpOrderDetailsPagerAdapter pagerAdapter;
    /**
     * Row of the manuscript last opened from a tab page; reloadPage acts on this row.
     */
    public int itemPosition;

    /**
     * Fallback that ends the refresh and load-more indicators as unsuccessful. loadPage posts it
     * five seconds ahead, and showManuscriptPage and onDestroyView cancel it.
     */
    public Runnable finishRefreshRunnable = () -> {
        // The delayed post may run after the fragment was removed, so then it only logs.
        if (!isAdded()) {
            LogUtils.errorMessage("+++\u6253\u65ad\u70b9\u65f6\u53ef\u80fd\u51fa\u73b0\u7684bug");
            return;
        }
        mSrlOrderDetail.finishRefresh(0, false, Boolean.FALSE);
        mSrlOrderDetail.finishLoadMore(0, false, false);
    };

    @Override
    public void initView(View view) {
        super.initView(view);
        Bundle args = getArguments();
        if (args == null) {
            throw new IllegalArgumentException("args bundle is null");
        }
        orderBean = args.getParcelable("arg_order_detail");
        startBy = args.getInt("arg_start_by");

        // Setup adapter
        FragmentManager fragmentManager = getChildFragmentManager();
        pagerAdapter = new EmpOrderDetailsPagerAdapter(fragmentManager);
        // The number of titles decides the tab count, which later sizes pageState.
        String[] titles = getResources().getStringArray(MarketIds.market_manuscript_employer_tab);
        ArrayList<String> titlesList = new ArrayList<>(Arrays.asList(titles));
        pagerAdapter.setTitles(titlesList);

        // Setup ViewPager & TabLayout
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        String digestFormat = getString(StringRes.market_order_detail_desc);
        String budgetFormat = getString(StringRes.market_demand_budget_blank);
        String bountyFormat = getString(StringRes.market_trusteeship_bounty_blank);
        String releaseFormat = getString(StringRes.market_release_time_blank);

        String budget = String.valueOf(orderBean.getBudget());
        mTvOrderName.setText(orderBean.getOrderName());
        mTvOrderDesc.setText(String.format(digestFormat, orderBean.getOrderDesc()));
        CollectionUtils.setText(mTvDemandBudget, String.format(budgetFormat, budget));
        CollectionUtils.setText(mTvTrusteeshipBounty, String.format(bountyFormat, budget));
        Date payTime = orderBean.getPayTime();
        // The pattern comes from resources and uses the device locale; a null pay time leaves the
        // slot empty.
        SimpleDateFormat dateFormat = new SimpleDateFormat(getString(StringRes.market_order_detail_date_format),
                Locale.getDefault());
        mTvReleaseTime.setText(String.format(releaseFormat
                , payTime == null ? "" : dateFormat.format(payTime)));

        contentFragment = getPreFragment();
        // One page counter per tab, so this must come after setupWithViewPager has created the
        // tabs.
        pageState = new PageTracker(mTabLayout.getTabCount());
        refreshHelper = new RefreshStateUpdater(mSrlOrderDetail);
        countdownFormat = getString(StringRes.market_countdown_time);

        mSrlOrderDetail.setOnRefreshLoadMoreListener(new EmpOrderDetailTabListener(this));
        mViewPager.addOnPageChangeListener(new EmpOrderDetailPageListener(this));
    }

    @Override
    public void bindPresenter(ManuscriptPresenter presenter) {
        presenter.attach(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        int position = mViewPager.getCurrentItem();
        loadPage(pageState.getPage2(position), position);

    }

    @Override
    public String getTitle() {
        return getString(StringRes.market_order);
    }


    @Override
    public void reloadPage() {
        // instantiateItem hands back the current tab's page fragment so its list can be changed
        // directly.
        int position = mViewPager.getCurrentItem();
        EmpOrderDetailsPagerFragment fragment = (EmpOrderDetailsPagerFragment)
                pagerAdapter.instantiateItem(mViewPager, position);

        int changePos = itemPosition;
        // On the first tab the opened manuscript is redrawn in place; on any other tab it is
        // removed. After that, pageState resets every tab except the current one.
        if (position == 0) {
            fragment.refreshItem(changePos);
        } else {  // 其他 tab 移除该 item
            fragment.removeItem(changePos);
        }
        pageState.resetPagesExcept(position);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(finishRefreshRunnable);
        EmpOrderStatus status = EmpOrderStatus.fromStatus(orderBean.getStatus());
        // The previous fragment is asked to reload only for these two order statuses, only after
        // setNeedRefresh(true), and only if it implements ReloadTarget.
        if ((status == EmpOrderStatus.EMP_UN_SEND || status == EmpOrderStatus.EMP_UN_COMMENT) && needRefresh) {
            ISupportFragment fragment = contentFragment;
            if (fragment instanceof ReloadTarget) {
                ((ReloadTarget) fragment).reloadPage();
            }
        }
    }

    /**
     * 加载页
     */
    public final void loadPage(int page, int position) {
        ManuscriptPresenter presenter = this.presenter;
        // tab 位置转换为稿件状态
        int status;
        // Tab to status: tab 1 gives 1, tab 2 gives 4, tab 3 gives 3, tab 4 gives 5, and tab 0 or
        // any other position gives 0.
        switch (position) {
            case 1:
                status = 1;
                break;
            case 2:
                status = 4;
                break;
            case 3:
                status = 3;
                break;
            case 4:
                status = 5;
                break;
            default:
                status = 0;
                break;
        }
        presenter.applySchedulers(presenter.remoteSource.requestManuscripts(status, page, pageSize, orderBean.getOrderId()))
                .subscribe((org.reactivestreams.Subscriber) new ManuscriptPageSubscriber(presenter, status));
        handler.postDelayed(finishRefreshRunnable, 5000L);
    }

    @Override
    public void showManuscriptPage(int position, PageResult2<ManuscriptBean> pages, int startIndex, long currentTime) {
        // 稿件状态转换为 tab 位置
        int fullOrSelect;
        // Inverse of loadPage's table: status 4 returns to tab 2 and status 5 to tab 4; 1 and 3
        // stay the same; anything else becomes tab 0.
        switch (startIndex) {
            case 1:
                fullOrSelect = 1;
                break;
            case 3:
                fullOrSelect = 3;
                break;
            case 4:
                fullOrSelect = 2;
                break;
            case 5:
                fullOrSelect = 4;
                break;
            default:
                fullOrSelect = 0;
                break;
        }

        // A nonzero position only steps that tab's page counter back. The list, the fallback and
        // the countdown are left as they are.
        if (position != 0) {
            pageState.prevPage(fullOrSelect);
            return;
        }

        List<ManuscriptBean> pageData = pages.getData();
        int currentPage = pageState.getPage2(fullOrSelect);
        int totalPage = pages.getTotalPages();
        pageState.setTotal2(fullOrSelect, totalPage);

        // Page 1 or lower replaces the tab's list and later pages are appended. For example, page
        // 2 adds its rows after the first 20.
        if (currentPage <= 1) {  // Clear data of tab
            pagerAdapter.clearTab(fullOrSelect);
        }
        pagerAdapter.addManuscripts(fullOrSelect, pageData);

        handler.removeCallbacks(finishRefreshRunnable);
        refreshHelper.updateRefreshStateByPage(currentPage, totalPage);

        // Runs on the first page that is shown, and measures from the passed currentTime, not from
        // the device clock.
        if (!loaded) {
            // 添加倒计时
            switch (EmpOrderStatus.fromStatus(orderBean.getStatus()).ordinal()) {
                case 2:
                case 3:
                case 4:
                case 6:
                    showCountdownFinished();
                    break;
                case 1:
                    Date endDate = orderBean.getEndDate();
                    if (endDate != null) {
                        long endTime = endDate.getTime();
                        // Whole seconds left, rounded down: 90,500 ms gives 90. A negative count
                        // would make intervalRange throw, so that case shows the finished text
                        // instead.
                        long duration = (endTime - currentTime) / 1000L;
                        if (duration < 0L) {
                            showCountdownFinished();
                        } else {
                            // Emits 1 through duration at one-second steps, starting at once, on
                            // the computation scheduler, and delivers on the main thread. With 90
                            // the label shows 89 down to 0, then completion shows the finished
                            // text. A duration of 0 completes at once.
                            addDisposable(Flowable.intervalRange(1L, duration, 0L, 1L, TimeUnit.SECONDS)
                                    .subscribeOn(Schedulers.computation())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnNext(aLong -> {
                                        long time = duration - aLong;
                                        // 展示倒计时
                                        mTvCountdownTime.setText(AddressData.formatTime(countdownFormat, time));
                                    }).doOnComplete(() -> {
                                        // 显示 倒计时结束
                                        showCountdownFinished();
                                    }).subscribe());
                        }
                    }
                    break;
                default:
                    break;
            }
            // Set even when no countdown starts, so later pages never repeat this block.
            loaded = true;
        }
    }

    public int getStartBy() {
        return startBy;
    }


    /**
     * The tab pages use this to choose which manuscript screen a tap opens.
     */
    public boolean isOwner() {
        return orderBean.getUserId() == AccountManager.getInstance().getUserId();
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.market_fragment_order_details;
    }


    public final void showCountdownFinished() {
        int color = ContextCompat.getColor(_mActivity, ColorRes2.main_color_summary);
        mTvCountdownTime.setTextColor(color);
        mTvCountdownTime.setText(getString(StringRes.market_contribute_finish));
    }


    /**
     * Both open methods store the row before starting the next screen, so reloadPage knows which
     * row to change.
     */
    public void openCreManuscript(ManuscriptBean manuscriptBean, int itemPosition) {
        this.itemPosition = itemPosition;
        startFragment(CreManuscriptFragment.newInstance(manuscriptBean));
    }

    public void openEmpManuscript(ManuscriptBean manuscriptBean, int itemPosition) {
        this.itemPosition = itemPosition;
        startFragment(EmpManuscriptFragment.newInstance(manuscriptBean, orderBean));
    }
}

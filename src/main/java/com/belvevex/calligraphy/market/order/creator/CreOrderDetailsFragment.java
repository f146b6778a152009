/*
 * Shows a creator's view of one order: header text from the OrderBean passed in the arguments, a
 * tabbed ViewPager of manuscript lists, a deadline countdown and a submit button. Tabs 0–3 are
 * paged lists: requestManuscripts maps the tab to a stage and subscribes a ManuscriptPageCallback,
 * and the presenter answers through showManuscriptPage, which maps the stage back to a tab and
 * updates PageTracker and the adapter. Tab 4 holds the contribution list, loaded by
 * loadManuscripts and delivered to showManuscripts, which sets contributeCount and enables submit.
 * Binding WeChat before submitting runs through WxHelper, and the login result comes back on
 * EventBus in listenWxChat. A delayed stopRefreshTask ends refresh or load-more when no reply
 * cancels it first.
 */
package com.belvevex.calligraphy.market.order.creator;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.market.fragment.ContributeFragment;
import com.belvevex.calligraphy.market.order.creator.adapter.CreOrderDetailsPagerAdapter;
import com.belvevex.calligraphy.market.order.creator.dialog.BindWxDialog;
import com.belvevex.calligraphy.market.order.employer.bean.ManuscriptBean;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;
import com.belvevex.calligraphy.widget.AppDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import d.a.a.b.g.ScreenHelpers;

import app.res.PayResultCode;
import app.account.ui.ValueHolder;
import app.market.ColorRes2;
import app.market.MarketIds;
import app.market.LayoutRes2;
import app.market.StringRes;
import app.market.order.PageTracker;
import app.market.order.RefreshStateUpdater;
import app.market.order.ReloadTarget;
import app.market.order.event.CreOrderDetailPageListener;
import app.market.order.event.CreOrderDetailRefreshListener;
import app.market.order.event.OrderStatus;
import g.k.b.u.q0.contract.ManuscriptListView;
import g.k.b.u.q0.presenter.ManuscriptListPresenter;
import g.k.b.u.q0.presenter.ManuscriptPageCallback;
import g.k.b.u.q0.presenter.UserLoginCallback;
import account.login.AccountManager;
import app.util.AddressData;
import app.util.LogUtils;
import app.wx.WxHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 创作者订单详情
 */
public class CreOrderDetailsFragment extends BaseMvpFragment<ManuscriptListPresenter> implements ManuscriptListView, ReloadTarget {

    /**
     * View fields are filled by CreOrderDetailsFragment_ViewBinding from the layout and set back
     * to null by its unbind.
     */
    public TextView mTvOrderName;
    public TextView mTvOrderDesc;
    public TextView mTvDemandBudget;
    public TextView mTvTrusteeshipBounty;
    public TextView mTvReleaseTime;
    public TextView mTvCountdown;
    public TextView mTvCountdownTime;
    public TabLayout mTabLayout;
    public ViewPager mViewPager;
    public Button mBtnSubmit;
    public SmartRefreshLayout mSrlOrderDetail;

    /**
     * Key written by newInstance and read back in initView; both must use the same key.
     */
    private static final String ARG_ORDER_DETAIL = "arg_order_detail";
    /** 订单信息 */
    public OrderBean orderBean;

    /**
     * Per-tab lists: indices 0–3 are the paged stage lists and index 4 is the contribution list.
     */
    public CreOrderDetailsPagerAdapter pagerAdapter;
    public RefreshStateUpdater pageLoader;
    /**
     * Tracks the current and total page of each paged tab; it is built with the tab count minus
     * one, so it leaves out the last tab.
     */
    public PageTracker pageState;

    public String countdownFormat;
    /**
     * Set true after the first successful contribution-list load, which is also when the submit
     * button is enabled.
     */
    public boolean hasLoaded;

    public BindWxDialog bindWxDialog;
    public WxHelper wxApi;

    /** 页面加载条数 */
    public int pageSize = 20;
    /** 稿件列表(投稿清单)个数 */
    public int contributeCount = 5;
    /** 微信授权登录标志位:-999为初始值, 0代表成功 */
    public int wxAuthCode = -999;
    /** 倒计时是否已开启 */
    public boolean countdownStarted;

    /**
     * A null order is rejected here, so initView can read orderBean without a null check.
     */
    public static CreOrderDetailsFragment newInstance(OrderBean orderBean) {
        if (orderBean == null) {
            throw new IllegalArgumentException("must have a orderBean");
        }
        CreOrderDetailsFragment fragment = new CreOrderDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_ORDER_DETAIL, orderBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.market_fragment_order_details;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        Bundle bundle = getArguments();
        if (bundle == null) {
            throw new IllegalArgumentException("args bundle is null");
        }
        // Every later method reads orderBean, so initView must run before any data or click
        // callback.
        orderBean = bundle.getParcelable(ARG_ORDER_DETAIL);
        FragmentManager childFrm = getChildFragmentManager();
        pagerAdapter = new CreOrderDetailsPagerAdapter(childFrm);
        String[] title = getResources().getStringArray(MarketIds.market_manuscript_creator_tab);
        ArrayList<String> titlesArray = new ArrayList<>(Arrays.asList(title));
        pagerAdapter.setTitles(titlesArray);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // 固定文案
        String descFormat = getString(StringRes.market_order_detail_desc);
        String demandFormat = getString(StringRes.market_demand_budget_blank);
        String bountyFormat = getString(StringRes.market_trusteeship_bounty_blank);
        String releaseFormat = getString(StringRes.market_release_time_blank);
        // 数据
        String budget = String.valueOf(orderBean.getBudget());
        mTvOrderName.setText(orderBean.getOrderName());
        mTvOrderDesc.setText(String.format(descFormat, orderBean.getOrderDesc()));
        // The same budget value fills both the budget line and the bounty line.
        ScreenHelpers.setTextWithTitleLink(mTvDemandBudget, String.format(demandFormat, budget));
        ScreenHelpers.setTextWithTitleLink(mTvTrusteeshipBounty, String.format(bountyFormat, budget));
        Date payTime = orderBean.getPayTime();
        String format = getString(StringRes.market_order_detail_date_format);
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        // A missing pay time leaves the date part of the release-time text empty instead of
        // throwing.
        mTvReleaseTime.setText(String.format(releaseFormat, payTime != null ? dateFormat.format(payTime) : ""));

        // Built after the adapter is attached, so the tab count already matches the title array.
        pageState = new PageTracker(mTabLayout.getTabCount() - 1);
        pageLoader = new RefreshStateUpdater(mSrlOrderDetail);

        countdownFormat = getString(StringRes.market_countdown_time);

        mSrlOrderDetail.setOnRefreshLoadMoreListener(new CreOrderDetailRefreshListener(this));
        mViewPager.addOnPageChangeListener(new CreOrderDetailPageListener(this));
        // 投稿点击
        mBtnSubmit.setOnClickListener(view1 -> {
            int tipId;
            // 不能给自己投稿
            if (orderBean.getUserId() == AccountManager.getInstance().getUserId()) {
                tipId = StringRes.market_self_order_tips;
            } else if (contributeCount < 5) {   // 判断投稿清单是否已满
                // 先判断微信是否已绑定
                if (TextUtils.isEmpty(AccountManager.getInstance().getUserInfo().getWeixinId())) {
                    Bundle bundle1 = AppDialogFragment.buildArguments("投稿请先绑定微信账户", "");
                    // One dialog is reused across clicks; its arguments and positive listener are
                    // replaced on each click.
                    if (bindWxDialog == null) {
                        bindWxDialog = BindWxDialog.Companion.newInstance(bundle1);
                    } else {
                        bindWxDialog.setArguments(bundle1);
                    }
                    bindWxDialog.setPositiveListener((dialog, which) -> {
                        bindWxDialog.dismiss();
                        wxApi = new WxHelper(false);
                        // The WeChat client package must be installed before login is started;
                        // otherwise only a toast is shown.
                        if (!ScreenHelpers.isAppInstalled(context, "com.tencent.mm")) {
                            showShortToast(getString(PayResultCode.account_not_install_wx));
                        } else {
                            // The loading view lasts at most 15 seconds; listenWxChat, or onResume
                            // after a failed auth, cancels it sooner.
                            showLoading("", 15 * 1000);
                            post(() -> {
                                // 请求授权登录，用户跳转至微信客户端登录
                                wxApi.login();
                            });
                        }
                    });
                    if (!bindWxDialog.isAdded()) {
                        bindWxDialog.show(getChildFragmentManager(), "bind_wx_dialog");
                    }
                } else {
                    // 进入投稿页面
                    ContributeFragment contributeFragment = new ContributeFragment();
                    Bundle orderArgs = new Bundle();
                    orderArgs.putParcelable("arg_order", orderBean);
                    contributeFragment.setArguments(orderArgs);
                    startFragment(contributeFragment);
                }
                return;
            } else {
                // 上限5稿
                tipId = StringRes.market_contribute_limit;
            }
            showShortToast(getString(tipId));
        });
        // The button is made visible only for CRE_SUBMITTED; for any other status it keeps the
        // layout's own visibility.
        if (OrderStatus.fromStatus(orderBean.getStatus()) == OrderStatus.CRE_SUBMITTED) {
            mBtnSubmit.setVisibility(View.VISIBLE);
        }
        // Disabled until showManuscripts gets a successful list, so contributeCount is real when
        // the click handler reads it.
        mBtnSubmit.setEnabled(false);
        // Needed for listenWxChat to get WeChat results; onDestroyView unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindPresenter(ManuscriptListPresenter presenter) {
        presenter.attach(this);
    }

    @Override
    public void showError(int code) {
        // Only code 0 shows the binding-success toast; any other code is ignored here.
        if (code != 0) {
            return;
        }
        showShortToast("绑定成功");
    }

    /** 微信授权登录结果 */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void listenWxChat(ValueHolder<String> holder) {
        cancelPendingDismiss();
        // Position 0 marks a successful auth. wxAuthCode becomes 0 so onResume no longer cancels
        // the loading view while the login request runs.
        if (holder.position == 0) {
            wxAuthCode = 0;
            String authCode = holder.value;
            // The auth code from WeChat is sent to the login endpoint on IO schedulers, and
            // UserLoginCallback handles the reply through the presenter.
            presenter.applyIoSchedulers(presenter.remote.fetchUserLogin("YOUR_WX_APP_ID", authCode))
                    .subscribe((org.reactivestreams.Subscriber) new UserLoginCallback(presenter));
        } else {
            cancelPendingDismiss();
            showShortToast(getString(StringRes.account_wx_failed,
                    holder.text == null ? "" : holder.text));
        }
    }

    @Override
    public String getTitle() {
        return getString(StringRes.market_order);
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        // The first load fetches the page that pageState holds for the current tab, and also loads
        // the contribution list.
        int currentItem = mViewPager.getCurrentItem();
        int page = pageState.getPage2(currentItem);
        requestManuscripts(page, currentItem);
        // 获取稿件列表(投稿清单)
        presenter.loadManuscripts(orderBean.getOrderId(), false);
    }

    /**
     * 按tab分页请求稿件列表
     *
     * @param page page
     * @param tab  tab
     */
    public final void requestManuscripts(int page, int tab) {
        // 投稿清单页不在此处请求
        if (tab == 4) {
            return;
        }
        int stage = 0;
        switch (tab) {
            case 0:
                stage = 0;
                break;
            case 1:
                stage = 3;
                break;
            case 2:
                stage = 4;
                break;
            case 3:
                stage = 5;
                break;
            default:
        }
        presenter.applyIoSchedulers(presenter.remote.fetchManuscriptPage(stage, page, pageSize, orderBean.getOrderId()))
                .subscribe((org.reactivestreams.Subscriber) new ManuscriptPageCallback(presenter, stage));
        // Starts a 5-second timeout. showManuscriptPage, or showManuscripts with isLoadNetFirst,
        // removes it when a reply arrives in time.
        handler.postDelayed(stopRefreshTask, 5000);
    }

    @Override
    public void reloadPage() {
        // Page counters are reset before autoRefresh so the refresh starts again from the first
        // page.
        pageState.pages.clear();
        pageState.initPages();
        mSrlOrderDetail.autoRefresh();
        int currentItem = mViewPager.getCurrentItem();
        // The contribution list is reloaded only when the contribution tab (index 4) is not the
        // current one.
        if (currentItem != 4) {
            presenter.loadManuscripts(orderBean.getOrderId(), false);
        }
    }

    /**
     * Ends both refresh and load-more as unsuccessful. The isAdded check keeps it from touching
     * the refresh layout after the fragment is detached.
     */
    public Runnable stopRefreshTask = () -> {
        if (isAdded()) {
            mSrlOrderDetail.finishRefresh(0, false, Boolean.valueOf(false));
            mSrlOrderDetail.finishLoadMore(0, false, false);
        } else {
            LogUtils.errorMessage("+++打断点时可能出现的bug");
        }
    };

    @Override
    public void showManuscripts(int code, List<ManuscriptBean> listData, boolean isLoadNetFirst) {
        // On success the contribution tab is fully replaced. For example, 3 items set
        // contributeCount to 3 and submitting is allowed, while 5 items bring up the limit toast.
        if (code == 0) {
            pagerAdapter.clearPage(4);
            pagerAdapter.appendManuscripts(4, listData);
            // 稿件列表(投稿清单)具体个数
            contributeCount = listData.size();
            hasLoaded = true;
            if (hasLoaded) {
                mBtnSubmit.setEnabled(true);
            }
            // Only a first network load cancels the pending timeout and closes the refresh
            // spinner.
            if (isLoadNetFirst) {
                handler.removeCallbacks(stopRefreshTask);
                mSrlOrderDetail.finishRefresh();
            }
        } else {
            // 请求失败时按投稿清单为空处理
            contributeCount = 0;
        }
    }

    @Override
    public void showManuscriptPage(int code,
                                   PageResult2<ManuscriptBean> pageResult, int stage, long curTime) {
        // Inverse of the mapping in requestManuscripts; default comes before case 0, so an unknown
        // stage goes to tab 0.
        int pageIndex;
        switch (stage) {
            default:
            case 0:
                pageIndex = 0;
                break;
            case 3:
                pageIndex = 1;
                break;
            case 4:
                pageIndex = 2;
                break;
            case 5:
                pageIndex = 3;
                break;
        }
        if (code == 0) {
            List<ManuscriptBean> listData = pageResult.getData();
            // The page is read before the list changes. A page of 1 or below clears the tab so the
            // first page replaces old data; later pages append.
            int oldPage = pageState.getPage2(pageIndex);
            int totalPage = pageResult.getTotalPages();
            pageState.setTotal2(pageIndex, totalPage);

            if (oldPage <= 1) {
                pagerAdapter.clearPage(pageIndex);
            }
            pagerAdapter.appendManuscripts(pageIndex, listData);
            handler.removeCallbacks(stopRefreshTask);
            // Enables or ends load-more by comparing the loaded page with the new total page
            // count.
            pageLoader.updateRefreshStateByPage(oldPage, totalPage);

            // 倒计时只开启一次
            if (!countdownStarted) {
                // Runs only on the first successful page of any tab, because countdownStarted is
                // shared across all tabs.
                OrderStatus status = OrderStatus.fromStatus(orderBean.getStatus());
                // 首个状态显示倒计时，其后四个状态直接显示已截止
                switch (status.ordinal()) {
                    case 0:
                        Date endDate = orderBean.getEndDate();
                        if (endDate != null) {
                            long endTime = endDate.getTime();
                            // Integer division drops the part second: an end time 90,500 ms after
                            // curTime gives 90 seconds.
                            long leftSeconds = (endTime - curTime) / 1000;
                            if (leftSeconds < 0) {
                                showCountdownFinished();
                            } else {
                                // Emits 1..leftSeconds once per second, the first right away, and
                                // shows leftSeconds minus the value. For 90 it shows 89 down to 0,
                                // then completion shows the finished text. A count of 0 completes
                                // at once.
                                addDisposable(io.reactivex.Flowable.intervalRange(1L, leftSeconds, 0L, 1L, TimeUnit.SECONDS)
                                        .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnNext(aLong -> {
                                            mTvCountdownTime.setText(AddressData.formatTime(countdownFormat, leftSeconds - aLong));
                                        }).doOnComplete(this::showCountdownFinished)
                                        .subscribe());
                            }
                        }
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        showCountdownFinished();
                        break;
                    default:
                }
                // Set even when endDate is null, so a missing end date never starts the countdown
                // later.
                countdownStarted = true;
            }
        } else {
            // A failed page is stepped back so the next load-more requests the same page again.
            pageState.prevPage(pageIndex);
        }
    }

    /**
     * 倒计时完成
     */
    public final void showCountdownFinished() {
        // Switches the countdown text to the summary color and the finished message; it is used
        // for a past deadline, for later statuses and at the end of the countdown.
        int mainColorSummary = ContextCompat.getColor(context, ColorRes2.main_color_summary);
        mTvCountdownTime.setTextColor(mainColorSummary);
        mTvCountdownTime.setText(getString(StringRes.market_contribute_finish));
    }

    /**
     * 打开稿件详情
     *
     * @param manuscript manuscript
     */
    public void openManuscript(ManuscriptBean manuscript) {
        // Called by the pager child fragment when the current user taps one of their own
        // manuscripts.
        CreManuscriptFragment creManuscriptFragment = CreManuscriptFragment.newInstance(manuscript);
        startFragment(creManuscriptFragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back without a successful auth, such as leaving WeChat without logging in, ends
        // the pending loading view.
        if (wxAuthCode != 0) {
            cancelPendingDismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering and removing the timeout stops late events and timers from touching views
        // that are gone.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacks(stopRefreshTask);
    }
}

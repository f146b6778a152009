/*
 * Shows a paged list of order cards inside a refresh layout, with a banner row in mode 0. initView
 * reads the mode, registers item binders on the paging controller's adapter and gives it a
 * requester that asks the presenter for a page. The presenter answers through showHomeOrders,
 * showBanners or showStatusChange. Clicking an order opens a detail screen chosen by the account
 * role. Resume and pause start and stop the banner, and resume reloads the banners and the last
 * page.
 */
package com.belvevex.calligraphy.market.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.basemvp.PageReq;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.market.adapter.HomeBannerAdapter;
import com.belvevex.calligraphy.market.bean.BannerRsp;
import com.belvevex.calligraphy.market.bean.BannersRsp;
import com.belvevex.calligraphy.market.bean.HomeOrderRsp;
import com.belvevex.calligraphy.market.binder.HomeOrderViewBinder;
import com.belvevex.calligraphy.market.order.creator.CreOrderDetailsFragment;
import com.belvevex.calligraphy.market.order.employer.EmpOrderDetailsFragment;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import app.refresh.PagingController;
import app.refresh.SmartPagingView;
import account.login.AccountManager;
import com.belvevex.calligraphy.R;
import app.market.home.HomeBannerHolder;
import app.market.mvp.HomeView;
import com.belvevex.calligraphy.market.listener.HomePageListener;
import app.market.home2.BannerCallback;
import app.market.home2.HomePresenter;
import app.util.ToastUtil;

import java.util.List;

/**
 * @ClassName: com.belvevex.calligraphy.market.fragment.HomeOrderFragment.java
 * @Description: HomeOrderFragment
 */
public class HomeOrderFragment extends BaseMvpFragment<HomePresenter> implements HomeView, HomePageListener {

    /**
     * Bundle key for the mode; a missing value leaves mode at 0, the banner mode.
     */
    private static final String ARGS_MODE = "args_mode";

    public Banner<BannerRsp, HomeBannerAdapter> bannerView;
    public RecyclerView mContentRv;
    public SmartRefreshLayout mRootSrl;

    /**
     * Owns the loaded items and the adapter; order rows and the banner row share its data list,
     * hence the Object item type.
     */
    public PagingController<Object, HomeOrderRsp> pagingHelper;
    /**
     * True between onResume and onPause; onBannerResume only starts the banner while it is set.
     */
    public boolean resumed = false;
    /**
     * Last page request sent, kept so onResume can reload the same page; null until the first
     * request.
     */
    public PageReq pageReq;
    public int mode;

    /**
     * Latest banner row, rebuilt on every showBanners call.
     */
    public BannersRsp banners;

    /**
     * The mode is stored in the arguments so it survives fragment re-creation; 0 enables banners.
     */
    public static HomeOrderFragment newInstance(int mode) {
        Bundle args = new Bundle();
        HomeOrderFragment fragment = new HomeOrderFragment();
        args.putInt(ARGS_MODE, mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.market_fragment_home_order;
    }

    public boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    public void initView(View fragmentRootView) {
        super.initView(fragmentRootView);

        // Read before the binders are built, because HomeOrderViewBinder and the banner request
        // both depend on mode.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mode = arguments.getInt(ARGS_MODE, 0);
        }

        // 分页器
        pagingHelper = new PagingController<>(20, new SmartPagingView(mRootSrl));

        // 初始化
        mContentRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        final HomeOrderViewBinder viewBinder = new HomeOrderViewBinder(mode);
        final HomeBannerHolder bannerBinder = new HomeBannerHolder();
        // Rows are dispatched by item class: HomeOrderRsp items use the order binder, BannersRsp
        // items the banner holder.
        pagingHelper.adapter.register(HomeOrderRsp.class, viewBinder);
        pagingHelper.adapter.register(BannersRsp.class, bannerBinder);

        // 点击事件
        viewBinder.homeOrderClickListener = (position, itemView, viewType) -> {
            // The position indexes the controller's data list, so the item there must be a
            // HomeOrderRsp; the banner row has its own listener.
            final HomeOrderRsp item1 = (HomeOrderRsp) pagingHelper.getData().get(position);
            OrderBean orderBean = new OrderBean();
            orderBean.setEndDate(item1.getEndDate());
            // The budget arrives as text and must parse as a decimal number, for example "120.5"
            // becomes 120.5.
            orderBean.setBudget(Double.parseDouble(item1.getBudget()));
            orderBean.setOrderDesc(item1.getOrderDesc());
            orderBean.setOrderId(item1.getOrderId());
            orderBean.setOrderName(item1.getOrderName());
            orderBean.setOrderType(item1.getOrderType());
            orderBean.setStatus(item1.getOrderStatus());
            orderBean.setCreateTime(item1.getStartDate());
            orderBean.setPayTime(item1.getPayTime());
            orderBean.setUserId(item1.getUserId());
            // 用户类型为1时打开雇主订单详情
            if(AccountManager.getInstance().getUserRole() == 1) {
                startFragment(EmpOrderDetailsFragment.newInstance(orderBean, 1));
            } else {
                startFragment(CreOrderDetailsFragment.newInstance(orderBean));
            }
        };
        bannerBinder.listener = (position, itemView, viewType) -> {
            // 顶层banner点击事件
        };

        // The host needs the controller as its enclosing instance, so it is created only after the
        // controller exists.
        pagingHelper.host = new BannerHost(pagingHelper, this);

        // 分页调用
        pagingHelper.setRequester(pageReq -> {
            // Saved before the load so that a later resume can repeat exactly this page.
            this.pageReq = pageReq;
            this.presenter.loadOrders(pageReq.getPage(), pageReq.getPageSize(), mode);
        }, true, true);
        mContentRv.setAdapter(pagingHelper.adapter);
        // Banners are requested once here, and again on each resume when a banner view exists.
        if (mode == 0) {
            // 仅模式0加载banner
            presenter.applySchedulers(presenter.dataSource.loadBanners())
                    .subscribe(new BannerCallback(presenter));
        }
        // Starts the first page load through the requester above.
        pagingHelper.refresh();
    }

    @Override
    public void attachPresenter(HomePresenter presenter) {
        // Links the presenter to this view so its results reach showHomeOrders, showBanners and
        // showStatusChange.
        presenter.attachView(this);
    }

    public void onLoadFinished() {

    }

    @Override
    public void showStatusChange(int code, String msg, int from) {
        // Stops the paging indicator so a failed load does not leave the list spinning, then shows
        // the code and the message.
        pagingHelper.stopLoading();
        ToastUtil.showShort("code: " + code + "  ,msg=" + msg);
    }

    @Override
    public void showHomeOrders(PageResult2<HomeOrderRsp> orders) {
        // Passes the loaded page to the controller, which owns the list state.
        pagingHelper.onPageLoaded(orders);
    }

    @Override
    public void showBanners(List<BannerRsp> list) {
        // 嵌套一层banners
        banners = new BannersRsp();
        banners.setBanners(list);
        // 顶层刷新
        if (pagingHelper.getData().size() > 0) {
            pagingHelper.getData().set(0, banners);
            pagingHelper.adapter.notifyItemChanged(0);
        }
    }

    //*************************** 后台/前台 **************************

    @Override
    public void onBannerResume() {
        // Visibility is dispatched even without a banner view; the banner itself only restarts if
        // the fragment is resumed.
        delegate.dispatchVisible();
        if (hasBannerView()) {
            if (resumed) {
                bannerView.start();
            }
        }
    }

    @Override
    public void onBannerPause() {
        delegate.dispatchInvisible();
        if (hasBannerView()) {
            bannerView.stop();
        }
    }

    @Override
    public void onRefreshRequested() {
        pagingHelper.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Restarts autoplay and refreshes banner data only when a banner view exists, so modes
        // other than 0 skip both.
        if (hasBannerView()) {
            bannerView.start();
            presenter.applySchedulers(presenter.dataSource.loadBanners())
                    .subscribe(new BannerCallback(presenter));
        }
        // Reloads the last requested page so the list reflects changes made while paused; skipped
        // before the first request.
        if (pageReq != null) {
            presenter.loadOrders(pageReq.getPage(), pageReq.getPageSize(), mode);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        if (hasBannerView()) {
            bannerView.stop();
        }
    }

    /**
     * Looks the banner view up lazily and only in mode 0; in other modes a null field stays null
     * here, so the method returns false.
     */
    public final boolean hasBannerView() {
        if (mode == 0 && bannerView == null) {
            bannerView = getContentView().findViewById(R.id.banner);
        }
        return bannerView != null;
    }

    /** The paging host that puts the banner row first on the first page of tab 0 (read by PagingController). */
    public static class BannerHost extends PagingController<Object, HomeOrderRsp>.Host {
        public final HomeOrderFragment fragment;

        public BannerHost(PagingController<Object, HomeOrderRsp> controller, HomeOrderFragment fragment) {
            // Host is an inner class of PagingController, so it must be constructed with the
            // controller as its enclosing instance.
            controller.super();
            this.fragment = fragment;
        }
    }

}

/*
 * Builds the daily-section home screen: a navigation bar with the user's avatar on the right, a
 * centered label menu that switches pages of a ViewPager, and bottom menu items that lead back, to
 * posting and to messages. initView reads view fields filled by DailyIndexFragment_ViewBinding, so
 * binding has to happen before it runs. initView also registers the fragment with EventBus, and
 * onDestroyView unregisters it. The shared currentPage field links label clicks, the index menu
 * and post events: listenPost asks the adapter for the page at currentPage and tells it to reload.
 * Fragment results are passed on to the visible pager page when that page implements LazyLoadable.
 */
package com.belvevex.calligraphy.daily;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.belvevex.calligraphy.business.account.bean.User;
import com.belvevex.calligraphy.business.timmer.allsave.BaseSaveAllTimeFragment;
import com.belvevex.calligraphy.daily.adapter.DailyIndexPagerAdapter;
import com.belvevex.calligraphy.daily.adapter.PostEvent;
import com.belvevex.calligraphy.widget.view.MenuItem;

import account.login.AccountManager;
import g.k.b.o.visittime.bannervisit.BannerVisitPresenter;
import g.k.b.o.visittime.bannervisit.BannerVisitView;
import app.calligraphy.module.daily.ArrayIds;
import app.calligraphy.search.DailyIndexPageListener;
import app.calligraphy.module.daily.DrawableIds;
import app.calligraphy.search.LayoutIds;
import app.calligraphy.search.LazyLoadable;
import app.calligraphy.search.ViewIds;
import g.k.b.q.listener.ActionListener;
import app.util.LogUtils;
import app.widget.NaviMenu;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 日常 - 主页
 */
@Route(path = "/daily/main_fragment")
public class DailyIndexFragment extends BaseSaveAllTimeFragment<BannerVisitPresenter> implements BannerVisitView {

    public ImageView mPublishIv;
    public com.belvevex.calligraphy.widget.view.MenuItem mMenuIndex;
    public com.belvevex.calligraphy.widget.view.MenuItem mMenuMsg;
    public ViewPager mDailyVp;

    public DailyIndexPagerAdapter pagerAdapter;
    public NaviMenu labelNavi;
    /**
     * Index of the page chosen through the label menu, set to 0 on every initView. Label clicks
     * update it, the index menu resets it, and listenPost reads it to choose which page to
     * refresh.
     */
    public int currentPage;

    @Override
    public boolean isGestureLocked() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.daily_fragment_index;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        currentPage = 0;
        // INVISIBLE rather than GONE keeps the icon's space, so the bar layout does not shift.
        naviBar.getLeftIcon().setVisibility(View.INVISIBLE);
        naviBar.setRightIcon(DrawableIds.mine_head);
        final View rightView = naviBar.getRightView();
        rightView.setOnClickListener(v -> buildRoute("/mine/main").navigation(context));
        ImageView headRv = rightView.findViewById(ViewIds.civ_head_mine);

        // The avatar view may be absent from the right view. A photo is loaded only for a
        // logged-in user; otherwise an error is logged and the mine_head drawable stays.
        if (headRv != null) {
            if (AccountManager.getInstance().isLogin()) {
                User user = AccountManager.getInstance().getUser();
                Glide.with(context)
                        .load(user.getPhotoUrl())
                        .into(headRv);
            } else {
                LogUtils.errorMessage("failed on daily index, user not login");
            }
        }

        labelNavi = new NaviMenu(requireContext());
        final String[] labels = getResources().getStringArray(ArrayIds.daily_navi_labels);
        labelNavi.setGravity(Gravity.CENTER);
        labelNavi.setLabels(labels);
        labelNavi.setLabelClick((index, item) -> {
            // A negative index or the page already shown is ignored, so repeated taps on the
            // current label do nothing.
            if (index < 0 || index == currentPage) {
                return;
            }
            mDailyVp.setCurrentItem(index, true);
            currentPage = index;
        });
        // Highlights label 0 to match the pager's starting item set below.
        labelNavi.selectItem(currentPage);
        naviBar.setMiddleView(labelNavi);
        mMenuIndex.setMenuClickListener(v -> {
            currentPage = 0;
            navigateBack();
        });
        mPublishIv.setOnClickListener(v -> startFragment(DailyPostFragment.newInstance()));
        mMenuMsg.setMenuClickListener(v ->
                startFragment(DailyMsgFragment.newInstance()));

        pagerAdapter = new DailyIndexPagerAdapter(getChildFragmentManager());
        // The listener is added before the adapter and the first setCurrentItem, so it is already
        // attached for every later page change.
        mDailyVp.addOnPageChangeListener(new DailyIndexPageListener(this));
        mDailyVp.setAdapter(pagerAdapter);
        mDailyVp.setCurrentItem(currentPage);

        // Registration comes last and is paired with the unregister in onDestroyView. greenrobot
        // EventBus throws if the same subscriber registers twice, so initView must not run again
        // without an onDestroyView in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // pagerAdapter is still null if a result arrives before initView has run; in that case the
        // result is dropped.
        if (pagerAdapter != null) {
            final int currentItem = mDailyVp.getCurrentItem();
            // Asks the adapter for the fragment at the pager's current position, so only the
            // visible page receives the result.
            final Fragment currentFragment = (Fragment) pagerAdapter.instantiateItem(mDailyVp, currentItem);
            if (currentFragment instanceof LazyLoadable) {
                ((LazyLoadable) currentFragment).dispatchFragmentResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void bindPresenter(BannerVisitPresenter presenter) {
        presenter.attachView(this);
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        showToast("", 0, 1, 500);
    }

    /**
     * 收到发布事件后刷新当前页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void listenPost(PostEvent event) {
        // getFragment may return null for a page that has no listener. For DailyLatestFragment,
        // dispatch resets to page 1 and reloads.
        final ActionListener actionListener = pagerAdapter.getFragment(currentPage);
        if (actionListener != null) {
            actionListener.dispatch();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the EventBus registration made in initView, so no PostEvent reaches a fragment
        // whose views are gone.
        EventBus.getDefault().unregister(this);
    }
}

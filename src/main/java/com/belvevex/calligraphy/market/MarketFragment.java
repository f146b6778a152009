/*
 * Builds the market home screen: a tab strip tied to a three-page pager, plus buttons that open
 * the new-order, user-centre and test screens. initView relies on the binding class having filled
 * the view fields first. It places the tabs below the status bar and installs tab and page
 * listeners that are handed this fragment. onVisible shows the post button only for one user role.
 * reloadPage forwards a reload to the page under the selected tab.
 */
package com.belvevex.calligraphy.market;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belvevex.calligraphy.business.timmer.BaseSaveTimeFragment;
import com.belvevex.calligraphy.market.adapter.HomePageAdapter;
import com.belvevex.calligraphy.market.fragment.NewOrderFragment;
import com.belvevex.calligraphy.widget.view.MenuItem;
import com.google.android.material.tabs.TabLayout;

import account.login.AccountManager;

import app.market.LayoutRes2;
import app.market.MarketPageListener;
import app.market.MarketTabListener;
import app.market.StringRes;
import app.market.order.ReloadTarget;
import app.util.StatusBarUtil;

import g.k.b.o.visittime.VisitTimePresenter;
import g.k.b.o.visittime.VisitTimeView;

import java.util.ArrayList;
import java.util.List;

public class MarketFragment extends BaseSaveTimeFragment<VisitTimePresenter> implements VisitTimeView, ReloadTarget {
    
    public int tabIndex;
    
    public TabLayout mMarketTl;
    
    public ViewPager mContentVp;
    
    public TextView mTestTv;
    
    public LinearLayout mPostContainer;
    
    public ImageView mPostIv;
    
    public MenuItem mMenuIndex;
    
    public MenuItem mMenuUser;
    
    public HomePageAdapter pagerAdapter;

    public static MarketFragment newInstance() {
        Bundle args = new Bundle();
        MarketFragment fragment = new MarketFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void attachPresenter(VisitTimePresenter presenter) {
        presenter.attachView(this);
    }

    @Override
    public void addStatusBarPadding() {
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.market_fragment_market;
    }

    @Override
    public boolean isGestureLocked() {
        return true;
    }

    @Override
    public void initView(View container) {
        super.initView(container);
        // Pushes the tab strip down by the status bar height; the cast needs the strip's parent to
        // be a RelativeLayout, or it throws ClassCastException.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mMarketTl.getLayoutParams();
        lp.topMargin = StatusBarUtil.getStatusBarHeight();
        mMarketTl.setLayoutParams(lp);
        // The user-centre screen gets the role read at click time, so a role change after login is
        // picked up on the next tap.
        mMenuIndex.setMenuClickListener(v -> navigateBack());
        mPostIv.setOnClickListener(v -> startFragment(NewOrderFragment.newInstance()));
        mMenuUser.setMenuClickListener(v -> startFragment(
            UserCenterFragment.newInstance(AccountManager.getInstance().getUserRole())
        ));

        // Three titles are passed to the adapter, one per page; their order here fixes the order
        // of the tabs and pages.
        List<String> items = new ArrayList<>();
        items.add(getString(StringRes.market_home_all));
        items.add(getString(StringRes.market_collect_char));
        items.add(getString(StringRes.market_handwriting));
        mMarketTl.setupWithViewPager(mContentVp);
        pagerAdapter = new HomePageAdapter(getChildFragmentManager(), items);
        mContentVp.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps both pages next to the current one alive, so none
        // is destroyed when switching tabs.
        mContentVp.setOffscreenPageLimit(2);
        mMarketTl.addOnTabSelectedListener(new MarketTabListener(this));
        // The first tab starts selected without a selection event, so it is bolded directly here.
        setTabBold(0, true);
        mContentVp.addOnPageChangeListener(new MarketPageListener(this));
        mTestTv.setOnClickListener(v -> startFragment(new MarketTestFragment()));
    }

    /**
     * 设置 Tab 是否加粗
     *
     * @param index tab 的索引
     * @param isBold 是否加粗
     */
    public final void setTabBold(int index, boolean isBold) {
        // 获取到 TabLayout 的根元素 LinearLayout
        LinearLayout mTabStrip = (LinearLayout) mMarketTl.getChildAt(0);

        // 拿到指定的 tab
        LinearLayout mTabView = (LinearLayout) mTabStrip.getChildAt(index);

        // 拿到指定 tab 下的 TextView
        TextView textView = (TextView) mTabView.getChildAt(1);

        // 设置是否加粗
        textView.getPaint().setFakeBoldText(isBold);

    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Only role value 1 sees the post button; any other value hides it with GONE, so the
        // hidden button takes up no layout space.
        boolean showIcon = AccountManager.getInstance().getUserRole() == 1;
        mPostContainer.setVisibility(showIcon ? View.VISIBLE : View.GONE);
    }

    @Override
    public void reloadPage() {
        // Asks the adapter for the item at the selected tab's position. Only items that implement
        // ReloadTarget are reloaded; any other item is left as it is.
        Object instantiateItem = pagerAdapter.instantiateItem(mContentVp, mMarketTl.getSelectedTabPosition());
        if (instantiateItem instanceof ReloadTarget) {
            ((ReloadTarget) instantiateItem).reloadPage();
        }
    }
}

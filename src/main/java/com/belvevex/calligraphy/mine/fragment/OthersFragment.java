/*
 * Shows another user's profile page: a header with avatar, counters and labels, a follow button,
 * and below it a tab pager of that user's moments and bookshelf. The user id comes from the
 * arguments built by newInstance. initView wires the views and listeners, initData asks the
 * presenter for the profile, and showPersonalInfo, the view callback, fills the header;
 * pull-to-refresh reissues the same query. Scrolling the NestedScrollView fades in a compact
 * toolbar and pins the tab bar under it, and headMaxScroll carries the fade fraction into the
 * status-bar choice in onPageShow. Follow taps change the fan count at once and showFollowResult
 * reverses that change, while EventBus love events adjust the salute count.
 */
package com.belvevex.calligraphy.mine.fragment;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.math.MathUtils;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.mine.adapter.MinePagerAdapter;
import com.belvevex.calligraphy.mine.bean.PersonalInfoRsp;
import com.belvevex.calligraphy.mine.bean.VaryLoveEvent;
import de.hdodenhof.circleimageview.CircleImageView;
import com.google.android.material.tabs.TabLayout;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.lzy.ninegrid.ImageInfo;
import account.login.AccountManager;
import app.refresh.PagingView;
import app.refresh.RefreshObserver;
import app.refresh.SmartPagingView;
import app.res2.DrawableRes2;
import app.res2.LayoutRes2;
import app.res2.StringRes;
import app.subscribe.SubscribeMineHolder;
import app.mine.presenter.OthersFollowSubscriber;
import app.mine.presenter.OthersInfoSubscriber;
import app.mine.presenter.OthersPresenter;
import app.mine.presenter.OthersUnfollowSubscriber;
import mine.view.PersonalInfoView;
import app.util.AddressData;
import app.util.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/other")
public class OthersFragment extends BaseMvpFragment<OthersPresenter>
        implements PersonalInfoView {

    /**
     * Default read from the arguments when KEY_USER_ID is absent; any negative id makes initView
     * leave the page.
     */
    private static final long NON_PRESENT = -1L;


    private static final String KEY_USER_ID = "KEY_USER_ID";

    public TextView mAddressTv;
    public ImageView mBackIv;
    public TextView mCountFansTv;
    public TextView mCountSaluteTv;
    public TextView mCountSubscribeTv;
    public LinearLayout mFansHotLl;
    public CircleImageView mHeadCiv;
    public RelativeLayout mHeadRl;
    public CircleImageView mHeadSmallCiv;
    public View mInkLabelLl;
    public TextView mInkTv;
    public View mLevelLabelLl;
    public TextView mLevelTv;
    public NestedScrollView mNsv;
    public LinearLayout mSaluteHotLl;
    public View mSexAddressLabelLl;
    public TextView mSexTv;
    public SmartRefreshLayout mSrl;
    public View mStatusBarPlaceholderV;
    public LinearLayout mSubscribeHotLl;
    public TabLayout mTabTl;
    public TextView mTitleTv;
    public FrameLayout mToolbar;
    public View mUserLevelV;
    public TextView mUsernameTv;
    public ViewPager mViewPager;
    public View mVipV;

    /**
     * Id of the profile shown. It stays 0 when the fragment has no arguments at all, and 0 passes
     * the negative-id checks in initView and initData.
     */
    public long userId;

    /*基本信息*/
    public PersonalInfoRsp personalInfo;

    /**
     * Wraps mSrl for pull-to-refresh. It is also handed to the pager adapter as its fragment
     * listener, and its refreshSignal triggers a new profile query.
     */
    public SmartPagingView refreshHelper;

    /*关注按钮*/
    public SubscribeMineHolder followHelper;

    /**
     * Kept in a field so the listener can remove itself on its first call.
     */
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    // 头部约束
    public float mHeadPathwayLength;
    // 标题logo渐变
    public float headMaxScroll;
    // 头部：标题渐变色
    @ColorInt
    public int mTitleDarkColor;
    /**
     * Title and back-icon color while the header is fully shown; the scroll listener blends from
     * this toward mTitleDarkColor as the header scrolls away.
     */
    @ColorInt
    public int mTitleLightColor;
    /**
     * Toolbar background whose alpha follows the scroll fraction from 0 to 255; it starts fully
     * transparent.
     */
    public Drawable mToolbarDrawable;
    public MinePagerAdapter pagerAdapter;

    public String mManStr;
    public String mWomenStr;
    public String mMomentStr;
    public String mBookshelfStr;

    /**
     * Level display names, indexed by level minus one, loaded by the view binding.
     */
    public String[] mLevelNameList;

    /**
     * Stores the id in the arguments Bundle so that it survives fragment recreation; initView
     * reads it back.
     */
    public static OthersFragment newInstance(long userId) {
        Bundle args = new Bundle();
        args.putLong(KEY_USER_ID, userId);
        OthersFragment fragment = new OthersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.mine_fragment_others;
    }

    @Override
    public void addStatusBarPadding() {
        // Starts with the status-bar style used while the header is expanded (headMaxScroll at
        // most 0.5); the scroll listener and onPageShow switch it later.
        StatusBarUtil.setLightStatusBar(_mActivity);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        Bundle bundle = getArguments();
        if (null != bundle) {
            userId = bundle.getLong(KEY_USER_ID, NON_PRESENT);
        }

        // A negative id means no valid user was passed, so the page closes before any view is
        // wired; initData checks the same condition and skips the query.
        if (userId < 0) {
            navigateBack();
            return;
        }

        // Tab titles start as the format strings filled with 0 until showPersonalInfo supplies the
        // real totals through updateMomentTab and updateBookshelfTab; index 0 is moments, 1 is
        // bookshelf.
        List<String> titles = new ArrayList<>(2);
        titles.add(0, String.format(mMomentStr, 0));
        titles.add(1, String.format(mBookshelfStr, 0));

        pagerAdapter = new MinePagerAdapter(getChildFragmentManager(), userId);
        pagerAdapter.setTitles(titles);

        refreshHelper = new SmartPagingView(mSrl);
        pagerAdapter.setFragmentListener(refreshHelper);

        mViewPager.setAdapter(pagerAdapter);
        mTabTl.setupWithViewPager(mViewPager);

        // The compact toolbar background and the small avatar start invisible; the scroll listener
        // fades them in.
        mToolbarDrawable.setAlpha(0);
        mHeadSmallCiv.setAlpha(0F);
        mToolbar.setBackground(mToolbarDrawable);
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar; the placeholder view gets the same height just below.
        mToolbar.setPadding(0, StatusBarUtil.getStatusBarHeight(), 0, 0);

        ViewGroup.LayoutParams layoutParams = mStatusBarPlaceholderV.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight();
        mStatusBarPlaceholderV.setLayoutParams(layoutParams);

        followHelper = new SubscribeMineHolder(view);
        // The follow button is hidden but still takes space when the profile belongs to the
        // logged-in user. It stays disabled until a profile arrives.
        followHelper.layout.setVisibility(userId == AccountManager.getInstance().getUser().getId()
                ? View.INVISIBLE : View.VISIBLE);
        followHelper.setEnabledState(false);

        // 下拉刷新时重新查询个人信息
        PagingView pagingView = refreshHelper;
        // Only reissues the profile query; the result goes through the same subscriber that
        // initData uses.
        PagingView.RefreshListener refreshCallback = () ->
                presenter.applyMainSchedulers(presenter.model.queryPersonalInfo(userId))
                        .subscribe(new OthersInfoSubscriber(presenter));
        pagingView.refreshSignal.observe(this, new RefreshObserver(refreshCallback));

        mBackIv.setOnClickListener(v -> navigateBack());
        mSubscribeHotLl.setOnClickListener(v -> startFragment(SubscribeListFragment.newInstance(userId)));
        mFansHotLl.setOnClickListener(v -> startFragment(FansListFragment.newInstance(userId)));
        // The salute list needs the nickname, so taps before the profile loads are ignored; the
        // avatar click below follows the same rule.
        mSaluteHotLl.setOnClickListener(v -> {
            if (null == personalInfo) {
                return;
            }
            startFragment(MineSaluteListFragment.newInstance(userId, personalInfo.getNickname()));
        });

        mUsernameTv.setOnClickListener(v -> {
        });

        mHeadCiv.setOnClickListener(v -> {
            if (null == personalInfo) {
                return;
            }

            // The preview uses the avatar URL for both thumbnail and full image, shown as a
            // single-item list opened at index 0.
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.thumbnailUrl = personalInfo.getAvatar();
            imageInfo.bigImageUrl = personalInfo.getAvatar();

            ArrayList<ImageInfo> list = new ArrayList<>();
            list.add(imageInfo);

            ImagePreviewActivity.start(this, 0, list, false, true);
        });

        // The fade runs over the last mHeadPathwayLength pixels before the header bottom reaches
        // the toolbar. pathway is the scroll at which it does, and perOffset is where fading
        // starts. Example: header bottom 600, toolbar 150 and length 100 give pathway 450 and
        // perOffset 350, so scrollY 400 yields fraction 0.5, alpha 127 and a half-blended title
        // color.
        mNsv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    float pathway = mHeadRl.getBottom() - mToolbar.getMeasuredHeight();
                    float perOffset = pathway - mHeadPathwayLength;

                    if (scrollY < perOffset) {
                        headMaxScroll = 0F;
                    } else if (scrollY > pathway) {
                        headMaxScroll = 1F;
                    } else {
                        headMaxScroll = (scrollY - perOffset) / mHeadPathwayLength;
                    }

                    int alpha = MathUtils.clamp((int) (headMaxScroll * 255), 0, 255);
                    mHeadSmallCiv.setAlpha(headMaxScroll);
                    mTitleTv.setAlpha(headMaxScroll);
                    mToolbarDrawable.setAlpha(alpha);

                    @ColorInt int color = AddressData.evaluateColor(headMaxScroll, mTitleLightColor, mTitleDarkColor);
                    mTitleTv.setTextColor(color);
                    mBackIv.setImageTintList(ColorStateList.valueOf(color));
                    // Past the halfway point the status bar style switches; onPageShow repeats
                    // this test to restore it.
                    if (headMaxScroll > 0.5F) {
                        StatusBarUtil.setDarkStatusBar(_mActivity);
                    } else {
                        StatusBarUtil.setLightStatusBar(_mActivity);
                    }

                    // The tab bar follows the header bottom until it meets the toolbar, then stays
                    // pinned. With the numbers above, scrollY 200 puts it at 400, and any scrollY
                    // from 450 up keeps it at 150, the toolbar height.
                    int headBottom = mHeadRl.getBottom();
                    setTabTopMargin(headBottom - Math.min(scrollY, headBottom - mToolbar.getMeasuredHeight()));
                });

        // 布局完成后确定标签栏位置和ViewPager高度
        globalLayoutListener = () -> {
            // Removed first so the measurement runs once, on the first layout pass after the views
            // are measured.
            getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            int titleHeight = mToolbar.getMeasuredHeight();
            int tabHeight = mTabTl.getMeasuredHeight();

            // The tab bar starts right under the header.
            setTabTopMargin(mHeadRl.getBottom());

            int viewpagerTop = mTabTl.getHeight();
            RelativeLayout.LayoutParams contentLp = (RelativeLayout.LayoutParams) mViewPager.getLayoutParams();
            // The pager height is the root height minus the toolbar and tab bar, so once the tab
            // bar is pinned the pager fills the remaining space; its top margin is the tab bar
            // height.
            int contentHeight = getRootView().getMeasuredHeight() - titleHeight - tabHeight;
            contentLp.height = contentHeight;
            contentLp.topMargin = viewpagerTop;
            mViewPager.setLayoutParams(contentLp);
        };
        getRootView().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

        // Optimistic update: the request is sent, and the button state and fan count change at
        // once; showFollowResult undoes both. The listener expects personalInfo to be set, and
        // showPersonalInfo enables the button only when it receives a profile.
        followHelper.listener = isFollowed -> {
            OthersPresenter presenter = OthersFragment.this.presenter;
            if (isFollowed) {
                presenter.applyMainSchedulers(presenter.model.subscribe(userId))
                        .subscribe(new OthersFollowSubscriber(presenter));
            } else {
                presenter.applyMainSchedulers(presenter.model.unsubscribe(userId))
                        .subscribe(new OthersUnfollowSubscriber(presenter));
            }
            followHelper.setSubscribed(isFollowed);

            personalInfo.setFansTotal(personalInfo.getFansTotal() + (isFollowed ? +1 : -1));
            mCountFansTv.setText(String.valueOf(personalInfo.getFansTotal()));
        };

        //注册赞数变化通知
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void refreshLoveTotal(VaryLoveEvent varyLove) {
        if (null == personalInfo) {
            return;
        }
        // Each event moves the count by one: +1 when the love status is set, -1 when it is
        // cleared. Events that arrive before the profile loads are dropped, and the sum is
        // narrowed to int before it is stored.
        final long varyNumber = varyLove.getVaryLoveStatus() ? 1L : -1L;
        int saluteTotal = (int) (personalInfo.getLoveTotal() + varyNumber);
        personalInfo.setLoveTotal(saluteTotal);
        mCountSaluteTv.setText(String.valueOf(saluteTotal));
    }

    /**
     * 关注失败，撤回状态和关注数
     */
    @Override
    public void showFollowResult(boolean isFollowed, int code, String errorMessage) {
        // The button is flipped back only if it still shows the attempted state. The fan count is
        // always shifted opposite to the listener's change; for example, a failed follow takes 11
        // back to 10.
        boolean followState = followHelper.layout.isSelected();
        if (followState == isFollowed) {
            followHelper.setSubscribed(!isFollowed);
        }
        personalInfo.setFansTotal(personalInfo.getFansTotal() + (isFollowed ? -1 : +1));
        mCountFansTv.setText(String.valueOf(personalInfo.getFansTotal()));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (userId < 0) {
            return;
        }
        // Initial profile load, using the same query and subscriber as pull-to-refresh.
        presenter.applyMainSchedulers(presenter.model.queryPersonalInfo(userId))
                .subscribe(new OthersInfoSubscriber(presenter));
    }

    @Override
    public void showPersonalInfo(PersonalInfoRsp info) {
        // A null profile still updates the header: sex and address fall back to their unknown
        // strings, the VIP mark is hidden and the follow button stays disabled, while the other
        // fields keep their previous text.
        boolean hasInfo = null != info;
        this.personalInfo = info;
        followHelper.setEnabledState(hasInfo);

        if (hasInfo) {
            // One request builder, with mine_head as placeholder and error image, loads the avatar
            // into both the large and the small avatar views.
            RequestBuilder<Drawable> error = Glide.with(this)
                    .load(info.getAvatar())
                    .error(DrawableRes2.mine_head)
                    .placeholder(DrawableRes2.mine_head);
            error.into(mHeadCiv);
            error.into(mHeadSmallCiv);

            mTitleTv.setText(info.getNickname());
            mUsernameTv.setText(info.getNickname());
            // The level also selects the drawable level of the level icon's background.
            mUserLevelV.getBackground().setLevel(info.getLevel());
            mInkTv.setText(String.valueOf(info.getInkTotal()));
            mInkLabelLl.setVisibility(info.isShowInk() ? View.VISIBLE : View.GONE);
            // Level must be 1-based and no larger than the length of mLevelNameList; level 1 shows
            // the first name.
            mLevelTv.setText(mLevelNameList[info.getLevel() - 1]);
            mLevelLabelLl.setVisibility(info.isShowLevel() ? View.VISIBLE : View.GONE);
            followHelper.setSubscribed(info.isFollowed());
            followHelper.setEnabledState(true);
            mCountSubscribeTv.setText(String.valueOf(info.getFollowTotal()));
            mCountFansTv.setText(String.valueOf(info.getFansTotal()));
            mCountSaluteTv.setText(String.valueOf(info.getLoveTotal()));
            updateMomentTab(info.getMovementTotal());
            updateBookshelfTab(info.getBookrackTotal());
        }

        int sex;
        if (hasInfo) {
            // Sex codes: 1 is male, 2 is female, and anything else is unknown.
            if (info.getSex() == 1) {
                sex = StringRes.mine_male;
            } else if (info.getSex() == 2) {
                sex = StringRes.mine_female;
            } else {
                sex = StringRes.mine_unknown_sex;
            }
        } else {
            sex = StringRes.mine_unknown_sex;
        }

        String sexStr = getString(sex);
        mSexTv.setText(sexStr);

        // The address shows as unknown only when both province and city are empty; if just one is
        // present, both still go into the format string.
        boolean emptyAddress = !hasInfo || (TextUtils.isEmpty(info.getProvince()) && TextUtils.isEmpty(info.getCity()));
        mAddressTv.setText(emptyAddress
                ? getString(StringRes.mine_unknown_address)
                : getString(StringRes.mine_address_info_format, info.getProvince(), info.getCity()));
        mVipV.setVisibility(hasInfo && info.isVip() ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps the adapter's title list and the visible tab in step; the tab update is skipped when
     * TabLayout has no tab at index 0.
     */
    public void updateMomentTab(long total) {
        String title = String.format(mMomentStr, total);
        pagerAdapter.getTitles().set(0, title);
        TabLayout.Tab tab = mTabTl.getTabAt(0);
        if (null != tab) {
            tab.setText(title);
        }
    }

    /**
     * Same as updateMomentTab, for the bookshelf tab at index 1.
     */
    public void updateBookshelfTab(long total) {
        String title = String.format(mBookshelfStr, total);
        pagerAdapter.getTitles().set(1, title);
        TabLayout.Tab tab = mTabTl.getTabAt(1);
        if (null != tab) {
            tab.setText(title);
        }
    }

    @Override
    public void bindPresenter(OthersPresenter presenter) {
        presenter.attach(this);
    }

    @Override
    public void onPageHide() {
        super.onPageHide();
        // Status bar style set on leaving this page; onPageShow recomputes it from headMaxScroll.
        StatusBarUtil.setDarkStatusBar(_mActivity);
    }

    @Override
    public void onPageShow() {
        super.onPageShow();
        if (headMaxScroll > 0.5F) {
            StatusBarUtil.setDarkStatusBar(_mActivity);
        } else {
            StatusBarUtil.setLightStatusBar(_mActivity);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        //注销赞数变化通知
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns early when the margin is unchanged, so scroll events after the tab bar is pinned
     * request no new layout.
     */
    public final void setTabTopMargin(int top) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mTabTl.getLayoutParams();
        if (layoutParams.topMargin == top) {
            return;
        }
        layoutParams.topMargin = top;
        mTabTl.setLayoutParams(layoutParams);
    }

}

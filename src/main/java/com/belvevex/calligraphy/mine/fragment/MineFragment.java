/*
 * Builds the signed-in user's profile page. It shows the header, follow, fan and like counters,
 * and a two-tab pager of moments and bookshelf. The profile and unread state are fetched through
 * MinePresenter in initData and again on each pull-to-refresh. Answers come back through
 * showPersonalInfo, showHasNew and showErrorCode. A scroll listener fades in a toolbar as the
 * header leaves the screen and pins the tab strip under it. A one-time layout listener sizes the
 * pager once real heights are known. EventBus messages and an account listener keep the unread
 * marks and like count current. Both are registered in initView and released in onDestroy.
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
import com.belvevex.calligraphy.business.timmer.BaseSaveTimeFragment;
import com.belvevex.calligraphy.mine.adapter.MinePagerAdapter;
import com.belvevex.calligraphy.mine.bean.HasNewRsp;
import com.belvevex.calligraphy.mine.bean.PersonalInfoRsp;
import com.belvevex.calligraphy.mine.bean.VaryLoveEvent;
import com.belvevex.calligraphy.mine.setting.SettingFragment;
import com.belvevex.calligraphy.mine.setting.fragment.SettingHomepageFragment;
import de.hdodenhof.circleimageview.CircleImageView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import account.login.LoginListener;
import account.login.AccountManager;
import app.refresh.RefreshObserver;
import app.refresh.SmartPagingView;
import app.util.AddressData;
import app.util.StatusBarUtil;
import mine.view.MineBaseView;
import app.mine.moment.MineUserListener;
import app.mine.presenter.HasNewSubscriber;
import app.mine.presenter.MineInfoSubscriber;
import app.mine.presenter.MinePresenter;
import net.garrobex.TimeoutConfig;
import app.res2.DrawableRes2;
import app.res2.LayoutRes2;
import app.res2.StringRes;

import java.util.ArrayList;
import java.util.List;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 模块：个人中心
 */
@Route(path = "/mine/mine")
public class MineFragment extends BaseSaveTimeFragment<MinePresenter> implements MineBaseView {

    public FrameLayout mToolbar;
    public View mStatusBarPlaceholderV;
    public ImageView mBackIv;
    public TextView mTitleTv;
    public ImageView mSettingIv;
    public NestedScrollView mNsv;
    public RelativeLayout mHeadRl;
    public CircleImageView mHeadCiv;
    public CircleImageView mHeadSmallCiv;
    public View mVipV;
    public View mSexAddressLabelLl;
    public TextView mSexTv;
    public TextView mAddressTv;
    public View mInkLabelLl;
    public TextView mInkTv;
    public View mUserLevelV;
    public View mLevelLabelLl;
    public TextView mLevelTv;
    public LinearLayout mSubscribeHotLl;
    public LinearLayout mFansHotLl;
    public LinearLayout mSaluteHotLl;
    public TextView mCountSubscribeTv;
    public TextView mCountFansTv;
    public TextView mCountSaluteTv;
    public TabLayout mTabTl;
    public ViewPager mViewPager;
    public TextView mUsernameTv;

    public SmartRefreshLayout mSrl;

    /**
     * Indexed by the profile's level minus one, so level 1 shows the first name.
     */
    public String[] mLevelNameList;
    /**
     * Format strings taking one count; initView fills them with 0 before real totals arrive.
     */
    public String mMomentStr;
    public String mBookshelfStr;
    public String mManStr;
    public String mWomenStr;

    @ColorInt
    public int mTitleLightColor;
    @ColorInt
    public int mTitleDarkColor;
    public Drawable mToolbarDrawable;
    public Drawable mUnreadMark;

    public long userId;
    /**
     * Scroll distance over which the toolbar fades from transparent to opaque; it ends where the
     * header's bottom meets the toolbar.
     */
    public float mHeadPathwayLength;

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Progress of the fade from 0 to 1, kept so onSupportVisible can restore the matching status
     * bar style.
     */
    public float scrollRatio;

    public SmartPagingView refreshHelper;
    public MinePagerAdapter pagerAdapter;
    public LoginListener userListener;

    /**
     * Latest profile, or null before the first reply or after a null reply; the like-list click
     * and refreshLoveTotal depend on it.
     */
    public PersonalInfoRsp personalInfo;
    public boolean hasNewFans = false;
    public boolean hasNewLove = false;

    @Override
    public int getLayoutId() {
        return LayoutRes2.mine_fragment_mine;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.schedule(presenter.model.queryPersonalInfo(userId)).subscribe(new MineInfoSubscriber(presenter));
        presenter.schedule(presenter.model.queryNewMessage()).subscribe(new HasNewSubscriber(presenter));
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        EventBus.getDefault().register(this);//注册事件
        // Uses the signed-in account's id, so this page always shows the current user, unlike the
        // other list screens, which take an id.
        userId = AccountManager.getInstance().getUserInfo().getId();
        //tab之类的布局
        List<String> titles = new ArrayList<>(2);
        titles.add(0, String.format(mMomentStr, 0));
        titles.add(1, String.format(mBookshelfStr, 0));
        pagerAdapter = new MinePagerAdapter(getChildFragmentManager(), userId);
        pagerAdapter.setTitles(titles);
        // The same helper drives mSrl and is passed to the pager's child fragments, so one pull
        // gesture reaches both them and the header refresh below.
        refreshHelper = new SmartPagingView(mSrl);
        pagerAdapter.setFragmentListener(refreshHelper);
        mViewPager.setAdapter(pagerAdapter);
        //初始化布局,状态
        mTabTl.setupWithViewPager(mViewPager);
        mToolbarDrawable.setAlpha(0);
        mHeadSmallCiv.setAlpha(0f);
        mToolbar.setBackground(mToolbarDrawable);
        // The toolbar is drawn under the status bar, so it is padded down by the status bar
        // height, and the placeholder view gets the same height.
        mToolbar.setPadding(0, StatusBarUtil.getStatusBarHeight(), 0, 0);
        ViewGroup.LayoutParams layoutParams = mStatusBarPlaceholderV.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight();
        mStatusBarPlaceholderV.setLayoutParams(layoutParams);
        //监听刷新
        refreshHelper.refreshSignal.observe(this, new RefreshObserver(() -> {
            // Repeats the two requests from initData so a pull refreshes the counters and unread
            // marks as well as the tabs.
            presenter.schedule(presenter.model.queryPersonalInfo(userId)).subscribe(new MineInfoSubscriber(presenter));
            presenter.schedule(presenter.model.queryNewMessage()).subscribe(new HasNewSubscriber(presenter));
        }));

        //顶部标题点击
        mBackIv.setOnClickListener(v -> navigateBack());
        mSettingIv.setOnClickListener(v -> {
            SettingFragment settingFragment = new SettingFragment();
            settingFragment.setArguments(new Bundle());
            startFragment(settingFragment);
        });
        //关注 粉丝 点赞
        mSubscribeHotLl.setOnClickListener(v -> startFragment(SubscribeListFragment.newInstance(userId))
        );
        // Clears the server-side message with code 3 only when the fan mark is on, then opens this
        // user's fan list.
        mFansHotLl.setOnClickListener(v -> {
            if (hasNewFans) {
                presenter.clearMessage(3);
            }
            startFragment(FansListFragment.newInstance(userId));
        });
        mSaluteHotLl.setOnClickListener(v -> {
            // The like list needs the nickname, so clicks do nothing until a profile has loaded.
            if (personalInfo == null) {
                return;
            }
            if (hasNewLove) {
                presenter.clearMessage(1);
            }
            startFragment(MineSaluteListFragment.newInstance(userId, personalInfo.getNickname()));
        });
        //vip 点击
        mVipV.setOnClickListener(v -> {
        });
        //墨点标签点击
        mInkLabelLl.setOnClickListener(v -> {
            buildRoute("/ink/main").navigation(_mActivity);
        });
        //墨点等级点击
        mLevelLabelLl.setOnClickListener(v -> startFragment((me.yokeyword.fragmentation.ISupportFragment) buildRoute("/ink/level").navigation(_mActivity)));
        //用户个人信息
        View.OnClickListener userClick = v -> {
            SettingHomepageFragment homepageFragment = new SettingHomepageFragment();
            homepageFragment.setArguments(new Bundle());
            startFragment(homepageFragment);
        };
        mUsernameTv.setOnClickListener(userClick);
        mHeadCiv.setOnClickListener(userClick);
        //滚动控制
        mNsv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Example: header bottom 600, toolbar 100, pathway 200 gives start 300 and end 500.
            // Scrolling to 400 gives a ratio of 0.5 and an alpha of 127, since 127.5 is truncated.
            // The status bar stays light, and the tab margin is 600 - 400 = 200.
            float start = mHeadRl.getBottom() - mToolbar.getMeasuredHeight() - mHeadPathwayLength;
            float end = mHeadRl.getBottom() - mToolbar.getMeasuredHeight();

            if (scrollY < start) {
                scrollRatio = 0f;
            } else if (scrollY > end) {
                scrollRatio = 1f;
            } else {
                scrollRatio = (scrollY - start) / mHeadPathwayLength;
            }

            // The clamp keeps the alpha inside 0..255 even if the ratio falls outside 0..1.
            int titleBackgroundAlpha = MathUtils.clamp((int) (255 * scrollRatio), 0, 255);
            mHeadSmallCiv.setAlpha(scrollRatio);
            mToolbarDrawable.setAlpha(titleBackgroundAlpha);
            // Blends from the light title color at ratio 0 to the dark one at 1, so the text and
            // icons stay readable on the fading background.
            int color = AddressData.evaluateColor(scrollRatio, mTitleLightColor, mTitleDarkColor);
            mTitleTv.setTextColor(color);
            mBackIv.setImageTintList(ColorStateList.valueOf(color));
            mSettingIv.setImageTintList(ColorStateList.valueOf(color));
            //按滚动比例切换状态栏颜色
            if (scrollRatio > 0.5f) {
                StatusBarUtil.setDarkStatusBar(_mActivity);
            } else {
                StatusBarUtil.setLightStatusBar(_mActivity);
            }
            // The tab strip follows the header until the scroll passes header bottom minus toolbar
            // height. From then on its margin stays at the toolbar height, pinning it under the
            // toolbar; at scrollY 700 in the example above it stays at 100.
            setTabTopMargin(mHeadRl.getBottom() - Math.min(scrollY, mHeadRl.getBottom() - mToolbar.getMeasuredHeight()));
        });

        //初始化完成后设置
        layoutListener = () -> {
            // layout 钩子
            getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            //设置各个滚动的高度
            setTabTopMargin(mHeadRl.getBottom());
            //底部viewpager高度，像素px
            int tabLayoutHeight = mTabTl.getHeight();
            // The pager sits one tab height below its parent's top. Its height is the root height
            // minus the toolbar and tab heights, so it fills the screen under the pinned tabs.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mViewPager.getLayoutParams();
            params.height = getRootView().getMeasuredHeight() - mToolbar.getMeasuredHeight() - mTabTl.getMeasuredHeight();
            params.topMargin = tabLayoutHeight;
            mViewPager.setLayoutParams(params);
        };
        getRootView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        //初始化用户监听器
        userListener = new MineUserListener(this);
        AccountManager.getInstance().addListener(userListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mineMessage(TimeoutConfig message) {
        // Code 3 turns on the fan mark and 1 the like mark. showErrorCode uses the same codes to
        // turn them off.
        switch (message.timeoutSeconds) {
            case 3:
                this.setHasNewFans(true);
                break;
            case 1:
                this.setHasNewLove(true);
                break;
            default:
                break;
        }
    }

    /**
     * Updates both the adapter's title list and the visible tab. The tab may be null if the
     * TabLayout has not created it yet; the adapter title still changes.
     */
    public void setMovementCount(int momentCount) {
        String momentTitle = String.format(mMomentStr, momentCount);
        pagerAdapter.getTitles().set(0, momentTitle);
        TabLayout.Tab tab = mTabTl.getTabAt(0);
        if (tab != null) {
            tab.setText(momentTitle);
        }
    }

    public void setBookrackCount(long bookrackCount) {
        String momentTitle = String.format(mBookshelfStr, bookrackCount);
        pagerAdapter.getTitles().set(1, momentTitle);
        TabLayout.Tab tab = mTabTl.getTabAt(1);
        if (tab != null) {
            tab.setText(momentTitle);
        }
    }

    /**
     * Static entry point that just forwards to the instance method; the account listener can use
     * it.
     */
    public static void loadAvatar(MineFragment fragment, String avatar) {
        fragment.loadAvatar(avatar);
    }

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Pages shown over this one get the dark status bar style whatever the scroll position.
        StatusBarUtil.setDarkStatusBar(_mActivity);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (scrollRatio > 0.5f) {
            StatusBarUtil.setDarkStatusBar(_mActivity);
        } else {
            StatusBarUtil.setLightStatusBar(_mActivity);
        }
    }

    @Override
    public void bindPresenter(MinePresenter presenter) {
        presenter.attachView(this);
    }

    @Override
    public void addStatusBarPadding() {
        StatusBarUtil.setLightStatusBar(_mActivity);

    }

    /**
     * Skips setLayoutParams when the margin is unchanged, avoiding a layout pass on every scroll
     * event once the tabs are pinned.
     */
    public final void setTabTopMargin(int top) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mTabTl.getLayoutParams();
        if (params.topMargin == top) {
            return;
        }
        params.topMargin = top;
        mTabTl.setLayoutParams(params);
    }

    /**
     * The unread drawable is used as the counter's background, and null removes it.
     */
    public final void setHasNewFans(boolean hasNewFans) {
        this.hasNewFans = hasNewFans;
        mCountFansTv.setBackground(hasNewFans ? mUnreadMark : null);
    }

    public final void setHasNewLove(boolean hasNewLove) {
        this.hasNewLove = hasNewLove;
        mCountSaluteTv.setBackground(hasNewLove ? mUnreadMark : null);
    }

    @Override
    public void showPersonalInfo(PersonalInfoRsp personalInfoRsp) {
        /*我的个人详情返回成功*/
        boolean bool = personalInfoRsp != null;
        this.personalInfo = personalInfoRsp;
        if (bool) {
            loadAvatar(personalInfoRsp.getAvatar());
            mUsernameTv.setText(personalInfoRsp.getNickname());
            mInkTv.setText(String.valueOf(personalInfoRsp.getInkTotal()));
            // The background drawable's level selects the badge for the user's level.
            mUserLevelV.getBackground().setLevel(personalInfoRsp.getLevel());
            mLevelTv.setText(mLevelNameList[personalInfoRsp.getLevel() - 1]);
            mCountSubscribeTv.setText(String.valueOf(personalInfoRsp.getFollowTotal()));
            mCountFansTv.setText(String.valueOf(personalInfoRsp.getFansTotal()));
            mCountSaluteTv.setText(String.valueOf(personalInfoRsp.getLoveTotal()));
            setMovementCount(personalInfoRsp.getMovementTotal());
            setBookrackCount(personalInfoRsp.getBookrackTotal());
        }
        //处理性别
        String sexString;
        if (bool) {
            // Sex 1 picks mine_male, 2 picks mine_female, and any other value picks
            // mine_unknown_sex.
            if (personalInfoRsp.getSex() == 1) {
                sexString = getString(StringRes.mine_male);
            } else if (personalInfoRsp.getSex() == 2) {
                sexString = getString(StringRes.mine_female);
            } else {
                sexString = getString(StringRes.mine_unknown_sex);
            }
        } else {
            sexString = getString(StringRes.mine_unknown_sex);
        }
        mSexTv.setText(sexString);
        //处理地址
        String addressString;
        // The unknown text is used only when both province and city are empty; if one is set, the
        // format still receives both.
        if (!bool || (TextUtils.isEmpty(personalInfoRsp.getProvince()) && TextUtils.isEmpty(personalInfoRsp.getCity()))) {
            addressString = getString(StringRes.mine_unknown_address);
        } else {
            addressString = getString(StringRes.mine_address_info_format, personalInfoRsp.getProvince(), personalInfoRsp.getCity());
        }
        mAddressTv.setText(addressString);
        //处理会员...
        mVipV.setVisibility(!bool || (personalInfoRsp.isVip()) == false ? View.GONE : View.VISIBLE);

    }

    @Override
    public void showHasNew(HasNewRsp rsp) {
        /*whether have new fans and thumbUp*/
        setHasNewLove(rsp.isHasNewLove());
        setHasNewFans(rsp.isHasNewFans());
    }

    @Override
    public void showErrorCode(int msg) {
        switch (msg) {
            case 3:
                // Codes match mineMessage: 3 clears the fan mark and 1 clears the like mark.
                this.setHasNewFans(false);
                break;
            case 1:
                this.setHasNewLove(false);
                break;
            default:
                break;
        }
    }

    public final void loadAvatar(String avatar) {
        // One request, with the default head as both placeholder and error image, is loaded into
        // the large avatar and the small toolbar avatar.
        RequestBuilder<Drawable> builder = Glide.with(this)
                .load(avatar)
                .error(DrawableRes2.mine_head)
                .placeholder(DrawableRes2.mine_head);
        builder.into(mHeadCiv);
        builder.into(mHeadSmallCiv);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes the listener added in initView, so the account manager drops its reference to
        // this fragment.
        AccountManager.getInstance().removeLoginListener(userListener);
    }

    //点赞数量的修改
    @Subscribe
    public void refreshLoveTotal(VaryLoveEvent event) {
        // Changes that arrive before a profile has loaded are dropped; the next profile reply
        // carries the server total.
        if (personalInfo == null) {
            return;
        }
        // Adds 1 when the event's status is true, otherwise subtracts 1; a total of 5 becomes 6 or
        // 4. Both the stored profile and the counter text are updated.
        int loveTotal = (int) (personalInfo.getLoveTotal() + (event.getVaryLoveStatus() ? 1L : -1L));
        personalInfo.setLoveTotal(loveTotal); //更新数值
        mCountSaluteTv.setText(String.valueOf(loveTotal));
    }
}

/*
 * Drives the home screen: a banner carousel led by a calendar card, route-based entry points to
 * other modules, the user avatar, an app update prompt and visit timing. One banners list is
 * shared by ImageAdapter, the Banner, the click listener and the timing methods. initView seeds it
 * with a default calendar card, onCalendar resets it to a server calendar card and requests
 * banners, and onBanners appends them. recordStartTime opens and recordVisibleTime closes each
 * banner's visible interval as pages change or the page hides and shows. onStop uploads the banner
 * totals and the VisitTimer stay, then zeroes the totals.
 */
package com.belvevex.calligraphy.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.belvevex.calligraphy.business.appInfo.bean.AppInfoRsp;
import com.belvevex.calligraphy.business.timmer.BaseSaveTimeFragment;
import com.belvevex.calligraphy.business.timmer.bean.VisitTimeBean;
import com.belvevex.calligraphy.index.bean.BannerBeanRsp;
import com.belvevex.calligraphy.index.bean.BannerTimeBean;
import com.belvevex.calligraphy.index.bean.CalendarBeanRsp;
import com.belvevex.calligraphy.index.bean.HomeBannerBean;
import com.belvevex.calligraphy.widget.AppDialogFragment;
import com.belvevex.calligraphy.widget.UpdateDialogFragment;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.RectangleIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import app.core.main.glide.LunarDate;
import account.login.AccountManager;
import account.login.LoginListener;
import g.k.b.o.visittime.VisitTimer;
import app.resource.id.DrawableIds;
import app.resource.id.HomeLoginListener;
import app.resource.id.HomePageChangeListener;
import app.resource.id.LayoutRes;
import app.resource.id.StringRes;
import g.k.b.s.inkindex.InkIndexView;
import g.k.b.s.inkindexpresenter.AppInfoObserver;
import g.k.b.s.inkindexpresenter.BannerListObserver;
import g.k.b.s.inkindexpresenter.DataPointerObserver;
import g.k.b.s.inkindexpresenter.InkIndexPresenterImpl;
import g.k.b.s.inkindexpresenter.InkIndexPresenterImpl.InkIndexModelImpl;
import g.k.b.s.inkindexpresenter.VisitRecordObserver;
import app.util.AddressData;
import app.util.LogUtils;
import app.util.StatusBarUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Registered under the /index/home route; the presenter typed as InkIndexPresenterImpl is used for
 * every network request below.
 */
@Route(path = "/index/home")
public class HomeFragment extends BaseSaveTimeFragment<InkIndexPresenterImpl> implements InkIndexView {

    /**
     * Index of the banner whose visible interval is currently open; onBannerSelected, onPageHide
     * and onPageShow close or reopen the interval at this index.
     */
    public int currentPosition = 0;
    /**
     * The same list object is passed to ImageAdapter and to banner.setDatas, so changes here are
     * what the carousel binds; index 0 is the type-1 calendar card after initView or onCalendar.
     */
    public List<HomeBannerBean> banners;
    public Banner banner;
    public RectangleIndicator indicator;
    /**
     * True until the first onBannerSelected call; that first selection only opens an interval,
     * because no earlier position has one to close.
     */
    public boolean firstShow = true;
    public FrameLayout flSetword;
    public FrameLayout flTombstone;
    public FrameLayout flDictionary;
    public LinearLayout llIndexRootClock;
    public LinearLayout llIndexRootInk;
    public ImageView ivIndexRootWordsGather;
    public FrameLayout flMarket;
    public CircleImageView civHeadMine;
    public LoginListener userListener;
    public UpdateDialogFragment updateDialog;
    /**
     * Created in initView with the key "appVisit", started in onStart, and stopped and read in
     * onStop.
     */
    public VisitTimer visitTimer;
    public RelativeLayout rlTitle;

    /**
     * banner切换时，记录新位置的开始时间并累计上一位置的显示时间
     */
    public static void onBannerSelected(HomeFragment fragment, int position) {
        // The new position's start is stamped first; on later calls the old position's interval is
        // then closed. Example: moving from 0 to 1 at time 9000, with 0 started at 4000, stamps 1
        // at 9000 and adds 5000 to position 0.
        fragment.recordStartTime(position);
        if (fragment.firstShow) {
            fragment.currentPosition = position;
            fragment.firstShow = false;
        } else {
            fragment.recordVisibleTime(fragment.currentPosition);
            fragment.currentPosition = position;
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.index_home_fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Only the calendar and app info are requested here; the banner request is made in
        // onCalendar.
        presenter.loadCalendar();

        // api is cast to InkIndexModelImpl to reach fetchAppInfo, and the response goes to an
        // AppInfoObserver built on the presenter.
        presenter.request(((InkIndexModelImpl) presenter.api).fetchAppInfo()).subscribe(new AppInfoObserver(presenter));
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        //  业务模块监听
        flSetword.setOnClickListener((v) -> navigateToSetword("card"));
        //墓碑
        flTombstone.setOnClickListener((v) -> {
            buildRoute("/tombstone/main").navigation(_mActivity);
        });
        //词典
        flDictionary.setOnClickListener((v) -> {
            buildRoute("/dictionary/main").navigation(_mActivity);
        });
        //日课
        llIndexRootClock.setOnClickListener((v) -> {
            buildRoute("/daily/main").navigation(_mActivity);
        });
        //笔墨
        llIndexRootInk.setOnClickListener((v) -> {
            buildRoute("/ink/main").navigation(_mActivity);
        });
        // 汇聚
        ivIndexRootWordsGather.setOnClickListener((v) -> {
            navigateToSetword("bottom");
        });
        // 文房市场
        flMarket.setOnClickListener((v) -> {
            buildRoute("/market/main").navigation(_mActivity);
        });
        //我的
        civHeadMine.setOnClickListener((v) -> {
            // The mine page is opened with a "path" extra of /app/main.
            buildRoute("/mine/main").withString("path", "/app/main").navigation(_mActivity);
        });
        setSwipeGestureEnabled(false);

        // 默认添加
        banners = new ArrayList<>();
        //添加日历banner
        HomeBannerBean calendarBanner = new HomeBannerBean();
        // Type 1 selects the calendar branch in bindBanner; these string-resource defaults show
        // until onCalendar replaces the card with server data.
        calendarBanner.setType(1);
        calendarBanner.setColor(getString(StringRes.index_normal_color_calendar));
        calendarBanner.setAuthor(getString(StringRes.index_normal_author_calendar));
        calendarBanner.setContent(getString(StringRes.index_normal_content_calendar));
        calendarBanner.setDynasty(getString(StringRes.index_normal_dynasty_calendar));
        banners.add(calendarBanner);

        //banner开始
        banner
                .setAdapter(new ImageAdapter(banners))
                .setOrientation(Banner.HORIZONTAL)
                .isAutoLoop(true)
                .setScrollTime(600)
                .setLoopTime(3000L)
                .setIndicator(indicator).setIndicatorSelectedColor(Color.parseColor("#ffffff"))
                .setIndicatorNormalColor(Color.parseColor("#4dffffff"))
                .setIndicatorSpace((int) AddressData.dp2px(5f))
                .setIndicatorHeight((int) AddressData.dp2px(5f))
                .setIndicatorWidth((int) AddressData.dp2px(5f), (int) AddressData.dp2px(5f))
                .setBannerGalleryEffect(15, 15, 0f)
                // 设置自己写的监听事件
                .addOnPageChangeListener(new HomePageChangeListener(this))
                //开始轮播
                .start();

        // The clicked position indexes the shared banners list. pageType "1" opens a WebFragment
        // unless toUrl is empty, "2" treats toUrl as a route, and any other value does nothing.
        banner.setOnBannerListener((data, position) -> {

            HomeBannerBean homeBannerBean = banners.get(position);
            String pageType = homeBannerBean.getPageType();
            String toUrl = homeBannerBean.getToUrl();
            String name = homeBannerBean.getName();
            int id = homeBannerBean.getId();

            if ("1".equals(pageType)) {
                if (TextUtils.isEmpty(toUrl)) {
                    return;
                }
                startFragment(WebFragment.newInstance(toUrl, id, true, name));

            } else if ("2".equals(pageType)) {

                // The route must resolve to a me.yokeyword.fragmentation.ISupportFragment, or the cast throws ClassCastException.
                me.yokeyword.fragmentation.ISupportFragment fragment = (me.yokeyword.fragmentation.ISupportFragment) buildRoute(toUrl)
                        .withInt("arg_banner_id", id)
                        .withBoolean("arg_start_by_banner", true)
                        .navigation();
                startFragment(fragment);
            }
        });
        // The avatar loads from the current user's photo URL, and Glide shows mine_head if that
        // load fails.
        Glide.with(_mActivity).load(AccountManager.getInstance().getUser().getPhotoUrl()).error(DrawableIds.mine_head).into(civHeadMine);
        // Registered here and removed in onDestroyView, so the listener lives only as long as the
        // view.
        userListener = new HomeLoginListener(this);
        AccountManager.getInstance().addLoginListener(userListener);

        visitTimer = new VisitTimer("appVisit");
    }

    @Override
    public void onBanners(List<BannerBeanRsp> result) {
        // A null result, or a list that initView has not created yet, is ignored.
        if (result == null || banners == null) {
            return;
        }
        for (BannerBeanRsp bean : result) {
            HomeBannerBean homeBannerBean = new HomeBannerBean();
            // Type 2 selects the image branch in bindBanner. The server hex colour must be
            // accepted by Color.parseColor after trimming, or binding throws.
            homeBannerBean.setType(2);
            homeBannerBean.setPageType(bean.getPageType());
            homeBannerBean.setImg(bean.getBannerFilePath());
            homeBannerBean.setColor(bean.getHexColor());
            homeBannerBean.setToUrl(bean.getJumpAddress());
            homeBannerBean.setId(bean.getId());
            homeBannerBean.setName(bean.getName());
            banners.add(homeBannerBean);
        }
        // setDatas hands the Banner the same list already given to ImageAdapter, now holding the
        // calendar card followed by the server entries.
        banner.setDatas(banners);

        // Position 0's interval is opened here if no start stamp has been recorded for it.
        if (banners.get(0).getStartTime() == 0) {
            //记录进入首页时间
            recordStartTime(0);
        }
    }

    @Override
    public void onError2(int code, String msg) {
        if (code != 0) {
            //埋点数据提交失败
            LogUtils.errorMessage("buried data upload failed");
        } else {
            visitTimer.refreshDate();
        }
    }

    @Override
    public void onPageHide() {
        super.onPageHide();
        // Stopping autoplay and closing the current interval keep hidden time out of the banner
        // totals; the size check avoids calling banners.get on an empty list.
        if (banner != null) {
            banner.stop();
        }

        if (banners.size() != 0) {
            recordVisibleTime(currentPosition);
        }

    }

    @Override
    public void onPageShow() {
        super.onPageShow();
        if (banner != null) {
            banner.start();
        }
        if (banners.size() != 0) {
            // Reopens the interval at the same position, so show/hide pairs add up only visible
            // time. Example: shown at 0, hidden at 2000, shown at 7000 and hidden at 10000 adds
            // 2000 + 3000 = 5000.
            recordStartTime(currentPosition);
        }
    }

    @Override
    public void onAppInfo(AppInfoRsp appInfoBean, int resultCode) {
        // Any non-zero result code skips the update check.
        if (resultCode != 0) {
            return;
        }

        // The dialog path runs only when AddressData.needUpdate returns true for the server's
        // version code and name.
        if (AddressData.needUpdate(_mActivity, appInfoBean.getVersionCode(), appInfoBean.getVersionName())) {
            // The dialog is created once and reused; on later calls only its arguments are
            // replaced with the new title and content.
            if (updateDialog == null) {
                updateDialog = UpdateDialogFragment.newInstance(AppDialogFragment.buildArguments(getString(StringRes.update_dialog_title),
                        appInfoBean.getContent()));
            } else {
                Bundle bundle = AppDialogFragment.buildArguments(getString(StringRes.update_dialog_title), appInfoBean.getContent());
                updateDialog.setArguments(bundle);
            }
            // The listener is replaced on each call, so the positive button opens the URL from the
            // latest app info through an ACTION_VIEW intent.
            updateDialog.setPositiveListener((dialog, which) -> {
                //去更新
                Context context = _mActivity;
                String s = appInfoBean.getUrl();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(s));
                context.startActivity(intent);
            });
            // isAdded prevents showing the same fragment instance a second time when app info
            // arrives while it is still up.
            if (!updateDialog.isAdded()) {
                updateDialog.show(getChildFragmentManager(), "update_dialog");
            }
        }
    }

    /**
     * 记录banner开始显示的时间
     */
    public final void recordStartTime(int position) {
        //记录开始时间
        HomeBannerBean homeBannerBean = banners.get(position);
        // Only the start stamp is set; visible time stays the same until recordVisibleTime closes
        // the interval.
        homeBannerBean.setStartTime(System.currentTimeMillis());
    }

    /**
     * 累计banner的显示时间
     */
    public final void recordVisibleTime(int position) {
        HomeBannerBean homeBannerBean = banners.get(position);
        long currentTime = System.currentTimeMillis();
        long startTime = homeBannerBean.getStartTime();
        // Wall-clock milliseconds since the last start stamp are added to the running total.
        // Example: start 1000 and now 4000 adds 3000.
        long time = currentTime - startTime;
        homeBannerBean.setVisibleTime(homeBannerBean.getVisibleTime() + time);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding and showing only pause and resume autoplay; unlike onPageHide and onPageShow,
        // they open or close no banner intervals.
        if (hidden) {
            if (banner != null) {
                banner.stop();
            }
        } else {
            if (banner != null) {
                banner.start();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //隐藏软键盘
        Activity activity = getActivity();
        // With a focused view, its window token is used to hide the soft keyboard when the page
        // resumes; with no focus, nothing happens.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void bindPresenter(InkIndexPresenterImpl presenter) {
        presenter.attachView(this);
    }

    @Override
    public void addStatusBarPadding() {
        StatusBarUtil.setLightStatusBar(_mActivity);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts the app-visit timer that onStop stops and reads.
        visitTimer.start();

    }

    @Override
    public void onStop() {
        super.onStop();

        visitTimer.stop();
        VisitTimeBean visitTimeBean = visitTimer.buildBean();
        //停留时间过短不予提交，剔除短期数据
        if (visitTimeBean.getLengthStay() > 50 && AccountManager.getInstance().isLogin()) {
            //在离开页面时会有一个数据的存储，存储时间内的浏览时长
            presenter.request(((InkIndexModelImpl) presenter.api).saveVisit(visitTimeBean))
                    .subscribe(new VisitRecordObserver(presenter));
            String visitMessage = "访问日期：" + visitTimeBean.getVisitDate() + ",app, 停留时长" + visitTimeBean.getLengthStay();
        }

        // Each banner's visible time is copied with its id into a BannerTimeBean, then reset to 0,
        // so the next stop reports only time gathered after this one. The sum decides whether
        // anything is sent.
        ArrayList<BannerTimeBean> bannerDatas = new ArrayList<>();
        long mTimeSum = 0;
        int size = banners.size();
        for (int i = 0; i < size; i++) {
            HomeBannerBean homeBannerBean = banners.get(i);
            BannerTimeBean bannerTime = new BannerTimeBean();
            bannerTime.setBannerId(homeBannerBean.getId());
            long visibleTime = homeBannerBean.getVisibleTime();
            mTimeSum += visibleTime;
            bannerTime.setResidenceTime(visibleTime);
            bannerDatas.add(bannerTime);
            homeBannerBean.setVisibleTime(0);
        }
        // 已经计算完成的不重复计算
        if (mTimeSum == 0) {
            return;
        }
        if (AccountManager.getInstance().isLogin()) {
            // webTime sums the same copied values, so it equals mTimeSum. Upload needs a logged-in
            // user and a total above 50 ms.
            int webCount = bannerDatas.size();
            long webTime = 0;
            for (int i = 0; i < webCount; i++) {
                BannerTimeBean bean = bannerDatas.get(i);
                webTime += bean.getResidenceTime();
            }

            if (AccountManager.getInstance().isLogin() && webTime > 50) {
                //上传
                for (int i = 0; i < webCount; i++) {
                    BannerTimeBean bean = bannerDatas.get(i);
                    String bannerMessage = "banner时间管理：位置:" + i + ", 显示时间:" + bean.getResidenceTime() + ", id:" + bean.getBannerId();
                }
                // All entries, including those with zero time, go out in one postVisitRecord
                // request, handled by a DataPointerObserver.
                presenter.request(((InkIndexModelImpl) presenter.api).postVisitRecord(bannerDatas))
                        .subscribe(new DataPointerObserver(presenter));
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before super.onDestroyView, pairing with its registration in
        // initView.
        AccountManager.getInstance().removeLoginListener(userListener);
        super.onDestroyView();
    }

    @Override
    public void onVisitRecorded() {

    }

    /**
     * @param action 动作
     */
    public final void navigateToSetword(String action) {
        // "bottom" resolves the new-words setting route to a fragment and pushes it with
        // startFragment; any other action, including "card", navigates to /setword/main directly.
        if ("bottom".equals(action)) {
            startFragment((me.yokeyword.fragmentation.ISupportFragment) buildRoute("/setword/newwords_setting").navigation());
        } else {
            buildRoute("/setword/main").navigation();
        }
    }


    /**
     * 首页日历
     */
    @Override
    public void onCalendar(CalendarBeanRsp calendarBeanRsp) {
        // Ignored when the response is null or when initView has not created banners yet.
        if (calendarBeanRsp == null || banners == null) {
            return;
        }
        // Clearing drops the default card and any server banners already added, so the list
        // restarts with one server-filled calendar card at index 0 before banners are fetched
        // again.
        banners.clear();

        // 添加日历
        HomeBannerBean calendarBanner = new HomeBannerBean();
        calendarBanner.setType(1);
        calendarBanner.setColor(calendarBeanRsp.getHexColor());
        calendarBanner.setAuthor(calendarBeanRsp.getAuthor());
        calendarBanner.setContent(calendarBeanRsp.getContent());
        calendarBanner.setDynasty(calendarBeanRsp.getDynasty());
        calendarBanner.setId(calendarBeanRsp.getId());
        banners.add(calendarBanner);

        // 获取横幅
        presenter.request(((InkIndexModelImpl) presenter.api).fetchBanners()).subscribe(new BannerListObserver(presenter));
    }

    /**
     * Adapts HomeBannerBean entries from the shared banners list; every item uses one layout, and
     * bindBanner picks the calendar or image presentation by type.
     */
    public class ImageAdapter extends BannerAdapter {

        public ImageAdapter(List<HomeBannerBean> datas) {
            super(datas);
        }

        @Override
        public Object onCreateHolder(ViewGroup parent, int viewType) {
            return createBannerHolder();
        }

        public BannerViewHolder createBannerHolder() {
            // The view is inflated with no parent, so the layout root's own params are not
            // applied; MATCH_PARENT in both directions is set here instead.
            View view = View.inflate(getContext(), LayoutRes.index_banner_item, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new BannerViewHolder(view);
        }

        @Override
        public void onBindView(Object holder, Object data, int position, int size) {
            // The casts rely on holders coming from createBannerHolder and data from the
            // HomeBannerBean list.
            bindBanner((BannerViewHolder) holder, (HomeBannerBean) data);
        }

        public void bindBanner(BannerViewHolder holder, HomeBannerBean data) {
            // Types other than 1 and 2 leave the holder as it was last bound.
            if (data.getType() == 1) {
                // 日历
                holder.ivBg.setVisibility(View.GONE);
                holder.rlBody.setVisibility(View.VISIBLE);
                holder.rlBody.setBackground(getResources().getDrawable(DrawableIds.index_home_title_banner_calendar_shape));

                holder.tvContent.setText(data.getContent());
                holder.tvAuhorName.setText(data.getDynasty() + "·" + data.getAuthor());

                // The calendar card computes its date texts from the current time whenever it is
                // bound.
                Date date = new Date();//现在日期
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String dateStr = simpleDateFormat.format(date);
                Calendar calendar = Calendar.getInstance();

                try {
                    // Today is formatted as yyyy-MM-dd and parsed back through
                    // LunarDate.dateFormat; if parsing fails, the calendar keeps the current
                    // instant.
                    calendar.setTime(LunarDate.dateFormat.parse(dateStr));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                LunarDate lunarDate = new LunarDate(calendar);
                // The month text comes from the static LunarDate.getCurrMonth, not from the
                // lunarDate instance.
                holder.tvMonth.setText(LunarDate.getCurrMonth() + "月");
                String monthMessage = "LunarUtil.getCurrMonth() =" + LunarDate.getCurrMonth();
                Calendar today = Calendar.getInstance();
                today.setTime(new Date());
                int day = today.get(Calendar.DAY_OF_MONTH);
                // Days below 10 are zero-padded, so 7 becomes "07".
                holder.tvDay.setText(day < 10 ? "0" + day : "" + day);
                // Locale.CHINA makes the full weekday name Chinese.
                holder.tvWeekDay.setText(new SimpleDateFormat("EEEE", Locale.CHINA).format(new Date()));
                holder.tvChinaYearMonth.setText("农历" + lunarDate.toString());
            } else if (data.getType() == 2) {
                //横幅
                holder.ivBg.setVisibility(View.VISIBLE);
                Glide.with(getContext())
                        .load(data.getImg())
                        .into(holder.ivBg);
                // The calendar body is hidden for image banners, but its background is still set
                // from the banner's colour.
                holder.rlBody.setVisibility(View.GONE);
                int color = Color.parseColor(data.getColor().trim());

                holder.rlBody.setBackgroundColor(color);
            }
        }


        /**
         * The fields are filled by HomeFragment$ImageAdapter$BannerViewHolder_ViewBinding during
         * the ButterKnife.bind call in the constructor.
         */
        public class BannerViewHolder extends RecyclerView.ViewHolder {

            public ImageView ivBg;
            public TextView tvDay;
            public TextView tvMonth;
            public TextView tvWeekDay;
            public TextView tvChinaYearMonth;
            public ImageView ivCalendar;
            public RelativeLayout rlContent;
            public RelativeLayout rlBody;
            public TextView tvContent;
            public TextView tvAuhorName;

            public BannerViewHolder(@NonNull View view) {
                super(view);
                ButterKnife.bind(BannerViewHolder.this, itemView);
            }
        }
    }

    /////////////////////////////颜色渐变////////////////////////////

    /**
     * 按比例混合两种颜色
     */
    public final int blendColor(int colorStart, int colorEnd, float ratio) {
        // Ratios at or below 0 return the start colour and ratios at or above 1 the end colour, so
        // the mixing below only sees ratios strictly between them.
        if (ratio <= 0) {
            return colorStart;
        }
        if (ratio >= 1) {
            return colorEnd;
        }
        // Alpha, red, green and blue are unpacked from the ARGB bytes of each colour.
        int a = (colorStart >> 24) & 0xff;
        int r = (colorStart >> 16) & 0xff;
        int g = (colorStart >> 8) & 0xff;
        int b = (colorStart) & 0xff;


        int a1 = (colorEnd >> 24) & 0xff;
        int r1 = (colorEnd >> 16) & 0xff;
        int g1 = (colorEnd >> 8) & 0xff;
        int b1 = (colorEnd) & 0xff;

        // Each channel moves that fraction of the way toward the end value, truncated toward zero,
        // and the channels are packed back into ARGB order. Example: red 0 to 255 at 0.5 gives 0 +
        // (int) 127.5 = 127.
        return ((a + (int) (ratio * (a1 - a))) << 24)
                | ((r + (int) (ratio * (r1 - r))) << 16)
                | ((g + (int) (ratio * (g1 - g))) << 8)
                | (b + (int) (ratio * (b1 - b)));
    }
}

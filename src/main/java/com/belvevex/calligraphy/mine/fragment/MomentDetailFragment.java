/*
 * Shows one moment in full. This covers the author header, text and publish time, salute and
 * comment counts, an optional topic block, and the images as a nine-grid plus a swipeable preview
 * with dot indicators, above a two-tab pager of comments and salutes. initView reads either a
 * parcelled moment or bare ids from the arguments, wires every listener, and pops the screen when
 * no id is present. initData then renders the parcelled moment directly or asks the presenter for
 * it, which answers through showMoment or showMomentError. Comment changes and unsaluting update
 * the shared moment and its counters at once and broadcast CommentCountEvent or LoveEvent on the
 * EventBus, while scrolling drives scrollProgress, which fades the toolbar and recolors its icons.
 */
package com.belvevex.calligraphy.mine.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.business.account.bean.User;
import com.belvevex.calligraphy.mine.adapter.ImagePagerAdapter;
import com.belvevex.calligraphy.mine.adapter.MomentDetailPageAdapter;
import com.belvevex.calligraphy.mine.bean.ImageRsp;
import com.belvevex.calligraphy.mine.bean.MomentRsp;
import com.belvevex.calligraphy.mine.dialog.MomentMoreDialog;
import de.hdodenhof.circleimageview.CircleImageView;
import com.google.android.material.tabs.TabLayout;
import com.lzy.ninegrid.NineGridView;

import common.util.CollectionUtils;

import account.login.AccountManager;
import app.share.ShareDialog;
import com.calligraphy.app.mine.R2;
import app.mine.moment.IndicatorPageListener;
import app.mine.moment.InputBoxPageListener;
import com.calligraphy.app.mine.fragment.SaluteAnimatorListener;
import com.calligraphy.app.mine.fragment.ShareImageTarget;
import app.subscribe.SubscribeMineHolder;
import app.mine.presenter.MomentDeleteSubscriber;
import app.mine.presenter.MomentDetailPresenter;
import app.mine.presenter.MomentDetailSubscriber;
import app.mine.presenter.MomentFollowSubscriber;
import app.mine.presenter.MomentLikeSubscriber;
import app.mine.presenter.MomentUnfollowSubscriber;
import app.mine.presenter.MomentUnlikeSubscriber;
import mine.view.MomentView;
import app.util.AddressData;
import com.jakewharton.rxbinding2.view.RxView;
import app.util.StatusBarUtil;
import app.util.TimeUtil;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Reachable through the router path below, or built with one of the two newInstance factories,
 * which fill the argument keys read back in initView.
 */
@Route(path = "/mine/moment")
public class MomentDetailFragment extends BaseMvpFragment<MomentDetailPresenter> implements MomentView {

    private static final String ARGUMENTS_MOMENT_ID = "arguments_moment_id";
    /**
     * Holds a parcelled MomentRsp; when present its id and user id replace the separate id
     * arguments.
     */
    public static final String ARGUMENTS_MOMENT_BEAN = "arguments_moment_bean";
    /**
     * When true, the screen scrolls down to the comment pager once on open; it is then reset to
     * false.
     */
    private static final String ARGUMENTS_IS_COMMENTING = "arguments_is_commenting";
    public static final String ARG_MOMENT_AUTHOR_USER_ID = "arg_moment_author_user_id";

    public RelativeLayout mRootRl;
    public FrameLayout mToolBarFl;
    public ImageView mBackIv;
    public ImageView mMoreIv;
    public TextView mTitleTv;
    public NestedScrollView mRootNsv;
    public CircleImageView mHeadCiv;
    public TextView mUsernameTv;
    public SubscribeMineHolder actionViewsHelper;
    public TextView mContentTv;
    public TextView mPublishTimeTv;
    public View mSaluteV;
    public TextView mSaluteCountTv;
    public View mCommentV;
    public TextView mCommentCountTv;
    public View mSpreadV;
    public View mTopicRl;
    public ViewPager mViewPager;
    public RelativeLayout mContentRl;
    public NineGridView mImagesNgv;
    public LinearLayout mImagePagerIndicatorLl;
    public ViewPager mImagePreviewVp;
    public TabLayout mTabLayout;
    public MomentDetailPageAdapter commentPagerAdapter;
    public FrameLayout mInputBoxFl;
    /**
     * One-shot flag copied from the arguments; initView clears it after scheduling the scroll.
     */
    public boolean isCommenting = false;
    public ValueAnimator saluteAnimator;
    public ShareDialog shareDialog;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * Stays at -1 when neither the bean nor the id argument supplies a value, which initView and
     * initData treat as "nothing to show".
     */
    public long momentId;
    public long authorUserId;
    /**
     * Shared, mutable copy of the moment; the salute, comment and result code all edit its totals
     * in place, so it must be non-null before those paths run.
     */
    public MomentRsp moment;
    public TextView mToTopicTv;
    public TextView mTopicNameTv;
    public TextView mCountTopicDiaryTv;
    public TextView mCountTopicPeopleTv;
    /**
     * Suffix text appended after the diary count in the topic block by showMoment's format string.
     */
    public String mSuffixCountTopicDiary;
    public String mSuffixCountTopicPeople;
    public TextView mPunchCardCountTv;
    public LinearLayout mDailyHotLl;
    public ImagePagerAdapter imagePagerAdapter;

    /**
     * Title and icon tint at scrollProgress 0, when the toolbar is fully transparent.
     */
    @ColorInt
    public int mTitleLightColor;
    @ColorInt
    public int mTitleDarkColor;

    /**
     * Fade position of the toolbar, from 0 (transparent, light tint) to 1 (opaque, dark tint); set
     * only by the scroll listener.
     */
    public float scrollProgress;
    public Drawable mToolbarDrawable;
    /**
     * At most one listener is kept; a later addDisposable call replaces the previous one.
     */
    public DeleteListener deleteListener;

    @Override
    public void initView(View view) {
        super.initView(view);
        Bundle arguments = getArguments();
        if (arguments != null) {
            moment = arguments.getParcelable(ARGUMENTS_MOMENT_BEAN);
            // Both id lookups fall back to -1 so a missing value can be detected below.
            momentId = arguments.getLong(ARGUMENTS_MOMENT_ID, -1);
            authorUserId = arguments.getLong(ARG_MOMENT_AUTHOR_USER_ID, -1);
            isCommenting = arguments.getBoolean(ARGUMENTS_IS_COMMENTING);
        }
        if (moment != null) {
            momentId = moment.getId();
            authorUserId = moment.getUserId();
        }
        // Both ids default to -1 when absent, so a negative id means no moment was given. The
        // screen is popped and the setup below is skipped.
        if (momentId < 0) {
            navigateBack();
            return;
        }
        // Tab order matters: position 0 is comments and position 1 is salutes, which the page
        // listener at the end of initView relies on.
        List<String> tabTitles = new ArrayList<>(2);
        tabTitles.add(0, getString(R2.string.mine_comment));
        tabTitles.add(1, getString(R2.string.mine_salute));
        commentPagerAdapter = new MomentDetailPageAdapter(getChildFragmentManager(), momentId, authorUserId);
        commentPagerAdapter.setTitles(tabTitles);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setAdapter(commentPagerAdapter);

        // A grid adapter with no images is set now so the view has an adapter before showMoment
        // supplies the real list.
        NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(getContext(), null);
        mImagesNgv.setAdapter(adapter);

        imagePagerAdapter = new ImagePagerAdapter();
        mImagePreviewVp.setAdapter(imagePagerAdapter);

        // The toolbar pads itself by the status bar height, which is why addStatusBarPadding is
        // overridden to do nothing.
        mToolBarFl.setPadding(0, StatusBarUtil.getStatusBarHeight(), 0, 0);

        // Fades the toolbar in over the last 50dp before the image preview scrolls out of view.
        mRootNsv.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // Example at density 3 with a 900px preview and a 150px toolbar: offset is
                    // 150, top is 750 and fading starts at 600, so scrollY 675 gives progress (675
                    // - 600) / 150 = 0.5.
                    float offset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, mRootRl.getContext().getResources().getDisplayMetrics());
                    float top = mImagePreviewVp.getHeight() - mToolBarFl.getHeight();
                    float startFadingTop = top - offset;

                    float scrollY1 = mRootNsv.getScrollY();
                    if (scrollY1 < startFadingTop) {
                        // Above the fade zone the progress snaps to 0 once and later scrolls
                        // return early, so colors are not recomputed on every pixel.
                        if (scrollProgress > 0f) {
                            scrollProgress = 0f;
                        } else {
                            return;
                        }
                    } else if (scrollY1 < top) {
                        scrollProgress = (scrollY1 - startFadingTop) / offset;
                    } else {
                        // Past the preview the progress snaps to 1 once, covering fast flings that
                        // skip over the fade zone.
                        if (scrollProgress < 1F) {
                            scrollProgress = 1F;
                        } else {
                            return;
                        }
                    }
                    updateToolbarColors();
                });
        // The listener gets a difference, not a total, so the count is kept by adding, e.g. 12
        // plus 1 gives 13 and 13 minus 1 gives 12.
        commentPagerAdapter.setCommentListener(commentCountDiff -> {
            moment.setCommentTotal(moment.getCommentTotal() + commentCountDiff);
            mCommentCountTv.setText(String.valueOf(moment.getCommentTotal()));
            // Only an added comment scrolls to the pager; a removed one leaves the scroll position
            // alone.
            if (commentCountDiff > 0) {
                mRootNsv.scrollTo(0, mViewPager.getTop());
            }
            EventBus.getDefault().post(new CommentCountEvent(moment.getCommentTotal(), moment.getUserId(), moment.getId()));
        });
        View.OnClickListener listener = v -> {
            // The avatar and name can be tapped before the moment has loaded, so a null moment is
            // ignored.
            if (moment == null) {
                return;
            }
            startFragment(OthersFragment.newInstance(moment.getUserId()));

        };
        mHeadCiv.setOnClickListener(listener);
        mUsernameTv.setOnClickListener(listener);
        mBackIv.setOnClickListener(v -> navigateBack());
        mMoreIv.setOnClickListener(v -> {
            User user = AccountManager.getInstance().getUser();
            // Ownership compares the logged-in user's id with the moment author's; with no
            // logged-in user or no moment, the dialog offers the complaint label.
            final boolean isOwner = user != null && moment != null && user.getId() == moment.getUserId();
            MomentMoreDialog momentMoreDialog = MomentMoreDialog
                    .newInstance(getString(isOwner ? R2.string.mine_delete : R2.string.mine_complain));
            momentMoreDialog.show(getChildFragmentManager(), null);
            momentMoreDialog.setConfirmListener((dialog, which) -> {
                // Only an owner's positive confirmation sends a delete request; its outcome
                // arrives later in showSaluteState through MomentDeleteSubscriber.
                if (isOwner && which == DialogInterface.BUTTON_POSITIVE) {
                    presenter.applyMainSchedulers(presenter.model.deleteMoment(momentId)).subscribe(new MomentDeleteSubscriber(presenter));
                }
            });
        });
        actionViewsHelper = new SubscribeMineHolder(getRootView());
        // The subscribed look is switched before the request is sent, so the button responds
        // immediately whatever the network result.
        actionViewsHelper.listener = selected -> {
            actionViewsHelper.setSubscribed(selected);
            if (selected) {
                presenter.applyMainSchedulers(presenter.model.subscribe(moment.getUserId())).subscribe(new MomentFollowSubscriber(presenter));
            } else {
                presenter.applyMainSchedulers(presenter.model.unsubscribe(moment.getUserId())).subscribe(new MomentUnfollowSubscriber(presenter));
            }
        };
        mToTopicTv.setOnClickListener(v ->
        {
        });
        saluteAnimator = AddressData.createSaluteAnimator(mSaluteV);
        saluteAnimator.addListener(new SaluteAnimatorListener(this));
        Consumer saluteClickListener = ignored -> {
            // Taps during the salute animation are dropped, so one animation and one request run
            // at a time.
            if (saluteAnimator.isStarted()) {
                return;
            }
            // Unsaluting is applied locally at once: the selection clears, the total drops by one
            // and a LoveEvent carries the new total to other screens.
            if (mSaluteV.isSelected()) {
                mSaluteV.setSelected(false);
                presenter.applyMainSchedulers(presenter.model.unSalute(moment.getId(), moment.getUserId()))
                        .subscribe(new MomentUnlikeSubscriber(presenter));
                moment.setLove(false);
                moment.setLoveTotal(moment.getLoveTotal() - 1);
                mSaluteCountTv.setText(String.valueOf(moment.getLoveTotal()));
                EventBus.getDefault().post(new LoveEvent(false, moment.getLoveTotal(), moment.getUserId(), moment.getId()));
            } else {
                // Saluting only starts the animation and sends the request here; the count shown
                // is not changed in this branch.
                saluteAnimator.start();
                presenter.applyMainSchedulers(presenter.model.salute(moment.getId(), moment.getUserId()))
                        .subscribe(new MomentLikeSubscriber(presenter));
            }
        };

        // The icon and the count share one consumer, and each stream ignores further taps for one
        // second after the first.
        RxView.clicks(mSaluteV).throttleFirst(1, TimeUnit.SECONDS).subscribe(saluteClickListener);
        RxView.clicks(mSaluteCountTv).throttleFirst(1, TimeUnit.SECONDS).subscribe(saluteClickListener);
        mInputBoxFl.setOnClickListener(v -> commentPagerAdapter.refreshComments());
        mCommentV.setOnClickListener(v -> commentPagerAdapter.refreshComments());
        mCommentCountTv.setOnClickListener(v -> commentPagerAdapter.refreshComments());
        mSpreadV.setOnClickListener(v -> {
            // The share dialog is created on first use and reused afterwards.
            if (shareDialog == null) {
                shareDialog = new ShareDialog(v.getContext());
            }
            // A timestamp is appended so that each share gets its own file name, e.g. "shareImage"
            // followed by the current milliseconds.
            String fileName = new StringBuilder("shareImage").append(System.currentTimeMillis()).toString();
            ShareImageTarget shareImageTarget = new ShareImageTarget(this, fileName);
            List<ImageRsp> shareImages = moment.getMovementImages();
            // The first image is loaded into the share target, or an empty string when the moment
            // has no image list.
            Glide.with(v).load(shareImages == null ? "" : shareImages.get(0).getImgUrl()).into(shareImageTarget);
            if (!shareDialog.isShowing()) {
                shareDialog.show();
            }
        });

        mViewPager.addOnPageChangeListener(new InputBoxPageListener(this));
        mImagePreviewVp.addOnPageChangeListener(new IndicatorPageListener(this));
        // Lets the comment pager fill the screen below the toolbar and tabs once layout is known.
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the height is set from the first layout
                // only.
                mRootRl.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewPager.getLayoutParams();
                // Example: a 2000px root minus a 150px toolbar and a 120px tab bar gives the pager
                // 1730px, so it fills the screen once scrolled to.
                layoutParams.height = mRootRl.getMeasuredHeight() - mToolBarFl.getMeasuredHeight() - mTabLayout.getMeasuredHeight();
                mViewPager.setLayoutParams(layoutParams);
            }
        };
        mRootRl.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        // mutate gives the toolbar its own drawable state, so setting alpha here and in
        // updateToolbarColors does not change other views sharing the same background.
        Drawable drawable = mToolBarFl.getBackground().mutate();
        drawable.setAlpha(0);
        mToolBarFl.setBackground(drawable);

        if (isCommenting) {
            // The scroll is posted rather than run now, so mViewPager.getTop() is read on a later
            // main-thread message instead of during view setup.
            new Handler().post(() -> mRootNsv.scrollTo(0, mViewPager.getTop()));
            isCommenting = false;
        }
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The swipe gesture stays on only for the comment tab at position 0 and is turned
                // off on the salute tab.
                setSwipeGestureEnabled(position == 0);
            }
        });
    }

    @Override
    public void addStatusBarPadding() {
        //do nothing
    }

    public final void updateToolbarColors() {
        // Alpha grows with progress: 0.5 gives (int) 127.5 = 127, and 1 gives 255.
        mToolBarFl.getBackground().setAlpha((int) (0 + 255 * scrollProgress));
        // The same blended color tints the back icon, the more icon and the title, so all three
        // change together.
        int color = AddressData.evaluateColor(scrollProgress, mTitleLightColor, mTitleDarkColor);
        mBackIv.setImageTintList(ColorStateList.valueOf(color));
        mMoreIv.setImageTintList(ColorStateList.valueOf(color));
        mTitleTv.setTextColor(color);
    }

    /**
     * Builds the screen from ids only; initData then loads the full moment through the presenter.
     */
    public static MomentDetailFragment newInstance(long momentId, long authorUserId) {
        Bundle args = new Bundle();
        MomentDetailFragment fragment = new MomentDetailFragment();
        args.putLong(ARGUMENTS_MOMENT_ID, momentId);
        args.putBoolean(ARGUMENTS_IS_COMMENTING, false);
        args.putLong(ARG_MOMENT_AUTHOR_USER_ID, authorUserId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the screen from an already loaded moment; its id and author id are taken from the
     * bean in initView, so no id arguments are written.
     */
    public static MomentDetailFragment newInstance(@NonNull MomentRsp momentRsp, boolean isCommenting) {
        Bundle args = new Bundle();
        MomentDetailFragment fragment = new MomentDetailFragment();
        args.putParcelable(ARGUMENTS_MOMENT_BEAN, momentRsp);
        args.putBoolean(ARGUMENTS_IS_COMMENTING, isCommenting);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Despite its name, this only stores the listener that showSaluteState calls after a
     * successful delete.
     */
    public void addDisposable(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The result is always RESULT_OK; with no loaded moment the bundle is sent empty, without
        // the three keys.
        Bundle bundle = new Bundle();
        if (moment != null) {
            bundle.putBoolean("is_like", moment.isLoved());
            bundle.putLong("like_amount", moment.getLoveTotal());
            bundle.putLong("comment_amount", moment.getCommentTotal());
        }
        setFragmentResult(Activity.RESULT_OK, bundle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // initView has already popped the screen for a missing id, so no request is made.
        if (momentId < 0) {
            return;
        }
        if (moment != null) {
            showMoment(moment);
        } else {
            // The loading indicator is dismissed by cancelPendingDismiss in either showMoment or
            // showMomentError.
            showLoading((String) null, 180000);
            presenter.applyMainSchedulers(presenter.model.getMomentDetail(momentId)).subscribe(new MomentDetailSubscriber(presenter));
        }
    }

    @Override
    public void attachPresenter(MomentDetailPresenter momentPresenter) {
        momentPresenter.attachView(this);
    }

    @Override
    public void showMomentError(int errorCode, String errorMessage) {
        // A failed load closes the screen after the toast, since there is nothing to show.
        cancelPendingDismiss();
        showShortToast(getString(R2.string.mine_moment_load_failure));
        navigateBack();
    }

    @Override
    public void showMoment(MomentRsp moment) {
        // The loaded moment replaces the field, so later clicks and the destroy-view result use
        // these values.
        this.moment = moment;
        cancelPendingDismiss();
        Glide.with(mHeadCiv).load(moment.getAvatar())
                .placeholder(R2.drawable.mine_head)
                .error(R2.drawable.mine_head)
                .into(mHeadCiv);
        mUsernameTv.setText(moment.getNickname());
        mContentTv.setText(moment.getContent());
        mPublishTimeTv.setText(TimeUtil.getFriendlyTime(moment.getGmtCreate()));
        mSaluteV.setSelected(moment.isLoved());
        mSaluteCountTv.setText(String.valueOf(moment.getLoveTotal()));
        mCommentCountTv.setText(String.valueOf(moment.getCommentTotal()));
        // A stele id of 0 means the moment has no topic, and the topic block is hidden with GONE
        // so it takes no space.
        if (moment.getSteleId() != 0) {
            mTopicRl.setVisibility(View.VISIBLE);
            mTopicNameTv.setText(getString(R2.string.mine_topic_name, moment.getSteleName()));
            mCountTopicDiaryTv.setText(getString(R2.string.mine_moment_count_diary_format, moment.getCopyTotal(),
                    mSuffixCountTopicDiary));
            mCountTopicPeopleTv.setText(getString(R2.string.mine_moment_count_people_format, moment.getClickTotal(), mSuffixCountTopicPeople));
        } else {
            mTopicRl.setVisibility(View.GONE);
        }
        mPunchCardCountTv.setText(String.valueOf(moment.getDiaryTotal()));
        List<ImageRsp> imageRsps = moment.getMovementImages();

        List<String> urls = new ArrayList<>();
        ArrayList<ImageInfo> imageInfoList = new ArrayList<>();
        // An empty or null list is replaced by a single blank 600x600 entry, so the code below
        // always has one image to lay out.
        if (CollectionUtils.isEmpty(imageRsps)) {
            if (imageRsps == null) {
                imageRsps = new ArrayList<>();
            }
            // Without images a blank 600x600 placeholder is shown.
            ImageRsp defaultImage = new ImageRsp();
            defaultImage.setHeight(600);
            defaultImage.setWidth(600);
            defaultImage.setImgUrl("");
            imageRsps.add(defaultImage);
        }
        for (int i = 0; i < imageRsps.size(); i++) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.thumbnailUrl = imageRsps.get(i).getImgUrl();
            imageInfo.bigImageUrl = imageRsps.get(i).getImgUrl();
            urls.add(imageRsps.get(i).getImgUrl());
            imageInfoList.add(imageInfo);
        }
        // Only a single image gets a computed grid size, taken from its original width and height;
        // several images keep the grid's own layout.
        if (CollectionUtils.isNotEmpty(imageRsps) && imageRsps.size() == 1) {
            Point original = new Point(imageRsps.get(0).getWidth(), imageRsps.get(0).getHeight());
            final Point point = AddressData.computeSize(mImagesNgv, original);
            ViewGroup.LayoutParams layoutParams = mImagesNgv.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = point.x;
                layoutParams.height = point.y;
            }
            mImagesNgv.setLayoutParams(layoutParams);
        }
        final int size = imageRsps.size();

        // One indicator dot is added per image, e.g. at density 3 each is 21px square with (int)
        // 7.5 = 7px margins on both sides.
        if (size != 0) {
            DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();

            for (int i = 0; i < size; i++) {
                final View view = new View(mImagePagerIndicatorLl.getContext());
                view.setBackgroundResource(R2.drawable.mine_image_pager_indicator);

                int dimen = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, displayMetrics);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dimen, dimen);
                params.leftMargin = params.rightMargin = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 2.5F, displayMetrics);
                view.setLayoutParams(params);
                mImagePagerIndicatorLl.addView(view);
            }
            // The first dot starts selected to match page 0 of the preview pager.
            mImagePagerIndicatorLl.getChildAt(0).setSelected(true);
        }
        imagePagerAdapter.setImageUrls(urls);
        imagePagerAdapter.notifyDataSetChanged();

        NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(getContext(), imageInfoList);

        mImagesNgv.setAdapter(adapter);
        User currentUser = AccountManager.getInstance().getUser();
        // The follow control is active unless the logged-in user wrote the moment, and it is
        // hidden with INVISIBLE so the layout keeps its space.
        final boolean enabled = currentUser == null || currentUser.getId() != moment.getUserId();
        actionViewsHelper.setEnabledState(enabled);
        actionViewsHelper.layout.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        // The moment's focus flag is shown as followed only when the control is active, so one's
        // own moment never appears followed.
        actionViewsHelper.setSubscribed(enabled && moment.isFocus());
    }

    @Override
    public void showFavoriteState(boolean enabled) {
        // The container, icon and label are enabled together so the whole control looks and acts
        // the same.
        actionViewsHelper.layout.setEnabled(enabled);
        actionViewsHelper.subscribeView.setEnabled(enabled);
        actionViewsHelper.subscribeText.setEnabled(enabled);
    }

    @Override
    public void showFollowResult(boolean isSuccess, int errorCode, String errorMessage) {
        // The salute state is set to the inverse of isSuccess: true clears it and lowers the total
        // by one, while false selects it and raises the total by one. A LoveEvent then reports the
        // result.
        mSaluteV.setSelected(!isSuccess);
        moment.setLove(!isSuccess);
        moment.setLoveTotal(moment.getLoveTotal() + (isSuccess ? -1 : 1));
        mSaluteCountTv.setText(String.valueOf(moment.getLoveTotal()));
        EventBus.getDefault().post(new LoveEvent(!isSuccess, moment.getLoveTotal(), moment.getUserId(), moment.getId()));
    }

    public void setFollowed(boolean followed) {
        actionViewsHelper.setSubscribed(followed);
    }

    @Override
    public void showSaluteResult(boolean isSuccess, int errorCode, String errorMessage) {
        // The follow button is shown as followed only when isSuccess is false.
        setFollowed(!isSuccess);
    }

    /**
     * Notified once the moment has been deleted.
     * {@link #addDisposable(DeleteListener)}
     */
    public interface DeleteListener {
        void onDelete();
    }

    @Override
    public void showSaluteState(boolean enabled) {
        // When enabled is true, the screen closes before the delete listener runs; when false,
        // only a failure toast is shown.
        if (enabled) {
            navigateBack();
            if (deleteListener != null) {
                deleteListener.onDelete();
            }
        } else {
            showShortToast(getString(R2.string.mine_delete_failure));
        }
    }

    @Override
    public void showFollowState(boolean enabled) {
        // Enables or disables the salute icon only; the salute count view keeps its own state.
        mSaluteV.setEnabled(enabled);
    }

    @Override
    public int getLayoutId() {
        return R2.layout.mine_fragment_moment;
    }

    /**
     * Posted on the EventBus whenever the comment total changes, carrying the new total rather
     * than the change.
     */
    public static class CommentCountEvent {
        public long commentTotal;
        public long momentId;
        public long userId;

        /**
         * The constructor takes userId before momentId, unlike the field order, so callers must
         * pass total, user id, moment id.
         */
        public CommentCountEvent(long commentTotal, long userId, long momentId) {
            this.commentTotal = commentTotal;
            this.userId = userId;
            this.momentId = momentId;
        }
    }

    /**
     * Posted on the EventBus when the salute state changes; loveTotal is the new total after the
     * change.
     */
    public static class LoveEvent {

        public boolean loved;
        public long loveTotal;
        public long momentId;
        public long userId;

        /**
         * As with CommentCountEvent, userId comes before momentId in the arguments.
         */
        public LoveEvent(boolean loved, long loveTotal, long userId, long momentId) {
            this.loved = loved;
            this.loveTotal = loveTotal;
            this.userId = userId;
            this.momentId = momentId;
        }
    }

}

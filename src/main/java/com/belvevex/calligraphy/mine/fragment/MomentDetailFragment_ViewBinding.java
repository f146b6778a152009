/*
 * Binds the views and resources of a moment detail screen onto the fields of a
 * MomentDetailFragment, then clears them again. The constructor looks up each view by resource id
 * inside the given source view. Most views are cast to their declared widget type. It then reads
 * two colors, a drawable and two strings from the source view's context. unbind clears only the
 * view fields and drops the binding's own reference to the target, so each binding instance can be
 * unbound once.
 */
package com.belvevex.calligraphy.mine.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;
import com.google.android.material.tabs.TabLayout;
import com.lzy.ninegrid.NineGridView;

import butterknife.internal.Utils;

import app.client.base.mine.SpanStyleConfig;
import app.res2.DrawableRes2;
import app.res2.ResourceIds;
import app.res2.StringRes;

public class MomentDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. After unbind it is null, and that null is
   * what makes a second unbind call throw.
   */
  public MomentDetailFragment target;

  @UiThread
  public MomentDetailFragment_ViewBinding(MomentDetailFragment target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_title_mine, "field 'mTitleTv'", TextView.class);
    target.mMoreIv = Utils.findRequiredViewAsType(source, ResourceIds.iv_more_mine, "field 'mMoreIv'", ImageView.class);
    target.mBackIv = Utils.findRequiredViewAsType(source, ResourceIds.iv_back_mine, "field 'mBackIv'", ImageView.class);
    target.mImagePreviewVp = Utils.findRequiredViewAsType(source, ResourceIds.vp_image_preview_mine, "field 'mImagePreviewVp'", ViewPager.class);
    target.mImagePagerIndicatorLl = Utils.findRequiredViewAsType(source, ResourceIds.ll_preview_indicator_mine, "field 'mImagePagerIndicatorLl'", LinearLayout.class);
    target.mDailyHotLl = Utils.findRequiredViewAsType(source, ResourceIds.ll_daily_hot_mine, "field 'mDailyHotLl'", LinearLayout.class);
    target.mPunchCardCountTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_count_daily_mine, "field 'mPunchCardCountTv'", TextView.class);
    target.mHeadCiv = Utils.findRequiredViewAsType(source, ResourceIds.civ_head_mine, "field 'mHeadCiv'", CircleImageView.class);
    target.mUsernameTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_username_mine, "field 'mUsernameTv'", TextView.class);
    target.mPublishTimeTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_publish_time_mine, "field 'mPublishTimeTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_content_mine, "field 'mContentTv'", TextView.class);
    target.mImagesNgv = Utils.findRequiredViewAsType(source, ResourceIds.ngv_images, "field 'mImagesNgv'", NineGridView.class);
    // These four fields (mTopicRl, mSaluteV, mCommentV, mSpreadV) are bound with Utils.a and no class
    // argument. The other fields use the typed Utils.b form.
    target.mTopicRl = Utils.findRequiredView(source, ResourceIds.rl_topic_bg_mine, "field 'mTopicRl'");
    target.mTopicNameTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_topic_name_mine, "field 'mTopicNameTv'", TextView.class);
    target.mCountTopicPeopleTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_count_people_mine, "field 'mCountTopicPeopleTv'", TextView.class);
    target.mCountTopicDiaryTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_count_diary_mine, "field 'mCountTopicDiaryTv'", TextView.class);
    target.mToTopicTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_to_topic_mine, "field 'mToTopicTv'", TextView.class);
    // findRequiredView returns a plain View with no class argument, so no widget type is checked
    // for this id or for the comment and spread views below.
    target.mSaluteV = Utils.findRequiredView(source, ResourceIds.v_salute_mine, "field 'mSaluteV'");
    target.mSaluteCountTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_salute_count_mine, "field 'mSaluteCountTv'", TextView.class);
    target.mCommentV = Utils.findRequiredView(source, ResourceIds.v_comment_mine, "field 'mCommentV'");
    target.mCommentCountTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_comment_count_mine, "field 'mCommentCountTv'", TextView.class);
    target.mSpreadV = Utils.findRequiredView(source, ResourceIds.v_spread_mine, "field 'mSpreadV'");
    target.mTabLayout = Utils.findRequiredViewAsType(source, ResourceIds.tl_mine, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, ResourceIds.vp_mine, "field 'mViewPager'", ViewPager.class);
    target.mInputBoxFl = Utils.findRequiredViewAsType(source, ResourceIds.fl_input_box_mine, "field 'mInputBoxFl'", FrameLayout.class);
    target.mToolBarFl = Utils.findRequiredViewAsType(source, ResourceIds.fl_toolbar_mine, "field 'mToolBarFl'", FrameLayout.class);
    target.mRootRl = Utils.findRequiredViewAsType(source, ResourceIds.rl_root_mine, "field 'mRootRl'", RelativeLayout.class);
    target.mRootNsv = Utils.findRequiredViewAsType(source, ResourceIds.nsv_root_mine, "field 'mRootNsv'", NestedScrollView.class);
    target.mContentRl = Utils.findRequiredViewAsType(source, ResourceIds.rl_head_mine, "field 'mContentRl'", RelativeLayout.class);

    // Resources come from the source view's context, so the colors, drawable and strings follow
    // that context's configuration and theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor resolves a color resource to an ARGB int on every API level.
    target.mTitleDarkColor = ContextCompat.getColor(context, SpanStyleConfig.main_color);
    target.mTitleLightColor = ContextCompat.getColor(context, SpanStyleConfig.white);
    target.mToolbarDrawable = ContextCompat.getDrawable(context, DrawableRes2.mine_title_bg_shape);
    // The two suffix strings are loaded once at bind time and are not reloaded afterwards.
    target.mSuffixCountTopicPeople = res.getString(StringRes.mine_suffix_count_topic_people);
    target.mSuffixCountTopicDiary = res.getString(StringRes.mine_suffix_count_topic_diary);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing happens. A
    // repeated call therefore reaches the null check and throws instead of clearing fields twice.
    MomentDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared. The colors, the drawable and the suffix strings set in the
    // constructor stay on the fragment.
    target.mTitleTv = null;
    target.mMoreIv = null;
    target.mBackIv = null;
    target.mImagePreviewVp = null;
    target.mImagePagerIndicatorLl = null;
    target.mDailyHotLl = null;
    target.mPunchCardCountTv = null;
    target.mHeadCiv = null;
    target.mUsernameTv = null;
    target.mPublishTimeTv = null;
    target.mContentTv = null;
    target.mImagesNgv = null;
    target.mTopicRl = null;
    target.mTopicNameTv = null;
    target.mCountTopicPeopleTv = null;
    target.mCountTopicDiaryTv = null;
    target.mToTopicTv = null;
    target.mSaluteV = null;
    target.mSaluteCountTv = null;
    target.mCommentV = null;
    target.mCommentCountTv = null;
    target.mSpreadV = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mInputBoxFl = null;
    target.mToolBarFl = null;
    target.mRootRl = null;
    target.mRootNsv = null;
    target.mContentRl = null;
  }
}

/*
 * Connects a MineFragment to its inflated layout: the constructor looks up each required child
 * view by id under the source view and stores it in the fragment's fields, then reads colors, a
 * dimension, drawables, a string array and strings through the source view's context into further
 * fields. unbind later nulls the view fields and drops the target, so a binding can be cleared
 * only once. The colors, dimension, drawables and strings are left set after unbind. The
 * constructor must run on the UI thread after the layout is inflated, because a missing id fails
 * the lookup at once.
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
import butterknife.internal.Utils;

import com.belvevex.calligraphy.mine.ColorRes;
import app.res2.DimenRes2;
import app.res2.DrawableRes2;
import app.res2.MineLevelRes;
import app.res2.ResourceIds;
import app.res2.StringRes;
import de.hdodenhof.circleimageview.CircleImageView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * {@link MineFragment} view binding.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  public MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the quoted field when the id is not
    // found under source. A layout without one of these views therefore fails here rather than
    // leaving a null field. These lookups keep the plain View type.
    target.mStatusBarPlaceholderV = Utils.findRequiredView(source, ResourceIds.v_status_bar_placeholder_mine, "field 'mStatusBarPlaceholderV'");
    target.mVipV = Utils.findRequiredView(source, ResourceIds.v_vip_mine, "field 'mVipV'");
    target.mSexAddressLabelLl = Utils.findRequiredView(source, ResourceIds.ll_sex_address_label_mine, "field 'mSexAddressLabelLl'");
    // The AsType variant also casts to the given class and throws when the found view has another
    // type, for example if this id pointed at an ImageView instead of a TextView.
    target.mSexTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_sex_mine, "field 'mSexTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_address_mine, "field 'mAddressTv'", TextView.class);
    target.mInkLabelLl = Utils.findRequiredView(source, ResourceIds.ll_ink_label_mine, "field 'mInkLabelLl'");
    target.mInkTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_ink_mine, "field 'mInkTv'", TextView.class);
    target.mUserLevelV = Utils.findRequiredView(source, ResourceIds.v_level_icon_mine, "field 'mUserLevelV'");
    target.mLevelLabelLl = Utils.findRequiredView(source, ResourceIds.ll_level_label_mine, "field 'mLevelLabelLl'");
    target.mLevelTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_level_mine, "field 'mLevelTv'", TextView.class);
    target.mUsernameTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_username_mine, "field 'mUsernameTv'", TextView.class);
    target.mHeadRl = Utils.findRequiredViewAsType(source, ResourceIds.rl_head_mine, "field 'mHeadRl'", RelativeLayout.class);
    target.mTabTl = Utils.findRequiredViewAsType(source, ResourceIds.tl_mine, "field 'mTabTl'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, ResourceIds.vp_mine, "field 'mViewPager'", ViewPager.class);
    target.mBackIv = Utils.findRequiredViewAsType(source, ResourceIds.iv_back_mine, "field 'mBackIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_title_mine, "field 'mTitleTv'", TextView.class);
    target.mSettingIv = Utils.findRequiredViewAsType(source, ResourceIds.iv_setting_mine, "field 'mSettingIv'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, ResourceIds.fl_toolbar_mine, "field 'mToolbar'", FrameLayout.class);
    target.mCountSubscribeTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_count_subscribe_mine, "field 'mCountSubscribeTv'", TextView.class);
    target.mSubscribeHotLl = Utils.findRequiredViewAsType(source, ResourceIds.ll_subscribe_hot_mine, "field 'mSubscribeHotLl'", LinearLayout.class);
    target.mCountFansTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_count_fans_mine, "field 'mCountFansTv'", TextView.class);
    target.mFansHotLl = Utils.findRequiredViewAsType(source, ResourceIds.ll_fans_hot_mine, "field 'mFansHotLl'", LinearLayout.class);
    target.mCountSaluteTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_count_salute_mine, "field 'mCountSaluteTv'", TextView.class);
    target.mSaluteHotLl = Utils.findRequiredViewAsType(source, ResourceIds.ll_salute_hot_mine, "field 'mSaluteHotLl'", LinearLayout.class);
    target.mHeadCiv = Utils.findRequiredViewAsType(source, ResourceIds.civ_head_mine, "field 'mHeadCiv'", CircleImageView.class);
    target.mHeadSmallCiv = Utils.findRequiredViewAsType(source, ResourceIds.civ_small_head_mine, "field 'mHeadSmallCiv'", CircleImageView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, ResourceIds.srl_mine, "field 'mSrl'", SmartRefreshLayout.class);
    target.mNsv = Utils.findRequiredViewAsType(source, ResourceIds.nsv_mine, "field 'mNsv'", NestedScrollView.class);

    // Resource values are read once here and stored as plain values, so later resource changes
    // reach the fragment only if a new binding is created.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mLevelNameList = res.getStringArray(MineLevelRes.mine_level_name);
    target.mTitleDarkColor = ContextCompat.getColor(context, ColorRes.main_color);
    target.mTitleLightColor = ContextCompat.getColor(context, ColorRes.white);
    // getDimension returns the size already converted to pixels as a float, e.g. a 100dp value on
    // a screen of density 2 gives 200.0.
    target.mHeadPathwayLength = res.getDimension(DimenRes2.mine_head_pathway_length);
    target.mToolbarDrawable = ContextCompat.getDrawable(context, DrawableRes2.mine_title_bg_shape);
    target.mUnreadMark = ContextCompat.getDrawable(context, DrawableRes2.mine_unread_mark_bg_layer);
    target.mManStr = res.getString(StringRes.mine_male);
    target.mWomenStr = res.getString(StringRes.mine_female);
    target.mMomentStr = res.getString(StringRes.mine_moment);
    target.mBookshelfStr = res.getString(StringRes.mine_bookshelf);
  }

  /**
   * Clears the view references so the fragment stops holding views after they are gone; an
   * override must call super.
   */
  @CallSuper
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are reset, so the binding already counts as cleared
    // while the resets below run.
    this.target = null;

    // Only view fields are reset here; every resource-derived field keeps its value.
    target.mStatusBarPlaceholderV = null;
    target.mVipV = null;
    target.mSexAddressLabelLl = null;
    target.mSexTv = null;
    target.mAddressTv = null;
    target.mInkLabelLl = null;
    target.mInkTv = null;
    target.mUserLevelV = null;
    target.mLevelLabelLl = null;
    target.mLevelTv = null;
    target.mUsernameTv = null;
    target.mHeadRl = null;
    target.mTabTl = null;
    target.mViewPager = null;
    target.mBackIv = null;
    target.mTitleTv = null;
    target.mSettingIv = null;
    target.mToolbar = null;
    target.mCountSubscribeTv = null;
    target.mSubscribeHotLl = null;
    target.mCountFansTv = null;
    target.mFansHotLl = null;
    target.mCountSaluteTv = null;
    target.mSaluteHotLl = null;
    target.mHeadCiv = null;
    target.mHeadSmallCiv = null;
    target.mSrl = null;
    target.mNsv = null;
  }
}

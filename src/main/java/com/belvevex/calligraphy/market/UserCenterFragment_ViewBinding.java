/*
 * Binds UserCenterFragment's view fields to the views of its inflated layout, in the style of
 * Butter Knife. The constructor finds each required view by id, casts it to the field's type and
 * assigns it to the fragment's public field. unbind clears the same fields and can run only once
 * per binding.
 */
package com.belvevex.calligraphy.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.belvevex.calligraphy.widget.view.MenuItem;
import com.belvevex.calligraphy.widget.view.SettingItemView;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import app.market.ViewIds;

import butterknife.internal.Utils;

public class UserCenterFragment_ViewBinding implements Unbinder {
	/**
	 * Holds the fragment until unbind. A null value means the bindings were already cleared.
	 */
	public UserCenterFragment target;

	@UiThread
	public UserCenterFragment_ViewBinding(UserCenterFragment target, View source) {
		this.target = target;

		// Butter Knife's findRequiredViewAsType fails when the id is missing or the view has
		// another type. The quoted text names the field in that error.
		target.mAvatar = Utils.findRequiredViewAsType(source, ViewIds.civ_market_uc_avatar, "field 'mAvatar'", CircleImageView.class);
		target.mNickName = Utils.findRequiredViewAsType(source, ViewIds.tv_uc_nick_name, "field 'mNickName'", TextView.class);
		target.mRlUserChangeId = Utils.findRequiredViewAsType(source, ViewIds.rl_user_change_id, "field 'mRlUserChangeId'", RelativeLayout.class);
		target.mIdentityTipsTv = Utils.findRequiredViewAsType(source, ViewIds.tv_user_identity_tips, "field 'mIdentityTipsTv'", TextView.class);
		target.mAddrContainerLl = Utils.findRequiredViewAsType(source, ViewIds.ll_uc_container, "field 'mAddrContainerLl'", LinearLayout.class);
		target.mQuickIv = Utils.findRequiredViewAsType(source, ViewIds.iv_quick_icon, "field 'mQuickIv'", ImageView.class);
		target.mQuickLabel = Utils.findRequiredViewAsType(source, ViewIds.tv_quick_label, "field 'mQuickLabel'", TextView.class);
		target.mItemOrderAll = Utils.findRequiredViewAsType(source, ViewIds.st_item_view_orders, "field 'mItemOrderAll'", SettingItemView.class);
		target.mItemFeedback = Utils.findRequiredViewAsType(source, ViewIds.st_item_feedback, "field 'mItemFeedback'", SettingItemView.class);
		target.mQuickMenu1 = Utils.findRequiredViewAsType(source, ViewIds.quick_menu_1, "field 'mQuickMenu1'", MenuItem.class);
		target.mQuickMenu2 = Utils.findRequiredViewAsType(source, ViewIds.quick_menu_2, "field 'mQuickMenu2'", MenuItem.class);
		// mQuickMenu3 is bound to the quick_menu_comment id, not to a numbered one.
		target.mQuickMenu3 = Utils.findRequiredViewAsType(source, ViewIds.quick_menu_comment, "field 'mQuickMenu3'", MenuItem.class);
		target.mQuickMenuDone = Utils.findRequiredViewAsType(source, ViewIds.quick_menu_done, "field 'mQuickMenuDone'", MenuItem.class);
		// The raw Banner class is used, so the generic types of the field are not checked here.
		target.mUserCenterBanner = Utils.findRequiredViewAsType(source, ViewIds.banner_user_center_market, "field 'mUserCenterBanner'", Banner.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		UserCenterFragment target = this.target;
		// A second call to unbind reaches this line and throws.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		// The reference is dropped before the fields are cleared, so a repeated call fails at the
		// check above and does not clear the fields twice.
		this.target = null;

		// After this the fragment's view fields are null, which is why onPageHide and onPageShow
		// check the banner first.
		target.mAvatar = null;
		target.mNickName = null;
		target.mRlUserChangeId = null;
		target.mIdentityTipsTv = null;
		target.mAddrContainerLl = null;
		target.mQuickIv = null;
		target.mQuickLabel = null;
		target.mItemOrderAll = null;
		target.mItemFeedback = null;
		target.mQuickMenu1 = null;
		target.mQuickMenu2 = null;
		target.mQuickMenu3 = null;
		target.mQuickMenuDone = null;
		target.mUserCenterBanner = null;
	}
}

/*
 * Shows the market user center, which has the profile header, four quick menus, an all-orders
 * entry, a feedback entry and a vertically looping banner of orders, laid out for the role in
 * userType (0 creator, any other value employer). initView reads the role from the arguments and
 * fills labels, icons and click listeners from it. It also creates the orders list and banner
 * adapter that later presenter callbacks fill. onInitData asks OrderListPresenter for orders,
 * which come back through showOrders into updateOrders. reloadPage reloads and sets needsRefresh,
 * so that onDestroyView also asks the fragment captured beneath this one to reload.
 */
package com.belvevex.calligraphy.market;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.business.account.bean.User;
import com.belvevex.calligraphy.market.adapter.UserBannerAdapter;
import com.belvevex.calligraphy.market.fragment.MineAddressFragment;
import com.belvevex.calligraphy.market.fragment.TransactionFragment;
import com.belvevex.calligraphy.market.order.creator.CreOrderDetailsFragment;
import com.belvevex.calligraphy.market.order.creator.CreOrderFragment;
import com.belvevex.calligraphy.market.order.employer.EmpOrderDetailsFragment;
import com.belvevex.calligraphy.market.order.employer.EmpOrderFragment;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;
import com.belvevex.calligraphy.widget.view.MenuItem;
import com.belvevex.calligraphy.widget.view.SettingItemView;
import com.youth.banner.Banner;

import common.util.CollectionUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import account.login.AccountManager;
import app.market.DrawableIds;
import app.market.LayoutRes2;
import app.market.StringRes;
import app.market.home2.OrderListPresenter;
import app.market.mvp.OrderListView;
import app.market.order.ReloadTarget;
import app.util.StatusBarUtil;

import me.yokeyword.fragmentation.ISupportFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's OrderListView and as a ReloadTarget, so other screens can ask it to
 * fetch its orders again.
 */
public class UserCenterFragment extends BaseMvpFragment<OrderListPresenter> implements OrderListView, ReloadTarget {
	public TextView mNickName;
	public CircleImageView mAvatar;
	public RelativeLayout mRlUserChangeId;
	public LinearLayout mAddrContainerLl;
	public TextView mIdentityTipsTv;

	public ImageView mQuickIv;
	public TextView mQuickLabel;

	public SettingItemView mItemOrderAll;
	public SettingItemView mItemFeedback;

	public MenuItem mQuickMenu1;
	public MenuItem mQuickMenu2;
	public MenuItem mQuickMenu3;
	public MenuItem mQuickMenuDone;

	public Banner<OrderBean, UserBannerAdapter> mUserCenterBanner;

	/**
	 * Set from getPreFragment at the end of initView, so it is whatever fragment sat beneath this
	 * one when the view was built.
	 */
	public ISupportFragment bottomFragment;
	/**
	 * Stays false until reloadPage runs, and is never reset. Once set, every later onDestroyView
	 * forwards the reload.
	 */
	public boolean needsRefresh;

	public View.OnClickListener employerPendingClick;
	public View.OnClickListener employerPaidClick;
	public View.OnClickListener creatorSubmittedClick;
	public View.OnClickListener creatorBidClick;

	private static final String KEY_USER_TYPE = "arg_user_type";

	/**
	 * The role travels in the arguments under KEY_USER_TYPE. This is why switching role builds a
	 * new instance instead of changing the field on this one.
	 */
	public static UserCenterFragment newInstance(int userType) {
		Bundle args = new Bundle();
		UserCenterFragment fragment = new UserCenterFragment();
		args.putInt(KEY_USER_TYPE, userType);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Defaults to 1, the employer layout, until initView reads the arguments. Code that runs
	 * earlier sees 1.
	 */
	public int userType = 1;
	public UserBannerAdapter bannerAdapter;

	public Drawable bannerBackground;
	/**
	 * Created once in initView and shared by reference with bannerAdapter and the banner click
	 * listener. updateOrders changes it in place and never replaces it.
	 */
	public ArrayList<OrderBean> orders;

	@Override
	public void onInitData(Bundle savedInstanceState) {
		super.onInitData(savedInstanceState);
		// Passes the current userType, which reflects the arguments only if initView has already
		// run.
		presenter.loadOrders(userType);
	}

	@Override
	public void initView(View view) {
		super.initView(view);
		Bundle args = getArguments();
		if (args != null) {
			// A missing key also gives 1, so a fragment built without newInstance shows the
			// employer layout.
			userType = args.getInt(KEY_USER_TYPE, 1);
		}

		naviBar.getLeftView().setVisibility(View.GONE);
		naviBar.getMiddleView().setVisibility(View.GONE);

		User user = AccountManager.getInstance().getUser();
		if (user != null) {
			mNickName.setText(user.getNickName());
			Glide.with(this).load(user.getPhotoUrl())
				.placeholder(DrawableIds.bottom_user).into(mAvatar);
		}

		// switch between creator (0) and employer (1)
		mRlUserChangeId.setOnClickListener(v -> {
			// Toggles the role: 0 becomes 1, and 1 or any other value becomes 0.
			int type;
			if (userType == 0) {
				type = 1;
			} else {
				type = 0;
			}

			AccountManager accountManager = AccountManager.getInstance();
			// With a logged-in user the new role is kept both in memory and in preferences, so it
			// lasts past this screen.
			User currentUser = accountManager.getUser();
			if (currentUser != null) {
				currentUser.role = type;
				accountManager.saveUser(currentUser);
			}

			// The new instance runs initView again with the other role, so its labels, listeners
			// and orders match that role.
			switchToFragment(newInstance(type));
		});

		// all orders
		mItemOrderAll.setOnClickListener(v -> {
			// Only 1 counts as employer here, so any other value opens the creator order list.
			// Both lists get the argument 0.
			final boolean isEmployer = userType == 1;
			startFragment(isEmployer ? EmpOrderFragment.newInstance(0)
					: CreOrderFragment.newInstance(0));
		});

		// feedback
		mItemFeedback.setOnClickListener(v -> {
			navigate(buildRoute("/mine/feedback"));
		});

		//待付款
		employerPendingClick = v -> startFragment(EmpOrderFragment.newInstance(1));

		employerPaidClick = v -> startFragment(EmpOrderFragment.newInstance(2));

		// 已提交
		creatorSubmittedClick = v -> startFragment(CreOrderFragment.newInstance(1));

		// 中标订单
		creatorBidClick = v -> startFragment(CreOrderFragment.newInstance(2));

		//待评论
		View.OnClickListener employerFinishClick = v -> startFragment(EmpOrderFragment.newInstance(5));

		View.OnClickListener creatorShotClick = v -> startFragment(CreOrderFragment.newInstance(3));

		View.OnClickListener employerCheckClick = v -> startFragment(EmpOrderFragment.newInstance(7));

		View.OnClickListener creatorDoneClick = v -> startFragment(CreOrderFragment.newInstance(5));

		// Role 0 gets creator listeners and any other value gets employer ones. mQuickMenu3 and
		// mQuickMenuDone get their listeners only in this block.
		if (userType == 0) {
			mQuickMenu1.setMenuClickListener(creatorSubmittedClick);
			mQuickMenu2.setMenuClickListener(creatorBidClick);
			mQuickMenu3.setMenuClickListener(creatorShotClick);
			mQuickMenuDone.setMenuClickListener(creatorDoneClick);
		} else {
			mQuickMenu1.setMenuClickListener(employerPendingClick);
			mQuickMenu2.setMenuClickListener(employerPaidClick);
			mQuickMenu3.setMenuClickListener(employerFinishClick);
			mQuickMenuDone.setMenuClickListener(employerCheckClick);
		}

		// Looks up the current user id when clicked rather than when bound, so the id is read
		// again on every tap.
		View.OnClickListener userCenterClick = v -> {
			long userId = AccountManager.getInstance().getUserId();
			Object obj = buildRoute("/mine/main")
					.withLong("KEY_USER_ID", userId).navigation();
			// Only a result of type ISupportFragment is opened. Any other result, null included, is ignored.
			if (obj instanceof ISupportFragment) {
				startFragment((ISupportFragment) obj);
			}
		};

		mAvatar.setOnClickListener(userCenterClick);
		mNickName.setOnClickListener(userCenterClick);

		// The border is applied only while the banner has orders, as decided in updateOrders.
		bannerBackground = ContextCompat.getDrawable(context, DrawableIds.market_latest_border);
		orders = new ArrayList<>();
		bannerAdapter = new UserBannerAdapter(context, orders);
		// Scrolls vertically, loops on its own, takes 1000 ms per scroll and waits 3000 ms between
		// pages.
		mUserCenterBanner.setAdapter(bannerAdapter).setOrientation(Banner.VERTICAL).isAutoLoop(true).setScrollTime(1000).setLoopTime(3000L);
		mUserCenterBanner.setOnBannerListener((data, position) -> {
			// The position indexes the shared orders list, so it must point to the same items the
			// adapter is showing.
			OrderBean order = orders.get(position);
			// Employers open EmpOrderDetailsFragment with the extra argument 2. Creators open
			// CreOrderDetailsFragment with the order alone.
			startFragment(userType == 1 ?
					EmpOrderDetailsFragment.newInstance(order, 2) :
					CreOrderDetailsFragment.newInstance(order));
		});

		// creator
		if (userType == 0) {
			mQuickMenu1.setLabel(getString(StringRes.market_action_submitted));
			mQuickMenu2.setLabel(getString(StringRes.market_order_successful_bid));
			mQuickMenu3.setLabel(getString(StringRes.market_action_dilevered));
			mQuickMenu1.setMenuClickListener(creatorSubmittedClick);
			mQuickMenu2.setMenuClickListener(creatorBidClick);
			mIdentityTipsTv.setText(getString(StringRes.market_uc_change_to_employee));
			mQuickIv.setImageResource(DrawableIds.market_income);
			mQuickLabel.setText(getString(StringRes.market_transaction_history));
			// The transaction history screen is opened with an empty arguments bundle.
			mQuickLabel.setOnClickListener(v -> {
				TransactionFragment f = new TransactionFragment();
				f.setArguments(new Bundle());
				startFragment(f);
			});
			mAddrContainerLl.setOnClickListener(v -> {
				// do nothing
			});
		} else {
			mQuickMenu1.setLabel(getString(StringRes.market_action_wait_pay));
			mQuickMenu2.setLabel(getString(StringRes.market_action_submitting));
			mQuickMenu3.setLabel(getString(StringRes.market_action_wait_comment));
			mQuickMenu1.setMenuClickListener(employerPendingClick);
			mQuickMenu2.setMenuClickListener(employerPaidClick);
			mIdentityTipsTv.setText(getString(StringRes.market_uc_change_to_employer));
			mQuickIv.setImageResource(DrawableIds.market_addr);
			mQuickLabel.setText(getString(StringRes.market_quick_label_addr));
			mAddrContainerLl.setOnClickListener(v -> {
				startFragment(MineAddressFragment.newInstance());
			});
		}

		// Captured once here, for use in onDestroyView.
		bottomFragment = getPreFragment();
	}

	@Override public void onPageHide() {
		super.onPageHide();
		// The null check covers calls made after the view binding has been cleared.
		if (mUserCenterBanner != null) {
			mUserCenterBanner.stop();
		}
		// Restores a dark status bar when this page hides. onPageShow switches it to light.
		StatusBarUtil.setDarkStatusBar(context);
	}

	@Override
	public void onPageShow() {
		super.onPageShow();
		if (mUserCenterBanner != null) {
			// Restarts the auto loop that onPageHide stopped.
			mUserCenterBanner.start();
		}
		StatusBarUtil.setLightStatusBar(context);
	}

	@Override public int getLayoutId() {
		return LayoutRes2.market_fragment_user_center;
	}

	@Override public void addStatusBarPadding() {
		// 添加StatusBarView高度填充
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) naviBar.getLayoutParams();
		// Moves the navigation bar down by the status bar height so it sits below the status bar.
		params.topMargin = StatusBarUtil.getStatusBarHeight();
		naviBar.setLayoutParams(params);
	}

	@Override public void bindPresenter(OrderListPresenter presenter) {
		presenter.attach(this);
	}

	/**
	 * Only page 0 reaches the banner. Results for any other page are ignored.
	 */
	@Override public void showOrders(int page, List<OrderBean> orders) {
		switch (page) {
			case 0: {
				updateOrders(orders);
				break;
			}
		}
	}

	@Override public void onDestroyView() {
		super.onDestroyView();
		// The reload is passed on only if reloadPage ran and the fragment captured beneath
		// implements ReloadTarget.
		if (needsRefresh && bottomFragment instanceof ReloadTarget) {
			((ReloadTarget) bottomFragment).reloadPage();
		}
	}

	public void updateOrders(List<OrderBean> data) {
		// With an empty list the border is removed. For example, three orders set the border and
		// leave orders holding exactly those three.
		mUserCenterBanner.setBackground(CollectionUtils.isEmpty(data) ? null : bannerBackground);
		orders.clear();
		orders.addAll(data);
		// The adapter gets the role before it is notified, so it draws the items for the current
		// role.
		bannerAdapter.setRole(userType);
		bannerAdapter.notifyDataSetChanged();
	}

	@Override public void reloadPage() {
		presenter.loadOrders(userType);
		// Marks that data changed, so the fragment beneath refreshes when this view is destroyed.
		needsRefresh = true;
	}
}

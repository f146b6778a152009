/*
 * Base activity that fixes the setup order for its subclasses. onCreate creates the permission
 * helper, sets orientation, inflates and binds the layout, styles the status bar, then runs
 * setupContent's hooks for content, swipe-back and status bar style. Permission results pass to
 * the shared helper only while it is requesting. Routes are built through ARouter with the class's
 * transition animations. onDestroy unbinds views, stops the optional executor and releases the
 * helper.
 */
package com.belvevex.calligraphy.basemvp;

import me.yokeyword.fragmentation.ISupportFragment;
import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import app.base.AnimIds;
import app.base.ColorIds;
import app.base.PermissionCallbacks;
import app.util.StatusBarUtil;
import app.util.ToastUtil;

import java.util.concurrent.ExecutorService;

import me.yokeyword.fragmentation.SwipeBackLayout;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

public abstract class BaseActivity extends BaseRxActivity {

	public PermissionCallbacks permissionHelper;

	public ExecutorService executorService;

	public Unbinder unbinder;

	@Override
	@SuppressLint("SourceLockedOrientationActivity")
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// Created before super.onCreate so it exists for any callback during creation.
		permissionHelper = new PermissionCallbacks(this);
		// Portrait is locked on every API level except O, and it is requested before
		// super.onCreate.
		if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onCreate(savedInstanceState);

		int layoutId = getLayoutId();
		// A non-positive ID skips both inflation and binding, leaving unbinder null; onDestroy
		// checks for that.
		if (layoutId > 0) {
			setContentView(layoutId);
			unbinder = ButterKnife.bind(this);
		}

		StatusBarUtil.setStatusBarColor2(this, getResources().getColor(ColorIds.window_background));
		StatusBarUtil.setDarkStatusBar(this);

		setupContent();
	}

	public abstract int getLayoutId();

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Results arriving while the helper is not requesting are ignored.
		if (!permissionHelper.requesting) return;

		// grantResults and permissions are index-aligned, so each result is forwarded with its own
		// permission name.
		for (int i = 0; i < grantResults.length; i++)
			permissionHelper.onPermissionResult(grantResults[i], permissions[i], false);
	}

	/**
	 * preInit runs first so subclasses can prepare state before content or swipe-back is set up.
	 */
	public void setupContent() {
		preInit();

		int layoutId = getLayoutIdOverride();
		// A positive override layout replaces the status bar style step; otherwise
		// getStatusBarStyle (MED by default) is applied.
		if (layoutId > 0) {
			setContentLayout(layoutId);
		} else {
			SwipeBackLayout.EdgeLevel mode = getStatusBarStyle();
			setStatusBarStyle(mode);
		}

		boolean disabled = isSwipeDisabled();
		setSwipeGestureEnabled(!disabled);
		initSwipeBack();
	}

	public void preInit() {
	}

	public boolean isSwipeDisabled() {
		return false;
	}

	public int getEnterAnim() {
		return AnimIds.no_anim;
	}

	public int getExitAnim() {
		return AnimIds.h_fragment_exit;
	}

	public void initSwipeBack() {
		DefaultHorizontalAnimator layout = new DefaultHorizontalAnimator();
		attachSwipeBack(layout);
	}

	public int getLayoutIdOverride() {
		return -1;
	}

	public boolean isImmersive() {
		return false;
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		// Immersive subclasses skip setupAfterCreate.
		if (!isImmersive()) {
			setupAfterCreate();
		}
	}

	public ActivityOptionsCompat getTransitionOptions() {
		return ActivityOptionsCompat.makeCustomAnimation(this, AnimIds.h_fragment_enter, AnimIds.h_fragment_exit);
	}

	public Postcard buildPostcard(String path, ActivityOptionsCompat options) {
		// Options are optional; a null options value builds a plain postcard.
		Postcard postcard = ARouter.getInstance().build(path);
		if (options != null)
			postcard.withOptionsCompat(options);
		return postcard;
	}

	public SwipeBackLayout.EdgeLevel getStatusBarStyle() {
		return SwipeBackLayout.EdgeLevel.MED;
	}

	public void requestPermissionsWithCallback(@NonNull String[] permissions, PermissionCallbacks.PermissionCallback callback) {
		permissionHelper.requestPermissions(permissions, callback);
	}

	public void checkPermission(String permission, String category) {
		permissionHelper.checkPermission(permission, category);
	}

	// Tells the user why a refused permission is needed.
	public void showPermissionTip(String permission, String tip) {
		ToastUtil.showShort(tip);
	}

	public Postcard buildRoute(String path) {
		return buildPostcard(path, getTransitionOptions());
	}

	public void onExecutorShutdown() {
	}

	public void releaseResources() {
		permissionHelper.release();
	}

	@Override
	public void finish() {
		super.finish();
		// Applied after super.finish so the closing transition uses getEnterAnim and getExitAnim.
		overridePendingTransition(getEnterAnim(), getExitAnim());
	}

	@Override
	public Resources getResources() {
		AutoSizeConfig config = AutoSizeConfig.getInstance();
		Resources resources = super.getResources();
		// Density is compared in thousandths to avoid float equality. For example, a width of 1080
		// and a design width of 360 give 3.0, stored as 3000. A current density of 2.75, stored as
		// 2750, differs, so the global density is converted.
		int targetDensity = (int) (config.getScreenWidth() * 1.0f / config.getDesignWidthInDp() * 1000);
		if ((int)(resources.getDisplayMetrics().density * 1000) != targetDensity)
			AutoSizeCompat.autoConvertDensityOfGlobal(resources);
		return resources;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (unbinder != null)
			unbinder.unbind();
		// shutdownNow interrupts running tasks; onExecutorShutdown runs only when an executor was
		// set.
		if (executorService != null) {
			executorService.shutdownNow();
			onExecutorShutdown();
		}
		// Runs last, after unbinding and executor shutdown, and releases the permission helper.
		releaseResources();
	}

	// SupportActivity's loadRootFragment under the name the dictionary screen calls.
	public void addFragment(int containerId, ISupportFragment fragment) {
		loadRootFragment(containerId, fragment);
	}
}

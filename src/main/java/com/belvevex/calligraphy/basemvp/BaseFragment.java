/*
 * Base for the app's screens built on Fragmentation fragments. onCreateView inflates the layout
 * from getLayoutId, binds ButterKnife views, finds the navigation bar and wraps the result in the
 * swipe-back frame; onViewCreated then adds the status bar padding and runs initView. Routing goes
 * through ARouter postcards and starts fragments on the outermost parent fragment's stack. Timed
 * icon toasts and a progress dialog share one dismiss task, which a WeakFragmentHandler runs after
 * a delay. onDestroy runs that task, clears the handler and disposes the click subscriptions
 * collected in compositeDisposable.
 */
package com.belvevex.calligraphy.basemvp;

import android.content.Context;
import android.app.Dialog;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.Postcard;
import com.belvevex.calligraphy.widget.view.AppNaviBar;

import app.core.common.base.Anims;
import app.core.common.base.Colors;
import app.base.IdRes2;
import app.base.Item;
import app.core.common.base.Layouts;
import app.base.PermissionCallbacks;
import app.base.StyleIds;
import app.util.MainHandler;
import app.util.StatusBarUtil;
import app.util.Timeouts;
import app.util.ToastUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.rx.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.lang.ref.WeakReference;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.SwipeBackLayout;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;

public abstract class BaseFragment extends RxFragment implements Item {

    /**
     * The inflated layout, kept without the swipe-back wrapper. addStatusBarPadding casts it to
     * ViewGroup, and getContentView and getRootView return it.
     */
    public View rootView;

    /**
     * Walks up getParentFragment to the outermost fragment and returns this when not nested.
     * startFragment and startFragmentForResult use the result to tell a nested fragment from a
     * top-level one.
     */
    public Fragment getRootParentFragment() {
        Fragment root = this;
        while (root.getParentFragment() != null) {
            root = root.getParentFragment();
        }
        return root;
    }

    /**
     * Found by IdRes2.app_nav_bar in onCreateView. It is null when the layout has none, and then
     * initView skips all bar setup.
     */
    public AppNaviBar naviBar;
    /**
     * Recreated in every onCreateView and released in onDestroyView, so the permission methods
     * below need a view to have been created.
     */
    public PermissionCallbacks permissionHelper;
    public Unbinder unbinder;
    public String title;
    /**
     * Created on the first addDisposable and disposed in onDestroy.
     */
    public CompositeDisposable compositeDisposable;
    /**
     * Stays false until the first lazy init has run, and is set only after onInitData returns.
     */
    public boolean activityCreated;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made here, before any view exists, so showDialog works from the first view on. The
        // handler is bound to the calling thread's looper, which is the main one for lifecycle
        // calls.
        handler = new WeakFragmentHandler(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Both arguments are optional. A FragmentAnimator under "animator" replaces the
            // default animations, and "frag_title" fills title, defaulting to an empty string so
            // that initView sets no title.
            FragmentAnimator animator = (FragmentAnimator) arguments.getParcelable("animator");
            if (animator != null) {
                setFragmentAnimator(animator);
            }
            title = arguments.getString("frag_title", "");
        }
    }

    /**
     * Defaults to -1. A positive value makes initView pass it to the int overload of setEdgeLevel
     * instead of the EdgeLevel from getSwipeSpeed.
     */
    public int getBackgroundRes() {
        return -1;
    }

    public SwipeBackLayout.EdgeLevel getSwipeSpeed() {
        return SwipeBackLayout.EdgeLevel.MED;
    }

    /**
     * Uses the host BaseActivity's transition options when there is one; any other host gets a
     * postcard with no options.
     */
    public Postcard buildRoute(String url) {
        SupportActivity activity = this._mActivity;
        if (activity instanceof BaseActivity)
            return buildPostcard(url, ((BaseActivity) activity).getTransitionOptions());
        return buildPostcard(url, null);
    }

    public Postcard buildPostcard(String url, ActivityOptionsCompat optionsCompat) {
        // Returns null when the fragment is detached or has no activity, so callers must check the
        // result before navigating.
        if (!isAdded() || _mActivity == null) {
            return null;
        }
        // A BaseActivity host builds the postcard itself; only other hosts fall back to a plain
        // ARouter build here.
        if (this._mActivity instanceof BaseActivity) {
            return ((BaseActivity) _mActivity).buildPostcard(url, optionsCompat);
        }
        Postcard postcard = ARouter.getInstance().build(url);
        if (optionsCompat != null) {
            postcard.withOptionsCompat(optionsCompat);
        }
        return postcard;
    }

    /**
     * rootView must be a ViewGroup, or the cast fails. The top padding and the fake bar's negative
     * margin cancel out, so the bar draws into the padded strip. For example, a 24 px bar gives
     * padding 24 and topMargin -24. Clipping to the padding is turned off so the bar stays visible
     * in the padded strip; children stay clipped to their bounds, so a refresh header laid out
     * above its layout does not draw over the views above it.
     */
    public void addStatusBarPadding() {
        ViewGroup parentView = (ViewGroup) rootView;
        int statusBarHeight = StatusBarUtil.getStatusBarHeight();
        int bgColor = getResources().getColor(Colors.window_background);
        View sbView = StatusBarUtil.createFakeStatusBar(_mActivity, bgColor);
        parentView.setPadding(0, statusBarHeight, 0, 0);
        parentView.setClipToPadding(false);
        ViewGroup.LayoutParams sbParams = sbView.getLayoutParams();
        if (sbParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) sbParams;
            params.topMargin = -statusBarHeight;
            sbView.setLayoutParams(sbParams);
        }
        // A LinearLayout stacks children in order, so the bar goes in at index 0 to sit first.
        // Other parents get the bar last, which draws it above their other children.
        if (rootView instanceof LinearLayout) {
            parentView.addView(sbView, 0);
        } else {
            // In a RelativeLayout the bar is pinned to the top start corner, where the negative
            // margin lifts it into the padded strip.
            if (sbParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams noChild = (RelativeLayout.LayoutParams) sbParams;
                noChild.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                noChild.addRule(RelativeLayout.ALIGN_PARENT_START);
                sbView.setLayoutParams(sbParams);
            }
            parentView.addView(sbView);
        }
    }

    @CallSuper
    public void initView(View view) {
        int bgId = getBackgroundRes();
        if (bgId > 0) {
            setEdgeLevel(bgId);
        } else {
            setEdgeLevel(getSwipeSpeed());
        }
        // When isGestureLocked returns true, the swipe-back gesture is turned off for this
        // fragment only; setSwipeGestureEnabled also changes the host activity.
        boolean enable = !isGestureLocked();
        getSwipeBackLayout().setEnableGesture(enable);
        if (naviBar != null) {
            setupNaviBar();
            View backIcon = naviBar.getLeftIcon();
            // The back handler is attached only if the left icon is visible at this point; an icon
            // shown later gets no listener.
            if (backIcon != null && backIcon.getVisibility() == View.VISIBLE) {
                backIcon.setOnClickListener(v -> navigateBack());
            }
            // The title comes from the arguments. An empty or null title leaves the bar's own
            // title in place.
            if (!TextUtils.isEmpty(getTitle())) {
                setNaviTitle(getTitle());
            }
        }
    }

    public void setSwipeGestureEnabled(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
        SupportActivity activity = _mActivity;
        // A SwipeBackActivity host gets the same switch, so the activity-level swipe follows the
        // fragment's.
        if (activity != null && activity instanceof SwipeBackActivity) {
            ((SwipeBackActivity) activity).setSwipeBackEnable(enable);
        }
    }

    public boolean isGestureLocked() {
        return false;
    }

    public void showIconToast(String text, int iconRes) {
        // Shows an icon toast (type 0) for 3 seconds; showLongToast does the same for 7 seconds.
        showToast(text, iconRes, 0, 3000);
    }

    public void showTypedToast(String text, int iconRes, int type) {
        // Goes straight to showDialog and skips the check in showToast. Any non-zero type
        // therefore shows the progress dialog, timed for 3 seconds.
        showDialog(text, iconRes, type, 3000);
    }

    public void showLongToast(String text, int iconRes) {
        showToast(text, iconRes, 0, 7000);
    }

    public void showShortToast(String text) {
        ToastUtil.showShort(text);
    }

    public void showDefaultToast(String text) {
        ToastUtil.showLong(text);
    }

    public void showLoading(String text, int delay) {
        // Type 1 shows the progress dialog, and a delay of 0 or less sets no timer, so it stays up
        // until cancelPendingDismiss or onDestroy. For example, showLoading("Saving", 0) shows the
        // spinner and text with no timed dismissal.
        showToast(text, 0, 1, delay);
    }

    /**
     * When type is 0 and an icon toast is already on screen, this returns without showing the new
     * text. Every other call goes to showDialog.
     */
    public void showToast(String content, int icon, int type, int delay) {
        if (type == 0) {
            // while the icon toast is showing, only the pending system toast is cancelled
            if (toastDialog != null && toastDialog.isShowing()) {
                Toast toast = ToastUtil.toast;
                if (toast != null) {
                    toast.cancel();
                    ToastUtil.toast = null;
                }
                return;
            }
        }
        showDialog(content, icon, type, delay);
    }

    /**
     * Only the empty case changes anything: the text view is hidden and the other view is centred
     * in its parent. layout's params must be RelativeLayout.LayoutParams or the cast fails; -1 is
     * the value RelativeLayout uses for a set rule.
     */
    public final void centerViewIfNoText(CharSequence text, View textIv, View layout) {
        if (TextUtils.isEmpty(text)) {
            textIv.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layout.getLayoutParams();
            lp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            layout.setLayoutParams(lp);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Created before inflation so each view gets a fresh helper; the previous one was released
        // in onDestroyView.
        permissionHelper = new PermissionCallbacks(this);

        // Inflated without attaching. The returned view is either this layout or the swipe-back
        // frame around it.
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        naviBar = rootView.findViewById(IdRes2.app_nav_bar);
        // Only layouts without a background get the window background colour; one set in XML is
        // kept.
        if (rootView.getBackground() == null) {
            rootView.setBackgroundResource(Colors.window_background);
        }
        // When isContentViewOnly returns true, the raw layout is returned without the swipe-back
        // frame.
        if (isContentViewOnly()) {
            return rootView;
        }
        return attachToSwipeBack(rootView);
    }

    public abstract int getLayoutId();

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        activityCreated = true;
    }

    public boolean isContentViewOnly() {
        return false;
    }

    public void setNaviTitle(String title) {
        if (naviBar != null) {
            naviBar.setTitle(title);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // super emits CREATE_VIEW before the padding and initView run. The padding comes first so
        // the fake bar is already a child when initView runs.
        super.onViewCreated(view, savedInstanceState);
        addStatusBarPadding();
        initView(view);
    }

    public String getTitle() {
        return title;
    }

    public View getContentView() {
        return rootView;
    }

    // The inflated layout, not the swipe-back frame around it: the screens add views to it and
    // lay them out against its children (the reader's fake status bar above its nav bar).
    @Override
    public View getRootView() {
        return rootView;
    }

    /**
     * Does nothing before the first view, because permissionHelper is still null then.
     */
    public void cancelPermissionRequests() {
        if (permissionHelper != null) {
            permissionHelper.release();
        }
    }

    public void navigateBack() {
        // Delegates to the host activity's Fragmentation back handling, so _mActivity must be set.
        _mActivity.onBackPressedSupport();
    }

    /**
     * showDialog reads this for the progress dialog; false keeps the back key from closing it.
     */
    public boolean isDialogCancelable() {
        return false;
    }

    /**
     * The subscription is collected for disposal in onDestroy. The action runs only once clicks
     * have stopped for 500 ms, on debounce's computation scheduler rather than the main thread.
     */
    public void bindClick(View view, Action action) {
        addDisposable(RxUtils.clicks(view).debounce(500L, Timeouts.MILLIS_UNIT).subscribe(o -> {
            action.run();
        }));
    }

    /**
     * Same as bindClick, but the action is moved to the main thread, so it may touch views.
     */
    public void bindClickObserveMain(View view, Action action) {
        addDisposable(RxUtils.clicks(view)
                .debounce(500L, Timeouts.MILLIS_UNIT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    action.run();
                }));
    }

    public void navigate(Postcard postcard) {
        // Does nothing when the fragment is not added or has no activity. Only an ISupportFragment
        // result is started; any other result is ignored.
        if (isAdded() && _mActivity != null) {
            // navigation returns the fragment instance for a fragment route. An activity route is
            // started by ARouter itself and returns no fragment.
            Object obj = postcard.navigation(_mActivity);
            if (obj instanceof ISupportFragment) {
                startFragment((ISupportFragment) obj);
            }
        }
    }

    /**
     * A fragment target replaces this one via startWithPop. Anything else, null included, pops
     * this fragment after 350 ms.
     */
    public void navigateOrPop(Object target) {
        if (target instanceof ISupportFragment) {
            startWithPop((ISupportFragment) target);
        } else {
            // go back after a short delay, with the pop animations cleared
            MainHandler.postDelayed(() -> {
                FragmentAnimator animator = getFragmentAnimator();
                animator.popEnter = animator.exit = Anims.no_anim;
                navigateBack();
            }, 350L);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each grant result is paired with the permission at the same index.
        for (int i = 0; i < grantResults.length; i++) {
            permissionHelper.onPermissionResult(grantResults[i], permissions[i], false);
        }
    }

    /**
     * Needs a view, because permissionHelper exists only after onCreateView.
     */
    public void requestPermissionsWithCallback(@NonNull String[] permissions,
                                               PermissionCallbacks.PermissionCallback
                                                       callback) {
        this.permissionHelper
                .requestPermissions(permissions, callback);
    }

    /**
     * Needs a view, because permissionHelper exists only after onCreateView.
     */
    public void checkPermission(String permission, String rationale) {
        permissionHelper
                .checkPermission(permission, rationale);
    }

    // Tells the user why a refused permission is needed.
    public void showPermissionTip(String permission, String tip) {
        showShortToast(tip);
    }

    public void startFragment(ISupportFragment fragment) {
        // A nested fragment adds the new one to its outermost parent's stack instead of its own
        // container. A root that is not a SupportFragment falls back to starting from this
        // fragment.
        Fragment root = getRootParentFragment();
        if (root == this || !(root instanceof SupportFragment)) {
            start(fragment);
        } else {
            ((SupportFragment) root).start(fragment);
        }
    }

    /**
     * Uses the same routing as startFragment. startForResult is called on the root, so the result
     * goes back to the root parent when this fragment is nested.
     */
    public void startFragmentForResult(ISupportFragment toFragment, int requestCode) {
        Fragment root = getRootParentFragment();
        if (root == this || !(root instanceof SupportFragment)) {
            startForResult(toFragment, requestCode);
        } else {
            ((SupportFragment) root).startForResult(toFragment, requestCode);
        }
    }

    /**
     * Only the exit and pop-enter animations are replaced; the rest keep their values.
     */
    public void applyHorizontalAnimator() {
        FragmentAnimator animator = getFragmentAnimator();
        animator.exit = Anims.h_fragment_exit;
        animator.popEnter = Anims.h_fragment_pop_enter;
        setFragmentAnimator(animator);
    }

    /**
     * Both exit and pop-enter become no_anim; enter and pop-exit keep their values.
     */
    public void applyNoAnimator() {
        FragmentAnimator animator = getFragmentAnimator();
        animator.popEnter = animator.exit = Anims.no_anim;
        setFragmentAnimator(animator);
    }

    @Override
    public void onDestroyView() {
        // Pending permission callbacks are released before the view goes, and the soft keyboard is
        // hidden after super.
        cancelPermissionRequests();
        super.onDestroyView();
        hideSoftInput();
    }

    @Override
    public void onDestroy() {
        // Order matters here: dismissTask closes the dialogs and calls handler.removeMessages, so
        // it must run before handler is cleared. Afterwards showDialog returns at once because
        // handler is null.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (dismissTask != null) {
            dismissTask.run();
        }
        if (handler != null) {
            handler.removeMessages(MSG_DISMISS);
        }
        dismissTask = null;
        handler = null;
        disposeAll();
    }

    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // Once disposeAll has run, the composite is disposed, and anything added to it later is
        // disposed immediately.
        compositeDisposable.add(disposable);
    }

    public void disposeAll() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    /**
     * The what code of the timed dismiss message; its obj is the Runnable to run.
     */
    private final static int MSG_DISMISS = 0x43;
    /**
     * Null before onCreate and after onDestroy; showDialog checks for this.
     */
    public Handler handler;
    /**
     * Each dialog is made once and reused: toastDialog for type 0, progressDialog for every other
     * type.
     */
    public Dialog toastDialog;
    public Dialog progressDialog;
    /**
     * Built on the first showDialog and reused afterwards; running it closes both dialogs.
     */
    public Runnable dismissTask;

    /**
     * Holds the fragment weakly so a queued message does not keep it alive. A message is handled
     * only while the fragment is still reachable.
     */
    public static class WeakFragmentHandler extends Handler {
        public WeakReference<BaseFragment> fragmentRef;

        public WeakFragmentHandler(BaseFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (fragmentRef != null && fragmentRef.get() != null) {
                switch (msg.what) {
                    case MSG_DISMISS:
                        ((Runnable) msg.obj).run();
                        break;
                }
            }
        }
    }

    /**
     * Both dialogs use this layout, which must contain iv_toast_tips, progress_bar and
     * android.R.id.message. requireActivity throws when the fragment is not attached.
     */
    public final Dialog createLoadingDialog(int theme) {
        Dialog dialog = new Dialog(requireActivity(), theme);
        dialog.setContentView(getLayoutInflater().inflate(Layouts.toast_icon_layout, null));
        return dialog;
    }

    /**
     * Closes whatever dialog is showing now and removes any queued dismiss messages. Does nothing
     * before the first showDialog.
     */
    public void cancelPendingDismiss() {
        if (dismissTask != null) {
            dismissTask.run();
        }
    }

    /**
     * Type 0 shows a timed icon toast, any other type shows the progress dialog.
     */
    public final void showDialog(CharSequence text, int icon, int type, int delay) {
        // A null handler means onCreate has not run yet or onDestroy already has, so nothing is
        // shown.
        if (handler == null) {
            return;
        }
        // A new dialog cancels the timer of the previous one, so only the latest delay counts.
        if (handler.hasMessages(MSG_DISMISS)) {
            handler.removeMessages(MSG_DISMISS);
        }
        if (dismissTask == null) {
            dismissTask = () -> {
                // The dialogs are touched only on the main thread; from any other thread the task
                // reposts itself through handler.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    handler.removeMessages(MSG_DISMISS);
                    if (toastDialog != null && toastDialog.isShowing()) {
                        toastDialog.dismiss();
                    }
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } else {
                    handler.post(dismissTask);
                }
            };
        }
        Dialog dialog;
        Window window;
        boolean isIcon = type == 0;
        if (isIcon) {
            // The second and later calls first close both dialogs, so a toast replaces any
            // progress dialog and the other way round.
            if (toastDialog == null) {
                toastDialog = createLoadingDialog(StyleIds.CalligraphyDialog);
            } else {
                dismissTask.run();
            }
            dialog = toastDialog;
            ImageView icIv = dialog.findViewById(IdRes2.iv_toast_tips);
            View msgTv = dialog.findViewById(android.R.id.message);
            ((TextView) msgTv).setText(text);
            // An icon of 0 or less leaves whatever image the view already had.
            if (icon > 0) {
                icIv.setImageResource(icon);
            }
            // The icon toast is always timed. A delay of 0 queues the dismissal at once, so the
            // toast closes as soon as the queue reaches it.
            handler.sendMessageDelayed(handler.obtainMessage(MSG_DISMISS, dismissTask), delay);
            dialog.show();
        } else {
            if (progressDialog == null) {
                progressDialog = createLoadingDialog(StyleIds.CalligraphyDialog);
            } else {
                dismissTask.run();
            }
            dialog = progressDialog;
            ImageView icIv = dialog.findViewById(IdRes2.iv_toast_tips);
            ProgressBar pb = dialog.findViewById(IdRes2.progress_bar);
            TextView msgTv = dialog.findViewById(android.R.id.message);
            msgTv.setText(text);
            msgTv.setVisibility(View.VISIBLE);
            // An icon hides the spinner, and no icon shows the spinner instead. Either way, the
            // visible view is centred when the text is empty.
            if (icon > 0) {
                icIv.setImageResource(icon);
                icIv.setVisibility(View.VISIBLE);
                pb.setVisibility(View.GONE);
                centerViewIfNoText(text, msgTv, icIv);
            } else {
                icIv.setVisibility(View.GONE);
                pb.setVisibility(View.VISIBLE);
                centerViewIfNoText(text, msgTv, pb);
            }
            dialog.setCancelable(isDialogCancelable());
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // Only a positive delay times the progress dialog; otherwise it stays up.
            if (delay > 0) {
                handler.sendMessageDelayed(handler.obtainMessage(MSG_DISMISS, dismissTask), delay);
            }
        }
        dialog = isIcon ? toastDialog : progressDialog;
        window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.format = PixelFormat.TRANSLUCENT;
            if (isIcon) {
                // This replaces the window's flags. The icon toast keeps the screen on and lets
                // touches and focus pass to the screen beneath.
                lp.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            }
            // make the dialog square, sized by its larger measured side
            View decorView = window.getDecorView();
            // The decor view is measured after show with no constraints. For example, 180 x 120 px
            // of content becomes a 180 x 180 window.
            decorView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int measuredWidth = decorView.getMeasuredWidth();
            int measuredHeight = decorView.getMeasuredHeight();
            int len = Math.max(measuredWidth, measuredHeight);
            lp.width = len;
            lp.height = len;
            window.setAttributes(lp);
        }
    }

    // The host activity under the names the area fragments read; set when the fragment attaches.
    public SupportActivity context;
    public SupportActivity activity;

    // Keeps context and activity in step with the host (the fields the fragments read).
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = _mActivity;
        this.activity = _mActivity;
    }

    // Fragmentation's showHideFragment under the name the tab hosts call.
    public void switchFragment(ISupportFragment show, ISupportFragment hide) {
        showHideFragment(show, hide);
    }

    // The back key under the name the area fragments override; true when the fragment handled it.
    public boolean handleBackPressed() {
        return false;
    }

    // Hands the back key to handleBackPressed (the name the fragments override).
    @Override
    public boolean onBackPressedSupport() {
        // A true result from handleBackPressed stops here; false falls through to Fragmentation's
        // default.
        return handleBackPressed() || super.onBackPressedSupport();
    }

    // The navigation bar under the name the Kotlin screens read (appNaviBar).
    public AppNaviBar getAppNaviBar() {
        return naviBar;
    }

    // Hook for a screen to adjust its navigation bar; initView calls it when the layout has one.
    public void setupNaviBar() {
    }
}

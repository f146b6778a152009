/*
 * Stand-in for Fragmentation's SupportFragment (me.yokeyword:fragmentationx, not served here): a
 * fragment that starts others on its activity's stack (for a result too), pops, loads child
 * fragments and tells when it becomes visible or hidden, with a lazy init on first sight.
 */
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment implements ISupportFragment {

    static final String ARG_REQUEST_CODE = "fragmentation_arg_request_code";
    static final String ARG_RESULT_FROM = "fragmentation_arg_result_from";

    public SupportActivity _mActivity;

    private FragmentAnimator fragmentAnimator;
    private boolean supportVisible;
    private boolean lazyInitDone;
    private Bundle savedState;
    int resultCode = RESULT_CANCELED;
    Bundle resultData;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        _mActivity = (SupportActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    /** A fragment started for a result, once popped, hands it to the fragment that started it. */
    @Override
    public void onDestroy() {
        Bundle args = getArguments();
        int requestCode = args == null ? -1 : args.getInt(ARG_REQUEST_CODE, -1);
        if (requestCode >= 0 && isRemoving()) {
            Fragment from = getParentFragmentManager().findFragmentByTag(args.getString(ARG_RESULT_FROM));
            if (from instanceof ISupportFragment) {
                ((ISupportFragment) from).onFragmentResult(requestCode, resultCode, resultData);
            }
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && parentVisible()) dispatchVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) dispatchVisible(!hidden && parentVisible());
    }

    private boolean parentVisible() {
        Fragment parent = getParentFragment();
        return !(parent instanceof SupportFragment) || ((SupportFragment) parent).isSupportVisible();
    }

    /** Tells this fragment and its shown children that they became visible or hidden. */
    void dispatchVisible(boolean visible) {
        if (visible == supportVisible) return;
        supportVisible = visible;
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                onLazyInitView(savedState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (!isAdded()) return;
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment && !child.isHidden() && child.isResumed()) {
                ((SupportFragment) child).dispatchVisible(visible);
            }
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public boolean isSupportVisible() {
        return supportVisible;
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        this.resultCode = resultCode;
        this.resultData = bundle;
    }

    public FragmentAnimator getFragmentAnimator() {
        if (fragmentAnimator == null) fragmentAnimator = onCreateFragmentAnimator();
        return fragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator animator) {
        fragmentAnimator = animator;
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return _mActivity != null ? _mActivity.getFragmentAnimator() : new FragmentAnimator();
    }

    public void start(ISupportFragment to) {
        _mActivity.start(this, to, -1);
    }

    public void startForResult(ISupportFragment to, int requestCode) {
        _mActivity.start(this, to, requestCode);
    }

    /** Starts the fragment in place of this one. */
    public void startWithPop(ISupportFragment to) {
        _mActivity.startWithPop(this, to);
    }

    public void pop() {
        SupportActivity.pop(getParentFragmentManager());
    }

    public void popTo(Class<?> target, boolean includeTarget) {
        // This stub pops through the activity's own fragment manager, while Fragmentation's popTo
        // works on the manager that holds this fragment, so popping among child fragments differs.
        _mActivity.popTo(target, includeTarget);
    }

    /**
     * The child root is committed here with no back stack entry, while Fragmentation's
     * two-argument loadRootFragment adds the root to the back stack.
     */
    public void loadRootFragment(int containerId, ISupportFragment root) {
        getChildFragmentManager().beginTransaction().add(containerId, (Fragment) root, root.getClass().getName())
                .commitNowAllowingStateLoss();
    }

    /** Adds every fragment to the container and shows only the one at showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... fragments) {
        SupportActivity.loadMultiple(getChildFragmentManager(), containerId, showPosition, fragments);
    }

    public void showHideFragment(ISupportFragment show, ISupportFragment hide) {
        SupportActivity.showHide(getChildFragmentManager(), show, hide);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> type) {
        return SupportActivity.find(getFragmentManager(), type);
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> type) {
        return SupportActivity.find(getChildFragmentManager(), type);
    }

    public ISupportFragment getTopFragment() {
        return SupportActivity.top(getFragmentManager());
    }

    public void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void hideSoftInput() {
        // This stub hides the keyboard only when a view inside this fragment has focus, while
        // Fragmentation hides it through the window token of the fragment's view whether or not
        // anything is focused.
        View view = getView() != null ? getView().findFocus() : null;
        if (view == null || _mActivity == null) return;
        InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showSoftInput(View view) {
        if (view == null || _mActivity == null) return;
        view.requestFocus();
        // This stub asks for the keyboard at once, while Fragmentation posts that request with a
        // short delay after focusing the view.
        InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    // market: the fragment below this one in its stack (null at the bottom), as Fragmentation's getPreFragment
    public ISupportFragment getPreFragment() {
        if (getFragmentManager() == null) return null;
        java.util.List<Fragment> fragments = getFragmentManager().getFragments();
        for (int i = fragments.indexOf(this) - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof ISupportFragment) return (ISupportFragment) fragments.get(i);
        }
        return null;
    }
}

package com.belvevex.calligraphy.basemvp.swipe;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;

import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

/**
 * The swipe-back fragment that every screen fragment stands on: a drag from the left edge pops it.
 * onPageShow/onPageHide follow the fragment's visibility; pageStatistics counts its visible time.
 */
public abstract class BaseSwipeFragment extends SwipeBackFragment {

    public final PageStatistics pageStatistics = new PageStatistics();

    /** The time a page has been visible, across its shows. */
    public static class PageStatistics {
        public long shownAt = -1;
        public long visibleMillis;

        public void startPage() {
            if (shownAt < 0) shownAt = SystemClock.elapsedRealtime();
        }

        public void endPage() {
            if (shownAt < 0) return;
            visibleMillis += SystemClock.elapsedRealtime() - shownAt;
            shownAt = -1;
        }
    }

    /** Tells the page that it shows or hides; screens that override onVisible call it too. */
    public final Delegate delegate = new Delegate();

    public class Delegate {
        public void dispatchVisible() {
            onPageShow();
        }

        public void dispatchInvisible() {
            onPageHide();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        onVisible();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        delegate.dispatchInvisible();
    }

    public void onVisible() {
        delegate.dispatchVisible();
    }

    /** The first time the page shows: its data loads here. */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initData(savedInstanceState);
        showInputKeyboard();
    }

    public void initData(Bundle savedInstanceState) {
    }

    /** The back key, before the stack is popped: true when the page used it. */
    @Override
    public boolean onBackPressedSupport() {
        return onBackPressed();
    }

    public boolean onBackPressed() {
        return false;
    }

    public View getRootView() {
        return getView();
    }

    public void hideKeyboard() {
        hideSoftInput();
    }

    public void showKeyboard(View view) {
        showSoftInput(view);
    }

    /** Starts the fragment and pops down to the target class (and the target too when included). */
    public void startFragmentAndPopTo(ISupportFragment fragment, Class<?> target, boolean includeTarget) {
        SupportActivity activity = _mActivity;
        int containerId = getId();
        popTo(target, includeTarget);
        if (activity.getTopFragment() == null) {
            activity.loadRootFragment(containerId, fragment);
        } else {
            activity.start(fragment);
        }
    }

    public void onPageShow() {
        pageStatistics.startPage();
    }

    public void onPageHide() {
        pageStatistics.endPage();
    }

    /** Puts the fragment in this one's place. */
    public void switchToFragment(ISupportFragment fragment) {
        startWithPop(fragment);
    }

    /** The page asks for the keyboard once it first shows; screens with an input override it. */
    public void showInputKeyboard() {
    }

    /** A short message to the member. */
    public void showMessage(String message) {
        app.util.ToastUtil.showShort(message);
    }

    /** The host as a Context, from attach on (setword screens read it as mContext). */
    public Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }
}

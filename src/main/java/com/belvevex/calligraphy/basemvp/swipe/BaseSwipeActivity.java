package com.belvevex.calligraphy.basemvp.swipe;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

import me.yokeyword.fragmentation.SwipeBackLayout;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;

/**
 * The swipe-back host of every screen: the content can be closed by a drag from the left edge, the
 * views are set up once the content is in place, and back presses go through handleBackPressed.
 */
public abstract class BaseSwipeActivity extends SwipeBackActivity {

    public void setContentLayout(int layoutId) {
        setContentView(layoutId);
    }

    public void setStatusBarStyle(SwipeBackLayout.EdgeLevel edgeLevel) {
        setEdgeLevel(edgeLevel);
    }

    /** The gesture stays off for screens that turn swipe-back off. */
    public void setSwipeGestureEnabled(boolean enabled) {
        setSwipeBackEnable(enabled && isSwipeBackEnabled());
    }

    public boolean isSwipeBackEnabled() {
        return true;
    }

    public void attachSwipeBack(FragmentAnimator animator) {
        setFragmentAnimator(animator);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEventBus()) EventBus.getDefault().register(this);
        createExecutor();
        initBackground();
    }

    @Override
    protected void onDestroy() {
        if (useEventBus()) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** Screens with @Subscribe methods return true: they hear the event bus while they live. */
    public boolean useEventBus() {
        return false;
    }

    /** Screens that work in the background make their executor here. */
    public void createExecutor() {
    }

    /** Background work at start, after createExecutor. */
    public void initBackground() {
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initViews();
    }

    /** Non-immersive screens keep their content below the status bar. */
    public void setupAfterCreate() {
        View content = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        if (content != null) content.setFitsSystemWindows(true);
    }

    public void initViews() {
        initView();
    }

    public void initView() {
    }

    @Override
    public void onBackPressedSupport() {
        handleBackPressed();
    }

    public void handleBackPressed() {
        super.onBackPressedSupport();
    }
}

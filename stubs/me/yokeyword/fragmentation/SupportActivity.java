/*
 * Stand-in for Fragmentation's SupportActivity (me.yokeyword:fragmentationx, not served here): an
 * activity that hosts a stack of fragments. Each fragment started goes on the back stack above
 * the one that started it; a popped fragment hands its result back to the one that asked; the back
 * key goes to the top fragment (its children first) before the stack is popped.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultVerticalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends AppCompatActivity {

    private FragmentAnimator fragmentAnimator;

    public FragmentAnimator getFragmentAnimator() {
        if (fragmentAnimator == null) fragmentAnimator = onCreateFragmentAnimator();
        return fragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator animator) {
        fragmentAnimator = animator;
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultVerticalAnimator();
    }

    /** The bottom of the stack: back with only this fragment left closes the activity. */
    public void loadRootFragment(int containerId, ISupportFragment root) {
        String tag = root.getClass().getName();
        getSupportFragmentManager().beginTransaction().add(containerId, (Fragment) root, tag)
                .addToBackStack(tag).commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
    }

    public void start(ISupportFragment to) {
        ISupportFragment top = getTopFragment();
        if (top == null) throw new IllegalStateException("no fragment to start from: load a root fragment first");
        start((SupportFragment) top, to, -1);
    }

    public void start(ISupportFragment to, int launchMode) {
        ISupportFragment top = getTopFragment();
        if (launchMode == ISupportFragment.SINGLETOP && top != null && top.getClass() == to.getClass()) return;
        start(to);
    }

    void start(SupportFragment from, ISupportFragment to, int requestCode) {
        Fragment target = (Fragment) to;
        if (requestCode >= 0) {
            Bundle args = target.getArguments() != null ? target.getArguments() : new Bundle();
            args.putInt(SupportFragment.ARG_REQUEST_CODE, requestCode);
            args.putString(SupportFragment.ARG_RESULT_FROM, from.getTag());
            target.setArguments(args);
        }
        FragmentManager manager = from.getParentFragmentManager();
        FragmentAnimator animator = from.getFragmentAnimator();
        String tag = to.getClass().getName();
        manager.beginTransaction()
                .setCustomAnimations(animator.enter, animator.exit, animator.popEnter, animator.popExit)
                .add(from.getId(), target, tag).hide(from).addToBackStack(tag).commitAllowingStateLoss();
        manager.executePendingTransactions();
    }

    void startWithPop(SupportFragment from, ISupportFragment to) {
        FragmentManager manager = from.getParentFragmentManager();
        int containerId = from.getId();
        manager.popBackStackImmediate();
        String tag = to.getClass().getName();
        FragmentTransaction transaction = manager.beginTransaction().add(containerId, (Fragment) to, tag);
        Fragment below = (Fragment) top(manager);
        if (below != null) transaction.hide(below);
        transaction.addToBackStack(tag).commitAllowingStateLoss();
        manager.executePendingTransactions();
    }

    public void pop() {
        pop(getSupportFragmentManager());
    }

    /** Pops the top of a stack; a fragment started for a result hands it back as it goes. */
    static void pop(FragmentManager manager) {
        manager.popBackStackImmediate();
    }

    /** Pops down to the fragment of that class, and that one too when includeTarget is true. */
    public void popTo(Class<?> target, boolean includeTarget) {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.findFragmentByTag(target.getName()) == null) return;
        while (top(manager) != null && top(manager).getClass() != target) pop(manager);
        if (includeTarget) pop(manager);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> type) {
        return find(getSupportFragmentManager(), type);
    }

    public ISupportFragment getTopFragment() {
        return top(getSupportFragmentManager());
    }

    static <T extends ISupportFragment> T find(FragmentManager manager, Class<T> type) {
        if (manager == null) return null;
        Fragment fragment = manager.findFragmentByTag(type.getName());
        return type.isInstance(fragment) ? type.cast(fragment) : null;
    }

    /** The last added fragment of the stack that is still there. */
    static ISupportFragment top(FragmentManager manager) {
        if (manager == null) return null;
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.isAdded() && !fragment.isRemoving()) {
                return (ISupportFragment) fragment;
            }
        }
        return null;
    }

    static void loadMultiple(FragmentManager manager, int containerId, int showPosition, ISupportFragment... fragments) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = (Fragment) fragments[i];
            transaction.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) transaction.hide(fragment);
        }
        transaction.commitNowAllowingStateLoss();
    }

    static void showHide(FragmentManager manager, ISupportFragment show, ISupportFragment hide) {
        FragmentTransaction transaction = manager.beginTransaction().show((Fragment) show);
        if (hide != null && hide != show) transaction.hide((Fragment) hide);
        // no fragment to hide named: as the library does, every other fragment of the manager hides
        if (hide == null) for (Fragment other : manager.getFragments()) if (other != show) transaction.hide(other);
        transaction.commitNowAllowingStateLoss();
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... fragments) {
        loadMultiple(getSupportFragmentManager(), containerId, showPosition, fragments);
    }

    public void showHideFragment(ISupportFragment show, ISupportFragment hide) {
        showHide(getSupportFragmentManager(), show, hide);
    }

    @Override
    public void onBackPressed() {
        if (!dispatchBack(getSupportFragmentManager())) onBackPressedSupport();
    }

    /** The shown top fragment hears the back key, its own shown children first. */
    private static boolean dispatchBack(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.isResumed() && !fragment.isHidden()) {
                return dispatchBack(fragment.getChildFragmentManager())
                        || ((ISupportFragment) fragment).onBackPressedSupport();
            }
        }
        return false;
    }

    /** Pops the top fragment while more than one is on the stack, else finishes the activity. */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}

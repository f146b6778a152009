/*
 * Tracks live activities in creation order by listening to the application's lifecycle callbacks.
 * Each created activity is pushed and each destroyed one is removed, so the top is the most
 * recently created activity still alive. register must be called with the application before
 * queries return anything.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.Stack;

/** 实现 activity 生命周期回调，维护 activity 栈信息 */
public class ActivityStack implements Application.ActivityLifecycleCallbacks {
    /**
     * Lazy holder: INSTANCE is built when Instance is first initialised, on the first getInstance
     * call.
     */
    public static class Instance {
        public static ActivityStack INSTANCE = new ActivityStack();
    }

    public static ActivityStack getInstance() {
        return ActivityStack.Instance.INSTANCE;
    }

    /** 维护 [Activity] 栈 */
    public Stack<Activity> activityStack = new Stack<>();

    /**
     * Gives the last-created live activity, which may not be the resumed one, since resume is not
     * tracked; gives null when the stack is empty.
     */
    public Activity currentActivity() {
        int count = activityStack.size();
        if (count > 0) {
            return activityStack.get(count - 1);
        }
        return null;
    }

    /**
     * 获取在 [activity] 下一层的 [Activity]
     */
    public FragmentActivity getPreviousActivity(Activity activity) {
        Activity returnActivity = null;
        int size = activityStack.size();
        if (size > 1) {
            // An index of 0 (bottom) or -1 (absent) leaves the result null.
            int index = activityStack.lastIndexOf(activity);
            if (index > 0) {
                returnActivity = activityStack.get(index - 1);
            }
        }
        // A neighbour that is not a FragmentActivity is also reported as null.
        if (!(returnActivity instanceof FragmentActivity)) {
            return null;
        }
        return (FragmentActivity) returnActivity;
    }

    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityStack.push(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removes by equality, so an activity finishing from the middle of the stack is dropped
        // there too.
        activityStack.remove(activity);
    }
}

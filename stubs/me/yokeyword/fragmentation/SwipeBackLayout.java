/*
 * Stand-in for Fragmentation's SwipeBackLayout (me.yokeyword:fragmentationx-swipeback, not served
 * here): a drag from the left edge, within the edge size of its level, slides the content away
 * and closes it: finishes the activity, or pops the fragment.
 */
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {

    public enum EdgeLevel {
        MAX, MIN, MED
    }

    private static final float FINISH_FRACTION = 0.3f;

    private Runnable close;
    private boolean enabled = true;
    private int edgeSize;
    private float downX = -1;

    public SwipeBackLayout(Context context) {
        super(context);
        setEdgeLevel(EdgeLevel.MIN);
    }

    public void setEnableGesture(boolean enable) {
        enabled = enable;
    }

    public boolean isGestureEnabled() {
        return enabled;
    }

    public void setEdgeLevel(int widthPixel) {
        edgeSize = widthPixel;
    }

    public void setEdgeLevel(EdgeLevel level) {
        float density = getResources().getDisplayMetrics().density;
        int width = getResources().getDisplayMetrics().widthPixels;
        switch (level) {
            case MAX:
                edgeSize = width;
                break;
            case MED:
                edgeSize = width / 2;
                break;
            default:
                edgeSize = (int) (20 * density);
        }
    }

    /** Moves the activity's content into this layout. */
    public void attachToActivity(Activity activity) {
        close = activity::finish;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Holds a fragment's view; a swipe pops the fragment. */
    public void attachToFragment(SupportFragment fragment, View view) {
        close = fragment::pop;
        addView(view);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enabled) return super.onInterceptTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX() <= edgeSize ? ev.getX() : -1;
        }
        return downX >= 0 && ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getX() - downX > 0
                || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enabled || downX < 0 || getChildCount() == 0) return super.onTouchEvent(ev);
        View content = getChildAt(0);
        float dx = Math.max(0, ev.getX() - downX);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationX(dx);
                return true;
            case MotionEvent.ACTION_UP:
                // Past 30% of the width this stub closes at once and otherwise snaps back, with no
                // animation and no regard for fling speed; Fragmentation's drag helper counts the
                // release speed and slides the content off screen or back before closing.
                if (dx > getWidth() * FINISH_FRACTION && close != null) {
                    close.run();
                } else {
                    content.setTranslationX(0);
                }
                downX = -1;
                return true;
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationX(0);
                downX = -1;
                return true;
            default:
                return true;
        }
    }
}

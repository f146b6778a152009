package app.ink.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.belvevex.calligraphy.ink.InkIndexFragment;
import com.belvevex.calligraphy.ink.view.InkContainer;

import app.ink.InkContainerListener;

import java.math.BigDecimal;

/**
 * Animator listener that, when its animation ends, credits the ink view's value to the fragment
 * and then takes the view out of its container.
 */
public class InkViewRemover extends AnimatorListenerAdapter {

    public final InkContainer container;
    public final InkView inkView;

    public InkViewRemover(InkContainer container, InkView inkView) {
        this.container = container;
        this.inkView = inkView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        InkContainer.InkClickListener clickListener = container.clickListener;
        // The container's click listener must be an InkContainerListener; any other type throws
        // ClassCastException here.
        InkContainerListener listener = (InkContainerListener) clickListener;
        // Add the collected ink to the fragment's total and show it, rounded down to one decimal.
        if (listener.fragment.mInkContainer != null) {
            BigDecimal value = BigDecimal.valueOf(inkView.getInkValue());
            InkIndexFragment fragment = listener.fragment;
            fragment.inkTotal = InkIndexFragment.getInkTotal(fragment).add(value);
            InkIndexFragment target = listener.fragment;
            // Only the shown text is truncated; inkTotal keeps full precision, e.g. a total of
            // 12.37 shows as "12.3".
            target.mInkContainer.setMyInkValue(InkIndexFragment.getInkTotal(target).setScale(1, BigDecimal.ROUND_DOWN).toPlainString());
        }
        container.refillInk(inkView);
        container.removeView(inkView);
        // The view leaves both the layout and the inkViews list, so the two stay in step.
        container.inkViews.remove(inkView);
    }
}

/*
 * Animator listener that calls QuickText.relayout on its stored view once an animation finishes.
 */
package app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.belvevex.calligraphy.widget.view.QuickText;

public class TextAnimatorListener extends AnimatorListenerAdapter {

    public final QuickText text;

    public TextAnimatorListener(QuickText text) {
        super();
        this.text = text;
    }

    /**
     * A cancelled animator also reaches onAnimationEnd, so relayout runs then too.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        QuickText.relayout(text);
    }
}

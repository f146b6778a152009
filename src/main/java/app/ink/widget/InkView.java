/*
 * A fixed-size square bubble that shows an ink amount and type from an InkBean and bobs up and
 * down while it is attached to a window. The constructor inflates the layout and reads two
 * dimensions whose sum onMeasure uses as both width and height. Attaching starts an endless
 * vertical float animation, and detaching cancels and drops it, so reattaching builds a new
 * animator with a fresh random period. bindInkBean copies the bean given to setInkBean into the
 * two text views and inkId, and getInkValue parses the amount back from the shown text.
 */
package app.ink.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvevex.calligraphy.ink.bean.InkBean;

import app.ink.DimenRes2;
import app.ink.InkLayoutIds;
import app.ink.ViewIds;
import app.util.RandomUtil;

public class InkView extends LinearLayout {

    public int radius, padding;
    public long inkId;
    public int inkPos;
    public TextView valueText, typeText;
    public ObjectAnimator animator;
    public InkBean inkBean;

    public InkView(Context context) {
        super(context);
        View root = LayoutInflater.from(getContext()).inflate(InkLayoutIds.ink_view, this, true);
        valueText = root.findViewById(ViewIds.tv_value_ink);
        typeText = root.findViewById(ViewIds.tv_ink_type_ink);
        radius = getResources().getDimensionPixelOffset(DimenRes2.ink_radius);
        padding = getResources().getDimensionPixelSize(DimenRes2.ink_ink_padding);
    }

    public void startFloating() {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, "translationY",
                    -10f, 10f, -10f);
            // A random 0 to 2000 ms is added to a 2000 ms base, so each bubble's period falls
            // between 2 and 4 seconds.
            long duration = (long) (RandomUtil.RANDOM.nextFloat() * 2000);
            animator.setDuration(duration + 2000L);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setRepeatCount(ValueAnimator.INFINITE);
        } else if (animator.isStarted()) return;
        animator.start();
    }

    public void pauseFloating() {
        if (animator != null) animator.pause();
    }

    /**
     * Does nothing until setInkBean has been called with a non-null bean.
     */
    public void bindInkBean() {
        if (inkBean != null) {
            setInkValue(inkBean.getNumber());
            setInkTitle(inkBean.getType());
            setInkId(inkBean.getInkId());
        }
    }

    public void resumeFloating() {
        if (animator != null) animator.resume();
    }

    public void stopFloating() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public long getInkId() {
        return inkId;
    }

    public int getInkPos() {
        return inkPos;
    }

    public float getInkValue() {
        // Works when the text was written by setInkValue, e.g. "3.5" parses to 3.5; text that is
        // not a float makes parseFloat throw NumberFormatException.
        return Float.parseFloat(valueText.getText().toString());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startFloating();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopFloating();
    }

    /**
     * Make this view measured to the size with given padding.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The incoming specs are overridden: with radius 40 and padding 8 the view always measures
        // 48 by 48 pixels.
        int size = radius + padding;
        setGravity(Gravity.CENTER);
        setMeasuredDimension(size, size);
    }

    public void setInkBean(InkBean bean) {
        inkBean = bean;
    }

    public void setInkId(long id) {
        inkId = id;
    }

    public void setInkPos(int pos) {
        inkPos = pos;
    }

    public void setInkTitle(String value) {
        if (typeText != null) typeText.setText(value);
    }

    public void setInkValue(float value) {
        // String.valueOf writes 3f as "3.0", a form getInkValue can parse back.
        if (valueText != null) valueText.setText(String.valueOf(value));
    }
}

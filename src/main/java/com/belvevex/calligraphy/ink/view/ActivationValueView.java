/*
 * Draws a circular progress gauge: a fixed 300-degree track in one color, with an arc in a second
 * color over it whose sweep grows from 0 to activationPercentage degrees. setActivationPercentage
 * sets the target, startAnimation builds a two-second animator, and the first onDraw that sees
 * zero progress starts it. Each onDraw redraws both arcs and posts another redraw until progress
 * equals the target, so the update listener only has to write progress.
 */
package com.belvevex.calligraphy.ink.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.ink.ColorRes2;
import app.ink.DimenRes2;

/**
 * 激活值进度控件
 */
public class ActivationValueView extends View {

    /**
     * Angles follow Canvas.drawArc, clockwise from the 3 o'clock position, so the track runs from
     * 120 to 420 degrees and leaves a 60-degree gap centered at the bottom.
     */
    public int startAngle = 120;
    public int sweepAngle = 300;
    public RectF arcBounds;
    public Paint mainPaint, secondPaint;
    public ValueAnimator animator;
    public float progress;

    public int activationPercentage;

    /**
     * Both paints share stroke width and round caps so the progress arc lies exactly over the
     * track; the arc bounds come from dimension resources, not from the view's measured size.
     */
    public final void initPaints() {
        int width = getPixelOffset(DimenRes2.ink_arc_width);
        int rectLeft = getPixelOffset(DimenRes2.ink_radius_rect_left);
        int rectTop = getPixelOffset(DimenRes2.ink_radius_rect_top);
        int rectRight = getPixelOffset(DimenRes2.ink_radius_rect_right);
        int rectBottom = getPixelOffset(DimenRes2.ink_radius_rect_bottom);
        arcBounds = new RectF(rectLeft, rectTop, rectRight, rectBottom);

        mainPaint = new Paint();
        mainPaint.setAntiAlias(true);
        mainPaint.setStyle(Paint.Style.STROKE);
        mainPaint.setStrokeWidth(width);
        mainPaint.setColor(ContextCompat.getColor(getContext(), ColorRes2.main_color));
        mainPaint.setStrokeCap(Paint.Cap.ROUND);

        secondPaint = new Paint();
        secondPaint.setAntiAlias(true);
        secondPaint.setStyle(Paint.Style.STROKE);
        secondPaint.setStrokeWidth(width);
        secondPaint.setColor(ContextCompat.getColor(getContext(), ColorRes2.second_color));
        secondPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public ActivationValueView(Context context) {
        super(context);
        initPaints();
    }

    public ActivationValueView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActivationValueView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final int getPixelOffset(int dimenId) {
        return getContext().getResources().getDimensionPixelOffset(dimenId);
    }

    public void startAnimation() {
        // progress is used directly as sweep degrees, so a target of 150 fills half of the
        // 300-degree track.
        animator = ValueAnimator.ofFloat(0, activationPercentage);
        animator.setDuration(2000);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
        });
    }

    public int getSweepAngle() {
        return sweepAngle;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress==0f&&animator!=null&&!animator.isStarted()){
            animator.start();
        }
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, mainPaint);
        canvas.drawArc(arcBounds, startAngle, progress, false, secondPaint);
        // The exact comparison holds because the animator's final frame yields the end value
        // itself, which stops the redraw loop.
        if (progress == activationPercentage) return;
        postInvalidate();
    }

    public void setActivationPercentage(int activationPercentage) {
        this.activationPercentage = activationPercentage;
    }
}

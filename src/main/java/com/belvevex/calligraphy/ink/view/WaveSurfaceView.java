/*
 * Draws a disc filled with two moving waves, with a radial shading over it. initWave builds a
 * circular mask bitmap and a gradient sized by ink_anchor_width, then starts two endless animators
 * that slide each wave's phase through one full period at different speeds. onDraw paints the mask
 * into a layer and draws both wave paths with SRC_ATOP, so the waves show only inside the circle,
 * then lays the gradient on top. The pause, resume and stop methods act on both animators and skip
 * any that is null.
 */
package com.belvevex.calligraphy.ink.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import app.ink.ColorRes2;
import app.ink.DimenRes2;

public class WaveSurfaceView extends View {

    public int size;// 宽度
    /**
     * Half of size; one quadratic segment spans this width, so two segments make one wave period.
     */
    public int halfWidth;// 每段曲线的宽度
    public int baseY = 0;
    public int waveHeight = getResources().getDimensionPixelSize(DimenRes2.ink_wave_height); // 波峰振幅
    public int width, height;
    public float wavePhase1 = 0f, wavePhase2 = 0f; // 波相位;
    public Path wavePath; // 用于构建波浪曲线
    public Bitmap maskBitmap; // 背景
    public Paint paint; // 画笔
    public RadialGradient gradient; // 阴影，外层的投影效果

    public ValueAnimator waveAnimator, secondWaveAnimator; // 波浪动画

    public int blankColor, waveColor, waveColorTwo;
    public PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);

    /**
     * Builds a closed path whose top edge is a wave around baseY and whose bottom is the view's
     * bottom edge; the single Path is reset on each call, so each result must be drawn before the
     * next build.
     */
    public final Path buildWavePath(float wavePhase) {
        // 利用二次贝塞尔曲线动态构建波形
        wavePath.reset();
        wavePath.moveTo(-3 * halfWidth, baseY);
        // Five segments run from x = -3h to 2h + wavePhase, with h = halfWidth. Java's % keeps the
        // sign, so -3 % 2 is -1 and the crests still alternate: odd i bends up, even i bends down.
        // With size 100, the last end point is 100 at phase 0 and 200 at phase 100, so the width
        // is covered for every phase.
        for (int i = -3; i < 2; i++) {
            wavePath.quadTo(
                    halfWidth / 2f + i * halfWidth + wavePhase,
                    i % 2 == 0 ? baseY + waveHeight : baseY - waveHeight,
                    i * halfWidth + halfWidth + wavePhase,
                    baseY);
        }
        wavePath.lineTo(width, height);
        wavePath.lineTo(0, height);
        wavePath.close(); // 合上封住
        return wavePath;
    }

    /**
     * 暂停动画
     */
    public void pauseAnimators() {
        if (null != waveAnimator) {
            waveAnimator.pause();
        }
        if (null != secondWaveAnimator) {
            secondWaveAnimator.pause();
        }
    }

    /**
     * 继续动画
     */
    public void resumeAnimators() {
        if (null != waveAnimator) {
            waveAnimator.resume();
        }
        if (null != secondWaveAnimator) {
            secondWaveAnimator.resume();
        }
    }

    /**
     * 停止动画
     */
    public void stopAnimators() {
        if (null != waveAnimator) {
            // Listeners are removed before cancel so no further phase update or invalidate
            // follows; restarting needs a new startAnimators call.
            waveAnimator.removeAllUpdateListeners();
            waveAnimator.cancel();
        }
        if (null != secondWaveAnimator) {
            secondWaveAnimator.removeAllUpdateListeners();
            secondWaveAnimator.cancel();
        }
    }

    public final void initWave() {
        Resources resources = getResources();
        width = resources.getDimensionPixelSize(DimenRes2.ink_anchor_width);
        height = resources.getDimensionPixelSize(DimenRes2.ink_anchor_width);
        waveColorTwo = ContextCompat.getColor(getContext(), ColorRes2.ink_wave_color_two);
        waveColor = ContextCompat.getColor(getContext(), ColorRes2.ink_wave_color);
        blankColor = ContextCompat.getColor(getContext(), ColorRes2.ink_wave_blank);
        paint = new Paint();
        paint.setColor(waveColorTwo);
        paint.setStyle(Paint.Style.FILL);
        // Initialize wave path
        wavePath = new Path();
        size = width;//一角的宽度
        halfWidth = size / 2;
        // 居中高度设置
        baseY = height / 2;
        // Create background bitmap
        Paint backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(blankColor);
        // The mask is a circle in blankColor on transparent pixels, and it marks where the waves
        // may appear.
        maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(maskBitmap);
        float realWidth = width;
        maskCanvas.drawCircle(realWidth / 2, realWidth / 2, realWidth / 2, backgroundPaint);

        float radius = realWidth / 2f;
        gradient = new RadialGradient(radius, radius, radius, 0x00000000,
                0x22223344, Shader.TileMode.CLAMP);
        startAnimators();
    }

    public WaveSurfaceView(Context context) {
        super(context);
        initWave();
    }

    public WaveSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWave();
    }

    public void startAnimators() {
        // Start wave animators
        waveAnimator = ValueAnimator.ofFloat(0, size);
        waveAnimator.setInterpolator(new LinearInterpolator());
        waveAnimator.setDuration(1000);
        waveAnimator.setRepeatMode(ValueAnimator.RESTART);
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waveAnimator.addUpdateListener(animator -> {
            wavePhase1 = (float) animator.getAnimatedValue();
            invalidate();
        });
        waveAnimator.start();

        secondWaveAnimator = ValueAnimator.ofFloat(0, size);
        secondWaveAnimator.setInterpolator(new LinearInterpolator());
        secondWaveAnimator.setDuration(1300);
        secondWaveAnimator.setRepeatMode(ValueAnimator.RESTART);
        secondWaveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // Only the first animator invalidates; the second wave's phase is picked up on those
        // redraws.
        secondWaveAnimator.addUpdateListener(animator -> wavePhase2 = (float) animator.getAnimatedValue());
        secondWaveAnimator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draw mask bitmap
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint);
        canvas.drawBitmap(maskBitmap, 0, 0, paint);
        // Draw wave
        paint.setColor(waveColorTwo);
        paint.setXfermode(xfermode);
        // setColor resets alpha to the color's own value, so alpha is set again after each
        // setColor.
        paint.setAlpha(240);
        canvas.drawPath(buildWavePath(wavePhase1), paint);

        paint.setColor(waveColor);
        paint.setAlpha(240);
        canvas.drawPath(buildWavePath(wavePhase2), paint);

        paint.setXfermode(null);
        canvas.restoreToCount(layer);
        // Draw gradient
        paint.setShader(gradient);
        float radius = width / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        paint.setShader(null);
    }
}

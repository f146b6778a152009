/*
 * Lays out a central wave view and value label, plus ink views placed on an arc of a circle around
 * a shared center, and flies a tapped ink into that center. setInkList queues the beans and turns
 * the first six into views. Each addInkView pops the head of pendingInks, so the remaining beans
 * wait for refillInk to reuse a freed slot. onSizeChanged sets centerX and centerY, which both
 * onLayout and the tap animation read.
 */
package com.belvevex.calligraphy.ink.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvevex.calligraphy.ink.bean.InkBean;

import app.ink.AnimIds;
import app.ink.DimenRes2;
import app.ink.InkContainerListener;
import app.ink.InkLayoutIds;
import app.ink.ViewIds;
import app.ink.widget.InkView;
import app.ink.widget.InkViewRemover;

import java.util.ArrayList;

/**
 * 墨汁控件的容器
 * 使用绝对布局添加墨汁控件。
 *
 * @see InkViewRemover
 */
public class InkContainer extends FrameLayout {
    public float centerX = 0f;  // 圆心X
    public float centerY = 0f; // 圆心Y
    /**
     * Distance in pixels from the center to the center of each ink view.
     */
    public int radius;
    public ArrayList<InkView> inkViews; // 当前绑定的墨汁
    public ArrayList<InkBean> pendingInks; // 待显示的墨汁
    public WaveSurfaceView waveView;
    public TextView valueText;
    public boolean clickable;

    public InkContainer(@NonNull Context context) {
        super(context);
        radius = getResources().getDimensionPixelSize(DimenRes2.ink_main_radius);
        initViews();
    }

    public InkContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InkContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = getResources().getDimensionPixelSize(DimenRes2.ink_main_radius);
        initViews();
    }

    public final void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(InkLayoutIds.ink_ink_container, this, true);
        waveView = view.findViewById(ViewIds.iv_wave_ink);
        valueText = view.findViewById(ViewIds.tv_my_ink_value_ink);
        inkViews = new ArrayList<>();
        pendingInks = new ArrayList<>();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }
        // A lone child is simply centered.
        if (childCount == 1) {
            View child = getChildAt(0);
            layoutCentered(child);
            return;
        }
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child instanceof InkView) {
                InkView inkView = (InkView) child;
                int inkPos = inkView.getInkPos();
                // 计算圆上的坐标->考虑各个墨汁的view宽度 原始坐标，使墨汁view的中心点落在圆的上面
                int angle = inkPos * -27 - 20;
                int width = inkView.getMeasuredWidth();
                int cX = (int) (centerX + radius * Math.cos(Math.PI * angle / 180D)) - width / 2;
                int cY = (int) (centerY + radius * Math.sin(Math.PI * angle / 180D)) - width / 2;
                // The view is laid out as a square, using its measured width for both sides.
                inkView.layout(cX, cY, cX + width, cY + width);
            } else {
                layoutCentered(child);
            }
        }
    }

    /**
     * 布局在正中央
     */
    public final void layoutCentered(View child) {
        // width / 2 and height / 2 use integer division, so an odd size places the child half a
        // pixel right or down of true center.
        int height = child.getMeasuredHeight();
        int width = child.getMeasuredWidth();
        float cX = centerX - width / 2;
        float cY = centerY - height / 2;
        child.layout((int) cX, (int) cY, (int) cX + width, (int) cY + height);
    }


    /**
     * 添加墨汁控件
     */
    public final void addInkView(InkBean bean, int pos) {
        Context context = getContext();
        InkView inkContentImg = new InkView(context);
        inkContentImg.setInkBean(bean);
        inkContentImg.bindInkBean();
        inkContentImg.setInkPos(pos);
        inkContentImg.setOnClickListener(v -> {
            // Taps are ignored until setInkClickAble(true), and also when no listener is set.
            if (!clickable) {
                return;
            }
            if (clickListener != null) {
                new StringBuilder("墨汁点击，").append(inkContentImg.getInkPos()).toString();
                // Disabling this view's clicks keeps a second tap from restarting the fly-in while
                // it runs; the listener must also implement InkContainerListener for the cast
                // below to succeed.
                inkContentImg.setClickable(false);
                ((InkContainerListener) clickListener).onInkSelected(inkContentImg);
                AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
                // 1.计算目标view中心坐标到给定坐标的偏移
                float left = inkContentImg.getLeft();
                float halfWidth = inkContentImg.getWidth() / 2f;
                float cX = left + halfWidth;
                float top = inkContentImg.getTop();
                float halfHeight = inkContentImg.getHeight() / 2f;
                float cY = top + halfHeight;
                // (1).需要再给定的接收点的偏移
                ObjectAnimator translationY = ObjectAnimator.ofFloat(inkContentImg, "translationY",
                        centerY - cY);
                ObjectAnimator translationX = ObjectAnimator.ofFloat(inkContentImg, "translationX",
                        centerX - cX);
                // 2.同时设置其他动画
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(inkContentImg, "scaleX", 0.4f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(inkContentImg, "scaleY", 0.4f);
                ObjectAnimator alpha = ObjectAnimator.ofFloat(inkContentImg, "alpha", 1.0f, 0f);
                translationX.setInterpolator(accelerateInterpolator);
                translationY.setInterpolator(accelerateInterpolator);
                scaleX.setInterpolator(accelerateInterpolator);
                scaleY.setInterpolator(accelerateInterpolator);
                alpha.setInterpolator(accelerateInterpolator);
                AnimatorSet set = new AnimatorSet();
                // All five animators run together for 600 ms, so the ink shrinks to 40% and fades
                // out while it travels.
                set.play(translationY).with(translationX).with(alpha).with(scaleX).with(scaleY);
                set.setDuration(600);
                set.start();
                // 3.监听，移除imgView
                set.addListener(new InkViewRemover(this, inkContentImg));
            }
        });
        // Both callers here pass pendingInks.get(0), so the remove below drops the head of the
        // queue.
        addView(inkContentImg);
        inkViews.add(inkContentImg);
        pendingInks.remove(bean);
        // 添加动画显示
        Animation visibleAnim = AnimationUtils.loadAnimation(context, AnimIds.ink_ink_visible_anim);
        inkContentImg.setAnimation(visibleAnim);
        inkContentImg.setVisibility(View.VISIBLE);
    }

    /**
     * 补充墨汁
     *
     * @param inkView 当前触点的墨汁
     */
    public void refillInk(InkView inkView) {
        // 删除当前的墨汁，重新添加
        if (pendingInks.size() > 0) {
            // The new ink takes the touched ink's slot so the arc stays filled; nothing happens
            // once the queue is empty.
            int inkPos = inkView.getInkPos();
            addInkView(pendingInks.get(0), inkPos);
        }
    }

    public void pauseAll() {
        waveView.pauseAnimators();
        for (InkView inkView : inkViews) {
            if (inkView.getVisibility() == VISIBLE) {
                inkView.pauseFloating();
            }
        }
    }

    /**
     * 移除所有的墨汁控件
     */
    public void removeInkViews() {
        int childCount = getChildCount();
        int removeCount = 0;
        for (int i = 0; i < childCount; i++) {
            // Each removal shifts later children down by one, so the index is reduced by the
            // number already removed: with children A, ink1, ink2, i = 2 reads index 1, which by
            // then holds ink2.
            View child = getChildAt(i - removeCount);
            if (child instanceof InkView) {
                removeView(child);
                removeCount++;
            }
        }
    }

    public void resumeAll() {
        waveView.resumeAnimators();
        for (InkView inkView : inkViews) {
            if (inkView.getVisibility() == VISIBLE) {
                inkView.resumeFloating();
            }
        }
    }

    public void stopWave() {
        waveView.stopAnimators();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w == 0 || h == 0) {
            return;
        }
        centerX = w / 2f;
        int anchorHeight2 = getResources().getDimensionPixelSize(DimenRes2.ink_anchor_width) / 2;
        int baseY = getResources().getDimensionPixelSize(DimenRes2.ink_center_of_circle_y);
        // 设置锚点的中心y坐标，对应绘制圆的中心y坐标
        centerY = baseY + anchorHeight2;
    }

    // 外部通知可点击
    public void setInkClickAble(boolean b) {
        clickable = b;
    }

    // 墨汁点击通知
    public InkClickListener clickListener;

    public void setInkClickListener(InkClickListener listener) {
        clickListener = listener;
    }

    public void setInkList(ArrayList<InkBean> list) {
        // Only the two lists are cleared; ink views already added stay as children until
        // removeInkViews runs.
        inkViews.clear();
        pendingInks.clear();
        pendingInks.addAll(list);
        // 取头部6个
        int size = Math.min(pendingInks.size(), 6);
        for (int i = 0; i < size; i++) {
            addInkView(pendingInks.get(0), i);
        }
    }

    public void setMyInkValue(String value) {
        if (valueText != null) {
            valueText.setText(value);
        }
    }

    public interface InkClickListener {
        void onInkSelected(InkView inkView);
    }
}

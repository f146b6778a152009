/*
 * Draws a horizontal ruler whose ticks slide past a fixed red marker at the view's center, which
 * marks currentValue; setCurrentValue keeps that value between minValue and maxValue. onMeasure
 * derives the bounds, tick sizes and pixels per value unit from the measured size, and onDraw
 * combines them with currentValue to lay ticks outward from the center. Touches go to a
 * GestureDetectorCompat whose listener turns scrolls and flings into value changes, redraws, and
 * passes the integer value to the IndexListener. The press position saved in onDown decides
 * whether later scrolls and flings act.
 */
package com.belvevex.calligraphy.setword.widget.rulerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.view.GestureDetectorCompat;

import app.core.base.setword.SpanStyleConfig;
import app.tombstone.listener.IndexListener;
import app.util.AddressData;

/**
 * RulerView
 * 自定义弹尺View
 *
 */

public class RulerView extends View {

    public int viewWidth = 0;  //View的宽度
    public int viewHeight = 0; //View的高度

    public int contentWidth;   //ContentView的宽度
    public int contentHeight;  //ContentView的高度
    public int tickSpacing;    //刻度间间距(10个刻度为一个标准单位)
    public float pixelsPerUnit;  //标尺单位间距(每个单位包含10个刻度)

    public int leftBound;      //左边起始边界
    public int rightBound;     //右边结束边界
    public int topPadding;     //上边Padding
    public int bottomBound;    //下边结束边界

    public int minorTickLength;  //小刻度长度
    public int majorTickLength;  //大刻度长度

    public int maxValue;       //最大刻度值
    public int minValue;       //最小刻度值

    /**
     * A float, so scroll and fling steps keep fractions of a unit; onDraw and the listener use
     * only the integer part, so the ticks move in whole-unit steps.
     */
    public float currentValue;   //当前刻度值
    public int centerX;        //中心X坐标

    public boolean simpleMode;     //简约模式(只显示大刻度的刻度值尺)

    public IndexListener valueChangeListener;


    public Paint paint = new Paint();

    public float pressX;           //按下X坐标
    public float pressStartX;      //惯性起始点xPosition: 用于判断事件出界(从外向内,则不执行onDown操作,形同无视)
    public float pressY;           //按下的Y坐标

    /**
     * Runs at the end of each onDraw and leaves paint red, filled, with 60-pixel centered text;
     * every onDraw section sets its own color before drawing.
     */
    public final void setupPaint() {
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(60);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int lineCenter = fm.top;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //绘制背景
        paint.setColor(Color.parseColor("#00000000"));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(new RectF(0, 0, viewWidth, viewHeight), paint);

        //绘制刻度盘
        RectF backRectF = new RectF();
        backRectF.set(leftBound, topPadding, rightBound, bottomBound);
        //当前刻度所处单位的刻度个数(个位)
        int unitIndex = (int) currentValue % 10;
        // The (int) cast binds before % 10, so unitIndex is the ones digit of the integer part:
        // for 47.6 it is 7, and the first tick to the right is value 50, 3 units right of centerX.
        paint.setColor(Color.parseColor("#E2E2E2"));
        paint.setStrokeWidth(3);
        //刻度左起点X坐标
        float startX = centerX + pixelsPerUnit * (10 - unitIndex);
        // Full ticks are centered in the band from the midline down majorTickLength: with
        // contentHeight 300, minor is 100, major 150 and gap 50, so they run 25 to 125 pixels
        // below the midline.
        int gap = majorTickLength - minorTickLength;
        int minorTickStart = topPadding + contentHeight / 2 + gap / 2;
        int minorTickEnd = topPadding + contentHeight / 2 + minorTickLength + gap / 2;
        //当前刻度所处单位的刻度值(整十的刻度值)
        int curTickValue = (int) currentValue / 10 * 10 + 10;
        // Each step moves tickSpacing pixels and 10 in value, until rightBound or maxValue is
        // passed; the int cast drops the fraction of startX.
        for (int x = (int) startX; x <= rightBound && curTickValue <= maxValue; x += tickSpacing, curTickValue += 10) {
            canvas.drawLine(x, minorTickStart, x, minorTickEnd, paint);
        }

        //非Simple模式绘制刻度
        if (!simpleMode) {
            // Half-length ticks for values ending in 5, centered in the same band: with the
            // numbers above they run 50 to 100 below the midline.
            minorTickStart = topPadding + contentHeight / 2 + (majorTickLength - minorTickLength / 2) / 2;
            minorTickEnd = topPadding + contentHeight / 2 + minorTickLength / 2 + (majorTickLength - minorTickLength / 2) / 2;
            //当前刻度所处单位的刻度值(整十的刻度值+5)
            if (unitIndex > 5) {
                // A ones digit above 5 puts the next 5-value in the following ten (47 gives 55, 8
                // units right); otherwise it is in the current ten (43 gives 45, 2 units right; 45
                // lands on centerX).
                curTickValue = (int) currentValue / 10 * 10 + 15;
                startX = centerX + pixelsPerUnit * (10 - unitIndex + 5);
            } else {
                curTickValue = (int) currentValue / 10 * 10 + 5;
                startX = centerX + pixelsPerUnit * (5 - unitIndex);
            }
            for (int x = (int) startX; x <= rightBound && curTickValue <= maxValue; x += tickSpacing, curTickValue += 10) {
                canvas.drawLine(x, minorTickStart, x, minorTickEnd, paint);
            }
        }

        //绘制当前刻度所处单位的左侧刻度
        startX = centerX - pixelsPerUnit * unitIndex;
        // Restored to full-tick lengths because the half-tick block overwrote them; the left pass
        // starts at the current ten, so for 47 the tick for 40 sits 7 units left of centerX.
        minorTickStart = topPadding + contentHeight / 2 + gap / 2;
        minorTickEnd = topPadding + contentHeight / 2 + minorTickLength + gap / 2;
        curTickValue = (int) currentValue / 10 * 10;
        // At a whole ten such as 40, unitIndex is 0, so this pass draws the tick under the marker
        // while the right pass starts at 50.
        for (int x = (int) startX; x >= leftBound && curTickValue >= minValue; x -= tickSpacing, curTickValue -= 10) {
            canvas.drawLine(x, minorTickStart, x, minorTickEnd, paint);
        }

        //非Simple模式绘制刻度
        if (!simpleMode) {
            minorTickStart = topPadding + contentHeight / 2 + (majorTickLength - minorTickLength / 2) / 2;
            minorTickEnd = topPadding + contentHeight / 2 + minorTickLength / 2 + (majorTickLength - minorTickLength / 2) / 2;
            //当前刻度所处单位的刻度值(整十的刻度值-5)
            if (unitIndex > 5) {
                // Mirrors the right-hand choice: 47 gives 45 at 2 units left, and 43 gives 35 at 8
                // units left.
                curTickValue = (int) currentValue / 10 * 10 + 5;
                startX = centerX - pixelsPerUnit * (unitIndex - 5);
            } else {
                curTickValue = (int) currentValue / 10 * 10 - 5;
                startX = centerX - pixelsPerUnit * (unitIndex + 5);
            }
            for (int x = (int) startX; x >= leftBound && curTickValue >= minValue; x -= tickSpacing, curTickValue -= 10) {
                canvas.drawLine(x, minorTickStart, x, minorTickEnd, paint);
            }
        }

        //绘制竖线(中间红线)
        paint.setColor(Color.parseColor("#ED1114"));
        paint.setStrokeWidth(3);
        canvas.drawLine(viewWidth / 2, topPadding + contentHeight / 2, viewWidth / 2, topPadding + contentHeight / 2 + majorTickLength, paint);

        //绘制异形背景
        paint.setColor(Color.parseColor("#00000000"));
        paint.setStyle(Paint.Style.FILL);
        RectF edgeRectF = new RectF(0, 0, leftBound - 2, viewHeight);
        RectF edgeRectF1 = new RectF(rightBound + 2, 0, viewWidth, viewHeight);
        canvas.drawRect(edgeRectF, paint);
        canvas.drawRect(edgeRectF1, paint);
        setupPaint();
    }

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, and this one and the four-argument one each call
     * initAttributes, so every constructor creates the gesture detector before any touch arrives.
     */
    public RulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        //惯性回调监听
        gestureDetector = new GestureDetectorCompat(context,new GestureListener());
        TypedArray ta = context.obtainStyledAttributes(attrs, SpanStyleConfig.RulerView);
        if (ta != null) {
            String titleName = ta.getString(SpanStyleConfig.RulerView_titleName);
            String unitName = ta.getString(SpanStyleConfig.RulerView_unitName);
            // Defaults when the layout omits them are 30 for minValue, 120 for maxValue and 0 for
            // the starting value.
            int minVal = ta.getInt(SpanStyleConfig.RulerView_minValue, 30);
            int maxVal = ta.getInt(SpanStyleConfig.RulerView_maxValue, 120);
            int curVal = ta.getInt(SpanStyleConfig.RulerView_currentValue, 0);
            TextUtils.isEmpty(titleName);
            TextUtils.isEmpty(unitName);
            // Bounds are set before setCurrentValue so it clamps against them; with the defaults
            // the starting 0 becomes 30.
            maxValue = maxVal;
            minValue = minVal;
            leftBound = 10;
            topPadding = 50;
            setCurrentValue(curVal);
            ta.recycle();
        }
    }

    public float getmCurrentValue() {
        return currentValue;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        // Unless the height is exact, it is replaced by AddressData.dpToPx(context, 140f); the
        // local variable shadows the field, which is set below.
        if (heightSpecMode == MeasureSpec.AT_MOST || heightSpecMode == MeasureSpec.UNSPECIFIED) {
            int viewHeight = AddressData.dpToPx(getContext(), 140f);
            setMeasuredDimension(viewWidth, viewHeight);
        }
        // Read back after the possible override, so the field matches the final height on both
        // paths.
        viewHeight = getMeasuredHeight();
        // With viewWidth 720: contentWidth 700, rightBound 710, tickSpacing 70, centerX 360;
        // integer division drops remainders, so a width of 725 also gives tickSpacing 70.
        contentWidth = viewWidth - leftBound * 2;
        rightBound = leftBound + contentWidth;
        tickSpacing = contentWidth / 10;
        // Content height is what remains after topPadding above and below; ticks hang from its
        // midline, minor one third and major one half of it long.
        contentHeight = viewHeight - topPadding * 2;
        bottomBound = topPadding + contentHeight;
        minorTickLength = contentHeight / 3;
        majorTickLength = contentHeight / 2;
        // This is float division, so 106 gives 10.6 and matches the tick spacing.
        pixelsPerUnit = tickSpacing / 10f;
        centerX = viewWidth / 2;
    }

    public ValueAnimator flingAnimator;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the detector; because onDown returns true, ACTION_DOWN is consumed
        // and the view receives the rest of the gesture.
        return gestureDetector.onTouchEvent(event);
    }


    public GestureDetectorCompat gestureDetector;

    /**
     * 惯性滚动监听
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // A new touch stops any fling that is still changing the value.
            if (null != flingAnimator){
                flingAnimator.cancel();
            }
            pressX = e.getX();
            //向内校正
            pressStartX = pressX;
            pressY = e.getY();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Gestures that began outside the content rectangle are consumed but leave the value
            // unchanged.
            if (pressStartX < leftBound || pressStartX > rightBound) {
                return true;
            }
            if (pressY < topPadding || pressY >= bottomBound) {
                return true;
            }
            // Animates from the fling's X velocity to 0 over one second; each update is one step,
            // so the total distance depends on how many frames run.
            flingAnimator = ValueAnimator.ofFloat(velocityX, 0);
            flingAnimator.setDuration(1000);
            flingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each frame moves by 0.5% of the current velocity, with the same sign as a
                    // scroll: velocity -2000 gives deltaX -10, which with pixelsPerUnit 7 adds
                    // about 1.43 to the value.
                    float deltaX = (Float) animation.getAnimatedValue() * 0.005f;
                    setCurrentValue(currentValue - deltaX / pixelsPerUnit);
                    invalidate();
                    if (valueChangeListener != null) {
                        valueChangeListener.onIndexSelected((int) currentValue);
                    }
                }
            });
            flingAnimator.start();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (pressStartX < leftBound || pressStartX > rightBound) {
                return true;
            }
            if (pressY < topPadding || pressY >= bottomBound) {
                return true;
            }
            // distanceX is the last X minus the new X, positive when the finger moves left, so
            // dragging left raises the value: 21 pixels with pixelsPerUnit 7 adds 3.
            setCurrentValue(currentValue + distanceX / pixelsPerUnit);
            invalidate();
            if (valueChangeListener != null) {
                valueChangeListener.onIndexSelected((int) currentValue);
            }
            return true;
        }
    }

    /**
     * Clamps to minValue..maxValue without redrawing; the gesture callers call invalidate
     * themselves.
     */
    public void setCurrentValue(float curValue) {
        currentValue = curValue;
        if (currentValue < minValue) {
            currentValue = minValue;
        } else if (currentValue > maxValue) {
            currentValue = maxValue;
        }
    }

    /**
     * 是否显示简约模式
     *
     * @param isSimpleMode boolean
     */
    public void setIsSimpleMode(boolean isSimpleMode) {
        // Only stores the flag; half ticks appear or vanish on the next onDraw.
        this.simpleMode = isSimpleMode;
    }

    public void setOnValueChangeListener(IndexListener listener) {
        this.valueChangeListener = listener;
    }

}

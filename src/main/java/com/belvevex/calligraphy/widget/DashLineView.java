/*
 * Draws one horizontal dashed line across the full width of the view. initAttributes reads the
 * line colour from XML, with black as the default. It builds a stroke paint 1dp wide, with 3dp
 * dashes and 3dp gaps. onSizeChanged stores the size, and onDraw rebuilds the path from it on
 * every draw.
 */
package com.belvevex.calligraphy.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import app.core.base.widget.Styleables;

/**
 * 描述: 自定义虚线
 */

public class DashLineView extends View {

    public Paint paint;
    public Rect bounds;
    public Path path;
    public int width;
    public int height;


    public DashLineView(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    public DashLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr);
    }

    @SuppressLint({"InlinedApi", "NewApi"})
    public final void initAttributes(AttributeSet attrs, int defStyle) {
        int version = android.os.Build.VERSION.SDK_INT; // 获取系统的SDK版本号

        setLayerType(View.LAYER_TYPE_SOFTWARE, null); // 使用软件图层绘制

        // The one-argument constructor passes null attributes and 0, so only the black default
        // applies then.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, Styleables.DashLineView, defStyle, 0);
        int lineColor = typedArray.getColor(Styleables.DashLineView_dashlineColor, Color.BLACK);
        typedArray.recycle();

        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();


        //虚线宽度1dp
        float dashlineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, metrics);
        //虚线线段长度3dp
        float dashlineDashLen = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, metrics);

        //虚线线段空白间隔长度也为3dp
        float dashlineDashSpace = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, metrics);

        paint = new Paint();
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dashlineWidth);
        //设置抗锯齿
        paint.setAntiAlias(true);
        //设置线段样式
        paint.setPathEffect(new DashPathEffect(new float[]{dashlineDashLen, dashlineDashSpace}, 0));
        bounds = new Rect();
        path = new Path();

    }


    @Override
    public void onDraw(Canvas canvas) {
        // The path is reset first, so segments from earlier draws do not pile up.
        path.reset();

        //绘制一条与宽度相等的线段
        path.moveTo(0, height / 10);
        // height / 10 is integer division, so a 25px tall view draws at y = 2.
        path.lineTo(width, height / 10);

        canvas.drawPath(path, paint);

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        bounds.left = left;
        bounds.top = top;
        bounds.right = right;
        bounds.bottom = bottom;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Both stay 0 until the first size change, so a draw before layout produces an empty
        // segment.
        width = w;
        height = h;

    }


}

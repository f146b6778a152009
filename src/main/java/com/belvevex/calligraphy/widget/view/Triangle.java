/*
 * Draws a filled triangle stretched to the view's measured size, with the shape picked by an
 * integer type. The XML constructor reads the stroke width, type and color attributes, or keeps
 * the field defaults, and then initPaint builds the Paint from those fields. onDraw rebuilds the
 * shared Path on every pass and fills it. Changing color or strokeWidth after construction has no
 * effect until initPaint runs again.
 */
package com.belvevex.calligraphy.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.main.base.widget.Styleable;

public class Triangle extends View {

    public Path path;
    public Paint paint;
    /**
     * Shape selector read in onDraw: 1 is the default, 0 and 2 are the other named cases, and
     * every other value draws the fallback shape.
     */
    public int type = 1;

    public float strokeWidth = 1;

    public int color = Color.BLACK;


    public Triangle(Context context) {
        super(context);
        initPaint();
    }

    public Triangle(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one-argument constructor skips this path, so it always draws with the field defaults
     * (type 1, black).
     */
    public Triangle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.Triangle);

        strokeWidth = typedArray.getDimensionPixelSize(Styleable.Triangle_width, 1);
        type = typedArray.getInt(Styleable.Triangle_type, 1);
        color = typedArray.getColor(Styleable.Triangle_solid, Color.BLACK);
        typedArray.recycle();
        initPaint();
    }

    public final void initPaint() {
        path = new Path();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Uses measured sizes with integer division, e.g. for a 101x60 view type 1 draws (50,0) to
        // (101,60) to (0,60).
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int max = Math.max(width, height);  //获取最大的值

        // Reset drops the previous frame's contour; without it each draw would add another
        // triangle to the same Path.
        path.reset();
        if (type == 1) {
            path.moveTo(width / 2, 0);            //移动到尖端
            path.lineTo(width, height);         //到右下角的角
            path.lineTo(0, height);             //到左下角的角

        } else if (type == 0) {
            path.moveTo(0, height);               //左下角的角
            path.lineTo(0, height / 2);            //到左边的中点
            path.lineTo(width, height);         //到右下角的角

        } else if (type == 2) {
            path.moveTo(0, 0);            //左上角的角
            path.lineTo(0, height);           //到左下角的角
            path.lineTo(width, height / 2);            //到右边的中点

        } else {
            // Fallback for any type other than 0, 1 or 2: a right triangle with its right angle at
            // the bottom-left, covering only the left half of the width.
            path.moveTo(0, 0);            //左上角的角
            path.lineTo(0, height);           //到左下角的角
            path.lineTo(width / 2, height);            //到下边的中点

        }
        path.close();                       //封闭至初始的坐标


        canvas.drawPath(path, paint);
    }
}

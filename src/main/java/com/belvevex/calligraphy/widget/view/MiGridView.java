/*
 * Draws a guide box: a solid border around the view and four dashed lines, namely both diagonals
 * and the horizontal and vertical centre lines. initAttrs builds both paints and the dash effect
 * once from the attributes. onDraw strokes each segment through drawLine, which refills one shared
 * Path for each segment. With square set, onMeasure makes the view a square on the smaller
 * measured side.
 */
package com.belvevex.calligraphy.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.belvevex.calligraphy.widget.R;

/**
 * 米字型标注框
 */
public class MiGridView extends View {
    /**
     * Off length of the dash pattern; these defaults are raw pixels, while XML values are
     * converted to pixels by getDimension.
     */
    public float dashGap = 3f;        // 虚线间距，默认为3
    public float dashWidth = 5f;      // 虚线宽度，默认为5
    /**
     * When true, onMeasure forces equal width and height.
     */
    public boolean square = false;      // 是否为正方形

    public Paint dashPaint;

    public float dashLineWidth = 2.0f; // 虚线宽度
    public float borderWidth = 2.0f;   // 边框宽度

    public DashPathEffect dashEffect;
    /**
     * Reused for every segment so onDraw allocates no paths; drawLine resets it before each use.
     */
    public Path path = new Path();

    public Paint borderPaint;
    public MiGridView(Context context) {
        super(context);
        initAttrs(null,0);
    }

    public MiGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(attrs,defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!square) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }else {
            // Uses the smaller side resolved from the specs; e.g. 300 by 200 available gives a 200
            // by 200 view.
            final int w = Math.min(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));

            setMeasuredDimension(w, w);
        }


    }

    /**
     * 初始化资源
     */
    public final void initAttrs(AttributeSet attrs, int defStyle) {
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.MiGridView, defStyle, 0);

        final int dashColor = typedArray.getColor(R.styleable.MiGridView_dashColor, Color.BLACK);
        final int borderColor = typedArray.getColor(R.styleable.MiGridView_borderColor, Color.BLACK);
        dashLineWidth = typedArray.getDimension(R.styleable.MiGridView_dashLineWidth, dashLineWidth);
        borderWidth = typedArray.getDimension(R.styleable.MiGridView_borderWidth, borderWidth);
        dashWidth = typedArray.getDimension(R.styleable.MiGridView_dashWidth,dashWidth);
        dashGap = typedArray.getDimension(R.styleable.MiGridView_dashGap,dashGap);
        square = typedArray.getBoolean(R.styleable.MiGridView_square,square);

        typedArray.recycle();

        // Dash pattern: dashWidth drawn, then dashGap skipped, starting at phase 0.
        float[] dashes = new float[]{dashWidth, dashGap};
        dashEffect = new DashPathEffect(dashes, 0);

        // 米字型画笔
        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setColor(dashColor); // dash line color
        dashPaint.setStrokeWidth(dashLineWidth);
        dashPaint.setStyle(Paint.Style.STROKE);

        // 边框线画笔
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor); // 边框线颜色
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setStyle(Paint.Style.STROKE);


    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制准备
        int w = getWidth();
        int h = getHeight();
        path.reset();

        //  边框
        drawLine(0, 0, w, 0, canvas,path,borderPaint);
        drawLine(w, 0, w, h, canvas,path,borderPaint);
        drawLine(w, h, 0, h, canvas,path,borderPaint);
        drawLine(0, h, 0, 0, canvas,path,borderPaint);


        // 辅助线
        int heightDivide2 = h/2;
        int widthDivide2 = w/2;

       // Only dashPaint gets the effect, so the border lines stay solid.
       dashPaint.setPathEffect(dashEffect);
        drawLine(0, 0, w, h, canvas,path,dashPaint);
        drawLine(w, 0, 0, h, canvas,path,dashPaint);
        drawLine(0, heightDivide2, w, heightDivide2, canvas,path,dashPaint);
        drawLine(widthDivide2, 0, widthDivide2, h, canvas,path,dashPaint);
    }

    /**
     * 绘制线段
     */
    public final void drawLine(int x0, int y0, int x1, int y1, Canvas canvas, Path path,Paint paint) {

        // Clears the previous segment so each drawPath strokes a single line.
        path.reset();

        path.moveTo(x0 , y0 );
        path.lineTo(x1 , y1 );

        canvas.drawPath(path, paint);
    }
}

/*
 * Text label with a rounded-rectangle background that is either an outline or a solid fill, plus
 * extra space around the text whose size depends on labelSize. initAttrs reads the attributes and
 * picks the padding pair from labelSize. When no border colour is given, it derives the background
 * colour from the text colour, then installs a ShapeDrawable as the background. onMeasure then
 * grows the size measured by TextView by that padding on each side.
 */
package com.belvevex.calligraphy.widget.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.belvevex.calligraphy.widget.R;

public class LabelText extends AppCompatTextView {

    /**
     * Serves as the stroke colour in outline mode and as the fill colour in fill mode.
     */
    public int borderColor; // 圆角边框和填充色
    public ColorStateList textColors;
    /**
     * 0 draws an outline; any other value draws a solid fill.
     */
    public int fillType;

    public int borderWidth;
    public int paddingH;
    public int paddingV;

    public LabelText(Context context) {
        this(context,null);
    }

    public LabelText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs,0);
    }

    public LabelText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs,defStyleAttr);
    }

    /**
     * Inside the anonymous Shape, getWidth and getHeight resolve to the Shape's own size, which
     * ShapeDrawable sets from its bounds, so the rectangle covers the whole background.
     */
    public ShapeDrawable createFillDrawable(final int color , final int radius) {

        Shape shape = new Shape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {
                paint.setColor(color);
                paint.setStyle(Paint.Style.FILL);

                RectF rectF = new RectF(0, 0, getWidth(), getHeight());
                canvas.drawRoundRect(rectF, radius, radius, paint);

            }
        };

        return new ShapeDrawable(shape);
    }

    public ShapeDrawable createBorderDrawable(final int borderWidth, final int color , final int radius) {
        Shape shape = new Shape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {

                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(borderWidth);
                paint.setColor(color);

                int halfBorderWidth = borderWidth / 2;
                // Inset by half the stroke, so the stroke, which is centred on the path, stays
                // inside the shape; e.g. borderWidth 2 gives an inset of 1, and odd widths lose
                // the half pixel.
                RectF rectF = new RectF(halfBorderWidth, halfBorderWidth, getWidth() - halfBorderWidth, getHeight() - halfBorderWidth);
                canvas.drawRoundRect(rectF, radius, radius, paint);
            }
        };

        return new ShapeDrawable(shape);
    }

    public final void initAttrs(Context context, AttributeSet attrs, int defStyle) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelText, defStyle, 0);
        final int size = typedArray.getInt(R.styleable.LabelText_labelSize, 0);
        fillType = typedArray.getInt(R.styleable.LabelText_fillType, 0);
        // If the attribute is missing, the label uses the colours the TextView constructor has
        // already applied.
        textColors = typedArray.getColorStateList(R.styleable.LabelText_android_textColor);
        if (textColors == null) {
            textColors = getTextColors();
        }

        // 0, which is also the result when the attribute is absent, means the colour is derived
        // from the text colour below.
        int color = typedArray.getColor(R.styleable.LabelText_borderColor, 0);
        borderWidth = typedArray.getDimensionPixelSize(R.styleable.LabelText_borderWidth,1);
        int radius = typedArray.getDimensionPixelSize(R.styleable.LabelText_borderRadius,5);
        typedArray.recycle();

        Resources resources = getResources();

        // labelSize 0 or absent selects the small padding; any other value selects the middle
        // padding.
        if (size == 0) {
            paddingH = resources.getDimensionPixelOffset(R.dimen.label_small_h_padding);
            paddingV = getResources().getDimensionPixelOffset(R.dimen.label_small_v_padding);
        } else {
            paddingH = resources.getDimensionPixelOffset(R.dimen.label_middle_h_padding);
            paddingV = getResources().getDimensionPixelOffset(R.dimen.label_middle_v_padding);
        }

        borderColor = color;
        if (color == 0) {
            // Keeps the text colour's RGB and masks its alpha with 0x80, so an opaque text colour
            // gives about half opacity.
            borderColor = 0x80ffffff & textColors.getDefaultColor();
        }


        ShapeDrawable drawable;

        if (fillType == 0) {
            drawable = createBorderDrawable(borderWidth,borderColor,radius);
        } else {

            if (color == 0) {
                // The fill uses a fainter derived colour: an opaque alpha masked with 0x19 leaves
                // 0x19, about 10% opacity.
                borderColor = 0x19ffffff & textColors.getDefaultColor();
            }

            drawable = createFillDrawable(borderColor,radius);

        }

        setBackground(drawable);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Adds paddingH on both sides of the width TextView measured, and paddingV above and below
        // its height.
        int measuredWidth = getMeasuredWidth() + 2 * paddingH;
        int measuredHeight = getMeasuredHeight() + 2 * paddingV;

        setMeasuredDimension(measuredWidth, measuredHeight);

    }

}

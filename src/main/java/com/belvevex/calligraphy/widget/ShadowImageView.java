/*
 * Draws a stroked rectangle over an ImageView, in a colour, width and alpha taken from XML.
 * initAttributes reads these values and pads the view by the stroke width on every side, so the
 * image sits inside the frame. onDraw lets the ImageView draw first and then strokes the canvas
 * clip bounds on top.
 */
package com.belvevex.calligraphy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.res.style.DrawableRes2;
import app.core.base.widget.Styleables;

public class ShadowImageView  extends ImageView {

    public ShadowImageView(Context context) {
        super(context);
        // With no attributes, the fields keep their zero defaults, and an alpha of 0 makes the
        // frame invisible.
        initAttributes(context,null);
    }

    public ShadowImageView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initAttributes(context,attrs);
    }

    public ShadowImageView(Context context, @Nullable AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initAttributes(context,attrs);
    }

    /**
     * Returns the canvas clip rectangle shrunk by the padding on each side.
     */
    public Rect getPaddedClipBounds(Canvas canvas) {
        Rect clipBounds = canvas.getClipBounds();
        clipBounds.bottom -= this.getPaddingBottom();
        clipBounds.right -= this.getPaddingRight();
        clipBounds.left += this.getPaddingLeft();
        clipBounds.top += this.getPaddingTop();
        return clipBounds;
    }

    public int shadowColor;
    public int shadowWidth;
    public float shadowAlpha;
    public final void initAttributes(Context context, AttributeSet attrs) {
        if(attrs!=null){
            TypedArray array = context.obtainStyledAttributes(attrs, Styleables.ShadowImageView);
            shadowColor = array.getColor(Styleables.ShadowImageView_shadow_color, context.getResources().getColor(DrawableRes2.image_fram_color));
            // The width is read as a plain integer and used in pixels, both for the padding and
            // for the stroke width; it is 2 when the attribute is absent.
            shadowWidth = array.getInt(Styleables.ShadowImageView_shadow_width, 2);
            // frame attributes are read but not used
            array.getInt(Styleables.ShadowImageView_image_fram_width, 1);
            array.getInt(Styleables.ShadowImageView_image_fram_color, context.getResources().getColor(DrawableRes2.image_shadow_color));
            // A value from 0 to 1, scaled to 0 to 255 in onDraw; for example, 0.5 gives 127.
            shadowAlpha = array.getFloat(Styleables.ShadowImageView_shadow_alpha,1);
            setPadding(shadowWidth,shadowWidth,shadowWidth,shadowWidth);
            array.recycle();
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect newClipBounds = this.getPaddedClipBounds(canvas);
        Paint shadowPaint = new Paint();
        shadowPaint.setStyle(Paint.Style.STROKE);
        shadowPaint.setColor(this.shadowColor);
        shadowPaint.setStrokeWidth(this.shadowWidth);
        shadowPaint.setAlpha((int)(this.shadowAlpha*255));
        // The stroke is centred on the clip rectangle's edges, so about half of it falls inside
        // the view, over the padding.
        canvas.drawRect(canvas.getClipBounds(), shadowPaint);
    }


}

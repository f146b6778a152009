/*
 * Holds one text block's content and styling for TextImageBuilder: paint flags, margins, line
 * spacing, a line limit and a manual truncation index. render() fills layout between its measuring
 * and drawing passes and then clears it.
 */
package app.textimage;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Px;

public class TextItem {
    public boolean fakeBold = false;
    public float textSkewX = 0.0f;
    /**
     * Applied only on API 23 and above, where overflowing lines end in an ellipsis.
     */
    public int maxLines = Integer.MAX_VALUE;
    /**
     * -1 keeps the whole text; a smaller index cuts the text there and appends "...".
     */
    public int ellipsizeIndex = -1;

    public @Px int marginStart = 0;      // 文本左边偏移
    public @Px int marginTop = 0;        // 文本顶部偏移
    public @Px int marginEnd = 0;        // 文本右边偏移
    public @Px int marginBottom = 0;        // 文本底部偏移

    public boolean underline = false; // underline
    public boolean strikeThru = false; // strike thru

    public Paint.Align textAlign = Paint.Align.LEFT;
    public float lineExtra = 0.0f;
    public @FloatRange(from = 0) float lineMultiplier = 1.0f;

    @NonNull
    public CharSequence text;
    @Px
    public int textSize;
    @ColorInt
    public int color;
    public Layout layout;
    public TextItem(CharSequence text, int textSize) {
        this.text = text;
        this.textSize = textSize;
        this.color = Color.BLACK;
    }
}

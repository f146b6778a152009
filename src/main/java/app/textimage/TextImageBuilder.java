/*
 * Renders a bitmap with styled text blocks stacked beneath it into one new ARGB_8888 bitmap.
 * render() makes two passes over the items. The first builds a StaticLayout for each item and sums
 * the height of the text area. The second draws the image, fills the text area and draws each
 * layout at its margins and alignment. Fields are set before render() is called.
 */
package app.textimage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.annotation.Px;

import java.util.Arrays;
import java.util.List;

public class TextImageBuilder {
    /**
     * When true the output is 1080 px wide and the image is scaled to that width with its aspect
     * ratio kept; otherwise the image's own size is used.
     */
    public boolean scaleToWidth;
    /**
     * When true, render() recycles the source bitmap after drawing, so the builder cannot render
     * it again.
     */
    public boolean recycleBitmap;
    /**
     * Covers the text area only; null fills that area with white.
     */
    public @Nullable Drawable background;
    public @IntRange(from = 0) int padding; // as padding of whole image

    public @Px int spacing;   // spacing between [image and text], and [text1 and text2]
    public List<TextItem> items;
    public Bitmap bitmap;

    public TextImageBuilder(Bitmap bitmap, TextItem... textItems) {
        this.scaleToWidth = false;
        this.recycleBitmap = false;
        this.background = null;
        this.padding = 25;
        this.spacing = 8;
        this.bitmap = bitmap;
        this.items = Arrays.asList(textItems);
    }

    public Bitmap render() {
        int width = scaleToWidth ? 1080 : bitmap.getWidth();
        // Example: a 540 x 960 image scaled to 1080 px wide gives a height of 960 / 540 * 1080 =
        // 1920.
        int height = scaleToWidth ? (int) (((float) bitmap.getHeight() / bitmap.getWidth()) * width) : bitmap.getHeight();
        // Starts with the top and bottom padding: 50 px at the default of 25.
        int baseY = padding + padding;
        for (TextItem item : items) {
            // This is the wrap width; with width 1080, padding 25 and no margins it is 1030.
            int textWidth = width - padding - padding - item.marginStart - item.marginEnd;
            TextPaint textPainter = new TextPaint();
            textPainter.setColor(item.color);
            textPainter.setTextSize(item.textSize);
            textPainter.setFakeBoldText(item.fakeBold);
            textPainter.setTextSkewX(item.textSkewX);
            textPainter.setUnderlineText(item.underline);
            textPainter.setStrikeThruText(item.strikeThru);
            textPainter.setTextAlign(item.textAlign);
            textPainter.setAntiAlias(true);
            Layout layout;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Only this branch applies maxLines and end ellipsizing; the older constructor
                // below takes neither.
                layout = StaticLayout.Builder.obtain(getEllipsizedText(item), 0, item.text.length(), textPainter, textWidth)
                        .setText(getEllipsizedText(item))
                        .setIncludePad(false)
                        .setEllipsize(TextUtils.TruncateAt.END)
                        .setLineSpacing(item.lineExtra, item.lineMultiplier)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .setMaxLines(item.maxLines)
                        .build();
            } else {
                layout = new StaticLayout(getEllipsizedText(item), textPainter, textWidth,
                        Layout.Alignment.ALIGN_NORMAL, item.lineMultiplier, item.lineExtra, false);
            }
            // Parked on the item so the drawing pass can reuse it; it is cleared there once drawn.
            item.layout = layout;
            baseY = baseY + item.marginTop + layout.getHeight() + item.marginBottom + spacing;
        }
        // Spacing belongs only between items, so the last item's spacing is taken back: one 40 px
        // item with no margins gives 50 + 40 + 8 - 8 = 90 px.
        baseY -= spacing;

        Bitmap output = Bitmap.createBitmap(width, baseY + height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        if (scaleToWidth) {
            Matrix matrix = new Matrix();
            matrix.setScale((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
            canvas.drawBitmap(bitmap, matrix, paint);
        } else {
            canvas.drawBitmap(bitmap, new Matrix(), paint);
        }

        canvas.translate(0, height);
        if (background != null) {
            background.setBounds(0, 0, output.getWidth(), baseY);
            background.draw(canvas);
        } else {
            paint.setColor(Color.WHITE);
            canvas.drawRect(0, 0, output.getWidth(), baseY, paint);
        }

        if (padding != 0) {
            // Text starts inside the left and top padding; the right side is kept clear by the
            // narrower wrap width.
            canvas.translate(padding, padding);
        }

        for (TextItem item : items) {
            int moveX;
            // The anchor matches the paint's alignment: the left edge, centre or right edge of the
            // item's text box. With width 1080, padding 25 and no margins, CENTER gives 515 and
            // RIGHT gives 1030.
            switch (item.textAlign) {
                case CENTER:
                    moveX = (width - padding - padding - item.marginStart - item.marginEnd) / 2 + item.marginStart;
                    break;
                case RIGHT:
                    moveX = width - padding - padding - item.marginEnd;
                    break;
                default:
                    moveX = item.marginStart;
                    break;
            }
            canvas.translate(moveX, item.marginTop);
            item.layout.draw(canvas);
            // Undoes the horizontal shift and moves down past this item, so the next item starts
            // at its own top margin.
            canvas.translate(-moveX, item.layout.getHeight() + item.marginBottom + spacing);
            item.layout = null;
        }

        if (!bitmap.isRecycled() && recycleBitmap) {
            bitmap.recycle();
        }
        return output;
    }

    public CharSequence getEllipsizedText(TextItem item) {
        // -1 means no manual cut, and an index at or past the end also keeps the whole text.
        if (item.ellipsizeIndex == -1 || item.ellipsizeIndex >= item.text.length()) {
            return item.text;
        }
        // Example: "Hello world" with index 5 becomes "Hello...".
        return item.text.subSequence(0, item.ellipsizeIndex) + "...";
    }
}

package app.calligraphy.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.caverock.androidsvg.SVG;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import app.picture.PictureData;

/**
 * Picture helpers of the word editor: copies of a picture's state, loading a character's SVG,
 * bitmap scaling and tinting.
 */
public final class PictureUtils {

    private PictureUtils() {
    }

    /**
     * A copy that shares no matrix, path or paint with the source. The bitmap is shared: the
     * editor recycles the source's bitmap around the copy (layoutGrid before it, layoutRow on the
     * copy) and gives the copy a new one, and undo re-renders the state it brings back.
     */
    public static PictureData copy(PictureData src) {
        PictureData d = new PictureData();
        d.lock = src.lock;
        d.imgUrl = src.imgUrl;
        d.name = src.name;
        d.erasePath = src.erasePath == null ? null : new android.graphics.Path(src.erasePath);
        d.fillPath = src.fillPath == null ? null : new android.graphics.Path(src.fillPath);
        d.paint = src.paint == null ? null : new Paint(src.paint);
        d.left = src.left;
        d.right = src.right;
        d.top = src.top;
        d.bottom = src.bottom;
        d.bitmap = src.bitmap;
        d.status = src.status;
        d.editType = src.editType;
        d.matrix = src.matrix == null ? null : new Matrix(src.matrix);
        d.rotate = src.rotate;
        d.totalScale = src.totalScale;
        d.layer = src.layer;
        try {
            d.paintAction = src.paintAction == null ? null : (PictureData.PaintAction) src.paintAction.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
        d.shape = src.shape;
        d.authorName = src.authorName;
        d.width = src.width;
        d.text = src.text;
        d.drawable = src.drawable;
        d.timestamp = src.timestamp;
        d.pressTime = src.pressTime;
        return d;
    }

    /** A copy placed at the rectangle. */
    public static PictureData copy(PictureData src, RectF rect) {
        PictureData d = copy(src);
        d.left = rect.left;
        d.top = rect.top;
        d.right = rect.right;
        d.bottom = rect.bottom;
        return d;
    }

    /**
     * Downloads the SVG at url and hands it to the target as a PictureDrawable of the target's size
     * (the document is sized to it, as the app's SvgDecoder does).
     */
    public static void loadImage(Context context, String url, CustomTarget<PictureDrawable> target) {
        Glide.with(context).download(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                try (InputStream in = new FileInputStream(resource)) {
                    SVG svg = SVG.getFromInputStream(in);
                    target.getSize((width, height) -> {
                        svg.setDocumentWidth(width);
                        svg.setDocumentHeight(height);
                    });
                    target.onResourceReady(new PictureDrawable(svg.renderToPicture()), null);
                } catch (Exception e) {
                    target.onLoadFailed(null);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                target.onLoadFailed(errorDrawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                target.onLoadCleared(placeholder);
            }
        });
    }

    /** The bitmap scaled to the size (a new bitmap). */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), true);
    }

    /** The bitmap resized to the size, keeping it mutable for erasing and filling. */
    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        Bitmap out = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(bitmap, null, new RectF(0, 0, out.getWidth(), out.getHeight()), new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    /** Recolours every drawn pixel of the bitmap in place, keeping its transparency. */
    public static void tintBitmap(Bitmap bitmap, int color) {
        if (bitmap == null || !bitmap.isMutable()) {
            return;
        }
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(color | Color.BLACK, PorterDuff.Mode.SRC_IN));
        Bitmap src = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        bitmap.eraseColor(Color.TRANSPARENT);
        new Canvas(bitmap).drawBitmap(src, 0, 0, paint);
    }

    public static void setLayer(PictureData pictureData, int layer) {
        pictureData.setLayer(layer);
    }
}

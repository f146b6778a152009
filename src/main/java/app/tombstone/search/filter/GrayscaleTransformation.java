/*
 * A Glide bitmap transformation that redraws an image in grayscale. It takes a same-sized
 * ARGB_8888 bitmap from Glide's pool and draws the source onto it through a color-matrix filter
 * with saturation 0, which removes all color while keeping brightness. It then returns the new
 * bitmap. The disk cache key is fed a fixed string, so grayscale results are cached separately
 * from untransformed ones.
 */
package app.tombstone.search.filter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * ============================================================================
 * <p>
 * 功能描述:
 * 纯灰度滤镜
 * ============================================================================
 */

public class GrayscaleTransformation extends BitmapTransformation {


    public GrayscaleTransformation() {
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the source's width and height; the requested outWidth and outHeight are
        // not used.
        Bitmap bitmap = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        // 饱和度为 0 - 灰白
        colorMatrix.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(toTransform, 0, 0, paint);

        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        try {
            String handle = "com.belvevex.calligraphy.tombstone.toBlack";
            // The key string is constant, so every instance contributes the same cache key. UTF-8
            // is always available on the Java platform.
            messageDigest.update(handle.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

}

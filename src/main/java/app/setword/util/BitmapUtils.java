/*
 * Bitmap helpers. One decodes a resource into an editable ARGB_8888 copy, one cuts a fixed-size
 * thumbnail from a raw resource, and one renders a PictureDrawable into a new bitmap.
 */
package app.setword.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.PictureDrawable;
import android.media.ThumbnailUtils;

import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {
    public static Bitmap loadMutableBitmap(Context context, int rawId){
        Bitmap bitmapTemp = BitmapFactory.decodeResource(context.getResources(),rawId);
        // copy with mutable true returns a bitmap a Canvas can draw on. The decoded original is
        // recycled because only the copy is returned.
        Bitmap bitmap = bitmapTemp.copy(Bitmap.Config.ARGB_8888,true);
        bitmapTemp.recycle();
        return bitmap;
    }

    public static Bitmap loadThumbnailFromRaw(Context context, int rawId, int width, int height){
        // A zero width or height falls back on its own, so (0, 500) gives 1080 by 500.
        int thumWidth = width != 0 ? width : 1080;
        int thumHeight = height != 0 ? height : 1920;

        InputStream inputStream = context.getResources().openRawResource(rawId);
        BitmapDrawable bitmapDrawable;
        // The stream is closed in finally even if decoding throws, and any error on close is
        // ignored.
        try {
            bitmapDrawable = new BitmapDrawable(inputStream);
        } finally {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
        Bitmap bitmap1 = bitmapDrawable.getBitmap();
        // extractThumbnail scales and center-crops the bitmap to exactly the requested size.
        return ThumbnailUtils.extractThumbnail(bitmap1,thumWidth,thumHeight);
    }

    public static Bitmap drawableToBitmap(PictureDrawable pictureDrawable, int width, int height) {
        int intrinsicWidth = pictureDrawable.getIntrinsicWidth();
        int intrinsicHeight = pictureDrawable.getIntrinsicHeight();
        // -1 is PixelFormat.OPAQUE, so opaque pictures use RGB_565 and all others keep alpha with
        // ARGB_8888.
        Bitmap.Config config = pictureDrawable.getOpacity() != -1
                ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        // A positive intrinsic width makes the picture's own size override the requested size.
        // Otherwise the caller's width and height are used, and createBitmap needs both to be
        // positive.
        if (pictureDrawable.getIntrinsicWidth() > 0)
        {
            width = intrinsicWidth;
            height = intrinsicHeight;
        }
        Bitmap bitmap = Bitmap.createBitmap(
                width,
                height,
                config);
        Canvas canvas = new Canvas(bitmap);
        pictureDrawable.setBounds(0, 0, width, height);
        pictureDrawable.draw(canvas);
        return bitmap;
    }


}

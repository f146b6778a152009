package app.util.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.market.home2.CompressTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shrinks a picture before it is uploaded: decoded at the largest power-of-two sample that keeps
 * its longer side at 1280 px or more, then written as a JPEG into the compressor's cache folder.
 */
public class ImageCompressor {

    public static final String CACHE_NAME = "luban_disk_cache";

    public File compress(Context context, CompressTask task) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(task.open(task.path), null, bounds);
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longer / (options.inSampleSize * 2) >= 1280) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeStream(task.open(task.path), null, options);
        if (bitmap == null) {
            throw new IOException("not an image: " + task.path);
        }
        File file = new File(cacheDir(context, CACHE_NAME), System.nanoTime() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
        } finally {
            bitmap.recycle();
        }
        return file;
    }

    /** The named folder under the app's cache, made when missing. */
    public static File cacheDir(Context context, String name) {
        File dir = new File(context.getCacheDir(), name);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }
}

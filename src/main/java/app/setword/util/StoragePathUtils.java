/*
 * Returns the path of a subdirectory inside the app's internal files directory, creating it and
 * any missing parents first.
 */
package app.setword.util;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;

import app.support.ExceptionLogger;

public class StoragePathUtils {
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};


    /**
     * 获取路径下目录
     */
    public static String getFilesSubdir(Context context, String subdir) {
        ContextWrapper cw = new ContextWrapper(context);
        // getFilesDir points to app-private internal storage, which needs no storage permission.
        String root = cw.getFilesDir().getAbsolutePath();
        File mFile = new File(ExceptionLogger.concat(root, subdir));
        if (!mFile.exists()) {
            // The returned path does not depend on whether mkdirs succeeded.
            mFile.mkdirs();
        }
        return mFile.getPath();
    }
}

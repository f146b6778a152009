/*
 * Reads device facts: the phone brand from the build constants and the screen size in pixels from
 * the display metrics. getScreenWidth fills a new Point through getScreenSize and returns its x.
 */
package app.util;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class DeviceUtils {

    public static int getScreenWidth(@NonNull Context context) {
        Point size = new Point();
        getScreenSize(context, size);
        return size.x;
    }

    public static String getBrand() {
        return Build.BRAND;//手机品牌
    }

    public static void getScreenSize(@NonNull Context context, @NonNull Point size) {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        // Without a window manager the Point is left untouched, so getScreenWidth then returns 0.
        if (wm == null) {
            return;
        }
        Display display = wm.getDefaultDisplay();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Writes the default display's metrics into the context's resource metrics object and
        // reads the size from it.
        display.getMetrics(displayMetrics);
        size.x = displayMetrics.widthPixels;
        size.y = displayMetrics.heightPixels;
    }
}

/*
 * Stand-in for AutoSize's AutoSizeCompat (me.jessyan:autosize, not served here): sets the
 * density of a Resources so that the design width in dp fills the screen width.
 */
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.getScreenWidth() <= 0) return;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float density = config.getScreenWidth() * 1.0f / config.getDesignWidthInDp();
        float scaledDensity = density * (metrics.scaledDensity / metrics.density);
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = (int) (density * 160);
    }
}

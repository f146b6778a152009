/*
 * Tints and styles the Android status bar for an Activity. applyAlpha darkens a color before it is
 * used as a bar background. createFakeStatusBar builds a plain view sized by getStatusBarHeight
 * and tagged with FAKE_STATUS_BAR_VIEW_ID, and setStatusBarColor2 paints a CoordinatorLayout's bar
 * area while making the window's own bar transparent. setDarkStatusBar and setLightStatusBar first
 * try MIUI and Meizu window flags by reflection, each skipped silently when its members are
 * absent, and then, only on API 23 and later, set a system UI visibility mask on the decor view.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Field;

public class StatusBarUtil
{

    public static final int FAKE_STATUS_BAR_VIEW_ID;
    public static final int TRANSLUCENT_VIEW_ID;

    /**
     * Reading ViewIds here triggers that class's initialization, whose static block assigns both
     * IDs first, so these copies receive the assigned values.
     */
    static
    {
        TRANSLUCENT_VIEW_ID = ViewIds.common_translucent_view;
        FAKE_STATUS_BAR_VIEW_ID = ViewIds.common_fake_status_bar_view;
    }

    public static int applyAlpha(@ColorInt int color, int alpha)
    {
        // Alpha 0 returns the color untouched, keeping its own alpha byte; any other value forces
        // full opacity.
        if(alpha == 0)
            return color;
        // Darkens each RGB channel by alpha / 255 and makes the result fully opaque
        float factor = 1.0F - alpha / 255.0F;
        // Each channel is scaled and rounded by adding 0.5 before truncation: for alpha 112 the
        // factor is 143/255, so 0xFF8040 becomes 0xFF8F4824 (255 to 143, 128 to 72, 64 to 36), and
        // alpha 255 gives factor 0, which is opaque black.
        return (int)((color & 0xff) * factor + 0.5D)
                | ((int)((color >> 16 & 0xff) * factor + 0.5D) << 16 | 0xff000000 | (int)((color >> 8 & 0xff) * factor + 0.5D) << 8);
    }

    public static View createFakeStatusBar(Activity activity, @ColorInt int color)
    {
        View view = new View(activity);
        // The height is 0 if the system dimension cannot be found.
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight()));
        // applyAlpha with 0 leaves the color exactly as given.
        view.setBackgroundColor(applyAlpha(color, 0));
        // The fixed ID lets callers find this view again with findViewById.
        view.setId(FAKE_STATUS_BAR_VIEW_ID);
        return view;
    }

    public static int getStatusBarHeight()
    {
        int height = 0;
        try
        {
            // Looks in the system resources rather than the app's; getIdentifier returns 0 when no
            // such resource exists, which leaves height at 0.
            int identifier = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
            if(identifier > 0)
                height = Resources.getSystem().getDimensionPixelSize(identifier);
        }
        catch(Resources.NotFoundException e)
        {
            LogUtils.errorMessage("status bar height undefined:" + e);
        }
        return height;
    }

    @TargetApi(23)
    public static void setDarkStatusBar(Activity activity)
    {
        // The vendor calls run on every API level and change nothing where their members are
        // absent; only the decor-view call needs API 23.
        setMiuiDarkMode(activity, true);
        setMeizuDarkMode(activity, true);
        // setSystemUiVisibility replaces the whole mask, so whichever of this method and
        // setLightStatusBar runs last decides the flags.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            activity.getWindow().getDecorView().setSystemUiVisibility(9216);
    }

    @TargetApi(23)
    public static void setLightStatusBar(Activity activity)
    {
        // Passing false clears the vendor dark flags that setDarkStatusBar sets.
        setMiuiDarkMode(activity, false);
        setMeizuDarkMode(activity, false);
        // The layout-fullscreen flag alone keeps the layout under the bar and clears the light-bar flag, giving light
        // icons.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public static void setMeizuDarkMode(@NonNull Activity activity, boolean dark)
    {
        try
        {
            WindowManager.LayoutParams layoutparams = activity.getWindow().getAttributes();
            Field field = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field flagsField = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            field.setAccessible(true);
            flagsField.setAccessible(true);
            // The flag constant is static, so the object argument is null; meizuFlags is per
            // instance and is read from this window's params.
            int darkFlag = field.getInt(null);
            int flags = flagsField.getInt(layoutparams);
            // Sets or clears only the dark bit: with flags 0b0100 and darkFlag 0b0001, dark gives
            // 0b0101 and light gives 0b0100, other bits untouched.
            flagsField.setInt(layoutparams, dark ? flags | darkFlag : ~darkFlag & flags);
            // The changed params take effect only once written back to the window.
            activity.getWindow().setAttributes(layoutparams);
        }
        catch(Exception e)
        {
            // these fields only exist on Meizu ROMs
        }
    }

    public static void setMiuiDarkMode(@NonNull Activity activity, boolean dark)
    {
        Class windowClass = activity.getWindow().getClass();
        try
        {
            Class layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            // Field.getInt ignores the object argument for a static field, so passing the class
            // has no effect.
            int darkFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
            // setExtraFlags receives a value and a mask: the mask is always darkFlag, so only that
            // bit changes, and the value darkFlag sets it while 0 clears it.
            windowClass.getMethod("setExtraFlags", int.class, int.class).invoke(activity.getWindow(), dark ? darkFlag : 0, darkFlag);
        }
        catch(Exception e)
        {
            // these members only exist on MIUI ROMs
        }
    }

    public static void setStatusBarColor2(Activity activity, int color)
    {
        // Takes the first child of the activity's content frame, the root of the layout given to
        // setContentView.
        View child = ((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0);
        getStatusBarHeight();
        if(child != null && (child instanceof CoordinatorLayout))
        {
            CoordinatorLayout layout = (CoordinatorLayout)child;
            // The coordinator draws its status bar area in the color darkened by 112/255, each
            // channel multiplied by 143/255 as traced in applyAlpha.
            layout.setStatusBarBackgroundColor(applyAlpha(color, 112));
        }
        // Color 0 has zero alpha, so the window's own bar is fully transparent and the
        // coordinator's background shows through.
        activity.getWindow().setStatusBarColor(0);
        // Replaces all system UI visibility flags with a fixed mask, overwriting any set earlier
        // by setDarkStatusBar or setLightStatusBar.
        activity.getWindow().getDecorView().setSystemUiVisibility(1280);
    }
}

package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;

/**
 * Helpers that many screens share: text formats and phone number checks.
 */
public final class AddressData {

    private AddressData() {
    }

    public static String format(String pattern, Object[] args) {
        return String.format(Locale.getDefault(), pattern, args);
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhoneNumber(String text) {
        return text != null && text.matches("1\\d{10}");
    }

    /** Any phone number the login accepts: 5 to 15 digits. */
    public static boolean isValidPhone(String text) {
        return text != null && text.matches("\\d{5,15}");
    }

    /** Device-independent pixels to pixels on this screen. */
    public static float dp2px(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** True when the server's version is newer than the installed one: a higher version code, or the same code and a higher version name. */
    public static boolean needUpdate(Context context, int versionCode, String versionName) {
        try {
            PackageInfo installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (versionCode != installed.versionCode) return versionCode > installed.versionCode;
            String[] mine = String.valueOf(installed.versionName).split("\\.");
            String[] theirs = String.valueOf(versionName).split("\\.");
            for (int i = 0; i < Math.max(mine.length, theirs.length); i++) {
                int a = i < mine.length ? parse(mine[i]) : 0;
                int b = i < theirs.length ? parse(theirs[i]) : 0;
                if (a != b) return b > a;
            }
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Gives the view that width and height (x, y) in pixels. */
    public static void setSize(View view, Point size) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = size.x;
        params.height = size.y;
        view.setLayoutParams(params);
    }
}

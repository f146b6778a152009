package d.a.a.b.g;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.callback.Listener;
import lib.sms.sdk.VerifySdk;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Helpers of the screens: the presenter of an MVP screen is made from the type argument that its
 * class gives its MVP base class; the label that login requests carry names the device; the
 * one-key login flow and the privacy line of the login screen.
 */
public final class ScreenHelpers {

    private ScreenHelpers() {
    }

    /** A new instance of the first class type argument found up the hierarchy, or null. */
    public static Object newTypeArgumentInstance(Class<?> type) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            Type parent = c.getGenericSuperclass();
            if (!(parent instanceof ParameterizedType)) continue;
            for (Type argument : ((ParameterizedType) parent).getActualTypeArguments()) {
                if (argument instanceof Class) {
                    try {
                        return ((Class<?>) argument).getConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    /** The label of this device in login requests: its model name. */
    public static String getDeviceLabel() {
        return android.os.Build.MODEL;
    }

    /** Whether an app with that package is installed. */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens the one-key login page; the listener hears how it went. */
    public static void openOneKeyLogin(Listener listener) {
        VerifySdk.getInstance().openLoginAuth((code, result) -> listener.onUpdate(code, result));
    }

    /** Lets the one-key login forget its listener. */
    public static void clearOneKeyLoginListener() {
        VerifySdk.getInstance().setListener(null);
    }

    /** Sets the text; a title between 《》 (the privacy line's policy name) stands out as a link. */
    public static void setTextWithTitleLink(TextView textView, String text) {
        SpannableString span = new SpannableString(text);
        int start = text.indexOf('《');
        int end = text.indexOf('》', start);
        if (start >= 0 && end > start) {
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#3F6FB5")), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(span);
    }

    // Sets the text size and gives the text's width (x) and height, the text size (y), in px
    public static android.graphics.PointF setTextSizeAndMeasure(int textSize, String text, android.graphics.Paint paint) {
        paint.setTextSize(textSize);
        return new android.graphics.PointF(paint.measureText(text), textSize);
    }

    // A content Uri (the app's FileProvider) of a file for the camera to write
    public static android.net.Uri getCameraFileUri(java.io.File file, android.app.Activity activity) {
        return androidx.core.content.FileProvider.getUriForFile(activity,
                activity.getPackageName() + ".provider.fileprovider", file);
    }

    // The new password as the reset sends it: as typed, the form the password login sends
    public static String resetPasswordToSend(String password) {
        return password;
    }
}

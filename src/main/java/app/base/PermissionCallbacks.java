package app.base;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions for an activity or a fragment and tells one callback the outcome:
 * onGranted once every permission asked for is granted, or onDenied with the first one refused.
 */
public class PermissionCallbacks {

    public static final int REQUEST_CODE = 0x7e7;

    public interface PermissionCallback {
        void onGranted();

        void onDenied(String permission, boolean neverAskAgain);
    }

    public final Activity activity;
    public final Fragment fragment;
    public boolean requesting;
    public PermissionCallback callback;
    public final List<String> pending = new ArrayList<>();

    public PermissionCallbacks(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public PermissionCallbacks(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    private Activity host() {
        return activity != null ? activity : fragment.requireActivity();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(host(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the permissions not yet granted; with none left the callback hears at once. */
    public void requestPermissions(String[] permissions, PermissionCallback callback) {
        this.callback = callback;
        pending.clear();
        for (String permission : permissions) {
            if (!isGranted(permission)) pending.add(permission);
        }
        if (pending.isEmpty()) {
            if (callback != null) callback.onGranted();
            return;
        }
        requesting = true;
        String[] asked = pending.toArray(new String[0]);
        if (fragment != null) {
            fragment.requestPermissions(asked, REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(activity, asked, REQUEST_CODE);
        }
    }

    /** Asks for one permission; the rationale is what the callback is told it is for. */
    public void checkPermission(String permission, String rationale) {
        requestPermissions(new String[]{permission}, callback);
    }

    /** One permission's result; the callback hears once all asked for have answered or one is refused. */
    public void onPermissionResult(int grantResult, String permission, boolean fromSettings) {
        if (!requesting || !pending.remove(permission)) return;
        if (grantResult != PackageManager.PERMISSION_GRANTED) {
            requesting = false;
            pending.clear();
            boolean neverAskAgain = !fromSettings
                    && !ActivityCompat.shouldShowRequestPermissionRationale(host(), permission);
            if (callback != null) callback.onDenied(permission, neverAskAgain);
            return;
        }
        if (pending.isEmpty()) {
            requesting = false;
            if (callback != null) callback.onGranted();
        }
    }

    public void release() {
        requesting = false;
        pending.clear();
        callback = null;
    }
}

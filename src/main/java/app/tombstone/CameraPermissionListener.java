/*
 * Bridges a permission request to the compare screen: a grant starts photo capture on the given
 * fragment, and a denial marked never-ask-again shows a toast asking the user to turn camera
 * access on.
 */
package app.tombstone;

import com.belvevex.calligraphy.tombstone.FringeCompareFragment;

import app.base.PermissionCallbacks;
import app.util.ToastUtil;

public class CameraPermissionListener implements PermissionCallbacks.PermissionCallback {

    public final FringeCompareFragment fragment;

    public CameraPermissionListener(FringeCompareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        FringeCompareFragment.takePhoto(fragment);
    }

    /**
     * The single-argument denial takes no action; only the overload with the never-ask-again flag
     * can show the toast.
     */
    public void onDenied(String currentPermission) {
    }

    @Override
    public void onDenied(String nextPermission, boolean neverAskAgain) {
        if (neverAskAgain) {
            ToastUtil.showShort(fragment.getString(StringRes.tombstone_please_open_camera_permission));
        }
    }
}

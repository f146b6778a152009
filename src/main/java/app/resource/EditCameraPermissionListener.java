/*
 * Handles the camera permission result for the edit fragment by opening the camera when permission
 * is granted.
 */
package app.resource;

import com.belvevex.calligraphy.setword.EditFragment;

import app.base.PermissionCallbacks;
import app.util.ToastUtil;

public class EditCameraPermissionListener implements PermissionCallbacks.PermissionCallback {

    public final EditFragment fragment;

    public EditCameraPermissionListener(EditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDenied(String permission,
                                         boolean showSettingsDialog) {
        // The toast is shown only when showSettingsDialog is true; a plain denial produces no
        // feedback.
        if (showSettingsDialog) {
            ToastUtil.showShort("需要打开相机权限");
        }
    }

    public void onResult(String permission) {
    }

    @Override
    public void onGranted() {
        EditFragment.openCamera(fragment);
    }
}

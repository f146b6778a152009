/*
 * Camera permission callback for the feedback screen. When the permission is granted it starts
 * photo capture on the fragment. When it is denied it may show a toast asking for the permission.
 */
package app.mine.setting.ui;

import com.belvevex.calligraphy.mine.setting.fragment.FeedbackFragment;

import app.base.PermissionCallbacks;
import app.util.ToastUtil;

/**
 * 是否打开相机权限
 *
 * @see FeedbackFragment#capturePhotoFor(FeedbackFragment)
 */
public class FeedbackPermissionListener implements PermissionCallbacks.PermissionCallback {

    public FeedbackPermissionListener(FeedbackFragment fragment) {
        feedbackFragment = fragment;
    }

    /**
     * 权限已授权
     */
    @Override
    public void onGranted() {
        // Photo capture begins only after the permission has been granted.
        feedbackFragment.capturePhoto();
    }

    /**
     * @param permission
     *         权限
     */
    public void onRationale(String permission) {

    }

    /**
     * @param permission
     *         权限
     */
    @Override
    public void onDenied(String permission, boolean showRationale) {
        // The toast appears only when showRationale is true; in every other case the denial is
        // silent.
        if (showRationale) {
            ToastUtil.showShort("请授予打开相机的权限");
        }
    }

    public final FeedbackFragment feedbackFragment;
}

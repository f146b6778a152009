/*
 * Camera permission callback for the homepage settings screen. When the permission is granted it
 * launches the camera through launchCameraFor. When it is denied it may show a toast asking for
 * the permission.
 */
package app.mine.setting.ui;

import com.belvevex.calligraphy.mine.setting.fragment.SettingHomepageFragment;

import app.base.PermissionCallbacks;
import app.util.ToastUtil;

/**
 * 是否打开相机权限
 *
 * @see SettingHomepageFragment#launchCameraFor(SettingHomepageFragment)
 */
public class SettingHomepagePermissionListener implements PermissionCallbacks.PermissionCallback {

    public SettingHomepagePermissionListener(SettingHomepageFragment fragment) {
        settingHomepageFragment = fragment;
    }

    /**
     * 权限已授权
     */
    @Override
    public void onGranted() {
        // The camera is launched only after the permission has been granted.
        SettingHomepageFragment.launchCameraFor(settingHomepageFragment);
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

    public final SettingHomepageFragment settingHomepageFragment;
}

/*
 * Handles the result of the camera permission request for the contribute fragment. On grant it
 * names and creates a new file in the fragment's cache directory, stores a camera URI for it on
 * the fragment, and opens the camera through the root parent fragment. On a never-ask-again denial
 * it shows a short toast.
 */
package app.market.listener;

import app.base.PermissionCallbacks;
import app.market.StringRes;
import app.util.AddressData;
import app.util.FileUtils;

import com.belvevex.calligraphy.market.fragment.ContributeFragment;

import d.a.a.b.g.ScreenHelpers;

import java.io.File;
import java.io.IOException;

public class ContributePhotoCallback implements PermissionCallbacks.PermissionCallback {

    public final ContributeFragment fragment;

    public ContributePhotoCallback(ContributeFragment fragment) {
        this.fragment = fragment;
    }

    public void onPermissionGranted(String permissionName) {

    }

    @Override
    public void onDenied(String permissionName, boolean neverAsk) {
        // Only a denial with never-ask-again shows the toast; a plain denial is silent.
        if (neverAsk) {
            fragment.showShortToast(fragment.getString(StringRes.market_camera_permission));
        }
    }

    @Override
    public void onGranted() {
        File file = null;
        try {
            fragment.fileName = ContributeFragment.nextImageName(fragment);
            file =
                    FileUtils.createFileInDirectory(fragment.cacheDirPath, fragment.fileName);
        } catch (IOException ignored) {
        }

        // If naming or creating the file threw, file stays null and the camera is not opened,
        // though fileName may already hold the new name; request code 0 is used.
        if (file != null && file.exists()) {
            fragment.imageUri =
                    ScreenHelpers.getCameraFileUri(file, ContributeFragment.activityOf(fragment));
            AddressData.openCamera(
                    fragment.getRootParentFragment(), 0, fragment.imageUri);
        }
    }
}

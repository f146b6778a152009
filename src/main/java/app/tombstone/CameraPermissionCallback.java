/*
 * Handles the result of the camera permission request for a WordsSingleFragment. When the
 * permission is granted it calls WordsSingleFragment.launchCamera with the stored fragment. A
 * denial shows a toast only when the denial is permanent.
 */
package app.tombstone;

import com.belvevex.calligraphy.tombstone.WordsSingleFragment;

import app.base.PermissionCallbacks;
import app.util.ToastUtil;

public class CameraPermissionCallback implements PermissionCallbacks.PermissionCallback
{
    public final WordsSingleFragment fragment;
    
    public CameraPermissionCallback(WordsSingleFragment fragment)
    {
        this.fragment = fragment;
    }
    
    /**
     * Takes the permission name and does nothing. Only onGranted and onDenied react.
     */
    public void onPermissionGranted(final String requestedPermission)
    {
        // no-op
    }
    
    @Override
    public void onDenied(final String requestedPermission,
                                   final boolean permanentlyDenied)
    {
        // A denial that can still be retried is ignored here. Only a permanent one asks the user
        // to turn the permission on themselves.
        if (permanentlyDenied)
        {
            ToastUtil.showShort(fragment.getString(
                    StringIds.tombstone_please_open_camera_permission));
        }
    }
    
    @Override
    public void onGranted()
    {
        WordsSingleFragment.launchCamera(fragment);
    }
}

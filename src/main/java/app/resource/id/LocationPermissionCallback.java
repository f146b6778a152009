/*
 * Location permission callback. A grant does nothing, and a denial shows the activity's permission
 * tip with a fixed location message, through onDenied only when the denial is permanent.
 */
package app.resource.id;

import com.belvevex.calligraphy.basemvp.BaseActivity;
import com.belvevex.calligraphy.index.IndexFragment;

import app.base.PermissionCallbacks;

public class LocationPermissionCallback implements PermissionCallbacks.PermissionCallback
{
    public final BaseActivity activity;

    public LocationPermissionCallback(IndexFragment fragment, BaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onGranted()
    {
    }

    public void onPermissionDenied(String permission)
    {
        activity.showPermissionTip(permission, "书法雅集需要 LOCATION 权限");
    }

    @Override
    public void onDenied(String permission, boolean permanentlyDenied)
    {
        // With permanentlyDenied false this shows nothing, while onPermissionDenied shows the same
        // tip without that check.
        if (permanentlyDenied) {
            activity.showPermissionTip(permission, "书法雅集需要 LOCATION 权限");
        }
    }
}

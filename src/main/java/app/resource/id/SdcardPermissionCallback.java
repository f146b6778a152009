/*
 * Storage permission callback shaped like the location one, except that it shows its tip through
 * the fragment. A grant does nothing, and onDenied shows the tip only for a permanent denial.
 */
package app.resource.id;

import com.belvevex.calligraphy.index.IndexFragment;

import app.base.PermissionCallbacks;

public class SdcardPermissionCallback implements PermissionCallbacks.PermissionCallback
{
    public final IndexFragment fragment;

    public SdcardPermissionCallback(IndexFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onGranted()
    {
    }

    public void onPermissionDenied(String permission)
    {
        this.fragment.showPermissionTip(permission, "书法雅集需要 Sdcard 权限");
    }

    @Override
    public void onDenied(String permission, boolean permanentlyDenied)
    {
        // With permanentlyDenied false this returns silently, while onPermissionDenied shows the
        // tip without checking.
        if (permanentlyDenied) {
            fragment.showPermissionTip(permission, "书法雅集需要 Sdcard 权限");
        }
    }
}

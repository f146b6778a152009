/*
 * Groups Android permission strings by feature and gives each group a request code from 1000 to
 * 1007. permissionsByRequest maps each code back to its group, so a permission result callback can
 * look up what a code asked for. The map is filled once in the static initializer, when the class
 * is first loaded.
 */
package app.util;

import android.Manifest;
import android.util.SparseArray;

/** 权限检测 各项功能所需要的权限 */
public class PermissionGroups {

    public static final String[] PHONE_PERMISSIONS = {
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE };
    public static final String[] SMS_PERMISSIONS = {
            Manifest.permission.READ_SMS,
            Manifest.permission.SEND_SMS };
    public static final String[] CONTACT_PERMISSIONS = {
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS
    };
    public static final String[] CALENDAR_PERMISSIONS = {
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR };
    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION };
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    public static final String[] CAMERA_PERMISSIONS = {
            Manifest.permission.CAMERA};
    public static final String[] VIBRATE_PERMISSIONS = {
            Manifest.permission.VIBRATE};

    /**
     * The codes must stay distinct: SparseArray.put with an existing key replaces its value, so
     * two groups sharing a code would leave only the later group.
     */
    public static final int REQUEST_PHONE_PERMISSIONS = 1000;
    public static final int REQUEST_SMS_PERMISSIONS = 1001;
    public static final int REQUEST_CONTACT_PERMISSIONS = 1002;
    public static final int REQUEST_CALENDAR_PERMISSIONS = 1003;
    public static final int REQUEST_LOCATION_PERMISSIONS = 1004;
    public static final int REQUEST_STORAGE_PERMISSIONS = 1005;
    public static final int REQUEST_CAMERA_PERMISSIONS = 1006;
    public static final int REQUEST_VIBRATE_PERMISSIONS = 1007;

    /**
     * Keyed by request code: get(1005) returns STORAGE_PERMISSIONS, and an unknown code returns
     * null.
     */
    public static final SparseArray<String[]> permissionsByRequest = new SparseArray<>();

    static {
        permissionsByRequest.put(REQUEST_PHONE_PERMISSIONS, PHONE_PERMISSIONS);
        permissionsByRequest.put(REQUEST_SMS_PERMISSIONS, SMS_PERMISSIONS);
        permissionsByRequest.put(REQUEST_CONTACT_PERMISSIONS, CONTACT_PERMISSIONS);
        permissionsByRequest.put(REQUEST_CALENDAR_PERMISSIONS, CALENDAR_PERMISSIONS);
        permissionsByRequest.put(REQUEST_LOCATION_PERMISSIONS, LOCATION_PERMISSIONS);
        permissionsByRequest.put(REQUEST_STORAGE_PERMISSIONS, STORAGE_PERMISSIONS);
        permissionsByRequest.put(REQUEST_CAMERA_PERMISSIONS, CAMERA_PERMISSIONS);
        permissionsByRequest.put(REQUEST_VIBRATE_PERMISSIONS, VIBRATE_PERMISSIONS);
    }
}

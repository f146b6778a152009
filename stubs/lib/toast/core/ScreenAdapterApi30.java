/*
 * Stand-in for the toast library's toast for Android 11 and for apps without the notification
 * permission (hjq ToastUtils, not served here).
 */
package lib.toast.core;

import android.app.Application;

public class ScreenAdapterApi30 extends ScreenAdapter {

    public ScreenAdapterApi30(Application application) {
        super(application);
    }
}

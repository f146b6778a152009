/*
 * Stand-in for the toast library's toast for Android 7.1 (hjq ToastUtils, not served here), where
 * a toast shown after its window token has gone throws: the failure is dropped.
 */
package lib.toast.core;

import android.app.Application;

public class ScreenAdapterApi25 extends ScreenAdapter {

    public ScreenAdapterApi25(Application application) {
        super(application);
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (RuntimeException ignored) {
            // WindowManager$BadTokenException: the toast is lost, the app goes on
        }
    }
}

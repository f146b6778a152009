/*
 * Stand-in for the toast library's strategy (hjq ToastUtils, not served here): shows the latest
 * text on the bound toast, a short moment after it is asked for, so that a burst of texts shows
 * only the last one.
 */
package lib.toast.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

public class ToastHandler extends Handler {

    public static final int MSG_SHOW = 1;
    public static final int DELAY_MILLIS = 200;

    public Toast toast;
    public CharSequence pendingText;

    public ToastHandler() {
        super(Looper.getMainLooper());
    }

    public void bind(Toast toast) {
        this.toast = toast;
    }

    public int getDuration(CharSequence text) {
        return text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
    }

    public void show(CharSequence text) {
        pendingText = text;
        removeMessages(MSG_SHOW);
        sendEmptyMessageDelayed(MSG_SHOW, DELAY_MILLIS);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != MSG_SHOW || toast == null || pendingText == null) return;
        toast.setText(pendingText);
        toast.setDuration(getDuration(pendingText));
        toast.show();
    }
}

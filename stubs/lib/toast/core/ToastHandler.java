/*
 * Stand-in for the toast library's strategy (hjq ToastUtils, not served here): texts wait in a
 * queue; each shows on the bound toast for its duration before the next one.
 */
package lib.toast.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import java.util.ArrayDeque;

public class ToastHandler extends Handler {

    public static final int MSG_SHOW = 1;
    public static final int DELAY_MILLIS = 200;

    public Toast toast;
    public final ArrayDeque<CharSequence> pending = new ArrayDeque<>();

    public ToastHandler() {
        super(Looper.getMainLooper());
    }

    public void bind(Toast toast) {
        this.toast = toast;
    }

    /** How long a text stays, in milliseconds. */
    public int getDuration(CharSequence text) {
        return text.length() > 20 ? 3500 : 2000;
    }

    public void show(CharSequence text) {
        pending.add(text);
        if (!hasMessages(MSG_SHOW)) sendEmptyMessageDelayed(MSG_SHOW, DELAY_MILLIS);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != MSG_SHOW || toast == null || pending.isEmpty()) return;
        CharSequence text = pending.poll();
        toast.setText(text);
        toast.show();
        if (!pending.isEmpty()) sendEmptyMessageDelayed(MSG_SHOW, getDuration(text));
    }
}

/*
 * Stand-in for the toast library's toast (hjq ToastUtils, not served here): a Toast whose view's
 * android:id/message text view shows the text.
 */
package lib.toast.core;

import android.app.Application;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class ScreenAdapter extends Toast {

    public TextView messageView;

    public ScreenAdapter(Application application) {
        super(application);
    }

    @Override
    public void setView(View view) {
        super.setView(view);
        messageView = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
    }

    @Override
    public void setText(CharSequence text) {
        if (messageView != null) messageView.setText(text);
    }
}

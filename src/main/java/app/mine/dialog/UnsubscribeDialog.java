/*
 * Shows a confirm dialog before an unfollow. contentView is public so the caller can set the
 * message, and confirmListener is set by the caller before the confirm button is tapped.
 */
package app.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.TextView;

import com.belvevex.calligraphy.R;

/**
 * Asks before an unfollow. Confirm hands BUTTON_POSITIVE to confirmListener; cancel only closes.
 */
public class UnsubscribeDialog extends Dialog {

    public TextView contentView;
    public DialogInterface.OnClickListener confirmListener;

    /**
     * The window feature is requested before setContentView, as Android requires. Both button
     * listeners are wired here, so the dialog works without any call other than setting the
     * fields.
     */
    public UnsubscribeDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mine_dialog_unsubscribe);
        contentView = findViewById(R.id.tv_unsubscribe_content_mine);
        findViewById(R.id.tv_unsubscribe_cancel_mine).setOnClickListener(v -> dismiss());
        // The dialog is dismissed before the listener runs, so the listener sees it already
        // closed. With no listener set, confirm acts the same as cancel.
        findViewById(R.id.tv_unsubscribe_confirm_mine).setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
            }
        });
    }
}

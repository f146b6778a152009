package app.res.style;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

/**
 * Dialog that also reports every touch it handles to dismissListener, in addition to the normal
 * dismiss path.
 */
public class TouchDismissDialog extends Dialog {
    /**
     * Must be assigned before the dialog is shown, because a handled touch calls it without a null
     * check.
     */
    public DialogInterface.OnDismissListener dismissListener;
    public TouchDismissDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        // A touch that the dialog handled (e.g. outside it) is reported as a dismiss
        if (handled) {
            dismissListener.onDismiss(this);
        }
        return handled;
    }
}

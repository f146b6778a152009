/*
 * Passes a dialog's dismiss callback on to a listener kept in a public field, and does nothing
 * while that field is null.
 */
package app.res.style;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

public class DismissListenerWrapper implements DialogInterface.OnDismissListener {
    public DialogInterface.OnDismissListener listener;
    public DismissListenerWrapper(@NonNull DialogInterface.OnDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The local copy makes the null check and the call use the same reference.
        DialogInterface.OnDismissListener listener = this.listener;
        if (null != listener) {
            listener.onDismiss(dialog);
        }
    }
}

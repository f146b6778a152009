/*
 * Forwards dialog dismiss events to a wrapped listener held in a public, replaceable field.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

public class DismissListenerWrapper
        implements DialogInterface.OnDismissListener {

    public DialogInterface.OnDismissListener listener;

    public DismissListenerWrapper(@NonNull DialogInterface.OnDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The field is public, so it can be cleared after construction despite the @NonNull
        // parameter; a null listener turns dismissal into a no-op.
        if (listener != null) {
            listener.onDismiss(dialog);
        }
    }
}

/*
 * Forwards dialog cancel events to a wrapped listener and skips the call when that listener is
 * null.
 */
package app.widget;

import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;

import androidx.annotation.NonNull;

public class CancelListenerDelegate implements OnCancelListener {

    /**
     * Public and reassignable, so the target can be swapped or cleared after construction.
     */
    public OnCancelListener delegate;

    public CancelListenerDelegate(@NonNull OnCancelListener delegate) {
        this.delegate = delegate;
    }

    public void onCancel(DialogInterface dialog) {
        if (delegate != null) {
            delegate.onCancel(dialog);
        }
    }

}

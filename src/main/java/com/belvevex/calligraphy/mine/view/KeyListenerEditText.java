/*
 * An EditText that reports every key event it dispatches to one optional listener before handling
 * the event as usual. The listener only observes the event: its method returns nothing, so it
 * cannot consume the event, and the normal result from the superclass is always returned.
 */
package com.belvevex.calligraphy.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class KeyListenerEditText extends AppCompatEditText {

    /**
     * Only one listener is held; setting a new one replaces the old one, and null turns the
     * reporting off.
     */
    public OnKeyDownListener keyListener;

    public KeyListenerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (keyListener != null) {
            // Runs for every dispatched event, down and up alike, so a listener that wants only
            // key presses must check the event's action itself.
            keyListener.onKeyEvent(event);
        }
        // The result comes only from the default dispatch, so the listener cannot change whether
        // the event counts as handled.
        return super.dispatchKeyEvent(event);
    }

    public void setOnKeyDownListener(OnKeyDownListener listener) {
        keyListener = listener;
    }

    /**
     * The callback receives the raw KeyEvent on the thread that dispatched it.
     */
    public interface OnKeyDownListener {
        void onKeyEvent(KeyEvent event);

    }
}

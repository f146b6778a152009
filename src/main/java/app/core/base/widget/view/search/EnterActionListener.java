package app.core.base.widget.view.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Turns the keyboard's search, done or enter key into one onEnter call.
 */
public class EnterActionListener implements TextView.OnEditorActionListener {

    public OnEnterListener onEnterListener;

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean enter = actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
        if (!enter || onEnterListener == null) return false;
        onEnterListener.onEnter();
        return true;
    }
}

/*
 * Picks out the editor actions that mean "enter" and passes them to a replaceable listener field.
 */
package app.core.base.widget.view.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Hands the keyboard's search, done or enter key of a SearchBar's input on to onEnterListener.
 */
public class EnterActionListener implements TextView.OnEditorActionListener {
    public OnEnterListener onEnterListener;

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Soft-keyboard search and done count as enter. A hardware enter counts only on
        // ACTION_DOWN, so its up event does not handle the same press again.
        boolean enter = actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN);
        if (enter && onEnterListener != null) {
            return onEnterListener.onEnter();
        }
        // Other actions, such as IME_ACTION_NEXT, and a missing listener return false, which
        // leaves the TextView's default handling in place.
        return false;
    }
}

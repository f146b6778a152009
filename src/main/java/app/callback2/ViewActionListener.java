/*
 * Callback contract reporting an action id with its source view and list position.
 */
package app.callback2;

import android.view.View;

public interface ViewActionListener{

    void onAction(int actionId, View view, int position);
}

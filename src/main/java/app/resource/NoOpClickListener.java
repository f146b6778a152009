/*
 * Provides one shared click listener that ignores every click; it has no state.
 */
package app.resource;

import android.view.View;

public final class NoOpClickListener  implements android.view.View.OnClickListener {

    public static final NoOpClickListener instance = new NoOpClickListener();

    private NoOpClickListener() {
    }

    @Override
    public final void onClick(View it) {
    }
}

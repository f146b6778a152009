/*
 * Nests the Callback that PlaceholderWrapper invokes with a placeholder's view right after showing
 * it.
 */
package app.placeholder;

import android.view.View;

import androidx.annotation.NonNull;

public interface PlaceholderListener{

    interface Callback{
        void onPlaceholderClick(@NonNull View view);
    }

}

/*
 * Holds one layout id from the app's R class, used for the nine-grid save image dialog.
 */
package app.ninegrid.res;

import com.belvevex.calligraphy.R;

public final class LayoutIds {
    public static final int nine_grid_dialog_save_image = R.layout.nine_grid_dialog_save_image;
}

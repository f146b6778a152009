/*
 * Holds the two string ids from the app's R class for reporting a nine-grid image save's success
 * or failure.
 */
package app.ninegrid.res;

import com.belvevex.calligraphy.R;

public final class StringIds {
    public static final int nine_grid_save_success = R.string.nine_grid_save_success;
    public static final int nine_grid_save_failure = R.string.nine_grid_save_failure;
}

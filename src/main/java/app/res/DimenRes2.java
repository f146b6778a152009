/*
 * Copies six dimension ids from the app's R class. Each is an id, not a size, and must be resolved
 * through Resources to get pixels.
 */
package app.res;

import com.belvevex.calligraphy.R;

public final class DimenRes2 {
    public static final int account_change_login_height = R.dimen.account_change_login_height;
    public static final int account_change_login_margin = R.dimen.account_change_login_margin;
    public static final int account_sticky_header_height = R.dimen.account_sticky_header_height;
    public static final int divider_h_1px = R.dimen.divider_h_1px;
    public static final int horizontal_gap = R.dimen.horizontal_gap;
    /**
     * toast_text_size is read from R.dimen like the rest, so it too must be resolved before it can
     * be used as a text size.
     */
    public static final int toast_text_size = R.dimen.toast_text_size;
}

/*
 * Re-exports layout ids from the app's R: the empty and error placeholders and a divider.
 */
package app;

import com.belvevex.calligraphy.R;

public final class Layouts {
    public static final int placeholder_empty_layout = R.layout.placeholder_empty_layout;
    public static final int placeholder_error_layout = R.layout.placeholder_error_layout;
    // NaviMenu (daily)
    public static final int v_divider_1px = R.layout.v_divider_1px;
}

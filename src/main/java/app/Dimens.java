/*
 * Re-exports the app R's dimension ids under the same names for code in this package.
 */
package app;

import com.belvevex.calligraphy.R;

public final class Dimens {
    public static final int navi_menu_text_size = R.dimen.navi_menu_text_size;
    public static final int navi_menu_text_width = R.dimen.navi_menu_text_width;
    public static final int app_navi_bar_height = R.dimen.app_navi_bar_height;
}

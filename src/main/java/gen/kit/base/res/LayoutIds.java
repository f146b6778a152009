/*
 * Re-exports the navigation bar's layout id from the app's R class.
 */
package gen.kit.base.res;

import com.belvevex.calligraphy.R;

public final class LayoutIds {
    public static final int app_navi_bar = R.layout.app_navi_bar;
}

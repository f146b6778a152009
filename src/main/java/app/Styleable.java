/*
 * The NaviMenu styleable array and its select_index attribute index, from the app's R.
 */
package app;

import com.belvevex.calligraphy.R;

public final class Styleable {
    public static final int[] NaviMenu = R.styleable.NaviMenu;
    public static final int NaviMenu_select_index = R.styleable.NaviMenu_select_index;
}

/*
 * Holds the divider colour id; resolve it with a Context before drawing.
 */
package app.core.base.widget;

import com.belvevex.calligraphy.R;

public final class Colors {
    public static final int divider = R.color.divider;
}

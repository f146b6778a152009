/*
 * Copies three layout ids from the app's R class. Each field keeps its R entry's name and can be
 * passed wherever a layout id is inflated.
 */
package app.market;

import com.belvevex.calligraphy.R;

/** The address picker's layouts. */
public final class LayoutRes {
    public static final int market_view_address_picker = R.layout.market_view_address_picker;
    public static final int market_item_address_picker = R.layout.market_item_address_picker;
    public static final int market_view_title_edit_text = R.layout.market_view_title_edit_text;
}

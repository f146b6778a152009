/*
 * Holds the layout ids for the shared widgets to inflate: search_bar, dialog_layout,
 * bottom_option_dialog and its item, the 1px divider, the quick text layouts and setting_item.
 */
package app.core.base.widget;

import com.belvevex.calligraphy.R;

public final class Layouts {
    public static final int search_bar = R.layout.search_bar;
    public static final int dialog_layout = R.layout.dialog_layout;
    public static final int bottom_option_dialog = R.layout.bottom_option_dialog;
    public static final int bottom_option_dialog_item = R.layout.bottom_option_dialog_item;
    public static final int h_divider_1px = R.layout.h_divider_1px;
    public static final int quick_item_text = R.layout.quick_item_text;
    public static final int quick_text_layout = R.layout.quick_text_layout;
    public static final int setting_item = R.layout.setting_item;
}

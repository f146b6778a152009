/*
 * Copies the word-setting screens' layout ids from the app's R class under their R names. The
 * fields cover dialogs, search pages and their list items, the edit activity and its panels, and
 * the works screens and items. Callers inflate with these ints in place of the R fields. Every
 * field name matches its R entry exactly, so renaming either side alone breaks compilation. The
 * class is a holder of static ids only.
 */
package app.resource;

import com.belvevex.calligraphy.R;

/**
 * The layouts of the word-setting screens and dialogs.
 */
public final class LayoutIds {
    /**
     * The flow dialog and its list item are two ids; the item layout is meant for the rows inside
     * that dialog's list.
     */
    public static final int setword_dialog_flow = R.layout.setword_dialog_flow;
    public static final int setword_dialog_flow_rv_item = R.layout.setword_dialog_flow_rv_item;
    /**
     * The search fragment has two row layouts, one for results and one for hot entries, and they
     * are not interchangeable.
     */
    public static final int setword_fragment_search = R.layout.setword_fragment_search;
    public static final int setword_search_rv_item = R.layout.setword_search_rv_item;
    public static final int setword_search_hot_rv_item = R.layout.setword_search_hot_rv_item;
    public static final int setword_activity_edit = R.layout.setword_activity_edit;
    public static final int setword_activity_works = R.layout.setword_activity_works;
    /**
     * The edit dialogs each have their own layout, covering erase paint, fill paint, font color,
     * share, space and font size, and the font color list items have a separate id.
     */
    public static final int setword_dialog_edit_earse_paint = R.layout.setword_dialog_edit_earse_paint;
    public static final int setword_dialog_edit_fill_paint = R.layout.setword_dialog_edit_fill_paint;
    public static final int setword_dialog_edit_font_color = R.layout.setword_dialog_edit_font_color;
    public static final int setword_dialog_edit_share = R.layout.setword_dialog_edit_share;
    public static final int setword_dialog_edit_space = R.layout.setword_dialog_edit_space;
    public static final int setword_dialog_font_color_rv_item = R.layout.setword_dialog_font_color_rv_item;
    public static final int setword_dialog_font_size = R.layout.setword_dialog_font_size;
    /**
     * Field names copy their R entries character for character, as they must, since each is looked
     * up by that exact name.
     */
    public static final int setword_edit_layout_sel_rv_iem = R.layout.setword_edit_layout_sel_rv_iem;
    public static final int setword_edit_rv_share_item = R.layout.setword_edit_rv_share_item;
    public static final int setword_fragment_edit_search_word = R.layout.setword_fragment_edit_search_word;
    public static final int setword_fragment_edit_search_word_list = R.layout.setword_fragment_edit_search_word_list;
    /**
     * The three vs_layout ids are separate entries: a base layout, a font one and a setting one.
     */
    public static final int setword_vs_layout = R.layout.setword_vs_layout;
    public static final int setword_vs_layout_font = R.layout.setword_vs_layout_font;
    public static final int setword_vs_layout_setting = R.layout.setword_vs_layout_setting;
    public static final int setword_activity_origin = R.layout.setword_activity_origin;
    /**
     * The works group splits into a fragment, a show activity and two item layouts, one for a work
     * and one for the add entry.
     */
    public static final int setword_fragment_works = R.layout.setword_fragment_works;
    public static final int setword_activity_show_works = R.layout.setword_activity_show_works;
    public static final int setword_works_item = R.layout.setword_works_item;
    public static final int setword_works_add_item = R.layout.setword_works_add_item;

    /**
     * The private constructor stops instances from being created, so the class is used only
     * through its static fields.
     */
    private LayoutIds() {
    }
}

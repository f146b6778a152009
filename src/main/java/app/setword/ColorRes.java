/*
 * Holds six colour ids from R. Callers resolve each to an ARGB value through Resources or
 * ContextCompat, since the fields are ids, not colours.
 */
package app.setword;

import com.belvevex.calligraphy.R;

/**
 * The colours of the editor's font colour picker.
 */
public final class ColorRes {
    public static final int pager_title_select = R.color.pager_title_select;
    public static final int black = R.color.black;
    public static final int white = R.color.white;
    public static final int index_card = R.color.index_card;
    public static final int setword_gree = R.color.setword_gree;
    public static final int setword_red = R.color.setword_red;

    /**
     * Blocks instantiation; only the static ids are used.
     */
    private ColorRes() {
    }
}

/*
 * Holds the layout ids of the dictionary UI under their R names: the gallery and its item, the
 * multi and single word layouts, a test layout, and the history rows with their header.
 */
package app.dictionary.ui;

import com.belvevex.calligraphy.R;

public final class LayoutRes2 {
    public static final int dic_frag_gallery_item = R.layout.dic_frag_gallery_item;
    public static final int dic_frag_word_gallery = R.layout.dic_frag_word_gallery;
    public static final int dic_multi_svg_word = R.layout.dic_multi_svg_word;
    public static final int dic_single_word_grid = R.layout.dic_single_word_grid;
    public static final int dictionary_frag_test = R.layout.dictionary_frag_test;
    public static final int dictionary_history_item = R.layout.dictionary_history_item;
    public static final int dictionary_history_item_header = R.layout.dictionary_history_item_header;
}

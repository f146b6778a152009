/*
 * Holds the dictionary screen's string ids under their R names: download success, index title,
 * location lost, origin, and the search texts with their cancel, clear-history and error entries,
 * plus words_hd. Each is an id to resolve before display.
 */
package app.dictionary.ui;

import com.belvevex.calligraphy.R;

public final class StringRes {
    public static final int dictionary_download_success = R.string.dictionary_download_success;
    public static final int dictionary_index_title = R.string.dictionary_index_title;
    public static final int dictionary_location_lost = R.string.dictionary_location_lost;
    public static final int dictionary_origin = R.string.dictionary_origin;
    public static final int dictionary_search = R.string.dictionary_search;
    public static final int dictionary_search_cancel = R.string.dictionary_search_cancel;
    public static final int dictionary_search_clear_his = R.string.dictionary_search_clear_his;
    public static final int dictionary_search_error_type = R.string.dictionary_search_error_type;
    public static final int dictionary_words_hd = R.string.dictionary_words_hd;
}

/*
 * Holds one R.dimen id under its own name for the dictionary.
 */
package app.core.base.dictionary;

import com.belvevex.calligraphy.R;

public final class DimenRes {
    public static final int dic_word_multi_h_margin = R.dimen.dic_word_multi_h_margin;
}

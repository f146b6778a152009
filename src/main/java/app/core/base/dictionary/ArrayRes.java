/*
 * Holds one R.array id under its own name for the dictionary.
 */
package app.core.base.dictionary;

import com.belvevex.calligraphy.R;

public final class ArrayRes {
    public static final int dic_words_title = R.array.dic_words_title;
}

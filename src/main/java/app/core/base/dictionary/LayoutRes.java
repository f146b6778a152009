/*
 * Holds the dictionary activity and fragment layout ids under their R names.
 */
package app.core.base.dictionary;

import com.belvevex.calligraphy.R;

public final class LayoutRes {
    public static final int dictionary_activity = R.layout.dictionary_activity;
    public static final int dictionary_fragment = R.layout.dictionary_fragment;
}

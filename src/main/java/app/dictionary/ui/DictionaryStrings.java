/*
 * Holds one compile-time int constant, inlined into any class that reads it.
 */
package app.dictionary.ui;

public final class DictionaryStrings {
    public static final int dic_words_title = 2130903044;
}

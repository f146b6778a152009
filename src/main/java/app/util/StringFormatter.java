package app.util;

import java.util.Locale;

/**
 * String.format with fixed digits, whatever the phone's language.
 */
public final class StringFormatter {
    public static String format(String pattern, Object[] args) {
        return String.format(Locale.US, pattern, args);
    }
}

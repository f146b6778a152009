package app.common.text.helper;

/**
 * Starts the text of a message or a name.
 */
public final class ExceptionLogger {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}

package app.support.text.helper;

/**
 * Builders for log lines, started with their prefix.
 */
public final class ExceptionLogger {

    private ExceptionLogger() {
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuffer newBuffer(String prefix) {
        return new StringBuffer(prefix);
    }
}

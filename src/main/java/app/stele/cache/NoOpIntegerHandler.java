package app.stele.cache;

import app.base.FileSink;

/**
 * Discards every value. A non-Integer argument makes the cast throw ClassCastException.
 */
public final class NoOpIntegerHandler implements FileSink {
    public static final NoOpIntegerHandler INSTANCE = new NoOpIntegerHandler();

    private NoOpIntegerHandler() {
    }

    @Override
    public final void write(Object obj) {
        Integer param = (Integer) obj;
    }
}

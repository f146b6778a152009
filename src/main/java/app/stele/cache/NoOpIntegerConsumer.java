package app.stele.cache;

import app.base.FileSink;

/**
 * Discards every value. A non-Integer argument makes the cast throw ClassCastException.
 */
public final class NoOpIntegerConsumer implements FileSink {
    public static final NoOpIntegerConsumer INSTANCE = new NoOpIntegerConsumer();

    private NoOpIntegerConsumer() {
    }

    @Override
    public final void write(Object obj) {
        Integer param = (Integer) obj;
    }
}

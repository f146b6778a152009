/*
 * Singleton ResultConsumer that discards Integer results; a non-Integer argument fails the cast
 * with ClassCastException.
 */
package app.stele.cache;

import app.base.ResultConsumer;

public final class NoOpIntegerHandler implements ResultConsumer {
    public static final NoOpIntegerHandler INSTANCE = new NoOpIntegerHandler();

    private NoOpIntegerHandler() {
    }

    @Override
    public final void accept(Object obj) {
        Integer param = (Integer) obj;
    }
}

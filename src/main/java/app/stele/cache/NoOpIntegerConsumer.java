/*
 * Shared ResultConsumer that casts its argument to Integer, throwing ClassCastException for any
 * other type, and ignores the value.
 */
package app.stele.cache;

import app.base.ResultConsumer;

public final class NoOpIntegerConsumer implements ResultConsumer {
    public static final NoOpIntegerConsumer INSTANCE = new NoOpIntegerConsumer();

    private NoOpIntegerConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        Integer param = (Integer) obj;
    }
}

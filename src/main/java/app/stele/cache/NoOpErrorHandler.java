/*
 * Singleton RxJava Consumer that accepts a Throwable and drops it; the private constructor leaves
 * INSTANCE as the only instance.
 */
package app.stele.cache;

import io.reactivex.functions.Consumer;

public final class NoOpErrorHandler implements Consumer {
    public static final NoOpErrorHandler INSTANCE = new NoOpErrorHandler();

    private NoOpErrorHandler() {
    }

    // Ignores the error.
    @Override
    public final void accept(Object obj) {
        Throwable param = (Throwable) obj;
    }
}

/*
 * Single-method factory whose call takes no arguments and, unlike Callable, declares no checked
 * exception.
 */
package app.net.rx.function;

public interface Supplier<T> {
    T call();
}

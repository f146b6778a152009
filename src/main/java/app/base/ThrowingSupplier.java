/*
 * Supplier-style callback whose get may throw any checked Exception to its caller.
 */
package app.base;

public interface ThrowingSupplier<T> {
    T get() throws Exception;
}

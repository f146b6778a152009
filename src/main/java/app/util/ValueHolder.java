package app.util;

/**
 * Carries no state; the constructor argument is ignored.
 */
public final class ValueHolder<T> {
	public ValueHolder(T t) {}
}

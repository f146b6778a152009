/*
 * Like ItemFilter, but the test can also store an output value in the given Box.
 */
package app.util;

public interface ItemFilterWithResult<T, R> {
	public boolean acceptWithResult(int index, T element, Box<R> result);
}

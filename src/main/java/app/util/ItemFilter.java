/*
 * Tests an element together with its index and returns true to accept it.
 */
package app.util;

public interface ItemFilter<T> {
	public boolean accept(int index, T element);
}

/*
 * Holds one value in a public field; ItemFilterWithResult writes its result into one.
 */
package app.util;

/** box，用于闭包中的引用传递 */
public class Box<T> {
	public T t;
	public Box(T t) {
		this.t = t;
	}
}

/*
 * Mutable holder for a value, its display text and a position.
 */
package app.account.ui;

public class ValueHolder<T> {
    public T value;
    public String text = "";
    public int position;
}

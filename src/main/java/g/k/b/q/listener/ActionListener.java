/*
 * Declares a single callback, dispatch, that takes no input and returns nothing.
 */
package g.k.b.q.listener;

public interface ActionListener {
    void dispatch();
}

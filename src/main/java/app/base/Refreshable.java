/*
 * Declares one no-argument refresh call; the Item-bounded type parameter T appears in no method.
 */
package app.base;

public interface Refreshable<T extends Item> {

    void refresh();
}

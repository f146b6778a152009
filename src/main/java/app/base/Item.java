/*
 * Marker interface with no methods, used as the bound on Refreshable's type parameter.
 */
package app.base;

public interface Item {
}

/*
 * Declares an empty class with no fields or methods.
 */
package app.stele.cache.util;

public class EmptyHolder {
}

/*
 * Declares an empty marker interface with no members at all.
 */
package app.stele.mvp;

public interface ActionMarker {
}

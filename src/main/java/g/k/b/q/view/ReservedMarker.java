/*
 * An interface with no members, usable only as a type tag.
 */
package g.k.b.q.view;

public interface ReservedMarker {
}

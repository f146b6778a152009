/*
 * Empty interface with no members, so implementing it only tags a type.
 */
package core.base;

public interface Marker {
}

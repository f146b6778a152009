/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package app.mine.contract;

public interface SearchMarker {
}

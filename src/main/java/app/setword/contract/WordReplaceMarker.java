/*
 * Empty marker interface; it declares no members of its own.
 */
package app.setword.contract;

public interface WordReplaceMarker {

}

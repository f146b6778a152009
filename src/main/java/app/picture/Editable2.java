/*
 * Empty interface declaring no methods, so implementing it adds nothing.
 */
package app.picture;

public interface Editable2 {
}

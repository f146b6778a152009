/*
 * Empty abstract class; subclasses inherit no fields or methods from it.
 */
package app.picture;

public abstract class PictureBase {
}

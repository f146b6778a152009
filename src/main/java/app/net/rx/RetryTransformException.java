/*
 * Checked exception type with no fields or constructors of its own.
 */
package app.net.rx;

public class RetryTransformException extends Exception {
}

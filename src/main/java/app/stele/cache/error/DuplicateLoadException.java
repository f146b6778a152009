/*
 * Unchecked error that SteleImageCache raises when a tracker's latch is still armed.
 */
package app.stele.cache.error;

public class DuplicateLoadException extends IllegalStateException {
    public DuplicateLoadException(String msg) {
        super(msg);
    }
}

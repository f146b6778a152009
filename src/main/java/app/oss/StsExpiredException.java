/*
 * Checked exception StsOssManager raises when another caller already holds the refresh flag; its
 * retry logic recognizes it by type.
 */
package app.oss;

public class StsExpiredException extends IllegalAccessException {

    public StsExpiredException(String s) {
        super(s);
    }

}

/*
 * Checked exception that carries an integer code next to its message, read back through getCode.
 */
package app.net.rx;

public class CodedException extends Exception {

    public int code;

    public CodedException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

/*
 * Mutable box around a single String, exposed as a public field.
 */
package app.account.model;

public class StringHolder {
    public String value;
    public StringHolder(String value) {
        this.value = value;
    }
}

/*
 * Holds one compile-time int constant, svg_template, read by name.
 */
package app.dictionary.ui;

public final class RawResources {

    public static final int svg_template = 2131689472;
}

/*
 * Holds one int constant that javac inlines into each caller.
 */
package app.res.style;

public final class Strings {
    public static final int softinput_keyboard = 2131951618;

}

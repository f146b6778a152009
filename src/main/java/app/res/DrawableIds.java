/*
 * Holds one compile-time int constant, ic_launcher, in a final class.
 */
package app.res;

public final class DrawableIds {

    /**
     * Java inlines this literal into callers, so changing it requires recompiling them.
     */
    public static final int ic_launcher = 2131623947;
}

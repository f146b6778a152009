/*
 * Binds names to fixed int values in the same way as DrawableRes2. Every field is
 * inline-initialized except btn_add, which the static block sets so that readers fetch it at run
 * time. Values rise strictly in declaration order, from 2131623936 to 2131623955.
 */
package app.resource;

public final class IdRes2 {
    public static final int add = 2131623936;
    public static final int add_works = 2131623937;
    public static final int back_last = 2131623938;
    public static final int bottom_bg = 2131623939;
    public static final int btn_add;
    public static final int cancel = 2131623941;
    public static final int down = 2131623942;
    public static final int dropdownsp = 2131623943;
    public static final int erase = 2131623944;
    public static final int fill = 2131623945;
    public static final int font = 2131623946;
    public static final int ic_launcher = 2131623947;
    public static final int layout = 2131623951;
    public static final int lock = 2131623952;
    public static final int moreshow = 2131623953;
    public static final int search = 2131623954;
    public static final int setting = 2131623955;

    // Assigned here rather than inline so the value is not a compile-time constant.
    static {
        btn_add = 2131623940;
    }
}

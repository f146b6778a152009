/*
 * Copies two array resource ids from the app's R class; callers resolve them through Resources to
 * get the array contents.
 */
package app.res;

import com.belvevex.calligraphy.R;

public final class ArrayRes {
    public static final int account_cities_usually = R.array.account_cities_usually;
    public static final int account_phone_codes = R.array.account_phone_codes;
}

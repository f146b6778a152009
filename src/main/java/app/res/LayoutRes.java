/*
 * Copies the four account login layout ids from the app's R class under their R names.
 */
package app.res;

import com.belvevex.calligraphy.R;

public final class LayoutRes {
    public static final int account_fragment_country_code = R.layout.account_fragment_country_code;
    public static final int account_fragment_login = R.layout.account_fragment_login;
    public static final int account_fragment_other_login = R.layout.account_fragment_other_login;
    public static final int account_fragment_phone_login = R.layout.account_fragment_phone_login;
}

/*
 * Re-exports the app R's layout ids for the account login, SMS verification and privacy screens,
 * under their own resource names, for code in this package.
 */
package app.account;

import com.belvevex.calligraphy.R;

public final class LayoutIds {
    public static final int account_fragment_phone_login = R.layout.account_fragment_phone_login;
    public static final int account_fragment_pwd_login = R.layout.account_fragment_pwd_login;
    public static final int account_fragment_sms_verify = R.layout.account_fragment_sms_verify;
    public static final int account_privacy_fragment = R.layout.account_privacy_fragment;
    public static final int account_sms_login = R.layout.account_sms_login;
}

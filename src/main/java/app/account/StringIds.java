/*
 * The string id account_login_sms from the app's R, same name.
 */
package app.account;

import com.belvevex.calligraphy.R;

public final class StringIds {
    public static final int account_login_sms = R.string.account_login_sms;
}

/*
 * Despite the class name, every field here is a string resource id read from R.string, not a code
 * returned by a payment. Callers pass these ids to getString or a toast to get the text. The
 * fields cover login, privacy, SMS verification, payment outcomes and error messages. Each must
 * match its R entry's name exactly, so renaming a string resource without changing this class
 * breaks compilation.
 */
package app.res;

import com.belvevex.calligraphy.R;

public final class PayResultCode {
    public static final int account_login = R.string.account_login;
    public static final int account_login_other = R.string.account_login_other;
    public static final int account_login_pwd = R.string.account_login_pwd;
    public static final int account_login_succeed = R.string.account_login_succeed;
    public static final int account_not_install_wx = R.string.account_not_install_wx;
    /**
     * The three pay fields are message string ids, one per outcome name, and are not numeric
     * result values.
     */
    public static final int account_pay_cancel = R.string.account_pay_cancel;
    public static final int account_pay_deny = R.string.account_pay_deny;
    public static final int account_pay_success = R.string.account_pay_success;
    public static final int account_privacy = R.string.account_privacy;
    /**
     * account_privacy_format is the id of a string that callers format with their own arguments;
     * the id by itself carries no text.
     */
    public static final int account_privacy_format = R.string.account_privacy_format;
    public static final int account_privacy_tip = R.string.account_privacy_tip;
    public static final int account_sms_send = R.string.account_sms_send;
    public static final int account_sms_token_empty = R.string.account_sms_token_empty;
    public static final int account_sms_verify_navi = R.string.account_sms_verify_navi;
    public static final int account_sms_verify_tips = R.string.account_sms_verify_tips;
    public static final int account_usual_locale = R.string.account_usual_locale;
    public static final int account_wx_failed = R.string.account_wx_failed;
    public static final int account_wx_succed = R.string.account_wx_succed;
    /**
     * The errcode fields are also string ids from R.string, despite their prefix, and are not
     * error numbers.
     */
    public static final int errcode_unknown = R.string.errcode_unknown;
    public static final int errcode_unsupported = R.string.errcode_unsupported;
}

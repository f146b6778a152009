/*
 * Stand-in for the one-key login SDK (ShanYan, a vendor download that is not served here). It is a
 * sign-in service: this stand-in never has a carrier token to give, so its init reports a failure
 * and the app keeps to its phone number and SMS code login.
 */
package lib.sms.sdk;

import android.content.Context;

import lib.sms.sdk.listener.VerifyListener;

public final class VerifySdk {

    /** The vendor's code for a failed init. */
    public static final int CODE_INIT_FAILED = 1023;

    private static final VerifySdk INSTANCE = new VerifySdk();

    private boolean debug;
    private VerifyListener listener;

    private VerifySdk() {
    }

    public static VerifySdk getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void init(Context context, String appId, InitListener listener) {
        listener.onResult(CODE_INIT_FAILED, "one-key login is not available on this device");
    }

    /** The carrier's login page: never available here, so the caller hears of the failure. */
    public void openLoginAuth(InitListener listener) {
        listener.onResult(CODE_INIT_FAILED, "one-key login is not available on this device");
    }

    /** Closes the carrier's login page: none is ever open here. */
    public void finishAuthActivity() {
    }

    public void removeAllListener() {
        listener = null;
    }

    public void setListener(VerifyListener listener) {
        this.listener = listener;
    }

    public interface InitListener {
        void onResult(int code, String result);
    }
}

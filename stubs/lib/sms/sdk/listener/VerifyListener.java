/*
 * Stand-in for the one-key login SDK's listener type (ShanYan, not served here).
 */
package lib.sms.sdk.listener;

public interface VerifyListener {
    void onResult(int code, String result);
}

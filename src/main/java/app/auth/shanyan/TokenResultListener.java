/*
 * Turns the SDK's token callback into a success or failure report to the owning AuthTask, tagged
 * with requestId. A JSON result with a non-empty token and the success code goes to
 * onTokenSuccess. A missing token key, any other code, a null result or a thrown exception goes to
 * onTokenFailure. A failure report carries an error code, a built result, a code string, a
 * description and the milliseconds elapsed since owner.startUptime.
 */
package app.auth.shanyan;

import android.os.SystemClock;

import com.cmic.sso.sdk.auth.TokenListener;

import org.json.JSONObject;

import app.auth.sdk.log.LogUtils;
import app.common.base.logging.ExceptionLogger;
import support.core.base.util.result.CollectionUtils;

public class TokenResultListener implements TokenListener {
    public final String requestId;
    public final AuthTask owner;

    @Override
    public void onGetTokenComplete(int i, JSONObject jobj) {
        try {
            if (jobj != null) {
                // The token is a credential, so it is left out of the log
                JSONObject logged = new JSONObject(jobj.toString());
                logged.remove("token");
                LogUtils.debug("ProcessShanYanLogger", "onGetTokenComplete--jobj=" + logged.toString()+"_i="+i);
                if (jobj.has("token")) {
                    String token =jobj.optString("token");
                    // optInt returns 0 when resultCode is absent or not a number, which sends the
                    // result to the failure branch.
                    int resultcode = jobj.optInt("resultCode");

                    // 103000 is the success result code
                    if (!token.isEmpty()&&resultcode == 103000) {
                        owner.onTokenSuccess(requestId, token, "", "1");
                    } else {
                        String resultstr = jobj.toString();
                        String errstr = "getPhoneInfo()" + resultstr;
                        // The SDK's own resultCode is forwarded as text beside the 2003 error.
                        // Elapsed time is uptime minus owner.startUptime, so a start at 5000 ms
                        // and a callback at 5800 ms report 800.
                        owner.onTokenFailure(2003, requestId, CollectionUtils.buildResult(2003, CollectionUtils.getResultDesc(jobj), errstr), 11, resultcode + "", CollectionUtils.getInnerDesc(jobj), SystemClock.uptimeMillis() - owner.startUptime);

                    }
                } else {
                    String resultstr = jobj.toString();
                    String errstr = "getPhoneInfo()" + resultstr;
                    // With no token key, 2003 takes the place of the SDK code.
                    owner.onTokenFailure(2003, requestId, CollectionUtils.buildResult(2003, CollectionUtils.getResultDesc(jobj), errstr), 11, 2003 + "", CollectionUtils.getInnerDesc(jobj), SystemClock.uptimeMillis() - owner.startUptime);
                }
            } else {
                // jobj is null in this branch, so errstr becomes "getPhoneInfo()null".
                String resultstr = jobj != null ? jobj.toString() : null;
                String errstr = "getPhoneInfo()" + resultstr;
                owner.onTokenFailure(2003, requestId, CollectionUtils.buildResult(1023, "SDK获取token失败", errstr), 11, 2003 + "", "SDK获取token失败", SystemClock.uptimeMillis() - owner.startUptime);
            }
        } catch (Exception e) {
            ExceptionLogger.log(e, ExceptionLogger.describe(e, "mCMCCAuth--Exception_e="), "ExceptionShanYanTask");
            // An exception from the JSON copy or from an owner callback is reported as 1014, with
            // the exception's simple class name as the description.
            String simpleName = e.getClass().getSimpleName();
            owner.onTokenFailure(1014, requestId, ExceptionLogger.format( e, ExceptionLogger.newBuilder("mCMCCAuth--Exception_e="), 1014, simpleName), 11, 1014 + "", e.getClass().getSimpleName(), SystemClock.uptimeMillis() - owner.startUptime);
        }
    }

    public TokenResultListener(AuthTask owner, String requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }
}

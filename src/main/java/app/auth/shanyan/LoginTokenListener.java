/*
 * Receives the result of an asynchronous token request and routes it to the shared LoginManager. A
 * usable token goes to handleToken, and most other outcomes go to onLoginFailed with an error code
 * chosen from the result. The task id, finish flag and timing values captured at construction pass
 * unchanged into whichever call is made. After a reported failure, the authorization activity is
 * closed when requested.
 */
package app.auth.shanyan;

import com.cmic.sso.sdk.auth.TokenListener;

import org.json.JSONObject;

import app.util.ExceptionLogger;
import app.util2.CollectionUtils;

public class LoginTokenListener implements TokenListener {

    public final LoginManager loginMethod;
    public final String taskId;
    /**
     * On failure, true also closes the authorization activity; on success the flag is passed to
     * handleToken instead.
     */
    public final boolean finishActivity;
    public final long startTime;
    public final long elapsedTime;
    public final long timeout;

    /**
     * Example: {"resultCode":103000,"token":"t"} reaches handleToken. {"resultCode":103000}
     * without a token falls through to the 1003 failure, since 103000 is not among the codes
     * mapped to 1007.
     */
    @Override
    public void onGetTokenComplete(int code, JSONObject result) {
        try {
            if (result != null) {
                if (result.has("resultCode")) {
                    int resultCode = result.optInt("resultCode");
                    // Success needs both the token key and code 103000; either one alone is
                    // treated as a failure.
                    if (result.has("token") && resultCode == 103000) {
                        String token = result.optString("token");
                        loginMethod.handleToken(taskId, "1", token, finishActivity,startTime,elapsedTime,timeout);
                    } else if (resultCode != 102101 && resultCode != 102102 && resultCode != 102103 && resultCode != 200025 && resultCode != 102507) {
                        // 200020 is ignored without reporting
                        if (resultCode != 200020) {
                            // Any remaining code except 200020 is reported as error 1003, with the
                            // numeric code passed as text, so 5 becomes "5". Code 200020 triggers
                            // no callback and leaves the activity open.
                            loginMethod.onLoginFailed(1003, taskId, CollectionUtils.buildErrorMessage(1003, CollectionUtils.getResultDescription(result), "loginAuth()" + result.toString()), 4, "" + resultCode, CollectionUtils.getResultDescription(result),startTime,elapsedTime,timeout);
                            if (finishActivity && loginMethod.authnHelper != null) {
                                loginMethod.authnHelper.quitAuthActivity();
                            }
                        }
                    } else {
                        // The five listed codes are reported as error 1007 instead of 1003.
                        loginMethod.onLoginFailed(1007, taskId, CollectionUtils.buildErrorMessage(1007, CollectionUtils.getResultDescription(result), "loginAuth()" + result.toString()), 4, "" + resultCode, CollectionUtils.getResultDescription(result),startTime,elapsedTime,timeout);
                        if (finishActivity && loginMethod.authnHelper != null) {
                            loginMethod.authnHelper.quitAuthActivity();
                        }
                    }
                } else {
                    // With no resultCode key at all, the literal string "1003" stands in for the
                    // code.
                    loginMethod.onLoginFailed(1003, taskId, CollectionUtils.buildErrorMessage(1003, CollectionUtils.getResultDescription(result), "loginAuth()" + result.toString()), 4, "1003", CollectionUtils.getResultDescription(result),startTime,elapsedTime,timeout);
                    if (finishActivity && loginMethod.authnHelper != null) {
                        loginMethod.authnHelper.quitAuthActivity();
                    }
                }
            } else {
                // A null result has no description to read, so a fixed message fills every text
                // argument.
                loginMethod.onLoginFailed(1003, taskId, CollectionUtils.buildErrorMessage(1003, "SDK获取token失败", "SDK获取token失败"), 4, "1003", "SDK获取token失败",startTime,elapsedTime,timeout);
                if (finishActivity && loginMethod.authnHelper != null) {
                    loginMethod.authnHelper.quitAuthActivity();
                }
            }
        } catch (Exception e) {
            // This also catches exceptions thrown from handleToken or onLoginFailed above, which
            // are then reported as error 1014 with the exception's simple class name.
            ExceptionLogger.log(e, ExceptionLogger.buildMessage(e, "mCMCCLoginMethod--Exception_e="), "ExceptionShanYanTask");
            loginMethod.onLoginFailed(1014, taskId, ExceptionLogger.formatError(e, ExceptionLogger.newBuilder("mCMCCLoginMethod--Exception_e="), 1014, e.getClass().getSimpleName()), 4, "1014", e.getClass().getSimpleName(),startTime,elapsedTime,timeout);
            if (finishActivity && loginMethod.authnHelper != null) {
                loginMethod.authnHelper.quitAuthActivity();
            }
        }
    }

    public LoginTokenListener(LoginManager loginMethod, String taskId, boolean finishActivity, long startTime, long elapsedTime, long timeout) {
        this.loginMethod = loginMethod;
        this.taskId = taskId;
        this.finishActivity = finishActivity;
        this.startTime = startTime;
        this.elapsedTime = elapsedTime;
        this.timeout = timeout;
    }
}

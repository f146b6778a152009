/*
 * Assembles the final login token from stored app settings and an operator token, then hands it to
 * the shared LoginManager. processLoginStatus picks an operator digit and calls buildToken.
 * buildToken packs the values into JSON, encrypts it with a key and IV derived from the key field,
 * Base64-encodes the result and prefixes it with the operator and optionally the appId. The
 * context and key fields are both read in buildToken, so they must be assigned on the singleton
 * first. Any exception there becomes a 1014 failure.
 */
package app.auth.shanyan;

import android.content.Context;
import android.os.SystemClock;
import android.util.Base64;

import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;
import com.sdk.base.api.ToolUtils;

import org.json.JSONObject;

import app.auth.log.Logger;
import app.util.ExceptionLogger;
import app.util2.CollectionUtils;

public class TokenManager {
    /**
     * Declared volatile so the double-checked lock in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile TokenManager instance = null;
    public Context context;
    public String key;

    public static TokenManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new TokenManager();
                }
            }
        }
        return instance;
    }

    /**
     * Finishes the one-key activity only while the held reference exists and still points to an
     * uncollected activity.
     */
    public final void finishOneKeyActivity() {
        if (ShanYanOneKeyActivity.L != null && ShanYanOneKeyActivity.L.get() != null) {
            ShanYanOneKeyActivity.L.get().finish();
        }
    }

    public final void buildToken(String operator, String taskId, String token, String telecom, boolean finishActivity,long elapsedTime,long timeout) {
        // The start time is taken on entry and passed to whichever of onLoginSuccess or
        // onLoginFailed is reached.
        final long startTime = SystemClock.uptimeMillis();
        try {
            String appId = (String) CollectionUtils.getPreference(context, "appId", (Object) "");
            String uniqueIdentifier = (String) CollectionUtils.getPreference(context, "accountFlag", (Object) "");

            JSONObject fragmentToken = new JSONObject();
            fragmentToken.put("ap", appId);
            fragmentToken.put("tk", token);
            fragmentToken.put("au", telecom);
            fragmentToken.put("dd", CollectionUtils.getPreference(context, "DID", (Object) ""));
            fragmentToken.put("ud", CollectionUtils.getPreference(context, "uuid", (Object) ""));
            fragmentToken.put("vs", "2.3.1.1");
            fragmentToken.put("tp", "0");

            // The derived string is split: first 16 characters and the remainder
            final String keyString = CollectionUtils.deriveKey(key);
            // A derived string shorter than 16 characters throws StringIndexOutOfBoundsException
            // here, which the catch below reports as error 1014.
            final String k_128 = keyString.substring(0, 16);
            final String iv_128 = keyString.substring(16);

            final byte[] aesEncrypted = CollectionUtils.encrypt(fragmentToken.toString().getBytes("utf-8"), k_128, iv_128);

            // Flag 11 is URL_SAFE | NO_WRAP | NO_PADDING, so the payload contains no '+', '/', '='
            // or line breaks.
            final String encryptedPayload = Base64.encodeToString(aesEncrypted, 11);
            JSONObject json = new JSONObject();
            String preToken;

            // Example with operator "2" and appId "abc": accountFlag "1" gives "A2abc-<payload>",
            // and any other value gives "A2-<payload>".
            if (CollectionUtils.isNotEmpty(uniqueIdentifier) && "1".equals(uniqueIdentifier)) {
                preToken = "A" + operator + appId + "-" + encryptedPayload;
            } else {
                preToken = "A" + operator + "-" + encryptedPayload;
            }
            json.put("token", preToken);
            if (finishActivity) {
                finishOneKeyActivity();
            }
            // The caller receives the prefixed token wrapped as {"token":"..."}, with the raw
            // operator token passed alongside it.
            String finalToken = json.toString();
            CollectionUtils.putPreference(context, "timeend", 0L);
            LoginManager.getInstance().onLoginSuccess(1000, taskId, finalToken, token, startTime, elapsedTime, timeout);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the activity is also finished, before the failure is reported, matching
            // the success path.
            if (finishActivity) {
                finishOneKeyActivity();
            }
            Logger.error("ExceptionShanYanTask", ExceptionLogger.newBuilder("getMobileNum--Exception_e=").append(e.toString()).toString());
            LoginManager.getInstance().onLoginFailed(1014, taskId, ExceptionLogger.formatError(e, ExceptionLogger.newBuilder("getMobileNum--Exception_e="), 1014, e.getClass().getSimpleName()), 3, "1014", e.getClass().getSimpleName(), startTime,elapsedTime,timeout);
        }
    }

    public void processLoginStatus(String token, String taskId, String unionId, boolean finishActivity,long elapsedTime,long timeout) {
        Logger.debug("ProcessShanYanLogger", "_getOneKeyLoginStatus_isFinish=" + finishActivity);
        // Only the exact string "CUCC" selects operator "2" and clears the SDK cache; any other
        // value, including null, gives "3". The same value then becomes the tk field, and unionId
        // becomes au.
        String operator = "CUCC".equals(token) ? "2" : "3";
        if ("CUCC".equals(token)) {
            ToolUtils.clearCache(context);
        }
        buildToken(operator, taskId, token, unionId, finishActivity,elapsedTime,timeout);
    }

}

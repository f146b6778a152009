/*
 * Hostname verifier that hands every host check to the platform default HTTPS verifier and returns
 * its answer unchanged.
 */
package app.net.verify;

import android.text.TextUtils;

import app.util.AppContext;
import app.util.ConfigReader;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class HostVerifier implements HostnameVerifier {

    /**
     * Read once, when the class is first loaded, from the app configuration under SERVER_URL.
     */
    public static String serverUrl = ConfigReader.read(AppContext.appContext, "SERVER_URL");


    // hosts are checked by the default verification
    @Override
    public boolean verify(String host, SSLSession session) {
        String hostFmt="host = "+host;
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
    }

}

/*
 * Plain holder that groups an app id, a token and an auth URL.
 */
package app.auth.shanyan;

public class AuthInfo {
    public String appId;
    public String token;
    public String authUrl;
}

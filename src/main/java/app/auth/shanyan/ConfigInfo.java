/*
 * Plain holder of authentication request fields; flag starts as "2", others null.
 */
package app.auth.shanyan;

public class ConfigInfo {
    public String appId;
    public String type;
    public String appKey;
    public String flag = "2";
    public String carrier;
    public String token;
    public String operator;
    public String timestamp;
}

package com.belvevex.calligraphy.business.appInfo.bean;

/**
 * The newest release of the app as the server publishes it: its version, what is new, and where
 * to download it.
 */
public class AppInfoRsp {
    public int versionCode;
    public String versionName;
    public String content;
    public String url;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}

/*
 * Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served here): a finished upload.
 */
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {

    public final String eTag;

    public PutObjectResult(String eTag) {
        this.eTag = eTag;
    }
}

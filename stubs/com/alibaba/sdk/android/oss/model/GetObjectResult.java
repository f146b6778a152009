/*
 * Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served here): a download's content.
 */
package com.alibaba.sdk.android.oss.model;

import java.io.InputStream;

public class GetObjectResult {

    private final InputStream content;

    public GetObjectResult(InputStream content) {
        this.content = content;
    }

    public InputStream getObjectContent() {
        return content;
    }
}

/*
 * Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served here): the client's interface, with the calls the app makes.
 */
package com.alibaba.sdk.android.oss;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public interface OSS {

    PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException;

    GetObjectResult getObject(GetObjectRequest request) throws ClientException, ServiceException;

    void updateCredentialProvider(OSSCredentialProvider credentialProvider);
}

/*
 * Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served here): the
 * client. Aliyun is not reachable here, so the endpoint the app names is not called: objects go to
 * the OSS stand-in of the backend stand-in, at SERVER_URL of the app's settings file
 * (PUT/GET {SERVER_URL}/oss/{bucket}/{key}), which keeps them and serves them back by URL.
 */
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.util.ConfigReader;

public class OSSClient implements OSS {

    private final Context context;
    private final ClientConfiguration config;
    private volatile OSSCredentialProvider credentialProvider;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider,
                     ClientConfiguration config) {
        this.context = context;
        this.credentialProvider = credentialProvider;
        // maxErrorRetry and maxConcurrentRequest are never read in this stub, so a failed request
        // is not retried. The SDK retries failed requests up to maxErrorRetry times.
        this.config = config == null ? new ClientConfiguration() : config;
    }

    @Override
    public void updateCredentialProvider(OSSCredentialProvider credentialProvider) {
        this.credentialProvider = credentialProvider;
    }

    private HttpURLConnection open(String method, String bucket, String key) throws ClientException {
        try {
            String server = ConfigReader.read(context, "SERVER_URL");
            HttpURLConnection c = (HttpURLConnection) new URL(server + "/oss/" + bucket + "/" + key).openConnection();
            c.setRequestMethod(method);
            c.setConnectTimeout(config.connectionTimeout);
            c.setReadTimeout(config.socketTimeout);
            // Requests are not signed here, and only the STS token is sent. The SDK signs each
            // request with the provider's access key and secret.
            if (credentialProvider instanceof OSSStsTokenCredentialProvider) {
                c.setRequestProperty("x-oss-security-token",
                        ((OSSStsTokenCredentialProvider) credentialProvider).securityToken);
            }
            return c;
        } catch (IOException e) {
            throw new ClientException(e.getMessage(), e);
        }
    }

    private static void check(HttpURLConnection c) throws IOException, ServiceException {
        int status = c.getResponseCode();
        if (status / 100 != 2) {
            // The error code here is only the HTTP status as text. The SDK takes it from the OSS
            // error code in the response body.
            throw new ServiceException(status, c.getResponseMessage(), String.valueOf(status),
                    c.getHeaderField("x-oss-request-id"));
        }
    }

    @Override
    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        File file = new File(request.uploadFilePath);
        long total = file.length();
        HttpURLConnection c = open("PUT", request.bucketName, request.objectKey);
        try (InputStream in = new FileInputStream(file)) {
            c.setDoOutput(true);
            c.setFixedLengthStreamingMode(total);
            long sent = 0;
            byte[] buffer = new byte[8192];
            try (OutputStream out = c.getOutputStream()) {
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    sent += n;
                    if (request.progressCallback != null) {
                        request.progressCallback.onProgress(request, sent, total);
                    }
                }
            }
            check(c);
            return new PutObjectResult(c.getHeaderField("ETag"));
        } catch (IOException e) {
            throw new ClientException(e.getMessage(), e);
        } finally {
            c.disconnect();
        }
    }

    @Override
    public GetObjectResult getObject(GetObjectRequest request) throws ClientException, ServiceException {
        HttpURLConnection c = open("GET", request.bucketName, request.objectKey);
        try {
            check(c);
            long total = c.getContentLengthLong();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                    if (request.progressListener != null) {
                        request.progressListener.onProgress(request, bytes.size(), total);
                    }
                }
            }
            // The whole body is read into memory before this returns. The SDK's result exposes the
            // response stream itself.
            return new GetObjectResult(new ByteArrayInputStream(bytes.toByteArray()));
        } catch (IOException e) {
            throw new ClientException(e.getMessage(), e);
        } finally {
            c.disconnect();
        }
    }
}

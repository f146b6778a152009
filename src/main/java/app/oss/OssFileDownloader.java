/*
 * Opens an input stream for an object in OSS given its URL. downloadStream splits the URL into
 * bucket and object key, waits for an STS token from StsOssManager, then on an io thread calls
 * getObjectStream, which requests the object with the shared client and, after a service error,
 * retries through StsOssManager.retryWithSts with a shrinking retry count.
 */
package app.oss;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.tencent.mmkv.MMKV;

import app.util.LogUtils;
import app.util.Optional;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;

public class OssFileDownloader {

    public static final OSS ossClient = StsOssManager.ossClient;

    public static final MMKV stsStore = StsOssManager.stsStore;

    public static Flowable<InputStream> downloadStream(String url,
                                                      OSSProgressCallback<GetObjectRequest> progressCallback) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();

        // The path minus its leading slash is the object key, so "/dir/a.png" becomes "dir/a.png".
        String objectKey = uri.getPath();
        if (!TextUtils.isEmpty(objectKey)) {
            objectKey = objectKey.substring(1);
        }

        String bucketName = "sample-bucket";
        // A host of the form name.oss followed by anything yields the bucket "name"; any other
        // host keeps the fixed default.
        if (!TextUtils.isEmpty(host) && host.contains(".oss")) {
            bucketName = host.substring(0, host.indexOf(".oss"));
        }

        final String finalObjectKey = objectKey;
        final String finalBucketName = bucketName;
        // The token is not used in the map; fetching it first brings the shared client's
        // credentials up to date before the request.
        return StsOssManager.fetchStsTokenInfo().subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(tokenInfo -> getObjectStream(ossClient,
                        finalBucketName, finalObjectKey, progressCallback, 5));
    }

    public static InputStream getObjectStream(OSS ossClient,
                                              String bucketName, String objectKey,
                                              OSSProgressCallback<GetObjectRequest> progress,
                                              int retryCount) {
        GetObjectRequest request=new GetObjectRequest(bucketName,objectKey);
        request.setProgressListener(progress);

        try {
            GetObjectResult toDownload=ossClient.getObject(request);
            return toDownload.getObjectContent();
        } catch (ClientException cliExpt) {
            // A client-side failure is only logged; control falls through to the final return
            // null, with no retry.
            LogUtils.errorMessage(new StringBuilder("client expt:")
                        .append(cliExpt.getCause())
                        .append(", msg:")
                        .append(cliExpt.getMessage())
                        .append(", left:")
                        .append(retryCount).toString());
        } catch (ServiceException serviceExpt) {
            LogUtils.errorMessage(new StringBuilder("errorCode:")
                        .append(serviceExpt.getErrorCode())
                        .append(", reqId").append(serviceExpt.getRequestId())
                        .append(", retry:").append(retryCount).toString());

            // Starting from 5, a run of service errors makes requests at counts 5, 4, 3, 2, 1 and
            // 0 and gives up here at 0, so six requests at most.
            if (retryCount <= 0) {
                return null;
            }

            // 403 deletes the stored token so retryWithSts fetches a new one; 404 sets the count
            // to 1, allowing one more request, made with count 0.
            if (403 == serviceExpt.getStatusCode()) {
                stsStore.removeValueForKey("sts");
            } else if (404 == serviceExpt.getStatusCode()) {
                retryCount = 1;
            }

            final int retriesLeft = retryCount;
            return StsOssManager.retryWithSts(objectKey, () ->
                Optional.of(getObjectStream(
                        ossClient, bucketName, objectKey, progress, retriesLeft - 1))).get();
        }

        return null;
    }

}

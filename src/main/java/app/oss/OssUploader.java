/*
 * Uploads local files to OSS under generated object keys. uploadFile waits for an STS token,
 * builds a key from the base path, the date and a reversed time-and-random number, then on an io
 * thread runs uploadOnce; uploadOnce and retryUpload call each other, and each retry first passes
 * through StsOssManager.retryWithSts. uploadFiles runs uploadFile for each path in turn, gathers
 * the keys and feeds shared size arrays through ProgressAggregator.
 */
package app.oss;

import android.text.TextUtils;
import android.util.SparseLongArray;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.tencent.mmkv.MMKV;

import app.util.AddressData;
import app.util.LogUtils;
import app.util.Optional;
import app.util.RandomUtil;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import timeutil.DateFormatter;

import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicLong;

public class OssUploader {

    public static final OSS ossClient = StsOssManager.ossClient;

    public static final MMKV stsStore = StsOssManager.stsStore;

    /**
     * Shared by ProgressAggregator instances to serialize summing their size arrays.
     */
    public final static Object lock = new Object();

    /**
     * Adds every stored value, ignoring the keys; an empty array gives 0.
     */
    public static long sumValues(SparseLongArray sparseLongArray) {
        long sum = 0;
        for (int i = 0; i < sparseLongArray.size(); i++) {
            sum += sparseLongArray.valueAt(i);
        }
        return sum;
    }

    public static Optional<String> retryUpload(OSS ossClient,
                                               String bucketName, String objectKey, String filePath,
                                               OSSProgressCallback<PutObjectRequest> progressCallback,
                                               int retryCount) {
        // Since uploadFile starts uploadOnce at 5, puts are made at counts 5, 4, 3, 2, 1 and 0,
        // and a failure at 0 ends here, so six puts at most; the Optional holding null tells
        // uploadFile the upload failed.
        if (retryCount <= 0) {
            StringBuilder messageBuilder=new StringBuilder("no more chance for ").append(filePath);
            return Optional.of(null);
        }

        // Each retry waits for a usable STS token, so a token removed after a 403 is fetched again
        // before the next put.
        return StsOssManager.retryWithSts(objectKey,
                () -> uploadOnce(ossClient, bucketName, objectKey, filePath, progressCallback,
                        retryCount - 1)
        );
    }

    public static Optional<String> uploadOnce(OSS ossClient,
                                              String bucketName, String objectKey, String filePath,
                                              OSSProgressCallback<PutObjectRequest> progressCallback,
                                              int retryCount) {
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, filePath);
        put.setProgressCallback(progressCallback);

        try {
            // The result object is not read; reaching the return below means the put succeeded.
            PutObjectResult r = ossClient.putObject(put);
        } catch (ClientException cliExpt) {
            // Client errors are retried the same way as service errors; the count is passed
            // unchanged because retryUpload lowers it.
            LogUtils.errorMessage(new StringBuilder("client expt:")
                        .append(cliExpt.getCause())
                        .append(", msg:")
                        .append(cliExpt.getMessage())
                        .append(", left:")
                        .append(retryCount).toString());
            return retryUpload(ossClient, bucketName, objectKey, filePath, progressCallback, retryCount);
        } catch (ServiceException serviceExpt) {
            LogUtils.errorMessage(new StringBuilder("http code ").append(serviceExpt.getStatusCode())
                        .append(", errorCode:")
                        .append(serviceExpt.getErrorCode())
                        .append(", reqId:")
                        .append(serviceExpt.getRequestId())
                        .append(", retry:").append(retryCount)
                        .append(", name=").append(AddressData.maskName(filePath)).toString());
            // 403 removes the stored token to force a fresh one; 404 sets the count to 1, so
            // exactly one more put is made, with count 0.
            if (403 == serviceExpt.getStatusCode()) {
                stsStore.removeValueForKey("sts");
            } else if (404 == serviceExpt.getStatusCode()) {
                retryCount = 1;
            }

            return retryUpload(
                    ossClient, bucketName, objectKey, filePath, progressCallback, retryCount);
        }

        return new Optional<>(objectKey);
    }

    public static Flowable<String> uploadFile(String bucketName, String basePath, String filePath,
                                              UploadProgressListener progressListener) {
        return StsOssManager.fetchStsTokenInfo()
                .map(tokenInfo -> {
                    StringBuilder objectKeyBuilder = new StringBuilder();

                    // Keys are basePath, then the date path, then reversed digits, then the
                    // extension; for example basePath "img/", time digits "12345" and random "678"
                    // give "12345678", reversed to "87654321", so img/yyyy/MM/dd/87654321.png with
                    // the date filled in.
                    String dateFmt = DateFormatter.format(new Date(), "yyyy/MM/dd/");
                    // reverse runs before either insert, so only the number's digits are reversed;
                    // the date goes in at basePath.length(), right after basePath.
                    objectKeyBuilder.append(System.currentTimeMillis())
                            .append(RandomUtil.randomInRange(100, 9999))
                            .reverse()
                            .insert(0, basePath).insert(basePath.length(), dateFmt);

                    String fileExtension="";
                    // The extension keeps its dot and is everything from the last '.' in the path;
                    // a path with no dot adds nothing.
                    if (!TextUtils.isEmpty(filePath)) {
                        int dotIndex = filePath.lastIndexOf('.');
                        if (dotIndex >= 0) {
                            fileExtension = filePath.substring(dotIndex);
                        }
                    }

                    if(".0".equals(fileExtension)) {
                        fileExtension = ".jpg";
                    }

                    objectKeyBuilder.append(fileExtension);
                    return objectKeyBuilder.toString();
                }).observeOn(Schedulers.io())
                .flatMap(objectKey -> {
                    StringBuilder messageBuilder=new StringBuilder("will put ")
                            .append(AddressData.maskName(filePath)).append(" into ").append(objectKey);

                    // uploadOnce blocks this io thread for the whole put and any retries.
                    Optional<String> optionalObjName = uploadOnce(ossClient,
                            bucketName, objectKey, filePath,
                            (request, currentSize, totalSize) -> {
                                if (progressListener != null) {
                                    progressListener.onProgress(request, currentSize, totalSize);
                                }
                            }, 5);
                    // An Optional with no value, from retryUpload or retryWithSts, becomes a
                    // stream error.
                    if (optionalObjName.value == null) {
                        return Flowable.error(new Exception("upload failed, obj is empty"));
                    }

                    String objName = optionalObjName.value;
                    if (objName == null) {
                        throw new NoSuchElementException("No value present");
                    }
                    return Flowable.just(objName);
                });

    }

    public static Flowable<List<String>> uploadFiles(String bucketName, String basePath,
                                                     List<String> filePathList,
                                                     UploadProgressListener progressListener) {
        // These four holders are shared by every file's ProgressAggregator, so progress reports
        // sum over all files of this call.
        final AtomicLong uploadedSum = new AtomicLong(0);
        final AtomicLong totalSum = new AtomicLong(0);
        final SparseLongArray currentSizes = new SparseLongArray(filePathList.size());
        final SparseLongArray totalSizes = new SparseLongArray(filePathList.size());

        // concatMap uploads one file at a time in list order, and toList emits the keys in that
        // same order; an error from any file fails the whole list, and an empty path list emits an
        // empty list.
        return Flowable.fromIterable(filePathList)
                .subscribeOn(Schedulers.computation())
                .concatMap((filePath) -> uploadFile(bucketName, basePath, filePath,
                        new ProgressAggregator(progressListener, filePathList, filePath,
                                totalSizes, currentSizes, uploadedSum, totalSum)))
                .toList().toFlowable();
    }

}

/*
 * Base listener with two empty callbacks; subclasses override the per-file one fed by the OSS SDK
 * or the summed one fed by ProgressAggregator.
 */
package app.oss;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;

public class UploadProgressListener {

    public void onProgress(PutObjectRequest request, long currentSize,
                           long totalSize) {

    }

    public void onProgress(int fileIndex, PutObjectRequest request,
                           long currentSize, long totalSize,
                           long curSumSize, long totalSumSize) {

    }

}

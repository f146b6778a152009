/*
 * Per-file progress listener that records a file's sent and total bytes in arrays shared by all
 * files of one uploadFiles call and forwards the running sums to the wrapped listener.
 */
package app.oss;

import android.util.SparseLongArray;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class ProgressAggregator extends UploadProgressListener {

    public final String key;

    public final List keys;

    public final SparseLongArray currentSizes;

    public final SparseLongArray totalSizes;

    public final AtomicLong uploadedSum;

    public final AtomicLong totalSum;
    public final UploadProgressListener delegate;

    public ProgressAggregator(UploadProgressListener delegate,
                              List keys,
                              String key,
                              SparseLongArray currentSizes,
                              SparseLongArray totalSizes,
                              AtomicLong uploadedSum,
                              AtomicLong totalSum) {
        this.delegate = delegate;
        this.keys = keys;
        this.key = key;
        this.currentSizes = currentSizes;
        this.totalSizes = totalSizes;
        this.uploadedSum = uploadedSum;
        this.totalSum = totalSum;
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        // With no wrapped listener nothing is recorded.
        if(delegate==null) {
            return;
        }

        // The slot is this path's position in the list; when a path appears twice, both uploads
        // write to the slot of its first occurrence.
        int fileIndex = keys.indexOf(key);
        currentSizes.put(fileIndex, currentSize);
        totalSizes.put(fileIndex, totalSize);

        synchronized (OssUploader.lock) {
            // uploadedSum is recomputed from all slots on each call rather than incremented.
            uploadedSum.set(OssUploader.sumValues(currentSizes));
        }

        synchronized (OssUploader.lock) {
            long allSize = OssUploader.sumValues(totalSizes);
            // totalSum only grows: with file 0 reporting 100 bytes total and file 1 not yet
            // started it is 100, and it becomes 150 once file 1 reports 50.
            if(totalSum.get()<allSize) {
                StringBuilder messageBuilder=new StringBuilder("get a new file total/allSize=>").append(totalSum.get())
                        .append("/").append(allSize);
                totalSum.set(allSize);
            }
        }

        delegate.onProgress(fileIndex, request, currentSize, totalSize, uploadedSum.get(),
                totalSum.get());
    }

}

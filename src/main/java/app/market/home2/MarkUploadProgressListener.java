/*
 * Progress callback for uploads of watermarked images; its constructor takes the requester but
 * keeps nothing.
 */
package app.market.home2;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import app.oss.UploadProgressListener;

public class MarkUploadProgressListener extends UploadProgressListener {
    public MarkUploadProgressListener(ImageUploadPresenter.ImageUploadRequester marker) {
    }

    @Override
    public void onProgress(int index, PutObjectRequest putObjectRequest, long p2, long p3, long currentSize, long totalSize) {
        String filename = putObjectRequest.getObjectKey();
        // For example, 750 of 1000 bytes gives 75. A totalSize of 0 produces NaN or infinity,
        // which cast to 0 or Integer.MAX_VALUE, and neither passes the check below.
        int pgs = (int) (currentSize * 1f / totalSize * 100);
        if (pgs > 1 && pgs % 20 == 0) {
            new StringBuilder().append("trigger mark pgs ").append(pgs).append(", img => ").append(filename).toString();
        }
    }
}

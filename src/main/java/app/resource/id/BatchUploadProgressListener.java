/*
 * Turns upload progress reports for a batch of files into one batch-wide percentage. It formats a
 * progress line whenever the whole percent is a multiple of ten. Once the percentage reaches 100,
 * it works out the milliseconds elapsed since startTime.
 */
package app.resource.id;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.belvevex.calligraphy.index.UiFragment;

import app.calligraphy.core.common.oss.UploadProgressListener;
import app.util.text.builder.StringBuilderHelper;

import java.util.ArrayList;

public class BatchUploadProgressListener extends UploadProgressListener
{

    public final ArrayList items;
    public final long startTime;

    public BatchUploadProgressListener(UiFragment fragment, ArrayList items, long startTime)
    {
        this.items = items;
        this.startTime = startTime;
    }

    @Override
    public void onProgress(int every, PutObjectRequest request, long currentSize, long totalSize, long a, long b)
    {
        // Progress of the current file, scaled by its position within the batch.
        float percent = currentSize * 100.0F / totalSize * (every + 1) / items.size();
        // The int cast binds before %, so only the whole part counts: 25.7 becomes 25 and fails,
        // while 10.5 becomes 10 and passes.
        if ((int) percent % 10 == 0) {
            String message = "progress == " + every + ", cur=" + currentSize + ", total=" + totalSize + ". percent = " + percent;
        }
        // With 2 items, the first file ends at 100 * 1 / 2 = 50. Only the last index, where every
        // + 1 equals items.size(), can reach 100.
        if (percent >= 100.0F) {
            StringBuilderHelper.newBuilder("spend time is:").append(System.currentTimeMillis() - startTime).toString();
        }
    }
}

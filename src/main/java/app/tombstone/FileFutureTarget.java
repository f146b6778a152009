/*
 * A Glide future target of a fixed width and height that hands each loaded file to a supplied
 * consumer. Glide calls onResourceReady, which routes the file through the synchronized
 * deliverFile.
 */
package app.tombstone;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belvevex.calligraphy.tombstone.TombstoneDetailFragment;

import app.util.LogUtils;

import io.reactivex.functions.Consumer;

import java.io.File;

public class FileFutureTarget extends RequestFutureTarget<File> {
    public final Consumer<File> consumer;

    public FileFutureTarget(TombstoneDetailFragment fragment, int width, int height, Consumer<File> consumer) {
        super(width, height);
        this.consumer = consumer;
    }

    /**
     * Synchronized so that two deliveries cannot run the consumer at the same time; any Exception
     * the consumer throws is logged here rather than passed on to the caller.
     */
    public synchronized void deliverFile(@NonNull File resource) {
        try {
            consumer.accept(resource);
        } catch (Exception e) {
            // errors from the consumer are logged
            LogUtils.error("file consumer failed for " + resource, e);
        }
    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> glideAnimation) {
        deliverFile(resource);
    }
}

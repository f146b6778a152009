/*
 * Provides a Glide RequestFutureTarget for File results that passes each file Glide delivers
 * through onResourceReady to an RxJava Consumer. The width and height go to the superclass
 * constructor. deliverFile calls the consumer and keeps any exception it throws from leaving the
 * callback.
 */
package app.tombstone;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belvevex.calligraphy.tombstone.StelePreviewFragment;

import io.reactivex.functions.Consumer;

import java.io.File;

public class FileFutureTarget2 extends RequestFutureTarget<File>
{
    public final Consumer<File> fileConsumer;
    
    public FileFutureTarget2(final StelePreviewFragment fragment, final int width, final int height,
                                     final Consumer<File> fileConsumer)
    {
        super(width, height);
        this.fileConsumer = fileConsumer;
    }
    
    /**
     * Synchronized on this target, so two deliveries to the same instance never run the consumer
     * at the same time.
     */
    public synchronized void deliverFile(@NonNull final File file)
    {
        try
        {
            fileConsumer.accept(file);
        }
        catch (Exception e)
        {
            // Consumer.accept is declared to throw Exception. The failure is logged with the
            // file's path and then dropped, so the caller of onResourceReady never sees it.
            Log.e("FileFutureTarget2", "File consumer failed for " + file, e);
        }
        
    }
    
    @Override
    public void onResourceReady(@NonNull final File resource,
                                @Nullable final Transition<? super File> transition)
    {
        deliverFile(resource);
    }
}

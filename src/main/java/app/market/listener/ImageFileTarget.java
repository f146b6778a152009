/*
 * A Glide future target that receives a loaded image as a File. It adds the file's absolute path
 * to a list and then passes that list and a latch to the fragment's onImageReady.
 */
package app.market.listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belvevex.calligraphy.market.fragment.ContributeFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public class ImageFileTarget extends RequestFutureTarget {

    public final ContributeFragment fragment;
    /**
     * Raw list of absolute path strings, handed to onImageReady along with the latch after each
     * addition.
     */
    public final ArrayList files;
    public final CountDownLatch latch;

    public ImageFileTarget(
            ContributeFragment fragment, int width, int height, ArrayList files, CountDownLatch latch) {
        super(width, height);
        this.fragment = fragment;
        this.files = files;
        this.latch = latch;
    }

    /**
     * Synchronized on this target; the path is added before onImageReady so that call sees the
     * new entry.
     */
    public synchronized void addImagePath(@NonNull File file) {
        files.add(file.getAbsolutePath());
        ContributeFragment.onImageReady(fragment, latch, files);
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        // The resource is cast to File, so the request must yield File resources; any other type
        // throws ClassCastException here.
        addImagePath((File) resource);
    }
}

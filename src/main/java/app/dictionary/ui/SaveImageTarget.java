/*
 * Saves a Glide-downloaded image: once the file is ready, it completes the future, copies the file
 * to the fragment's save path for its current word, then registers the copy.
 */
package app.dictionary.ui;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.target.Target;
import com.belvevex.calligraphy.dictionary.GalleryItemFragment;

import app.util.FileUtils;

import java.io.File;

public class SaveImageTarget extends RequestFutureTarget<File> {

    public final GalleryItemFragment fragment;

    public SaveImageTarget(GalleryItemFragment fragment, int width, int height) {
        super(width, height);
        this.fragment = fragment;
    }

    @Override
    public synchronized boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        super.onResourceReady(resource, model, target, dataSource, isFirstResource);
        // The path is read at delivery time, so it follows whatever word the fragment holds then.
        File tempFile = FileUtils.copyFile(resource, fragment.getSaveFile(fragment.word).getAbsolutePath());
        fragment.registerMedia(tempFile, false);
        return false;
    }
}

/*
 * Builds a share image from a drawable that Glide has loaded and saves it as a JPEG. It then
 * points the fragment's share dialog at the saved file. The no-argument CustomTarget constructor
 * asks Glide for the original size. The work is handed to CollectionUtils.execute as a producer
 * that returns a File, or null on failure, plus a consumer for that result.
 * NoOpErrorHandler.INSTANCE is passed as the error handler.
 */
package app.tombstone;

import common.util.CollectionUtils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belvevex.calligraphy.tombstone.WordsSingleFragment;

import app.stele.cache.NoOpErrorHandler;

import app.util.FileUtils;
import app.util.LogUtils;

import java.io.File;

public class ImageSaveTarget extends CustomTarget<Drawable>
{
    public final WordsSingleFragment fragment;
    public final String              fileName;
    
    public ImageSaveTarget(final WordsSingleFragment fragment, final String fileName)
    {
        this.fragment = fragment;
        this.fileName = fileName;
    }
    
    @Override
    public void onResourceReady(@NonNull final Drawable originDrawable,
                                @Nullable final Transition<? super Drawable> transition)
    {
        // The producer composes the share bitmap, writes it under the image directory and
        // registers it with the media store. The consumer then hands the path to shareDialog.
        CollectionUtils.execute(
                () -> {
                    Bitmap bp = WordsSingleFragment.createShareImage(fragment, originDrawable);
                    // This line runs before the try block, so a failure here, such as
                    // requireContext on a detached fragment, is not caught by the catch below.
                    String dirPath = CollectionUtils.getImageDir(fragment.requireContext());
                    try
                    {
                        // The extension is appended here. With a fileName of "stele" the file
                        // becomes "stele.jpeg" inside dirPath.
                        File file = FileUtils.createFileAtPath(dirPath, fileName + ".jpeg");
                        CollectionUtils.saveBitmapToFile(bp, file);
                        FileUtils.insertImageToMediaStore(fragment.requireContext(), file);
                        return file;
                    }
                    catch (Exception e)
                    {
                        LogUtils.error("Error during create image file : ", e);
                        // A failure at any step returns null instead of a partly written file. The
                        // consumer reads null as "nothing to share".
                        return null;
                    }
                },
                file -> {
                    // The check also covers a non-null file that is no longer on disk. In both
                    // cases the dialog is left unchanged.
                    if (file == null || !file.exists())
                    {
                        return;
                    }
                    // The dialog receives a plain file-system path from getPath, not a content
                    // URI.
                    fragment.shareDialog.setImageUri(file.getPath());
                },
                NoOpErrorHandler.INSTANCE
        );
    }
    
    @Override
    public void onLoadCleared(@Nullable final Drawable placeholder)
    {
        // no-op
    }
    
}

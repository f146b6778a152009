/*
 * A Glide target for the latest tab. Once the image loads, it writes the image as a JPEG at
 * quality 90 into the cache directory on an io thread, then on the main thread passes the file's
 * path to whatever share dialog the supplier returns. The static share and toBitmap are also used
 * by the follow tab's target. A failed write is only logged.
 */
package app.calligraphy.search;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belvevex.calligraphy.daily.DailyLatestFragment;
import com.belvevex.calligraphy.daily.bean.MovementDetail;

import java.io.File;
import java.io.FileOutputStream;

import app.net.rx.function.Supplier;
import app.share.ShareDialog;
import app.util.LogUtils;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Saves the moment's first image, once loaded, as a JPEG named fileName in the app's cache and
 * hands its path to the fragment's share dialog.
 */
public class LatestShareTarget extends CustomTarget<Drawable> {
    public final DailyLatestFragment fragment;
    public final MovementDetail detail;
    public final String fileName;

    public LatestShareTarget(DailyLatestFragment fragment, MovementDetail detail, String fileName) {
        this.fragment = fragment;
        this.detail = detail;
        this.fileName = fileName;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        share(fragment.requireContext(), resource, fileName, () -> fragment.shareDialog);
    }

    /** Saves the image as fileName.jpeg in the cache and hands its path to the share dialog, if there is one. */
    public static void share(Context context, Drawable resource, String fileName, Supplier<ShareDialog> dialog) {
        // The cache directory is read on the calling thread before the work moves to io.
        File dir = context.getCacheDir();
        Flowable.fromCallable(() -> {
            // A repeated fileName overwrites the earlier file.
            File file = new File(dir, fileName + ".jpeg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                toBitmap(resource).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(file -> {
            // The supplier is called at completion; null means no dialog, and the path is dropped.
            if (dialog.call() != null) dialog.call().setImageUri(file.getPath());
        }, e -> LogUtils.errorMessage("share image not saved: " + e));
    }

    public static Bitmap toBitmap(Drawable drawable) {
        // A BitmapDrawable gives back its own bitmap. Any other drawable is drawn into a new ARGB
        // bitmap of its intrinsic size, at least 1 px each way, so an intrinsic size of -1 yields
        // 1×1.
        if (drawable instanceof BitmapDrawable) return ((BitmapDrawable) drawable).getBitmap();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Nothing to release: the drawable is used only inside onResourceReady.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}

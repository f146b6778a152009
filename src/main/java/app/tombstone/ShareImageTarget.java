/*
 * Receives a loaded image from Glide and stamps the app name, the tombstone name, the author and
 * the app info URL onto it. It then saves the result as a JPEG and hands the file's path to the
 * fragment's share dialog. The work goes through CollectionUtils.execute, which gets a task that
 * returns the saved file or null, and a callback that acts only when that file exists.
 */
package app.tombstone;

import common.util.CollectionUtils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belvevex.calligraphy.business.appInfo.bean.AppInfoRsp;
import com.belvevex.calligraphy.tombstone.TombstoneVolumeFragment;

import app.stele.cache.NoOpErrorHandler;

import app.appinfo.AppInfoCache;
import app.textimage.TextImageBuilder;
import app.textimage.TextItem;
import app.util.FileUtils;
import app.util.LogUtils;

import java.io.File;

public class ShareImageTarget extends CustomTarget<Drawable> {
    public final TombstoneVolumeFragment fragment;
    /**
     * Base name of the saved image; ".jpeg" is appended when the file is created.
     */
    public final String fileName;

    public ShareImageTarget(TombstoneVolumeFragment fragment, String fileName) {
        this.fragment = fragment;
        this.fileName = fileName;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

        CollectionUtils.execute(
                        () -> {
                            AppInfoRsp rsp = AppInfoCache.getInstance().getAppInfo();
                            // With no cached app info, the URL line is rendered as an empty
                            // string.
                            String slogan = rsp != null ? rsp.getUrl() : "";
                            String author = fragment.tombstone.getAuthor();
                            // A blank or null author falls back to the localized unknown-author
                            // text.
                            if (TextUtils.isEmpty(author)) author = fragment.getString(StringRes.tombstone_author_unknow);
                            // Requires Glide to have delivered a BitmapDrawable, because the
                            // bitmap is read through this cast.
                            Bitmap bp = ((BitmapDrawable) resource).getBitmap();

                            // The four lines are laid out in array order: the app name at size 50,
                            // the title in corner brackets at 40 with a top margin of 10, the
                            // right-aligned author at 25, and the blue URL at 25 with a bottom
                            // margin of 8.
                            TextItem[] textItems = new TextItem[4];
                            textItems[0] = new TextItem(fragment.getString(StringRes.app_name), 50);
                            TextItem nameItem = new TextItem("《" + fragment.tombstone.getName() + "》", 40);
                            nameItem.marginTop = 10;
                            textItems[1] = nameItem;
                            TextItem authorItem = new TextItem("--  " + author, 25);
                            authorItem.textAlign = Paint.Align.RIGHT;
                            textItems[2] = authorItem;
                            TextItem sloganItem = new TextItem(slogan, 25);
                            sloganItem.color = Color.BLUE;
                            sloganItem.marginBottom = 8;
                            textItems[3] = sloganItem;
                            Bitmap res = new TextImageBuilder(bp, textItems).render();
                            // The file is created in the app's image directory, written, and then
                            // inserted into the media store.
                            String path = CollectionUtils.getImageDir(fragment.requireContext());
                            File saveFile = null;
                            try {
                                saveFile = FileUtils.createFileAtPath(path, fileName + ".jpeg");
                                CollectionUtils.saveBitmapToFile(res, saveFile);
                                FileUtils.insertImageToMediaStore(fragment.requireContext(), saveFile);
                                return saveFile;
                            } catch (Exception e) {
                                LogUtils.error("Error during create image file : ", e);
                            }
                            return null;
                        },
                        (File saveFile) -> {
                            // Checks both null and existence, so only a file that was actually
                            // written reaches the dialog.
                            if (saveFile != null && saveFile.exists()) {
                                fragment.shareDialog.setImageUri(saveFile.getPath());
                            }
                        },
                        NoOpErrorHandler.INSTANCE
                );

    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}

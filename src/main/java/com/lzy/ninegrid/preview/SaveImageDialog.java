/*
 * Offers a bottom sheet that saves one image to the device. newInstance stores a path in the
 * arguments and setupViews reads it back; the image URL comes from setImageUrl and is read only
 * when confirm is tapped. The tap loads the image with Glide on the IO pool, writes it to a new
 * timestamp-named JPEG under the directory from CollectionUtils.getImageDir, and adds it to the
 * media store. The callback then toasts success or failure and dismisses.
 */
package com.lzy.ninegrid.preview;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.belvevex.calligraphy.widget.AbstractBottomDialog;

import common.util.CollectionUtils;
import common.shared.core.helper.util.ThreadPools;

import app.util.FileUtils;
import app.util.LogUtils;
import app.util.ToastUtil;
import app.ninegrid.res.LayoutIds;
import app.ninegrid.res.StringIds;
import app.ui.ids.ViewIds;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * <pre>
 *  保存多媒体的 dialog
 * </pre>
 */

public class SaveImageDialog extends AbstractBottomDialog implements DialogInterface {
    /**
     * Argument key shared by newInstance, which writes the path, and setupViews, which reads it.
     */
    public static final String ARG_IMAGE_DIR_PATH = "arg_image_dir_path";
    public String imageDirPath;
    public String imageUrl;

    public static SaveImageDialog newInstance(@NonNull String path) {
        Bundle args = new Bundle();
        SaveImageDialog saveImageDialog = new SaveImageDialog();
        args.putString(ARG_IMAGE_DIR_PATH, path);
        saveImageDialog.setArguments(args);
        return saveImageDialog;
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.nine_grid_dialog_save_image;
    }


    @Override
    public void setupViews(View rootView) {
        Bundle arguments = getArguments();
        // This path is used only for a null check: without it the confirm tap does nothing and the
        // dialog stays open. The file's directory comes from getImageDir, not from this argument.
        imageDirPath = arguments.getString(ARG_IMAGE_DIR_PATH);
        rootView.findViewById(ViewIds.tv_confirm_nine_grid).setOnClickListener(v -> {
            if (imageDirPath == null) {
                return;
            }
            // The application's context, taken at the tap: the save goes on and reports its
            // outcome when the dialog has been closed or detached meanwhile.
            Context context = requireContext().getApplicationContext();
            CollectionUtils.executeAsync(() -> {
                Bitmap bitmap;
                try {
                    // submit().get() blocks the pool thread until download and decode finish,
                    // which is why the work runs on ThreadPools.IO.
                    bitmap = Glide.with(context)
                            .asBitmap()
                            .load(imageUrl)
                            .submit()
                            .get();
                } catch (ExecutionException | InterruptedException e) {
                    LogUtils.error("Error during Glide is used to load the image from the URL:", e);
                    return false;
                }
                // A null bitmap and every caught exception return false, so every failure path
                // ends in the same failure toast.
                if (bitmap == null) {
                    return false;
                }
                String childDir = CollectionUtils.getImageDir(context);
                File imageFile;
                try {
                    // Named by the current time in milliseconds, e.g. 1234567890123.jpeg; the file
                    // is written before the media-store insert because the insert takes this file.
                    imageFile = FileUtils.createChildFile(new File(childDir), System.currentTimeMillis() + ".jpeg");
                    //保存图片到文件
                    CollectionUtils.saveBitmapToFile(bitmap, imageFile);
                    //保存到图库
                    FileUtils.insertImageToMediaStore(context, imageFile);
                    return true;
                } catch (Exception e) {
                    LogUtils.error("Error during create image file: ", e);
                    return false;
                }

            }, success -> {
                // The boolean from the background task picks the success or failure string; the
                // dialog is dismissed in both cases.
                ToastUtil.showLong(context.getString(success ? StringIds.nine_grid_save_success : StringIds.nine_grid_save_failure));
                dismiss();
            }, ThreadPools.IO);
        });
        rootView.findViewById(ViewIds.tv_cancel_nine_grid).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void cancel() {
        // Forwards cancel to this dialog's own OnCancelListener, passing itself as the dialog, to
        // meet the DialogInterface contract.
        DialogInterface.OnCancelListener l = this;
        l.onCancel(this);
    }

    /**
     * Read at tap time, not at setup, so it may be set at any point before the confirm button is
     * pressed.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}

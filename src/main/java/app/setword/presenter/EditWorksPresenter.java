/*
 * Presenter of the work editing screen. It creates an EditWorksModel on attach and saves the
 * edited picture to the device. savePicture does its work through runAsync: it captures the view,
 * writes the bitmap to a file named by the current time in milliseconds, inserts the file into
 * MediaStore, asks the media scanner to index it and then calls onSaveComplete. Errors are
 * discarded.
 */
package app.setword.presenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.belvevex.calligraphy.setword.model.EditWorksModel;
import com.belvevex.calligraphy.setword.widget.editpicture.EditPictureView;

import common.util.CollectionUtils;
import common.util.ErrorConsumers;

import app.setword.contract.WordReplaceContract;
import app.setword.contract.WordReplaceView;
import app.util.AddressData;

import net.garrobex.BasePresenter;

import java.io.File;
import java.io.FileNotFoundException;

public class EditWorksPresenter extends BasePresenter<WordReplaceView> implements WordReplaceContract {
    public EditWorksModel model;

    /**
     * Static accessor used by SaveWorksUrlSubscriber; it returns null until attachView has run.
     */
    public static EditWorksModel getModel(EditWorksPresenter presenter) {
        return presenter.model;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void attachView(WordReplaceView view) {
        super.attachView(view);
        model = new EditWorksModel();
    }

    public void savePicture(EditPictureView mPicture, String newName) {
        CollectionUtils.runAsync(() -> {
            Bitmap save = AddressData.captureView(mPicture);
            String filePath = AddressData.saveBitmap(mPicture.getContext(), save,
                    String.valueOf(System.currentTimeMillis()));
            // The bitmap is recycled as soon as it is saved, which frees its pixel memory before
            // the gallery steps run.
            if (!save.isRecycled()) {
                save.recycle();
            }
            // A FileNotFoundException from insertImage is only printed; the scanner broadcast and
            // onSaveComplete still happen after it.
            try {
                MediaStore.Images.Media.insertImage(mPicture.getContext().getContentResolver(),
                        filePath, newName, newName);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // 最后通知图库更新
            mPicture.getContext().sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
            return filePath;
        }, result -> proxy.onSaveComplete(), ErrorConsumers.DO_NOTHING);
    }
}

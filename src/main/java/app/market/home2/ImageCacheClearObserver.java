/*
 * When a list of paths arrives, deletes each file in the compressor's disk cache folder and then
 * passes the list to the ImageUploadPresenter's view with code 0. On error it passes -1 and null
 * instead.
 */
package app.market.home2;

import app.util.AppContext;
import app.util.LogUtils;
import app.util.compress.ImageCompressor;
import net.garrobex.ErrorSubscriber;

import java.io.File;
import java.util.List;

public class ImageCacheClearObserver extends ErrorSubscriber<List<String>> {
    public final ImageUploadPresenter presenter;

    public ImageCacheClearObserver(ImageUploadPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int errorCode, String errorMessage) {
        super.showErrorMessage(errorCode, errorMessage);
        presenter.proxy.showDownloadList(-1, null);
    }

    @Override
    public void onNext(List<String> strings) {
        // This is the same cache folder name that uploadMarkedImages writes its temporary
        // watermarked files into, so clearing it removes those files.
        File cacheDir = ImageCompressor.cacheDir(AppContext.appContext, "luban_disk_cache");
        if (cacheDir != null && cacheDir.exists()) {
            File[] files = cacheDir.listFiles();
            boolean clearDiskCache = true;
            if (files != null) {
                for (File file : files) {
                    // Because of &=, the loop keeps going after a failed delete, so every file is
                    // tried. The flag ends false if any single delete failed.
                    clearDiskCache &= file.delete();
                }
            }

            if (!clearDiskCache) {
                LogUtils.errorMessage("clear the default disk cache failed");
            }
        }
        // This runs even when the folder is missing or a delete failed; cache problems are only
        // logged.
        presenter.proxy.showDownloadList(0, strings);
    }
}

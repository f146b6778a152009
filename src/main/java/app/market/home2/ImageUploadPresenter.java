/*
 * Presenter for a delivery's image files. attach creates an ImageUploadRequester, and
 * uploadContribution posts a contribution through OrderApi and reports to the view. The requester
 * uploads images through OssUploader either as they are or after compressing and watermarking each
 * one. The watermark path works on the io scheduler: it draws tiled diagonal text, writes a
 * temporary JPEG into the compressor's disk cache, and uploads all temp paths as one list.
 * ImageCacheClearObserver later empties that cache folder.
 */
package app.market.home2;

import io.reactivex.schedulers.Schedulers;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.order.creator.req.ContributeReq;

import app.market.api.OrderApi;
import app.market.mvp.OrderContract;
import app.market.mvp.OrderFilesPresenterContract;
import app.market.mvp.OrderFilesView;
import app.oss.OssUploader;
import app.oss.UploadProgressListener;
import app.util.AddressData;
import app.util.AppContext;
import app.util.compress.ImageCompressor;
import io.reactivex.Flowable;
import net.garrobex.BasePresenter;
import net.garrobex.ErrorSubscriber;
import net.garrobex.RetrofitClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageUploadPresenter extends BasePresenter<OrderFilesView> implements OrderFilesPresenterContract {
    /**
     * Holds the ImageUploadRequester, not a view; it is created in attach and null until then.
     */
    public ImageUploadRequester view;

    @Override
    public void attach(OrderFilesView orderFilesView) {
        super.attach(orderFilesView);
        view = new ImageUploadRequester();
    }

    /**
     * The requester must exist, so attach has to run first. Success is shown as code 0 with a null
     * message.
     */
    public void uploadContribution(String contributionId, String contributionText, String resourceId, String filePath) {
        applyIoSchedulers(view.contribute(contributionId, contributionText, resourceId, filePath)).subscribe(new ErrorSubscriber<Result>(true) {
            @Override
            public void showErrorMessage(int errorCode, String errorMessage) {
                // super is not called, so the base class's own error handling is replaced and only
                // the view reacts.
                proxy.showPayResult(errorCode, errorMessage);
            }

            @Override
            public void onNext(Result result) {
                proxy.showPayResult(0, null);
            }
        });
    }

    /**
     * Declared static, so unlike the other requesters in this package it holds no presenter
     * reference.
     */
    public static class ImageUploadRequester implements OrderContract {
        @Override
        public Flowable<Result> contribute(String contributionId, String contributionText, String resourceId, String filePath) {
            return RetrofitClient.getService(OrderApi.class).postDeliver(new ContributeReq(contributionId, resourceId, filePath, contributionText));
        }

        /**
         * 上传服务器
         */
        @Override
        public Flowable<List<String>> uploadImages(ArrayList<String> paths) {
            return OssUploader.uploadFiles("etyun-market", "market-deliver/", paths, new UploadProgressListener() {
                @Override
                public void onProgress(int index, PutObjectRequest request, long p2, long p3, long currentSize, long totalSize) {
                    String filename = request.getObjectKey();
                    // Multiplying by 1f forces float division; for example, 300 of 1000 bytes
                    // gives 0.3 × 100 = 30.
                    int pgs = (int) (currentSize * 1f / totalSize * 100);
                    // After truncation this passes only at 20, 40, 60, 80 and 100 percent, and pgs
                    // > 1 excludes 0.
                    if (pgs > 1 && pgs % 20 == 0) {
                        new StringBuilder().append("trigger original pgs ").append(pgs).append(", img => ").append(filename).append(", index = ").append(index).toString();
                    }
                }
            });
        }

        /**
         * 携带水印
         */
        @Override
        public Flowable<List<String>> uploadMarkedImages(ArrayList<String> paths) {
            // observeOn moves each map step onto an io thread, where every path becomes the
            // absolute path of a watermarked temp file. toList then waits for all items before a
            // single upload call.
            Flowable<List<String>> markUploadObs = Flowable.fromIterable(paths).observeOn(Schedulers.io()).map(path -> {
                long startLubanCompress = System.currentTimeMillis();
                final String pathname = path;
                CompressTask task = new CompressTask(pathname);
                ImageCompressor compressor = new ImageCompressor();
                File file;
                try {
                    // release sits in finally, so it runs even when compress throws.
                    file = compressor.compress(AppContext.appContext, task);
                } finally {
                    task.release();
                }
                final Bitmap origin;
                // The stream is closed in finally whether or not decoding succeeds.
                FileInputStream fis = new FileInputStream(file);
                try {
                    origin = BitmapFactory.decodeStream(fis);
                } finally {
                    fis.close();
                }
                new StringBuilder().append("process the original bitmap, spend=").append(System.currentTimeMillis() - startLubanCompress).toString();

                //图片宽度
                final int w = origin.getWidth();
                //图片高度
                final int h = origin.getHeight();
                // RGB_565 has no alpha channel and uses 2 bytes per pixel. The original is drawn
                // at 0,0 onto a copy of the same size.
                Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);

                // The canvas is rotated 45 degrees about the image centre so that text rows run
                // diagonally. save and restore bracket that rotation.
                final Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(origin, 0, 0, null);
                //保存状态
                canvas.save();
                //旋转画布
                canvas.rotate(45, w / 2f, h / 2f);
                //创建绘制需要用的画笔
                Paint waterTextPaint = new Paint();
                // An alpha of 0x55 is 85 of 255, about one third opacity, over white.
                waterTextPaint.setColor(0x55ffffff);

                //需要绘制的文字
                String str = "@Authorized by Example";
                // Text size 90 is applied to the paint, and the returned point is read as width in
                // x and height in y.
                PointF measure = d.a.a.b.g.ScreenHelpers.setTextSizeAndMeasure(90, str, waterTextPaint);
                //文字的宽度
                final float textWidth = measure.x;
                //文字的高度
                final float textHeight = measure.y;

                //对角线的长度
                int length = (int) Math.sqrt(h * h + w * w);
                // The tiling spans the diagonal so the rotated grid covers every corner. For a
                // 300×400 image, length = sqrt(160000 + 90000) = 500 and newW = 300 × 400 / 500 =
                // 240.
                int newW = w * h / length;

                new StringBuilder().append("the old w,h => ").append(w).append(",").append(h).append(" nw,nh => ").append(newW).append(",").append(length).toString();

                int count = 1;
                // Rows start 3 text heights below (h - length)/2 and step 5 text heights until
                // they pass length + textHeight. With h 400, length 500 and textHeight 20, rows
                // fall at 10, 110, 210, 310, 410 and 510.
                for (int top = (h - length)/2 + (int) (3 * textHeight); top <= length + textHeight; top = (int) (5 * textHeight + top)) {
                    // count cycles -1, 0, 1, then back to -1, starting at -1 on the first row.
                    // This shifts each row's start by -1/3, 0 or +1/3 of the text width, so
                    // neighbouring rows are staggered.
                    count = count == -1 ? 0 : count == 0 ? 1 : -1;

                    // Columns step 1.5 text widths and stop after length + textWidth. With w 300,
                    // length 500, textWidth 200 and count -1, the start is -100 + (-66) = -166,
                    // then 134 and 434; 734 exceeds 700, so the loop stops.
                    for (int left = (w - length)/2 + (int) ((count * textWidth) / 3); left <= (length + textWidth); left = (int) (textWidth * 3 / 2 + left)) {
                        //绘制水印
                        canvas.drawText(str, left, top, waterTextPaint);
                    }
                }
                //恢复状态
                canvas.restore();

                String msg = new StringBuilder().append("image water mark done, spend=").append(System.currentTimeMillis() - startLubanCompress).toString();

                // The original is recycled once it has been drawn, and only the watermarked copy
                // is used from here on.
                origin.recycle();
                // indexOf returns the first equal entry, so duplicate paths share an index and
                // therefore the same temp file name.
                final int index = paths.indexOf(pathname);


                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // JPEG at quality 100, encoded fully into memory before the file write.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                bitmap.recycle();
                byte[] data = baos.toByteArray();

                File cacheDir = ImageCompressor.cacheDir(AppContext.appContext, "luban_disk_cache");
                // The name is .tmp_, then the index, then the extension AddressData derives from
                // the source path; index 2 gives .tmp_2 followed by that extension.
                String saved = ".tmp_"+ index + AddressData.extension(pathname);
                File tmp = new File(cacheDir, saved);
                FileOutputStream fos = new FileOutputStream(tmp);
                fos.write(data);
                fos.flush();
                fos.close();
                // This temp path is the item's mapped value. After toList, flatMap on io uploads
                // the whole list under the market-deliver-mark/ prefix with a
                // MarkUploadProgressListener.
                return tmp.getAbsolutePath();

            }).toList().toFlowable().observeOn(Schedulers.io()).flatMap(list ->
                    OssUploader.uploadFiles("etyun-market", "market-deliver-mark/", list, new MarkUploadProgressListener(ImageUploadRequester.this)));
            return markUploadObs;
        }
    }
}

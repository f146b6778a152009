/*
 * Publishes a movement with images. PublishModel.publish turns a list of local images into one
 * chain that uploads every file. It then builds a PublishReq from the returned URLs plus each
 * image's size and EXIF rotation, and sends it through Retrofit. Nothing runs until the returned
 * Flowable is subscribed.
 */
package app.daily.stele;

import androidx.exifinterface.media.ExifInterface;

import g.k.b.o.visittime.banner.BannerPresenter;
import net.garrobex.RetrofitClient;
import app.oss.OssUploader;
import app.oss.UploadProgressListener;
import g.k.b.q.api.DailyApi;
import g.k.b.q.view.TagListView;
import g.k.b.q.view.TagPresenterHolder;
import g.k.b.q.view.TopicMarker;
import app.util.ImageInfo;
import app.util.LogUtils;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.daily.req.PublishObj;
import com.belvevex.calligraphy.daily.req.PublishReq;
import io.reactivex.Flowable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PublishPresenter extends BannerPresenter<TagListView> implements TagPresenterHolder {

    public TopicMarker model;

    public static class PublishModel implements TopicMarker {
        // Uploads the images, then publishes a movement that references the uploaded files
        public Flowable<Result> publish(List<ImageInfo> images, String content, long steleId) {
            // Collects every path into one list, so the upload step receives all files in a single
            // call rather than one call per image.
            return Flowable.fromIterable(images)
                    .map(ImageInfo::getPath)
                    .toList()
                    .toFlowable()
                    .flatMap(paths -> {
                        // Uploads under the "images/" prefix of the named bucket. The next step
                        // expects one URL per path, in the same order.
                        return OssUploader.uploadFiles("demo-bucket", "images/", paths, new UploadProgressListener());
                    })
                    .map(urls -> {
                        PublishReq publishReq = new PublishReq();
                        publishReq.setContent(content);
                        publishReq.setSteleId(steleId);

                        List<PublishObj> publishObjs = new ArrayList<>();
                        // Pairs urls.get(i) with images.get(i), so the upload must return URLs in
                        // the same order and number as the input images. A longer URL list would
                        // throw IndexOutOfBoundsException.
                        for (int i = 0; i < urls.size(); ++i) {
                            String url = urls.get(i);

                            PublishObj publishObj = new PublishObj();
                            publishObj.setImgUrl(url);
                            publishObj.setWidth(images.get(i).getWidth());
                            publishObj.setHeight(images.get(i).getHeight());

                            // The rotation stays 0 for ORIENTATION_NORMAL, for an absent tag, for
                            // any other value such as the mirrored ones, and when the read fails.
                            int degree = 0;
                            String path = images.get(i).getPath();
                            try {
                                ExifInterface exif = new ExifInterface(path);
                                int orientation = exif.getAttributeInt(
                                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                                String tag = "orientation = " + orientation;
                                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                    degree = 90;
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                    degree = 180;
                                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    degree = 270;
                                }
                            } catch (IOException e) {
                                // A failed EXIF read is only logged, and the image is sent with
                                // its stored size unswapped.
                                LogUtils.errorMessage("getImageDegree failed, e:" + e);
                            }

                            // Rotated by a quarter turn: width and height swap
                            if (degree == 90 || degree == 270) {
                                // For example, a 4000 x 3000 image tagged ORIENTATION_ROTATE_90 is
                                // sent as width 3000 and height 4000.
                                float temp = publishObj.getWidth();
                                publishObj.setWidth(publishObj.getHeight());
                                publishObj.setHeight(temp);
                            }
                            
                            publishObjs.add(publishObj);
                        }
                        publishReq.setPicAddr(publishObjs);
                        return publishReq;
                    })
                    .flatMap(it -> RetrofitClient.getService(DailyApi.class)
                            .publishMovement(it));
        }
    }
}

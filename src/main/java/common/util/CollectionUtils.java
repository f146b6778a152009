package common.util;

import app.base.ResultConsumer;
import app.util.MainHandler;
import app.util.LogUtils;
import java.util.concurrent.Executor;
import java.util.concurrent.Callable;
import java.io.IOException;
import java.io.FileOutputStream;
import java.io.File;
import io.reactivex.functions.Consumer;
import android.os.Environment;
import android.graphics.Bitmap;
import android.content.Context;
import java.util.Collection;
import com.belvevex.calligraphy.basemvp.Result;

import org.reactivestreams.Publisher;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import app.net.rx.CodedException;
import app.util.AppContext;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The network helpers of the presenters: threads, the reply envelope, the trusted certificates.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** Requests run on the io threads and their results come to the main thread. */
    public static <T> FlowableTransformer<T, T> ioScheduler() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** A reply whose code is not success becomes a CodedException with the server's message. */
    public static <T> Publisher<T> transform(Flowable<T> upstream) {
        return upstream.flatMap(value -> {
            if (value instanceof Result && ((Result<?>) value).getCode() != Result.CODE_OK) {
                Result<?> result = (Result<?>) value;
                return Flowable.error(new CodedException(result.getMessage(), result.getCode()));
            }
            return Flowable.just(value);
        });
    }

    /**
     * A key store of the PEM certificates among the named assets; the app ships the ones it
     * trusts, and plain HTTP needs none.
     */
    public static KeyStore loadKeyStore(String[] certificates) throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null, null);
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        String[] shipped = AppContext.appContext.getAssets().list("");
        for (String name : certificates) {
            if (shipped == null || !java.util.Arrays.asList(shipped).contains(name)) continue;
            try (InputStream in = AppContext.appContext.getAssets().open(name)) {
                Certificate certificate = factory.generateCertificate(in);
                keyStore.setCertificateEntry(name, certificate);
            }
        }
        return keyStore;
    }

    /** True for a collection with at least one element. */
    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    /** Runs the task on the executor and hands its result to the callback on the main thread. */
    public static <T> void executeAsync(Callable<T> task, Consumer<T> callback, Executor executor) {
        executor.execute(() -> {
            try {
                T result = task.call();
                MainHandler.post(() -> {
                    try {
                        callback.accept(result);
                    } catch (Exception e) {
                        LogUtils.error("async callback failed: ", e);
                    }
                });
            } catch (Exception e) {
                LogUtils.error("async task failed: ", e);
            }
        });
    }

    /** The app's own picture folder (made if missing). */
    public static String getImageDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        if (!dir.isDirectory()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Writes the bitmap as a JPEG into the file. */
    public static void saveBitmapToFile(Bitmap bitmap, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        }
    }
    /** Runs the task on an io thread; its result (or its failure) reaches the main thread. */
    public static <T> void runAsync(Callable<T> task, ResultConsumer<? super T> onResult, ResultConsumer<? super Throwable> onError) {
        Schedulers.io().scheduleDirect(() -> {
            try {
                T result = task.call();
                AndroidSchedulers.mainThread().scheduleDirect(() -> deliver(onResult, result, onError));
            } catch (Throwable e) {
                AndroidSchedulers.mainThread().scheduleDirect(() -> deliver(onError, e, null));
            }
        });
    }

    private static <V> void deliver(ResultConsumer<? super V> sink, V value, ResultConsumer<? super Throwable> onError) {
        try {
            sink.accept(value);
        } catch (Exception e) {
            if (onError == null) throw new IllegalStateException(e);
            deliver(onError, e, null);
        }
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Hears the result of runAsync on the main thread. */
    public interface Callback<T> {
        void onResult(T result);

        /** Hears the failure of the task on the main thread. */
        default void onError(Throwable error) {
            LogUtils.error("runAsync", error);
        }
    }

    /** Runs the task on the executor and hands its result (null too) to the callback on the main thread. */
    public static <T> void runAsync(Callable<T> task, Callback<T> callback, Executor executor) {
        executor.execute(() -> {
            try {
                T result = task.call();
                MainHandler.post(() -> callback.onResult(result));
            } catch (Exception e) {
                MainHandler.post(() -> callback.onError(e));
            }
        });
    }


    // steles: the image address with the server's base for a relative path ("/img/x.png")
    public static String formatUrl(String url) {
        if (url == null || url.isEmpty() || url.contains("://")) {
            return url;
        }
        String base = app.util.ConfigReader.read(AppContext.appContext, "SERVER_URL");
        if (base == null) {
            return url;
        }
        if (base.endsWith("/") && url.startsWith("/")) {
            return base + url.substring(1);
        }
        return base.endsWith("/") || url.startsWith("/") ? base + url : base + "/" + url;
    }

    // steles: same as formatUrl
    public static String resolveUrl(String url) {
        return formatUrl(url);
    }

    // steles: the image address as Glide's model
    public static com.bumptech.glide.load.model.GlideUrl toGlideUrl(String url) {
        String full = formatUrl(url);
        return full == null || full.isEmpty() ? null : new com.bumptech.glide.load.model.GlideUrl(full);
    }

    // steles: loads the image (address, GlideUrl, Uri, file) into the view
    public static void loadImage(Context context, Object model, android.widget.ImageView view) {
        com.bumptech.glide.Glide.with(context).load(model instanceof String ? formatUrl((String) model) : model).into(view);
    }

    // steles: as loadImage, with a placeholder
    public static void loadImage(Context context, Object model, int placeholder, android.widget.ImageView view) {
        com.bumptech.glide.Glide.with(context).load(model instanceof String ? formatUrl((String) model) : model)
                .placeholder(placeholder).error(placeholder).into(view);
    }

    // steles: as loadImage, for a view in a list
    public static void loadImage(android.view.View host, Object model, int placeholder, android.widget.ImageView view) {
        loadImage(host.getContext(), model, placeholder, view);
    }

    // steles: downloads the image to a file and hands it to the target
    public static void loadImage(Context context, String url, com.bumptech.glide.request.target.Target<java.io.File> target) {
        com.bumptech.glide.Glide.with(context).downloadOnly().load(formatUrl(url)).into(target);
    }

    // steles: downloads the image to a file on the executor and hands it to the target
    public static void downloadFile(Executor executor, String url, com.bumptech.glide.request.target.Target<java.io.File> target) {
        loadImage(AppContext.appContext, url, target);
    }

    // steles: runs the task on an io thread; its result (or failure) reaches the main thread
    public static <T> void execute(Callable<T> task, ResultConsumer<? super T> onResult, Consumer<? super Throwable> onError) {
        runAsync(task, onResult, e -> {
            try {
                onError.accept(e);
            } catch (Exception ignored) {
                // the error handler's own failure goes nowhere
            }
        });
    }

    // steles: runs the task on the scheduler; its result reaches the main thread
    public static <T> void runOn(Callable<T> task, io.reactivex.Scheduler scheduler, ResultConsumer<? super T> onResult) {
        scheduler.scheduleDirect(() -> {
            try {
                T result = task.call();
                AndroidSchedulers.mainThread().scheduleDirect(() -> deliver(onResult, result, null));
            } catch (Throwable e) {
                LogUtils.error("runOn", e);
            }
        });
    }

    // steles: runs the task on the scheduler, nobody hears the result
    public static <T> void runAsync(Callable<T> task, io.reactivex.Scheduler scheduler) {
        scheduler.scheduleDirect(() -> {
            try {
                task.call();
            } catch (Throwable e) {
                LogUtils.error("runAsync", e);
            }
        });
    }

    // steles: the cover of a made-up row (width x height, caption and number as the callers pass them): a placeholder cover on the server
    public static String mockImageUrl(int width, int height, String text, int index) {
        return formatUrl("/img/tombstone/cover_" + (Math.abs(index) % 3 + 1) + ".png");
    }

    // --- word editor (setword): camera and crop destinations ---

    /** A camera intent that writes the photo to the uri. */
    public static android.content.Intent buildCaptureIntent(android.net.Uri uri) {
        android.content.Intent intent = new android.content.Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION | android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /** A file uri in the app's cache for a cropped image named NAME.jpg. */
    public static android.net.Uri createCropOutputUri(Context context, String name) {
        return android.net.Uri.fromFile(new File(context.getCacheDir(), name + ".jpg"));
    }

    // Shows the text in the view (the market order details call it).
    public static void setText(android.widget.TextView view, String text) {
        view.setText(text);
    }

    // shelf: downloads the image to a file for a RequestFutureTarget, which hears the result as the
    // request's listener (the stele cache's targets)
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void downloadImage(Context context, String url, com.bumptech.glide.request.RequestFutureTarget target) {
        com.bumptech.glide.Glide.with(context).downloadOnly().load(formatUrl(url)).listener(target).into(target);
    }
}

package common.util;

import app.base.FileSink;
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
    public static <T> void runAsync(Callable<T> task, FileSink<? super T> onResult, FileSink<? super Throwable> onError) {
        Schedulers.io().scheduleDirect(() -> {
            try {
                T result = task.call();
                AndroidSchedulers.mainThread().scheduleDirect(() -> deliver(onResult, result, onError));
            } catch (Throwable e) {
                AndroidSchedulers.mainThread().scheduleDirect(() -> deliver(onError, e, null));
            }
        });
    }

    private static <V> void deliver(FileSink<? super V> sink, V value, FileSink<? super Throwable> onError) {
        try {
            sink.write(value);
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
    }

    /** Runs the task on the executor and hands its result (null too) to the callback on the main thread. */
    public static <T> void runAsync(Callable<T> task, Callback<T> callback, Executor executor) {
        executor.execute(() -> {
            try {
                T result = task.call();
                MainHandler.post(() -> callback.onResult(result));
            } catch (Exception e) {
                LogUtils.error("runAsync", e);
            }
        });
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
}

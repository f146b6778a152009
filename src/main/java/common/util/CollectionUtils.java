package common.util;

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

    /** Null or without elements. */
    public static boolean isEmpty(java.util.Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}

/*
 * Keeps the one OSS client and an encrypted MMKV store holding the latest STS token as JSON.
 * fetchStsTokenInfo returns the stored token while it is under 15 minutes old; otherwise it
 * requests a new one, saves it and installs it on the client, and an atomic flag lets one caller
 * refresh at a time while the others wait and retry. retryWithSts blocks until a token is
 * available and then runs the given work, which the downloader and uploader use for their retries.
 */
package app.oss;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.business.oss.StsTokenInfo;
import com.tencent.mmkv.MMKV;

import net.garrobex.RetrofitClient;
import app.net.retry.RetryConfig;
import app.net.retry.RetryFlatMapFunction;
import app.util.AppContext;
import app.util.JsonUtil;
import app.util.LogUtils;
import app.util.Optional;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import rxutil.RxUtils;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public class StsOssManager {

    public static final ClientConfiguration clientConfig=new ClientConfiguration();

    public static final OSS ossClient;

    static {
        // Timeouts are in milliseconds, 60*1000 being 60 seconds; the SDK's own retries are off,
        // so the retry counts in the uploader and downloader are the only retries.
        clientConfig.setConnectionTimeout(60*1000);
        clientConfig.setSocketTimeout(60*1000);
        clientConfig.setMaxConcurrentRequest(5);
        clientConfig.setMaxErrorRetry(0);

        // These fixed credentials are replaced by each token fetched from the server, through
        // updateCredentialProvider.
        OSSStsTokenCredentialProvider initCredentialProvider=
                new OSSStsTokenCredentialProvider("key","sec","token");
        ossClient=new OSSClient(AppContext.appContext,
                "http://oss-cn-chengdu.aliyuncs.com/",
                initCredentialProvider,clientConfig);
    }

    public static final MMKV stsStore;

    static {
        // The third argument is MMKV's encryption key for this store.
        stsStore=MMKV.mmkvWithID("sts", MMKV.SINGLE_PROCESS_MODE, "MMKV_CRYPT_KEY_PLACEHOLDER");
        //启动之后，抹掉之前的信息，从零开始申请
        stsStore.clear();
    }

    /**
     * True while one caller holds the refresh; reset to false on a cache hit, a successful fetch
     * or a failed fetch.
     */
    public static final AtomicBoolean refreshing = new AtomicBoolean(false);

    /**
     * Starts at 0 and is set only when a token comes back from the server.
     */
    public static long lastStsTime;

    /**
     * Prefixes the key with a fixed bucket address and applies no URL encoding.
     */
    public static String buildObjectUrl(String objectKey) {
        return "http://sample-bucket.oss.example/" + objectKey;
    }

    public static Flowable<StsTokenInfo> fetchStsTokenInfo() {
        return Flowable.just(0)
                .subscribeOn(Schedulers.computation()).
                observeOn(Schedulers.io()).
                flatMap((ignored)->{
                    // only one STS request at a time; a concurrent caller fails here and is retried below
                    if (!refreshing.compareAndSet(false, true)) {
                        return Flowable.error(new StsExpiredException("engine busy, please wait..."));
                    }
                    refreshing.set(true);
                    return Flowable.just(ignored);
                }).flatMap(ignored -> {
                    // A token saved at time t serves calls until t + 900000 ms; after that a new
                    // one is requested.
                    String cachedToken = stsStore.decodeString("sts", "");
                    if (!TextUtils.isEmpty(cachedToken)) {
                        StsTokenInfo stsTokenInfo = JsonUtil.fromJson(cachedToken, StsTokenInfo.class);
                        //MAX_TTL=15min
                        if (stsTokenInfo != null &&
                                ((System.currentTimeMillis() - lastStsTime) < (15 * 60 * 1000))) {
                            refreshing.set(false);
                            return Flowable.just(stsTokenInfo);
                        }
                    }

                    return RetrofitClient.getService(StsApi.class)
                            .getStsInfo()
                            .compose(RxUtils.transformer())
                            .map(Result::getData)
                            .observeOn(Schedulers.io())
                            .doOnError(error -> refreshing.set(false))
                            .doOnNext((tokenInfo) -> {
                                // The flag is cleared and any older stored token removed, then
                                // lastStsTime, the stored JSON and the client's credentials are
                                // all updated.
                                refreshing.set(false);
                                if (!TextUtils.isEmpty(stsStore.decodeString("sts"))) {
                                    stsStore.removeValueForKey("sts");
                                }

                                OSSStsTokenCredentialProvider credentialProvider =
                                        new OSSStsTokenCredentialProvider(tokenInfo.getAccessKeyId(),
                                                tokenInfo.getAccessKeySecret(),
                                                tokenInfo.getSecurityToken());
                                lastStsTime = System.currentTimeMillis();
                                stsStore.encode("sts", JsonUtil.toJson(tokenInfo));
                                ossClient.updateCredentialProvider(credentialProvider);
                            });

                }).retryWhen(new RetryFlatMapFunction((Throwable throwable) -> {
                    // A busy caller retries up to 10 times, 1000 ms apart, but only while the flag
                    // is still set; once the other refresh has ended, the error passes on and the
                    // fallback below returns the token just stored.
                    if (throwable instanceof StsExpiredException) {
                        return new RetryConfig(10, 1000,
                                () ->{

                                        StringBuilder messageBuilder=new StringBuilder("should request sts again? ").append(refreshing.get());
                                        return Single.just(refreshing.get());
                                        });
                    }
                    // Any other error gets no retry.
                    return new RetryConfig(0);
                }))
                .onErrorResumeNext(ignored -> {
                    // The fallback reads the stored token without the age check; when parsing
                    // gives null, the stream completes without an item.
                    String cachedToken = stsStore.decodeString("sts", "");
                    TextUtils.isEmpty(cachedToken);
                    StsTokenInfo stsTokenInfo = JsonUtil.fromJson(cachedToken, StsTokenInfo.class);
                    return stsTokenInfo != null ? Flowable.just(stsTokenInfo) : Flowable.empty();
                });
    }

    public static <T> Optional<T> retryWithSts(String objectKey,
                                               Callable<Optional<T>> callable) {
        try {
            // The work runs on the thread that delivers the token, after any refresh, while the
            // caller's thread blocks for up to five minutes waiting for it.
            return fetchStsTokenInfo().map(tokenInfo -> {
                        StringBuilder messageBuilder=new StringBuilder("retry core by callable.call for object:")
                                .append(objectKey);

                        return callable.call();
                    }).toFuture()
                    .get(5, TimeUnit.MINUTES);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            // Failures of the fetch or of the callable arrive wrapped in ExecutionException and,
            // like a timeout or an interrupt, are logged and turned into an Optional holding null.
            LogUtils.error("retry failed, path " + objectKey + " retrySts exception:", e);
            return Optional.of(null);
        }
    }

}

/*
 * Builds a Retrofit instance over an OkHttp client and creates service implementations from it.
 * The constructor sets up three pieces: interceptors for caching, auth headers and response cache
 * headers; a 100 MiB disk cache; and TLS trust from named certificate files. It then adds the
 * empty-body and Gson converters and stores the result in the static retrofit field.
 * SingletonHolder runs that constructor on the first getService call, and createService reads the
 * static field.
 */
package net.garrobex;

import android.text.TextUtils;

import account.login.AccountManager;

import app.net.verify.HostVerifier;

import app.util.AppContext;
import app.util.ConfigReader;
import app.util.LogUtils;
import app.util.Timeouts;

import common.util.CollectionUtils;

import java.io.File;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * Set by each constructor run; createService on any instance uses whichever Retrofit was built
     * last.
     */
    public static Retrofit retrofit;

    public static String serverUrl = ConfigReader.read(AppContext.appContext, "SERVER_URL");
    /**
     * Computed once at class initialization from the SERVER_URL config entry. Retrofit requires
     * the trailing slash on a base URL.
     */
    public static final String baseUrl = serverUrl + "/";

    public RetrofitClient() {

    	/** 新建log拦截器 */
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
            String s = "retrofit = " + message;
        });
        /** 日志显示级别 */
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        /** 缓存策略:所有开关都关闭时只从缓存读取request */
        Interceptor cacheInterceptor = chain -> {
            // If any switch in ConfigReader.switches is true, the request passes unchanged. If
            // none is true, including an empty map, the request may be served only from cache, up
            // to 5 days stale (5*24*60*60 = 432000 s). OkHttp answers a cache miss with a 504
            // instead of going to the network.
            Request request = chain.request();
            boolean isOpenCache = false;
            for (Boolean cached : ConfigReader.switches.values()) {
                if (cached) {
                    isOpenCache = true;
                    break;
                }
            }
            
            if (!isOpenCache) {
                /** 5天，设置请求的缓存的时间的 */
                CacheControl cacheControl = new CacheControl.Builder()
                        .onlyIfCached()
                        .maxStale(5 * 24 * 60 * 60, TimeUnit.SECONDS)
                        .build();
                request = request.newBuilder()
                        .cacheControl(cacheControl)
                        .build();
            }
            return chain.proceed(request);
        };

        /** 请求头添加token */
        Interceptor headerInterceptor = chain -> {
            String token = AccountManager.getInstance().getStoredToken();
            Request originalRequest = chain.request();
            Request.Builder requestBuilder = originalRequest.newBuilder();
            if (!TextUtils.isEmpty(token)) {
            	// A stored token triggers refreshToken, and the header then uses getToken(), which
            	// may differ from the stored value.
            	AccountManager.getInstance().refreshToken();
            	requestBuilder.addHeader("token", AccountManager.getInstance().getToken());
            }
            // appid and deviceType are fixed values sent on every request, with or without a
            // token.
            requestBuilder.addHeader("appid", String.valueOf(3001));
            requestBuilder.addHeader("deviceType", String.valueOf(0));
            Request request = requestBuilder.build();
            return chain.proceed(request);
        };

        /** 网络拦截器 */
        Interceptor cacheHeaderInterceptor = chain -> {
            // As a network interceptor it runs only when a request reaches the server, never for
            // responses served from the cache.
            Request request = chain.request();
            Response response = chain.proceed(request);
            //从request中获取缓存时间
            String cacheControl = request.header("Cache-Control");
            // Default max-age of 3 seconds; a request Cache-Control overrides it and a response
            // Cache-Control overrides both. Only the text after the first "=" up to any comma is
            // parsed, so "public, max-age=60" gives 60, and anything non-numeric there makes parseInt throw.
            int maxAgeTime = 3;
            if (!TextUtils.isEmpty(cacheControl) && cacheControl.contains("=")) {
                String[] split = cacheControl.split("=");
                maxAgeTime = Integer.parseInt(split[1].split(",")[0].trim());
            }

            cacheControl = response.headers().get("Cache-Control");
            if (!TextUtils.isEmpty(cacheControl) && cacheControl.contains("=")) {
                String[] split = cacheControl.split("=");
                maxAgeTime = Integer.parseInt(split[1].split(",")[0].trim());
            }
            String timeStr = String.valueOf(maxAgeTime);
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", "public, max-age=" + timeStr)
                    .build();
        };

        // Stored in a responses folder under the app cache dir; 100 * 1024 * 1024 = 104857600
        // bytes.
        File cacheFile = new File(AppContext.appContext.getCacheDir(), "responses");
        int cacheSize = 100 * 1024 * 1024; // 100 MiB
        Cache cache = new Cache(cacheFile, cacheSize);

        /** 创建OkHttp客户端 */
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .cache(cache).connectTimeout(60, Timeouts.SECONDS_UNIT)
                .readTimeout(60, Timeouts.SECONDS_UNIT)
                .writeTimeout(60, Timeouts.SECONDS_UNIT)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(cacheInterceptor)
                .addInterceptor(headerInterceptor)
                .addNetworkInterceptor(cacheHeaderInterceptor);
        // MODERN_TLS with every TLS version and cipher suite the socket enables. It is listed with
        // CLEARTEXT below, so plain http URLs are accepted too.
        ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .allEnabledTlsVersions()
                .allEnabledCipherSuites()
                .build();

        /** 读取证书文件列表  */
        String[] certificates = new String[]{"httpbin.pem", "wx.pem", "app_server.pem",
                "sfapi.pem", "oss.pem", "ccdc.pem"};

        /** 设置支持http */
        clientBuilder.connectionSpecs(Arrays.asList(spec, ConnectionSpec.CLEARTEXT));

        // The socket factory trusts only the certificate files named above, which
        // CollectionUtils.loadKeyStore loads into one KeyStore.
        SSLContext sslContext;
        try {
            //---------建立https连接--------
            KeyStore trustStore = CollectionUtils.loadKeyStore(certificates);
            //---------------------------------获取SSLContext------------------------------------
            sslContext = SSLContext.getInstance("SSL");

            //使用KeyStore源来获取TrustManagerFactory，这就像KeyStore现在是数据库来访问实际的密钥
            TrustManagerFactory tmFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            tmFactory.init(trustStore);

            sslContext.init(null, tmFactory.getTrustManagers(), new SecureRandom());
        } catch (Exception e) {
            LogUtils.error("Error during creating SslContext for certificate from assets", e);
            // Any failure stops construction. Inside SingletonHolder this makes the holder's class
            // initialization fail, so getService throws.
            throw new RuntimeException("Error during creating SslContext for certificate from assets");
        }

        SSLSocketFactory sslSocketFactory = 	sslContext.getSocketFactory();

        X509TrustManager trustManager = null;
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());

            // init with a null KeyStore yields the platform's default trust managers, not the ones
            // built from the certificate files.
            trustManagerFactory.init((KeyStore) null);

            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Anything other than exactly one X509TrustManager throws IllegalStateException, which
            // the catch below does not handle.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected managers:" + Arrays.toString(trustManagers));
            }

            trustManager = (X509TrustManager) trustManagers[0];

        } catch (KeyStoreException | NoSuchAlgorithmException e) {
            LogUtils.errorMessage("getTrustManager exception occurred:" + e);
        }

        // Reached only when the catch above left trustManager unset.
        if (trustManager == null) {
            throw new NullPointerException("trustManager is null, please check the certificate");
        }
        // OkHttp receives the socket factory built from the certificate files, paired with the
        // platform default trust manager obtained above.
        clientBuilder.sslSocketFactory(sslSocketFactory, trustManager);
        clientBuilder.hostnameVerifier(new HostVerifier());
        OkHttpClient okHttpClient = clientBuilder.build();
        //构建Retrofit
        retrofit = new Retrofit.Builder().client(okHttpClient)
                .addConverterFactory(new EmptyBodyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }


    /**
     * 静态内部类持有的单例
     */
    public static class SingletonHolder {
        /**
         * Created on first access to SingletonHolder; class initialization makes this happen once,
         * even with concurrent callers.
         */
        public static final RetrofitClient instance = new RetrofitClient();
    }

    /**
     * 根据传入的Class对象，返回一个相应的服务对象
     */
    public static <T> T getService(Class<T> clazz) {
        return SingletonHolder.instance.createService(clazz);
    }

    public <T> T createService(Class<T> clazz) {
        // Delegates to Retrofit.create, which returns a dynamic proxy implementing the service
        // interface clazz.
        return retrofit.create(clazz);
    }
}

/*
 * Adds a Glide loader for string URLs on the object-storage host. build records a bucket name in a
 * shared static list and returns a loader whose handles check matches a URL's bucket against that
 * list. For URLs it handles, the loader uses the string as a GlideUrl key and downloads through a
 * fetcher. The fetcher gets the stream synchronously from OssFileDownloader, passes it to Glide
 * and closes it on cleanup. teardown empties the list, so handles accepts nothing until build runs
 * again.
 */
package app.oss.loader;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import app.oss.OssFileDownloader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class AliyunModelLoaderFactory implements ModelLoaderFactory<String, InputStream> {

    public static final ArrayList<String> buckets = new ArrayList<>();

    @NonNull
    @Override
    public ModelLoader<String, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
        // Each build call appends again, so the list can hold duplicates; handles returns at the
        // first match.
        buckets.add("example-bucket");
        return new OssModelLoader();
    }

    @Override
    public void teardown() {
        buckets.clear();
    }

    /**
     * Blocks the calling thread until the download future completes; Glide calls loadData off the
     * main thread. A failed download surfaces as the exception thrown by get.
     */
    public static InputStream fetchStream(String url) throws Exception {
        return (InputStream) OssFileDownloader.downloadStream(url, null).getFuture().get();
    }

    public static class OssModelLoader implements ModelLoader<String, InputStream> {

        @Nullable
        @Override
        public LoadData<InputStream> buildLoadData(@NonNull String model, int width, int height,
                                                   @NonNull Options options) {
            // The model string becomes the GlideUrl source key that Glide caches under.
            GlideUrl glideUrl = new GlideUrl(model);
            return new LoadData<>(glideUrl, new OssDataFetcher(model));
        }

        @Override
        public boolean handles(@NonNull String model) {
            Uri mUri = Uri.parse(model);
            // Only this endpoint's host is used; a URL passes the first check if its text contains
            // that host anywhere.
            Uri aUri = Uri.parse("http://oss-cn-chengdu.aliyuncs.com/");
            String ak = aUri.getHost();
            //noinspection ConstantConditions
            if (ak != null && mUri != null && mUri.getHost() != null && model.contains(ak)) {
                // the bucket name is the host part before ".oss"
                String mk = mUri.getHost();
                int index = mk.indexOf(".oss");
                // At least four characters must precede ".oss"; e.g. host
                // "mybucket.oss-cn-chengdu.aliyuncs.com" gives index 8 and bucket "mybucket",
                // compared case-insensitively with each listed bucket.
                if (index >= 4) {
                    mk = mk.substring(0, index);
                    for (String s : buckets) {
                        if (s.equalsIgnoreCase(mk)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
    }

    public static class OssDataFetcher implements DataFetcher<InputStream> {

        public String url;

        /**
         * Kept so cleanup can close the stream after Glide has read it.
         */
        private InputStream stream;

        public OssDataFetcher(String url) {
            this.url = url;
        }

        @Override
        public void loadData(@NonNull Priority priority,
                             @NonNull DataCallback<? super InputStream> callback) {
            try {
                //同步网络请求
                InputStream inputStream = fetchStream(url);
                stream = inputStream;
                callback.onDataReady(inputStream);
            } catch (Exception e) {
                // Interruption, download failure or any other exception goes to Glide as a failed
                // load instead of propagating.
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }

        /**
         * Nothing is cancelled; a download in flight runs until fetchStream returns.
         */
        @Override
        public void cancel() {
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // REMOTE tells Glide the bytes came over the network, which feeds its disk-cache
            // choices.
            return DataSource.REMOTE;
        }
    }

}

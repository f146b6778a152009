/*
 * Caches slice and word images locally and saves their records once every item in a batch is
 * accounted for. processWords or persistTombstones arms a CountDownLatch on a shared LoadTracker,
 * with one count per item in the batch, and queues a save that waits on it. cacheSliceImage and
 * cacheWordImage then count that latch down for files already on disk, or pass it to a download
 * target. Arming while a latch is still held throws DuplicateLoadException. The error handlers
 * treat that exception as their side being done and post onComplete once both sides are.
 */
package app.stele.cache;

import common.util.CollectionUtils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import app.stele.cache.entity.SliceRecord;
import app.stele.cache.entity.SliceWordRecord;
import app.stele.cache.error.DuplicateLoadException;
import app.util.FileUtils;
import app.util.LogUtils;
import app.util.MainHandler;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public class SteleImageCache {

    public Context context;
    /**
     * May be null, in which case neither error handler posts anything.
     */
    public Runnable onComplete;

    /**
     * These flags are never reset once set, so every later error-handler call after both are true
     * posts onComplete again.
     */
    public AtomicBoolean tombstoneDone = new AtomicBoolean(false);
    public AtomicBoolean wordsDone = new AtomicBoolean(false);
    public Object view;
    public Object source;

    public SteleImageCache(Context context, Runnable onComplete) {
        this.context = context;
        this.onComplete = onComplete;
    }

    /**
     * An empty list sets wordsDone and arms a zero-count latch, so WordSaveRunnable runs straight
     * away. A held latch is cleared before the throw, so a third call on the same tracker arms
     * normally.
     */
    public void processWords(LoadTracker tracker, SliceDao sliceDao, ArrayList allList, List temp) throws Exception {
        new StringBuilder("words size = ").append(temp.size()).toString();

        if (tracker.latch != null) {
            tracker.latch = null;
            throw new DuplicateLoadException("words repeat");
        }
        if (temp.size() <= 0) {
            wordsDone.set(true);
        }
        tracker.latch = new CountDownLatch(temp.size());

        runAfterLatch(tracker.latch, new WordSaveRunnable(sliceDao, allList));
    }

    /**
     * An interrupted wait is only logged, and the task still runs even if counts are outstanding.
     */
    public final void runAfterLatch(CountDownLatch latch, Runnable run) {
        CollectionUtils.runAsync(() -> {
            try {
                latch.await();
            } catch (InterruptedException e) {
                LogUtils.error("latch await failed ", e);
            }
            run.run();
            return Boolean.TRUE;
        }, Schedulers.io());
    }

    /**
     * Unlike processWords, an empty list sets no done flag here. rightStele is read when the latch
     * opens, not when this method is called.
     */
    public void persistTombstones(LoadTracker tracker, SliceQueries sliceDao, ArrayList rightStele, List stones) throws Exception {
        new StringBuilder("stone size = ").append(stones.size()).toString();

        if (tracker.latch != null) {
            tracker.latch = null;
            throw new DuplicateLoadException("tombstone repeat");
        }

        tracker.latch = new CountDownLatch(stones.size());

        runAfterLatch(tracker.latch, () -> sliceDao.insertSlices(rightStele));
    }

    /**
     * Only DuplicateLoadException sets tombstoneDone, but any throwable runs the both-done check.
     */
    public void handleTombstoneError(Throwable throwable) throws Exception {
        if (throwable instanceof DuplicateLoadException) {
            tombstoneDone.set(true);
        }
        if (wordsDone.get() && tombstoneDone.get()) {
            if (onComplete != null) {
                MainHandler.post(onComplete);
            }
        }
        LogUtils.errorMessage(throwable.getMessage() + ", is words done " + wordsDone);
    }

    /**
     * Counts the latch down once, and only for an existing file. A label starting with file: is
     * parsed as a URI and reduced to its path; any other label is used as a plain path. A null or
     * empty label returns false.
     */
    public final boolean isImageCached(String label, CountDownLatch latch) {
        boolean r = false;
        if (!TextUtils.isEmpty(label)) {
            File f = label.startsWith("file:") ? new File(Uri.parse(label).getPath()) : new File(label);
            if (f.exists()) {
                latch.countDown();
                r = true;
            }
        }
        return r;
    }

    /**
     * wordText is the cache path, and a miss passes the latch to a WordImageTarget. processWords
     * must arm the latch first, or a cached hit throws NullPointerException.
     */
    public void cacheWordImage(LoadTracker tracker, SliceDao sliceDao, ArrayList allStele, SliceWordRecord it) throws Exception {
        if (isImageCached(it.wordText, tracker.latch))
            return;
        CollectionUtils.downloadImage(
                context,
                it.getImgUrl(),
                new WordImageTarget(
                        this,
                        Integer.MIN_VALUE,
                        Integer.MIN_VALUE,
                        it.getSteleId(),
                        it.getImgUrl(),
                        it,
                        source,
                        allStele,
                        tracker.latch,
                        sliceDao));
    }

    /**
     * The name is the last two URL segments joined by underscores: x/imgs/42/p.jpg yields
     * _42_p.jpg, created under the external Pictures directory in steles/relDir. A URL with fewer
     * than two slashes makes substring throw StringIndexOutOfBoundsException.
     */
    public static File resolveImageFile(SteleImageCache cache, String relDir, String url) throws IOException {
        final File picDir =
                cache.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        final String virtualPath =
                url.substring(url.substring(0, url.lastIndexOf("/"))
                        .lastIndexOf("/"))
                        .replace("/", "_");

        return FileUtils.createFileInDirectory(picDir + "/steles/" + relDir, virtualPath);
    }

    /**
     * Slice twin of cacheWordImage, keyed by label, which needs persistTombstones to arm the latch
     * first.
     */
    public void cacheSliceImage(LoadTracker tracker, SliceQueries sliceDao, ArrayList rightStele, SliceRecord it) throws Exception {
        if (isImageCached(it.label, tracker.latch))   // cached
            return;
        CollectionUtils.downloadImage(
                context,
                it.getImgUrl(),
                new SteleImageTarget(
                        this,
                        Integer.MIN_VALUE,
                        Integer.MIN_VALUE,
                        it.getSteleId(),
                        it.getImgUrl(),
                        it,
                        view,
                        rightStele,
                        tracker.latch));
    }

    public void handleWordsError(Throwable throwable) throws Exception {
        if (throwable instanceof DuplicateLoadException) {
            wordsDone.set(true);
        }
        if (wordsDone.get() && tombstoneDone.get()) {
            if (onComplete != null) {
                MainHandler.post(onComplete);
            }
        }
        LogUtils.errorMessage(throwable.getMessage() + ", is tombstone done " + tombstoneDone);
    }

    /**
     * latch stays set after a batch until a duplicate call clears it, and disposable is never read
     * or written in this class.
     */
    public static class LoadTracker {
        public CountDownLatch latch;
        public io.reactivex.disposables.Disposable disposable;
    }
}

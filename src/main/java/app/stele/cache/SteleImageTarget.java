/*
 * Receives a downloaded stele image file from a Glide request and moves it into the local stele
 * cache. Targets of one batch share a lock, an output list and a latch: each copies its file on
 * the io scheduler, stores the copy's file URI in its record's label, adds the record to the
 * shared list under the lock, and counts the latch down whatever the outcome. A caller waiting on
 * the latch therefore resumes after every target has reported, with the list holding only the
 * successful copies.
 */
package app.stele.cache;

import io.reactivex.schedulers.Schedulers;
import android.net.Uri;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.target.Target;

import common.util.CollectionUtils;
import app.stele.cache.entity.SliceRecord;
import app.util.FileUtils;
import app.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public class SteleImageTarget extends RequestFutureTarget {
   public final SteleImageCache localImageCache;
   public final long steleId;
   public final String name;
   public final SliceRecord refSliceRecord;
   /**
    * Shared with the other targets of the same batch; every access to imagesDownloaded here goes
    * through it.
    */
   public final Object imageListLock;
   public final ArrayList<SliceRecord> imagesDownloaded;
   /**
    * Counted down once per call of applyDownloadedImage, after a success, a failed copy or an
    * exception.
    */
   public final CountDownLatch latch;

   public SteleImageTarget(SteleImageCache imageCache, int width, int height, long steleId, String name, SliceRecord record, Object lock, ArrayList<SliceRecord> downloaded, CountDownLatch latch) {
      super(width, height);
      this.localImageCache = imageCache;
      this.steleId = steleId;
      this.name = name;
      this.refSliceRecord = record;
      this.imageListLock = lock;
      this.imagesDownloaded = downloaded;
      this.latch = latch;
   }

   // Copies the downloaded file into the local stele cache in the background.
   public synchronized boolean applyDownloadedImage(File file) {
      long steleId = this.steleId;
      String name = this.name;
      SliceRecord record = this.refSliceRecord;
      Object lock = this.imageListLock;
      ArrayList downloaded = this.imagesDownloaded;
      CountDownLatch latch = this.latch;
      CollectionUtils.runAsync(() -> {
         try {
         // Images go in a folder named after the stele id, so steleId 42 gives folder 42.
         String folder = String.valueOf(steleId);
         String targetPath = SteleImageCache.resolveImageFile(this.localImageCache, folder, name)
                 .getAbsolutePath();
         File copied = FileUtils.copyFile(file, targetPath);
         // A failed copy only logs. The record is not added, but the latch is still counted down.
         if (copied == null) {
            LogUtils.errorMessage("download stele failed, " + name);
            return null;
         } else {
            record.label = Uri.fromFile(copied).toString();
            synchronized(lock) {
               downloaded.add(record);
            }

            return record;
         }
         } finally {
            latch.countDown();
         }
      }, Schedulers.io());
      return false;
   }

   @Override
   public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
      this.applyDownloadedImage((File)resource);
      // Returning false leaves Glide to deliver the resource to the target as usual.
      return false;
   }
}

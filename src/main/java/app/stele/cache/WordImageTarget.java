/*
 * Receives a downloaded word image from a Glide request, copies it into the stele's words folder
 * and, when a batch of words is complete, writes the batch to the database. Targets of one batch
 * share a lock, the list of finished records, a latch and the dao. Each copy runs on the io
 * scheduler; the thread that sees the latch reach zero inside the lock hands the list to
 * DaoInitTask for saving, with errors dropped by NoOpErrorHandler.
 */
package app.stele.cache;

import android.net.Uri;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.target.Target;

import common.util.CollectionUtils;
import app.stele.cache.NoOpErrorHandler;
import app.stele.cache.entity.SliceWordRecord;
import app.util.FileUtils;
import app.util.LogUtils;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public class WordImageTarget extends RequestFutureTarget {
   public final SteleImageCache localImageCache;
   public final long steleId;
   public final String name;
   public final SliceWordRecord refSliceWordRecord;
   public final Object imageListLock;
   public final ArrayList<SliceWordRecord> imagesDownloaded;
   public final CountDownLatch latch;
   public final SliceDao dao;

   public WordImageTarget(SteleImageCache imageCache, int width, int height, long steleId, String name, SliceWordRecord record, Object lock, ArrayList<SliceWordRecord> downloaded, CountDownLatch latch, SliceDao dao) {
      super(width, height);
      this.localImageCache = imageCache;
      this.steleId = steleId;
      this.name = name;
      this.refSliceWordRecord = record;
      this.imageListLock = lock;
      this.imagesDownloaded = downloaded;
      this.latch = latch;
      this.dao = dao;
   }

   /**
    * Writes the whole list through SliceWordDaoImpl.updateWords and returns an empty string; a
    * SliceDao of another class makes the cast throw.
    */
   public static String saveWords(SliceDao dao, ArrayList words) throws Exception {
      ((SliceWordDaoImpl)dao).updateWords(words);
      return "";
   }

   // Copies the downloaded file into the local word cache; once every word is done, the records are saved.
   public synchronized boolean applyDownloadedImage(File file) {
      long steleId = this.steleId;
      String name = this.name;
      SliceWordRecord record = this.refSliceWordRecord;
      Object lock = this.imageListLock;
      ArrayList words = this.imagesDownloaded;
      CountDownLatch latch = this.latch;
      SliceDao dao = this.dao;
      CollectionUtils.runAsync(() -> {
         SteleImageCache imageCache = this.localImageCache;
         // Word images sit under the stele's folder, so steleId 42 and name a.png resolve inside
         // 42/words/.
         String targetPath = SteleImageCache.resolveImageFile(imageCache, steleId + "/words/", name).getAbsolutePath();
         File copied = FileUtils.copyFile(file, targetPath);
         // A failed copy still counts down, so the save waiting on the latch is not blocked.
         if (copied == null) {
            LogUtils.errorMessage("download failed, " + name);
            latch.countDown();
            return null;
         } else {
            // The record keeps the file URI of the copy in wordText, which is the value written to
            // the localUrl column.
            record.wordText = Uri.fromFile(copied)
                    .toString();
            boolean last;
            // Adding, counting down and reading the count under one lock means only one successful
            // copy can observe the count at zero.
            synchronized(lock) {
               words.add(record);
               latch.countDown();
               last = latch.getCount() == 0L;
            }

            if(last) {
               StringBuilder message = new StringBuilder("will call update on words");
               message.append(words.size());
               message.toString();
               CollectionUtils.execute(new DaoInitTask(dao, words)::get, result -> {}, NoOpErrorHandler.INSTANCE);
            }

            return record;
         }
      }, Schedulers.io());
      return false;
   }

   @Override
   public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
      this.applyDownloadedImage((File)resource);
      return false;
   }
}

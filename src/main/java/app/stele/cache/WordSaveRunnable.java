/*
 * Runnable that writes the captured word list through SliceWordDaoImpl.updateWords when run,
 * ignoring the returned row count; the cast throws for any other SliceDao.
 */
package app.stele.cache;

import java.util.ArrayList;

public final class WordSaveRunnable implements Runnable {
   private final SliceDao dao;
   private final ArrayList words;

   public WordSaveRunnable(SliceDao dao, ArrayList words) {
      this.dao = dao;
      this.words = words;
   }

   @Override
   public final void run() {
      SliceDao dao = this.dao;
      ArrayList words = this.words;
      ((SliceWordDaoImpl)dao).updateWords(words);
   }
}

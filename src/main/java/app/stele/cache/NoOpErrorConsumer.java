/*
 * Stateless RxJava error callback shared through INSTANCE; it casts each error to Throwable and
 * does nothing else.
 */
package app.stele.cache;

import io.reactivex.functions.Consumer;

public final class NoOpErrorConsumer implements Consumer {
   public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

   private NoOpErrorConsumer() {
   }

   // Ignores the error.
   @Override
   public final void accept(Object obj) {
      Throwable error = (Throwable) obj;
   }
}

/*
 * View callback receiving a code and message from BannerSubscriber.
 */
package g.k.b.o.visittime.banner;

import app.base.Item;

public interface BannerView extends Item {
  void onError(int code, String data);
}

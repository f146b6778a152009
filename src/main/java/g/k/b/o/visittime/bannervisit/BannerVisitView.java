/*
 * View callback receiving a code and message from the banner-visit subscribers.
 */
package g.k.b.o.visittime.bannervisit;

import app.base.Item;

public interface BannerVisitView extends Item {
  void onError(int code, String data);
}

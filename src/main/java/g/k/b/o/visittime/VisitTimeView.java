/*
 * View callback receiving a code and message from VisitTimeSubscriber.
 */
package g.k.b.o.visittime;

import app.base.Item;

public interface VisitTimeView extends Item {
  void onError(int code, String data);
}

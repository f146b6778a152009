/*
 * Contract tying BannerVisitView to Refreshable; adds no members.
 */
package g.k.b.o.visittime.bannervisit;

import app.base.Refreshable;

public interface BannerVisitContract<V extends BannerVisitView> extends Refreshable<V> {

}

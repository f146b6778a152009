/*
 * Contract tying BannerView to Refreshable; adds no members.
 */
package g.k.b.o.visittime.banner;

import app.base.Refreshable;

public interface BannerContract<V extends BannerView> extends Refreshable<V> {

}

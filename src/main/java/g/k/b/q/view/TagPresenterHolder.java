/*
 * Binds the generic BannerContract to TagListView without adding any methods.
 */
package g.k.b.q.view;

import g.k.b.o.visittime.banner.BannerContract;

public interface TagPresenterHolder extends BannerContract<TagListView> {
}

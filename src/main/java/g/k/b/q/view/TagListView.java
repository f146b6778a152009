/*
 * Extends BannerView with one callback that receives the tag strings as a list.
 */
package g.k.b.q.view;

import java.util.List;

import g.k.b.o.visittime.banner.BannerView;

public interface TagListView extends BannerView {

    void showTags(List<String> tags);
}

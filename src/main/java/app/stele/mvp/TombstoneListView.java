/*
 * Extends VisitTimeView with callbacks for a tombstone list screen: wrapped tombstones and
 * authors, volumes, and author lists. It also declares two paged Tombstone callbacks, one for a
 * page of tombstones and one for more tombstones.
 */
package app.stele.mvp;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.tombstone.bean.Author;
import com.belvevex.calligraphy.tombstone.bean.AuthorWrap;
import com.belvevex.calligraphy.tombstone.bean.Tombstone;
import com.belvevex.calligraphy.tombstone.bean.TombstoneWrap;
import com.belvevex.calligraphy.tombstone.bean.Volume;

import g.k.b.o.visittime.VisitTimeView;

import java.util.ArrayList;
import java.util.List;

public interface TombstoneListView extends VisitTimeView {

    void showTombstoneWraps(List<TombstoneWrap> wraps);

    void showVolumes(ArrayList<Volume> volumes);

    void showAuthorWraps(List<AuthorWrap> wraps);

    void showTombstonePage(PageResult2<Tombstone> page);

    void showAuthors(ArrayList<Author> authors);

    void showMoreTombstones(PageResult2<Tombstone> page);
}

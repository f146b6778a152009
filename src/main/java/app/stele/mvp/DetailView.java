/*
 * Declares the callbacks of a detail screen: lists of Tombstones and of words in slices, an empty
 * state, and paged Author or Tombstone results.
 */
package app.stele.mvp;

import app.base.Item;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.tombstone.bean.Author;
import com.belvevex.calligraphy.tombstone.bean.Tombstone;
import com.belvevex.calligraphy.tombstone.bean.WordInSlice;

import java.util.List;

public interface DetailView extends Item {

    void showTombstones(List<Tombstone> tombstones);

    void showEmpty();

    void showWords(List<WordInSlice> words);

    void showAuthorPage(PageResult2<Author> result);
    void showTombstonePageResult(PageResult2<Tombstone> result);
}

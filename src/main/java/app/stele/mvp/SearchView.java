/*
 * Declares the callbacks of a search screen: paged Tombstone results, a list of past query
 * strings, hot steles for a tab, and the quick-search Result wrapper. Two more callbacks open a
 * chosen Tombstone's image or its detail, each with a section and position index.
 */
package app.stele.mvp;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.tombstone.bean.AppHotStele;
import com.belvevex.calligraphy.tombstone.bean.QuickSearchResult;
import com.belvevex.calligraphy.tombstone.bean.Tombstone;

import app.base.Item;

import java.util.ArrayList;
import java.util.List;

public interface SearchView extends Item {

    void showSearchResults(PageResult2<Tombstone> result);

    void showSearchHistory(ArrayList<String> history);

    void showHotSteles(int tab, List<AppHotStele> list);

    void showQuickSearch(Result<List<QuickSearchResult>> result);

    void showSteleImage(Tombstone tombstone, int section, int position);

    void showSteleDetail(Tombstone tombstone, int section, int position);
}

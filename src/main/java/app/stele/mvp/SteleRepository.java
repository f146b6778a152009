/*
 * Declares stele data calls: paged keyword search, loading and saving search history, saving a
 * query, tab selection, feedback, removal by ids, quick search and hot steles. Reads and remote
 * actions return Flowables, while the save calls and tab selection return nothing.
 */
package app.stele.mvp;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.tombstone.bean.AppHotStele;
import com.belvevex.calligraphy.tombstone.bean.QuickSearchResult;
import com.belvevex.calligraphy.tombstone.bean.Tombstone;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public interface SteleRepository {

    Flowable<PageResult2<Tombstone>> loadSteleList(String keyword, int page, int pageSize);

    Flowable<ArrayList<String>> loadSearchHistory();

    void saveHistory(ArrayList<String> history);

    void saveQuery(String keyword);

    void selectTab(int tab);

    Flowable<Result> submitFeedback(String content, long albumId, String extra);

    /**
     * Takes a list of ids, so several steles are removed in one call.
     */
    Flowable<Result> removeSteles(List<Long> itemId);

    Flowable<Result<List<QuickSearchResult>>> searchSteles(String query, int page, int pageSize);

    Flowable<Result<List<AppHotStele>>> loadHotSteles();

}

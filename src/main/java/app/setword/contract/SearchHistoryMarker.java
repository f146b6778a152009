package app.setword.contract;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.setword.bean.AskAuthorItemBean;

import io.reactivex.Flowable;

import java.util.List;

/**
 * The author requests of the search screen. AuthorHistoryPresenter implements them over WordsApi.
 */
public interface SearchHistoryMarker {
    Flowable<Result<List<AskAuthorItemBean>>> hotAuthors();

    Flowable<Result<List<AskAuthorItemBean>>> searchAuthorByName(String editable);
}

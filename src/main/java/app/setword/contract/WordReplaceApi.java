/*
 * One-method wrapper over WordsApi.wordReplace, used by WordReplacePresenter. Its parameter order
 * is keyword, authors, style, isDefault, which differs from the presenter's own replaceWord.
 */
package app.setword.contract;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.setword.bean.WordItemBean;

import io.reactivex.Flowable;

import java.util.ArrayList;

public interface WordReplaceApi {
    Flowable<Result<ArrayList<WordItemBean>>> replaceWord(String keyword,
                                                            String authors,
                                                            String style,
                                                            String isDefault);
}

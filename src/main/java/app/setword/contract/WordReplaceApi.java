package app.setword.contract;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.setword.bean.WordItemBean;

import i.a.g_2;

import java.util.ArrayList;

public interface WordReplaceApi {
    /**
     * Argument order is keyword, authors, style, isDefault, the same as WordsApi.wordReplace.
     */
    g_2<Result<ArrayList<WordItemBean>>> replaceWord(String keyword,
                                                            String authors,
                                                            String style,
                                                            String isDefault);
}

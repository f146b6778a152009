/*
 * View callbacks for search results: flat lists from title-bar searches and nested groups from
 * word searches.
 */
package app.dictionary.contract;

import com.belvevex.calligraphy.dictionary.bean.DicWord;

import g.k.b.o.visittime.VisitTimeView;

import java.util.List;

public interface SearchResultView extends VisitTimeView {
    //展示搜索结果
    void showDicWords(List<DicWord> dicWords);

    //显示词组的搜索结果
    void showDicWordGroups(List<List<DicWord>> dicWordGroups);

}

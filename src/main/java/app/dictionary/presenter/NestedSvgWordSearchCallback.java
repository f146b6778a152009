/*
 * Subscriber for the grouped word search when isDicWord is false. It converts each SvgWord into a
 * DicWord so that both grouped searches reach the view through the same showDicWordGroups call.
 * The number of groups, the group order and the word order are all kept.
 */
package app.dictionary.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.dictionary.bean.DicWord;
import com.belvevex.calligraphy.dictionary.bean.SvgWord;

import net.garrobex.ErrorSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 搜索词组结果的回调。
 */
public class NestedSvgWordSearchCallback extends ErrorSubscriber<Result<List<List<SvgWord>>>> {
    public final DictionarySearchPresenter presenter;

    public NestedSvgWordSearchCallback(DictionarySearchPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Result<List<List<SvgWord>>> listResult) {
        // Fields are copied one by one: the section id is fixed at 0, the numeric id becomes a
        // string, and url fills imgUrl. For example, groups of 3 and 1 SvgWords give DicWord lists
        // of 3 and 1.
        List<List<DicWord>> dicWordGroups = new ArrayList<>();
        List<List<SvgWord>> svgWordGroups = listResult.getData();
        for (int i = 0, size = svgWordGroups.size(); i < size; i++) {
            List<SvgWord> svgWords = svgWordGroups.get(i);
            List<DicWord> dicWords = new ArrayList<>();
            for (SvgWord word : svgWords) {
                DicWord dicWord = new DicWord();
                dicWord.setSectionId(0L);
                dicWord.setStyle(word.getStyle());
                dicWord.setAuthor(word.getAuthor());
                dicWord.setClearTxt(word.getClearTxt());
                dicWord.setId(String.valueOf(word.getId()));
                dicWord.setImgUrl(word.getUrl());
                dicWords.add(dicWord);
            }
            dicWordGroups.add(dicWords);
        }
        presenter.proxy.showDicWordGroups(dicWordGroups);

    }
}

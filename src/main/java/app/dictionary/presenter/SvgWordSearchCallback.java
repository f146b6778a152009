/*
 * Subscriber for the flat title-bar search when isDicWord is false. It builds a DicWord list from
 * the SvgWord results and passes it to showDicWords, so both flat searches reach the view as one
 * type.
 */
package app.dictionary.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.dictionary.bean.DicWord;
import com.belvevex.calligraphy.dictionary.bean.SvgWord;

import net.garrobex.ErrorSubscriber;

import java.util.ArrayList;
import java.util.List;

public class SvgWordSearchCallback extends ErrorSubscriber<Result<List<SvgWord>>> {
    public final DictionarySearchPresenter presenter;

    public SvgWordSearchCallback(DictionarySearchPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Result<List<SvgWord>> listResult) {
        // Uses the same mapping as NestedSvgWordSearchCallback (section id 0, id as a string, url
        // into imgUrl), and list order is kept.
        List<DicWord> dicWords = new ArrayList<>();
        for (SvgWord word : listResult.getData()) {
            DicWord dicWord = new DicWord();
            dicWord.setSectionId(0L);
            dicWord.setStyle(word.getStyle());
            dicWord.setAuthor(word.getAuthor());
            dicWord.setClearTxt(word.getClearTxt());
            dicWord.setId(String.valueOf(word.getId()));
            dicWord.setImgUrl(word.getUrl());
            dicWords.add(dicWord);
        }
        presenter.proxy.showDicWords(dicWords);
    }
}

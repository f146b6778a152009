/*
 * Subscriber for the flat title-bar search when isDicWord is true: it passes the result's DicWord
 * list unchanged to showDicWords on the presenter's proxy.
 */
package app.dictionary.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.dictionary.bean.DicWord;

import net.garrobex.ErrorSubscriber;

import java.util.List;

public class DicWordSearchCallback extends ErrorSubscriber<Result<List<DicWord>>> {
    public final DictionarySearchPresenter presenter;

    public DicWordSearchCallback(DictionarySearchPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Result<List<DicWord>> listResult) {
        presenter.proxy.showDicWords(listResult.getData());
    }
}

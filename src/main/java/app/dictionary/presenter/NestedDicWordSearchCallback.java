/*
 * Subscriber for the grouped word search when isDicWord is true: it hands the nested DicWord lists
 * to showDicWordGroups unchanged, keeping the server's group order.
 */
package app.dictionary.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.dictionary.bean.DicWord;

import net.garrobex.ErrorSubscriber;

import java.util.List;

/**
 * Description: 搜索词组结果的回调。
 */
public class NestedDicWordSearchCallback extends ErrorSubscriber<Result<List<List<DicWord>>>> {
    public final DictionarySearchPresenter presenter;

    public NestedDicWordSearchCallback(DictionarySearchPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Result<List<List<DicWord>>> listResult) {
        List<List<DicWord>> dicWordGroups = listResult.getData();
        presenter.proxy.showDicWordGroups(dicWordGroups);

    }
}

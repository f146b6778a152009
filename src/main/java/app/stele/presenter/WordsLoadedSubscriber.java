/*
 * Sends each delivered word list to the detail presenter's view; this matches the List type that
 * searchWords emits. Errors use the inherited handling.
 */
package app.stele.presenter;

import com.belvevex.calligraphy.tombstone.bean.WordInSlice;

import net.garrobex.ErrorSubscriber;

import java.util.List;

public class WordsLoadedSubscriber
        extends ErrorSubscriber<List<WordInSlice>> {

    public final TombstoneDetailPresenter presenter;

    public WordsLoadedSubscriber(TombstoneDetailPresenter p) {
        super(true);
        presenter = p;
    }

    @Override
    public void onNext(List<WordInSlice> list) {
        presenter.proxy.showWords(list);
    }
}

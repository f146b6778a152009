/*
 * Forwards each page of search results, already unwrapped from Result, to the search presenter's
 * view; errors use the inherited showErrorMessage.
 */
package app.stele.presenter;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.tombstone.bean.Tombstone;
import com.belvevex.calligraphy.tombstone.presenter.TombstoneSearchPresenter;

import net.garrobex.ErrorSubscriber;

/**
 * 搜索结果
 */
public class TombstoneSearchSubscriber
        extends ErrorSubscriber<PageResult2<Tombstone>> {
    public final TombstoneSearchPresenter presenter;

    public TombstoneSearchSubscriber(TombstoneSearchPresenter p) {
        super(true);
        presenter = p;
    }

    @Override
    public void onNext(PageResult2<Tombstone> steleWrap) {
        presenter.proxy.showSearchResults(steleWrap);
    }
}

/*
 * Hands each quick-search Result, code included, straight to the search presenter's view. Errors
 * go to the inherited showErrorMessage, since it is not overridden here.
 */
package app.stele.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.tombstone.bean.QuickSearchResult;
import com.belvevex.calligraphy.tombstone.presenter.TombstoneSearchPresenter;

import net.garrobex.ErrorSubscriber;

import java.util.List;

/**
 * 列表相关结果显示
 */
public class QuickSearchSubscriber
        extends ErrorSubscriber<Result<List<QuickSearchResult>>> {

    public final TombstoneSearchPresenter presenter;

    public QuickSearchSubscriber(TombstoneSearchPresenter p) {
        super(true);
        presenter = p;
    }

    @Override
    public void onNext(Result<List<QuickSearchResult>> result) {
        presenter.proxy.showQuickSearch(result);
    }
}

/*
 * Passes the level list to the view through showLevels. It does not override showErrorMessage, so
 * errors get only ErrorSubscriber's default handling.
 */
package ink.presenter;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

import java.util.List;

public class LevelSubscriber extends ErrorSubscriber<Result<List<Object>>> {

    public final LevelPresenter presenter;

    public LevelSubscriber(LevelPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Result<List<Object>> result) {
        presenter.proxy.showLevels(result.getData());
    }
}

package app.market.mvp;

import app.base.Refreshable;

/**
 * 收益Presenter契约类
 */

public interface IncomePresenterContract extends Refreshable<IncomeView> {
}

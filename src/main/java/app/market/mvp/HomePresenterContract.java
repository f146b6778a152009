package app.market.mvp;

import app.base.Refreshable;

/**
 * 首页Presenter接口类
 */

public interface HomePresenterContract extends Refreshable<HomeView> {
}

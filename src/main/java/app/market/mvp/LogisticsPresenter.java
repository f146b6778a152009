package app.market.mvp;

import app.base.Refreshable;

/**
 * 物流信息Presenter接口类
 */

public interface LogisticsPresenter extends Refreshable<LogisticsView> {
}

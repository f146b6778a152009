package app.market.mvp;

import app.base.Refreshable;

/**
 * 物流列表Presenter契约类
 */

public interface DeliveryListPresenterContract extends Refreshable<DeliveryListView> {
}

package app.market.mvp;

import app.base.Refreshable;

/**
 * 作品集Presenter契约类
 */

public interface WorkShelfPresenterContract extends Refreshable<WorkShelfView> {
}

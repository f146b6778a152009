/*
 * View callback for logistics details, tagged with a position.
 */
package app.market.mvp;

import com.belvevex.calligraphy.market.bean.LogisticsBean;

import app.base.Item;

/**
 * 物流信息视图接口类
 */

public interface LogisticsView extends Item {
    void showLogistics(int position, LogisticsBean logistics);
}

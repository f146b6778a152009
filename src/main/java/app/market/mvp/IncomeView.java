/*
 * View callback for one page of income, passed together with the page number it belongs to.
 */
package app.market.mvp;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.market.bean.IncomeBean;

import app.base.Item;

/**
 * 收益视图接口类
 */

public interface IncomeView extends Item {
    void showIncome(int page, PageResult2<IncomeBean> incomeBeanPageResult2);
}

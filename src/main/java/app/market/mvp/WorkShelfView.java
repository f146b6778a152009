/*
 * View callback that receives the list of WorkShelfBean works to display.
 */
package app.market.mvp;

import com.belvevex.calligraphy.market.bean.WorkShelfBean;

import app.base.Item;

import java.util.List;

/**
 * 作品集视图接口类
 */

public interface WorkShelfView extends Item {
    void showWorkShelf(List<WorkShelfBean> workShelfBeans);
}

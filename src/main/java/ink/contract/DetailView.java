/*
 * Receives one detail page with its code; DetailPresenter passes a null page after errors.
 */
package ink.contract;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.ink.bean.InkDetailBean;

import app.base.Item;

public interface DetailView extends Item {

    void showDetail(int code, PageResult2<InkDetailBean> result);
}

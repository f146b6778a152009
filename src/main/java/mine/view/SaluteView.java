/*
 * View contract that shows one page of salute entries, or an error code with a message.
 */
package mine.view;

import app.base.Item;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.mine.bean.SaluteRsp;

public interface SaluteView extends Item {

    void showSaluteError(int errCode, String msg);

    void showSalutes(PageResult2<SaluteRsp> rsp);
}

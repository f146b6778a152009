/*
 * View contract that shows one page of fan user infos, or an error code with a message.
 */
package mine.view;

import app.base.Item;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.business.account.bean.UserInfo;

public interface FansView extends Item {

    void showFansError(int errCode, String msg);

    void showFans(PageResult2<UserInfo> rsp);
}

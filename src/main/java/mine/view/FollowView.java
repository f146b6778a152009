/*
 * View contract for a page of followed users, the current follow state, and follow errors with a
 * code and a message.
 */
package mine.view;

import app.base.Item;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.business.account.bean.UserInfo;

public interface FollowView extends Item {

    void showFollows(PageResult2<UserInfo> rsp);

    void setFollowState(boolean follow);

    void showFollowError(int errCode, String msg);
}

/*
 * View contract that shows a user's personal info and the outcome of a follow action.
 */
package mine.view;

import app.base.Item;

import com.belvevex.calligraphy.mine.bean.PersonalInfoRsp;

public interface PersonalInfoView extends Item {

    void showPersonalInfo(PersonalInfoRsp rsp);

    void showFollowResult(boolean follow, int code, String msg);
}

/*
 * View contract for user config that receives the load result, nickname save success or failure,
 * and privacy and switch changes, which arrive as int states.
 */
package app.mine.contract;

import com.belvevex.calligraphy.business.account.bean.UserConfig;

import app.base.Item;

public interface UserConfigView extends Item {

    void onUserConfigLoaded(int resultCode, UserConfig data);

    void onNicknameSaved(String nickName);

    void onSaveFailed(int resultCode);

    void onPrivacyChanged(int new_visible);

    void onSwitchChanged(int state);
}

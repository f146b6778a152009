/*
 * Callbacks for flash and WeChat login; observers pass flag "flash" or "wechat" to tell them
 * apart.
 */
package app.account.contract;

import com.belvevex.calligraphy.business.account.bean.User;

import app.base.Item;

public interface FlashLoginView extends Item {
    /**
     * 登录成功
     */
    void onFlashLoginSuccess(User user, String flag, int oldStatus, String token);

    void onFlashLoginFailed(int resultCode, String flag);
}

package app.account.contract;

import app.base.Item;

/**
 * Every login view has to handle both plain toasts and coded errors.
 */
public interface MessageView extends Item {
    /**
     * 显示提示信息
     */
    void showToast(String msg);

    /**
     * 显示错误信息
     * @param errno     错误码
     * @param errmsg    错误信息
     */
    void showErrorMessage(int errno, String errmsg);
}

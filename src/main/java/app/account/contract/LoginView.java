package app.account.contract;

/**
 * 登录的视图接口定义
 */
public interface LoginView extends MessageView {
    /**
     * 登录结果
     * @param status 结果码
     */
    void onLoginStatus(int status);

    /**
     * 登录的结果码与信息
     * @param errCode
     * @param errMsg
     */
    void onLoginError(int errCode, String errMsg);

    /**
     * 验证码校验的结果
     * @param status 0 为成功, 否则为错误码
     */
    void onCodeResult(int status, String msg);
}

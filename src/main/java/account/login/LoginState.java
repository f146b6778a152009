package account.login;

/**
 * Exactly three states: full login, no login, or logged in but not bound.
 */
public enum LoginState {
    FULL_LOGIN,//完全登陆
    NOT_LOGIN,//全然未登陆
    NOT_BIND//已登陆未绑定
}

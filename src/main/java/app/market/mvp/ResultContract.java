package app.market.mvp;

/**
 * 成功页面契约类
 */

public interface ResultContract {
}

package app.market.mvp;

/**
 * 首页契约类
 */

public interface HomeContract {
}

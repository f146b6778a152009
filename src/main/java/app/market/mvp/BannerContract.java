package app.market.mvp;

/**
 * Banner契约类
 */

public interface BannerContract {

}

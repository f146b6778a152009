package app.market.mvp;

/**
 * Creator契约类
 */

public interface CreatorContract {
}

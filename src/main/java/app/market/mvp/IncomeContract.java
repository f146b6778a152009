package app.market.mvp;

/**
 * 收益契约类
 */

public interface IncomeContract {
}

package app.market.mvp;

/**
 * 银行卡契约类
 */

public interface BankCardContract {
}

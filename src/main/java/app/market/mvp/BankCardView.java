/*
 * View callbacks for a loaded card list and for a result code, each tagged with a position.
 */
package app.market.mvp;

import com.belvevex.calligraphy.market.bean.BankCardBean;

import app.base.Item;

import java.util.List;

/**
 * 银行卡视图接口类
 */

public interface BankCardView extends Item {
    void showBankCards(int position, List<BankCardBean> bankCardBeans);

    void showBankCardResult(int code, int position);
}

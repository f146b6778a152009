/*
 * Declares two bank-card calls: one fetches the full card list inside Result, and one takes a card
 * id and emits an untyped Result.
 */
package app.market.mvp;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.BankCardBean;
import io.reactivex.Flowable;
import java.util.List;

/**
 * 订单列表契约类
 */

public interface OrderListContract {
    Flowable<Result<List<BankCardBean>>> fetchBankCards();

    Flowable<Result> fetchBankCard(String cardId);
}

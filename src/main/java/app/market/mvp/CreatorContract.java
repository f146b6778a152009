/*
 * Declares one call that submits a BankCardBean and emits an untyped Result.
 */
package app.market.mvp;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.BankCardBean;
import io.reactivex.Flowable;

/**
 * Creator契约类
 */

public interface CreatorContract {
    Flowable<Result> addBankCard(BankCardBean bankcard);
}

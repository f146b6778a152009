/*
 * Checks a bank card number, emitting a bare BankBean not wrapped in Result.
 */
package app.market.mvp;

import com.belvevex.calligraphy.market.bean.BankBean;
import io.reactivex.Flowable;

/**
 * Address契约类
 */

public interface AddressContract {
    Flowable<BankBean> validateBankCard(String bankCard);
}

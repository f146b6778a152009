/*
 * Declares address add, update and delete calls; adding emits a Long inside Result, while update
 * and delete take an address id.
 */
package app.market.mvp;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.req.SubmitAddressReq;

import io.reactivex.Flowable;

/**
 * 银行卡契约类
 */

public interface BankCardContract {
    Flowable<Result> deleteAddress(long address);

    Flowable<Result> updateAddress(long id, SubmitAddressReq req);

    Flowable<Result<Long>> addAddress(SubmitAddressReq submitAddressReq);
}

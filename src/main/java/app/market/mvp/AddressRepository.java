package app.market.mvp;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.AddressRsp;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Source of the address list, wrapped in Result inside Flowable.
 */
public interface AddressRepository {
    Flowable<Result<List<AddressRsp>>> getAddressList();
}

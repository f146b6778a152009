package app.market.mvp;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.AddressRsp;

import i.a.g_2;

import java.util.List;

/**
 * Source of the address list, wrapped in Result inside g_2.
 */
public interface AddressRepository {
    g_2<Result<List<AddressRsp>>> getAddressList();
}

/*
 * View callback that receives the fetched address list to display.
 */
package app.market.mvp;

import com.belvevex.calligraphy.market.bean.AddressRsp;

import app.base.Item;

import java.util.List;

public interface AddressListView extends Item {
    void showAddresses(List<AddressRsp> data);
}

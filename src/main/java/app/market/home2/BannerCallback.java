/*
 * Passes only the data of a banner-list response to the home presenter's proxy through
 * showBanners; the result code is not read, and errors get only the inherited ErrorSubscriber
 * handling.
 */
package app.market.home2;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.BannerRsp;

import net.garrobex.ErrorSubscriber;

import java.util.List;

public class BannerCallback extends ErrorSubscriber<Result<List<BannerRsp>>> {

    public final HomePresenter presenter;

    public BannerCallback(HomePresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Result<List<BannerRsp>> listResult) {
        this.presenter.proxy.showBanners(listResult.getData());
    }
}

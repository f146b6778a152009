/*
 * Presenter for the home screen that loads pages of home orders. dataSource wraps MarketApi calls
 * for banners and paged orders; loadOrders builds a HomeOrderReq, runs the request through
 * applySchedulers and hands it to a HomeOrderCallback that remembers the page. refresh clears the
 * view reference and the data source.
 */
package app.market.home2;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.BannerRsp;
import com.belvevex.calligraphy.market.bean.HomeOrderRsp;
import com.belvevex.calligraphy.market.req.HomeOrderReq;

import app.market.MarketApi;
import app.market.mvp.HomePresenterContract;
import app.market.mvp.HomeView;
import app.market.mvp.IncomeContract;
import io.reactivex.Flowable;
import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeView> implements HomePresenterContract {

    public IncomeContract dataSource = new IncomeContract() {
        @Override
        public Flowable<Result<List<BannerRsp>>> loadBanners() {
            MarketApi marketApi = RetrofitClient.getService(MarketApi.class);
            return marketApi.getBannerList();
        }

        @Override
        public Flowable<Result<PageResult2<HomeOrderRsp>>> loadHomeOrders(HomeOrderReq req) {
            // Unpacks the request into the three query arguments; the page number is passed on as
            // count.
            int count = req.getPage();
            int pageSize = req.getPageSize();
            int type = req.getType();
            MarketApi marketApi = RetrofitClient.getService(MarketApi.class);
            return marketApi.getHomeOrders(count, pageSize, type);
        }
    };

    @Override
    public void attachView(HomeView homeView) {
        super.attachView(homeView);
    }

    /** One page of the public orders of a tab (the type) to the view. */
    public void loadOrders(int page, int pageSize, int type) {
        // Each call starts its own request, and the page number also goes to the callback so an
        // error can be reported for that page.
        applySchedulers(dataSource.loadHomeOrders(new HomeOrderReq(page, pageSize, type)))
                .subscribe(new HomeOrderCallback(this, page));
    }

    @Override
    public void refresh() {
        this.viewRef = null;
        this.dataSource = null;
    }
}

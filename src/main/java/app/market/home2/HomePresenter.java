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
import i.a.g_2;
import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeView> implements HomePresenterContract {

    public IncomeContract dataSource = new IncomeContract() {
        @Override
        public g_2<Result<List<BannerRsp>>> loadBanners() {
            MarketApi marketApi = RetrofitClient.getService(MarketApi.class);
            return marketApi.getBannerList();
        }

        @Override
        public g_2<Result<PageResult2<HomeOrderRsp>>> loadHomeOrders(HomeOrderReq req) {
            // The page, page size and type are passed to getHomeOrders in this order, matching its
            // parameter order.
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

    @Override
    public void refresh() {
        // Both the view reference and the data source are cleared. Nothing in this class assigns
        // dataSource again, so it stays null after refresh.
        this.viewRef = null;
        this.dataSource = null;
    }
}

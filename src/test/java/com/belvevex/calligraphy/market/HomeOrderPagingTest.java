package com.belvevex.calligraphy.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.market.bean.BannersRsp;
import com.belvevex.calligraphy.market.bean.HomeOrderRsp;
import com.belvevex.calligraphy.market.fragment.HomeOrderFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import host.Phone;

/**
 * The shared paging job (app.refresh.PagingController) as the market's order list runs it: the
 * first page on opening, the banner row on top of the first page only, the next page on pull-up.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeOrderPagingTest {

    private ActivityController<MarketActivity> market;

    @Before
    public void start() {
        Phone.boot(Backend.url());
        Backend.logIn(2);
    }

    @After
    public void close() {
        if (market != null) market.destroy();
    }

    @Test
    public void loadsPageOneOnOpeningAndPageTwoOnPullUp() {
        market = Robolectric.buildActivity(MarketActivity.class).setup();
        HomeOrderFragment orders = MarketSession.homeOrders(market.get());
        // the screen's resume asks for page 1 again; its reply is in before the pull-up
        okhttp3.OkHttpClient http = (okhttp3.OkHttpClient) net.garrobex.RetrofitClient.retrofit.callFactory();
        MarketSession.until("page 1", () -> orders.pagingHelper.getData().size() == 21 && orders.isResumed()
                && http.dispatcher().runningCallsCount() == 0);
        assertTrue(orders.pagingHelper.getData().get(0) instanceof BannersRsp);
        assertEquals(1, orders.pagingHelper.page);

        // the pull-up starts once the refresh has settled
        MarketSession.until("the pull-up", () -> orders.mRootSrl.autoLoadMore());
        MarketSession.until("page 2", () -> orders.pagingHelper.getData().size() == 24);
        assertTrue(orders.pagingHelper.getData().get(21) instanceof HomeOrderRsp);
        assertEquals(2, orders.pagingHelper.page);
        assertEquals(24, orders.pagingHelper.adapter.getItemCount());
    }
}

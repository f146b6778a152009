/*
 * Runs HomePresenter against the test backend without a screen. A stub HomeView records each page
 * and the banner list it is given. load subscribes a HomeOrderCallback to the presenter's data
 * source, with main-thread schedulers applied. The test asks for pages 1 and 2 of tab 0, page 1 of
 * tab 2, then the banners, and waits for each reply before asserting on it.
 */
package com.belvevex.calligraphy.market;

import static org.junit.Assert.assertEquals;

import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.market.bean.BannerRsp;
import com.belvevex.calligraphy.market.bean.HomeOrderRsp;
import com.belvevex.calligraphy.market.req.HomeOrderReq;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

import app.market.home2.BannerCallback;
import app.market.home2.HomeOrderCallback;
import app.market.home2.HomePresenter;
import app.market.mvp.HomeView;
import host.Phone;

/**
 * Job 3's data path (until HomeOrderFragment can join the build): the home presenter pages the
 * public orders of a tab and loads the market banners, as the list asks for them.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeOrdersTest {

    /**
     * Each showHomeOrders call appends here, so index i holds the i-th reply to arrive.
     */
    private final List<PageResult2<HomeOrderRsp>> pages = new ArrayList<>();
    /**
     * Stays null until showBanners runs; the banner wait depends on that.
     */
    private List<BannerRsp> banners;
    private final HomePresenter presenter = new HomePresenter();

    @Before
    public void start() {
        Phone.boot(Backend.url());
        Backend.logIn(2);
        // Attached before any load, since the callbacks hand their results to the presenter's
        // view.
        presenter.attachView(new HomeView() {
            @Override
            public void showStatusChange(int position, String type, int index) {
            }

            @Override
            public void showHomeOrders(PageResult2<HomeOrderRsp> page) {
                pages.add(page);
            }

            @Override
            public void showBanners(List<BannerRsp> data) {
                banners = data;
            }
        });
    }

    /**
     * Asks for 20 orders per page of the given order type; the callback is told which page it
     * answers.
     */
    private void load(int page, int type) {
        presenter.applyMainSchedulers(presenter.dataSource.loadHomeOrders(new HomeOrderReq(page, 20, type)))
                .subscribe(new HomeOrderCallback(presenter, page));
    }

    @Test
    public void pagesTheOpenOrdersOfATabAndLoadsTheBanners() {
        load(1, 0);
        MarketSession.until("page 1", () -> pages.size() == 1);
        assertEquals(20, pages.get(0).getData().size());
        // Tab 0 holds 23 orders, 20 here and 3 on page 2, so at 20 a page it spans two pages.
        assertEquals(2, pages.get(0).getTotalPages());
        assertEquals("滕王阁序扇面", pages.get(0).getData().get(0).getOrderName());

        load(2, 0);
        MarketSession.until("page 2", () -> pages.size() == 2);
        assertEquals(3, pages.get(1).getData().size());

        load(1, 2);
        MarketSession.until("the handwriting tab", () -> pages.size() == 3);
        // Every order returned for type 2 has type 2, so the request's type filters the list.
        for (HomeOrderRsp order : pages.get(2).getData()) assertEquals(2, order.getOrderType());
        assertEquals(7, pages.get(2).getData().size());

        presenter.applyMainSchedulers(presenter.dataSource.loadBanners()).subscribe(new BannerCallback(presenter));
        MarketSession.until("the banners", () -> banners != null);
        assertEquals(2, banners.size());
        assertEquals("集字征稿", banners.get(0).getName());
    }
}

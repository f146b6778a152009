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
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The shared paging job (app.refresh.PagingController) as the market's order list runs it: the
 * first page on opening, the banner row on top of the first page only, the next page on pull-up.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeOrderPagingTest {

    private ActivityController<MarketActivity> market;
    /** The app's io work (requests and their replies' hand-over to the main thread) not yet done. */
    private final AtomicInteger ioPending = new AtomicInteger();
    private final ExecutorService io = Executors.newCachedThreadPool();

    @Before
    public void start() {
        Phone.boot(Backend.url());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(task -> {
            ioPending.incrementAndGet();
            io.execute(() -> {
                try {
                    task.run();
                } finally {
                    ioPending.decrementAndGet();
                }
            });
        }));
        Backend.logIn(2);
    }

    @After
    public void close() {
        if (market != null) market.destroy();
        RxJavaPlugins.setIoSchedulerHandler(null);
        io.shutdown();
    }

    @Test
    public void loadsPageOneOnOpeningAndPageTwoOnPullUp() {
        market = Robolectric.buildActivity(MarketActivity.class).setup();
        HomeOrderFragment orders = MarketSession.homeOrders(market.get());
        // the screen's resume asks for page 1 again; its reply is handed over before the pull-up
        MarketSession.until("page 1", () -> orders.pagingHelper.getData().size() == 21 && orders.isResumed()
                && ioPending.get() == 0);
        MarketSession.idle();
        assertEquals(21, orders.pagingHelper.getData().size());
        assertTrue(orders.pagingHelper.getData().get(0) instanceof BannersRsp);
        assertEquals(1, orders.pagingHelper.page);

        // the pull-up starts once the refresh has settled
        MarketSession.until("the pull-up", () -> orders.mRootSrl.autoLoadMore());
        MarketSession.until("page 2", () -> orders.pagingHelper.getData().size() >= 24);
        assertTrue(orders.pagingHelper.getData().get(21) instanceof HomeOrderRsp);
        assertEquals(2, orders.pagingHelper.page);
        assertEquals(24, orders.pagingHelper.adapter.getItemCount());
    }
}

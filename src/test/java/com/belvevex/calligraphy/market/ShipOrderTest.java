/*
 * Follows a won order from shipping to tracking. Member 2, the creator, reads the buyer's address,
 * picks a courier and enters a tracking number. Member 1 then confirms receipt and opens the
 * tracking screen. Control moves between screens through Screens.awaitTop, and progress is checked
 * on the order row in the store: status 3, then 4, then 5. The tables are copied before each test
 * and restored after it. The page helper here is also used by ReceiptCommentTest for the creator's
 * list.
 */
package com.belvevex.calligraphy.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.R;
import com.belvevex.calligraphy.Screens;
import com.belvevex.calligraphy.market.bean.LogisticsDetailBean;
import com.belvevex.calligraphy.market.fragment.DeliveryFragment;
import com.belvevex.calligraphy.market.fragment.LogisticsDetailFragment;
import com.belvevex.calligraphy.market.fragment.OrderNumberFragment;
import com.belvevex.calligraphy.market.order.creator.CreOrderDetailsFragment;
import com.belvevex.calligraphy.market.order.creator.CreOrderFragment;
import com.belvevex.calligraphy.market.order.creator.CreOrderPagerFragment;
import com.belvevex.calligraphy.market.order.employer.EmpOrderFragment;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import host.Phone;

/** Jobs 14, 19, 20, 25, 26: the winner looks up the buyer's address, ships the work from "my orders" with a tracking number; the employer receives it and follows the shipment on the map. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShipOrderTest {

    @After
    public void stop() {
        Orders.restore();
    }

    @Before
    public void start() {
        Phone.boot(Backend.url());
        Orders.save();
    }

    /**
     * Same polling as ReceiptCommentTest.page, but for the creator's pager. It returns once the
     * tab's fragment has a non-empty list and its RecyclerView.
     */
    static CreOrderPagerFragment page(CreOrderFragment orders, int tab) {
        CreOrderPagerFragment[] found = new CreOrderPagerFragment[1];
        MarketSession.until("the orders of tab " + tab, () -> {
            Fragment f = (Fragment) orders.pagerAdapter.instantiateItem(orders.mViewPager, tab);
            found[0] = (CreOrderPagerFragment) f;
            return found[0].orders != null && !found[0].orders.isEmpty() && found[0].mRvOrder != null;
        });
        return found[0];
    }

    @Test
    public void shipsWithATrackingNumberAndTheEmployerSeesTheEvents() {
        // Status 3 is the to-ship state. The bean is kept for the tracking screen at the end.
        OrderBean won = Orders.won(3);
        Backend.logIn(2);
        // Tab 2 is where the creator's order in status 3 is listed.
        CreOrderFragment orders = CreOrderFragment.newInstance(2);
        MarketSession.Host host = MarketSession.open(orders);
        CreOrderPagerFragment toShip = page(orders, 2);
        assertEquals("M1003", toShip.orders.get(0).orderId);
        orders.openOrderDetails(toShip.orders.get(0));
        CreOrderDetailsFragment details = Screens.awaitTop(host, CreOrderDetailsFragment.class);
        // won, the order takes no more manuscripts
        MarketSession.until("the countdown ended", () -> details.getString(R.string.market_contribute_finish).equals(details.mTvCountdownTime.getText().toString()));
        // Going back returns to the list. awaitTop makes sure it is on top again before rows of
        // toShip are clicked.
        host.onBackPressedSupport();
        Screens.awaitTop(host, CreOrderFragment.class);
        Orders.row(toShip.mRvOrder, 0).findViewById(R.id.tv_look_address_market).performClick();
        MarketSession.until("the buyer's address", () -> orders.addressDialog != null && orders.addressDialog.knowButton != null);
        android.view.View card = orders.addressDialog.getView();
        // The address card shows the seeded delivery address of member 1.
        assertEquals("沈墨", ((android.widget.TextView) card.findViewById(R.id.tv_name_market)).getText().toString());
        assertEquals("浙江省杭州市西湖区北山街道北山路 12 号", ((android.widget.TextView) card.findViewById(R.id.tv_address_market)).getText().toString());
        orders.addressDialog.knowButton.performClick();
        // Lets the dialog close before the ship button on the same row is clicked.
        MarketSession.idle();
        Orders.row(toShip.mRvOrder, 0).findViewById(R.id.tv_send_market).performClick();

        DeliveryFragment companies = Screens.awaitTop(host, DeliveryFragment.class);
        // The courier list has 7 entries. Row 3 is the courier whose name the next screen must
        // show.
        MarketSession.until("the companies", () -> companies.mRvDelivery.getAdapter().getItemCount() == 7);
        Orders.row(companies.mRvDelivery, 3).performClick();
        OrderNumberFragment number = Screens.awaitTop(host, OrderNumberFragment.class);
        assertEquals("顺丰速运", number.mTvCompanyName.getText().toString());
        // Entered in lower case; the tracking screen later shows it upper case, so "sf1234567890"
        // appears as "SF1234567890".
        number.mEtOrderNumber.setText("sf1234567890");
        number.mBtnSend.performClick();
        // Status 4 means shipped, which moves the order to the employer's to-receive tab.
        MarketSession.until("shipped", () -> Orders.order("M1003").get("orderStatus").getAsInt() == 4);
        Screens.awaitTop(host, CreOrderFragment.class);

        Backend.logIn(1);
        EmpOrderFragment mine = EmpOrderFragment.newInstance(4);
        MarketSession.open(mine);
        // Reuses the employer's receipt flow, which waits until the store has status 5.
        ReceiptCommentTest.confirmReceipt(mine);
        // The bean kept from Orders.won still says 3, so it is set to the store's status 5 before
        // it goes to the tracking screen.
        won.status = 5;
        LogisticsDetailFragment tracking = LogisticsDetailFragment.newInstance(won);
        MarketSession.open(tracking);
        MarketSession.until("the events", () -> !tracking.items.isEmpty());
        assertEquals("顺丰速运 SF1234567890", tracking.mTvOrderMsg.getText().toString());
        // Events come newest first: item 0 is the delivery at the end city, item 1 the hand-off
        // towards it, and item 2 the pickup.
        assertTrue(((LogisticsDetailBean) tracking.items.get(0)).status.contains("【杭州】快件已签收"));
        LogisticsDetailBean left = (LogisticsDetailBean) tracking.items.get(1);
        assertTrue(left.status, left.status.contains("发往【杭州】"));
        assertTrue(((LogisticsDetailBean) tracking.items.get(2)).status.contains("已收件"));
        // the map: the route from 苏州 to 杭州, a marker at each end
        MarketSession.until("the route", () -> tracking.aMap.polylines.size() == 1);
        assertEquals(2, tracking.aMap.markers.size());
        // The end point's latitude must be within 0.001 of 30.274.
        assertEquals(30.274, tracking.endLatLng.latitude, 1e-3);
    }
}

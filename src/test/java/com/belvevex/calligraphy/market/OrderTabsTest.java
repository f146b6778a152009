/*
 * Seeds order states in the test backend and checks the status tabs of "my orders" for the
 * employer (member 1) and for the creator (member 2). It also checks that the tab bars draw white
 * above their lists. start saves the orders, calls Orders.won(3) and sets M1005 and M1006 to
 * statuses 4 and 5. It also adds a manuscript for M1007; stop restores the saved orders. Tab pages
 * are reached through the page helpers of ReceiptCommentTest and ShipOrderTest.
 */
package com.belvevex.calligraphy.market;

import static org.junit.Assert.assertEquals;

import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.market.order.creator.CreOrderDetailsFragment;
import com.belvevex.calligraphy.market.order.creator.CreOrderFragment;
import com.belvevex.calligraphy.market.order.creator.CreOrderPagerFragment;
import com.belvevex.calligraphy.market.order.employer.EmpOrderFragment;
import com.belvevex.calligraphy.market.order.employer.EmpOrderPagerFragment;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Set;
import java.util.TreeSet;

import host.Phone;

/** Jobs 14 and 21: each status tab of "my orders" lists the orders in that state, for the employer and for the creator. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OrderTabsTest {

    @After
    public void stop() {
        Orders.restore();
    }

    @Before
    public void start() {
        Phone.boot(Backend.url());
        Orders.save();
        Orders.won(3);
        Orders.order("M1005").addProperty("orderStatus", 4);
        Orders.order("M1006").addProperty("orderStatus", 5);
        Orders.manuscript("M1007", 5, 8);
    }

    /**
     * Gathers order ids into a sorted set, so comparisons ignore list order and duplicates.
     */
    private static Set<String> ids(Iterable<OrderBean> orders) {
        Set<String> ids = new TreeSet<>();
        for (OrderBean order : orders) ids.add(order.orderId);
        return ids;
    }

    @Test
    public void theEmployersTabsListTheOrdersInEachState() {
        Backend.logIn(1);
        EmpOrderFragment orders = EmpOrderFragment.newInstance(1);
        MarketSession.open(orders);
        // Indexed by tab, with null tabs skipped; tab 0 is skipped as well, since the loop starts
        // at 1. Example: tab 4 expects M1005, which start set to status 4, and tab 5 expects
        // M1006, set to 5.
        String[][] expected = {null, {"M1024"}, null, {"M1003"}, {"M1005"}, {"M1006"}, null, {"M1025", "M1026"}};
        for (int tab = 1; tab < expected.length; tab++) {
            if (expected[tab] == null) continue;
            // The tab is selected before its page fragment is looked up.
            orders.mViewPager.setCurrentItem(tab);
            EmpOrderPagerFragment page = ReceiptCommentTest.page(orders, tab);
            assertEquals("tab " + tab, new TreeSet<>(java.util.Arrays.asList(expected[tab])), ids(page.orders));
            // Each listed order's status equals its tab index, so tabs and statuses share one
            // numbering.
            for (OrderBean order : page.orders) assertEquals(tab, order.status);
        }
    }

    @Test
    public void theCreatorsTabsFollowTheirManuscripts() {
        Backend.logIn(2);
        CreOrderFragment orders = CreOrderFragment.newInstance(2);
        MarketSession.open(orders);
        assertEquals(new TreeSet<>(java.util.Collections.singleton("M1003")), ids(ShipOrderTest.page(orders, 2).orders));
        orders.mViewPager.setCurrentItem(6);
        assertEquals(new TreeSet<>(java.util.Collections.singleton("M1007")), ids(ShipOrderTest.page(orders, 6).orders));
        // Tab 0 is expected to join the orders of tabs 2 and 6 with one more.
        orders.mViewPager.setCurrentItem(0);
        // M1010: the seeded manuscript of member 2
        assertEquals(new TreeSet<>(java.util.Arrays.asList("M1003", "M1007", "M1010")), ids(ShipOrderTest.page(orders, 0).orders));
    }

    /** The colour drawn on screen just inside the view's top left corner. */
    private static int colourOf(android.view.View view) {
        // The whole root view is drawn, so anything laid over the view shows up in the shot.
        android.view.View screen = view.getRootView();
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(shot));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Samples 2 px in from the view's corner on each axis, in window coordinates, which match
        // the root view's bitmap.
        return shot.getPixel(at[0] + 2, at[1] + 2);
    }

    /**
     * Native graphics mode makes draw write real pixels, which colourOf reads.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCreatorsOrdersAndAnOrdersDetailsDrawTheirTabsAboveTheirLists() {
        Backend.logIn(2);
        CreOrderFragment orders = CreOrderFragment.newInstance(0);
        MarketSession.Host host = MarketSession.open(orders);
        CreOrderPagerFragment page = ShipOrderTest.page(orders, 0);
        // the tab bar is white; the refresh header laid out above the list must not draw over it
        assertEquals(android.graphics.Color.WHITE, colourOf(orders.mTabLayout));

        orders.openOrderDetails(page.orders.get(0));
        CreOrderDetailsFragment details = com.belvevex.calligraphy.Screens.awaitTop(host, CreOrderDetailsFragment.class);
        // The details' tab bar gets a size only after layout, so the colour is read once its
        // height is above zero.
        MarketSession.until("the details laid out", () -> details.mTabLayout.getHeight() > 0);
        assertEquals(android.graphics.Color.WHITE, colourOf(details.mTabLayout));
    }
}

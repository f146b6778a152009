/*
 * Opens the details of M1003 as the employer with a new manuscript (viewStatus 1, status 2). It
 * opens that manuscript and picks it as the winning bid, checking each step in the store rows and
 * on screen. The test reads the returned manuscript row directly and waits for its values to
 * change, so it relies on insert handing back the row the store holds. The tables are saved before
 * the test and restored after it.
 */
package com.belvevex.calligraphy.market;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.R;
import com.belvevex.calligraphy.Screens;
import com.belvevex.calligraphy.market.order.employer.EmpManuscriptFragment;
import com.belvevex.calligraphy.market.order.employer.EmpOrderDetailsFragment;
import com.belvevex.calligraphy.market.order.employer.EmpOrderDetailsPagerFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import host.Phone;

/** Jobs 22-23: the employer opens a new manuscript from the order details (it becomes viewed) and bids it; the order waits for shipping. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReviewManuscriptTest {

    @After
    public void stop() {
        Orders.restore();
    }

    @Before
    public void start() {
        Phone.boot(Backend.url());
        Orders.save();
        Backend.logIn(1);
    }

    @Test
    public void reviewsAndBidsAManuscriptAndTheOrderMovesOn() {
        // viewStatus 1 is the unseen state that opening the manuscript changes to 2. status 2 is
        // the state the bid changes to 3.
        JsonObject manuscript = Orders.manuscript("M1003", 1, 2);
        // The bean is built from the store's row, so the details screen starts from the seeded
        // order.
        EmpOrderDetailsFragment details = EmpOrderDetailsFragment.newInstance(Orders.bean(Orders.order("M1003")), 3);
        MarketSession.Host host = MarketSession.open(details);
        EmpOrderDetailsPagerFragment[] all = new EmpOrderDetailsPagerFragment[1];
        // Scans the details screen's child fragments for the manuscript page once its
        // contributeList is non-empty, and keeps the last match.
        MarketSession.until("the manuscripts", () -> {
            for (Fragment f : details.getChildFragmentManager().getFragments()) {
                if (f instanceof EmpOrderDetailsPagerFragment && ((EmpOrderDetailsPagerFragment) f).contributeList != null
                        && !((EmpOrderDetailsPagerFragment) f).contributeList.isEmpty()) all[0] = (EmpOrderDetailsPagerFragment) f;
            }
            return all[0] != null;
        });
        // The remaining-time prefix shows the order details have loaded before the manuscript row
        // is clicked.
        MarketSession.until("the countdown", () -> details.mTvCountdownTime.getText().toString().startsWith("剩余"));
        Orders.row(all[0].mRvOrderDetails, 0).performClick();
        EmpManuscriptFragment review = Screens.awaitTop(host, EmpManuscriptFragment.class);
        // Opening the manuscript alone must move its viewStatus from 1 to 2.
        MarketSession.until("marked viewed", () -> manuscript.get("viewStatus").getAsInt() == 2);
        assertEquals("九成宫临本", review.mTvManuscriptDetail.getText().toString());
        // The bottom bar with the bid action is shown while the order still takes manuscripts.
        assertEquals(View.VISIBLE, review.mLlBottom.getVisibility());

        // The clickable part of the successful-bid item is its menu_content child.
        review.mSuccessfulBid.findViewById(R.id.menu_content).performClick();
        // the stand-in writes the manuscript's view status, the order, then the manuscript's status
        MarketSession.until("the bid", () -> manuscript.get("viewStatus").getAsInt() == 3 && manuscript.get("status").getAsInt() == 3);
        // Order status 3 is the to-ship state that ShipOrderTest starts from.
        assertEquals(3, Orders.order("M1003").get("orderStatus").getAsInt());
        assertEquals(3, manuscript.get("status").getAsInt());
        // The screen's own bean must also reach status 3, and only then is the bottom bar expected
        // to be hidden.
        MarketSession.until("the order on screen moved on", () -> review.order.status == 3);
        assertEquals(View.GONE, review.mLlBottom.getVisibility());
    }
}

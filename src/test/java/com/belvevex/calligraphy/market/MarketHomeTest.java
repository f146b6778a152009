/*
 * Drives MarketActivity as member 2. tapFirstOrder waits for the home list's first page, lays the
 * list out by hand and taps the row under the banners. The test opens that order's details as a
 * creator and watches the countdown tick. It then goes back, switches role in the user centre,
 * taps the same row again and expects the employer's details. Each screen change is awaited with
 * Screens.awaitTop before its fields are read.
 */
package com.belvevex.calligraphy.market;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.R;
import com.belvevex.calligraphy.Screens;
import com.belvevex.calligraphy.market.fragment.HomeOrderFragment;
import com.belvevex.calligraphy.market.order.creator.CreOrderDetailsFragment;
import com.belvevex.calligraphy.market.order.employer.EmpOrderDetailsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import account.login.AccountManager;
import host.Phone;

/**
 * Jobs 3 and 4 from the market's home: an order tapped in the list opens its details (the
 * creator's page for a creator, the employer's for an employer); the user centre switches role.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MarketHomeTest {

    private ActivityController<MarketActivity> market;

    @Before
    public void start() {
        Phone.boot(Backend.url());
        Backend.logIn(2);
    }

    @After
    public void close() {
        // Only destroyed when the test got as far as building it.
        if (market != null) market.destroy();
    }

    /** Taps the first order row (under the banner row) of the all-orders tab. */
    private void tapFirstOrder() {
        HomeOrderFragment orders = MarketSession.homeOrders(market.get());
        // 21 rows are the banner row plus the 20 orders of page 1.
        MarketSession.until("page 1", () -> orders.pagingHelper.getData().size() == 21);
        RecyclerView list = orders.mContentRv;
        // The list is measured and laid out by hand so that position 1 has a bound view holder to
        // click. 720x1280 px is the configured 360x640 dp at xhdpi's factor of 2.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
    }

    @Test
    public void anOrderOpensTheCreatorsDetailsThenTheEmployersAfterSwitchingRole() {
        market = Robolectric.buildActivity(MarketActivity.class).setup();
        tapFirstOrder();
        CreOrderDetailsFragment creator = Screens.awaitTop(market.get(), CreOrderDetailsFragment.class);
        assertEquals("滕王阁序扇面", creator.orderBean.getOrderName());
        // the seeded order ends days after the server's start: its countdown runs
        MarketSession.until("the countdown", () -> creator.mTvCountdownTime.getText().toString().matches("剩余\\d+天\\d\\d:\\d\\d:\\d\\d"));
        String left = creator.mTvCountdownTime.getText().toString();
        // Waiting for the text to change shows that the countdown is live, not a single formatted
        // value.
        MarketSession.until("a second less", () -> !left.equals(creator.mTvCountdownTime.getText().toString()));
        market.get().onBackPressedSupport();

        MarketFragment home = Screens.awaitTop(market.get(), MarketFragment.class);
        home.mMenuUser.findViewById(R.id.menu_content).performClick();
        UserCenterFragment centre = Screens.awaitTop(market.get(), UserCenterFragment.class);
        // userType is 0 before the switch and 1 after, which matches role 1 in AccountManager.
        assertEquals(0, centre.userType);
        assertEquals("切换为雇主", centre.mIdentityTipsTv.getText().toString());
        centre.mRlUserChangeId.performClick();
        // After the switch, the test waits for a UserCenterFragment on top whose userType is 1,
        // rather than reading the earlier centre.
        MarketSession.until("the employer's centre", () -> Screens.top(market.get()) instanceof UserCenterFragment
                && ((UserCenterFragment) Screens.top(market.get())).userType == 1);
        UserCenterFragment employer = (UserCenterFragment) Screens.top(market.get());
        // The fragment can be on top before its view exists; mIdentityTipsTv is read only once
        // getView is set.
        MarketSession.until("its view", () -> employer.getView() != null);
        assertEquals("切换为创作者", employer.mIdentityTipsTv.getText().toString());
        assertEquals(1, AccountManager.getInstance().getUserRole());
        market.get().onBackPressedSupport();

        Screens.awaitTop(market.get(), MarketFragment.class);
        // The same first row, tapped after the role change, must now open the employer's details.
        tapFirstOrder();
        EmpOrderDetailsFragment details = Screens.awaitTop(market.get(), EmpOrderDetailsFragment.class);
        assertEquals("滕王阁序扇面", details.orderBean.getOrderName());
    }
}

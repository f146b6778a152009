/*
 * Drives the new-order form of MarketActivity as member 2, with the stored role set to 1; the form
 * is opened from the home's post icon. One test checks that a budget of "." keeps submit off and
 * the form on top, while ".5" turns submit on. The other test picks a type, an address and an end
 * date, and meets the minimum-budget toast. It then submits a budget of 12 and follows the order
 * to the pay screen and the WeChat step. Finally it checks the backend's store for the order's
 * address id and its status of 1.
 */
package com.belvevex.calligraphy.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.DatePicker;

import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.R;
import com.belvevex.calligraphy.Screens;
import com.belvevex.calligraphy.account.AccountFragment;
import com.belvevex.calligraphy.market.fragment.HostingBountyFragment;
import com.belvevex.calligraphy.market.fragment.MineAddressFragment;
import com.belvevex.calligraphy.market.fragment.NewOrderFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import account.login.AccountManager;
import androidx.recyclerview.widget.RecyclerView;
import host.Phone;

/**
 * Jobs 5-7: an employer publishes a handwriting order from the market's post icon, picking one of
 * its addresses; a budget under 0.5 is refused and the end date cannot pass 30 days; the order
 * reaches the pay step and, WeChat not being here, stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewOrderTest {

    private ActivityController<MarketActivity> market;

    @Before
    public void start() {
        Phone.boot(Backend.url());
        Backend.logIn(2);
        // The role is set and saved in start, before openForm builds any activity.
        AccountManager.getInstance().getUser().role = 1;
        AccountManager.getInstance().saveUser(AccountManager.getInstance().getUser());
    }

    @After
    public void close() {
        if (market != null) market.destroy();
        // the address list fetched here (its URL names no member) must not answer the next test's
        MarketSession.letCacheExpire();
    }

    /** The new-order form, opened from the market home's post icon. */
    private NewOrderFragment openForm() {
        market = Robolectric.buildActivity(MarketActivity.class).setup();
        MarketFragment home = Screens.awaitTop(market.get(), MarketFragment.class);
        home.mPostIv.performClick();
        return Screens.awaitTop(market.get(), NewOrderFragment.class);
    }

    /**
     * Idles the main looper first, so that a toast posted by the last click has been shown.
     */
    private String toast() {
        MarketSession.idle();
        return Screens.lastToast();
    }

    // The employer starts the budget with its decimal point, as for ".5": the form stays, its
    // submit stays off until the budget is a number, and then turns on.
    @Test
    public void aBudgetStartedWithItsDecimalPointKeepsTheFormAndItsSubmitOff() {
        NewOrderFragment form = openForm();
        form.mOrderNameEt.setText("兰亭序手书");
        form.mDemandDescribeEt.setText("行书，四尺整张");

        form.mOrderBudgetEt.setText(".");
        assertFalse(form.mSubmitOrderBtn.isEnabled());
        assertEquals(form, Screens.top(market.get()));
        form.mOrderBudgetEt.setText(".5");
        assertTrue(form.mSubmitOrderBtn.isEnabled());
    }

    @Test
    public void publishesAHandwritingOrderWithAnAddressAndStopsUnpaidAtThePayStep() {
        NewOrderFragment form = openForm();

        form.mOrderTypeFl.performClick();
        // Option index 1 of the type picker gives order type 2, as the next assertion checks.
        form.orderTypePicker.setSelectOptions(1);
        form.orderTypePicker.getDialog().findViewById(R.id.tv_confirm_market).performClick();
        assertEquals(2, form.orderRequest.getOrderType());
        form.mOrderNameEt.setText("兰亭序手书");
        form.mDemandDescribeEt.setText("行书，四尺整张");
        // A budget of 0.3 with no address keeps submit off. Once the address is picked, submit
        // turns on, and the 0.5 rule is only applied when submit is clicked.
        form.mOrderBudgetEt.setText("0.3");
        assertFalse(form.mSubmitOrderBtn.isEnabled());

        form.mAddressV.performClick();
        MineAddressFragment addresses = Screens.awaitTop(market.get(), MineAddressFragment.class);
        RecyclerView rows = addresses.mAddressListRv;
        // The address list comes from the backend; this member is expected to have exactly one.
        MarketSession.until("my address", () -> rows.getAdapter().getItemCount() == 1);
        // Laid out by hand, so getChildAt(0) returns a real row to click.
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        rows.getChildAt(0).performClick();
        // Picking the row returns to the form, whose address text is then filled in.
        Screens.awaitTop(market.get(), NewOrderFragment.class);
        assertEquals("浙江省 绍兴市 越城区 府山街道 府山路 3 号", form.mAddressContentTv.getText().toString());
        assertTrue(form.mSubmitOrderBtn.isEnabled());

        form.mSubmitOrderBtn.performClick();
        assertEquals("金额要在0.5元以上", toast());

        form.mPeriodEndTv.performClick();
        MarketSession.until("the date picker", () -> form.endDatePicker != null);
        DatePicker wheels = form.endDatePicker.getDialog().findViewById(R.id.timepicker);
        // The picker is set to 40 days from today. After confirming, the field shows today plus
        // 30, so the end date is held to 30 days.
        Calendar late = Calendar.getInstance();
        late.add(Calendar.DAY_OF_YEAR, 40);
        wheels.updateDate(late.get(Calendar.YEAR), late.get(Calendar.MONTH), late.get(Calendar.DAY_OF_MONTH));
        form.endDatePicker.getDialog().findViewById(R.id.tv_confirm_market).performClick();
        Calendar last = Calendar.getInstance();
        last.add(Calendar.DAY_OF_YEAR, 30);
        // Both dates are built from Calendar.getInstance, so this compares dates in the same
        // default locale and time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(last.getTime()),
                form.mPeriodEndTv.getText().toString());

        // 12 passes the 0.5 minimum, so this submit moves on to the pay screen.
        form.mOrderBudgetEt.setText("12");
        form.mSubmitOrderBtn.performClick();
        HostingBountyFragment pay = Screens.awaitTop(market.get(), HostingBountyFragment.class);
        assertEquals("兰亭序手书", pay.mTitleTv.getText().toString());
        String orderId = pay.mOrderNumberTv.getText().toString();
        // The order is looked up in the test backend's store by the number that the pay screen
        // shows.
        JsonObject order = Backend.server().store.first("orders", o -> o.has("orderId") && o.get("orderId").getAsString().equals(orderId));
        // Read from the stored order rather than the form, so this shows what was actually
        // submitted.
        assertEquals(3, order.get("adressId").getAsInt());

        pay.mBottomBtn.performClick();
        AccountFragment wx = Screens.awaitTop(market.get(), AccountFragment.class);
        wx.requireView().findViewById(R.id.btn_test).performClick();
        MarketSession.until("WeChat's answer", () -> "您还没有安装微信".equals(Screens.lastToast()));
        // Checked only after the toast, once the payment attempt has ended without WeChat.
        assertEquals(1, order.get("orderStatus").getAsInt());
    }
}

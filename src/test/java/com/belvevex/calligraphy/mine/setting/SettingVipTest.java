/*
 * Robolectric test of the VIP screen, opened directly with VipFragment.Companion.newInstance(),
 * against member 1's seeded plans, cards and purchases. The test waits for the three plans and the
 * two VipCardFragment children to bind. It then opens the purchase detail from the navigation bar,
 * comes back, and buys the second plan to check the price shown on the pay screen. The helpers
 * read bound rows by adapter position and find a card by its type among the VIP fragment's
 * children, returning null until that card is ready.
 */
package com.belvevex.calligraphy.mine.setting;

import static com.belvevex.calligraphy.Screens.await;
import static com.belvevex.calligraphy.Screens.awaitTop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.MainActivity;
import com.belvevex.calligraphy.R;
import com.belvevex.calligraphy.Screens;
import com.belvevex.calligraphy.account.VipPayFragment;
import com.belvevex.calligraphy.mine.setting.fragment.VipCardFragment;
import com.belvevex.calligraphy.mine.setting.fragment.VipDetailFragment;
import com.belvevex.calligraphy.mine.setting.fragment.VipFragment;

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

/** The VIP screen (nothing in the app opens it): the plans on sale, the two cards, the purchases, buying. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingVipTest {

    /**
     * The single launched activity, destroyed in stop() unless the test already destroyed it.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void start() {
        Phone.boot(Backend.url());
        Backend.logIn(1);
    }

    @After
    public void stop() {
        if (controller != null && !controller.get().isDestroyed()) controller.pause().stop().destroy();
    }

    private static String text(RecyclerView list, int position, int id) {
        // Throws if the row at that position is not bound or has no TextView with that id, so
        // callers wait for the holder first.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static String card(VipFragment vip, int type) {
        for (Fragment f : vip.getChildFragmentManager().getFragments()) {
            // A card counts only once it is initialised, has a matching type and has created its
            // view; until then the helper returns null, which the await below polls for.
            if (f instanceof VipCardFragment && ((VipCardFragment) f).isInit && ((VipCardFragment) f).vipMsgBean.getType() == type
                    && f.getView() != null) {
                return ((TextView) Screens.view(f, R.id.tv_vip_status)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void theVipScreenShowsPlansCardsAndPurchasesAndBuys() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.start(VipFragment.Companion.newInstance());
        VipFragment vip = awaitTop(main, VipFragment.class);
        RecyclerView plans = (RecyclerView) Screens.view(vip, R.id.rv_vip_recharge);
        // Waits for three plans and the third row's holder, so rows 0 to 2 are all bound before
        // the price and tip are read.
        await("the plans on sale", () -> plans.getAdapter().getItemCount() == 3 && plans.findViewHolderForAdapterPosition(2) != null);
        assertEquals("88.00", text(plans, 2, R.id.tv_vip_price));
        assertEquals("年卡-限时88元", text(plans, 2, R.id.tv_vip_price_tip));
        await("the cards", () -> card(vip, 2) != null && card(vip, 1) != null);
        // The type 2 card shows a remaining-days line, whose number is not fixed, so only its
        // prefix is checked; the type 1 card shows a fixed "not opened" status.
        assertTrue(card(vip, 2), card(vip, 2).startsWith("剩余天数："));
        assertEquals("未开通", card(vip, 1));

        // the "detail" word the screen puts on the right of its bar
        ((ViewGroup) vip.naviBar.getRightView()).getChildAt(0).performClick();
        VipDetailFragment detail = awaitTop(main, VipDetailFragment.class);
        RecyclerView rows = (RecyclerView) Screens.view(detail, R.id.rv_vip_detail);
        await("my purchases", () -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(1) != null);
        assertEquals("2024-03-05 09:30:00", text(rows, 0, R.id.tv_vip_detail_time));
        // The purchase rows are shown as amounts spent, with a minus sign and two decimals.
        assertEquals("-88.00", text(rows, 0, R.id.tv_vip_detail_value));
        assertEquals("-5.00", text(rows, 1, R.id.tv_vip_detail_value));

        main.onBackPressed();
        awaitTop(main, VipFragment.class);
        // The second plan's buy button opens the pay screen, whose budget shows the plan's price
        // as "￥ 28.00".
        plans.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_buy_vip).performClick();
        VipPayFragment pay = awaitTop(main, VipPayFragment.class);
        assertEquals("￥ 28.00", ((TextView) Screens.view(pay, R.id.tv_budget)).getText().toString());
    }
}

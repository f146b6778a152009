/*
 * Drives the market's address screens against the test Backend while logged in as user 1.
 * MineAddressFragment shows the list, AddressManagerFragment is the add or edit form pushed on top
 * of it, and SelectAddressDialog is the four-level region picker. Setup opens the list in a
 * MarketSession host. The helpers read user 1's rows from the server store, lay out a RecyclerView
 * so that its rows exist, fill form fields and fetch the topmost fragment. Every change is checked
 * in two places: the store's "addresses" rows and the rows the list shows. Each save or delete is
 * preceded by MarketSession.letCacheExpire.
 */
package com.belvevex.calligraphy.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.R;
import com.belvevex.calligraphy.market.bean.AddressRsp;
import com.belvevex.calligraphy.market.dialog.SelectAddressDialog;
import com.belvevex.calligraphy.market.fragment.AddressManagerFragment;
import com.belvevex.calligraphy.market.fragment.MineAddressFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import app.util.AddressData;
import java.util.concurrent.atomic.AtomicReference;

import host.Phone;

/** Jobs 7-9: my addresses; add, edit, set default and delete one; the region picker; picker mode. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AddressFragmentsTest {

    /**
     * Set afresh for every test in setup: the session host, the list fragment opened in it, and
     * that fragment's RecyclerView.
     */
    private MarketSession.Host host;
    private MineAddressFragment list;
    private RecyclerView rows;

    @Before
    public void start() {
        Phone.boot(Backend.url());
        // Logging in as user 1 comes before the list opens, so the list loads that user's
        // addresses.
        Backend.logIn(1);
        list = MineAddressFragment.newInstance();
        host = MarketSession.open(list);
        rows = list.getView().findViewById(R.id.rv_address_list_market);
    }

    private List<JsonObject> stored() {
        // Returns user 1's rows in the server store. Their count before an add is the baseline
        // that the list's item count is compared with.
        return Backend.server().store.where("addresses", a -> a.get("userId").getAsLong() == 1);
    }

    private View row(int position) {
        // A RecyclerView only creates child views after measure and layout. Exact 720x1280 specs
        // lay out the rows that fit, and findViewByPosition returns null for a position outside
        // that area.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 1280);
        return rows.getLayoutManager().findViewByPosition(position);
    }

    private AddressManagerFragment top() {
        MarketSession.idle();
        // Takes the last fragment in the host's manager, which is the one pushed most recently,
        // after idling so that pending transactions have committed. The cast throws if that
        // fragment is not the form.
        Fragment top = host.getSupportFragmentManager().getFragments().get(host.getSupportFragmentManager().getFragments().size() - 1);
        return (AddressManagerFragment) top;
    }

    private void type(AddressManagerFragment form, int id, String text) {
        ((EditText) form.getView().findViewById(id)).setText(text);
    }

    /** Picks a place on each of the four levels of the region dialog, the first one each time. */
    private void pickRegion(AddressManagerFragment form) {
        // The region data in AddressData.provinces must be non-empty before the dialog is opened,
        // so the picker has places to show.
        MarketSession.until("the regions", () -> !AddressData.provinces.isEmpty());
        form.getView().findViewById(R.id.tv_input_select_address_market).performClick();
        MarketSession.idle();
        SelectAddressDialog dialog = form.citySelectDialog;
        assertTrue(dialog.isAdded());
        RecyclerView places = dialog.mAddressPicker.recyclerView;
        // Four taps give four levels, matching the four-part text checked afterwards. The list is
        // measured and laid out again on every round because its content changes after each pick.
        for (int level = 0; level < 4; level++) {
            places.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            places.layout(0, 0, 720, 800);
            places.getLayoutManager().findViewByPosition(0).performClick();
            MarketSession.idle();
        }
    }

    @Test
    public void addsAnAddressAfterRefusingABadPhoneThenEditsItToDefaultAndDeletesIt() {
        // Baseline count of stored addresses. The first wait holds until the list's adapter shows
        // that same number.
        int before = stored().size();
        MarketSession.until("my addresses", () -> rows.getAdapter().getItemCount() == before);

        list.getView().findViewById(R.id.v_add_address_market).performClick();
        AddressManagerFragment form = top();
        type(form, R.id.et_username_market, "王羲");
        // A five-digit phone number is refused on save: the form stays on top and the store keeps
        // its baseline count.
        type(form, R.id.ev_phone_market, "12345");
        pickRegion(form);
        assertEquals("浙江省 杭州市 西湖区 北山街道",
                ((TextView) form.getView().findViewById(R.id.tv_input_select_address_market)).getText().toString());
        type(form, R.id.et_detail_address_market, "孤山路 1 号");
        form.mSaveTv.performClick();
        MarketSession.idle();
        assertSame("a bad phone keeps the form open", form, top());
        assertEquals(before, stored().size());

        type(form, R.id.ev_phone_market, "13912345678");
        MarketSession.letCacheExpire();
        form.mSaveTv.performClick();
        MarketSession.until("the new address in the list", () -> rows.getAdapter().getItemCount() == before + 1);
        // The new address is the last stored row, at index before. It carries the picked street
        // and isDefault 0.
        JsonObject added = stored().get(before);
        assertEquals("北山街道", added.get("streetName").getAsString());
        assertEquals(0, added.get("isDefault").getAsInt());
        // The new address is last in list.addresses. Its row hides the default label and masks the
        // phone as the first three digits, four stars and the last four, so 13912345678 becomes
        // 139****5678.
        int position = list.addresses.size() - 1;
        assertEquals("王羲", list.addresses.get(position).getUsername());
        assertEquals(View.INVISIBLE, row(position).findViewById(R.id.tv_default_market).getVisibility());
        assertEquals("139****5678", ((TextView) row(position).findViewById(R.id.tv_phone_market)).getText().toString());

        row(position).findViewById(R.id.v_edit_market).performClick();
        form = top();
        assertEquals("王羲", ((EditText) form.getView().findViewById(R.id.et_username_market)).getText().toString());
        // Making the address the default and saving it moves it to position 0. The default label
        // then shows only on that row, and row 1 keeps it invisible.
        form.mSetDefaultAddressTv.performClick();
        MarketSession.letCacheExpire();
        form.mSaveTv.performClick();
        MarketSession.until("the edited address first, as the default",
                () -> "王羲".equals(((TextView) row(0).findViewById(R.id.tv_username_market)).getText().toString()));
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.tv_default_market).getVisibility());
        assertEquals(View.INVISIBLE, row(1).findViewById(R.id.tv_default_market).getVisibility());

        row(0).findViewById(R.id.v_edit_market).performClick();
        form = top();
        MarketSession.letCacheExpire();
        // The right icon of the edit form's navigation bar deletes the address, after which both
        // the list and the store are back at the baseline count.
        form.naviBar.getRightIcon().performClick();
        MarketSession.until("the address deleted", () -> rows.getAdapter().getItemCount() == before);
        assertEquals(before, stored().size());
    }

    @Test
    public void inPickerModeATappedAddressGoesBackToTheCaller() {
        AtomicReference<AddressRsp> picked = new AtomicReference<>();
        // Setting a select listener puts the list in picker mode: a tapped row's AddressRsp is
        // handed to the listener.
        list.setAddressSelectListener(picked::set);
        MarketSession.until("my addresses", () -> rows.getAdapter().getItemCount() == stored().size());
        int position = 0;
        while (list.addresses.get(position).getId() != 2) position++;
        row(position).performClick();
        MarketSession.idle();
        assertNotNull(picked.get());
        assertEquals("平江路 8 号", picked.get().getAddress());
        assertEquals(2L, picked.get().getId());
    }
}

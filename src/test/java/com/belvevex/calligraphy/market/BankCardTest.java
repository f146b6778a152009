package com.belvevex.calligraphy.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.R;
import com.belvevex.calligraphy.Screens;
import com.belvevex.calligraphy.market.fragment.BankCardFragment;
import com.belvevex.calligraphy.market.fragment.BankCardNextFragment;
import com.belvevex.calligraphy.market.fragment.IncomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import host.Phone;

/**
 * Jobs 10-12: my income lists my bank cards; adding one checks the holder, ID number and card
 * number, asks the card check for the bank, binds the card on the next page and lists it; a tap
 * on a card's delete removes it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BankCardTest {

    private MarketSession.Host host;

    @Before
    public void start() {
        Phone.boot(Backend.url());
        Backend.logIn(2);
    }

    @After
    public void close() {
        if (host != null) host.finish();
    }

    private Fragment top() {
        MarketSession.idle();
        return host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.isAdded() && !f.isRemoving() && f.getView() != null)
                .reduce((a, b) -> b).orElse(null);
    }

    private static String toast() {
        MarketSession.idle();
        return Screens.lastToast();
    }

    @Test
    public void addsACardAfterItsChecksAndDeletesOne() {
        IncomeFragment income = new IncomeFragment();
        BankCardFragment first = firstCardPage(income, "110105194912310021");
        RecyclerView cards = income.mRvBank;
        assertEquals("6217 0000 1001 2345 678", first.mEtBankCard.getText().toString());
        first.mBtnNext.performClick();
        assertEquals("请输入正确的身份证号", toast());

        first.mEtIdCard.editText.setText("11010519491231002X");
        first.mBtnNext.performClick();
        MarketSession.until("the second card page", () -> top() instanceof BankCardNextFragment);
        BankCardNextFragment next = (BankCardNextFragment) top();
        assertEquals("中国建设银行", next.mTvBankName.getText().toString());

        next.mEtAccountBank.editText.setText("建设银行西湖支行");
        next.mEtPhoneNumber.editText.setText("13900001111");
        next.mBtnNext.performClick();
        assertEquals("请选择开户城市", toast());

        MarketSession.until("the regions", () -> next.cities.size() > 1);
        next.mTvAddressPicker.performClick();
        next.addressPicker.setSelectOptions(1, 0);
        next.addressPicker.getDialog().findViewById(R.id.tv_confirm_market).performClick();
        assertTrue(next.mTvAddressPicker.getText().toString().startsWith(next.cities.get(1).getName() + " "));
        MarketSession.letCacheExpire();
        next.mBtnNext.performClick();
        MarketSession.until("the income page again", () -> top() == income);
        assertEquals("银行卡绑定成功", toast());
        MarketSession.until("the new card", () -> cards.getAdapter().getItemCount() == 2);
        assertEquals(2, Backend.server().store.where("bank_cards", c -> c.get("userId").getAsLong() == 2).size());

        cards.measure(0, 0);
        cards.layout(0, 0, 720, 1280);
        cards.getChildAt(0).findViewById(R.id.btn_delete_setting).performClick();
        MarketSession.until("the card deleted", () -> cards.getAdapter().getItemCount() == 1);
        assertEquals(1, Backend.server().store.where("bank_cards", c -> c.get("userId").getAsLong() == 2).size());
    }

    // The holder types his ID number ending in a lower-case x, as the phone's keyboard gives it:
    // the card is checked and the next page names its bank, as with the upper-case X.
    @Test
    public void anIdNumberEndingInALowerCaseXGoesOnToTheNextPage() {
        BankCardFragment first = firstCardPage(new IncomeFragment(), "11010519491231002x");
        first.mBtnNext.performClick();
        assertNotEquals("请输入正确的身份证号", toast());
        MarketSession.until("the second card page", () -> top() instanceof BankCardNextFragment);
        assertEquals("中国建设银行", ((BankCardNextFragment) top()).mTvBankName.getText().toString());
    }

    /** The first card page, opened by the income page's test button, with the holder, that ID number and a card number typed. */
    private BankCardFragment firstCardPage(IncomeFragment income, String idNumber) {
        host = MarketSession.open(income);
        MarketSession.until("the seeded card", () -> income.mRvBank.getAdapter().getItemCount() == 1);
        income.mBtnTest.performClick();
        MarketSession.until("the first card page", () -> top() instanceof BankCardFragment);
        BankCardFragment first = (BankCardFragment) top();
        first.mEtAccountHolder.editText.setText("李四");
        first.mEtIdCard.editText.setText(idNumber);
        first.mEtBankCard.setText("6217000010012345678");
        return first;
    }
}

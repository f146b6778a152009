/*
 * Logs in as member 2, opens the transaction history, and checks the first page: 20 rows with the
 * expected title and signed amount on row 0. A pull-up load must then bring the list to 25 rows.
 */
package com.belvevex.calligraphy.market;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.R;
import com.belvevex.calligraphy.market.fragment.TransactionFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import host.Phone;

/** Job 13: the creator's transaction history, paged by pull-up. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TransactionFragmentTest {

    @Before
    public void start() {
        Phone.boot(Backend.url());
    }

    @Test
    public void listsTheCreatorsTransactionsLatestFirstAndLoadsTheNextPage() {
        Backend.logIn(2);
        TransactionFragment screen = new TransactionFragment();
        MarketSession.open(screen);
        RecyclerView list = screen.getView().findViewById(R.id.rv_income_history);
        MarketSession.until("the first page", () -> list.getAdapter().getItemCount() == 20);
        // A measure spec of 0 is UNSPECIFIED in both directions. The layout call that follows
        // creates the child views that getChildAt(0) reads.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        TextView firstTitle = list.getChildAt(0).findViewById(R.id.tv_title_market);
        TextView firstMoney = list.getChildAt(0).findViewById(R.id.tv_income_market);
        assertEquals("赤壁赋行书 3", firstTitle.getText().toString());
        // Income is shown with a leading plus sign and one decimal place, for example 41 as
        // "+41.0".
        assertEquals("+41.0", firstMoney.getText().toString());

        // autoLoadMore starts the same loading as a pull-up gesture.
        screen.mSrlIncome.autoLoadMore();
        // 25 rows are the 20 of page one plus 5 from the next page.
        MarketSession.until("the second page", () -> list.getAdapter().getItemCount() == 25);
    }
}

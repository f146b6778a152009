/*
 * Checks that the employer can confirm receipt of a won order and rate it, that the creator then
 * sees that rating, and that a comment without stars is refused. Each test seeds order M1003
 * through Orders.won and opens screens through MarketSession. It then polls the shared store until
 * the order's orderStatus reaches the expected value: 5 after receipt and 7 after rating. The
 * store's tables are copied in start and put back in stop, so the rows one test changes are not
 * there for the next.
 */
package com.belvevex.calligraphy.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.R;
import com.belvevex.calligraphy.Screens;
import com.belvevex.calligraphy.market.order.creator.CreOrderFragment;
import com.belvevex.calligraphy.market.order.creator.CreOrderPagerFragment;
import com.belvevex.calligraphy.market.order.employer.CommentFragment;
import com.belvevex.calligraphy.market.order.employer.EmpOrderFragment;
import com.belvevex.calligraphy.market.order.employer.EmpOrderPagerFragment;
import com.belvevex.calligraphy.market.order.employer.dialog.EmpLookCommentDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import app.market.DrawableIds;
import host.Phone;

/** Jobs 21, 24, 27: the employer confirms receipt and rates the order 4 stars; the creator then sees the rating. Stars are required. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReceiptCommentTest {

    /**
     * Activity host of the employer's screen. The first test finishes it before openComment
     * replaces it with a new host.
     */
    private MarketSession.Host host;
    private EmpOrderFragment orders;

    /**
     * Runs after every test, failed ones included, so the order, manuscript and comment rows are
     * always put back.
     */
    @After
    public void stop() {
        Orders.restore();
    }

    @Before
    public void start() {
        // Boot must come before Orders.save, since save reads the rows of Backend.server().store.
        Phone.boot(Backend.url());
        Orders.save();
        // Member 1 owns M1003, so every test starts as the employer.
        Backend.logIn(1);
    }

    /**
     * Repeats until the pager's fragment for the tab has a non-empty order list and a
     * RecyclerView, so callers can read row 0 straight away. instantiateItem hands back the tab's
     * fragment. The one-element array carries it out of the lambda.
     */
    static EmpOrderPagerFragment page(EmpOrderFragment orders, int tab) {
        EmpOrderPagerFragment[] found = new EmpOrderPagerFragment[1];
        MarketSession.until("the orders of tab " + tab, () -> {
            Fragment f = (Fragment) orders.pagerAdapter.instantiateItem(orders.mViewPager, tab);
            found[0] = (EmpOrderPagerFragment) f;
            return found[0].orders != null && !found[0].orders.isEmpty() && found[0].mRvOrder != null;
        });
        return found[0];
    }

    /** The employer confirms the receipt of M1003 on the first row of the to-receive tab; the stand-in has it. */
    static EmpOrderPagerFragment confirmReceipt(EmpOrderFragment orders) {
        // Tab 4 lists orders in status 4, the state Orders.won(4) sets.
        EmpOrderPagerFragment toReceive = page(orders, 4);
        Orders.row(toReceive.mRvOrder, 0).findViewById(R.id.tv_confirm_receipt_market).performClick();
        // Waits on the store rather than the screen, so the receipt is known to be recorded before
        // the caller goes on.
        MarketSession.until("received", () -> Orders.order("M1003").get("orderStatus").getAsInt() == 5);
        return toReceive;
    }

    private CommentFragment openComment() {
        // Tab 5 holds orders in status 5, where a confirmed receipt leaves M1003.
        orders = EmpOrderFragment.newInstance(5);
        host = MarketSession.open(orders);
        EmpOrderPagerFragment toComment = page(orders, 5);
        // Makes sure row 0 is the order under test before clicking its comment button.
        assertEquals("M1003", toComment.orders.get(0).orderId);
        Orders.row(toComment.mRvOrder, 0).findViewById(R.id.tv_comment_market).performClick();
        return Screens.awaitTop(host, CommentFragment.class);
    }

    @Test
    public void confirmsReceiptRatesFourStarsAndTheCreatorSeesIt() {
        // Sets M1003 to status 4 and adds a manuscript with status 4.
        Orders.won(4);
        orders = EmpOrderFragment.newInstance(4);
        host = MarketSession.open(orders);
        EmpOrderPagerFragment toReceive = confirmReceipt(orders);
        MarketSession.until("the receipt shown", () -> orders.getString(R.string.market_receipt_success).equals(Screens.lastToast()));
        // After the confirmation, the to-receive list this test reads is expected to be empty.
        assertTrue(toReceive.orders.isEmpty());
        host.finish();

        CommentFragment comment = openComment();
        // Picks the fourth star, so the stored rating must be 4.
        comment.mIvStar4.performClick();
        comment.mEtComment.setText("笔力清劲");
        comment.mBtnSubmitComment.performClick();
        MarketSession.until("rated", () -> Orders.order("M1003").get("orderStatus").getAsInt() == 7);
        // The condition c -> true takes the first comment row, so this relies on the rating being
        // the only row in order_comments.
        assertEquals(4, Backend.server().store.first("order_comments", c -> true).get("star").getAsInt());

        // Switches to member 2, the creator who won the order.
        Backend.logIn(2);
        CreOrderFragment mine = CreOrderFragment.newInstance(5);
        MarketSession.open(mine);
        CreOrderPagerFragment done = ShipOrderTest.page(mine, 5);
        Orders.row(done.mRvOrder, 0).findViewById(R.id.tv_look_comment_market).performClick();
        // The dialog and its star views appear only after the comment loads, so the wait checks
        // for the star view.
        MarketSession.until("the comment", () -> mine.commentDialog != null && mine.commentDialog.starFour != null);
        EmpLookCommentDialog seen = mine.commentDialog;
        assertEquals("笔力清劲", seen.commentText.getText().toString());
        // A rating of 4 draws the fourth star with the focus drawable and leaves the fifth star
        // with no drawable.
        assertEquals(DrawableIds.market_star_focus, shadowOf(seen.starFour.getDrawable()).getCreatedFromResId());
        assertNull(seen.starFive.getDrawable());
    }

    @Test
    public void aCommentWithoutStarsIsRefused() {
        // Status 5 puts M1003 straight into the to-comment tab.
        Orders.won(5);
        CommentFragment comment = openComment();
        comment.mEtComment.setText("笔力清劲");
        comment.mBtnSubmitComment.performClick();
        // Lets the toast and any pending work finish before checking that nothing was stored.
        MarketSession.idle();
        assertEquals(comment.getString(R.string.market_star_choose), Screens.lastToast());
        assertTrue(Backend.server().store.where("order_comments", c -> true).isEmpty());
        // The order is still in status 5 because the refused comment did not move it on.
        assertEquals(5, Orders.order("M1003").get("orderStatus").getAsInt());
    }
}

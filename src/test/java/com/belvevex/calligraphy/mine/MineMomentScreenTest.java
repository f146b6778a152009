/*
 * Drives the moment screens end to end through the real fragments, with the app talking to a
 * BackendServer. Each test first reads the server's store to pick or insert a moment, which fixes
 * the counts it expects. It then clicks views and polls with await until both the store and the
 * screen reflect the action. MineScreen snapshots the moments, likes, comments, replies and
 * messages tables in start. In stop it closes the activities and puts those tables back, so one
 * test's likes, comments and deletions do not leak into the next.
 */
package com.belvevex.calligraphy.mine;

import static com.belvevex.calligraphy.Screens.await;
import static com.belvevex.calligraphy.Screens.awaitTop;
import static com.belvevex.calligraphy.mine.MineScreen.id;
import static com.belvevex.calligraphy.mine.MineScreen.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.R;
import com.belvevex.calligraphy.mine.bean.CommentRsp;
import com.belvevex.calligraphy.mine.dialog.MomentMoreDialog;
import com.belvevex.calligraphy.mine.fragment.CommentListFragment;
import com.belvevex.calligraphy.mine.fragment.MineFragment;
import com.belvevex.calligraphy.mine.fragment.MomentDetailFragment;
import com.belvevex.calligraphy.mine.fragment.MomentListFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import app.mine.dialog.CommentInputDialog;
import host.Phone;
import me.yokeyword.fragmentation.ISupportFragment;
import server.BackendServer;

/** A moment opened by its route: like, comment and reply with the counts; deleting my own moment from my list. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineMomentScreenTest {

    private MineScreen screen;
    private BackendServer server;

    @Before
    public void start() {
        // Phone.boot and logIn(1) run before the MineScreen is built, so every screen the test
        // opens acts as member 1.
        Phone.boot(Backend.url());
        Backend.logIn(1);
        // Only the tables named here are restored in stop; a table left out would keep whatever
        // rows a test adds.
        screen = new MineScreen("moments", "likes", "comments", "replies", "messages");
        server = screen.server;
    }

    @After
    public void stop() throws InterruptedException {
        screen.stop();
    }

    /**
     * The dialog must already be showing; setting the text and clicking send makes the app submit
     * it, as a user would.
     */
    private static void send(CommentInputDialog input, String text) {
        assertTrue(input.isShowing());
        input.inputEt.setText(text);
        input.sendTv.performClick();
    }

    @Test
    public void openAMomentLikeItCommentAndReplyAndTheCountsChange() {
        // Picks a moment by member 2 that has at least one comment and no like yet from member 1.
        // The like then raises the count by exactly one, and the comment list has rows to wait
        // for.
        long momentId = id(server.store.first("moments", m -> id(m, "userId") == 2
                && server.store.first("comments", c -> id(c, "movementId") == id(m, "id")) != null
                && server.store.first("likes", l -> id(l, "movementId") == id(m, "id") && id(l, "userId") == 1) == null), "id");
        // The number of stored comments on the moment, which the comment list must reach before a
        // new one is sent.
        int shown = server.store.where("comments", c -> id(c, "movementId") == momentId).size();
        MineFragment mine = screen.openMine();
        // Opens the detail by its ARouter route with the moment id as an argument, started on top
        // of the personal centre so awaitTop can find it in the same activity.
        mine.start((ISupportFragment) ARouter.getInstance().build("/mine/moment").withLong("arguments_moment_id", momentId).navigation());
        MomentDetailFragment detail = awaitTop(mine.getActivity(), MomentDetailFragment.class);
        await("the moment", () -> detail.moment != null);
        // The like and comment counts are read from the screen once the moment has loaded; the
        // later checks expect each to grow by one.
        long likes = Long.parseLong(detail.mSaluteCountTv.getText().toString());
        long comments = Long.parseLong(detail.mCommentCountTv.getText().toString());

        detail.mSaluteV.performClick();
        // Waits for the stored like first, then for the count text, because the screen may update
        // after the server does. With 4 likes shown, for example, the text must become 5.
        await("the like on the stand-in", () -> server.store.first("likes", l -> id(l, "movementId") == momentId && id(l, "userId") == 1) != null);
        await("the like count", () -> String.valueOf(likes + 1).equals(detail.mSaluteCountTv.getText().toString()));
        assertTrue(detail.mSaluteV.isSelected());

        // Tapping the input box also gives the comment list its inputDialog, which send expects to
        // be showing.
        detail.mInputBoxFl.performClick();
        CommentListFragment list = detail.commentPagerAdapter.commentFragment;
        // Waiting for the full list first means the comment sent next lands as its last row, which
        // the later steps read.
        await("the comments", () -> list.comments.size() == shown);
        send(list.inputDialog, "笔意连贯");
        await("the comment on the stand-in", () -> server.store.first("comments", c -> id(c, "movementId") == momentId
                && "笔意连贯".equals(c.get("comment").getAsString())) != null);
        // Checked once the comment is stored: the moment's comment count on the detail screen has
        // gone up by one.
        assertEquals(String.valueOf(comments + 1), detail.mCommentCountTv.getText().toString());
        CommentRsp mine1 = list.comments.get(list.comments.size() - 1);
        // The new comment's id arrives with the reply, and the reply lookup below needs it.
        await("the comment's id", () -> mine1.getCommentId() != 0);

        // Clicking the last row, the comment just sent, aims the next input at that comment, so
        // the text goes in as a reply.
        row(list.mCommentRv, list.comments.size() - 1).performClick();
        send(list.inputDialog, "多谢");
        // The reply is found in the store by its parentId, which must be the comment's id.
        await("the reply on the stand-in", () -> server.store.first("replies", r -> id(r, "parentId") == mine1.getCommentId()) != null);
        assertEquals(1, mine1.getReplyList().size());
        // The reply is checked both in the comment's reply list and in the text the row shows.
        assertTrue(MineScreen.text(row(list.mCommentRv, list.comments.size() - 1)).contains("多谢"));
    }

    /**
     * Finds the more dialog among the list's child fragments, or returns null while it is not yet
     * attached.
     */
    private static MomentMoreDialog moreDialog(MomentListFragment list) {
        for (Fragment f : list.getChildFragmentManager().getFragments()) {
            if (f instanceof MomentMoreDialog) return (MomentMoreDialog) f;
        }
        return null;
    }

    @Test
    public void deleteMyOwnMomentFromMyList() {
        // A fresh moment of member 1, stamped with the current time, so it sorts first in member
        // 1's list.
        JsonObject row = new JsonObject();
        row.addProperty("userId", 1);
        row.addProperty("content", "待删");
        row.addProperty("gmtCreate", System.currentTimeMillis());
        long mineId = id(server.store.insert("moments", row), "id");
        MineFragment mine = screen.openMine();
        MomentListFragment list = myMoments(mine);
        // The list loads asynchronously, so its data is polled until rows arrive.
        await("my moments", () -> !list.mPageAdapter.getData().isEmpty());
        assertEquals("the newest first", mineId, list.mPageAdapter.getData().get(0).getId());
        // The size before deleting; exactly one row must go.
        int before = list.mPageAdapter.getData().size();

        row(list.mRv, 0).findViewById(R.id.v_more_mine).performClick();
        // Both the dialog and its confirm view must exist before the click, since the view may be
        // bound after the fragment is added.
        await("the dialog", () -> moreDialog(list) != null && moreDialog(list).mConfirmTv != null);
        moreDialog(list).mConfirmTv.performClick();
        // The deletion is checked in the store first, then in the adapter; the last assertion
        // shows the removed row was this moment.
        await("the moment gone from the stand-in", () -> server.store.byId("moments", mineId) == null);
        await("the row removed", () -> list.mPageAdapter.getData().size() == before - 1);
        assertTrue(list.mPageAdapter.getData().stream().noneMatch(m -> m.getId() == mineId));
    }

    @Test
    public void likingMyOwnMomentOpenedFromItsCommentIconCountsInMyRowAndMyTotal() {
        // A new moment of member 1 with no likes, so one like makes its row show exactly 1.
        JsonObject row = new JsonObject();
        row.addProperty("userId", 1);
        row.addProperty("content", "新作");
        row.addProperty("gmtCreate", System.currentTimeMillis());
        long mineId = id(server.store.insert("moments", row), "id");
        MineFragment mine = screen.openMine();
        MomentListFragment list = myMoments(mine);
        // Also waits until the first row is this moment, so row 0 below is the one opened and
        // checked.
        await("my moments", () -> !list.mPageAdapter.getData().isEmpty() && list.mPageAdapter.getData().get(0).getId() == mineId);
        // The header's like total before the like; it must grow by one without reopening the
        // personal centre.
        long total = Long.parseLong(mine.mCountSaluteTv.getText().toString());

        // The comment icon of a row opens the moment's detail in the same activity.
        row(list.mRv, 0).findViewById(R.id.v_comment_mine).performClick();
        MomentDetailFragment detail = awaitTop(mine.getActivity(), MomentDetailFragment.class);
        await("the moment", () -> detail.moment != null);
        detail.mSaluteV.performClick();
        await("the like on the stand-in", () -> server.store.first("likes", l -> id(l, "movementId") == mineId) != null);
        await("the like shown", () -> "1".equals(detail.mSaluteCountTv.getText().toString()));
        // Popping the detail returns to the personal centre, whose row and header total must
        // already show the like.
        detail.pop();
        awaitTop(mine.getActivity(), MineFragment.class);
        assertEquals("1", ((android.widget.TextView) row(list.mRv, 0).findViewById(R.id.tv_salute_count_mine)).getText().toString());
        assertEquals(String.valueOf(total + 1), mine.mCountSaluteTv.getText().toString());
    }

    /**
     * Finds the moments list among MineFragment's child fragments, or returns null if none is
     * attached.
     */
    private static MomentListFragment myMoments(MineFragment mine) {
        for (Fragment f : mine.getChildFragmentManager().getFragments()) {
            if (f instanceof MomentListFragment) return (MomentListFragment) f;
        }
        return null;
    }
}

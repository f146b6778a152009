/*
 * Exercises the personal centre as member 1 through real activities. Its header counts are checked
 * against the server's tables, and logging out must close it. The second test sets up the
 * unread-likes mark: it starts MainActivity and waits for member 1's push connection, then has
 * member 2 like a moment through asMember. The mark must appear, the likes list must clear it, and
 * that list must lead to the liked moment. The likes and messages tables are restored in stop.
 */
package com.belvevex.calligraphy.mine;

import static com.belvevex.calligraphy.Screens.await;
import static com.belvevex.calligraphy.Screens.awaitTop;
import static com.belvevex.calligraphy.mine.MineScreen.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.MainActivity;
import com.belvevex.calligraphy.index.HomeFragment;
import com.belvevex.calligraphy.mine.fragment.MineFragment;
import com.belvevex.calligraphy.mine.fragment.MineSaluteListFragment;
import com.belvevex.calligraphy.mine.fragment.MomentDetailFragment;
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

import java.util.function.Predicate;

import account.login.AccountManager;
import host.Phone;
import server.BackendServer;

/** The personal centre opened by its route as member 1: the header's counts, the unread likes mark and the likes list. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineScreensTest {

    private MineScreen screen;
    private BackendServer server;

    @Before
    public void start() {
        Phone.boot(Backend.url());
        Backend.logIn(1);
        screen = new MineScreen("likes", "messages");
        server = screen.server;
    }

    @After
    public void stop() throws InterruptedException {
        screen.stop();
    }

    /**
     * Returns the count as text so it compares directly with what the TextViews show.
     */
    private String count(String table, Predicate<JsonObject> test) {
        return String.valueOf(server.store.where(table, test).size());
    }

    @Test
    public void myProfileShowsTheSeededCounts() {
        MineFragment mine = screen.openMine();
        assertEquals("墨池", mine.mUsernameTv.getText().toString());
        JsonObject ink = server.store.first("ink_accounts", a -> id(a, "userId") == 1);
        assertEquals(String.valueOf(ink.get("inkTotal").getAsInt()), mine.mInkTv.getText().toString());
        assertEquals(count("follows", f -> id(f, "userId") == 1), mine.mCountSubscribeTv.getText().toString());
        assertEquals(count("follows", f -> id(f, "followUserId") == 1), mine.mCountFansTv.getText().toString());
        // Likes are counted only when their moment still exists and belongs to member 1.
        assertEquals(count("likes", l -> {
            JsonObject m = server.store.byId("moments", id(l, "movementId"));
            return m != null && id(m, "userId") == 1;
        }), mine.mCountSaluteTv.getText().toString());
        // The first tab's title is mMomentStr formatted with member 1's moment count.
        assertEquals(String.format(mine.mMomentStr, server.store.where("moments", m -> id(m, "userId") == 1).size()),
                mine.mTabTl.getTabAt(0).getText().toString());

        AccountManager.getInstance().logout();
        assertTrue("the personal centre closes on logout", mine.getActivity().isFinishing());
    }

    @Test
    public void aLikeByAnotherMemberShowsTheUnreadMarkUntilTheLikesListOpensShowingWhoLiked() throws Exception {
        // MainActivity is started and its push connection awaited first. The mark is then expected
        // to appear on the open personal centre without reloading it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        screen.launched.add(main);
        awaitTop(main.get(), HomeFragment.class);
        await("the push connection", () -> server.push.connected(1));
        MineFragment mine = screen.openMine();
        // No background on the like count means no unread mark.
        assertNull(mine.mCountSaluteTv.getBackground());
        // A moment of member 1 that member 2 has not liked yet, so the like is new.
        long moment = id(server.store.first("moments", m -> id(m, "userId") == 1
                && server.store.first("likes", l -> id(l, "movementId") == id(m, "id") && id(l, "userId") == 2) == null), "id");

        // The like is posted as member 2 with its own session, as if from another phone.
        screen.asMember(2, "POST", "calligraphy/usercenter/movement/addLove", "{\"movementId\":" + moment + ",\"loveUserId\":1}");
        await("the unread mark", () -> mine.mCountSaluteTv.getBackground() != null);
        mine.mSaluteHotLl.performClick();
        MineSaluteListFragment likes = awaitTop(mine.getActivity(), MineSaluteListFragment.class);
        // Opening the likes list removes member 1's type 1 message from the store and then the
        // mark on screen.
        await("the mark cleared on the stand-in", () -> server.store.first("messages",
                m -> id(m, "userId") == 1 && id(m, "type") == 1) == null);
        await("the mark cleared on screen", () -> mine.mCountSaluteTv.getBackground() == null);
        await("the likes", () -> likes.listHelper.getData().size() > 0);
        // The first row must contain the expected nickname; its text is put in the failure
        // message.
        String newest = MineScreen.text(MineScreen.row(likes.mRecyclerView, 0));
        assertTrue(newest, newest.contains("兰亭客"));

        // Tapping that row opens the liked moment's detail with its id.
        MineScreen.row(likes.mRecyclerView, 0).performClick();
        MomentDetailFragment liked = awaitTop(mine.getActivity(), MomentDetailFragment.class);
        assertEquals(moment, liked.momentId);
    }
}

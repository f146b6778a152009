/*
 * Covers following another member from their profile, unfollowing from my follows list, and a new
 * fan appearing live in my empty fans list. Each test logs in as member 1 and works through
 * MineScreen, which opens the "mine" tab and gives access to the same server and store the app
 * talks to. Results are checked both on the screens and in the follows table, through the follow
 * helper. screen.stop is called after each test.
 */
package com.belvevex.calligraphy.mine;

import static com.belvevex.calligraphy.Screens.await;
import static com.belvevex.calligraphy.Screens.awaitTop;
import static com.belvevex.calligraphy.mine.MineScreen.id;
import static com.belvevex.calligraphy.mine.MineScreen.row;
import static com.belvevex.calligraphy.mine.MineScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.MainActivity;
import com.belvevex.calligraphy.R;
import com.belvevex.calligraphy.index.HomeFragment;
import com.belvevex.calligraphy.mine.fragment.FansListFragment;
import com.belvevex.calligraphy.mine.fragment.MineFragment;
import com.belvevex.calligraphy.mine.fragment.OthersFragment;
import com.belvevex.calligraphy.mine.fragment.SubscribeListFragment;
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
import org.robolectric.shadows.ShadowDialog;

import host.Phone;
import me.yokeyword.fragmentation.ISupportFragment;
import server.BackendServer;

/** Following from another member's profile, the follows and fans lists, and unfollowing after confirming. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineFollowTest {

    /**
     * Test helper shared by all tests; its server field is kept in server for direct store access.
     */
    private MineScreen screen;
    private BackendServer server;

    @Before
    public void start() {
        Phone.boot(Backend.url());
        Backend.logIn(1);
        screen = new MineScreen("follows", "messages");
        server = screen.server;
    }

    @After
    public void stop() throws InterruptedException {
        screen.stop();
    }

    /**
     * Returns the follows row from who to whom, or null when there is none. Tests use it to check
     * that a follow was added or removed.
     */
    private JsonObject follow(long who, long whom) {
        return server.store.first("follows", f -> id(f, "userId") == who && id(f, "followUserId") == whom);
    }

    @Test
    public void followFromAnotherProfileThenTheyAreInMyFollowsAndIAmInTheirFans() {
        MineFragment mine = screen.openMine();
        // Opens member 2's profile through the router path, passing the id under KEY_USER_ID.
        mine.start((ISupportFragment) ARouter.getInstance().build("/mine/other").withLong("KEY_USER_ID", 2).navigation());
        OthersFragment others = awaitTop(mine.getActivity(), OthersFragment.class);
        // The follow button is enabled only after the profile loads, so clicking earlier could be
        // lost.
        await("their profile", () -> others.personalInfo != null && others.followHelper.layout.isEnabled());
        assertEquals("兰亭客", others.mUsernameTv.getText().toString());
        // The fan count is read before the follow, so the check below can expect one more, for
        // example "12" becomes "13".
        String fans = others.mCountFansTv.getText().toString();

        others.followHelper.layout.performClick();
        await("the follow on the stand-in", () -> follow(1, 2) != null);
        assertTrue(others.followHelper.layout.isSelected());
        assertEquals(String.valueOf(Long.parseLong(fans) + 1), others.mCountFansTv.getText().toString());

        others.mFansHotLl.performClick();
        FansListFragment theirFans = awaitTop(mine.getActivity(), FansListFragment.class);
        await("their fans", () -> theirFans.pageLoader.getData().size() > 0);
        assertTrue(text(row(theirFans.mRecyclerView, 0)).contains("墨池"));

        // Pops the fans list and then the profile, so MineFragment is on top again before my
        // follows are opened.
        theirFans.pop();
        others.pop();
        awaitTop(mine.getActivity(), MineFragment.class);
        mine.mSubscribeHotLl.performClick();
        SubscribeListFragment myFollows = awaitTop(mine.getActivity(), SubscribeListFragment.class);
        await("my follows", () -> myFollows.mPagedAdapter.getData().size() > 0);
        assertTrue(text(row(myFollows.mRecyclerView, 0)).contains("兰亭客"));
    }

    @Test
    public void unfollowFromMyFollowsOnlyAfterConfirming() {
        // Seeds an existing follow from member 1 to member 2 directly in the store before the
        // screen loads.
        JsonObject row = new JsonObject();
        row.addProperty("userId", 1);
        row.addProperty("followUserId", 2);
        server.store.insert("follows", row);
        MineFragment mine = screen.openMine();
        mine.mSubscribeHotLl.performClick();
        SubscribeListFragment myFollows = awaitTop(mine.getActivity(), SubscribeListFragment.class);
        // Exactly one row, the seeded follow, so row 0 below is member 2.
        await("my follows", () -> myFollows.mPagedAdapter.getData().size() == 1);

        row(myFollows.mRecyclerView, 0).findViewById(R.id.ll_subscribe_mine).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertTrue(((TextView) ask.findViewById(R.id.tv_unsubscribe_content_mine)).getText().toString().contains("兰亭客"));
        // Cancelling must leave both the store row and the list entry in place.
        ask.findViewById(R.id.tv_unsubscribe_cancel_mine).performClick();
        await("the dialog closed", () -> !ask.isShowing());
        assertNotNull("cancel keeps the follow", follow(1, 2));
        assertEquals(1, myFollows.mPagedAdapter.getData().size());

        row(myFollows.mRecyclerView, 0).findViewById(R.id.ll_subscribe_mine).performClick();
        // The latest dialog is the new confirmation opened by the second click.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_unsubscribe_confirm_mine).performClick();
        await("the unfollow on the stand-in", () -> follow(1, 2) == null);
        // The row leaves the list only after the store no longer has the follow.
        await("the row removed", () -> myFollows.mPagedAdapter.getData().isEmpty());
    }

    @Test
    public void myEmptyFansListShowsThePlaceholderUntilANewFanArrives() throws Exception {
        // Starts the full app so it opens its push connection. Adding it to launched lets
        // screen.stop close it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        screen.launched.add(main);
        awaitTop(main.get(), HomeFragment.class);
        // The new-fan notice depends on this connection, so the test waits for it before acting as
        // member 2.
        await("the push connection", () -> server.push.connected(1));
        MineFragment mine = screen.openMine();
        mine.mFansHotLl.performClick();
        FansListFragment fans = awaitTop(mine.getActivity(), FansListFragment.class);
        await("the empty placeholder", () -> placeholder(fans) != null);
        // The shown placeholder text must equal the fragment's mBlankHintText.
        assertEquals(fans.mBlankHintText, placeholder(fans).getText().toString());

        Thread.sleep(3_100); // past the app's 3 s reply cache, which would hand back the empty page
        // Member 2 follows member 1 through the server directly, the way another phone would.
        screen.asMember(2, "POST", "calligraphy/usercenter/relation/follow/1", null);
        // A background on the fan count marks the new fan.
        await("the new-fan mark", () -> mine.mCountFansTv.getBackground() != null);
        await("the new fan listed", () -> fans.pageLoader.getData().size() == 1);
        assertNull("the placeholder hidden", placeholder(fans));
        assertTrue(text(row(fans.mRecyclerView, 0)).contains("兰亭客"));
    }

    /**
     * Returns the placeholder only while it is on screen, and null when it is missing or hidden.
     */
    private static TextView placeholder(FansListFragment fans) {
        View shown = fans.requireView().findViewById(R.id.tv_place_holder);
        return shown != null && shown.isShown() ? (TextView) shown : null;
    }
}

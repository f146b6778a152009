/*
 * Checks the profile header data the way MineFragment loads it, through MinePresenter with a
 * Header view that keeps each result. load subscribes both the personal info and the new-message
 * query, then waits until both have arrived. reload first sleeps past the app's 3 s response cache
 * so the values come fresh from the server. These tests share the server without restoring its
 * tables. The follow and like test therefore undoes its follow and like before it ends.
 */
package com.belvevex.calligraphy.mine;

import static com.belvevex.calligraphy.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.mine.bean.HasNewRsp;
import com.belvevex.calligraphy.mine.bean.PersonalInfoRsp;
import com.belvevex.calligraphy.mine.model.MomentDetailModel;
import com.belvevex.calligraphy.mine.model.OthersModel;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import app.mine.presenter.HasNewSubscriber;
import app.mine.presenter.MineInfoSubscriber;
import app.mine.presenter.MinePresenter;
import host.Phone;
import mine.view.MineBaseView;
import server.BackendServer;

/**
 * The profile header's data as MineFragment asks for it (MinePresenter, its model and subscribers)
 * from the backend stand-in. MineFragment itself waits for app.refresh.PagingController.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineProfileTest {

    private BackendServer server;

    /** What the presenter hands to the profile screen. */
    public static class Header implements MineBaseView {
        /**
         * info and hasNew stay null until their callbacks run, and load waits for both.
         */
        PersonalInfoRsp info;
        HasNewRsp hasNew;
        /**
         * showErrorCode stores its code here; the test expects 1 after clearMessage(1).
         */
        int cleared;
        /**
         * Kept so a test can call clearMessage on the presenter that loaded this header.
         */
        MinePresenter presenter;

        @Override
        public void showHasNew(HasNewRsp rsp) {
            hasNew = rsp;
        }

        @Override
        public void showPersonalInfo(PersonalInfoRsp rsp) {
            info = rsp;
        }

        @Override
        public void showErrorCode(int errCode) {
            cleared = errCode;
        }

        @Override
        public void onError(int code, String data) {
        }
    }

    @Before
    public void start() {
        Phone.boot(Backend.url());
        server = Backend.server();
    }


    /** Loads the header again once the app's 3 s response cache has run out. */
    private Header reload(long userId) {
        try {
            // 3100 ms is 100 ms past the 3 s cache, so the same query gets a new reply.
            Thread.sleep(3100);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return load(userId);
    }

    /** Loads the header the way MineFragment.onLazyLoad does. */
    private Header load(long userId) {
        Header header = new Header();
        MinePresenter presenter = new MinePresenter();
        presenter.attach(header);
        header.presenter = presenter;
        // Both requests go out at once; their order of arrival does not matter because the wait
        // checks both fields.
        presenter.schedule(presenter.model.queryPersonalInfo(userId)).subscribe(new MineInfoSubscriber(presenter));
        presenter.schedule(presenter.model.queryNewMessage()).subscribe(new HasNewSubscriber(presenter));
        await("the profile", () -> header.info != null && header.hasNew != null);
        return header;
    }

    /**
     * The number of stored rows that pass the test, compared with the totals the profile reports.
     */
    private int count(String table, java.util.function.Predicate<JsonObject> test) {
        return server.store.where(table, test).size();
    }

    private static long id(JsonObject row, String key) {
        return row.get(key).getAsLong();
    }

    @Test
    public void myProfileShowsMyNameInkLevelAndCounts() {
        Backend.logIn(1);
        PersonalInfoRsp info = load(1).info;
        assertEquals("墨池", info.getNickname());
        assertEquals(1, info.getSex());
        assertEquals("杭州", info.getCity());
        // Ink total and level come from member 1's ink account row, and the four totals are
        // counted straight from the tables.
        JsonObject ink = server.store.first("ink_accounts", a -> id(a, "userId") == 1);
        assertEquals(ink.get("inkTotal").getAsInt(), info.getInkTotal());
        assertEquals(ink.get("level").getAsInt(), info.getLevel());
        assertEquals(count("moments", m -> id(m, "userId") == 1), info.getMovementTotal());
        assertEquals(count("bookrack", b -> id(b, "userId") == 1), info.getBookrackTotal());
        // Fans are rows where followUserId is the member; follows are rows where userId is the
        // member.
        assertEquals(count("follows", f -> id(f, "followUserId") == 1), info.getFansTotal());
        assertEquals(count("follows", f -> id(f, "userId") == 1), info.getFollowTotal());
    }

    @Test
    public void anotherMembersFollowAndLikeCountAndMarkMyNewFansAndLikesUntilOpened() {
        Backend.logIn(1);
        Header before = load(1);
        // A moment of member 1 that member 2 has not liked, so one like adds exactly one to the
        // like total.
        long moment = server.store.first("moments", m -> id(m, "userId") == 1
                && server.store.first("likes", l -> id(l, "movementId") == id(m, "id") && id(l, "userId") == 2) == null)
                .get("id").getAsLong();

        Backend.logIn(2);
        // blockingFirst waits for each reply as member 2 before switching back.
        new OthersModel().subscribe(1).blockingFirst();
        new MomentDetailModel().salute(moment, 1).blockingFirst();

        Backend.logIn(1);
        // After the follow and like, fans and likes each rise by one, and both new-item marks are
        // set.
        Header after = reload(1);
        assertEquals(before.info.getFansTotal() + 1, after.info.getFansTotal());
        assertEquals(before.info.getLoveTotal() + 1, after.info.getLoveTotal());
        assertTrue(after.hasNew.isHasNewFans());
        assertTrue(after.hasNew.isHasNewLove());
        // opening the likes list clears the new-like mark alone
        after.presenter.clearMessage(1);
        // Waits for the clear to be reported before reloading.
        await("the mark cleared", () -> after.cleared == 1);
        Header opened = reload(1);
        assertFalse(opened.hasNew.isHasNewLove());
        assertTrue(opened.hasNew.isHasNewFans());

        // The follow and like are undone as member 2, and the fans total is checked back at its
        // old value.
        Backend.logIn(2);
        new OthersModel().unsubscribe(1).blockingFirst();
        new MomentDetailModel().unSalute(moment, 1).blockingFirst();
        Backend.logIn(1);
        assertEquals(before.info.getFansTotal(), reload(1).info.getFansTotal());
    }

    @Test
    public void someoneElsesProfileShowsWhetherIFollowThem() {
        Backend.logIn(1);
        // Member 1 starts out not following member 2. Following and unfollowing each flip
        // isFollowed, seen after a reload past the cache.
        assertFalse(load(2).info.isFollowed());
        new OthersModel().subscribe(2).blockingFirst();
        assertTrue(reload(2).info.isFollowed());
        new OthersModel().unsubscribe(2).blockingFirst();
        assertFalse(reload(2).info.isFollowed());
    }
}

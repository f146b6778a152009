/*
 * Drives the follows, fans and "who liked my moments" pages without their screens. As member 1, it
 * follows member 2 and likes one of member 2's moments, using the models and blocking on each
 * reply. It then runs each list presenter with a Lists view as the receiver and waits until all
 * three pages arrive. Finally it checks that the new follow, fan and like appear, and undoes both
 * actions so the store is left as it was.
 */
package com.belvevex.calligraphy.mine;

import static com.belvevex.calligraphy.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.business.account.bean.UserInfo;
import com.belvevex.calligraphy.mine.bean.SaluteRsp;
import com.belvevex.calligraphy.mine.model.MomentDetailModel;
import com.belvevex.calligraphy.mine.model.OthersModel;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import app.mine.presenter.FansListPresenter;
import app.mine.presenter.FansListSubscriber;
import app.mine.presenter.MineSaluteListPresenter;
import app.mine.presenter.MineSaluteListSubscriber;
import app.mine.presenter.SubscribeListPresenter;
import app.mine.presenter.SubscribeUserListSubscriber;
import host.Phone;
import mine.view.FansView;
import mine.view.FollowView;
import mine.view.SaluteView;
import server.BackendServer;

/**
 * The follows, fans and "who liked my moments" pages as their list screens ask for them (their
 * presenters, models and subscribers). The screens wait for app.refresh.PagingController.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineListsTest {

    private BackendServer server;

    /** What the presenters hand to the list screens. */
    public static class Lists implements FansView, FollowView, SaluteView {
        PageResult2<UserInfo> fans;
        PageResult2<UserInfo> follows;
        PageResult2<SaluteRsp> salutes;

        @Override
        public void showFansError(int errCode, String msg) {
        }

        @Override
        public void showFans(PageResult2<UserInfo> rsp) {
            fans = rsp;
        }

        @Override
        public void showFollows(PageResult2<UserInfo> rsp) {
            follows = rsp;
        }

        @Override
        public void setFollowState(boolean follow) {
        }

        @Override
        public void showFollowError(int errCode, String msg) {
        }

        @Override
        public void showSaluteError(int errCode, String msg) {
        }

        @Override
        public void showSalutes(PageResult2<SaluteRsp> rsp) {
            salutes = rsp;
        }
    }

    @Before
    public void start() {
        Phone.boot(Backend.url());
        server = Backend.server();
    }


    private static long id(JsonObject row, String key) {
        return row.get(key).getAsLong();
    }

    @Test
    public void afterAFollowAndALikeTheyShowInMyFollowsTheirFansAndTheirLikes() {
        Backend.logIn(1);
        // Picks a moment of member 2 that member 1 has not liked yet, so the like below is new and
        // should be the newest entry.
        long moment = server.store.first("moments", m -> id(m, "userId") == 2
                && server.store.first("likes", l -> id(l, "movementId") == id(m, "id") && id(l, "userId") == 1) == null)
                .get("id").getAsLong();
        // blockingFirst waits for each reply, so the follow and the like are stored before any
        // list is requested.
        new OthersModel().subscribe(2).blockingFirst();
        new MomentDetailModel().salute(moment, 2).blockingFirst();
        Lists lists = new Lists();

        SubscribeListPresenter follows = new SubscribeListPresenter();
        // Each presenter gets the Lists view, and its subscriber passes the page on to that view.
        follows.attach(lists);
        follows.schedule(follows.model.getSubscribeList(1, 1, 20)).subscribe(new SubscribeUserListSubscriber(follows));
        FansListPresenter fans = new FansListPresenter();
        fans.attach(lists);
        fans.schedule(fans.model.getFansList(2, 1, 10)).subscribe(new FansListSubscriber(fans));
        MineSaluteListPresenter salutes = new MineSaluteListPresenter();
        salutes.attach(lists);
        salutes.schedule(salutes.model.getUserSaluteList(2, 1, 10)).subscribe(new MineSaluteListSubscriber(salutes));
        // The three requests run at the same time, so the test waits until every field is set.
        await("the three lists", () -> lists.follows != null && lists.fans != null && lists.salutes != null);

        assertTrue(lists.follows.getData().stream().anyMatch(u -> u.getUserId() == 2 && "兰亭客".equals(u.getNickname())));
        assertTrue(lists.fans.getData().stream().anyMatch(u -> u.getUserId() == 1 && "墨池".equals(u.getNickname())));
        SaluteRsp newest = lists.salutes.getData().get(0);
        // Index 0 must be member 1's like, since the newest like comes first.
        assertEquals("the newest like first", 1, newest.getUserId());
        assertEquals(moment, newest.getMomentId());

        // Undoes the follow and the like, because this class does not restore the store after the
        // test.
        new OthersModel().unsubscribe(2).blockingFirst();
        new MomentDetailModel().unSalute(moment, 2).blockingFirst();
    }
}

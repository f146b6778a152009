package com.belvevex.calligraphy.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.daily.bean.Comment;
import com.belvevex.calligraphy.daily.bean.MovementDetail;
import com.belvevex.calligraphy.daily.bean.Recommendation;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import account.login.AccountManager;
import app.daily.stele.CommentPresenter;
import app.daily.stele.MovementFeedPresenter;
import app.daily.stele.MovementListAddSubscriber;
import app.daily.stele.MovementListPresenter;
import app.daily.stele.RecommendationPresenter;
import g.k.b.q.view.CommentView;
import g.k.b.q.view.MovementListView;
import g.k.b.q.view.MovementView;
import g.k.b.q.view.RecommendView;
import host.Phone;
import server.BackendServer;

/**
 * The daily feed through its presenters and the backend stand-in, logged in as member 1: the
 * tabs' pages, like/unlike, follow, the comments made on my moments.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DailyFeedTest {

    /** What the latest tab's fragment does with the presenter's answers. */
    public static class LatestView implements MovementListView {
        /**
         * Every page the presenter delivered, in order; tests await on its size.
         */
        final List<PageResult2<MovementDetail>> pages = new ArrayList<>();
        /**
         * Names of the like and follow callbacks in call order; a refused action adds none.
         */
        final List<String> events = new ArrayList<>();

        public void showMovementPage(int code, PageResult2<MovementDetail> page) {
            pages.add(page);
        }

        public void showUnlikedMovement(MovementDetail detail) {
            // Flips the flag and the count on the same MovementDetail object the test holds, so
            // the test reads the new count from it.
            detail.setLike(false);
            detail.setLikeNum(detail.getLikeNum() - 1);
            events.add("unliked");
        }

        public void showLikedMovement(MovementDetail detail) {
            detail.setLike(true);
            detail.setLikeNum(detail.getLikeNum() + 1);
            events.add("liked");
        }

        public void showFollowedMovement(MovementDetail detail) {
            detail.setFollowed(true);
            events.add("followed");
        }

        public void showUnfollowedMovement(MovementDetail detail) {
            detail.setFollowed(false);
            events.add("unfollowed");
        }

        public void showEmpty() {
        }
    }

    /**
     * Records only pages; the follow-tab test needs nothing else.
     */
    public static class FollowView implements MovementView {
        final List<PageResult2<MovementDetail>> pages = new ArrayList<>();

        public void showMovementPage(int code, PageResult2<MovementDetail> page) {
            pages.add(page);
        }

        public void showLikedMovement(MovementDetail detail) {
        }

        public void showUnlikedMovement(MovementDetail detail) {
        }

        public void showFollowedMovement(MovementDetail detail) {
        }

        public void showUnfollowedMovement(MovementDetail detail) {
        }

        public void showEmpty() {
        }
    }

    /**
     * Keeps only the latest recommendation page; null until the first answer.
     */
    public static class RecmdView implements RecommendView {
        PageResult2<Recommendation> page;

        public void showRecommendPage(int code, PageResult2<Recommendation> result) {
            page = result;
        }

        public void showUnlikedRecommendation(Recommendation detail) {
        }

        public void showLikedRecommendation(Recommendation detail) {
        }
    }

    public static class CommentsView implements CommentView {
        PageResult2<Comment> page;

        public void showComments(PageResult2<Comment> result) {
            page = result;
        }
    }

    private BackendServer server;

    @Before
    public void logIn() {
        Phone.boot(Backend.url());
        server = Backend.server();
        JsonObject member = server.store.byId("users", 1);
        // Saves only member 1's session token, not the member itself as Backend.logIn does.
        AccountManager.getInstance().saveToken(1, server.sessions.login(member));
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            // Fails the test once 10 s pass with no answer.
            assertTrue("no answer within 10 s", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The app's HTTP client keeps a GET reply for 3 s (wall clock): a reload asks again after that. */
    private static void waitOutTheReplyCache() {
        try {
            // 3.1 s is just past the 3 s the reply stays cached.
            Thread.sleep(3_100);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing it.
            Thread.currentThread().interrupt();
        }
    }

    private MovementDetail byId(List<MovementDetail> list, long id) {
        // Linear scan by movement id; null if the page lacks it.
        for (MovementDetail d : list) if (d.getMovementId() == id) return d;
        return null;
    }

    private long likesInStore(long movementId) {
        return server.store.where("likes", l -> l.get("movementId").getAsLong() == movementId).size();
    }

    @Test
    public void latestTabPagesNewestFirstAndLoadsMore() {
        MovementListPresenter presenter = new MovementListPresenter();
        LatestView view = new LatestView();
        presenter.attach(view);
        // Page 1 with 20 per page.
        presenter.loadMovements(1, 20);
        await(() -> view.pages.size() == 1);
        PageResult2<MovementDetail> first = view.pages.get(0);
        assertEquals(20, first.getData().size());
        // Two pages of 20 means 21 to 40 moments; for example, 23 leave 3 for page 2, as the last
        // assertion computes.
        assertEquals(2, first.getTotalPages());
        // Newest first: the first moment's createTime is not older than the second's.
        assertTrue(first.getData().get(0).getCreateTime() >= first.getData().get(1).getCreateTime());
        assertEquals("兰亭客", byId(first.getData(), 23).getNickname());
        presenter.loadMovements(2, 20);
        await(() -> view.pages.size() == 2);
        assertEquals(first.getTotalElements() - 20, view.pages.get(1).getData().size());
    }

    @Test
    public void likeAndUnlikeChangeTheCountOnScreenAndOnTheServer() {
        MovementListPresenter presenter = new MovementListPresenter();
        LatestView view = new LatestView();
        presenter.attach(view);
        presenter.loadMovements(1, 20);
        await(() -> view.pages.size() == 1);
        // Moment 22 is seeded as not liked by member 1.
        MovementDetail moment = byId(view.pages.get(0).getData(), 22);
        assertFalse(moment.isLike());
        long before = moment.getLikeNum();

        presenter.likeMovement(moment);
        await(() -> view.events.size() == 1);
        assertEquals("liked", view.events.get(0));
        assertEquals(before + 1, moment.getLikeNum());
        // The server's like rows rose by one as well as the count on screen.
        assertEquals(before + 1, likesInStore(22));

        // Unliking restores both counts, leaving the store as it was.
        presenter.unlikeMovement(moment);
        await(() -> view.events.size() == 2);
        assertEquals("unliked", view.events.get(1));
        assertEquals(before, moment.getLikeNum());
        assertEquals(before, likesInStore(22));
    }

    @Test
    public void aSecondLikeOfTheSameMomentIsRefusedAndLeavesTheCount() {
        MovementListPresenter presenter = new MovementListPresenter();
        LatestView view = new LatestView();
        presenter.attach(view);
        presenter.loadMovements(1, 20);
        await(() -> view.pages.size() == 1);
        MovementDetail liked = byId(view.pages.get(0).getData(), 23);
        // Moment 23 is seeded as liked by member 1, so a second like is refused.
        assertTrue("seeded as liked by member 1", liked.isLike());
        long count = likesInStore(23);
        presenter.likeMovement(liked);
        // A refused like shows a toast and calls no view callback, so the wait is on the toast
        // count.
        await(() -> ShadowToast.shownToastCount() > 0);
        assertTrue(view.events.isEmpty());
        assertEquals(count, likesInStore(23));
    }

    @Test
    public void followingAnAuthorBringsTheirMomentsIntoTheFollowTab() {
        FollowView followView = new FollowView();
        MovementFeedPresenter feed = new MovementFeedPresenter();
        feed.attach(followView);
        feed.loadMovements(1, 20);
        await(() -> followView.pages.size() == 1);
        // Member 1 follows nobody at the start, so the follow tab is empty.
        assertTrue("nobody followed yet", followView.pages.get(0).getData().isEmpty());

        MovementListPresenter latest = new MovementListPresenter();
        LatestView view = new LatestView();
        latest.attach(view);
        latest.loadMovements(1, 20);
        await(() -> view.pages.size() == 1);
        MovementDetail byOther = byId(view.pages.get(0).getData(), 23);
        assertEquals(2, byOther.getUserId());
        assertFalse(byOther.isFollowed());
        // The cast reaches followUser on the model, which the test calls directly.
        MovementListPresenter.MovementListModel model = (MovementListPresenter.MovementListModel) latest.model;
        // MovementListAddSubscriber reports success through showFollowedMovement for byOther,
        // which the await below waits for.
        latest.applyIoSchedulers(model.followUser(2)).subscribe(new MovementListAddSubscriber(latest, byOther));
        await(() -> view.events.contains("followed"));
        assertTrue(byOther.isFollowed());

        // Without this wait the second load of the same page would get the cached empty reply.
        waitOutTheReplyCache();
        feed.loadMovements(1, 20);
        await(() -> followView.pages.size() == 2);
        List<MovementDetail> followed = followView.pages.get(1).getData();
        assertFalse(followed.isEmpty());
        for (MovementDetail d : followed) assertEquals(2, d.getUserId());
        // The total equals the number of member 2's moments in the store: all of that author's
        // moments and only those.
        assertEquals(server.store.where("moments", m -> m.get("userId").getAsLong() == 2).size(),
                followView.pages.get(1).getTotalElements());
    }

    @Test
    public void recommendTabListsTheRecommendedMomentsWithTheirFirstImage() {
        RecommendationPresenter presenter = new RecommendationPresenter();
        RecmdView view = new RecmdView();
        presenter.attach(view);
        presenter.loadRecommendations(1, 20);
        await(() -> view.page != null);
        // Counts the store's moments flagged recommend; the page total must match.
        long recommended = server.store.where("moments", m -> m.get("recommend").getAsBoolean()).size();
        assertEquals(recommended, view.page.getTotalElements());
        // Every recommendation carries an image URL.
        for (Recommendation r : view.page.getData()) assertNotNull(r.getImgUrl());
    }

    @Test
    public void messageCentreListsTheCommentsMadeOnMyMoments() {
        CommentPresenter presenter = new CommentPresenter();
        CommentsView view = new CommentsView();
        presenter.attach(view);
        presenter.loadComments(1, 20);
        await(() -> view.page != null);
        List<Comment> comments = view.page.getData();
        // The seed has two comments on member 1's moments; the first is on moment 18.
        assertEquals(2, comments.size());
        assertEquals("结字很稳", comments.get(0).getComment());
        assertEquals("兰亭客", comments.get(0).getNickname());
        assertEquals(18, comments.get(0).getMovementId());
    }
}

/*
 * Checks the moment detail and comment flows at the presenter level, below the fragments. A Screen
 * object implements both views and just keeps what the presenters deliver to it. Each test builds
 * a presenter, attaches a Screen and subscribes the model's call with the matching subscriber. It
 * then polls the Screen or the server's store until the result arrives. detail sleeps just over 3
 * s before every load so a repeated request for the same moment is not answered from the app's
 * response cache.
 */
package com.belvevex.calligraphy.mine;

import static com.belvevex.calligraphy.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.mine.bean.CommentRsp;
import com.belvevex.calligraphy.mine.bean.MomentRsp;
import com.belvevex.calligraphy.mine.bean.ReplyRsp;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import app.mine.presenter.CommentListPresenter;
import app.mine.presenter.CommentListSubscriber;
import app.mine.presenter.CommentSubmitSubscriber;
import app.mine.presenter.MomentDeleteSubscriber;
import app.mine.presenter.MomentDetailPresenter;
import app.mine.presenter.MomentDetailSubscriber;
import app.mine.presenter.ReplySubmitSubscriber;
import host.Phone;
import mine.view.CommentView;
import mine.view.MomentView;
import server.BackendServer;

/**
 * A moment's detail and comments as MomentDetailFragment and CommentListFragment ask for them
 * (their presenters, models and subscribers) from the backend stand-in. The screens wait for
 * app.refresh.PagingController (OthersFragment, which the detail opens, pages its lists).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineMomentTest {

    private BackendServer server;

    /** What the presenters hand to the moment's screens. */
    public static class Screen implements MomentView, CommentView {
        /**
         * Each field stays null until its callback runs, which is what the tests poll for.
         */
        MomentRsp moment;
        /**
         * Holds the flag from showSaluteState; the delete test waits for it to become non-null and
         * expects true.
         */
        Boolean deleted;
        List<CommentRsp> comments;

        @Override
        public void showMoment(MomentRsp rsp) {
            moment = rsp;
        }

        @Override
        public void showSaluteState(boolean salute) {
            deleted = salute;
        }

        @Override
        public void showSaluteResult(boolean salute, int code, String msg) {
        }

        @Override
        public void showFavoriteState(boolean localIsFavorite) {
        }

        @Override
        public void showFollowState(boolean follow) {
        }

        @Override
        public void showFollowResult(boolean follow, int code, String msg) {
        }

        @Override
        public void showMomentError(int errCode, String msg) {
        }

        @Override
        public void showCommentResult(CommentRsp comment, int i, String msg) {
        }

        @Override
        public void showReplyResult(CommentRsp commentRsp, ReplyRsp e, int i, String msg) {
        }

        @Override
        public void showCommentList(List<CommentRsp> list) {
            comments = list;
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

    /** The detail as MomentDetailFragment loads it, past the app's 3 s response cache. */
    private MomentRsp detail(long momentId) {
        // 3100 ms is 100 ms more than the 3 s cache. It runs on every call, including the first,
        // so a test that reads the detail twice waits past the cache both times.
        try {
            Thread.sleep(3100);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        Screen screen = new Screen();
        MomentDetailPresenter presenter = new MomentDetailPresenter();
        presenter.attach(screen);
        // The detail is fetched like the fragment does it, through the presenter's model and
        // scheduler with MomentDetailSubscriber feeding the Screen.
        presenter.applyMainSchedulers(presenter.model.getMomentDetail(momentId)).subscribe(new MomentDetailSubscriber(presenter));
        await("the moment", () -> screen.moment != null);
        return screen.moment;
    }

    @Test
    public void aCommentAndItsReplyShowNestedAndCountInTheMoment() {
        Backend.logIn(1);
        // Any moment by member 2; only the change in its comment total is checked.
        long momentId = id(server.store.first("moments", m -> id(m, "userId") == 2), "id");
        long before = detail(momentId).getCommentTotal();

        Screen screen = new Screen();
        CommentListPresenter presenter = new CommentListPresenter();
        presenter.attach(screen);
        CommentRsp comment = new CommentRsp();
        // CommentSubmitSubscriber writes the new comment's id into the comment object passed in,
        // and the next step waits for it.
        presenter.schedule(presenter.model.addComment(momentId, 2, "笔意连贯")).subscribe(new CommentSubmitSubscriber(presenter, comment));
        await("the comment's id", () -> comment.getCommentId() != 0);
        ReplyRsp reply = new ReplyRsp();
        // The reply names the comment's id, so it can only be sent once that id is known.
        presenter.schedule(presenter.model.addReply("多谢", 2, momentId, comment.getCommentId()))
                .subscribe(new ReplySubmitSubscriber(presenter, comment, reply));
        // The list is requested only after the reply is stored, so the fetched comment carries it.
        await("the reply stored", () -> server.store.first("replies", r -> id(r, "parentId") == comment.getCommentId()) != null);
        presenter.schedule(presenter.model.getCommentList(momentId)).subscribe(new CommentListSubscriber(presenter));
        await("the comments", () -> screen.comments != null);

        // The comment is matched by id because the moment already has other comments.
        CommentRsp shown = screen.comments.stream().filter(c -> c.getCommentId() == comment.getCommentId()).findFirst().get();
        assertEquals("笔意连贯", shown.getContent());
        assertEquals(1, shown.getReplyList().size());
        assertEquals("多谢", shown.getReplyList().get(0).getContent());
        // A second detail load, past the cache again, must count the new comment: a total of 6
        // before becomes 7.
        assertEquals(before + 1, detail(momentId).getCommentTotal());
    }

    @Test
    public void deletingMyOwnMomentRemovesIt() {
        Backend.logIn(1);
        // A new moment owned by member 1, the logged-in member, which is then deleted through the
        // presenter.
        JsonObject row = new JsonObject();
        row.addProperty("userId", 1);
        row.addProperty("content", "待删");
        row.addProperty("gmtCreate", System.currentTimeMillis());
        long mine = id(server.store.insert("moments", row), "id");
        Screen screen = new Screen();
        MomentDetailPresenter presenter = new MomentDetailPresenter();
        presenter.attach(screen);

        presenter.applyMainSchedulers(presenter.model.deleteMoment(mine)).subscribe(new MomentDeleteSubscriber(presenter));
        // MomentDeleteSubscriber reports through showSaluteState, whose flag this Screen keeps in
        // deleted.
        await("the deletion", () -> screen.deleted != null);
        assertEquals(true, screen.deleted);
        assertNull(server.store.byId("moments", mine));
    }
}

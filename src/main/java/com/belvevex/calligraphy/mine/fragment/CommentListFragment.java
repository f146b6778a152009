/*
 * Lists the comments of one moment, each with its replies in a nested list, and lets the user add
 * comments and replies through a shared CommentInputDialog. A tap on a comment or reply records
 * the target in commentPosition, replyPosition, currentHolder and replyMode. The dialog's submit
 * listener reads that state, adds the new item to the local lists at once, sends it through the
 * presenter and calls resetInput. Results come back through showCommentList, showCommentResult and
 * showReplyResult, and each local add or removal of a comment is reported to countListener as +1
 * or -1.
 */
package com.belvevex.calligraphy.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.business.account.bean.User;
import com.belvevex.calligraphy.mine.bean.CommentRsp;
import com.belvevex.calligraphy.mine.bean.ReplyRsp;
import com.belvevex.calligraphy.mine.binder.CommentViewBinder;

import account.login.AccountManager;
import app.core.calligraphy.mine.R;
import mine.view.CommentView;
import app.mine.dialog.CommentInputDialog;
import app.dialog.DismissListenerWrapper;
import app.mine.presenter.CommentListPresenter;
import app.mine.presenter.CommentListSubscriber;
import app.mine.presenter.CommentSubmitSubscriber;
import app.mine.presenter.ReplySubmitSubscriber;
import app.util.LogUtils;

import common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class CommentListFragment extends BaseMvpFragment<CommentListPresenter> implements CommentView {

    public RecyclerView mCommentRv;

    public long momentId;
    public long authorId;
    public User currentUser;
    public MultiTypeAdapter adapter;
    /**
     * Replaced in initView by the list handed to the adapter; showCommentList refills that same
     * instance so the adapter keeps its reference.
     */
    public List<CommentRsp> comments = new ArrayList<>();
    public CommentInputDialog inputDialog;
    public DismissListenerWrapper dismissListener;
    public CommentViewBinder.ViewHolder currentHolder;
    /**
     * commentMode is set by showCommentInput and replyMode by a tap; the submit listener checks
     * only replyMode, so any other state posts a new comment.
     */
    public boolean commentMode = false;
    public boolean replyMode = false;
    /**
     * -1 means the comment itself was tapped rather than one of its replies.
     */
    public int replyPosition = -1;
    public int commentPosition = -1;
    public CountChangeListener countListener;

    @Override
    public void initView(View root) {
        super.initView(root);
        Bundle args = getArguments();
        if (args != null) {
            // Missing keys give -1; without arguments both ids stay 0.
            momentId = args.getLong("arguments_moment_id", -1);
            authorId = args.getLong("arg_moment_author_user_id", -1);
        }
        if (momentId <= 0) {
            LogUtils.errorMessage("Illegal moment ID");
        }
        // Read once; comments and replies added locally take their id, nickname and avatar from
        // this user.
        currentUser = AccountManager.getInstance().getUser();

        adapter = new MultiTypeAdapter();
        CommentViewBinder cvb = new CommentViewBinder();
        // replyPosition indexes the tapped comment's nested reply adapter, or is -1 for the
        // comment itself. Example: tapping the third reply of the sixth comment gives
        // commentPosition 5 and replyPosition 2, and the hint names that reply's author.
        cvb.actionListener = (holder, replyPosition) -> {
            currentHolder = holder;
            int commentPosition = holder.getAdapterPosition();
            CommentRsp comment = comments.get(commentPosition);
            ReplyRsp reply = null;
            if (replyPosition != -1) {
                reply = ((List<ReplyRsp>) holder.getAdapter().getItems()).get(replyPosition);
            }
            // Locally added items below never set an id. A tap is ignored when the comment has
            // id 0 and either the comment itself or a reply with id 0 was tapped.
            if (comment.getCommentId() == 0 && (reply == null || reply.getReplyId() == 0)) {
                // do-nothing in this case
            } else {
                CommentListFragment.this.commentPosition = commentPosition;
                CommentListFragment.this.replyPosition = replyPosition;
                CommentListFragment.this.replyMode = true;
                inputDialog.show();
                String name = reply == null ? comment.getNickname() : reply.getNickname();
                inputDialog.setHint(getString(R.string.mine_reply) + name + "：");
            }
        };
        cvb.userClickListener = userId -> {
            startFragment(OthersFragment.newInstance(userId));
        };
        adapter.register(CommentRsp.class, cvb);
        // This instance goes to the adapter, so later add, remove and clear calls on comments are
        // what the list shows.
        comments = new ArrayList<>();
        adapter.setItems(comments);

        mCommentRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mCommentRv.setAdapter(adapter);

        inputDialog = new CommentInputDialog(root.getContext());
        inputDialog.submitListener = (input) -> {
            if (replyMode) { // submit a reply(may be a reply to the comment)
                // Uses the holder and positions captured by the last tap.
                final MultiTypeAdapter adapter = currentHolder.getAdapter();
                String inputName = "";
                // Stays 0 when replying to the comment itself, and that 0 is sent as the target
                // user id.
                long toUserId = 0;
                ReplyRsp toRsp = null;
                if (replyPosition != -1) {
                    toRsp = ((List<ReplyRsp>) currentHolder.getAdapter().getItems()).get(replyPosition);
                }
                CommentRsp commentRsp = comments.get(commentPosition);
                if (toRsp != null) {
                    inputName = toRsp.getNickname();
                    toUserId = toRsp.getUserId();
                }
                ReplyRsp rsp = new ReplyRsp();
                rsp.setUserId(currentUser.getId());
                rsp.setNickname(currentUser.getNickName());
                rsp.setContent(input);
                rsp.setGmtCreate(System.currentTimeMillis());
                if (toRsp != null) {
                    rsp.setAtUserId(toUserId);
                    rsp.setAtUsername(inputName);
                    rsp.setAtUsername(toRsp.getNickname());
                }
                List<ReplyRsp> replies = commentRsp.getReplyList();
                // For a comment with no replies yet, a new list is attached to the comment and
                // given to the nested adapter, and the reply area is shown before a full refresh.
                if (CollectionUtils.isEmpty(replies)) {
                    replies = new ArrayList<>();
                    replies.add(rsp);
                    commentRsp.setReplyList(replies);
                    currentHolder.setReplyVisible(true);
                    adapter.setItems(replies);
                    adapter.notifyDataSetChanged();
                } else {
                    replies.add(rsp);
                    // The reply was appended at the end: with 3 replies before, the count is 4 and
                    // position 3 is inserted.
                    adapter.notifyItemInserted(adapter.getItemCount() - 1);
                }
                // The reply is shown before the request is made; ReplySubmitSubscriber gets both
                // objects so that showReplyResult can find them later.
                presenter.schedule(presenter.model.addReply(input, toUserId, momentId, commentRsp.getCommentId()))
                        .subscribe(new ReplySubmitSubscriber(presenter, commentRsp, rsp));
                resetInput();
            } else { // submit a comment
                CommentRsp rsp = new CommentRsp();
                rsp.setUserId(currentUser.getId());
                rsp.setNickname(currentUser.getNickName());
                rsp.setAvatar(currentUser.getPhotoUrl());
                rsp.setContent(input);
                rsp.setMovementId(momentId);
                rsp.setGmtCreate(System.currentTimeMillis());
                comments.add(rsp);
                // Also overwrites the field set by a tap; the new comment is the last item, e.g.
                // index 4 when 4 comments were already shown.
                commentPosition = adapter.getItemCount() - 1;
                adapter.notifyItemInserted(commentPosition);
                mCommentRv.scrollToPosition(commentPosition);
                // CommentSubmitSubscriber keeps the local object so that showCommentResult can
                // find it with indexOf.
                presenter.schedule(presenter.model.addComment(momentId, authorId, input))
                        .subscribe(new CommentSubmitSubscriber(presenter, rsp));

                resetInput();
                if (countListener != null) {
                    countListener.onCountChanged(1);
                }
            }
        };
        // resetInput runs on every dismissal, so closing the dialog without submitting also leaves
        // both modes and clears the text.
        dismissListener = new DismissListenerWrapper((dialog) -> {
            resetInput();
        });
        inputDialog.setOnDismissListener(dismissListener);

        // Without a valid moment id no list is requested, and showCommentInput refuses to open the
        // dialog.
        if (momentId > 0) {
            presenter.schedule(presenter.model.getCommentList(momentId))
                    .subscribe(new CommentListSubscriber(presenter));
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the wrapped callback stops a later dismissal from calling resetInput on this
        // fragment once its view is gone.
        dismissListener.listener = null;
        super.onDestroyView();
    }

    public static CommentListFragment newInstance(long momentId, long authorId) {
        final Bundle args = new Bundle();
        args.putLong("arguments_moment_id", momentId);
        args.putLong("arg_moment_author_user_id", authorId);
        final CommentListFragment f = new CommentListFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_comment_list;
    }

    @Override
    public void addStatusBarPadding() {
        // do nothing
    }

    @Override
    public boolean isContentViewOnly() {
        return true;
    }

    @Override
    public void bindPresenter(CommentListPresenter presenter) {
        presenter.attach(this);
    }

    public void showCommentInput() {
        if (momentId <= 0) {
            return;
        }
        commentMode = true;
        inputDialog.show();
        inputDialog.inputEt.setHint(getString(R.string.mine_comment_hint));
    }

    // leaves the reply or comment mode and clears the input
    public final void resetInput() {
        // Checked case by case, both flags end false for every starting combination; the branches
        // differ only in which assignment does it. currentHolder is dropped together with the tap
        // target.
        if (!replyMode || commentMode) {
            if (replyMode || !commentMode) {
                replyMode = false;
            }
            commentMode = false;
        } else {
            replyMode = false;
        }
        currentHolder = null;
        inputDialog.clearInput();
    }

    @Override
    public void showCommentList(@NonNull List<CommentRsp> comments) {
        // Clear and addAll keep the list instance the adapter already holds, and setItems is
        // handed that same list.
        this.comments.clear();
        this.comments.addAll(comments);
        adapter.setItems(this.comments);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCommentResult(CommentRsp comment, int code, String message) {
        // Does nothing when the comment is no longer in the list, for example after
        // showCommentList replaced the contents.
        int pos = comments.indexOf(comment);
        if (pos < 0) {
            return;
        }
        // Removes the comment and reverses the +1 sent to countListener when it was added locally.
        comments.remove(pos);
        adapter.notifyItemRemoved(pos);
        if (countListener != null) {
            countListener.onCountChanged(-1);
        }
    }

    @Override
    public void showReplyResult(CommentRsp comment, ReplyRsp reply, int code, String message) {
        int commentPosition = comments.indexOf(comment);
        if (commentPosition < 0) {
            return;
        }
        // Null when that row is not currently laid out; in that case the nested list is left as it
        // is.
        CommentViewBinder.ViewHolder holder = (CommentViewBinder.ViewHolder) mCommentRv.findViewHolderForAdapterPosition(commentPosition);
        if (holder != null) {
            int pos = holder.getAdapter().getItems().indexOf(reply);
            holder.getAdapter().getItems().remove(pos);
            holder.getAdapter().notifyItemRemoved(pos);
            // Hides the reply area once its last reply has been removed.
            if (CollectionUtils.isEmpty(holder.getAdapter().getItems())) {
                holder.setReplyVisible(false);
            }
        }
    }

    public void setCountListener(CountChangeListener listener) {
        countListener = listener;
    }

    public interface CountChangeListener {
        /**
         * step is +1 when a comment is added locally and -1 when showCommentResult removes one.
         */
        void onCountChanged(int step);
    }
}

/*
 * Wraps the comment endpoints of MineApi, which it gets from RetrofitClient on every call. Each
 * method packs its arguments into a request and returns the resulting Flowable without subscribing
 * to it, so the caller decides when the call runs.
 */
package com.belvevex.calligraphy.mine.model;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.bean.CommentRsp;
import com.belvevex.calligraphy.mine.req.AddCommentReq;
import com.belvevex.calligraphy.mine.req.AddReplyReq;

import mine.api.MineApi;

import net.garrobex.RetrofitClient;

import io.reactivex.Flowable;

import java.util.List;

public class CommentListModel {

    public Flowable<Result<Long>> addComment(long momentId, long commenterId, String content) {
        // The Result carries a Long.
        return RetrofitClient.getService(MineApi.class).addComment(new AddCommentReq(momentId, commenterId, content));
    }

    /**
     * The parameter order differs from addComment, with content first, and AddReplyReq receives
     * the arguments in that same order.
     */
    public Flowable<Result> addReply(String content, long commentId, long userId, long momentId) {
        return RetrofitClient.getService(MineApi.class).addReply(new AddReplyReq(content, commentId, userId, momentId));
    }

    public Flowable<Result<List<CommentRsp>>> getCommentList(long momentId) {
        // Passes the moment id directly and returns the whole comment list, with no paging.
        return RetrofitClient.getService(MineApi.class).getCommentList(momentId);
    }

}

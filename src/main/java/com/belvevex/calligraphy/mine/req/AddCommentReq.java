package com.belvevex.calligraphy.mine.req;

import g.m.b.b0.c;

public class AddCommentReq {

    public long movementId;

    @c("atUserId")
    public long authorId;

    public String content;

    public AddCommentReq(long movementId, long authorId, String content) {
        this.movementId = movementId;
        this.authorId = authorId;
        this.content = content;
    }
}

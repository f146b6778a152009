package com.belvevex.calligraphy.mine.req;

import g.m.b.b0.c;

public class SaluteReq {

    public long movementId;

    @c("loveUserId")
    public long targetUserId;

    public SaluteReq(long movementId, long targetUserId) {
        this.movementId = movementId;
        this.targetUserId = targetUserId;
    }
}

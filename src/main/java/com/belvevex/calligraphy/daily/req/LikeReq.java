/*
 * Carries the id of a movement and the id of the user liking it, both fixed at construction.
 */
package com.belvevex.calligraphy.daily.req;

public class LikeReq {

    public long movementId;
    public long loveUserId;

    public LikeReq(long movementId, long loveUserId) {
        this.movementId = movementId;
        this.loveUserId = loveUserId;
    }
}

/*
 * Pairs a movement id with a target user id; Gson writes targetUserId under the JSON key
 * loveUserId.
 */
package com.belvevex.calligraphy.mine.req;

import com.google.gson.annotations.SerializedName;

public class SaluteReq {

    public long movementId;

    @SerializedName("loveUserId")
    public long targetUserId;

    public SaluteReq(long movementId, long targetUserId) {
        this.movementId = movementId;
        this.targetUserId = targetUserId;
    }
}

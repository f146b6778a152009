/*
 * Holds a comment request: movement id, author id and text, with Gson writing authorId under the
 * JSON key atUserId.
 */
package com.belvevex.calligraphy.mine.req;

import com.google.gson.annotations.SerializedName;

public class AddCommentReq {

    public long movementId;

    @SerializedName("atUserId")
    public long authorId;

    public String content;

    public AddCommentReq(long movementId, long authorId, String content) {
        this.movementId = movementId;
        this.authorId = authorId;
        this.content = content;
    }
}

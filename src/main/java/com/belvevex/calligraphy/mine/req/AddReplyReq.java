/*
 * Carries a reply request's text, atUserId, movementId and parentId, all public and filled by the
 * single constructor.
 */
package com.belvevex.calligraphy.mine.req;

public class AddReplyReq {

    public String content;
    public long atUserId;
    public long movementId;
    public long parentId;

    public AddReplyReq(String content, long atUserId, long movementId, long parentId) {
        this.content = content;
        this.atUserId = atUserId;
        this.movementId = movementId;
        this.parentId = parentId;
    }
}

/*
 * Callbacks for the reply screen; showCommentResult echoes back the isSatisfied value that was
 * submitted.
 */
package app.order.contract;

import app.base.Item;

import java.util.List;

public interface ReplyView extends Item {

    /** 评论提交结果处理 */
    void showCommentResult(int code, int isSatisfied);
    void showTags(int code, List<String> tagsList);
    void showReplyStatus(int code, String message);
}

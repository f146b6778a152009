/*
 * View callbacks for a comment list and for the outcome of adding a comment or a reply, each
 * outcome reported with an int and a message.
 */
package mine.view;

import app.base.Item;

import com.belvevex.calligraphy.mine.bean.CommentRsp;
import com.belvevex.calligraphy.mine.bean.ReplyRsp;

import java.util.List;

public interface CommentView extends Item {

    void showCommentResult(CommentRsp comment, int i, String msg);

    void showReplyResult(CommentRsp commentRsp, ReplyRsp e, int i, String msg);

    void showCommentList(List<CommentRsp> commentRsps);
}

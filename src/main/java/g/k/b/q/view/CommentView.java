/*
 * Adds to Item one callback that receives a page of comments.
 */
package g.k.b.q.view;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.daily.bean.Comment;

import app.base.Item;

public interface CommentView extends Item {
    void showComments(PageResult2<Comment> ret);

}

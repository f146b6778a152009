/*
 * View contract that receives one page of books to show.
 */
package mine.view;

import app.base.Item;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.mine.bean.BookRsp;

public interface BookrackView extends Item {

    void showBookrack(PageResult2<BookRsp> rsp);
}

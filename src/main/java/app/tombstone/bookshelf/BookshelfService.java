/*
 * Declares the bookshelf's asynchronous operations, each returning an RxJava Flowable that emits a
 * Result. They list groups, page all books or one group's contents by offset and size, delete a
 * group, and move, add, update, remove and reorder books.
 */
package app.tombstone.bookshelf;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.tombstone.bookshelf.bean.BookBean;
import com.belvevex.calligraphy.tombstone.bookshelf.bean.BookGroupBean;

import app.stele.cache.entity.SliceRecord;

import io.reactivex.Flowable;

import java.util.List;

public interface BookshelfService {

    Flowable<Result<List<BookGroupBean>>> getBookGroups();

    Flowable<Result<PageResult2<BookBean>>> getBookPage(int offset, int size);

    /**
     * Unlike getBookPage, a group's page holds SliceRecord entries rather than BookBean.
     */
    Flowable<Result<PageResult2<SliceRecord>>> getGroupBookPage(long groupId, int offset, int size);

    Flowable<Result> removeGroup(long groupId);

    Flowable<Result> moveBooksToGroup(long groupId, List<BookBean> bookList);

    Flowable<Result<BookBean>> updateBookInfo(long groupId, List<Long> bookIdList, String name, long updateTime);

    Flowable<Result<BookBean>> addBookToGroup(String bookType, List<BookBean> bookList);

    Flowable<Result> removeBooks(List<BookBean> bookList);

    Flowable<Result> sortBooksByIds(List<Long> cardIdList);
}

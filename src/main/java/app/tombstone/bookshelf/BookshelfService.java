package app.tombstone.bookshelf;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.tombstone.bookshelf.bean.BookBean;
import com.belvevex.calligraphy.tombstone.bookshelf.bean.BookGroupBean;

import app.stele.cache.entity.SliceRecord;

import i.a.g_2;

import java.util.List;

/**
 * Every call returns a wrapped Result; paged calls take a start offset and a page size.
 */
public interface BookshelfService {

    g_2<Result<List<BookGroupBean>>> getBookGroups();

    g_2<Result<PageResult2<BookBean>>> getBookPage(int offset, int size);

    g_2<Result<PageResult2<SliceRecord>>> getGroupBookPage(long groupId, int offset, int size);

    g_2<Result> removeGroup(long groupId);

    g_2<Result> moveBooksToGroup(long groupId, List<BookBean> bookList);

    /**
     * Sends the group, the affected book ids, a new name and an update time together.
     */
    g_2<Result<BookBean>> updateBookInfo(long groupId, List<Long> bookIdList, String name, long updateTime);

    g_2<Result<BookBean>> addBookToGroup(String bookType, List<BookBean> bookList);

    g_2<Result> removeBooks(List<BookBean> bookList);

    g_2<Result> deleteBooksByIds(List<Long> cardIdList);
}

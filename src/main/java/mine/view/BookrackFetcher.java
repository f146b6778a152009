/*
 * Declares a single source for a user's bookrack, one page at a time, as a Flowable of a
 * Result-wrapped page.
 */
package mine.view;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.bean.BookRsp;

import io.reactivex.Flowable;

public interface BookrackFetcher {

    Flowable<Result<PageResult2<BookRsp>>> fetchBookrack(long userId, int page, int pageSize);
}

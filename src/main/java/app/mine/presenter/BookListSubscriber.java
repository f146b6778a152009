/*
 * Feeds one page of bookrack entries from a network Result to the view held by a BookPresenter.
 * Errors get only ErrorSubscriber's inherited handling, because this class does not override it.
 */
package app.mine.presenter;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.mine.bean.BookRsp;
import net.garrobex.ErrorSubscriber;

public class BookListSubscriber extends ErrorSubscriber<Result<PageResult2<BookRsp>>> {
    public final BookPresenter presenter;

    public BookListSubscriber(BookPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Result<PageResult2<BookRsp>> result) {
        presenter.proxy.showBookrack(result.getData());
    }
}

/*
 * Subscriber for a request that returns a BookBean. On success it copies the returned id and
 * markId into the held book; both paths then report the code to proxy.onBookDeleted.
 */
package app.bookshelf.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.tombstone.bookshelf.bean.BookBean;

import net.garrobex.ErrorSubscriber;

public class BookSaveCallback extends ErrorSubscriber<Result<BookBean>> {

    public final BookshelfPresenter presenter;
    public final BookBean book;

    public BookSaveCallback(BookshelfPresenter presenter, BookBean book) {
        super(true);
        this.presenter = presenter;
        this.book = book;
    }

    @Override
    public void showErrorMessage(int errorCode, String errorMsg) {
        super.showErrorMessage(errorCode, errorMsg);
        presenter.proxy.onBookDeleted(errorCode);

    }

    @Override
    public void onNext(Result<BookBean> result) {
        // When book is null only the code is reported. When it is set, the response must carry
        // data, since getData() is read directly.
        if (book != null) {
            book.setId(result.getData().getId());
            book.setMarkId(result.getData().getMarkId());
        }
        presenter.proxy.onBookDeleted(result.getCode());
    }
}

/*
 * Subscriber that keeps the list of books it was built with and passes it, with the outcome code,
 * to proxy.onBooksMoved. The view gets the same list whether the request failed or succeeded.
 */
package app.bookshelf.presenter;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

import java.util.List;

public class BookListCallback extends ErrorSubscriber<Result> {

    public final BookshelfPresenter presenter;
    /**
     * Raw List, handed to the proxy unchanged on both paths.
     */
    public final List books;

    public BookListCallback(BookshelfPresenter presenter, List books) {
        super(true);
        this.presenter = presenter;
        this.books = books;
    }

    @Override
    public void showErrorMessage(int errorCode, String errorMsg) {
        super.showErrorMessage(errorCode, errorMsg);
        presenter.proxy.onBooksMoved(errorCode, books);
    }

    @Override
    public void onNext(Result result) {
        presenter.proxy.onBooksMoved(result.getCode(), books);
    }
}

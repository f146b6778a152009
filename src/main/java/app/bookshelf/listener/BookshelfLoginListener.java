/*
 * Reacts to login-state changes on the bookshelf screen. A full login reloads the fragment's
 * current page of books through its presenter. Any other state empties the fragment's book, group
 * and selection lists and redraws the adapter.
 */
package app.bookshelf.listener;

import com.belvevex.calligraphy.business.account.bean.User;
import com.belvevex.calligraphy.tombstone.bookshelf.fragment.BookshelfFragment;

import account.login.LoginListener;
import account.login.LoginState;
import app.bookshelf.presenter.BookshelfPresenter;

public class BookshelfLoginListener implements LoginListener {

    public final BookshelfFragment fragment;

    public BookshelfLoginListener(BookshelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoginSuccess(User user) {

    }

    @Override
    public void onLoginStateChanged(LoginState state) {
        // Nothing is loaded or cleared while the fragment is not attached to its host.
        if (!fragment.isAdded()) {
            return;
        }
        if (state == LoginState.FULL_LOGIN) {
            ((BookshelfPresenter) fragment.presenter).loadBooks(fragment.pageIndex, fragment.pageSize);
        } else {
            fragment.books.clear();
            fragment.groups.clear();
            fragment.selectedPositions.clear();
            fragment.adapter.notifyDataSetChanged();
        }
    }
}

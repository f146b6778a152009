package app.bookshelf.listener;

import androidx.annotation.NonNull;

import com.belvevex.calligraphy.tombstone.bookshelf.fragment.ShowBookFragment;

import app.bookshelf.presenter.GroupPresenter;
import g.t.a.c.e.i_2;
import g.t.a.c.k.e_2;

public class ShowBookAutoTurnListener implements e_2 {
    public final ShowBookFragment fragment;

    public ShowBookAutoTurnListener(ShowBookFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Counts one more pending request, reloads the book's group by markId, and schedules
     * refreshRunnable 5000 ms later.
     */
    @Override
    public void a(@NonNull i_2 event) {
        fragment.pendingCount++;
        int pageSize = fragment.pageSize;
        int pendingCount = fragment.pendingCount;
        fragment.groupPresenter.loadBooks(fragment.book.getMarkId());
        fragment.handler.postDelayed(fragment.refreshRunnable, 5000L);
    }

    /**
     * Does the same reload and 5 s refresh as a, but leaves pendingCount unchanged.
     */
    @Override
    public void b(@NonNull i_2 event) {
        ((GroupPresenter) ShowBookFragment.getPresenter(fragment)).loadBooks(fragment.book.getMarkId());
        fragment.handler.postDelayed(fragment.refreshRunnable, 5000L);
    }
}

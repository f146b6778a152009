/*
 * Handles pull-to-refresh and load-more on the book display screen. Both paths re-request the
 * books for the current book's markId. Both then schedule the fragment's refreshRunnable on its
 * handler after 5000 ms.
 */
package app.bookshelf.listener;

import androidx.annotation.NonNull;

import com.belvevex.calligraphy.tombstone.bookshelf.fragment.ShowBookFragment;

import app.bookshelf.presenter.GroupPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class ShowBookAutoTurnListener implements OnRefreshLoadMoreListener {
    public final ShowBookFragment fragment;

    public ShowBookAutoTurnListener(ShowBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout event) {
        // Only load-more bumps pendingCount. The request it sends is the same markId reload used
        // on refresh, with no page arguments.
        fragment.pendingCount++;
        int pageSize = fragment.pageSize;
        int pendingCount = fragment.pendingCount;
        fragment.presenter.loadBooks(fragment.book.getMarkId());
        fragment.handler.postDelayed(fragment.refreshRunnable, 5000L);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout event) {
        ((GroupPresenter) ShowBookFragment.getPresenter(fragment)).loadBooks(fragment.book.getMarkId());
        fragment.handler.postDelayed(fragment.refreshRunnable, 5000L);
    }
}

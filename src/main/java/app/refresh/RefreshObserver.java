/*
 * Adapts a refresh listener to a LiveData Observer, so each change, whatever its value, triggers
 * one onRefresh.
 */
package app.refresh;

import androidx.lifecycle.Observer;

public final class RefreshObserver implements Observer<Object> {
    private final PagingView.RefreshListener refreshListener;
    public RefreshObserver(PagingView.RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }
    @Override
    public void onChanged(Object o) {
        refreshListener.onRefresh();
    }
}

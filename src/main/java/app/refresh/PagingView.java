/*
 * Shared slots for a pull-to-refresh list: subclasses post to the LiveData signals and call these
 * listeners when the user refreshes or loads more.
 */
package app.refresh;

import androidx.lifecycle.MutableLiveData;

public abstract class PagingView {
    public MutableLiveData<?> refreshSignal = new MutableLiveData<>();
    public MutableLiveData<?> loadMoreSignal = new MutableLiveData<>();
    public RefreshListener refreshListener;

    public LoadMoreListener loadMoreListener;

    public interface RefreshListener {
        void onRefresh();
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }
}

/*
 * Drives paging for a TombstoneVolumesFragment. On refresh or load-more it chooses one of three
 * presenter loaders by fragment.volumeType: 0, 1, or anything else. Each loader gets the
 * fragment's volumeId, page and pageSize. Refresh sets page back to 1, and load-more increments it
 * before the request. Both then post fragment.refreshRunnable on the fragment's handler after
 * timeoutMs. The page counter lives on the fragment and is shared with it.
 */
package app.tombstone;

import androidx.annotation.NonNull;

import com.belvevex.calligraphy.tombstone.TombstoneVolumesFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class VolumesLoadCallback implements OnRefreshLoadMoreListener
{
    public final TombstoneVolumesFragment fragment;
    
    public VolumesLoadCallback(final TombstoneVolumesFragment fragment)
    {
        this.fragment = fragment;
    }
    
    // Loads the next page for the current volume type.
    @Override
    public void onLoadMore(@NonNull final RefreshLayout refreshEvent)
    {
        if (fragment.volumeType == 0)
        {
            // The pre-increment writes the fragment's field before the call. Starting from page 1,
            // the request asks for page 2 and the field stays at 2 whatever the request returns.
            fragment.presenter.loadTombstonesForStele(fragment.volumeId,
                    ++fragment.page, fragment.pageSize);
        }
        else if (fragment.volumeType == 1)
        {
            fragment.presenter.loadTombstonesPaged(fragment.volumeId,
                    ++fragment.page, fragment.pageSize);
        }
        else
        {
            // Any volumeType other than 0 or 1, negative values included, loads authors.
            fragment.presenter.loadAuthorsPage(fragment.volumeId,
                    ++fragment.page, fragment.pageSize);
        }
        // Posted after the request has been issued. refreshRunnable runs timeoutMs milliseconds
        // later on the handler's thread.
        fragment.handler.postDelayed(fragment.refreshRunnable, fragment.timeoutMs);
    }
    
    // Reloads the current volume type from the first page.
    @Override
    public void onRefresh(@NonNull final RefreshLayout refreshEvent)
    {
        // Resetting before the branch means every loader gets page 1. The next onLoadMore then
        // moves the field to 2.
        fragment.page = 1;
        if (fragment.volumeType == 0)
        {
            fragment.presenter.loadTombstonesForStele(fragment.volumeId,
                    fragment.page, fragment.pageSize);
        }
        else if (fragment.volumeType == 1)
        {
            fragment.presenter.loadTombstonesPaged(fragment.volumeId,
                    fragment.page, fragment.pageSize);
        }
        else
        {
            fragment.presenter.loadAuthorsPage(fragment.volumeId,
                    fragment.page, fragment.pageSize);
        }
        // Posted just as in onLoadMore, so refresh and load-more schedule the same runnable after
        // the same delay.
        fragment.handler.postDelayed(fragment.refreshRunnable, fragment.timeoutMs);
    }
}

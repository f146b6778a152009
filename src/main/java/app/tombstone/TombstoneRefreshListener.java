package app.tombstone;

import androidx.annotation.NonNull;

import com.belvevex.calligraphy.tombstone.TombstoneFragment;

import g.t.a.c.e.i_2;
import g.t.a.c.k.e_2;

public class TombstoneRefreshListener implements e_2 {

    public final TombstoneFragment fragment;

    public TombstoneRefreshListener(TombstoneFragment fragment) {
        this.fragment = fragment;
    }

    // load more
    @Override
    public void a(@NonNull i_2 refreshLayout) {
        // Only sortType 3 and 0 load another page, but the delayed runnable is posted for every
        // type.
        if (fragment.sortType == 3) {
            fragment.mIndexSrl.g();
            // Pre-increment: the first load-more after a refresh asks for page 2.
            fragment.presenter.loadSearchPage(++fragment.pageNumber, fragment.defaultPageSize);
        } else if (fragment.sortType == 0) {
            fragment.mIndexSrl.g();
            fragment.presenter.loadAllPage(++fragment.pageNumber, fragment.pageSize);
        }
        fragment.handler.postDelayed(fragment.refreshRunnable, 5000L);
    }

    // refresh
    @Override
    public void b(@NonNull i_2 refreshLayout) {
        fragment.pageNumber = 1;
        fragment.mIndexSrl.g();
        fragment.requestByType(fragment.sortType);
        // refreshRunnable runs 5000 ms later whether or not the request has finished.
        fragment.handler.postDelayed(fragment.refreshRunnable, 5000L);
    }
}

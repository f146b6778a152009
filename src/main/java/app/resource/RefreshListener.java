/*
 * Reloads the works list through the fragment's presenter when the user pulls to refresh.
 */
package app.resource;

import com.belvevex.calligraphy.setword.SetWordWorksFragment;

import app.setword.presenter.WorksPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class RefreshListener implements OnRefreshListener {

    public final SetWordWorksFragment fragment;

    public RefreshListener(SetWordWorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The value passed is 1L. This listener does not end the refresh animation itself.
        fragment.presenter.loadWorks(1L);
    }
}

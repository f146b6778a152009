/*
 * Ends every load-more request at once without fetching anything, so the refresh layout's footer
 * stops loading.
 */
package app.resource;

import com.belvevex.calligraphy.setword.SetWordWorksFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class CompletionHandler implements OnLoadMoreListener {

    /**
     * The fragment argument is not stored.
     */
    public CompletionHandler(SetWordWorksFragment fragment) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
    }
}

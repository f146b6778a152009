/*
 * Drives page-by-page loading into a MultiTypeAdapter whose items are set from pageResult's list.
 * refresh and loadMore set a flag, set the page on the shared PageReq and call the requester. The
 * response goes to onPageLoaded, which replaces the items on refresh or appends them on load more,
 * then ends the matching SmartRefreshLayout animation. With a PlaceholderListener it also shows or
 * removes the empty placeholder. The view must be a SmartPagingView, since every layout call casts
 * to it, and a requester must be set before any gesture fires.
 */
package app.refresh;

import androidx.annotation.NonNull;

import com.belvevex.calligraphy.basemvp.PageReq;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.market.bean.BannersRsp;
import com.belvevex.calligraphy.market.fragment.HomeOrderFragment;

import app.placeholder.EmptyPlaceholder;

import common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class PagingController<E, M extends E> {

    /**
     * Pages appended since the last refresh; load more asks for page + 1.
     */
    public int page = 0;
    public PagingView view;
    public PagingListener listener;

    public PageRequester requester;
    public MultiTypeAdapter adapter;

    public PageReq pageReq;
    public boolean refreshing = false;
    public boolean loadingMore = false;

    /**
     * Accumulated items plus the totals from the latest response; hasMore compares page with its
     * total pages.
     */
    public PageResult2<E> pageResult;

    @SuppressWarnings({"SameParameterValue", "unchecked"})
    public PagingController(int pageSize, @NonNull PagingView pagingView) {
        this.pageReq = new PageReq(0, pageSize);

        this.pageResult = new PageResult2<>();
        this.pageResult.setData(new ArrayList<>());
        this.pageResult.setTotalPages(0);
        this.pageResult.setTotalElements(0);
        this.adapter = new MultiTypeAdapter();
        this.adapter.setItems(this.pageResult.getData());

        this.view = pagingView;
        this.view.refreshListener = this::refresh;
        this.view.loadMoreListener = this::loadMore;

        SmartPagingView spv = (SmartPagingView) this.view;
        // Both gestures stay off until setRequester enables them with a non-null requester.
        spv.refreshLayout.setEnableRefresh(false); // disable refresh
        spv.refreshLayout.setEnableLoadMore(false); // disable LoadMore
    }

    /**
     * The same method references the constructor installs, so attach can restore them if the
     * view's listeners were replaced.
     */
    public final PagingView.RefreshListener refreshCallback = this::refresh;
    public final PagingView.LoadMoreListener loadMoreCallback = this::loadMore;

    public void refresh() {
        this.refreshing = true;

        // A refresh asks for page 1. Old items stay visible until onPageLoaded replaces
        // them.
        this.pageReq.setPage(1);
        this.requester.request(this.pageReq);
    }

    public void loadMore() {
        this.loadingMore = true;
        // With 2 pages loaded this requests page 3; page itself only advances when appendResult
        // receives data.
        this.pageReq.setPage(page + 1);
        this.requester.request(this.pageReq);
    }

    public void attach() {
        this.view.refreshListener = this.refreshCallback;
        this.view.loadMoreListener = this.loadMoreCallback;
        SmartPagingView spv = (SmartPagingView) this.view;
        boolean loadMoreEnable = hasMore();
        // With 3 of 3 pages loaded hasMore is false, so the footer shows that no more data exists.
        spv.refreshLayout.setNoMoreData(!loadMoreEnable); // auto close LoadMore when load all pages
    }

    /**
     * Ends the pending load as failed, refresh first; with neither flag set it does nothing.
     */
    public void stopLoading(){
        if(refreshing) {
            finishRefresh(false);
        } else if(loadingMore) {
            finishLoadMore(false);
        }
    }

    public final void finishRefresh(boolean success) {
        this.refreshing = false;
        // The flag clears even without a view, so onPageLoaded won't treat a later response as
        // this refresh.
        if (this.view == null) return;
        ((SmartPagingView) this.view).refreshLayout.finishRefresh(0, success,
                Boolean.valueOf(!hasMore())); // pass NoMoreData status.
    }

    public final void finishLoadMore(boolean success) {
        this.loadingMore = false;
        if (this.view == null) return;
        ((SmartPagingView) this.view).refreshLayout.finishLoadMore(0, success,
                !hasMore()); // pass NoMoreData status.
    }

    public List<E> getData() {
        return this.pageResult.getData();
    }

    @SuppressWarnings("unchecked")
    public void onPageLoaded(PageResult2<M> data) {
        ((SmartPagingView) this.view).refreshLayout.setNoMoreData(false);
        // Only one branch runs; a response with neither flag set changes no items and only updates
        // the placeholder.
        if (this.refreshing) {
            // Old items are cleared here, after the response arrives, so the list stays visible
            // while page 1 loads; page resets so appendResult counts the new data as page 1.
            if (pageResult.getTotalElements() != 0) {
                pageResult.getData().clear();
                pageResult.setTotalPages(0);
                pageResult.setTotalElements(0);
                page = 0;
            }
            page = 0;
            appendResult(data);

            ((SmartPagingView) this.view).refreshLayout.setEnableLoadMore(
                    this.getData().size() > 0); // toggle LoadMore when data NOT empty

            adapter.notifyDataSetChanged();
            this.finishRefresh(true);
        } else if (this.loadingMore) {
            // Only the new tail is announced: 20 items plus 10 new gives
            // notifyItemRangeInserted(20, 10); an empty response gives a count of 0.
            int startIndex = this.getData().size();
            appendResult(data);
            adapter.notifyItemRangeInserted(startIndex, this.getData().size() - startIndex);
            this.finishLoadMore(true);
        }
        if (listener != null) {
            boolean hasData = this.getData().size() > 0;
            // listener must be a PlaceholderListener; its visible flag skips placeholder work when
            // the empty state hasn't changed.
            PlaceholderListener placeholderListener = (PlaceholderListener) listener;
            boolean empty = !hasData;
            if (placeholderListener.visible != empty) {
                placeholderListener.visible = empty;
                if (empty) {
                    placeholderListener.controller.showPlaceholder(EmptyPlaceholder.class,
                            placeholderListener::show);
                } else {
                    placeholderListener.controller.container.removeAllPlaceholders();
                }
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void appendResult(PageResult2<M> pageResult) {
        // An empty page adds nothing and leaves page and totals as they were, so hasMore keeps its
        // previous answer.
        if (CollectionUtils.isEmpty(pageResult.getData())) return;

        List newData = new ArrayList<>(pageResult.getData());
        // A set host must be a BannerHost. In mode 0 the banners, or an empty BannersRsp when none
        // are loaded, are put ahead of the first page's items.
        if (host != null) {
            int nextPage = page + 1;
            HomeOrderFragment.BannerHost bannerHost = (HomeOrderFragment.BannerHost) host;
            HomeOrderFragment fragment = bannerHost.fragment;
            // the first page of the first list starts with the banners
            if (fragment.mode == 0 && nextPage == 1) {
                newData.add(0, fragment.banners != null
                        ? fragment.banners : new BannersRsp());
            }
        }

        this.getData().addAll(newData);
        page += 1;
        this.pageResult.setTotalPages(pageResult.getTotalPages());
        this.pageResult.setTotalElements(pageResult.getTotalElements());
    }

    public void setRequester(PageRequester requester, boolean refreshEnable, boolean LoadmoreEnable) {
        this.requester = requester;
        if (view == null) return;
        SmartPagingView spv = (SmartPagingView) this.view;
        // Each gesture is enabled only when a requester exists and its flag is true.
        spv.refreshLayout.setEnableRefresh(requester != null && refreshEnable); // toggle refresh
        spv.refreshLayout.setEnableLoadMore(requester != null && LoadmoreEnable); // toggle LoadMore
    }

    public final boolean hasMore() {
        // Before any data, total pages is 0, so this is false.
        return page < pageResult.getTotalPages();
    }

    public interface PagingListener {
    }

    public PagingController<E, M>.Host host;

    public abstract class Host {
    }

    public interface PageRequester {
        void request(PageReq req);
    }

}

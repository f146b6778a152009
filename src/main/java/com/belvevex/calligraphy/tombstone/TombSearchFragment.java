/*
 * Runs the stele search screen: a search bar whose debounced text fetches quick suggestions, a
 * history list and a hot-stele list, and a paged, refreshable result list. The items list backs
 * the adapter; full results start with a string header row followed by Tombstone entries, while
 * suggestions fill it with QuickSearchResult entries. SearchItemDecoration keeps its own copy of
 * items, so each change to items is followed by setItems on it. searchMode chooses between
 * suggestion lookups and full searches, page and totalPages drive paging, and keyword holds the
 * query. Presenter subscribers bring responses back through the SearchView callbacks, which
 * rebuild items, the dividers and the empty state.
 */
package com.belvevex.calligraphy.tombstone;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.tombstone.bean.AppHotStele;
import com.belvevex.calligraphy.tombstone.bean.QuickSearchResult;
import com.belvevex.calligraphy.tombstone.bean.Tombstone;
import com.belvevex.calligraphy.tombstone.binder.SearchBinder;
import com.belvevex.calligraphy.tombstone.presenter.TombstoneSearchPresenter;
import com.belvevex.calligraphy.widget.view.QuickText;
import com.belvevex.calligraphy.widget.view.RecyclerHorizontalLine;
import com.belvevex.calligraphy.widget.view.SearchBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.util.CollectionUtils;

import app.util.AddressData;
import app.util.ToastUtil;
import app.util.Timeouts;
import app.util.ValueHolder;
import app.tombstone.DimenRes2;
import app.tombstone.ViewIds;
import app.tombstone.LayoutRes2;
import app.tombstone.StringRes;
import app.tombstone.SearchBarListener;
import app.tombstone.SearchTextWatcher;
import app.tombstone.QuickTextClickListener;
import app.tombstone.HotSteleClickListener;
import app.tombstone.SearchRefreshListener;
import app.tombstone.search.QuickSearchBinder;
import app.tombstone.search.SearchHeaderBinder;
import app.stele.mvp.SearchView;
import app.stele.presenter.TombstoneHotSubscriber;
import app.stele.presenter.TombstoneSearchSubscriber;
import app.stele.presenter.TombstoneLikeSubscriber;
import app.stele.presenter.TombstoneCollectSubscriber;
import app.stele.presenter.QuickSearchSubscriber;
import app.placeholder.PlaceholderWrapper;
import app.placeholder.PlaceholderManager;
import app.placeholder.EmptyPlaceholder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import me.drakeet.multitype.MultiTypeAdapter;

public class TombSearchFragment extends BaseMvpFragment<TombstoneSearchPresenter> implements SearchView {

    public int HIDE_LOADING_DELAY = 5000;
    /**
     * 搜索相关模块
     */
    public SmartRefreshLayout mSearchSrl;
    public RecyclerView mTombstonesRv;
    public TextView mRvEmptyView;
    /**
     * Finishes both refresh and load-more as failed; showSearchResults cancels any pending post of
     * it from handler.
     */
    public Runnable hideLoadingRunnable;
    public PlaceholderWrapper loader;
    /**
     * 搜索相关
     */
    public RelativeLayout mQuickSearchContainer;
    public QuickText mQuickTextHis;
    public QuickText mQuickTextHot;
    public SearchBar mSearchBar;

    /**
     * Adapter's backing list; index 0 starts as an empty-string header, so Tombstone rows begin at
     * position 1.
     */
    public ArrayList<Object> items;
    /**
     * Stays index-aligned with items during quick search, since both are cleared and appended
     * together, so a suggestion click position indexes it directly.
     */
    public ArrayList<QuickSearchResult> quickResults;
    public MultiTypeAdapter adapter;

    public SearchItemDecoration itemDecoration;
    /**
     * Number of leading header rows, 1 after initView; Tombstone clicks at positions below it are
     * ignored.
     */
    public int headerCount;
    public QuickSearchBinder quickSearchBinder;
    /**
     * 当前搜索的关键字
     */
    public String keyword;

    /**
     * Zero-based page of the current request; 0 means results replace items instead of being
     * appended.
     */
    public int page = 0;
    public int totalPages;
    /**
     * True while typing should fetch suggestions instead of full results; reloadFirstPage sets it
     * back to false.
     */
    public boolean searchMode;


    /**
     * Full hot-stele objects in the same order as the names given to mQuickTextHot.
     */
    public ArrayList<AppHotStele> hotSteles;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static TombSearchFragment newInstance() {
        Bundle args = new Bundle();
        TombSearchFragment fragment = new TombSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets a vertical enter and exit animation from the Fragmentation library.
     */
    public TombSearchFragment() {
        this.setFragmentAnimator(new me.yokeyword.fragmentation.anim.DefaultVerticalAnimator());
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loads the saved search history and the hot-stele list when lazy init runs.
        presenter.loadHistory();
        presenter.applyIoSchedulers(presenter.remoteSource.loadHotSteles()).subscribe(new TombstoneHotSubscriber(presenter));
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mSearchBar.setSearchClickListener(new SearchBarListener(this));
        mSearchBar.addTextWatcher(new SearchTextWatcher(this));

        // Text changes are debounced by 500 in Timeouts.MILLIS_ALT_UNIT and empty text is dropped,
        // so clearing the box fetches nothing; handling happens on the main thread and the
        // subscription is registered through addDisposable.
        addDisposable(AddressData.textChanges(mSearchBar.getEdit())
                .subscribeOn(Schedulers.io())
                .debounce(500, Timeouts.MILLIS_ALT_UNIT)
                .filter(charSequence -> !TextUtils.isEmpty(charSequence))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    // Only in search mode does typing fetch suggestions: no-more-data is reset,
                    // page goes back to 0 and the first 20 matches are requested, so
                    // showQuickSearch replaces items.
                    if (searchMode) {
                        mSearchSrl.setNoMoreData(false);
                        String text = charSequence.toString();
                        page = 0;
                        presenter.applyIoSchedulers(presenter.remoteSource.searchSteles(text, 0, 20))
                                .subscribe(new QuickSearchSubscriber(presenter));
                    }
                    // The binder receives the latest text in every mode, not only in search mode.
                    quickSearchBinder.keyword = charSequence.toString();
                }));

        // Enter deactivates the bar first, then returns false without searching when keyword is
        // empty; otherwise it reloads page 0 and returns true.
        mSearchBar.setOnEnterListener(() -> {
            mSearchBar.deactivate();
            if (TextUtils.isEmpty(keyword)) {
                return false;
            }
            reloadFirstPage();
            return true;
        });

        //激活搜索栏
        mSearchBar.postDelayed(() -> mSearchBar.activate(), 300);

        mQuickTextHis.setItemClickListener(new QuickTextClickListener(this));
        hotSteles = new ArrayList<>();
        mQuickTextHot.setItemClickListener(new HotSteleClickListener(this));

        items = new ArrayList<>();
        quickResults = new ArrayList<>();
        // Header placeholder at index 0 before any results arrive; String entries are drawn by
        // SearchHeaderBinder.
        items.add("");
        adapter = new MultiTypeAdapter();

        SearchBinder tombstoneBinder = new SearchBinder();
        quickSearchBinder = new QuickSearchBinder();
        // A suggestion click takes its name as the new keyword, writes it into the bar and starts
        // a full first-page search.
        quickSearchBinder.clickListener = (position, itemView, action) -> {
            keyword = quickResults.get(position).getName();
            mSearchBar.setEditText(keyword);
            reloadFirstPage();
        };

        // Action 0 opens the volume screen for the stele; action 1 toggles its star, calling
        // removeSteles when it is starred and submitFeedback otherwise, with the position passed
        // so the result can redraw that row.
        tombstoneBinder.onItemClickListener = (position, itemView, action) -> {
            if (position < headerCount) {
                return;
            }
            final Tombstone tombstone = ((Tombstone) items.get(position));
            if (action == 0) {
                start(TombstoneVolumeFragment.newInstance(tombstone, 0));
            } else if (action == 1) {
                if (tombstone.isStar()) {
                    // removeSteles takes a list, here holding only this stele's id.
                    ArrayList<Long> ids = new ArrayList<>();
                    ids.add(tombstone.getId());
                    presenter.applyIoSchedulers(presenter.remoteSource.removeSteles(ids))
                            .subscribe(new TombstoneCollectSubscriber(presenter, tombstone, position));
                } else {
                    presenter.applyIoSchedulers(presenter.remoteSource
                            .submitFeedback(tombstone.getName(), tombstone.getId(), tombstone.getImgUrl()))
                            .subscribe(new TombstoneLikeSubscriber(presenter, tombstone, position));
                }
            }
        };

        adapter.register(String.class, new SearchHeaderBinder());
        adapter.register(Tombstone.class, tombstoneBinder);
        adapter.register(QuickSearchResult.class, quickSearchBinder);
        // Read after the header is added, so headerCount is 1.
        headerCount = items.size();
        adapter.setItems(items);

        // A transparent color leaves only the spacing from getItemOffsets visible.
        itemDecoration = new SearchItemDecoration(requireContext());
        itemDecoration.setDividerColor(Color.TRANSPARENT);
        itemDecoration.setItems(items);
        mTombstonesRv.addItemDecoration(itemDecoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        mTombstonesRv.setLayoutManager(layoutManager);
        mTombstonesRv.setAdapter(adapter);
        mSearchSrl.setOnRefreshLoadMoreListener(new SearchRefreshListener(this));
        hideLoadingRunnable = () -> {
            mSearchSrl.finishRefresh(0, false, Boolean.valueOf(false));
            mSearchSrl.finishLoadMore(0, false, false);
        };

        // Load-more waits for an explicit pull instead of firing when the end of the list is
        // reached.
        mSearchSrl.setEnableAutoLoadMore(false);

        // Wraps the result list so empty placeholders can be shown over it.
        loader = PlaceholderManager.getInstance().wrap(mTombstonesRv);

        // Pulling stays off until loadResults turns it on for the first search.
        mSearchSrl.setEnableRefresh(false);
        mSearchSrl.setEnableLoadMore(false);
    }

    /**
     * Leaves suggestion mode, hides the quick-search panel, stores keyword in local history and
     * reloads the history list, then requests page 0 with 20 results. searchMode must be false
     * before loadResults runs, or the request would go to the suggestion endpoint.
     */
    public final void reloadFirstPage() {
        searchMode = false;
        setQuickSearchVisible(false);
        presenter.localSource.saveQuery(keyword);
        presenter.loadHistory();
        page = 0;
        loadResults(this.keyword, page, 20);
    }

    /**
     * 调用接口进行查询
     */
    public final void loadResults(String keyword, int page, int size) {
        // Turns pulling on for later pages and clears any earlier no-more-data state before each
        // request.
        mSearchSrl.setEnableLoadMore(true);
        mSearchSrl.setEnableRefresh(true);
        mSearchSrl.setNoMoreData(false);

        // searchMode selects the endpoint: searchSteles responses go to QuickSearchSubscriber,
        // loadSteleList responses to TombstoneSearchSubscriber.
        if (searchMode) {
            presenter.applyIoSchedulers(presenter.remoteSource.searchSteles(keyword, page, size))
                    .subscribe(new QuickSearchSubscriber(presenter));
        } else {
            presenter.applyIoSchedulers(presenter.remoteSource.loadSteleList(keyword, page, size))
                    .subscribe(new TombstoneSearchSubscriber(presenter));
        }
    }


    @Override
    public void showHotSteles(int code, List<AppHotStele> steles) {
        // A non-zero code keeps the previous hot list.
        if (code != 0) {
            return;
        }
        hotSteles.clear();
        hotSteles.addAll(steles);
        // Only names go to the view, while hotSteles keeps the objects in the same order.
        ArrayList<String> his = new ArrayList<>();
        for (AppHotStele stele : steles) {
            his.add(stele.getSteleName());
        }

        mQuickTextHot.setItems(his);
    }

    @Override
    public void bindPresenter(TombstoneSearchPresenter presenter) {
        presenter.attach(this);
    }

    /**
     * Shows the empty placeholder with msg and hides the quick-search panel; otherwise every
     * placeholder is removed from the wrapper's container.
     */
    public final void showEmptyState(boolean empty, String msg) {
        if (empty) {
            loader.showPlaceholder(EmptyPlaceholder.class, view -> {
                TextView emptyText = view.findViewById(ViewIds.tv_place_holder);
                emptyText.setText(msg);
            });
            mQuickSearchContainer.setVisibility(View.GONE);
        } else {
            loader.container.removeAllPlaceholders();
        }
    }

    /**
     * 用于处理快速搜索的搜索结果显示
     */
    @Override
    public void showQuickSearch(Result<List<QuickSearchResult>> result) {
        // oldSize is read before any clearing so notifyResultsChanged can insert after the old end
        // on later pages.
        int oldSize = items.size();
        // Page 0 replaces both lists, so no header row remains during quick search and indexes in
        // items match quickResults.
        if (page <= 0) {
            items.clear();
            quickResults.clear();
        }
        quickResults.addAll(result.getData());
        items.addAll(result.getData());

        // Suggestions are separated by the one-pixel divider dimension, while full results use
        // vertical_gap.
        itemDecoration.setDividerHeight(getResources().getDimensionPixelSize(DimenRes2.divider_h_1px));
        itemDecoration.setItems(items);
        notifyResultsChanged(oldSize, result.getData());

        List<QuickSearchResult> data = result.getData();

        //空态处理
        showEmptyState(page == 0 && CollectionUtils.isEmpty((Collection<?>) data),
                getString(StringRes.tombstone_quick_search_empty));
    }

    /**
     * 用于处理搜索结果显示
     */
    @Override
    public void showSearchResults(PageResult2<Tombstone> result) {
        List<Tombstone> data = result.getData();
        // totalPages comes from the response and decides below whether this page is the last.
        totalPages = result.getTotalPages();
        // A response has arrived, so any pending forced finish is cancelled.
        handler.removeCallbacks(hideLoadingRunnable);
        // With 3 total pages, page 2 finishes load-more and marks no more data, page 1 finishes
        // load-more normally, and page 0 finishes the refresh.
        if (page == totalPages - 1) {
            mSearchSrl.finishLoadMore(0, true, true);
        } else if (page > 0) {
            mSearchSrl.finishLoadMore(true);
        } else {
            mSearchSrl.finishRefresh(true);
        }
        int oldSize = items.size();
        // An empty first page leaves items and the old header as they were and only shows the
        // empty placeholder.
        boolean isEmptyPage = page == 0 && CollectionUtils.isEmpty((Collection<?>) data);
        // A non-empty first page rebuilds items with a single header line formatted with the total
        // element count.
        if (page < 1 && !isEmptyPage) {
            String tag = AddressData.format(getString(StringRes.tombstone_search_result_header), result.getTotalElements());
            items.clear();
            items.add(tag);
        }

        // Swaps the size segment in each image URL before the rows are shown, so a/720x960/b.jpg
        // becomes a/1080x500/b.jpg.
        for (Tombstone tombstone : data) {
            String imgUrl = tombstone.getImgUrl();
            tombstone.setImgUrl(imgUrl.replace("720x960", "1080x500"));
        }
        items.addAll(data);

        itemDecoration.setDividerHeight(getResources().getDimensionPixelSize(DimenRes2.vertical_gap));
        itemDecoration.setItems(items);
        notifyResultsChanged(oldSize, data);

        showEmptyState(isEmptyPage, getString(StringRes.tombstone_search_empty));
    }

    /**
     * Later pages only append, so a range insert is enough: with oldSize 21 and 20 new rows,
     * positions 21 to 40 are inserted. Page 0 may have replaced everything, so the whole list is
     * refreshed.
     */
    public final void notifyResultsChanged(int oldSize, List<?> data) {
        if (page > 0) {
            adapter.notifyItemRangeInserted(oldSize, data.size());
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSearchHistory(ArrayList<String> history) {
        mQuickTextHis.setItems(history);
    }

    /**
     * Showing the quick panel hides the results area and its empty view; hiding it shows the
     * results and deactivates the bar if it is still editing.
     */
    public final void setQuickSearchVisible(boolean visible) {
        if (visible) {
            mQuickSearchContainer.setVisibility(View.VISIBLE);
            mSearchSrl.setVisibility(View.GONE);
            mRvEmptyView.setVisibility(View.GONE);
        } else {
            mQuickSearchContainer.setVisibility(View.GONE);
            mSearchSrl.setVisibility(View.VISIBLE);
            if (mSearchBar.isEditing()) {
                mSearchBar.deactivate();
            }
        }
    }


    @Override
    public int getLayoutId() {
        return LayoutRes2.tombstone_fragment_search;
    }

    /**
     * Handles the result of removing a star: msgWhat 0 means success, so the stele is unstarred
     * and its row redrawn, and any other value shows a failure toast. The stele is posted on
     * EventBus inside a ValueHolder in both cases, even when its star state did not change.
     */
    @Override
    public void showSteleDetail(Tombstone tombstone, int position, int msgWhat) {
        if (msgWhat == 0) {
            ToastUtil.showShort(AddressData.format(getString(StringRes.tombstone_search_unstar_book),
                    tombstone.getName()));
            tombstone.setStar(false);
            adapter.notifyItemChanged(position);
        } else {
            showShortToast(AddressData.format(getString(StringRes.tombstone_api_failed), "移除书架"));
        }
        ValueHolder newInstance = new ValueHolder<>(tombstone);
        EventBus.getDefault().post(newInstance);

    }

    /**
     * Handles the result of adding a star: msgWhat 0 marks the stele starred and redraws its row,
     * any other value shows a failure toast, and the stele is posted on EventBus in both cases.
     */
    @Override
    public void showSteleImage(Tombstone tombstone, int position, int msgWhat) {
        if (msgWhat == 0) {
            ToastUtil.showShort(AddressData.format(getString(StringRes.tombstone_search_star_book), tombstone.getName()));
            tombstone.setStar(true);
            adapter.notifyItemChanged(position);
        } else {
            showShortToast(AddressData.format(getString(StringRes.tombstone_api_failed), "加入书架"));
        }
        ValueHolder newInstance = new ValueHolder<>(tombstone);
        EventBus.getDefault().post(newInstance);
    }

    /**
     * Spaces result rows using its own snapshot of items and gives header strings no offset.
     */
    public static class SearchItemDecoration extends RecyclerHorizontalLine {

        public ArrayList<Object> items = new ArrayList<>();

        public SearchItemDecoration(Context context) {
            super(context);
        }

        /**
         * Copies the list instead of keeping a reference, so the fragment calls this after every
         * change to items.
         */
        public void setItems(ArrayList<Object> items) {
            this.items.clear();
            this.items.addAll(items);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Views past the end of the snapshot leave outRect untouched.
            if (position >= items.size()) {
                return;
            }
            final Object item = items.get(position);
            // header items get no divider
            if (item instanceof String) {
                outRect.set(0, 0, 0, 0);
                return;
            }
            // Orientation 0 puts dividerHeight below each row; any other orientation puts
            // dividerWidth on its left.
            if (orientation == 0) {
                outRect.set(0, 0, 0, dividerHeight);
            } else {
                outRect.set(dividerWidth, 0, 0, 0);
            }
        }
    }

}

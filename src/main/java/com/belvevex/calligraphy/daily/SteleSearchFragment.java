/*
 * Lets the user pick a stele topic: it shows history and hot topic names, a bookrack list, and a
 * paged result list that replaces the quick lists once a search runs. Searches start from the
 * enter key, from startSearch, or from debounced text changes once searchEnabled is true. Each
 * request goes through the presenter, and the page arrives at showSteleSearchResult, which
 * replaces or appends to searchResults depending on pageIndex. searchResults backs the result
 * adapter and the click handler, and the item decoration keeps its own copy, so all three must
 * stay in step. Picking a topic from the result or bookrack list stores it as the fragment result
 * and navigates back.
 */
package com.belvevex.calligraphy.daily;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.app.Activity;
import android.content.Context;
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
import g.k.b.q.adapter.HotTopicDelegate;
import g.k.b.q.adapter.SearchHeaderDelegate;
import g.k.b.q.adapter.SearchPreItemDelegate;
import com.belvevex.calligraphy.daily.bean.SteleHotTopic;
import com.belvevex.calligraphy.daily.bean.SteleTopic;
import app.daily.stele.HotTopicCallback;
import app.daily.stele.SteleTopicPresenter;
import app.daily.stele.TopicListCallback;
import app.daily.stele.TopicPageCallback;
import g.k.b.q.view.SteleView;
import net.garrobex.BasePresenter;
import com.belvevex.calligraphy.R;
import com.belvevex.calligraphy.rx.RxTextViews;
import app.calligraphy.search.SearchBarListener;
import app.calligraphy.search.SearchTextWatcher;
import com.belvevex.calligraphy.rx.RxTimeUnits;
import app.placeholder.EmptyPlaceholder;
import app.placeholder.PlaceholderManager;
import app.placeholder.PlaceholderWrapper;
import com.belvevex.calligraphy.widget.view.QuickText;
import com.belvevex.calligraphy.widget.view.RecyclerHorizontalLine;
import com.belvevex.calligraphy.widget.view.SearchBar;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;


import me.drakeet.multitype.MultiTypeAdapter;

public class SteleSearchFragment extends BaseMvpFragment<SteleTopicPresenter> implements SteleView {
    /**
     * Filled by showSteleTopics in the same order as the names given to mQuickTextHis, so a name's
     * index is also its topic's index here.
     */
    public ArrayList<SteleTopic> historyTopics;
    /**
     * Filled by showHotTopics in the same order as the names given to mQuickTextHot.
     */
    public ArrayList<SteleHotTopic> hotTopics;

    public RelativeLayout mQuickSearchContainer;
    public QuickText mQuickTextHis;
    public QuickText mQuickTextHot;
    public SearchBar mSearchBar;
    public SmartRefreshLayout mSearchSrl;
    public RecyclerView mTombstonesRv;
    public TextView mRvEmptyView;

    public RecyclerView mTopicRv;

    public PlaceholderWrapper placeholderManager;
    /**
     * Backing list of searchAdapter: page 0 replaces its contents and each later page is appended.
     */
    public ArrayList<Object> searchResults;
    /**
     * Holds only the most recently received page and is cleared on every result.
     */
    public ArrayList<SteleTopic> pageTopics;
    /**
     * Bookrack list for topicAdapter: a header String at index 0, then the topics.
     */
    public ArrayList<Object> topicItems;

    /**
     * 搜索关键词
     */
    public String searchKeyword;

    public String searchHint;

    public int timeoutMillis = 5000;
    /**
     * Ends both refresh and load-more as failed, with no delay; showSteleSearchResult removes it
     * from the handler so it cannot override a successful finish.
     */
    public Runnable hideRefreshRunnable;
    /**
     * Zero-based page number: 0 means the result list is replaced, and anything higher means it is
     * appended to.
     */
    public int pageIndex;
    public int totalPages;
    public MultiTypeAdapter searchAdapter;
    public SearchPreItemDelegate topicItemBinder;
    public SteleSearchFragment.SteleSearchItemDecoration searchDecoration;

    public String topicHeader;
    /**
     * Until this is true, text changes send no search, and requestSearch only resets the load-more
     * state.
     */
    public boolean searchEnabled;

    /**
     * Gives each result row a divider offset but none to String rows; offsets are looked up by
     * adapter position in its own copy of the list, so replaceItems must run after every change to
     * the result list.
     */
    public static class SteleSearchItemDecoration extends RecyclerHorizontalLine {
        /**
         * 用于记录 list 对应位置的 item 类型
         */
        public ArrayList<Object> items = new ArrayList<>();

        public SteleSearchItemDecoration(Context context) {
            super(context);
        }

        /**
         * Copies the entries, so later changes to the source list are not seen until this is
         * called again.
         */
        public void replaceItems(ArrayList<Object> items) {
            this.items.clear();
            this.items.addAll(items);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Positions past the copied list, such as rows added before replaceItems runs, get no
            // offsets set here.
            if (position >= items.size()) {
                return;
            }
            if (items.get(position) instanceof String) {
                outRect.set(0, 0, 0, 0);
                return;
            }
            // With orientation 0 the gap goes below the item using dividerHeight; otherwise it
            // goes to the left using dividerWidth.
            if (orientation == 0) {
                outRect.set(0, 0, 0, dividerHeight);
            } else {
                outRect.set(dividerWidth, 0, 0, 0);
            }
        }
    }

    public MultiTypeAdapter topicAdapter;

    public static void startSearch(SteleSearchFragment fragment) {
        // Same steps as the enter listener: set the flag, switch to results, reset to page 0,
        // then hand off to requestSearch with a page size of 20.
        fragment.searchEnabled = true;
        fragment.setSearchMode(false);
        fragment.pageIndex = 0;
        fragment.requestSearch(fragment.searchKeyword, fragment.pageIndex, 20);
    }

    public static BasePresenter presenterOf(SteleSearchFragment fragment) {
        return fragment.presenter;
    }

    public static BasePresenter accessPresenter(SteleSearchFragment fragment) {
        return fragment.presenter;
    }

    /**
     * Always attaches an empty Bundle, because initView sets searchHint and topicHeader only when
     * the arguments are non-null.
     */
    public static SteleSearchFragment newInstance() {
        Bundle args = new Bundle();
        SteleSearchFragment fragment = new SteleSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public SteleSearchFragment() {
        setFragmentAnimator(new me.yokeyword.fragmentation.anim.DefaultVerticalAnimator());
    }

    @Override
    public void bindPresenter(SteleTopicPresenter presenter) {
        presenter.attach(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.daily_fragment_search;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getInt("search_type", 0);
            searchHint = getString(R.string.daily_topic_search_hint);
            topicHeader = getString(R.string.daily_topic_search_header);
        }

        //搜索功能

        mSearchBar.getEdit().setHint(searchHint);
        mSearchBar.setSearchClickListener(new SearchBarListener(this));
        mSearchBar.addTextWatcher(new SearchTextWatcher(this));
        // Emits only after typing pauses for 500 DEBOUNCE_UNITs, and drops empty text, so clearing
        // the box neither searches nor resets the binder's keyword.
        addDisposable(RxTextViews.textChanges(mSearchBar.getEdit())
                .debounce(500L, RxTimeUnits.DEBOUNCE_UNIT)
                .filter(textViewAfterTextChangeEvent -> !TextUtils.isEmpty(textViewAfterTextChangeEvent))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(textViewAfterTextChangeEvent -> {
                    // Restarts at page 0 through the presenter directly rather than requestSearch,
                    // so load-more is not re-enabled on this path and searchKeyword is not
                    // changed.
                    if (searchEnabled) {
                        mSearchSrl.resetNoMoreData();
                        String keyword = textViewAfterTextChangeEvent.toString();
                        pageIndex = 0;
                        presenter.request(presenter.remoteModel.searchSteleTopics(keyword, 0, 20)).subscribe(new TopicPageCallback(presenter));
                    }
                    // Runs whether or not a search was sent, so rows bound later use the latest
                    // non-empty text.
                    topicItemBinder.keyword = textViewAfterTextChangeEvent.toString();
                }));

        mSearchBar.setOnEnterListener(() -> {
            mSearchBar.deactivate();
            // An empty keyword returns false and leaves searchEnabled and the current view
            // unchanged.
            if (TextUtils.isEmpty(searchKeyword)) {
                return false;
            }
            searchEnabled = true;
            setSearchMode(false);
            pageIndex = 0;
            requestSearch(searchKeyword, pageIndex, 20);
            return true;
        });

        mSearchBar.postDelayed(() -> mSearchBar.activate(), 300L);

        mQuickTextHis.setItemClickListener(new SteleSearchClickListener(this));
        historyTopics = new ArrayList<>();

        hotTopics = new ArrayList<>();
        mQuickTextHot.setItemClickListener(new SteleTopicClickListener(this));

        searchResults = new ArrayList<>();
        pageTopics = new ArrayList<>();
        searchAdapter = new MultiTypeAdapter();
        topicItemBinder = new SearchPreItemDelegate();
        // The position indexes searchResults, so that list must match what the adapter shows; only
        // SteleTopic entries are picked.
        topicItemBinder.clickListener = (position, itemView, type) -> {
            Object value = searchResults.get(position);
            if (value instanceof SteleTopic) {
                // Records the click in the cache model before pickTopic navigates away.
                presenter.cacheModel.onSteleTopicClick((SteleTopic) value);
                //选中一个 topic，并退出
                pickTopic((SteleTopic) value);
            }
        };
        searchAdapter.register(SteleTopic.class, topicItemBinder);
        // searchResults is afterwards only changed in place, followed by notify calls, so the
        // adapter keeps seeing the same list object.
        searchAdapter.setItems(searchResults);

        searchDecoration = new SteleSearchItemDecoration(requireContext());
        // A color value of 0 is fully transparent.
        searchDecoration.setDividerColor(0);
        // The list is still empty here; showSteleSearchResult refreshes this copy with each page.
        searchDecoration.replaceItems(searchResults);
        mTombstonesRv.addItemDecoration(searchDecoration);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mTombstonesRv.setLayoutManager(layoutManager);
        mTombstonesRv.setAdapter(searchAdapter);

        mSearchSrl.setOnRefreshLoadMoreListener(new SteleSearchRefreshListener(this));
        hideRefreshRunnable = () -> {
            mSearchSrl.finishRefresh(0, false, Boolean.FALSE);
            mSearchSrl.finishLoadMore(0, false, false);
        };

        // Pull-to-refresh is off; the listener is reached only through load-more.
        mSearchSrl.setEnableRefresh(false);

        topicItems = new ArrayList<>();
        topicAdapter = new MultiTypeAdapter();
        topicAdapter.register(String.class, new SearchHeaderDelegate());
        HotTopicDelegate hotTopicDelegate = new HotTopicDelegate();
        topicAdapter.register(SteleTopic.class, hotTopicDelegate);
        topicAdapter.setItems(topicItems);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
        // In flexbox, 0 is FlexDirection.ROW and JustifyContent.FLEX_START, so chips run in rows
        // and wrap from the start edge.
        manager.setFlexDirection(0);
        manager.setJustifyContent(0);
        mTopicRv.setLayoutManager(manager);
        int spacingPixelSize = getResources().getDimensionPixelSize(R.dimen.item_group_spit);
        RecyclerView.ItemDecoration itemDecorationCompat = new ListSpacingDecoration(this, spacingPixelSize);
        mTopicRv.addItemDecoration(itemDecorationCompat);
        mTopicRv.setAdapter(topicAdapter);

        // INVISIBLE hides both quick lists while keeping their space in the layout.
        mQuickTextHis.setVisibility(View.INVISIBLE);
        mQuickTextHot.setVisibility(View.INVISIBLE);

        hotTopicDelegate.clickListener = (position, itemView, type) -> {
            // Index 0 is the header String, which the instanceof check ignores.
            Object value = topicItems.get(position);
            if (value instanceof SteleTopic) {
                presenter.cacheModel.onSteleTopicClick((SteleTopic) value);
                pickTopic((SteleTopic) value);
            }
        };

        placeholderManager = PlaceholderManager.getInstance().wrap(mTombstonesRv);
    }

    //请求搜索
    public final void requestSearch(String keyword, int pageIndex, int pageSize) {
        mSearchSrl.setEnableLoadMore(true);
        mSearchSrl.setEnableAutoLoadMore(true);
        mSearchSrl.resetNoMoreData();
        if (searchEnabled) {
            presenter.request(presenter.remoteModel.searchSteleTopics(keyword, pageIndex, pageSize)).subscribe(new TopicPageCallback(presenter));
        }
    }

    @Override
    public void showSteleSearchResult(PageResult2<SteleTopic> topicPageResult) {
        totalPages = topicPageResult.getTotalPages();
        // A pending failure finish is cancelled before this result marks the finish as successful.
        handler.removeCallbacks(hideRefreshRunnable);
        // With totalPages 3, page 2 closes load-more with no more data, page 1 finishes load-more,
        // and page 0 finishes refresh; a single page (totalPages 1, page 0) takes the first
        // branch.
        if (pageIndex == totalPages - 1) {
            mSearchSrl.finishLoadMore(0, true, true);
        } else if (pageIndex > 0) {
            mSearchSrl.finishLoadMore(true);
        } else {
            mSearchSrl.finishRefresh(true);
        }
        pageTopics.clear();
        pageTopics.addAll(topicPageResult.getData());
        // Taken before any clear, so appended rows are announced from the old end: 20 shown plus a
        // 20-item page 1 gives notifyItemRangeInserted(20, 20).
        int oldSize = searchResults.size();
        if (pageIndex <= 0) {
            searchResults.clear();
        }

        searchResults.addAll(pageTopics);
        searchDecoration.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.divider_h_1px));
        // Refreshed before the adapter is notified so offsets are computed against the new
        // positions.
        searchDecoration.replaceItems(searchResults);

        List<SteleTopic> data = topicPageResult.getData();
        if (pageIndex > 0) {
            searchAdapter.notifyItemRangeInserted(oldSize, data.size());
        } else {
            searchAdapter.notifyDataSetChanged();
        }

        // Only an empty or null first page shows the placeholder and hides the quick lists; an
        // empty later page leaves earlier results on screen.
        boolean showEmpty = pageIndex == 0 && CollectionUtils.isEmpty(topicPageResult.getData());
        if (showEmpty) {
            placeholderManager.showPlaceholder(EmptyPlaceholder.class, view -> {
                TextView emptyTextView = view.findViewById(R.id.tv_place_holder);
                emptyTextView.setText("无搜索记录");
            });

            mQuickSearchContainer.setVisibility(View.GONE);

        } else {
            // Any first page with data, and any later page, clears a placeholder left by an
            // earlier empty search.
            placeholderManager.container.removeAllPlaceholders();
        }
    }

    /**
     * 根据 topic 设置返回结果，并退出
     *
     * @param topic SteleTopic
     */
    public final void pickTopic(SteleTopic topic) {
        Bundle bundle = new Bundle();
        // The caller reads the chosen topic under this key with RESULT_OK.
        bundle.putParcelable("result_pick_stele", topic);
        setFragmentResult(Activity.RESULT_OK, bundle);
        navigateBack();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Starts three independent loads, 20 hot topics, the search history and the bookrack
        // topics, with no order between them.
        presenter.request(presenter.remoteModel.searchHotTopics(20)).subscribe(new HotTopicCallback(presenter));
        presenter.loadHistory();
        presenter.request(presenter.remoteModel.getMyBookrackTopics()).subscribe(new TopicListCallback(presenter));
    }

    @Override
    public void showHotTopics(List<SteleHotTopic> hotTopicList) {
        hotTopics.clear();
        ArrayList<String> hotNames = new ArrayList<>();
        // Names are collected in list order so each name's index matches its hotTopics entry.
        for (SteleHotTopic item : hotTopicList) {
            hotNames.add(item.getSteleName());
        }
        hotTopics.addAll(hotTopicList);
        mQuickTextHot.setItems(hotNames);
    }

    @Override
    public void showSteleTopics(ArrayList<SteleTopic> topics) {
        historyTopics.clear();
        ArrayList<String> hisNames = new ArrayList<>();
        for (SteleTopic item : topics) {
            hisNames.add(item.getSteleName());
        }
        historyTopics.addAll(topics);
        mQuickTextHis.setItems(hisNames);
    }

    @Override
    public void showMyBookrack(List<SteleTopic> topics) {
        // An empty or null bookrack keeps the previous items, so a lone header is never shown.
        if (CollectionUtils.isEmpty(topics)) {
            return;
        }
        topicItems.clear();
        topicItems.add(topicHeader);
        topicItems.addAll(topics);
        topicAdapter.notifyDataSetChanged();
    }

    /**
     * true shows the quick lists and hides the results and the empty text; false shows the results
     * and ends editing, which the enter path and startSearch use.
     */
    public final void setSearchMode(boolean show) {
        if (show) {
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
}

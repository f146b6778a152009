/*
 * Runs a search screen for stele items: a search bar with a category switcher, quick-text panels
 * of history and hot entries, and a three-column result grid inside a refresh layout. While the
 * searching flag is set, debounced typing asks the data source for quick-search suggestions.
 * Pressing enter, tapping a suggestion or calling startSearch goes through submitSearch, which
 * saves the keyword, hides the quick panel and requests page 0 of full results for the current
 * category. The view callbacks fill the shared items list, which feeds both the adapter and a
 * snapshot in lineDecoration. The page field decides whether a callback replaces that list or
 * appends to it.
 */
package com.belvevex.calligraphy.tombstone;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.tombstone.bean.AppHotStele;
import com.belvevex.calligraphy.tombstone.bean.QuickSearchResult;
import com.belvevex.calligraphy.tombstone.bean.TombstoneItemBean;
import com.belvevex.calligraphy.tombstone.binder.TombstoneItemBinder;
import com.belvevex.calligraphy.tombstone.presenter.TombstoneSearchPresenterNew;
import com.belvevex.calligraphy.widget.GridSpaceItemDecoration;
import com.belvevex.calligraphy.widget.view.QuickText;
import com.belvevex.calligraphy.widget.view.RecyclerHorizontalLine;
import com.belvevex.calligraphy.widget.view.SearchBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.common.util.helper.CollectionUtils;
import com.belvevex.calligraphy.tombstone.adapter.QuickSearchBinder;
import com.belvevex.calligraphy.tombstone.adapter.TextItemBinder;
import com.belvevex.calligraphy.tombstone.args.ArgsFactory;
import com.belvevex.calligraphy.tombstone.contract.TombSearchView;
import com.belvevex.calligraphy.tombstone.popup.ListPopupHelper;
import com.belvevex.calligraphy.tombstone.subscriber.HistorySubscriber;
import com.belvevex.calligraphy.tombstone.subscriber.SearchSubscriber;
import com.belvevex.calligraphy.tombstone.subscriber.TombstoneSubscriber;
import com.belvevex.calligraphy.util.TimeUnits;
import com.belvevex.calligraphy.widget.listener.ItemSelectListener;
import com.belvevex.calligraphy.widget.placeholder.EmptyPlaceholder;
import com.belvevex.calligraphy.widget.placeholder.PlaceholderHelper;
import com.belvevex.calligraphy.widget.placeholder.PlaceholderHelperFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Implements TombSearchView so the presenter can hand back history, hot entries, result pages and
 * suggestions; the view fields are public so the binding class can assign them directly.
 */
public class TombSearchFragmentNew extends
        BaseMvpFragment<TombstoneSearchPresenterNew> implements TombSearchView {

    /**
     * Category labels used as popup entries, as the search bar's left text and as switch keys that
     * requestTombstones maps to search types 0, 1 and 2.
     */
    private static final String catPinpin = "\u7891\u5e16\u7cbe\u54c1";
    private static final String catTheses = "\u7406\u8bba\u6587\u732e";
    private static final String catBook = "\u5f53\u4ee3\u4e66\u5c55";

    /**
     * Assigned by TombSearchFragmentNew_ViewBinding and set back to null on unbind.
     */
    public QuickText mQuickTextHis;
    public QuickText mQuickTextHot;
    public SearchBar mSearchBar;
    public RelativeLayout mQuickSearchContainer;//快速查询布局
    public SmartRefreshLayout mSearchSrl;
    public RecyclerView mTombstonesRv;
    public TextView mRvEmptyView;

    /**
     * Term passed to requestTombstones and saved to history by submitSearch; the enter key submits
     * only when it is neither null nor empty.
     */
    public String keyword;//搜索关键词
    public ArrayList<AppHotStele> hotSteles;
    /**
     * Backs the adapter and holds String rows, TombstoneItemBean results or QuickSearchResult
     * suggestions; lineDecoration works on a copy that is refreshed after each change.
     */
    public ArrayList<Object> items;
    public MultiTypeAdapter adapter;
    public TombSearchFragmentNew.SearchResultDecoration lineDecoration;
    public QuickSearchBinder quickSearchBinder;
    /**
     * Filled and cleared together with items, so a suggestion row's position indexes the matching
     * result here.
     */
    public ArrayList<QuickSearchResult> quickResults;//快速搜索结果集

    /**
     * Starts at catPinpin, matching the left text set in onViewCreated; changed only by the
     * category popup.
     */
    public String category = catPinpin;

    public ArrayList<String> tabNames;
    public PlaceholderHelper placeholderHelper;
    public int timeoutMs = 5000;
    /**
     * Removed from the handler in onTombstonesLoaded once a page arrives.
     */
    public Runnable loadTimeoutTask;
    public ListPopupHelper popup;
    /**
     * Zero-based index of the page being loaded; 0 makes callbacks replace items and notify a full
     * change, above 0 makes them append and notify an inserted range.
     */
    public int page;
    public int totalPages;
    /**
     * True sends requests to quickSearch, false to searchTombstones; submitSearch clears it before
     * requesting.
     */
    public boolean searching;

    /**
     * The empty bundle means getArguments returns a bundle rather than null.
     */
    public static TombSearchFragmentNew newInstance() {
        Bundle bundle = new Bundle();
        TombSearchFragmentNew fragment = new TombSearchFragmentNew();
        fragment.setArguments(bundle);
        return fragment;
    }

    public TombSearchFragmentNew() {
        configure(new h.b.a.t.b_2());
    }

    /**
     * Shows either the quick panel or the refresh layout, never both; the empty-view text is
     * hidden only when the panel shows, and switching to results also hides an open keyboard.
     */
    public final void setQuickSearchVisible(boolean visible) {
        if (visible) {
            mQuickSearchContainer.setVisibility(View.VISIBLE);
            mSearchSrl.setVisibility(View.GONE);
            mRvEmptyView.setVisibility(View.GONE);
        } else {
            mQuickSearchContainer.setVisibility(View.GONE);
            mSearchSrl.setVisibility(View.VISIBLE);
            if (mSearchBar.isKeyboardShowing()) {
                mSearchBar.hideKeyboard();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.tombstone_fragment_search_new;
    }

    @Override
    public void bindPresenter(@NonNull TombstoneSearchPresenterNew presenter) {
        presenter.attachView(this);
    }

    public static void startSearch(TombSearchFragmentNew fragment) {
        fragment.submitSearch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        this.presenter.reset();
        TombstoneSearchPresenterNew presenter = this.presenter;
        presenter.schedule(presenter.dataSource.loadHistory()).subscribe(new HistorySubscriber(presenter));
    }

    /**
     * Chooses each row's offsets from its own copy of the list, so setItems must be called after
     * items changes or offsets follow stale entries.
     */
    public static class SearchResultDecoration extends RecyclerHorizontalLine {
        public ArrayList<Object> items = new ArrayList<>();

        public SearchResultDecoration(Context context) {
            super(context);
        }

        /**
         * Copies the contents, so later changes to the caller's list are not seen until the next
         * call.
         */
        public void setItems(ArrayList<Object> items) {
            this.items.clear();
            this.items.addAll(items);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect,
                                   @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Rows at or beyond the snapshot's size return without touching outRect.
            if (position >= items.size()) {
                return;
            }
            Object obj = items.get(position);
            // String rows get no offsets; other rows get a bottom gap when orientation is 0,
            // otherwise a left padding, both taken from the parent class.
            if (obj instanceof String) {
                outRect.set(0, 0, 0, 0);
            } else {
                if (orientation == 0) {
                    outRect.set(0, 0, 0, gap);
                } else {
                    outRect.set(padding, 0, 0, 0);
                }
            }

        }

    }

    public static class GridSpacingItemDecoration extends GridSpaceItemDecoration {

        public GridSpacingItemDecoration(int spanCount, int spacing) {
            super(spanCount, spacing, true);
        }

        @Override
        public void getOffsets(@NonNull Rect outRect, int column, int itemCount) {
            // With spanCount 3, values 0, 1 and 2 of column count as the first row and have the
            // parent's top offset zeroed.
            super.getOffsets(outRect, column, itemCount);
            // first row gets no top spacing
            if (column < spanCount) {
                outRect.top = 0;
            }
        }
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // Filled only when the category popup opens, so tabListener indexes the names the popup
        // shows.
        tabNames = new ArrayList<>();
        mSearchBar.setSearchClickListener(new SearchClickListener(this));
        mSearchBar.setTextChangeListener(new SearchTextListener(this));
        // Waits 500 ms after the last edit, drops empty text, then runs on the main thread. The
        // suggestion request (page 0, size 21) is sent only while searching is set, but the
        // binder's query is updated on every non-empty change.
        addDisposable(CollectionUtils.textChanges(mSearchBar.getEdit())
                .subscribeOn(Schedulers.b())
                .debounce(500, TimeUnits.MILLISECONDS)
                .filter(charSequence -> !TextUtils.isEmpty(charSequence))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    if (searching) {
                        mSearchSrl.g();
                        TombstoneSearchPresenterNew presenter = this.presenter;
                        String query = charSequence.toString();
                        // Reset so onQuickSearchLoaded replaces the list instead of appending.
                        page = 0;
                        presenter.schedule(presenter.dataSource.quickSearch(query, 0, 21))
                                .subscribe(new SearchSubscriber(presenter));
                    }
                    quickSearchBinder.query = charSequence.toString();
                }));

        // Always hides the keyboard; returns false without searching when keyword is null or
        // empty, true after submitting.
        mSearchBar.setOnEnterListener(() -> {
            mSearchBar.hideKeyboard();
            if (!TextUtils.isEmpty(keyword)) {
                submitSearch();
            } else {
                return false;
            }
            return true;
        });

        mSearchBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSearchBar.showKeyboard();
            }
        }, 300);
        mQuickTextHis.setItemClickListener(new HistoryItemListener(this));
        hotSteles = new ArrayList<>();
        mQuickTextHot.setItemClickListener(new HotItemListener(this));

        items = new ArrayList<>();

        quickResults = new ArrayList<>();

        // Initial String row, drawn by TextItemBinder and given zero offsets by
        // SearchResultDecoration.
        items.add("");
        adapter = new MultiTypeAdapter();
        TombstoneItemBinder tombstoneItemBinder = new TombstoneItemBinder(context, 3, 2);
        // Gathers every TombstoneItemBean in items so the literature screen gets the whole list
        // and the clicked position. Types 1 and 2 open LiteratureOrBookFairFragment, any other
        // type opens a volume fragment built from the bean's args, and clicks on non-bean rows do
        // nothing.
        tombstoneItemBinder.setItemClickListener((position, view1, position2) -> {
            Object object = items.get(position);
            ArrayList<TombstoneItemBean> steles = new ArrayList<>();
            for (Object bean : items) {
                if (bean instanceof TombstoneItemBean) {
                    steles.add((TombstoneItemBean) bean);
                }
            }
            if (object instanceof TombstoneItemBean) {
                TombstoneItemBean fragmentBean = (TombstoneItemBean) object;
                if (fragmentBean.getType() != 1 && fragmentBean.getType() != 2) {//帖子精品
                    Bundle bundle = ArgsFactory.Holder.create(fragmentBean);
                    startFragment(TombstoneVolumeFragment.newInstance(bundle, 0));
                } else {//文献
                    startFragment(LiteratureOrBookFairFragment.Companion.newInstance(fragmentBean, steles, position));
                }
            }
            return Unit.INSTANCE;
        });
        quickSearchBinder = new QuickSearchBinder();
        // Uses the clicked position as an index into quickResults, copies the name into the search
        // bar and runs a full search with it.
        quickSearchBinder.itemClickListener = (position, view1, position2) -> {
            keyword = quickResults.get(position).getName();
            mSearchBar.setEditText(keyword);
            submitSearch();

        };
        // One binder per class that items can hold: String, TombstoneItemBean and
        // QuickSearchResult.
        adapter.register(String.class, new TextItemBinder());
        adapter.register(TombstoneItemBean.class, tombstoneItemBinder);
        adapter.register(QuickSearchResult.class, quickSearchBinder);

        items.size();
        adapter.setItems(items);

        lineDecoration = new SearchResultDecoration(requireContext());
        // Orientation 0 selects the bottom-gap branch of getItemOffsets.
        lineDecoration.setOrientation(0);
        lineDecoration.setItems(items);

        // Span count 3 matches the GridLayoutManager below, so the zeroed top offsets cover
        // exactly the first visual row.
        mTombstonesRv.addItemDecoration(new GridSpacingItemDecoration(3,  getResources().getDimensionPixelOffset(DimenIds.page_horizontal_gap)));
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        mTombstonesRv.setLayoutManager(layoutManager);
        mTombstonesRv.setAdapter(adapter);

        mSearchSrl.a(new RefreshListener(this));
        loadTimeoutTask = () -> {
            mSearchSrl.a(0, false, Boolean.valueOf(false));
            mSearchSrl.a(0, false, false);
        };
        mSearchSrl.g(false);
        // Wraps the result list; showEmptyState shows and hides its placeholder.
        placeholderHelper = PlaceholderHelperFactory.get().create(mTombstonesRv);

        mSearchSrl.h(false);
        mSearchSrl.a(false);
        mSearchBar.setLeftText(catPinpin);
        ImageView switchBtn = mSearchBar.getSwitchBtn();
        switchBtn.setVisibility(View.VISIBLE);
        switchBtn.setImageResource(DrawableIds.down_arrow);
        TextView leftView = mSearchBar.getLeftView();
        // The left label loses its horizontal padding, and the arrow gets start and end padding
        // from dimension resources.
        leftView.setPadding(0, leftView.getPaddingTop(), 0, leftView.getPaddingBottom());
        leftView.setTextSize(12);
        leftView.setTextColor(ContextCompat.getColor(context, ColorIds.main_color));

        switchBtn.setPadding(getResources().getDimensionPixelOffset(DimenIds.tombstone_search_arrow_padding_start), switchBtn.getTop(), getResources().getDimensionPixelOffset(DimenIds.tombstone_search_arrow_padding_end), switchBtn.getBottom());
        // Passed to the popup as its dismiss listener and closes its window.
        final View.OnClickListener listener = v -> {
            PopupWindow window = popup.popupWindow;
            if (window != null) {
                window.dismiss();
            }
        };

        // v indexes tabNames. Choosing the current category, or a name outside the three, returns
        // with nothing changed. Example: with category catPinpin, choosing catBook sets category,
        // updates the label, empties the keyword and clears the result list.
        final ItemSelectListener tabListener = (v, itemView, position) -> {
            final String tabName = tabNames.get(v);
            if (popup != null) {
                popup.dismiss();
            }
            final TextView leftView1 = mSearchBar.getLeftView();
            switch (tabName) {
                case catPinpin:
                    if (!category.equals(tabName)) {
                        category = tabName;
                    } else {
                        return;
                    }
                    break;
                case catTheses:
                    if (!category.equals(tabName)) {
                        category = tabName;
                    } else {
                        return;
                    }
                    break;
                case catBook:
                    if (!category.equals(tabName)) {
                        category = tabName;
                    } else {
                        return;
                    }
                    break;
                default:
                    return;
            }
            leftView1.setText(tabName);
            clearKeyword();
            clearQuickResults();
        };
        // Shared by the left label and the arrow. It rebuilds tabNames and a full-width popup (-1
        // and -2 are the values of MATCH_PARENT and WRAP_CONTENT) with the current category marked
        // selected, then shows it below the left label.
        final View.OnClickListener onclick = view1 -> {
            final List<String> content = Arrays.asList(catPinpin, catTheses, catBook);
            tabNames.clear();
            tabNames.addAll(content);
            ListPopupHelper.Builder builder = new ListPopupHelper.Builder(context);
            builder.layoutId = LayoutIds.tombstone_navi;
            builder.width = -1;
            builder.height = -2;
            builder.items.addAll(tabNames);
            builder.style = 2;
            builder.dividerColor = getResources()
                    .getColor(ColorIds.pop_window_divider);
            builder.itemClickListener = tabListener;
            builder.dismissListener = listener;
            builder.selected = category;
            popup = new ListPopupHelper(builder, null);
            popup.popupWindow.showAsDropDown(leftView, 0, 0, Gravity.TOP | Gravity.START);
        };
        leftView.setOnClickListener(onclick);
        switchBtn.setOnClickListener(onclick);

    }

    @Override
    public String getTitle() {
        return getString(StringIds.tombstone_app_tombstone);
    }

    /**
     * Clearing searching first makes requestTombstones take the category branch; the keyword is
     * saved, presenter state reset and page 0 of 21 items requested.
     */
    public final void submitSearch() {
        searching = false;
        setQuickSearchVisible(false);
        TombstoneSearchPresenterNew presenter = this.presenter;
        presenter.historyCache.save(keyword);
        presenter.reset();
        page = 0;
        requestTombstones(keyword, 0, 21);
    }

    @Override
    public void onHistoryLoaded(ArrayList<String> data) {
        this.mQuickTextHis.setItems(data);
    }

    @Override
    public void onHotStelesLoaded(int code, List<AppHotStele> appHotSteles) {
        if (code != 0) {
            return;
        }
        this.hotSteles.clear();
        this.hotSteles.addAll(appHotSteles);
        ArrayList<String> tags = new ArrayList<>();
        for (AppHotStele item : appHotSteles) {
            tags.add(item.getSteleName());
        }
        mQuickTextHot.setItems(tags);
    }

    @Override
    public void onTombstonesLoaded(int code, PageResult2<TombstoneItemBean> data) {
        // A nonzero code returns before the timeout task is removed or the list is changed.
        if (code != 0) {
            return;
        }
        List<TombstoneItemBean> content = data.getData();
        totalPages = data.getTotalPages();
        handler.removeCallbacks(loadTimeoutTask);
        // Picks one of three refresh-layout calls: the last page (for example page 2 when
        // totalPages is 3), a later page, or the first page.
        if (page == totalPages - 1) {
            mSearchSrl.a(0, true, true);
        } else if (page > 0) {
            mSearchSrl.c(true);
        } else {
            mSearchSrl.d(true);
        }
        int size = items.size();
        // Empty only for page 0 with no content; an empty later page just appends nothing.
        boolean empty = page == 0 && CollectionUtils.isEmpty(content);
        // A non-empty first page clears old rows, including the initial String row and any
        // suggestions, before results are added.
        if (page < 1 && !empty) {
            String headerTemplate = getString(StringIds.tombstone_search_result_header);
            CollectionUtils.format(headerTemplate, new Object[]{data.getTotalElements()});
            items.clear();
        }
        // Rewrites the 720x960 size token in each logo URL to 1080x500; null logos stay as they
        // are.
        for (TombstoneItemBean bean : content) {
            String logo = bean.getLogo();
            if (logo != null) {
                bean.setLogo(logo.replace("720x960", "1080x500"));
            }
        }
        items.addAll(content);

        // Results use vertical_gap between rows, while suggestions use divider_h_1px.
        lineDecoration.setGap(getResources().getDimensionPixelSize(DimenIds.vertical_gap));
        lineDecoration.setItems(items);

        // On an empty first page nothing was added, so clearing removes the previous results and
        // the full refresh below draws an empty grid under the placeholder.
        if (empty) {
            items.clear();
        }

        // size is the count before appending. Example: page 1 with 21 old rows and 21 new ones
        // inserts 21 items at position 21.
        notifyItems(size, content);
        showEmptyState(empty, getString(StringIds.tombstone_search_empty));
    }

    /**
     * searching true sends the query to quickSearch; otherwise category picks the type for
     * searchTombstones: catTheses gives 1, catBook gives 2, and catPinpin or any other value gives
     * 0.
     */
    public final void requestTombstones(String query, int page, int size) {
        mSearchSrl.a(true);
        mSearchSrl.h(true);
        mSearchSrl.g();
        if (searching) {
            TombstoneSearchPresenterNew presenter = this.presenter;
            presenter.schedule(presenter.dataSource.quickSearch(query, page, size))
                    .subscribe(new SearchSubscriber(presenter));
        } else {
            TombstoneSearchPresenterNew presenter = this.presenter;
            int type;//0-普通  1-理论文献 2-当代书展
            switch (category) {
                case catTheses:
                    type = 1;
                    break;
                case catBook:
                    type = 2;
                    break;
                case catPinpin:
                default:
                    type = 0;
            }
            presenter.schedule(presenter.dataSource.searchTombstones(query, page, size, type))
                    .subscribe(new TombstoneSubscriber(presenter));
        }
    }

    @Override
    public void onQuickSearchLoaded(Result<List<QuickSearchResult>> data) {
        // On page 0 or below, items and quickResults are cleared together so they keep the same
        // order; later pages append to both.
        int size = items.size();
        if (page <= 0) {
            items.clear();
            quickResults.clear();
        }
        quickResults.addAll(data.getData());

        items.addAll(data.getData());

        lineDecoration.setGap(getResources().getDimensionPixelSize(DimenIds.divider_h_1px));
        lineDecoration.setItems(items);

        // A first page always refreshes the adapter; later pages notify only while items is
        // non-empty.
        if (page <= 0 || CollectionUtils.isNotEmpty(items)) {
            notifyItems(size, data.getData());
        }
        List<QuickSearchResult> content = data.getData();
        boolean empty = page == 0 && CollectionUtils.isEmpty(content);
        // An empty first page hides the quick panel.
        if(empty){
            mQuickSearchContainer.setVisibility(View.GONE);
        }
    }

    /**
     * true shows the empty placeholder with content as its text and hides the quick panel; false
     * hides the placeholder view.
     */
    public final void showEmptyState(boolean isEmpty, String content) {
        if (isEmpty) {
            placeholderHelper.show(EmptyPlaceholder.class, context -> {
                TextView header = context.findViewById(IdRes.tv_place_holder);
                header.setText(content);
            });
            mQuickSearchContainer.setVisibility(View.GONE);
        } else {
            placeholderHelper.placeholderView.hide();
        }
    }

    public final void clearKeyword() {
        // Setting the edit text also reaches the text-change pipeline, but its empty-text filter
        // stops a suggestion request.
        keyword = "";
        mSearchBar.getEdit().setText(keyword);
    }

    /**
     * Notifies the adapter only when something was removed.
     */
    public final void clearQuickResults() {
        if (items.size() > 0) {
            items.clear();
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Page 0 replaced the list, so only a full refresh fits; later pages appended, so the inserted
     * range starts at the old size.
     */
    public final void notifyItems(int size, List<?> show) {
        if (page > 0) {
            adapter.notifyItemRangeInserted(size, show.size());
        } else {
            adapter.notifyDataSetChanged();
        }
    }


}

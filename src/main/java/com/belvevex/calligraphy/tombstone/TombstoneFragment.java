/*
 * Shows a catalogue of tombstones in one RecyclerView whose first row is always a search header,
 * with the rows below it set by the chosen sort mode. Mode 0 is an index of volume and author
 * suggestion rows followed by paged popular tombstones. Modes 1 and 2 request tombstone and author
 * groups, which are shown under dynasty headings, and mode 3 requests tombstone pages starting
 * from page 1. The sort popup sets sortType and asks the presenter for data. Each show callback
 * rebuilds adapterItems, then calls updateItemDecorations to fit the layout manager, span lookup
 * and spacing to the mode before notifying the adapter.
 */
package com.belvevex.calligraphy.tombstone;

import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.business.timmer.BaseSaveTimeFragment;
import com.belvevex.calligraphy.tombstone.bean.Author;
import com.belvevex.calligraphy.tombstone.bean.AuthorWrap;
import com.belvevex.calligraphy.tombstone.bean.GridItemMore;
import com.belvevex.calligraphy.tombstone.bean.GridSection;
import com.belvevex.calligraphy.tombstone.bean.IndexSquareItem;
import com.belvevex.calligraphy.tombstone.bean.IndexSuggestionBean;
import com.belvevex.calligraphy.tombstone.bean.Tombstone;
import com.belvevex.calligraphy.tombstone.bean.TombstoneWrap;
import com.belvevex.calligraphy.tombstone.bean.Volume;
import com.belvevex.calligraphy.tombstone.binder.AuthorBinder;
import com.belvevex.calligraphy.tombstone.binder.GridItemMoreBinder;
import com.belvevex.calligraphy.tombstone.binder.GridSectionBinder;
import com.belvevex.calligraphy.tombstone.binder.IndexSquareBinder;
import com.belvevex.calligraphy.tombstone.view.IndexGridItemSpace;
import com.belvevex.calligraphy.widget.view.SearchBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.util.CollectionUtils;

import account.login.AccountManager;
import account.login.LoginListener;
import app.core.common.base.AnimRes;
import app.tombstone.ColorRes2;
import app.tombstone.DimenRes2;
import app.tombstone.HeaderScrollListener;
import app.tombstone.LayoutRes2;
import app.tombstone.StringRes;
import app.tombstone.TombstoneIds;
import app.tombstone.TombstoneLoginStateListener;
import app.tombstone.TombstoneRefreshListener;
import app.tombstone.TombstoneSearchListener;
import app.tombstone.search.IndexSuggestionBinder;
import app.tombstone.search.SearchBarBinder;
import app.stele.mvp.TombstoneListView;
import app.tombstone.search.sort.SortPopup;
import app.stele.presenter.TombstoneListPresenter;
import app.util.AddressData;
import app.callback2.ViewActionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import me.drakeet.multitype.MultiTypeAdapter;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * Fragment and presenter are tied together in bindPresenter, and the fragment receives results
 * through the TombstoneListView callbacks.
 */
public class TombstoneFragment extends BaseSaveTimeFragment<TombstoneListPresenter> implements TombstoneListView {

    public RecyclerView mIndexTombstoneRv;
    public SmartRefreshLayout mIndexSrl;

    public TombstoneSpanSizeLookup headerSpanLookup;
    public TombstoneSpanSizeLookup feedSpanLookup;
    public TombstoneSpanSizeLookup squareSpanLookup;
    public IndexGridItemSpace headerSpaceDecoration;
    public IndexGridItemSpace feedSpaceDecoration;
    public IndexGridItemSpace squareSpaceDecoration;
    public SearchBar searchBar;
    public MultiTypeAdapter adapter;
    /**
     * Holds five fixed rows (volume heading, volume row, author heading, author row, popular
     * heading), followed by the popular tombstone rows. Each row sits one place lower in the
     * adapter because of the header.
     */
    public ArrayList<Object> indexItems;

    public GridLayoutManager indexLayoutManager;
    public GridLayoutManager feedLayoutManager;
    public GridLayoutManager squareLayoutManager;
    public SortPopup sortPopup;
    public int scrollPosition = 0;
    /**
     * Index into the sort item array. It picks the layout in updateItemDecorations and marks the
     * popup's selected entry.
     */
    public int sortType = 0;
    /**
     * Counts from 1. At 1 or below, results replace the shown rows; above 1, they are appended.
     */
    public int pageNumber = 1;
    public int defaultPageSize = 20;
    /**
     * Each page request asks for 20 * 3 = 60 items.
     */
    public int requestPageSize = defaultPageSize * 3;
    public int totalPages = 1;
    /**
     * Codes passed to the presenter for the grouped requests of modes 1 and 2.
     */
    public int firstSortCode = 8;
    public int thirdSortCode = 11;
    public ArrayList<Object> volumeItems;
    public ArrayList<Object> authorItems;
    /**
     * Collects every loaded page for the index mode, and indexItems is rebuilt from it on each
     * page.
     */
    public ArrayList<Tombstone> tombstoneItems;
    public ArrayList<Object> tombstoneWrapItems;
    public ArrayList<Object> authorWrapItems;
    /**
     * Collects the rows passed to showMoreTombstones across pages.
     */
    public ArrayList<Object> listItems;
    /**
     * Ends refresh and load-more from outside a result. Any pending post of it is removed when a
     * page result arrives and when the view is destroyed.
     */
    public Runnable refreshRunnable;
    public LoginListener tombstoneListener;
    public IndexSuggestionBinder suggestionBinder;
    public GridItemMoreBinder gridItemMoreBinder;
    /**
     * The single list handed to the adapter. Index 0 always holds the "header" String.
     */
    public ArrayList<Object> adapterItems;

    /**
     * Keeps its own copy of the items, so after each change to adapterItems, setItems must be
     * called again or span sizes fall out of step with positions. updateItemDecorations does this
     * for the active lookup.
     */
    public static class TombstoneSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

        public ArrayList<Object> items = new ArrayList<>();
        public int spanCount;

        public TombstoneSpanSizeLookup(ArrayList<?> items, int spanCount) {
            this.items.addAll(items);
            this.spanCount = spanCount;
        }

        public void setItems(ArrayList<?> items) {
            this.items.clear();
            this.items.addAll(items);
        }

        @Override
        public int getSpanSize(int position) {
            // A position past the copied list gets span 0, as happens when the copy is older than
            // the adapter's list.
            if (items.size() <= position) {
                return 0;
            }
            Object item = items.get(position);
            // Section titles, suggestion rows and the search header take the whole row
            if (item instanceof GridSection
                    || item instanceof IndexSuggestionBean
                    || item instanceof String) {
                return spanCount;
            }
            return 1;
        }
    }

    @Override
    public String getTitle() {
        return getString(StringRes.tombstone_app_tombstone);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.tombstone_fragment_tomstone;
    }

    @Override
    public boolean isGestureLocked() {
        return true;
    }

    @Override
    public void bindPresenter(TombstoneListPresenter presenter) {
        presenter.attachView(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        View rightIcon = naviBar.getRightIcon();

        String[] sortItemSource = getResources().getStringArray(TombstoneIds.tombstone_sort_items);
        ArrayList<String> sortItems = new ArrayList<>(Arrays.asList(sortItemSource));

        // The position is the tapped index in the sort item array.
        ViewActionListener sortListener = (position, view1, extra) -> {
            if (sortPopup != null) {

                PopupWindow popupWindow = sortPopup.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
            // Picking the mode already shown only closes the popup, with no request.
            if (this.sortType == position) {
                return;
            }
            if (position == 0) {
                setNaviTitle(getString(StringRes.tombstone_app_tombstone));
            } else {
                setNaviTitle(sortItemSource[position]);
            }

            // Load-more stays on only for modes 0 and 3, because modes 1 and 2 send no page
            // number.
            mIndexSrl.setEnableLoadMore(position == 0
                    || position == 3);

            this.sortType = position;
            this.pageNumber = 1;
            // Another mode starts over at page 1, so the last mode's end of the list no longer holds.
            mIndexSrl.setNoMoreData(false);

            showTypedToast(getString(StringRes.tombstone_requesting), 0, 1);

            requestByType(position);

            // Back to the top, because the new mode's rows replace the old ones.
            mIndexTombstoneRv.scrollToPosition(0);
            scrollPosition = 0;

        };

        // A new popup is built on each tap, with selectedIndex taken from the current sortType.
        naviBar.getRightIcon().setOnClickListener((view2) -> {
            SortPopup.SortPopupConfig config = new SortPopup.SortPopupConfig(context);
            config.layoutRes = LayoutRes2.tombstone_sort_layout;
            config.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            config.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            config.anchorView = rightIcon;
            config.items.addAll(sortItems);
            config.lineHeight = 2;
            config.lineColor = getResources().getColor(ColorRes2.pop_window_divider);
            config.listener = sortListener;
            config.selectedIndex = this.sortType;

            sortPopup = new SortPopup(config);

            sortPopup.popupWindow.showAsDropDown(rightIcon, 0, 0, Gravity.TOP | Gravity.START);
        });

        searchBar = new SearchBar(requireContext());
        searchBar.getEdit().setHint(StringRes.tombstone_search_hint);
        searchBar.getEdit().setInputType(InputType.TYPE_CLASS_TEXT);
        searchBar.getEdit().setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        adapterItems = new ArrayList<>();

        volumeItems = new ArrayList<>();
        authorItems = new ArrayList<>();
        tombstoneItems = new ArrayList<>();

        indexItems = new ArrayList<>();
        // These five rows keep a fixed order. showTombstonePage keeps the first five when
        // trimming, and showVolumes and showAuthors notify adapter ranges 1–2 and 3–4 on the basis
        // of it.
        indexItems.add(new GridSection(getString(StringRes.tombstone_suggestion_app)));
        IndexSuggestionBean volumeBean = new IndexSuggestionBean();
        volumeBean.setItems(volumeItems);
        indexItems.add(volumeBean);
        indexItems.add(new GridSection(getString(StringRes.tombstone_suggestion_writer)));
        IndexSuggestionBean authorBean = new IndexSuggestionBean();
        authorBean.setItems(authorItems);
        indexItems.add(authorBean);
        indexItems.add(new GridSection(getString(StringRes.tombstone_suggestion_popular)));


        int verticalSpace = getResources().getDimensionPixelSize(DimenRes2.tombstone_grid_horizontal_space);
        int leftRightSpace = getResources().getDimensionPixelSize(DimenRes2.item_vertical_space);
        int topBottomSpace = getResources().getDimensionPixelSize(DimenRes2.item_horizontal_space);

        adapter = new MultiTypeAdapter();

        // Three columns for the index and dynasty-grouped tombstone grids, while the author group
        // grid uses four.
        int headerSpan = 3;
        suggestionBinder = new IndexSuggestionBinder();
        gridItemMoreBinder = new GridItemMoreBinder();
        IndexSquareBinder squareBinder = new IndexSquareBinder(headerSpan, verticalSpace, topBottomSpace);
        AuthorBinder authorBinder = new AuthorBinder(4, verticalSpace, topBottomSpace);
        SearchBarBinder searchBinder = new SearchBarBinder();

        TombstoneSearchListener searchBarListener = new TombstoneSearchListener(this);

        // Tapping the text field opens the separate search page through openSearch.
        searchBar.getEdit().setOnClickListener((view3 -> openSearch()));
        searchBar.setSearchClickListener(searchBarListener);

        searchBinder.searchClickListener = searchBarListener;
        // The adapter picks a binder by item class, so the "header" String is drawn by
        // searchBinder.
        adapter.register(IndexSquareItem.class, squareBinder);
        adapter.register(String.class, searchBinder);
        adapter.register(GridSection.class, new GridSectionBinder());
        adapter.register(IndexSuggestionBean.class, suggestionBinder);
        adapter.register(GridItemMore.class, gridItemMoreBinder);
        adapter.register(Author.class, authorBinder);

        // One pool, holding at most 10 recycled views of view type 0, is given both to
        // suggestionBinder and to the outer list.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

        viewPool.setMaxRecycledViews(0, 10);
        suggestionBinder.viewPool = viewPool;

        mIndexTombstoneRv.setRecycledViewPool(viewPool);

        // Reacts only to views tagged with an IndexSquareItem. A Tombstone opens its volume page,
        // and a Volume or Author opens the volumes page with 3 or 1 as the last argument.
        ViewActionListener itemActionListener = (position, view4, extra) -> {
            Object viewTag = view4.getTag();
            if (!(viewTag instanceof IndexSquareItem)) {
                return;
            }
            Object item = ((IndexSquareItem) viewTag).getData();
            if (item instanceof Tombstone) {
                Tombstone tombstone = (Tombstone) item;
                startFragment(TombstoneVolumeFragment.newInstance(tombstone, 0));
            } else {
                SupportFragment fragment = null;

                if (item instanceof Volume) {
                    Volume volume = (Volume) item;
                    fragment = TombstoneVolumesFragment.newInstance(volume.getId(), volume.getName(), 3);
                }

                if (item instanceof Author) {
                    Author author = (Author) item;
                    fragment = TombstoneVolumesFragment.newInstance(author.getId(), author.getName(), 1);
                }
                if (fragment != null) {
                    startFragment(fragment);
                }
            }

        };
        suggestionBinder.itemClickListener = itemActionListener;
        squareBinder.onItemClickListener = itemActionListener;

        authorBinder.onItemClickListener = (position, view5, extra) -> {
            // Reads adapterItems at the reported position directly, so that position counts the
            // header row.
            Object authorItem = adapterItems.get(position);
            if (authorItem instanceof Author) {
                Author author = (Author) authorItem;
                startFragment(TombstoneVolumesFragment
                        .newInstance(author.getId(),
                                author.getName(),
                                1));
            }
        };

        // The "more" entry opens the dynasty of the item right before it
        gridItemMoreBinder.onItemClickListener = (position, view6, extra) -> {

            SupportFragment fragment;
            // The show methods append the more entry right after its group's items, so position -
            // 1 is normally a member of that dynasty. In an author group with no authors, that
            // item is the GridSection and the click does nothing.
            Object item = adapterItems.get(position - 1);
            if (item instanceof IndexSquareItem) {
                Object data = ((IndexSquareItem) item).getData();
                if (!(data instanceof Tombstone)) {
                    return;
                }
                Tombstone tombstone = (Tombstone) data;
                fragment = TombstoneVolumesFragment
                        .newInstance(tombstone.getDynastyId(),
                                tombstone.getDynastyName(),
                                0);
            } else {
                if (!(item instanceof Author)) {
                    return;
                }
                Author author = (Author) item;
                fragment = TombstoneVolumesFragment
                        .newInstance(author.getDynastyId(),
                                author.getDynastyName(),
                                2);
            }
            startFragment(fragment);
        };

        // The index grid is attached first. Its lookup starts from indexItems and is switched to
        // adapterItems once the header has been added.
        headerSpanLookup = new TombstoneSpanSizeLookup(indexItems, headerSpan);
        indexLayoutManager = new GridLayoutManager(requireContext(), headerSpan);
        indexLayoutManager.setSpanSizeLookup(headerSpanLookup);
        mIndexTombstoneRv.setLayoutManager(indexLayoutManager);

        headerSpaceDecoration = new IndexGridItemSpace(headerSpan, verticalSpace, true);
        headerSpaceDecoration.setItems(indexItems, headerSpan);
        headerSpaceDecoration.setVerticalSpacing(leftRightSpace);
        headerSpaceDecoration.setEdgeSpacing(topBottomSpace);

        // The "header" String at position 0 takes a full row through the lookup's String rule.
        adapterItems.add("header");
        adapterItems.addAll(indexItems);
        headerSpanLookup.setItems(adapterItems);
        adapter.setItems(adapterItems);
        mIndexTombstoneRv.setAdapter(adapter);

        tombstoneWrapItems = new ArrayList<>();
        authorWrapItems = new ArrayList<>();
        listItems = new ArrayList<>();

        // The feed and square managers are only prepared here; updateItemDecorations attaches them
        // when their mode is active.
        feedLayoutManager = new GridLayoutManager(context, headerSpan);
        feedSpanLookup = new TombstoneSpanSizeLookup(adapterItems, headerSpan);

        feedLayoutManager.setSpanSizeLookup(feedSpanLookup);

        feedSpaceDecoration = new IndexGridItemSpace(headerSpan, verticalSpace, true);
        feedSpaceDecoration.setItems(adapterItems, headerSpan);
        feedSpaceDecoration.setVerticalSpacing(leftRightSpace);
        feedSpaceDecoration.setEdgeSpacing(topBottomSpace);

        int squareSpanCount = 4;
        squareLayoutManager = new GridLayoutManager(context, squareSpanCount);
        squareSpanLookup = new TombstoneSpanSizeLookup(adapterItems, squareSpanCount);
        squareLayoutManager.setSpanSizeLookup(squareSpanLookup);

        squareSpaceDecoration = new IndexGridItemSpace(headerSpan, verticalSpace, true);
        squareSpaceDecoration.setItems(adapterItems, squareSpanCount);
        squareSpaceDecoration.setVerticalSpacing(leftRightSpace);
        squareSpaceDecoration.setEdgeSpacing(topBottomSpace);

        int searchBarHeight = getResources().getDimensionPixelSize(DimenRes2.search_bar_height);
        mIndexTombstoneRv.addOnScrollListener(new HeaderScrollListener(this, searchBarHeight));
        mIndexSrl.setOnRefreshLoadMoreListener(new TombstoneRefreshListener(this));

        // Ends the refresh as failed. It ends load-more as failed too, and marks no more data only
        // when pageNumber has reached totalPages.
        refreshRunnable = () -> {
            mIndexSrl.finishRefresh(0, false, Boolean.FALSE);
            mIndexSrl.finishLoadMore(0, false, pageNumber == totalPages);
        };

        tombstoneListener = new TombstoneLoginStateListener(this);

        // Registered here and removed in onDestroyView, so it lives as long as the view.
        AccountManager.getInstance().addListener(tombstoneListener);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first load waits until the lazy init callback rather than running in initView.
        loadData();
    }

    // Keeps the search header at position 0 and puts the given items after it
    public final void replaceListItems(ArrayList<Object> items) {
        // The header object itself is kept, which requires adapterItems to be non-empty; initView
        // always adds it. The items are copied, so later changes to the source list need another
        // call.
        Object header = adapterItems.remove(0);
        adapterItems.clear();
        adapterItems.add(header);
        adapterItems.addAll(items);
    }

    // Each sort mode has its own layout manager and spacing; modes 0 and 3 share the index grid
    public final void updateItemDecorations(int spanCount) {
        // Every decoration is removed first so only one spacing applies. An unknown sortType
        // returns below and leaves the list with none.
        int itemDecorationCount = mIndexTombstoneRv.getItemDecorationCount();

        while (itemDecorationCount > 0) {
            mIndexTombstoneRv.removeItemDecorationAt(0);
            itemDecorationCount--;
        }
        GridLayoutManager layoutManager = null;
        // Modes 0 and 3 fall back to headerSpaceDecoration, since their case sets no decoration of
        // its own.
        RecyclerView.ItemDecoration itemDecoration = headerSpaceDecoration;
        switch (sortType) {
            case 1:
                layoutManager = feedLayoutManager;
                itemDecoration = feedSpaceDecoration;
                feedSpaceDecoration.setItems(adapterItems, spanCount);
                feedSpanLookup.setItems(adapterItems);
                break;
            case 2:
                layoutManager = squareLayoutManager;
                itemDecoration = squareSpaceDecoration;
                squareSpaceDecoration.setItems(adapterItems, spanCount);
                squareSpanLookup.setItems(adapterItems);
                break;
            case 0:
            case 3:
                layoutManager = indexLayoutManager;
                headerSpaceDecoration.setItemsWithOptions(adapterItems, spanCount, sortType == 3);
                headerSpanLookup.setItems(adapterItems);
                break;
            default:
                return;
        }
        mIndexTombstoneRv.addItemDecoration(itemDecoration);
        // The layout manager is swapped only when it differs, so repeated results in one mode keep
        // the current one.
        if (mIndexTombstoneRv.getLayoutManager() != layoutManager) {
            mIndexTombstoneRv.setLayoutManager(layoutManager);
        }
    }

    @Override
    public void showVolumes(ArrayList<Volume> items) {
        // If no volumes were held before, or another mode's rows are shown, the whole list is
        // rebound rather than one range.
        boolean empty = CollectionUtils.isEmpty(volumeItems);
        // Another mode's rows may still be shown (its reply came before the tombstone page's).
        boolean indexShown = adapterItems.subList(1, adapterItems.size()).equals(indexItems);
        volumeItems.clear();
        volumeItems.addAll(items);
        replaceListItems(indexItems);
        updateItemDecorations(3);
        // When the index was shown with volumes, only adapter positions 1 and 2 are rebound: the
        // volume section and its row.
        if (empty || !indexShown) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemRangeChanged(1, 2);
        }
    }

    @Override
    public void showAuthors(ArrayList<Author> items) {
        boolean empty = CollectionUtils.isEmpty(authorItems);
        boolean indexShown = adapterItems.subList(1, adapterItems.size()).equals(indexItems);
        authorItems.clear();
        authorItems.addAll(items);
        replaceListItems(indexItems);
        updateItemDecorations(3);
        if (empty || !indexShown) {
            adapter.notifyDataSetChanged();
        } else {
            // Adapter positions 3 and 4 are the author heading and the author row.
            adapter.notifyItemRangeChanged(3, 2);
        }
    }

    @Override
    public void showTombstoneWraps(List<TombstoneWrap> items) {
        cancelPendingDismiss();
        int size = items.size();
        tombstoneWrapItems.clear();
        for (int i = 0; i < size; i++) {
            TombstoneWrap wrap = items.get(i);
            // Each group becomes a dynasty heading and its tombstone rows, plus a more entry when
            // the group has more.
            tombstoneWrapItems.add(new GridSection(wrap.getDynastyName()));
            tombstoneWrapItems.addAll(AddressData.toItems(wrap.getTombstones(), false));
            if (wrap.isHasMore()) {
                tombstoneWrapItems.add(new GridItemMore(getString(StringRes.tombstone_grid_more)));
            }
        }
        // Style 0 marks tombstone groups and 1 marks author groups. It is set before notifying so
        // that more entries bind with it.
        gridItemMoreBinder.style = 0;
        replaceListItems(tombstoneWrapItems);
        updateItemDecorations(3);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showAuthorWraps(List<AuthorWrap> items) {
        cancelPendingDismiss();

        authorWrapItems.clear();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            AuthorWrap wrap = items.get(i);
            authorWrapItems.add(new GridSection(wrap.getDynastyName()));
            List<Author> authors = wrap.getAuthors();
            if (CollectionUtils.isEmpty(authors)) {
                // An empty or missing author list adds no rows, leaving the heading alone.
                authorWrapItems.addAll(new ArrayList<>());
            } else {
                authorWrapItems.addAll(authors);
            }
            if (wrap.isHasMore()) {
                authorWrapItems.add(new GridItemMore(getString(StringRes.tombstone_author_grid_more)));
            }
        }
        gridItemMoreBinder.style = 1;
        replaceListItems(authorWrapItems);
        updateItemDecorations(4);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showTombstonePage(PageResult2<Tombstone> items) {
        cancelPendingDismiss();
        List<Tombstone> data = items.getData();
        int itemCount = data.size();

        // Paging state takes this result's totalPages before the rows are changed.
        updateRefreshState(items.getTotalPages());

        if (pageNumber <= 1) {
            tombstoneItems.clear();
        }
        tombstoneItems.addAll(data);

        // oldSize is taken before trimming. subList(5, ...) drops the old popular rows and keeps
        // the five fixed rows, and then every collected tombstone is added back.
        int oldSize = indexItems.size();
        indexItems.removeAll(indexItems.subList(5, indexItems.size()));
        indexItems.addAll(AddressData.toItems(tombstoneItems, true));
        replaceListItems(indexItems);
        updateItemDecorations(3);
        if (pageNumber > 1) {
            // For example, if the index held 65 rows, insertion starts at adapter position 66: 65
            // rows plus the header means the new rows begin just past the old last row.
            adapter.notifyItemRangeInserted(oldSize + 1, itemCount);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMoreTombstones(PageResult2<Tombstone> items) {
        cancelPendingDismiss();
        List<Tombstone> data = items.getData();
        // Read before any clearing. On page 1 the value goes unused, because the whole list is
        // rebound.
        int oldSize = listItems.size();
        updateRefreshState(items.getTotalPages());

        if (pageNumber <= 1) {
            listItems.clear();
        }
        listItems.addAll(AddressData.toItems(data, false));
        replaceListItems(listItems);
        updateItemDecorations(3);
        int itemCount = data.size();

        if (pageNumber > 1) {
            adapter.notifyItemRangeInserted(oldSize + 1, itemCount);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a pending fallback so it cannot touch the refresh layout after the view is gone.
        handler.removeCallbacks(refreshRunnable);
        AccountManager.getInstance().removeLoginListener(tombstoneListener);
    }

    /**
     * Mode 0 falls to the default branch and reloads the index with the current pageNumber, which
     * the sort listener has already reset to 1.
     */
    public final void requestByType(int position) {
        TombstoneListPresenter presenter = this.presenter;
        switch (position) {
            case 1:
                presenter.loadTombstoneWraps(firstSortCode);
                break;
            case 2:
                presenter.loadAuthorWraps(thirdSortCode);
                break;
            case 3:
                pageNumber = 1;
                presenter.loadTombstonePage(pageNumber, requestPageSize);
                break;
            default:
                loadData();
                break;
        }
    }

    public final void loadData() {

        // Three independent requests; each reply rebuilds the index rows by itself when it
        // arrives.
        presenter.loadVolumes();
        presenter.loadAuthorList();
        presenter.loadTombstonePageFrom(pageNumber, requestPageSize);
    }


    /**
     * For example, with totalPages 3, page 1 ends the refresh, page 2 ends load-more normally, and
     * page 3 ends it with no more data. A first page with totalPages exactly 1 also marks no more
     * data.
     */
    public final void updateRefreshState(int totalPages) {
        this.totalPages = totalPages;
        handler.removeCallbacks(refreshRunnable);
        if (pageNumber <= 1) {
            mIndexSrl.finishRefresh();
            if (totalPages == 1) {
                mIndexSrl.setNoMoreData(true);
            }
        } else if (pageNumber == totalPages) {
            mIndexSrl.finishLoadMoreWithNoMoreData();
        } else {
            mIndexSrl.finishLoadMore();
        }
    }

    /**
     * When the parent is a SupportFragment, its four transition animations are set to no_anim
     * before the search page starts. Otherwise the page starts with whatever animations are in
     * place.
     */
    public final void openSearch() {
        TombSearchFragment fragment = TombSearchFragment.newInstance();
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof SupportFragment) {
            SupportFragment supportFragment = (SupportFragment) parentFragment;
            FragmentAnimator fragmentAnimator = supportFragment.getFragmentAnimator();
            int noAnim = AnimRes.no_anim;
            fragmentAnimator.enter = noAnim;
            fragmentAnimator.exit = noAnim;
            fragmentAnimator.popEnter = noAnim;
            fragmentAnimator.popExit = noAnim;
            supportFragment.setFragmentAnimator(fragmentAnimator);
        }
        startFragment(fragment);
    }
}

/*
 * Shows a three-column grid of square items for one volume and loads its data in pages through the
 * presenter. initView reads the title, id and type from the arguments that newInstance writes. It
 * then wires the adapter, the spacing decoration and the refresh layout, and onLazyInitView sends
 * the first request. The show methods receive results and either replace or append to items, keep
 * the decoration's copy of the list in step, and use page and totalPages to set the refresh
 * layout's finished state. For type 3 a visit timer runs while the page is visible, and onStop
 * uploads its stay length.
 */
package com.belvevex.calligraphy.tombstone;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import g.k.b.o.visittime.VisitTimer;
import app.tombstone.DimenRes2;
import app.tombstone.LayoutRes2;
import app.tombstone.StringRes;
import app.tombstone.ViewIds;
import app.tombstone.VolumesLoadCallback;
import app.stele.mvp.DetailView;
import app.stele.presenter.TombstoneDetailPresenter;
import app.stele.presenter.TombstonesLoadedSubscriber;
import net.garrobex.ErrorSubscriber;
import com.belvevex.calligraphy.basemvp.Result;
import app.util.AddressData;
import app.placeholder.EmptyPlaceholder;
import app.placeholder.PlaceholderManager;
import app.placeholder.PlaceholderWrapper;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.business.timmer.bean.VisitTimeBean;
import com.belvevex.calligraphy.tombstone.bean.Author;
import com.belvevex.calligraphy.tombstone.bean.IndexSquareItem;
import com.belvevex.calligraphy.tombstone.bean.Tombstone;
import com.belvevex.calligraphy.tombstone.bean.TombstoneTimeReq;
import com.belvevex.calligraphy.tombstone.bean.WordInSlice;
import com.belvevex.calligraphy.tombstone.binder.IndexSquareBinder;
import com.belvevex.calligraphy.widget.GridSpaceItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Subscriber;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Grid of squares for one volume. volumeType picks the source: 0 a dynasty's tombstones, 1 an
 * author's tombstones, 3 the whole list in one query with visit timing, any other value a
 * dynasty's authors.
 */
public class TombstoneVolumesFragment extends BaseMvpFragment<TombstoneDetailPresenter>
    implements DetailView {

  public RecyclerView mDynastyRcy;

  public SmartRefreshLayout mTombstonesSrl;

  /**
   * Key sent with whichever load the type selects and, for type 3, with the stay-time upload.
   */
  public long volumeId;
  /**
   * Title taken from the arguments and shown in the navigation bar.
   */
  public String             title4;
  public MultiTypeAdapter adapter;
  /**
   * Backing list shared with the adapter and the click handler. The decoration holds a copy, so
   * every change must be followed by gridDecoration.setItems and an adapter notify, or the
   * positions disagree.
   */
  public ArrayList<Object> items;
  public TombstoneGridDecoration gridDecoration;
  /**
   * 1-based page number: 1 or less makes a result replace the list, and higher values append to
   * it.
   */
  public int page = 1;
  public int pageSize = 60;
  /**
   * Page count from the last page result, compared with page to decide whether more data can be
   * loaded.
   */
  public int totalPages = 1;
  public int volumeType;
  /**
   * Fallback that settles load-more; updateRefreshState removes it from the handler once a real
   * result arrives.
   */
  public Runnable refreshRunnable;
  /**
   * Duration passed to the "requesting" toast.
   */
  public int timeoutMs = 5000;
  /**
   * Wraps the grid so an empty-state placeholder can be laid over it.
   */
  public PlaceholderWrapper loadingHelper;
  public VisitTimer visitTimer;

  @Override
  public void bindPresenter(TombstoneDetailPresenter presenter) {
    presenter.attach(this);
  }

  @Override
  public int getLayoutId() {
    return LayoutRes2.tombstone_fragment_volumes;
  }

  @Override
  public String getTitle() {
    return getString(StringRes.tombstone_app_tombstone);
  }

  @Override
  public void initView(View view) {
    super.initView(view);
    final Bundle bundle = getArguments();
    if (bundle != null) {
      title4 = bundle.getString("arg_title");
      volumeId = bundle.getLong("arg_id");
      volumeType = bundle.getInt("arg_type");
      setNaviTitle(title4);
    }
    // An existing list is kept, so a recreated view reuses the items already loaded.
    if (items == null) {
      items = new ArrayList<>();
    }
    adapter = new MultiTypeAdapter();
    final int decoSpace = getResources().getDimensionPixelSize(
        DimenRes2.tombstone_grid_horizontal_space);
    final int decoVerticalSpace = getResources().getDimensionPixelSize(
        DimenRes2.item_group_spit);
    final int decoEdgeSpace = getResources().getDimensionPixelSize(
        DimenRes2.page_horizontal_gap);
    // The binder gets the same column count and spacing as the decoration, so the cells line up
    // with the gaps.
    final IndexSquareBinder binder = new IndexSquareBinder(3, decoSpace, decoEdgeSpace);
    // Maps the clicked position back into items. A Tombstone opens its volume viewer, and an
    // Author reopens this fragment with type 1; for example, author id 7 named "X" becomes
    // newInstance(7, "X", 1).
    binder.onItemClickListener = (position1, view1, item) -> {
      final Object obj = items.get(position1);
      if (!(obj instanceof IndexSquareItem)) {
        return;
      }
      final IndexSquareItem squareItem = (IndexSquareItem) obj;
      Object itemData = squareItem.getData();
      if (itemData instanceof Tombstone) {
        Tombstone tombstone = (Tombstone) itemData;
        startFragment(TombstoneVolumeFragment.newInstance(tombstone, 0));
      } else if (itemData instanceof Author) {
        Author author = ((Author) itemData);
        startFragment(
            TombstoneVolumesFragment.newInstance(author.getId(), author.getName(), 1));
      }
    };
    adapter.register(IndexSquareItem.class, binder);
    adapter.setItems(items);
    final GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
    // includeEdge true also puts spacing on the outer left and right of the grid.
    gridDecoration = new TombstoneGridDecoration(3, decoSpace, true);
    gridDecoration.setVerticalSpacing(decoVerticalSpace);
    gridDecoration.setEdgeSpacing(decoEdgeSpace);
    gridDecoration.setItems(items);
    mDynastyRcy.addItemDecoration(gridDecoration);
    mDynastyRcy.setLayoutManager(layoutManager);
    mDynastyRcy.setAdapter(adapter);
    mTombstonesSrl.setOnRefreshLoadMoreListener(new VolumesLoadCallback(this));
    refreshRunnable = () -> {
      // Finishes load-more without delay and marks no more data only when page has reached
      // totalPages.
      mTombstonesSrl.finishLoadMore(0, false, false);
      mTombstonesSrl.finishLoadMore(0, false, page == totalPages);
    };
    // Type 3 loads everything in one query, so pull-to-refresh and load-more are switched off.
    if (volumeType == 3) {
      mTombstonesSrl.setEnableLoadMore(false);
      mTombstonesSrl.setEnableRefresh(false);
    }
    if (volumeType == 3) {
      // The timer exists only for type 3, which is why onStop, showEmpty and the visibility
      // callbacks check volumeType first.
      visitTimer = new VisitTimer(TombstoneVolumesFragment.class.getSimpleName());
      visitTimer.start();
    }
    loadingHelper = PlaceholderManager.getInstance().wrap(mDynastyRcy);
  }

  @Override
  public void onLazyInitView(final Bundle saveInstance) {
    super.onLazyInitView(saveInstance);
    // Requests the current page. Type 3 instead calls the remote API directly and hands the whole
    // list to a TombstonesLoadedSubscriber.
    if (volumeType == 0) {
      presenter.loadTombstonesForStele(volumeId, page, pageSize);
    } else if (volumeType == 1) {
      presenter.loadTombstonesPaged(volumeId, page, pageSize);
    } else if (volumeType == 3) {
      presenter.applyIoSchedulers(
          ((TombstoneDetailPresenter.TombstoneRemoteApi) presenter.api).fetchTombstonesByCollection(volumeId))
          .subscribe(new TombstonesLoadedSubscriber(presenter));
    } else {
      presenter.loadAuthorsPage(volumeId, page, pageSize);
    }
    showToast(getString(StringRes.tombstone_requesting), 0, 1, timeoutMs);
  }

  @Override
  public void showEmpty() {
    // For types other than 3, an empty response changes nothing here.
    if (volumeType == 3) {
      visitTimer.refreshDate();
    }
  }

  /**
   * Settles the refresh layout after a page result. The first page finishes the refresh and sets
   * no-more-data when lastPage is 1. A later page at or past lastPage ends load-more with no more
   * data, and any other page just finishes load-more. For example, page 3 of 3 takes the middle
   * branch.
   */
  public final void updateRefreshState(int lastPage) {
    // Removes any pending refreshRunnable so it cannot run after the state set below.
    handler.removeCallbacks(refreshRunnable);
    if (page <= 1) {
      mTombstonesSrl.finishRefresh(true);
      if (lastPage == 1) {
        mTombstonesSrl.setNoMoreData(true);
      }
    } else if (page >= lastPage) {
      mTombstonesSrl.finishLoadMoreWithNoMoreData();
    } else {
      mTombstonesSrl.finishLoadMore(true);
    }
  }

  @Override
  public void showWords(List<WordInSlice> data) {

  }

  /**
   * When show is true, lays EmptyPlaceholder over the grid with content as its text; when false,
   * removes every placeholder from the container.
   */
  public final void showPlaceholder(boolean show, String content) {
    if (show) {
      loadingHelper.showPlaceholder(EmptyPlaceholder.class, v -> {
        TextView tv = v.findViewById(ViewIds.tv_place_holder);
        tv.setText(content);
      });
    } else {
      loadingHelper.container.removeAllPlaceholders();
    }
  }

  @Override
  public void showTombstonePageResult(PageResult2<Tombstone> pageResult) {
    cancelPendingDismiss();
    totalPages = pageResult.getTotalPages();
    updateRefreshState(totalPages);
    // Size is taken before clearing. For page 2 with 20 old items and 60 new ones, the insert is
    // notified at position 20 with count 60, while page 1 redraws the whole list.
    final int oldSize = items.size();
    if (page <= 1) {
      items.clear();
    }
    final ArrayList<IndexSquareItem> newList = AddressData
        .toSquareItems(pageResult.getData(), true);
    items.addAll(newList);
    // Refreshes the decoration's copy so its positions match the adapter's.
    gridDecoration.setItems(items);
    if (page > 1) {
      adapter.notifyItemRangeInserted(oldSize, pageResult.getData().size());
    } else {
      adapter.notifyDataSetChanged();
    }
    // The placeholder reflects the list after the update: shown when it is empty and removed
    // otherwise.
    showPlaceholder(CollectionUtils.isEmpty(items), getString(StringRes.tombstone_empty));
  }

  @Override
  public void showAuthorPage(PageResult2<Author> pageResult) {
    cancelPendingDismiss();
    totalPages = pageResult.getTotalPages();
    updateRefreshState(totalPages);
    final int oldSize = items.size();
    if (page <= 1) {
      items.clear();
    }
    // Author squares are built by hand, with the name as label and the avatar as image. The Author
    // is stored as data so the click handler reopens this fragment for that author.
    final List<IndexSquareItem> newAuthorList = new ArrayList<>();
    for (Author author : pageResult.getData()) {
      IndexSquareItem<Author> indexSquareItem = new IndexSquareItem<>();
      indexSquareItem.setName(author.getName());
      indexSquareItem.setImgUrl(author.getAvatar());
      indexSquareItem.setData(author);
      newAuthorList.add(indexSquareItem);
    }
    items.addAll(newAuthorList);
    gridDecoration.setItems(items);
    if (page > 1) {
      adapter.notifyItemRangeInserted(oldSize, pageResult.getData().size());
    } else {
      adapter.notifyDataSetChanged();
    }
    showPlaceholder(CollectionUtils.isEmpty(items), getString(StringRes.tombstone_empty));
  }

  /**
   * Replaces the whole list from an unpaged result; paging state and the refresh layout are left
   * untouched.
   */
  @Override
  public void showTombstones(List<Tombstone> data) {
    cancelPendingDismiss();
    items.clear();
    items.addAll(AddressData.toSquareItems(data, true));
    gridDecoration.setItems(items);
    adapter.notifyDataSetChanged();
    showPlaceholder(CollectionUtils.isEmpty(items), getString(StringRes.tombstone_empty));
  }

  /**
   * The keys written here must match those read in initView.
   */
  public static TombstoneVolumesFragment newInstance(long tombstoneId, String name,
      int volumeType) {
    final Bundle bundle = new Bundle();
    final TombstoneVolumesFragment fragment = new TombstoneVolumesFragment();
    bundle.putString("arg_title", name);
    bundle.putLong("arg_id", tombstoneId);
    bundle.putInt("arg_type", volumeType);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onSupportInvisible() {
    super.onSupportInvisible();
    // The timer is stopped while the page is hidden and started again in onSupportVisible.
    if (volumeType == 3) {
      visitTimer.stop();
    }
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    if (volumeType == 3) {
      visitTimer.start();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // Builds the timer's bean and uploads its stay length with volumeId; the response is not used.
    if (volumeType == 3) {
      VisitTimeBean bean = visitTimer.buildBean();
      TombstoneTimeReq req = new TombstoneTimeReq(volumeId, bean.getLengthStay());
      presenter.applyIoSchedulers(((TombstoneDetailPresenter.TombstoneRemoteApi) presenter.api).uploadPointer(req))
          .subscribe(new ErrorSubscriber<Result>(false));
    }
  }

  /**
   * Gives grid spacing only to positions holding an IndexSquareItem in its own copy of the list,
   * and adds verticalSpacing above the first row.
   */
  public static class TombstoneGridDecoration extends GridSpaceItemDecoration {

    /**
     * Snapshot of the fragment's list, read by adapter position when offsets are computed.
     */
    public ArrayList<Object> items = new ArrayList<>();

    public TombstoneGridDecoration(int spanCount, int space, boolean includeEdge) {
      super(spanCount, space, includeEdge);
    }

    /**
     * Copies rather than keeps the reference, so it must be called again after every change to the
     * fragment's list.
     */
    public void setItems(ArrayList<?> items) {
      this.items.clear();
      this.items.addAll(items);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
        @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
      // Starts from zero so any item that is not a square gets no spacing.
      outRect.set(0, 0, 0, 0);
      // Until the first setItems call, every child gets zero offsets.
      if (items.size() == 0) {
        return;
      }
      int pos = parent.getChildAdapterPosition(view);
      if (items.get(pos) instanceof IndexSquareItem) {
        super.getItemOffsets(outRect, view, parent, state);
      }
      // First row only: with span 3, positions 0, 1 and 2 get top = verticalSpacing, replacing the
      // top that the base class set.
      if (pos < spanCount) {
        outRect.top = verticalSpacing;
      }
    }
  }
}

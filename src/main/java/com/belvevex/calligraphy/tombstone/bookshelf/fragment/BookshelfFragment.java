/*
 * Shows the user's bookshelf as a three-column grid of books, group cells and a trailing add cell,
 * and runs its edit mode, drag-to-group, remove and offline-download flows. BookshelfPresenter
 * results arrive through the BookshelfView callbacks, which rewrite the shared books and groups
 * lists; the MultiTypeAdapter and BookshelfItemTouchHelper read the same books list, so each
 * change to it is paired with an adapter notification. Edit mode is the parent MainFragment's
 * replaced bottom menu, whose three tabs route through navListener. Downloads page through each
 * book's slices, counting a CountDownLatch down once per book, and downloadAfterLatch waits on it
 * before caching images and storing tombstones. EventBus events from the group screen, received
 * only between onResume and onPause, patch the group cell at clickedPosition.
 */
package com.belvevex.calligraphy.tombstone.bookshelf.fragment;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.business.job.AbstractJobDataBase;
import com.belvevex.calligraphy.tombstone.MainFragment;
import com.belvevex.calligraphy.tombstone.TombSearchFragment;
import com.belvevex.calligraphy.tombstone.TombstoneVolumeFragment;
import com.belvevex.calligraphy.tombstone.bean.Tombstone;
import com.belvevex.calligraphy.tombstone.bean.TombstoneSlice;
import com.belvevex.calligraphy.tombstone.bookshelf.bean.BookBean;
import com.belvevex.calligraphy.tombstone.bookshelf.bean.BookGroupBean;
import com.belvevex.calligraphy.tombstone.bookshelf.bean.BreakGroupEvent;
import com.belvevex.calligraphy.tombstone.bookshelf.bean.FinishDownloadEvent;
import com.belvevex.calligraphy.tombstone.bookshelf.bean.RemoveInGroupEvent;
import com.belvevex.calligraphy.tombstone.bookshelf.bean.RenameEvent;
import com.belvevex.calligraphy.tombstone.bookshelf.bean.ZipBookEvent;
import com.belvevex.calligraphy.tombstone.bookshelf.binder.BookViewBinder;
import com.belvevex.calligraphy.tombstone.bookshelf.binder.BookshelfItemTouchHelper;
import com.belvevex.calligraphy.tombstone.bookshelf.binder.GroupViewBinder;
import com.belvevex.calligraphy.tombstone.bookshelf.binder.PlusViewBinder;
import com.belvevex.calligraphy.tombstone.bookshelf.dialog.BookGroupDialog;
import com.belvevex.calligraphy.tombstone.bookshelf.dialog.NewGroupDialog;
import com.belvevex.calligraphy.tombstone.db.AbstractBookDatabase;
import com.belvevex.calligraphy.tombstone.db.AbstractSteleDataBase;
import com.belvevex.calligraphy.widget.BottomOptionsDialog;
import com.belvevex.calligraphy.widget.GridSpaceItemDecoration;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.util.CollectionUtils;
import app.stele.cache.NoOpErrorHandler;

import app.util.AddressData;
import app.util.AppContext;
import app.util.LogUtils;
import app.util.ValueHolder;

import app.common.core.tombstone.AnimRes;
import app.tombstone.ColorRes2;
import app.tombstone.DimenRes2;
import app.tombstone.DrawableIds;
import app.tombstone.LayoutRes2;
import app.tombstone.StringRes;
import app.tombstone.ViewIds;

import app.tombstone.callback.BookGroupSelectListener;
import app.tombstone.callback.HolderActionListener;

import app.tombstone.bookshelf.BookshelfService;
import app.tombstone.bookshelf.BookshelfView;

import app.bookshelf.listener.BookshelfLoginListener;
import app.bookshelf.listener.BookshelfScrollListener;

import app.bookshelf.presenter.BookDeleteCallback;
import app.bookshelf.presenter.BookRemoveCallback;
import app.bookshelf.presenter.BookshelfPresenter;
import app.bookshelf.presenter.GroupMoveCallback;
import app.bookshelf.presenter.BookSaveCallback;

import account.login.AccountManager;
import account.login.LoginListener;

import app.jobs.db.AsyncJob;

import app.stele.cache.SliceDao;
import app.stele.cache.SliceDaoImpl;
import app.stele.cache.SteleCleanupJob;
import app.stele.cache.SteleDao;
import app.stele.cache.SteleDao2;
import app.stele.cache.SteleDaoImpl;
import app.base.ResultConsumer;
import app.stele.cache.SliceWordDaoImpl;
import app.stele.cache.SteleRecordDaoImpl;
import app.stele.cache.SteleImageCache;
import app.stele.cache.entity.SliceRecord;
import app.stele.cache.entity.SliceWordRecord;
import app.stele.cache.entity.SteleRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.Subscribe;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, as the HolderActionListener that turns a long press on a cell into
 * a drag, and as the BookGroupSelectListener that moves the selected books into a picked group.
 */
public class BookshelfFragment extends BaseMvpFragment<BookshelfPresenter> implements BookshelfView, HolderActionListener, BookGroupSelectListener {
    public RecyclerView mRecyclerView;
    public MultiTypeAdapter adapter;
    public SmartRefreshLayout mBookshelfSrl;
    public BookViewBinder bookBinder;
    public GroupViewBinder groupBinder;
    public PlusViewBinder plusBinder;
    public ItemTouchHelper itemTouchHelper;
    public MainFragment mainFragment;
    public ArrayList<MainFragment.TabItem> menuItems;
    public BookshelfItemTouchHelper touchHelper;
    /**
     * True between DragCallback.onDragStart and onDragFinished; while set, navListener ignores
     * taps and onBackPressed swallows back presses.
     */
    public boolean dragging = false;
    public TextView editButton;
    public BookGroupDialog groupDialog;
    public ArrayList<BookGroupBean> groups;
    public NewGroupDialog newGroupDialog;
    public BottomOptionsDialog downloadDialog;
    public BottomOptionsDialog deleteDialog;
    public ArrayList<BookBean> books;
    public GridLayoutManager gridLayoutManager;
    public ImageView mImageCopy;
    public TextView mTextCopy;
    public ImageView mIvCheckboxCopy;
    public ImageView mIvAlpha;
    /**
     * Floating copy of the dragged cell, drawn above the grid. Drags move it by translation, and
     * the animated branch of onGroupSelected scales it onto a group preview.
     */
    public ViewGroup mViewCopy;
    /**
     * Pixel sizes read once in initView; the drag and group animations reuse them to compute a
     * cell's on-screen offset from its grid index.
     */
    public int gridSpace;
    public int itemVerticalSpace;
    public ImageView mSavedCopy;
    public int pageHorizontalGap;
    public int groupViewWidth;
    public int groupViewHeight;
    /**
     * Top and left of the refresh layout, recorded each time the fragment is shown, so onDragMove
     * can turn window coordinates into translations of mViewCopy.
     */
    public int savedTop;
    public int savedLeft;
    /**
     * Checked positions captured when the group picker opens; onGroupSelected sorts them and moves
     * those books once a group is chosen.
     */
    public ArrayList<Integer> selectedPositions;
    public LoginListener stateListener;
    public AbstractSteleDataBase steleDatabase;
    /**
     * Latch for the menu download path (loadFor 0); stelesLatch serves downloadBooks (loadFor 1).
     * Each is created with one count per book being downloaded.
     */
    public CountDownLatch booksLatch;
    public CountDownLatch stelesLatch;
    public AbstractBookDatabase bookDatabase;
    /**
     * Ids of opened books, most recent first and without repeats; sent to the server as a sort
     * order when the fragment is hidden.
     */
    public LinkedList<Long> recentIds;
    /**
     * Adapter position of the group cell last opened; the EventBus handlers use it to find and
     * patch that cell.
     */
    public int clickedPosition;
    /**
     * Vertical scroll amount subtracted from computed grid y offsets so the floating copy lines up
     * with cells in a scrolled list.
     */
    public float scrollOffset;
    /**
     * Name of the last group picked, shown in the onLoadFailed toast.
     */
    public String openGroupName = "";

    /**
     * Handles the three edit-mode tabs by matching the item title text literally, so the titles
     * built in initView must read exactly as these case labels or the tap falls to default. Every
     * path returns false, so the tapped item is never shown as selected.
     */
    public final BottomNavigationView.OnNavigationItemSelectedListener navListener = item -> {
        // A tap during a drag is ignored.
        if (dragging) {
            return false;
        }
        switch (item.getTitle().toString()) {
            case "分组":
                // Positions are stored in selectedPositions because onGroupSelected runs later,
                // after the picker closes.
                ArrayList<Integer> positions = AddressData.getCheckedPositions(books);
                if (CollectionUtils.isEmpty(positions)) {
                    showShortToast(getString(StringRes.bookshelf_choose_group));
                } else {
                    selectedPositions = positions;
                    showGroupDialog();
                }
                break;
            case "移出书架":
                if (CollectionUtils.isEmpty(AddressData.getCheckedPositions(books))) {
                    showShortToast(getString(StringRes.bookshelf_choose_delete));
                } else {
                    // The delete dialog and its listener are built once and reused; the listener
                    // reads the checked positions again when confirmed, so it acts on the current
                    // selection.
                    if (deleteDialog == null) {
                        deleteDialog = BottomOptionsDialog.newInstance(BottomOptionsDialog.buildArguments(getString(StringRes.bookshelf_delete_tips),
                                new String[]{getString(StringRes.bookshelf_delete_sure)}, -1, false));
                        deleteDialog.setSelection(0, ContextCompat.getColor(context, ColorRes2.second_color_caution));
                        deleteDialog.setListener(option -> {
                            switch (option) {
                                case 0:
                                    // Each removal shifts later items down one, so later positions
                                    // are reduced by the number already removed: checked [1, 3, 4]
                                    // removes indices 1, 2 and 2. This holds when the positions
                                    // come in ascending order.
                                    int offset = 0;
                                    ArrayList<BookBean> deleteBooks = new ArrayList<>();
                                    for (Integer position : AddressData.getCheckedPositions(books)) {
                                        deleteBooks.add(books.remove(position - offset));
                                        adapter.notifyItemRemoved(position - offset);
                                        offset++;
                                    }
                                    // Leaving edit mode unchecks the remaining books before the
                                    // range refresh rebinds every cell with its new position.
                                    exitEditMode();
                                    adapter.notifyItemRangeChanged(0, books.size());
                                    BookshelfPresenter bookshelfPresenter = presenter;
                                    // The server removal is sent after the local list is already
                                    // updated; BookDeleteCallback receives its result.
                                    bookshelfPresenter.applyIoSchedulers(bookshelfPresenter.remoteRepo.removeBooks(deleteBooks))
                                            .subscribe(new BookDeleteCallback(bookshelfPresenter));
                                    return true;
                                case 1:
                                    return true;

                                default:
                                    return false;
                            }
                        });
                    }
                    // Showing a dialog fragment that is already added would fail, so a repeated
                    // tap while it is open does nothing.
                    if (!deleteDialog.isAdded())
                        deleteDialog.show(getChildFragmentManager(), "DeleteDialog");
                }
                break;
            case "离线缓存":
                List<Integer> downloadPositions = AddressData.getCheckedPositions(books);
                if (CollectionUtils.isEmpty(downloadPositions)) {
                    showShortToast(getString(StringRes.bookshelf_choose_download));
                } else {
                    if (downloadDialog == null) {
                        downloadDialog = BottomOptionsDialog.newInstance(BottomOptionsDialog.buildArguments(getString(StringRes.bookshelf_download_tips),
                                new String[]{getString(StringRes.bookshelf_download_sure)}, -1, false));
                    }
                    // Unlike the delete dialog, the listener is replaced on every tap because it
                    // captures this tap's downloadPositions.
                    downloadDialog.setListener(option -> {
                        switch (option) {
                            case 0:
                                showLoading("缓存中", 3600 * 1000);
                                int size = downloadPositions.size();
                                // The latch must exist before any request goes out, since
                                // onBookPageLoaded reads booksLatch for loadFor 0. Each checked
                                // book is then paged from page 0 with pageLimit items per page.
                                booksLatch = new CountDownLatch(size);
                                String s = "download beginning, size =" + downloadPositions;
                                for (int position : downloadPositions) {
                                    BookBean book = books.get(position);
                                    long id = book.getMarkId();
                                    this.pendingBooks.put(id, book);
                                    presenter.loadGroupBooks(id, 0, this.pageLimit, 0);
                                }
                                // downloadAfterLatch returns at once and does its waiting on the
                                // computation scheduler, so edit mode exits without blocking the
                                // main thread.
                                downloadAfterLatch(booksLatch);
                                exitEditMode();
                                adapter.notifyDataSetChanged();
                                return true;
                            case 1:
                                return true;

                            default:
                                return false;
                        }
                    });
                    if (!downloadDialog.isAdded())
                        downloadDialog.show(getChildFragmentManager(), "DownloadDialog");
                }
                break;

            default:
                break;
        }
        return false;
    };
    /**
     * Trailing add cell: type 2 maps to plusBinder. onBooksLoaded removes and re-appends it, so
     * after each load it is the last item.
     */
    public BookBean placeholder = new BookBean();
    /**
     * Zero for a refresh and incremented per load-more; onBooksLoaded uses it to pick which
     * refresh state to finish.
     */
    public int pageIndex;
    public int pageSize = 20;
    /**
     * Fallback posted 5 seconds after each refresh or load-more so the spinner stops even without
     * a response; the isAdded check keeps it off a detached fragment's layout.
     */
    public Runnable stopRefresh = () -> {
        if (!isAdded()) {
            return;
        }
        mBookshelfSrl.finishRefresh(0, false, Boolean.valueOf(false));
        mBookshelfSrl.finishLoadMore(0, false, false);
    };

    /**
     * isEditing runs first and stores the parent MainFragment in mainFragment, which the next
     * lines use. Swapping in the edit tabs is itself the edit-mode state.
     */
    public final void enterEditMode() {
        if (!isEditing()) {
            editButton.setText(getString(StringRes.bookshelf_edit_cancel));
            mainFragment.replaceMenu(menuItems, false, navListener);
            setEditing(true);
        }
    }

    /**
     * Restores the parent's normal menu; setEditing(false) also unchecks every book.
     */
    public final void exitEditMode() {
        if (isEditing()) {
            editButton.setText(getString(StringRes.bookshelf_edit));
            mainFragment.restoreMenu(1);
            setEditing(false);
        }
    }

    /**
     * 分组全部移出时，刷新ui
     */
    @Subscribe
    public void breakGroup(BreakGroupEvent event) {
        // The group's index is looked up by name before anything is inserted. The freed books then
        // go to positions 0 onward, pushing the group cell down by their count: a group at 5
        // holding 3 books ends at 8, the position notified as removed.
        BookBean bookBean = books.get(clickedPosition);
        ArrayList<BookBean> deleteBooks = event.getDeleteBooks();
        long groupId = event.getGroupId();
        String name = bookBean.getName();
        int index = AddressData.indexOfGroup(name, books);
        int length = deleteBooks.size();
        mRecyclerView.scrollToPosition(0);
        for (int i = 0, len = deleteBooks.size(); i < len; i++) {
            BookBean book = deleteBooks.get(i);
            books.add(i, book);
            adapter.notifyItemInserted(i);
        }
        books.remove(bookBean);
        adapter.notifyItemRemoved(index + length);
        // Group entries with this id stay in groups but are marked with id -1 before the server
        // removal is sent.
        for (BookGroupBean group : groups) {
            if (group.getGroupId() == groupId)
                group.setGroupId(-1L);
        }
        BookshelfPresenter bookshelfPresenter = presenter;
        bookshelfPresenter.applyIoSchedulers(bookshelfPresenter.remoteRepo.removeGroup(groupId))
                .subscribe(new GroupMoveCallback(bookshelfPresenter));
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        groups = new ArrayList<>();
        books = new ArrayList<>();
        // Type 2 routes the placeholder to plusBinder through the linker below.
        placeholder.setType(2);
        selectedPositions = new ArrayList<>();
        recentIds = new LinkedList<>();
        groupViewWidth = getResources().getDimensionPixelSize(DimenRes2.bookshelf_group_view_width);
        groupViewHeight = getResources().getDimensionPixelSize(DimenRes2.bookshelf_group_view_height);
        editButton = (TextView) naviBar.getRightView();
        int hPadding = getResources().getDimensionPixelOffset(DimenRes2.horizontal_gap);
        editButton.setPadding(hPadding, 0, hPadding, 0);

        // Turning off change animations makes notifyItemChanged, used for each checkbox toggle,
        // rebind the cell in place without a cross-fade.
        if (mRecyclerView.getItemAnimator() != null)
            ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new MultiTypeAdapter();
        bookBinder = new BookViewBinder(context, 3, true);
        groupBinder = new GroupViewBinder(context, 3);
        plusBinder = new PlusViewBinder(context, 3);
        me.drakeet.multitype.ItemViewBinder[] binders = {bookBinder, groupBinder, plusBinder};
        // Maps BookBean.type to an index in binders: 0 to the book binder, 1 to the group binder,
        // any other value to the add cell.
        me.drakeet.multitype.Linker<BookBean> linker = (position, t) -> {
            if (t.getType() == 0)
                return 0;
            else if (t.getType() == 1)
                return 1;
            else
                return 2;
        };
        // register every binder of the book type with the linker
        adapter.register(BookBean.class).to(binders).withLinker(linker);
        // The adapter and, below, the touch helper hold this same books list, so every edit to
        // books must be followed by a matching adapter notification.
        adapter.setItems(books);
        gridLayoutManager = new GridLayoutManager(context, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        gridSpace = getResources().getDimensionPixelSize(DimenRes2.tombstone_grid_horizontal_space);
        itemVerticalSpace = getResources().getDimensionPixelSize(DimenRes2.item_vertical_space);
        pageHorizontalGap = getResources().getDimensionPixelOffset(DimenRes2.page_horizontal_gap);
        // Three spans to match the grid; vertical and edge spacing both use itemVerticalSpace.
        GridSpaceItemDecoration spaceItemDecoration = new BookshelfDecoration(3, gridSpace);
        spaceItemDecoration.setVerticalSpacing(itemVerticalSpace);
        spaceItemDecoration.setEdgeSpacing(itemVerticalSpace);
        mRecyclerView.addItemDecoration(spaceItemDecoration);
        mRecyclerView.setAdapter(adapter);

        touchHelper = new BookshelfItemTouchHelper(books);
        itemTouchHelper = new ItemTouchHelper(touchHelper);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        adapter.notifyDataSetChanged();

        // Toggling edit mode changes every cell's checkbox and the add cell, so the whole data set
        // is rebound.
        editButton.setOnClickListener(_v -> {
            if (isEditing()) {
                exitEditMode();
            } else {
                enterEditMode();
            }
            adapter.notifyDataSetChanged();
        });

        mRecyclerView.addOnScrollListener(new BookshelfScrollListener(this));
        // The touch helper reports drag phases to DragCallback and is given this fragment as its
        // group handler.
        touchHelper.setListener(new DragCallback());
        touchHelper.setGroupHandler(this);
        // The add cell opens search only outside edit mode.
        plusBinder.clickListener = (position, holder, view) -> {
            if (isEditing()) return;
            startFragment(TombSearchFragment.newInstance());
        };
        bookBinder.longClickListener = this;
        bookBinder.setClickListener((position, holder, view) -> {
            // A negative position means the holder is no longer bound to an item.
            if (position < 0) {
                return;
            }
            BookBean book = books.get(position);
            if (isEditing()) {
                book.setChecked(!book.isChecked());
                adapter.notifyItemChanged(position);
            } else {
                long markId = book.getId();
                recentIds.remove(markId);
                recentIds.addFirst(markId);
                TombstoneVolumeFragment volumeFragment = TombstoneVolumeFragment.newInstanceWithSource(AddressData.toTombstone(book), 0, "BookshelfFragment", false);
                startFragment(volumeFragment);
                // opening keeps onVisible from auto-opening the latest stele while this page
                // opens.
                opening = true;
            }
        });
        groupBinder.longClickListener = this;
        // Opens the group screen with this group, all groups and the saved tombstones, and records
        // clickedPosition for the events that screen posts back.
        groupBinder.clickListener = (position, holder, view) -> {
            if (position == RecyclerView.NO_POSITION || isEditing()) {
                return;
            }
            BookBean book = books.get(position);
            ArrayList<BookGroupBean> groupList = groups;
            ArrayList<Tombstone> savedList = savedTombstones;
            ShowBookFragment fragment = new ShowBookFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("arg_book_data", book);
            bundle.putParcelableArrayList("arg_group_list", groupList);
            bundle.putParcelableArrayList("arg_saved_list", savedList);
            fragment.setArguments(bundle);
            startFragment(fragment);
            clickedPosition = position;
        };

        // Edit-mode tabs in the order download, group, remove; navListener matches them by title.
        menuItems = new ArrayList<>();
        Context context = this.context;
        ArrayList<MainFragment.TabItem> tabItems = menuItems;
        MainFragment.TabItem downloadTab = new MainFragment.TabItem();
        downloadTab.title = context.getString(StringRes.bookshelf_download);
        downloadTab.iconRes = DrawableIds.cache_books;
        tabItems.add(downloadTab);
        MainFragment.TabItem groupTab = new MainFragment.TabItem();
        groupTab.title = context.getString(StringRes.bookshelf_group);
        groupTab.iconRes = DrawableIds.book_group_icon;
        tabItems.add(groupTab);
        MainFragment.TabItem deleteTab = new MainFragment.TabItem();
        deleteTab.title = context.getString(StringRes.bookshelf_delete);
        deleteTab.iconRes = DrawableIds.remove_from_bookshelf;
        tabItems.add(deleteTab);

        // Each load-more asks for everything from 0 up to the new page's end: from pageIndex 0 the
        // first load-more sets pageIndex 1 and requests 40 items, the next 60.
        mBookshelfSrl.setOnLoadMoreListener(refreshLayout -> {
            ++pageIndex;
            int end = (pageIndex + 1) * pageSize;
            presenter.loadBooks(0, end);
            handler.postDelayed(stopRefresh, 5000);
        });
        // A refresh starts over at page 0 with one page of 20.
        mBookshelfSrl.setOnRefreshListener(_refreshLayout -> {
            pageIndex = 0;
            presenter.loadBooks(0, pageSize);
            handler.postDelayed(stopRefresh, 5000);
        });
        // Registered here and removed in onDestroyView.
        stateListener = new BookshelfLoginListener(this);
        AccountManager.getInstance().addLoginListener(stateListener);
        steleDatabase = AbstractSteleDataBase.getInstance(context);
        bookDatabase = AbstractBookDatabase.getInstance(context);
        // Looks for a stele to reopen. The subscription runs on an io thread with no observeOn, so
        // the result reaches the main thread through the AtomicReference latestTombstone, which
        // onVisible reads.
        addDisposable(((SteleRecordDaoImpl) bookDatabase.steleRecordDao()).observeAllSteles()
                .subscribeOn(Schedulers.io())
                .subscribe(list -> {
                    // Once a record is set, later emissions leave it alone.
                    if (latestTombstone.get() != null) {
                        return;
                    }
                    // A record qualifies when its status is 2 or more or its updated and created
                    // times differ by at least 20,000; the last qualifying record in the list
                    // wins.
                    for (SteleRecord latest : list) {
                        boolean finished = latest.status >= 2;
                        long lasting = latest.updatedTime - latest.createdTime;
                        if (finished || lasting >= 20_000) {
                            latestTombstone.set(latest);
                        }
                    }
                }, __ -> {}));

        // Saved tombstones are observed on the main thread and mark matching books as stored.
        addDisposable(((SteleDaoImpl) steleDatabase.tombstoneDao()).getAllSteles()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> markSaved(list),
                        e -> LogUtils.error("error ", e)));
    }

    /**
     * Applies edit state to the binders and refresh layout: check mode on, pull-to-refresh and
     * load-more off, add cell hidden. Callers notify the adapter themselves so cells redraw.
     */
    public final void setEditing(boolean editing) {
        bookBinder.checkMode = editing;
        mBookshelfSrl.setEnableLoadMore(!editing);
        mBookshelfSrl.setEnableRefresh(!editing);
        plusBinder.hidden = editing;
        // Leaving edit mode clears every check so the next session starts with nothing selected.
        if (!editing) for (BookBean book : books) {
            book.setChecked(false);
        }
    }

    /**
     * Edit state is read from the parent MainFragment's menu rather than kept here; outside a
     * MainFragment this returns false. Each call also refreshes the cached mainFragment.
     */
    public final boolean isEditing() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof MainFragment) {
            mainFragment = (MainFragment) parentFragment;
            return mainFragment.isMenuReplaced();
        }
        return false;
    }

    @Override
    public boolean isGestureLocked() {
        return true;
    }

    /**
     * After activity creation, and when no page is being opened, a stele found by the initView
     * subscription is starred and opened with its slice count.
     */
    @Override
    public void onVisible() {
        delegate.dispatchVisible();
        if (!activityCreated || opening) {
            return;
        }
        SteleRecord latest = latestTombstone.get();
        if (latest != null) {
            opening = true;
            latest.setStar(true);
            TombstoneVolumeFragment volumeFragment = TombstoneVolumeFragment.newInstanceWithSource(latest, latest.sliceCount, "BookshelfFragment", true);
            startFragment(volumeFragment);
            opening = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Recorded on each show; onDragMove subtracts these from window coordinates.
            savedTop = mBookshelfSrl.getTop();
            savedLeft = mBookshelfSrl.getLeft();
        }
        // On hide, the recently opened order is sent to the server if anything was opened.
        if (hidden && !recentIds.isEmpty()) {
            BookshelfPresenter bookshelfPresenter = presenter;
            bookshelfPresenter.applyIoSchedulers(bookshelfPresenter.remoteRepo.sortBooksByIds(recentIds))
                    .subscribe(new BookRemoveCallback(bookshelfPresenter));
        }
    }

    /**
     * 从分组中移出的书移入另一分组，更新分组信息，刷新ui
     */
    @Subscribe
    public void zipBookFromGroup(ZipBookEvent event) {
        // Books moved from the group at clickedPosition into another group. Their images leave the
        // source cell's thumbnails; an empty source cell is removed, otherwise it is redrawn.
        ArrayList<BookBean> zipBooks = event.getZipBooks();
        BookGroupBean bookGroupBean = event.getBookGroupBean();
        String groupName = bookGroupBean.getName();
        long groupId = bookGroupBean.getGroupId();
        BookBean bookBean = books.get(clickedPosition);
        ArrayList<String> thumbnails = bookBean.getThumbnails();
        for (BookBean book : zipBooks) {
            thumbnails.remove(book.getImgUrl());
        }
        if (CollectionUtils.isEmpty(thumbnails)) {
            books.remove(clickedPosition);
            adapter.notifyItemRemoved(clickedPosition);
        } else {
            bookBean.setThumbnails(thumbnails);
            adapter.notifyItemChanged(clickedPosition);

        }
        // An existing group cell with this name gets the thumbnails appended. A group not on the
        // shelf with id 0 or below is created at position 0, which shifts the source cell down
        // one, hence clickedPosition++. A positive id not on the shelf only gets the server
        // update.
        int index = AddressData.indexOfGroup(groupName, books);
        BookBean addToGroupBook = null;
        if (index >= 0) {
            addToGroupBook = addBooksToGroup(index, zipBooks);
        } else if (groupId <= 0) {
            addToGroupBook = createGroupBook(groupName, zipBooks);
            clickedPosition++;
        }
        BookshelfPresenter bookshelfPresenter = presenter;
        List<Long> ids = AddressData.getBookIds(zipBooks);
        long markId = bookBean.getMarkId();
        // addToGroupBook stays null when no local group cell changed.
        bookshelfPresenter.applyIoSchedulers(bookshelfPresenter.remoteRepo.updateBookInfo(groupId, ids, groupName, markId))
                .subscribe(new BookSaveCallback(bookshelfPresenter, addToGroupBook));
    }

    /**
     * Set when a volume page is opened from this fragment; while true, onVisible does nothing.
     */
    public boolean opening = false;
    /**
     * Slices per page when downloading; a page shorter than this ends a book's paging.
     */
    public int pageLimit = 40;
    /**
     * Books being downloaded, keyed by markId; a book moves to downloadedBooks when its last page
     * arrives, or is dropped when a page is null or empty.
     */
    public TreeMap<Long, BookBean> pendingBooks = new TreeMap<>();
    /**
     * Finished books awaiting the completion step, which stores them as tombstones and then clears
     * this list.
     */
    public ArrayList<BookBean> downloadedBooks = new ArrayList<>();
    public ArrayList<Tombstone> savedTombstones = new ArrayList<>();
    /**
     * Scratch lists handed to SteleImageCache; downloadAfterLatch clears them before each stream
     * fills them.
     */
    public ArrayList<SliceWordRecord> wordLists = new ArrayList<>();
    public ArrayList<SliceRecord> sliceLists = new ArrayList<>();
    public AtomicReference<SteleRecord> latestTombstone = new AtomicReference<>();

    /**
     * Waits for the latch on the computation scheduler, then records a download job, builds a
     * SteleImageCache and streams every stored slice and word record into it. The callback handed
     * to SteleImageCache finishes the download: it runs the cleanup job, writes downloadedBooks as
     * tombstones in one transaction, then shows a toast, appends them to savedTombstones and posts
     * a FinishDownloadEvent.
     */
    public final void downloadAfterLatch(CountDownLatch latch) {
        CollectionUtils.runOn(() -> {
            try {
                latch.await();
            } catch (InterruptedException e) {
                LogUtils.warn("await booksLatch count down failed");
            }
            return true;
        }, Schedulers.computation(), value -> {
            SteleCleanupJob cleanupJob = new SteleCleanupJob();
            AsyncJob job = new AsyncJob();
            job.jobType = 1;
            job.jobId = 0;
            job.jobName = "download stele";
            AbstractJobDataBase jobDataBase = AbstractJobDataBase.getInstance(AppContext.appContext);
            job.jobType = 1;
            // Job insertion runs asynchronously; its result and error are ignored.
            CollectionUtils.runAsync(() -> SteleCleanupJob.insertJob(jobDataBase, job), (ResultConsumer<Integer>) __ -> {},
                    (ResultConsumer<Throwable>) __ -> {});
            SteleImageCache imageCache = new SteleImageCache(context, () -> {
                cancelPendingDismiss();
                cleanupJob.runJob(context, job);
                CollectionUtils.execute(() -> {
                    ArrayList<Tombstone> list = new ArrayList<>();
                    for (BookBean book : downloadedBooks) {
                        list.add(AddressData.toTombstone(book));
                    }
                    SteleDaoImpl tombstoneDao = (SteleDaoImpl) steleDatabase.tombstoneDao();
                    tombstoneDao.database.assertNotSuspendingTransaction();
                    tombstoneDao.database.beginTransaction();
                    // The whole list is written in one transaction, committed only after the
                    // insert returns.
                    try {
                        tombstoneDao.insertionAdapter.insert(list);
                        tombstoneDao.database.setTransactionSuccessful();
                    } finally {
                        tombstoneDao.database.endTransaction();
                    }
                    return "";
                }, s -> {
                    showShortToast("缓存完成");
                    for (BookBean book : downloadedBooks) {
                        savedTombstones.add(AddressData.toTombstone(book));
                    }
                    FinishDownloadEvent event = new FinishDownloadEvent();
                    // The event carries a new list, so subscribers don't hold savedTombstones
                    // itself.
                    event.setSavedTombstoneList(new ArrayList<>(savedTombstones));
                    EventBus.getDefault().post(event);
                    // Cleared after posting so the next download starts from an empty list.
                    downloadedBooks.clear();
                }, NoOpErrorHandler.INSTANCE);
            });
            SteleDao2 steleDao = steleDatabase.steleDao();
            ArrayList<SliceRecord> sliceRecords = this.sliceLists;
            imageCache.view = new Object();
            SteleImageCache.LoadTracker slicesTracker = new SteleImageCache.LoadTracker();
            // Cleared so records from an earlier download are not carried into this stream.
            sliceRecords.clear();
            // Each emitted list first goes whole to persistTombstones, then is flattened so
            // cacheSliceImage receives one record at a time.
            slicesTracker.disposable = steleDao.getAllSlices()
                    .subscribeOn(Schedulers.io())
                    .doOnNext(given -> imageCache.persistTombstones(slicesTracker, steleDao, sliceRecords, given))
                    .flatMap((io.reactivex.functions.Function<List<SliceRecord>, io.reactivex.Flowable<SliceRecord>>) io.reactivex.Flowable::fromIterable)
                    .subscribe(given -> imageCache.cacheSliceImage(slicesTracker, steleDao, sliceRecords, given),
                            imageCache::handleTombstoneError);
            // Registered with addDisposable so the stream belongs to the fragment's disposables.
            addDisposable(slicesTracker.disposable);

            SliceDao wordsDao = steleDatabase.sliceDao();
            ArrayList<SliceWordRecord> wordRecords = this.wordLists;
            SteleImageCache.LoadTracker wordsTracker = new SteleImageCache.LoadTracker();
            imageCache.source = new Object();
            wordRecords.clear();
            // Word records follow the same pattern: the whole list to processWords, then each
            // record to cacheWordImage.
            wordsTracker.disposable = ((SliceWordDaoImpl) wordsDao).observeAllWords()
                    .subscribeOn(Schedulers.io())
                    .doOnNext(given -> imageCache.processWords(wordsTracker, wordsDao, wordRecords, given))
                    .flatMap((io.reactivex.functions.Function<List<SliceWordRecord>, io.reactivex.Flowable<SliceWordRecord>>) io.reactivex.Flowable::fromIterable)
                    .subscribe(given -> imageCache.cacheWordImage(wordsTracker, wordsDao, wordRecords,
                            given), imageCache::handleWordsError);
            addDisposable(wordsTracker.disposable);
        });
    }

    @Subscribe
    public void removeGroupWhenIsBlank(RemoveInGroupEvent event) {
        // An empty list from the group screen means the group is gone: its cell is removed and
        // groups reloaded. Otherwise the cell's thumbnails are rebuilt from the event's books.
        ArrayList<BookBean> deleteBooks = event.getDeleteBooks();
        if (CollectionUtils.isEmpty(deleteBooks)) {
            books.remove(clickedPosition);
            adapter.notifyItemRemoved(clickedPosition);
            presenter.loadGroups();
        } else {
            ArrayList<String> thumbnails = AddressData.getThumbnails(deleteBooks);
            books.get(clickedPosition).setThumbnails(thumbnails);
            adapter.notifyItemChanged(clickedPosition);
        }
    }

    @Subscribe
    public void renameGroup(RenameEvent event) {
        // The cell is redrawn and groups reloaded so the picker shows the new name.
        adapter.notifyItemChanged(clickedPosition);
        presenter.loadGroups();
    }

    @Override
    public void onGroupsLoaded(int errorCode, List<BookGroupBean> data) {
        // On error the previous groups are kept.
        if (errorCode != 0) {
            return;
        }
        groups.clear();
        groups.addAll(data);
    }

    @Override
    public void onBooksLoaded(int errorCode, PageResult2<BookBean> pageResult) {
        if (errorCode != 0) {
            return;
        }
        // A total of one page or fewer means there is no more data; otherwise the refresh or the
        // load-more is finished, chosen by pageIndex.
        int totalNum = pageResult.getTotalPages();
        int pageIndex = this.pageIndex;
        if (totalNum <= 1) {
            mBookshelfSrl.finishLoadMoreWithNoMoreData();
        } else if (pageIndex < 1) {
            mBookshelfSrl.finishRefresh();
        } else {
            mBookshelfSrl.finishLoadMore();
        }
        // Each load returns the shelf from 0 up to the current page, so books is replaced
        // wholesale and the placeholder re-appended last.
        List<BookBean> data = pageResult.getData();
        books.remove(placeholder);
        // count is the old number of books, taken after the placeholder was removed.
        int count = books.size();
        books.clear();
        books.addAll(data);
        books.add(placeholder);
        markSaved(savedTombstones);
        // A load-more that grew the list notifies only the difference: old 20, new 40 changes 0–19
        // and inserts 20 at 20, which moves the old placeholder from 20 to 40. Any other case
        // rebinds everything.
        if (this.pageIndex >= 1 && data.size() >= count) {
            adapter.notifyItemRangeChanged(0, count);
            adapter.notifyItemRangeInserted(count, data.size() - count);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBooksMoved(int errorCode, List<BookBean> data) {

    }

    /**
     * Moves the selected books into the chosen group, in one of three ways: into a group cell
     * already on the shelf, into a group with a positive id that has no cell, or into a new group
     * created at the top.
     */
    @Override
    public void onGroupSelected(BookGroupBean group, boolean anim, RecyclerView.ViewHolder viewHolder) {
        exitEditMode();
        String name = group.getName();
        long markId = group.getGroupId();
        openGroupName = name;
        if (selectedPositions.size() == 0) {
            return;
        }
        // Sorted ascending so getBooksAt and removeBooksAt see positions in order.
        Collections.sort(selectedPositions);
        // index is taken before any removal; in both branches below addBooksToGroup runs before
        // removeBooksAt, so index still points at the group cell.
        int index = AddressData.indexOfGroup(name, books);
        ArrayList<BookBean> booksInGroup = AddressData.getBooksAt(selectedPositions, books);
        if (index >= 0) {
            if (anim) {
                // With anim, the floating copy flies into the group's preview, and the move itself
                // happens when the animation ends.
                int verticalGap = getResources().getDimensionPixelOffset(DimenRes2.bookshelf_group_preview_vertical_gap);
                int insidePaddingVertical = getResources().getDimensionPixelOffset(DimenRes2.bookshelf_group_preview_vertical_padding) + verticalGap;
                int horizontalGap = getResources().getDimensionPixelSize(DimenRes2.bookshelf_group_preview_gap);
                int insidePaddingHorizontal = getResources().getDimensionPixelSize(DimenRes2.bookshelf_group_preview_padding) + horizontalGap;
                ImageView imageView = viewHolder.itemView.findViewById(ViewIds.iv_book_image_bookshelf);

                int bookHeight = imageView.getHeight();
                int bookWidth = imageView.getWidth();
                int itemHeight = viewHolder.itemView.getHeight();
                int itemWidth = viewHolder.itemView.getWidth();
                // The copy shrinks to a preview cell: scale = groupViewHeight / bookHeight.
                float scale = groupViewHeight * 1.0f / bookHeight;
                // Same cell-origin formula as onDragMove, with column index % 3 and row index / 3.
                // With itemWidth 300, gridSpace 20 and pageHorizontalGap 40, index 4 sits at x =
                // 300 + 20 + 40 = 360.
                float destinationX = (itemWidth * (index % 3) + gridSpace * (index % 3) + pageHorizontalGap);
                float destinationY = (index / 3 * viewHolder.itemView.getHeight() + itemVerticalSpace * ((index - gridLayoutManager.findFirstVisibleItemPosition()) / 3)) - scrollOffset;
                int copyHalfWidth = itemWidth / 2;
                int copyHalfHeight = itemHeight / 2;
                float containerHalfWidth = groupViewWidth / 2.0f;
                float containerHalfHeight = scale * itemHeight / 2;
                int childCount = books.get(index).getThumbnails().size();
                // Shifts the target by the group's current thumbnail count: 1 aims right and high,
                // 2 left and low, 3 right and low; any other count keeps the cell origin.
                switch (childCount) {
                    case 1:
                        destinationX = (destinationX + bookWidth - containerHalfWidth - insidePaddingHorizontal - copyHalfWidth);
                        destinationY = destinationY + insidePaddingVertical + containerHalfHeight - copyHalfHeight;
                        break;
                    case 2:
                        destinationX = (destinationX + containerHalfWidth + insidePaddingHorizontal - copyHalfWidth);
                        destinationY = destinationY + bookHeight - groupViewHeight - insidePaddingVertical + containerHalfHeight - copyHalfHeight;
                        break;
                    case 3:
                        destinationX = (destinationX + bookWidth - containerHalfWidth - insidePaddingHorizontal - copyHalfWidth);
                        destinationY = destinationY + bookHeight - groupViewHeight - insidePaddingVertical + containerHalfHeight - copyHalfHeight;
                        break;
                    default:
                        break;
                }
                ViewGroup viewGroup = mViewCopy;
                ObjectAnimator translationYAnim = ObjectAnimator.ofFloat(viewGroup, "translationY", destinationY);
                ObjectAnimator translationXAnim = ObjectAnimator.ofFloat(viewGroup, "translationX", destinationX);
                ObjectAnimator ScaleXAnim = ObjectAnimator.ofFloat(viewGroup, "scaleX", scale);
                ObjectAnimator ScaleYAnim = ObjectAnimator.ofFloat(viewGroup, "scaleY", scale);
                AnimatorSet animSet = new AnimatorSet();
                animSet.play(translationYAnim).with(translationXAnim).with(ScaleXAnim).with(ScaleYAnim);
                animSet.setDuration(300);
                animSet.start();
                animSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Data changes wait for the end so the copy lands before the grid
                        // rearranges; afterwards the copy is hidden with the fade-out animation.
                        BookBean addToGroupBook = addBooksToGroup(index, booksInGroup);
                        AddressData.removeBooksAt(selectedPositions, books, adapter);
                        presenter.saveBook(addToGroupBook, booksInGroup);
                        mViewCopy.setVisibility(View.GONE);
                        mViewCopy.setAnimation(AnimationUtils.loadAnimation(context, AnimRes.bookshel_thumbnails_gone_anim));
                    }
                });
                return;
            } else {
                BookBean book = addBooksToGroup(index, booksInGroup);
                AddressData.removeBooksAt(selectedPositions, books, adapter);
                presenter.saveBook(book, booksInGroup);
            }
        } else if (markId > 0) {
            AddressData.removeBooksAt(selectedPositions, books, adapter);
            BookBean book = new BookBean();
            book.setMarkId(markId);
            presenter.saveBook(book, booksInGroup);
        } else {
            // Removal comes before createGroupBook inserts at 0; otherwise every selected position
            // would be off by one.
            AddressData.removeBooksAt(selectedPositions, books, adapter);
            BookBean book = createGroupBook(name, booksInGroup);
            presenter.addBook(book, booksInGroup);
        }
        // Rebinds every cell after positions shifted; the animated branch returned earlier and
        // skips this.
        adapter.notifyItemRangeChanged(0, books.size());
    }

    @Override
    public String getTitle() {
        return getResources().getString(StringRes.bookshelf);
    }

    /**
     * A fresh picker is built each time from the current groups, after the old one's listeners are
     * cleared. Closing it opens the new-group dialog.
     */
    public final void showGroupDialog() {
        if (groupDialog != null) {
            groupDialog.clearListeners();
            groupDialog = null;
        }
        Bundle args = BookGroupDialog.newArgumentsWithoutName(groups);
        groupDialog = BookGroupDialog.newInstance(args);
        groupDialog.show(getChildFragmentManager(), "BookGroupDialog");
        groupDialog.setOnGroupSelectedListener(this);
        groupDialog.setOnCloseListener(this::showNewGroupDialog);
    }

    /**
     * Same replace-and-clear pattern as showGroupDialog, for the dialog that names a new group.
     */
    public final void showNewGroupDialog() {
        if (newGroupDialog != null) {
            newGroupDialog.clearListeners();
            newGroupDialog = null;
        }
        newGroupDialog = new NewGroupDialog(0);
        newGroupDialog.show(getChildFragmentManager(), "NewGroupDialog");
        newGroupDialog.setOnNameListener(new NewGroupDialog.OnGroupNameListener() {
            @Override
            public boolean validate(String text) {
                // A duplicate name is rejected with a toast. An accepted name also dismisses the
                // group picker (a drag onto a book opens this dialog without one).
                if (AddressData.isGroupExist(text, groups)) {
                    showShortToast(getString(StringRes.bookshelf_is_exist_group));
                    return false;
                }
                if (groupDialog != null) groupDialog.dismiss();
                return true;

            }

            @Override
            public void cancel() {
            }
        });
        // This fragment receives the new group as the dialog's group listener.
        newGroupDialog.setOnGroupListener(this);
    }

    @Override
    public void onGroupDeleted(int errorCode) {
        if (errorCode != 0) {
            return;
        }
        // Each successful group, book or update result reloads groups so the picker stays current;
        // failures are ignored.
        presenter.loadGroups();
    }

    @Override
    public void onBookDeleted(int errorCode) {
        if (errorCode != 0) {
            return;
        }
        presenter.loadGroups();
    }

    @Override
    public void onBookUpdated(int errorCode, BookBean book) {
        if (errorCode != 0) {
            return;
        }
        presenter.loadGroups();
    }

    @Override
    public void onLoadFailed(int errorCode) {
        if (errorCode != 0) {
            return;
        }
        showShortToast(AddressData.format(getString(StringRes.tombstone_group_stele, openGroupName), new Object[0]));
    }

    @Override
    public void onRequestFailed(int errorCode) {
    }

    /**
     * Appends the moved books' thumbnails to the group cell at index through a new list and
     * returns that group for the save call. The caller must not yet have removed any item before
     * index.
     */
    public final BookBean addBooksToGroup(int index, ArrayList<BookBean> booksToMove) {
        BookBean book = books.get(index);
        ArrayList<String> thumbnails = new ArrayList<>(book.getThumbnails());
        thumbnails.addAll(AddressData.getThumbnails(booksToMove));
        book.setThumbnails(thumbnails);
        adapter.notifyItemChanged(index);
        return book;
    }

    /**
     * Builds a type-1 group cell with the moved books' thumbnails, inserts it at position 0 and
     * scrolls there; the new bean has no server id yet.
     */
    public final BookBean createGroupBook(String name, ArrayList<BookBean> booksToMove) {
        BookBean book = new BookBean();
        book.setName(name);
        book.setType(1);
        ArrayList<String> thumbnails = AddressData.getThumbnails(booksToMove);
        book.setThumbnails(thumbnails);
        books.add(0, book);
        adapter.notifyItemInserted(0);
        mRecyclerView.scrollToPosition(0);
        return book;
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        // First page of books and the group list the picker needs.
        presenter.loadBooks(pageIndex, pageSize);
        presenter.loadGroups();
    }

    @Override
    public boolean onBackPressed() {
        // A drag consumes back; edit mode exits and consumes it; otherwise the base handling runs
        // and false is returned.
        if (dragging) {
            return true;
        }
        if (isEditing()) {
            exitEditMode();
            adapter.notifyDataSetChanged();
            return true;
        }
        super.onBackPressed();
        return false;
    }

    @Override
    public void onHolderAction(RecyclerView.ViewHolder viewHolder) {
        // A long press on a book or group cell starts an ItemTouchHelper drag.
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onPause() {
        super.onPause();
        // EventBus events reach this fragment only between onResume and onPause.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Detaches what would call into this fragment after its views are gone: the login
        // listener, a pending stopRefresh and the dialog callbacks.
        super.onDestroyView();
        AccountManager.getInstance().removeLoginListener(stateListener);
        handler.removeCallbacks(stopRefresh);
        if (groupDialog != null) {
            groupDialog.clearListeners();
        }
        if (newGroupDialog != null) {
            newGroupDialog.clearListeners();
        }
        if (downloadDialog != null) {
            downloadDialog.clearListener();
        }
        if (deleteDialog != null) {
            deleteDialog.clearListener();
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.bookshelf_fragment_bookshelf;
    }

    @Override
    public void attachPresenter(BookshelfPresenter presenter) {
        presenter.attach(this);
    }

    /**
     * Marks each book whose markId equals a tombstone id as stored, then rebinds all cells. A call
     * made while savedTombstones is empty also seeds it with the list.
     */
    public final void markSaved(List<Tombstone> list) {
        if (CollectionUtils.isEmpty(savedTombstones)) {
            savedTombstones.addAll(list);
        }
        // Returns before touching the adapter when either list is empty.
        if (CollectionUtils.isEmpty(books) || CollectionUtils.isEmpty(list)) {
            return;
        }
        for (BookBean book : books) {
            for (Tombstone e : list) {
                if (book.getMarkId() == e.getId()) {
                    book.setInDb(true);
                    String s = "the " + book.getName() + " is in db now";
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Pages through one book's slices. loadFor 0 belongs to the menu download and 1 to
     * downloadBooks; any other value is ignored. A null or empty page drops the book and counts
     * its latch down; otherwise the page is saved and the next one requested until the last.
     */
    @Override
    public void onBookPageLoaded(long markId, int page, PageResult2<SliceRecord> pageResult, int loadFor) {
        CountDownLatch latch;
        if (loadFor == 0) {
            latch = booksLatch;
        } else if (loadFor == 1) {
            latch = stelesLatch;
        } else {
            return;
        }
        if (pageResult == null) {
            pendingBooks.remove(markId);
            latch.countDown();
            return;
        }
        if (CollectionUtils.isEmpty(pageResult.getData())) {
            pendingBooks.remove(markId);
            latch.countDown();
            return;
        }
        // Last page when page + 1 equals the total or the page is short: with pageLimit 40 and 3
        // pages, page 2 ends it; a first page of 25 ends it at once.
        boolean finished = page + 1 == pageResult.getTotalPages() || pageResult.getData().size() < pageLimit;
        // saveSteleBooks counts the latch down after writing a finished book's last page, so the
        // waiting download sees stored data.
        saveSteleBooks(finished, pageResult, latch);
        if (finished) {
            downloadedBooks.add(pendingBooks.get(markId));
            pendingBooks.remove(markId);
        } else {
            presenter.loadGroupBooks(markId, page + 1, pageLimit, loadFor);
        }
    }

    /**
     * Writes a page of slices in one transaction, then each slice's word list in its own
     * transaction, and counts the latch down for a book's final page. Errors are only logged.
     */
    public final void saveSteleBooks(boolean finished, PageResult2<SliceRecord> pageResult, CountDownLatch latch) {
        CollectionUtils.execute(() -> {
            List<SliceRecord> tombstones = pageResult.getData();
            SliceDaoImpl steleDao = (SliceDaoImpl) steleDatabase.steleDao();
            steleDao.database.assertNotSuspendingTransaction();
            steleDao.database.beginTransaction();
            try {
                steleDao.insertionAdapter.insert(tombstones);
                steleDao.database.setTransactionSuccessful();
            } finally {
                steleDao.database.endTransaction();
            }
            for (TombstoneSlice tombstone : tombstones) {
                SliceWordDaoImpl sliceDao = (SliceWordDaoImpl) steleDatabase.sliceDao();
                List<SliceWordRecord> wordList = tombstone.getWordList();
                sliceDao.database.assertNotSuspendingTransaction();
                sliceDao.database.beginTransaction();
                try {
                    sliceDao.insertionAdapter.insert(wordList);
                    sliceDao.database.setTransactionSuccessful();
                } finally {
                    sliceDao.database.endTransaction();
                }
            }
            // Only the final page counts down, so each book takes one count.
            if (finished) {
                if (latch.getCount() != 0) {
                    latch.countDown();
                }
            }
            return null;
        }, o -> {}, e -> LogUtils.error("save stele json failed", e));
    }

    /**
     * Starts the same paging as the menu download, using stelesLatch and loadFor 1, then waits for
     * every book through downloadAfterLatch.
     */
    public void downloadBooks(List<BookBean> list) {
        stelesLatch = new CountDownLatch(list.size());
        String s = "download beginning, size =" + list.size();
        for (BookBean book : list) {
            long markId = book.getMarkId();
            pendingBooks.put(markId, book);
            presenter.loadGroupBooks(markId, 0, pageLimit, 1);
        }
        downloadAfterLatch(stelesLatch);
    }


    /**
     * Any ValueHolder<Tombstone> event reloads the current page on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(ValueHolder<Tombstone> holder) {
        presenter.loadBooks(pageIndex, pageSize);
    }

    /**
     * Keeps the floating copy in step with ItemTouchHelper drags and locks navigation, refresh and
     * the edit button while a drag lasts.
     */
    public class DragCallback implements BookshelfItemTouchHelper.DragListener {
        // The shelf this callback belongs to, as BookshelfItemTouchHelper reads it.
        public final BookshelfFragment fragment = BookshelfFragment.this;

        public void onDragStart(int actionState, RecyclerView.ViewHolder holder) {
            // Without a copy view, no drag state is set.
            if (mViewCopy == null) {
                return;
            }
            dragging = true;
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof MainFragment) {
                mainFragment = (MainFragment) parentFragment;
                mainFragment.setNavLocked(dragging);
            }
            // Only a real drag fills the copy: sized to the cell, with the cell's image, name,
            // checkbox, overlay and saved badge, then enlarged to 1.2.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                mViewCopy.setVisibility(View.VISIBLE);
                editButton.setClickable(false);
                int width = holder.itemView.getWidth();
                int height = holder.itemView.getHeight();
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
                mViewCopy.setLayoutParams(layoutParams);
                ImageView imageView = holder.itemView.findViewById(ViewIds.iv_book_image_bookshelf);
                TextView textView = holder.itemView.findViewById(ViewIds.tv_book_name_bookshelf);
                ImageView ivCheckBox = holder.itemView.findViewById(ViewIds.iv_checkbox_bookshelf);
                ImageView ivAlpha = holder.itemView.findViewById(ViewIds.iv_alpha);
                ImageView ivSaved = holder.itemView.findViewById(ViewIds.iv_saved_book);
                mImageCopy.setImageDrawable(imageView.getDrawable());
                FrameLayout.LayoutParams ivlayoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                mImageCopy.setLayoutParams(ivlayoutParams);
                mImageCopy.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mTextCopy.setText(textView.getText());
                mIvCheckboxCopy.setVisibility(ivCheckBox.getVisibility());
                mIvAlpha.setLayoutParams(ivlayoutParams);
                mIvAlpha.setVisibility(ivAlpha.getVisibility());
                mIvCheckboxCopy.setImageDrawable(ivCheckBox.getDrawable());
                mSavedCopy.setVisibility(ivSaved.getVisibility());
                mViewCopy.setScaleX(1.2f);
                mViewCopy.setScaleY(1.2f);

            }
            // Refresh and load-more go off for every action state, and the parent is told not to
            // intercept touches.
            mBookshelfSrl.setEnableRefresh(false);
            mBookshelfSrl.setEnableLoadMore(false);
            mBookshelfSrl.requestDisallowInterceptTouchEvent(true);
        }

        public void onDragMove(RecyclerView.ViewHolder viewHolder, float dX, float dY) {
            // A zero delta places the copy over the cell from its window position minus the saved
            // layout corner; otherwise it goes to the cell's grid origin plus the delta.
            if (dX == 0 && dY == 0) {
                int[] locArray = new int[2];
                viewHolder.itemView.getLocationInWindow(locArray);
                mViewCopy.setTranslationX(locArray[0] - savedLeft);
                mViewCopy.setTranslationY(locArray[1] - savedTop);
                return;
            }
            int index = viewHolder.getAdapterPosition();
            int itemWidth = viewHolder.itemView.getWidth();
            float x = (itemWidth * (index % 3) + gridSpace * (index % 3) + pageHorizontalGap) + dX;
            // Row offset is row * itemHeight, plus itemVerticalSpace per row between the first
            // visible item and this one, minus scrollOffset: index 7 with first visible 0 gives 2
            // * itemHeight + 2 * itemVerticalSpace.
            float y = (index / 3 * viewHolder.itemView.getHeight() + itemVerticalSpace * ((index - gridLayoutManager.findFirstVisibleItemPosition()) / 3)) + dY - scrollOffset;
            mViewCopy.setTranslationX(x);
            mViewCopy.setTranslationY(y);
        }

        public void onDragFinished(boolean isInGroup) {
            // A drop on a group leaves the copy visible for the group animation, which hides it
            // later; other drops hide it now.
            if (mViewCopy != null && !isInGroup) {
                mViewCopy.setVisibility(View.GONE);
            }
            editButton.setClickable(true);
            dragging = false;
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof MainFragment) {
                mainFragment = (MainFragment) parentFragment;
                mainFragment.setNavLocked(dragging);
            }

            // Refresh and load-more come back only outside edit mode.
            if (!isEditing()) {
                mBookshelfSrl.setEnableRefresh(true);
                mBookshelfSrl.setEnableLoadMore(true);
            }
        }

        public void onDrop() {
            // Sends the whole new order, by id and without the placeholder, to the server.
            ArrayList<BookBean> finalList = new ArrayList<>(books);
            finalList.remove(placeholder);
            BookshelfPresenter bookshelfPresenter = presenter;
            BookshelfService service = bookshelfPresenter.remoteRepo;
            List<Long> ids = new ArrayList<>();
            for (BookBean book : finalList) {
                ids.add(book.getId());
            }
            bookshelfPresenter.applyIoSchedulers(service.sortBooksByIds(ids))
                    .subscribe(new BookRemoveCallback(bookshelfPresenter));
        }

    }

    /**
     * Grid spacing with the top gap removed from the first row: with 3 spans, positions 0, 1 and 2
     * get a top offset of 0.
     */
    public static class BookshelfDecoration extends GridSpaceItemDecoration {

        public BookshelfDecoration(int spanCount, int gridSpace) {
            super(spanCount, gridSpace, true);
        }

        @Override
        public void computeHorizontalOffsets(@NonNull Rect outRect,
                int position, int spanCount) {
            super.computeHorizontalOffsets(outRect, position, spanCount);
            if (position < this.spanCount) {
                outRect.top = 0;
            }
        }
    }
}

/*
 * Shows the books of one bookshelf group in a three-column grid and lets the user open, download,
 * regroup or remove them, rename the group or break it up. initView reads the group, the group
 * list and the saved tombstones from the arguments, builds the grid and click handlers, and
 * registers on EventBus. onLazyInitView asks the GroupPresenter for the books, which return
 * through onBookListLoaded into updateBooks. Edit mode, toggled by the title bar button, shows the
 * bottom navigation and top menu and turns item taps into check toggles. Changes reach other
 * screens as posted ZipBookEvent, BreakGroupEvent, RemoveInGroupEvent and RenameEvent, and
 * saved-state updates arrive as FinishDownloadEvent.
 */
package com.belvevex.calligraphy.tombstone.bookshelf.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.base.Refreshable;
import app.tombstone.ColorRes2;
import app.tombstone.DimenRes2;
import app.tombstone.LayoutRes2;
import app.tombstone.StringRes;
import app.tombstone.callback.BookGroupSelectListener;
import app.bookshelf.listener.GroupNameValidator;
import app.bookshelf.listener.ShowBookAutoTurnListener;
import app.bookshelf.presenter.GroupPresenter;
import app.bookshelf.presenter.GroupDeleteCallback;
import app.bookshelf.presenter.GroupFetchCallback;
import app.tombstone.bookshelf.BookListView;
import app.util.AddressData;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.tombstone.MainFragment;
import com.belvevex.calligraphy.tombstone.TombstoneVolumeFragment;
import com.belvevex.calligraphy.tombstone.bean.Tombstone;
import com.belvevex.calligraphy.tombstone.bookshelf.bean.BookBean;
import com.belvevex.calligraphy.tombstone.bookshelf.bean.BookGroupBean;
import com.belvevex.calligraphy.tombstone.bookshelf.bean.BreakGroupEvent;
import com.belvevex.calligraphy.tombstone.bookshelf.bean.FinishDownloadEvent;
import com.belvevex.calligraphy.tombstone.bookshelf.bean.RemoveInGroupEvent;
import com.belvevex.calligraphy.tombstone.bookshelf.bean.RenameEvent;
import com.belvevex.calligraphy.tombstone.bookshelf.bean.ZipBookEvent;
import com.belvevex.calligraphy.tombstone.bookshelf.binder.BookViewBinder;
import com.belvevex.calligraphy.tombstone.bookshelf.dialog.BookGroupDialog;
import com.belvevex.calligraphy.tombstone.bookshelf.dialog.NewGroupDialog;
import com.belvevex.calligraphy.widget.BottomOptionsDialog;
import com.belvevex.calligraphy.widget.GridSpaceItemDecoration;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.util.CollectionUtils;

import org.reactivestreams.Subscriber;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ShowBookFragment extends BaseMvpFragment<GroupPresenter> implements BookGroupSelectListener, BookListView {

    public LinearLayout mLlTopMenu;
    public SmartRefreshLayout mBookshelfSrl;
    public RecyclerView mRecyclerView;
    public TextView mTvChangeGroupName;
    public TextView mTvBreakGroup;
    public TextView editButton;
    public BottomNavigationViewEx mNavigation;
    public MultiTypeAdapter adapter;
    /**
     * The adapter holds this exact list, so it is refilled in place rather than replaced.
     */
    public ArrayList<BookBean> books;
    public ArrayList<BookGroupBean> groups;
    /**
     * Positions checked when the group dialog was opened; onGroupSelected reads them after the
     * user picks a group.
     */
    public ArrayList<Integer> selectedPositions;
    public ArrayList<Tombstone> savedTombstones;//已经下载到本地的碑

    public BookBean book;
    public String bookName;
    public BookViewBinder bookBinder;
    /**
     * While true, item taps toggle a book's checked state instead of opening it, and refresh and
     * load-more stay disabled.
     */
    public boolean editMode;
    public NewGroupDialog newGroupDialog;//新建分组dialog
    public NewGroupDialog renameDialog;//改分组名字
    public BookGroupDialog groupDialog;//点击【分组】之后弹出的dialog
    public int pendingCount;

    public BottomOptionsDialog downloadDialog;
    public BottomOptionsDialog deleteOptionsDialog;
    public int pageSize = 20;

    @Override
    public void initView(View contentView) {
        // 1、读取参数
        Bundle args = getArguments();
        // The arguments must be present, but the book may still be null, in which case bookName
        // stays null.
        if (args == null) {
            throw new IllegalArgumentException("must need a book id");
        }
        book = args.getParcelable("arg_book_data");
        if (book != null) {
            bookName = book.getName();
        }
        groups = args.getParcelableArrayList("arg_group_list");
        // Copies the saved list into a fresh list, so the later clear and addAll in finishDownload
        // work on this fragment's own list.
        savedTombstones = new ArrayList<>();
        ArrayList<Tombstone> temp = args.getParcelableArrayList("arg_saved_list");
        if (temp != null) {
            savedTombstones.clear();
            savedTombstones.addAll(temp);
        }

        // 2、初始化父类成员变量
        super.initView(contentView);

        // 3、初始化子类成员变量
        if (books == null) {
            books = new ArrayList<>();
        }
        // Assumes the title bar's right view is a TextView.
        editButton = (TextView) naviBar.getRightView();
        int padding = getResources().getDimensionPixelOffset(DimenRes2.horizontal_gap);
        editButton.setPadding(padding, 0, padding, 0);
        // With change animations off, notifyItemChanged redraws a toggled checkbox without a
        // crossfade.
        if (mRecyclerView.getItemAnimator() != null) {
            ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        adapter = new MultiTypeAdapter();
        bookBinder = new BookViewBinder(context, 3, false);
        adapter.register(BookBean.class, bookBinder);
        adapter.setItems(books);
        // The layout manager and the decoration both use three columns and must agree.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        mRecyclerView.setLayoutManager(manager);
        int columnsSpace = getResources().getDimensionPixelSize(DimenRes2.tombstone_grid_horizontal_space);
        int verticalSpace = getResources().getDimensionPixelSize(DimenRes2.item_vertical_space);
        GridSpaceItemDecoration decoration = new BookshelfFragment.BookshelfDecoration(3, columnsSpace);
        decoration.setVerticalSpacing(verticalSpace);
        decoration.setEdgeSpacing(verticalSpace);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(adapter);
        mBookshelfSrl.setEnableLoadMore(false);
        adapter.notifyDataSetChanged();

        mNavigation.enableAnimation(false);
        mNavigation.enableShiftingMode(false);
        mNavigation.setItemBackground(null);
        // 4、设置点击事件监听器
        editButton.setOnClickListener(v -> {
            // Both branches end with notifyDataSetChanged, so every cell redraws with or without
            // its checkbox.
            if (editMode) {
                //编辑状态=》非编辑状态
                exitEditMode();

            } else {
                //非编辑状态=》编辑状态
                editMode = true;
                editButton.setText(getString(StringRes.bookshelf_edit_cancel));
                mNavigation.setVisibility(View.VISIBLE);
                mLlTopMenu.setVisibility(View.VISIBLE);
                bookBinder.checkMode = true;
                // Refresh and load-more are turned off while books are checked, so a reload cannot
                // replace the list under the selection.
                mBookshelfSrl.setEnableLoadMore(false);
                mBookshelfSrl.setEnableRefresh(false);
            }
            adapter.notifyDataSetChanged();
        });

        // 点击进入碑文卷界面
        bookBinder.clickListener = (position, itemView, viewType) -> {
            // Negative positions are ignored.
            if (position < 0) {
                return;
            }
            BookBean bookBean = books.get(position);
            if (editMode) {//如果是编辑状态：改变当前book的check状态--》刷新显示
                bookBean.setChecked(!bookBean.isChecked());
                adapter.notifyItemChanged(position);
            } else {
                startFragment(TombstoneVolumeFragment.newInstance(AddressData.convertBook(bookBean), 0));
            }
        };


        mNavigation.setOnNavigationItemSelectedListener(menuItem -> {
            // Dispatch depends on the menu item titles matching these strings exactly. Returning
            // false at the end means no item stays marked as selected.
            switch (menuItem.getTitle().toString()) {
                case "离线缓存"://离线缓存
                    ArrayList<Integer> download = AddressData.getCheckedPositions(books);
                    if (CollectionUtils.isEmpty(download)) {
                        //没有选择：弹出提示
                        showShortToast(getString(StringRes.bookshelf_choose_download));
                    } else {
                        //离线下载对话框
                        if (downloadDialog == null) {
                            //新建对话框
                            downloadDialog = BottomOptionsDialog.newInstance(BottomOptionsDialog.buildArguments(
                                    getString(StringRes.bookshelf_download_tips),
                                    new String[]{getString(StringRes.bookshelf_download_sure)},
                                    -1, false));

                            //设置确定下载监听器
                            downloadDialog.setListener(postiton -> {
                                // The dialog is built once and reused. This listener recomputes
                                // the checked positions on confirm, so it acts on the selection at
                                // that moment. Index 1 is treated as cancel, and any other index
                                // returns false.
                                if (postiton == 0) {
                                    //点击【确定】
                                    BookshelfFragment mainFragment = findFragment(MainFragment.class).findChildFragment(BookshelfFragment.class);
                                    ArrayList<BookBean> downloadBooks = new ArrayList<>();
                                    for (Integer positon : AddressData.getCheckedPositions(books)) {
                                        BookBean book = books.get(positon);
                                        downloadBooks.add(book);
                                    }
                                    //显示:缓存中
                                    showLoading("缓存中", 3600000);
                                    mainFragment.downloadBooks(downloadBooks);
                                    exitEditMode();
                                    adapter.notifyDataSetChanged();
                                    return true;
                                } else if (postiton == 1) {
                                    //点击【取消】
                                    return true;
                                }
                                return false;
                            });
                        }
                        // Skips show while the dialog is already attached, so a quick second tap
                        // does not add it twice.
                        if (!downloadDialog.isAdded()) {
                            downloadDialog.show(getChildFragmentManager(), "download_dialog");
                        }
                    }
                    break;
                case "分组"://分组
                    ArrayList<Integer> checked = AddressData.getCheckedPositions(books);
                    //如果没有选中：弹出提示要求用户选择碑
                    if (CollectionUtils.isEmpty(checked)) {
                        showShortToast(getString(StringRes.bookshelf_choose_group));
                    } else {
                        // Kept for onGroupSelected, which runs only after the dialog reports a
                        // choice.
                        selectedPositions = checked;
                        // 点击【分组】按钮，弹出显示分组数据的dialog
                        if (groupDialog != null) {
                            // A new dialog is built each time so it carries the current groups and
                            // name; the old dialog's listeners are cleared so it can no longer
                            // call back.
                            groupDialog.clearListeners();
                            groupDialog = null;
                        }
                        // bookName is passed as the open group name, so picking the group being
                        // viewed is refused inside the dialog.
                        groupDialog = BookGroupDialog.newInstance(BookGroupDialog.newArguments(groups, bookName));
                        // Listeners are attached right after show; show only schedules the
                        // transaction, so they are in place before any tap.
                        groupDialog.show(getChildFragmentManager(), "BookGroupDialog");
                        //设置选中分组的回调
                        groupDialog.setOnGroupSelectedListener(this);
                        // 显示新建分组dialog
                        groupDialog.setOnCloseListener(this::showNewGroupDialog);
                    }
                    break;
                case "移出书架"://移出书架
                    if (CollectionUtils.isEmpty(AddressData.getCheckedPositions(books))) {
                        showShortToast(getString(StringRes.bookshelf_choose_delete));
                    } else {
                        //移出书架对话框
                        if (deleteOptionsDialog == null) {
                            //新建对话框
                            deleteOptionsDialog = BottomOptionsDialog.newInstance(BottomOptionsDialog.buildArguments(
                                    getString(StringRes.bookshelf_delete_tips),
                                    new String[]{getString(StringRes.bookshelf_delete_sure)},
                                    -1, false));
                            // Row 0, the confirm option, is drawn in the caution colour.
                            deleteOptionsDialog.setSelection(0,
                                    ContextCompat.getColor(context, ColorRes2.second_color_caution));

                            //设置确定移出监听器
                            deleteOptionsDialog.setListener(postiton -> {
                                if (postiton == 0) {
                                    //点击【是】移出选中的书
                                    ArrayList<BookBean> _books = new ArrayList<>();
                                    int delNum = 0;
                                    List<Integer> delete = AddressData.getCheckedPositions(books);
                                    for (Integer pos : delete) {
                                        // Each earlier removal shifts later items down by one, so
                                        // delNum is subtracted. With checked positions 1, 3 and 4,
                                        // the removals hit indices 1, 2 and 2. This relies on the
                                        // positions arriving in ascending order.
                                        BookBean remove = books.remove(pos - delNum);
                                        _books.add(remove);
                                        adapter.notifyItemRemoved(pos - delNum);
                                        delNum++;
                                    }
                                    exitEditMode();
                                    // Rebinds all remaining rows so their positions are current
                                    // after the removals.
                                    adapter.notifyItemRangeChanged(0, books.size());

                                    GroupPresenter groupPresenter = presenter;
                                    // The server call takes this group's mark id and the removed
                                    // books' mark ids; the local list has already changed before
                                    // it answers.
                                    long markId = book.getMarkId();
                                    List<Long> markIds = AddressData.getMarkIds(_books);
                                    groupPresenter.applyIoSchedulers(groupPresenter.remoteRepo.deleteBooks(markId, markIds))
                                            .subscribe(new GroupDeleteCallback(groupPresenter));
                                    return true;
                                } else if (postiton == 1) {
                                    //点击【否】
                                    return true;
                                }
                                return false;
                            });
                        }
                        if (!deleteOptionsDialog.isAdded()) {
                            deleteOptionsDialog.show(getChildFragmentManager(), "delete_dialog");
                        }

                    }
                    break;
            }
            return false;
        });
        // Opens a rename-mode dialog (mode 1); any previous dialog's listeners are cleared first
        // so a stale dialog cannot rename.
        mTvChangeGroupName.setOnClickListener(v -> {
            if (renameDialog != null) {
                renameDialog.clearListeners();
                renameDialog = null;
            }
            renameDialog = new NewGroupDialog(1);
            renameDialog.show(getChildFragmentManager(), "rename_dialog");
            renameDialog.setOnRenameListener(newName -> {
                // The title, bookName and the book are all updated at once, before the server
                // rename returns.
                bookName = newName;
                setNaviTitle(newName);
                book.setName(newName);
                GroupPresenter groupPresenter = presenter;
                long markId = book.getMarkId();
                groupPresenter.applyIoSchedulers(groupPresenter.remoteRepo.renameGroup(markId, newName))
                        .subscribe(new GroupFetchCallback(groupPresenter));
            });
            renameDialog.setOnNameListener(new GroupNameValidator(this));
        });

        //解散分组：发送BreakGroupEvent，退出编辑状态后关闭页面
        mTvBreakGroup.setOnClickListener(v -> {
            // Hands every book in the group and the group id to whoever handles BreakGroupEvent.
            // pop is posted so it runs after exitEditMode and this click have finished.
            BreakGroupEvent event = new BreakGroupEvent();
            event.setDeleteBooks(books);
            event.setGroupId(book.getMarkId());
            EventBus.getDefault().post(event);
            exitEditMode();
            handler.post(this::pop);
        });
        mBookshelfSrl.setOnRefreshLoadMoreListener(new ShowBookAutoTurnListener(this));

        //订阅事件源
        EventBus.getDefault().register(this);
    }

    /**
     * Resets the flags, the views and every book's checked state, but does not notify the adapter;
     * callers redraw afterwards.
     */
    public final void exitEditMode() {
        editMode = false;
        editButton.setText(getString(StringRes.bookshelf_edit));
        mNavigation.setVisibility(View.GONE);
        mLlTopMenu.setVisibility(View.GONE);
        bookBinder.checkMode = false;
        mBookshelfSrl.setEnableLoadMore(true);
        mBookshelfSrl.setEnableRefresh(true);
        for (BookBean book : books) {
            book.setChecked(false);
        }
    }

    @Subscribe
    public void finishDownload(FinishDownloadEvent event) {
        cancelPendingDismiss();
        ArrayList<Tombstone> temp = event.getSavedTombstoneList();
        if (temp != null) {
            savedTombstones.clear();
            savedTombstones.addAll(temp);
        }
        // Re-marks books against the updated saved list before the full redraw.
        markSavedBooks();
        adapter.notifyDataSetChanged();
    }


    public void updateBooks(List<BookBean> _books) {
        if (books == null) {
            books = new ArrayList<>();
        }
        // Clears and refills the adapter's own list; a null or empty input leaves the grid empty.
        books.clear();
        if (CollectionUtils.isNotEmpty(_books)) {
            books.addAll(_books);
            markSavedBooks();
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Exposes the presenter typed as Refreshable.
     */
    public static Refreshable getPresenter(ShowBookFragment fragment) {
        return fragment.presenter;
    }

    @Override
    public String getTitle() {
        return bookName;
    }


    /**
     * Does nothing once the fragment is detached. Otherwise it ends any running refresh and
     * load-more at once, with both reported as not successful.
     */
    public Runnable refreshRunnable = () -> {
        if (!isAdded()) {
            return;
        }
        mBookshelfSrl.finishRefresh(0, false, Boolean.valueOf(false));
        mBookshelfSrl.finishLoadMore(0, false, false);
    };

    /**
     * Sets inDb for each book whose mark id equals a saved tombstone id, checking each book
     * against every tombstone. It only ever sets the flag to true. For example, saved ids 5 and 9
     * mark only the books with mark ids 5 and 9.
     */
    public final void markSavedBooks() {
        for (BookBean book : books) {
            for (Tombstone tombstone : savedTombstones) {
                if (tombstone.getId() == book.getMarkId()) {
                    book.setInDb(true);
                }
            }
        }
    }

    /**
     * Rebuilt on every call so the listeners belong to the current dialog. A name already in
     * groups is refused with a toast. An accepted name also dismisses the group dialog, which the
     * new-group row had left open.
     */
    public final void showNewGroupDialog() {
        // 显示新建分组dialog
        if (newGroupDialog != null) {
            newGroupDialog.clearListeners();
            newGroupDialog = null;
        }
        newGroupDialog = new NewGroupDialog(0);
        newGroupDialog.show(getChildFragmentManager(), "NewGroupDialog");
        newGroupDialog.setOnNameListener(new NewGroupDialog.OnGroupNameListener() {
            @Override
            public boolean validate(String groupName) {
                //1、通过groupName判断组名字是否已经存在
                if (AddressData.isGroupNameExist(groupName, groups)) {//如果存在，就使用Toast提示：我的分组中已存在该分组名称
                    showShortToast(getString(StringRes.bookshelf_is_exist_group));
                    return false;
                }
                groupDialog.dismiss();
                return true;
            }

            @Override
            public void cancel() {
            }
        });

        newGroupDialog.setOnGroupListener(ShowBookFragment.this);
    }


    @Override
    public void onGroupSelected(BookGroupBean bean, boolean isMore, RecyclerView.ViewHolder holder) {
        // Leaving edit mode clears the checked flags but not selectedPositions, which are used
        // below.
        exitEditMode();
        if (selectedPositions.size() == 0) {
            return;
        }

        //把选中的BookBean放到ArrayList中
        ArrayList<BookBean> _books = AddressData.getBooksAt(selectedPositions, books);

        AddressData.removeBooksAt(selectedPositions, books, adapter);

        adapter.notifyItemRangeChanged(0, books.size());

        ZipBookEvent zip = new ZipBookEvent();
        zip.setZipBooks(_books);
        zip.setBookGroupBean(bean);
        EventBus.getDefault().post(zip);
        // When the group becomes empty, the edit button is disabled and the page closes after 500
        // ms, unless the fragment is detached by then.
        if (CollectionUtils.isEmpty(books)) {
            editButton.setEnabled(false);
            Runnable exRun = () -> {
                if (!isAdded()) {
                    return;
                }
                pop();
            };
            handler.postDelayed(exRun, 500);
        }
    }

    @Override
    public void attachPresenter(GroupPresenter presenter) {
        presenter.attach(ShowBookFragment.this);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.bookshelf_fragment_show_book;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loading starts only when the fragment is first shown, using the group's mark id.
        presenter.loadBooks(book.getMarkId());
    }

    @Override
    public void onBookListLoaded(int code, List<BookBean> books) {
        // Any nonzero code is ignored and leaves the list and the refresh indicator as they were.
        if (code != 0) {
            return;
        }
        updateBooks(books);
        mBookshelfSrl.finishRefresh();
    }

    @Override
    public boolean onBackPressed() {
        // In edit mode, back only leaves edit mode and consumes the event.
        if (editMode) {
            exitEditMode();
            adapter.notifyDataSetChanged();
            return true;
        } else {
            super.onBackPressed();
        }
        return false;
    }

    @Override
    public void onGroupCleared(int code) {
        if (code != 0) {
            return;
        }
        // Posts the current books with RemoveInGroupEvent and closes the page when none are left.
        RemoveInGroupEvent event = new RemoveInGroupEvent();
        event.setDeleteBooks(books);
        EventBus.getDefault().post(event);
        if (CollectionUtils.isEmpty(books)) {
            pop();
        }
    }

    @Override
    public void onBooksRemoved(int code) {
        if (code != 0) {
            return;
        }
        showShortToast(getString(StringRes.bookshelf_change_success));
        exitEditMode();
        adapter.notifyDataSetChanged();
        RenameEvent event = new RenameEvent();
        EventBus.getDefault().post(event);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters here, matching the register call in initView, so no events arrive once the
        // view is gone.
        EventBus.getDefault().unregister(this);
    }
}

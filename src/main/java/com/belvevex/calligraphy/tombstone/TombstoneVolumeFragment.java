/*
 * Shows one tombstone as a horizontal pager of image slices, with a thumbnail strip, a navigation
 * bar, a bottom action bar, and paged loading from the local stele database or from the
 * presenter's remote source. initView reads the arguments and wires every view, adapter, animator
 * and listener. onLazyInitView then starts the first load, and results come back through
 * showSlices or showSliceResult, which fill the one slices list handed to both adapters. When the
 * source tag is "BookshelfFragment", a SteleRecord is built, kept in step with the stored records,
 * optionally used to jump to a saved slice and word once a latch is released, and saved in
 * onDestroyView.
 */
package com.belvevex.calligraphy.tombstone;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.schedulers.Schedulers;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.tombstone.adapter.TombstonePageAdapter;
import com.belvevex.calligraphy.tombstone.bean.Tombstone;
import com.belvevex.calligraphy.tombstone.bean.TombstoneSlice;
import com.belvevex.calligraphy.tombstone.binder.TombstoneMenuBinder;
import com.belvevex.calligraphy.tombstone.db.AbstractBookDatabase;
import com.belvevex.calligraphy.tombstone.db.AbstractSteleDataBase;
import com.belvevex.calligraphy.tombstone.dialog.InputBottomSheetDialogFragment;
import com.belvevex.calligraphy.tombstone.presenter.TombstoneVolumePresenter;
import com.belvevex.calligraphy.widget.view.RecyclerHorizontalLine;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

import common.util.CollectionUtils;

import app.share.ShareDialog;
import app.util.DeviceUtils;
import app.util.StatusBarUtil;
import app.util.AddressData;
import app.util.LogUtils;
import app.util.ValueHolder;
import app.tombstone.ShareImageTarget;
import app.tombstone.VolumeDetailActions;
import app.tombstone.ColorRes2;
import app.tombstone.VolumePageChangeListener;
import app.tombstone.DimenRes2;
import app.tombstone.VolumeAnimatorListener;
import app.tombstone.DrawableIds;
import app.tombstone.VolumeFragmentAnimListener;
import app.tombstone.ViewIds;
import app.tombstone.LayoutRes2;
import app.tombstone.StringRes;
import app.stele.mvp.SliceListView;
import app.stele.cache.SliceDaoImpl;
import app.stele.cache.SteleRecordDaoImpl;
import app.stele.cache.entity.SliceRecord;
import app.stele.cache.entity.SliceWordRecord;
import app.stele.cache.entity.SteleRecord;
import app.stele.presenter.CollectSteleSubscriber;
import app.stele.presenter.UncollectSteleSubscriber;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.reactivestreams.Subscriber;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * As a SliceListView, the fragment receives its slice pages and its star and unstar results from
 * TombstoneVolumePresenter through the overridden show methods below.
 */
@Route(path = "/tombstone/volume")
public class TombstoneVolumeFragment extends BaseMvpFragment<TombstoneVolumePresenter> implements SliceListView {

    /**
     * These view fields are assigned by TombstoneVolumeFragment_ViewBinding and set back to null
     * when it unbinds.
     */
    public RecyclerView mTombstonePreviewRv;
    public TombstonePageAdapter pageAdapter;
    public MultiTypeAdapter previewAdapter;
    public InputBottomSheetDialogFragment searchSheet;
    public LinearLayout mActionContainerLl;
    public ImageView mActionMenu;
    public ImageView mActionSingle;
    public ImageView mActionSearch;
    public ImageView mPagerCoverIv;
    public ViewPager mTombstoneDetailVp;

    /**
     * Zero-based index of the last requested remote page. Load-more raises it before the request
     * and a failed load lowers it again. Any value below 1 makes showSlices replace slices instead
     * of appending to them.
     */
    public int pageIndex;
    /**
     * Pager position, starting from "arg_volume_index". It picks the slice to share, the preview
     * scroll target and the start of the single-word screen, and it is saved as the record's
     * sliceCount.
     */
    public int currentIndex;
    public ArrayList<TombstoneSlice> slices;
    public ShareDialog shareDialog;
    public Tombstone tombstone;
    public SmartRefreshHorizontal mTombstoneSliceSrh;
    public AbstractSteleDataBase steleDatabase;
    public AbstractBookDatabase bookDatabase;

    /**
     * Set from each response. When pageIndex equals totalPages - 1, load-more finishes with no
     * more data.
     */
    public int totalPages;
    /**
     * Only created for the "BookshelfFragment" source. A status of 0 means it is not stored yet,
     * and a wordCount of -1 means there is no saved word position.
     */
    public SteleRecord readingRecord;
    public String sourceTag;

    /**
     * 1 shows the thumbnail strip and 0 hides it. No other value is ever set.
     */
    public int previewMode = 0;
    /**
     * Total words across all loaded slices. While it is 0 or less, the single-word and search
     * actions only show a toast.
     */
    public int wordCount;
    public ValueAnimator hideBarsAnimator;
    public ValueAnimator showBarsAnimator;
    public boolean immersiveMode;
    public boolean hasTargetPage;
    public CountDownLatch targetPageLatch;
    public ViewPager.SimpleOnPageChangeListener pageChangeListener;

    /**
     * Number of slices asked for per local or remote request.
     */
    public int pageSize = 11;
    /**
     * Posted after each load-more request and removed by a successful showSlices. If it runs, it
     * ends the refresh and the load-more as unsuccessful.
     */
    public Runnable loadTimeoutTask;
    public int loadTimeoutMs = 5000;
    /**
     * Device brand check whose result is passed to the search sheet when it is created.
     */
    public final boolean isSpecialRom =
            "SMARTISAN".equalsIgnoreCase(DeviceUtils.getBrand())
                    || "VIVO".equalsIgnoreCase(DeviceUtils.getBrand());

    /**
     * Load-more footer whose finish duration is set to 200.
     */
    public static class SliceLoadMoreFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {
        public SliceLoadMoreFooter(Context context) {
            super(context);
            mFinishDuration = 200;
        }
    }

    /**
     * Divider for the thumbnail strip. Each item gets the divider width as space on its left, top
     * and bottom and none on its right, and nothing is drawn over the list.
     */
    public static class PreviewItemDecoration extends RecyclerHorizontalLine {
        public PreviewItemDecoration(Context context) {
            super(context);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int width = getDividerWidth();
            outRect.set(width, width, 0, width);
        }

        @Override
        public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {}
    }

    /**
     * Set by openSingleWordView. If it is still false in onDestroyView, the record's wordCount is
     * reset to -1 so no word position is saved.
     */
    public boolean singleViewOpened = false;
    /**
     * Adds a fake status bar into the root view and anchors naviBar below the view with id
     * common_fake_status_bar_view, the id initView later looks up for the bar animators. The cast
     * requires naviBar to sit in a RelativeLayout. Turning off clipping lets children draw outside
     * the root's bounds and padding.
     */
    @Override
    public void addStatusBarPadding() {
        final int color = getResources().getColor(ColorRes2.window_background);
        final View statusBar = StatusBarUtil.createFakeStatusBar(_mActivity, color);

        final ViewGroup decorView = (ViewGroup) getRootView();
        decorView.setClipToPadding(false);
        decorView.setClipChildren(false);
        decorView.addView(statusBar);

        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) naviBar.getLayoutParams();
        params.addRule(RelativeLayout.BELOW, ViewIds.common_fake_status_bar_view);
        naviBar.setLayoutParams(params);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.tombstone_fragment_volume;
    }

    @Override
    public String getTitle() {
        return getString(StringRes.tombstone_app_tombstone);
    }

    @Override
    public void bindPresenter(TombstoneVolumePresenter presenter) {
        presenter.attach(this);
    }

    /**
     * Becomes true on the first record emitted by the stele record stream, so only that one record
     * gets the status 1 or 2 marking below.
     */
    public final AtomicBoolean firstQueryDone = new AtomicBoolean(false);

    /**
     * Requires arguments and throws IllegalArgumentException without them. Listeners here read
     * fields such as slices, pageIndex and loadTimeoutTask when they fire, not when they are
     * created.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        final Bundle params = getArguments();
        if (params == null) {
            throw new IllegalArgumentException("must provide a tombstone data");
        }
        tombstone = params.getParcelable("arg_volume_data");
        currentIndex = params.getInt("arg_volume_index", 0);
        sourceTag = params.getString("arg_volume_from");
        hasTargetPage = params.getBoolean("arg_volume_reason", false);
        long id = params.getLong("arg_volume_stele_id", -1);
        String name = params.getString("arg_volume_stele_name");
        boolean isStared = params.getBoolean("arg_volume_stele_stared");

        // With no parcelable tombstone, one is built from the separate id (default -1), name and
        // star arguments.
        if (tombstone == null) {
            tombstone = new Tombstone();
            tombstone.setId(id);
            tombstone.setName(name);
            tombstone.setStar(isStared);
        }

        name = tombstone.getName();
        // Falls back to "arg_volume_title" when the tombstone has no name.
        setNaviTitle(TextUtils.isEmpty(name) ? params.getString("arg_volume_title") : name);
        steleDatabase = AbstractSteleDataBase.getInstance(_mActivity);

        // Looks up stored slices for this id on the io scheduler and marks the tombstone as in the
        // database when any exist. onLazyInitView reads that flag to pick a local or a remote
        // load.
        CollectionUtils.runOn(() -> ((SliceDaoImpl) steleDatabase.steleDao()).getSlicesBySteleId(tombstone.getId()),
                Schedulers.io(),
                sliceList -> tombstone.setInDb(CollectionUtils.isNotEmpty(sliceList)));

        if (slices == null) {
            slices = new ArrayList<>();
        }

        naviBar.setOnClickListener(v -> { /* touch guard. */ });
        // Shares the image of the current slice, loaded with Glide into a ShareImageTarget named
        // with the current time. The dialog is created on first use and shown only if it is not
        // already showing.
        naviBar.getRightIcon().setOnClickListener(v -> {
            if (shareDialog == null) {
                shareDialog = new ShareDialog(v.getContext());
            }
            final String name0 = "shareImage" + System.currentTimeMillis();
            final ShareImageTarget target = new ShareImageTarget(this, name0);
            // Nothing is shared until currentIndex is a valid index into slices.
            if (currentIndex >= slices.size()) {
                return;
            }
            Glide.with(v)
                    .load(slices.get(currentIndex).getImgUrl())
                    .into(target);
            if (!shareDialog.isShowing()) {
                shareDialog.show();
            }
        });
        View middleView = naviBar.getMiddleView();
        final TextView bookStatusTv = middleView.findViewById(ViewIds.tv_bookshelf_status);
        final ImageView bookStatusIcon = middleView.findViewById(ViewIds.iv_bookshelf_status);

        // Flips the star flag and the label at once, before the collect or uncollect request
        // answers. The subscribers report back through showCollectResult or showUncollectResult.
        final View.OnClickListener bookStatusListener = v -> {
            boolean isStar = tombstone.isStar();
            if (isStar) {
                presenter.applyIoSchedulers(presenter.new TombstoneRemoteSource().uncollectStele(tombstone))
                        .subscribe(new UncollectSteleSubscriber(presenter));
            } else {
                presenter.applyIoSchedulers(presenter.new TombstoneRemoteSource().collectStele(tombstone))
                        .subscribe(new CollectSteleSubscriber(presenter));
            }
            tombstone.setStar(!isStar);
            updateStarState(!isStar);
        };
        bookStatusTv.setOnClickListener(bookStatusListener);
        bookStatusIcon.setOnClickListener(bookStatusListener);

        updateStarState(tombstone.isStar());
        mActionContainerLl.setOnClickListener(v -> { /* touch guard. */ });
        // Toggles the thumbnail strip between modes 1 and 0.
        mActionMenu.setOnClickListener(v -> {
            previewMode = previewMode == 1 ? 0 : 1;
            updatePreviewVisibility();
        });
        // Opens the single-word screen at word 0, not immersive, once there is at least one word.
        mActionSingle.setOnClickListener(v -> {
            hidePreview();
            if (wordCount <= 0) {
                showShortToast(getString(StringRes.tombstone_word_empty_action_tips));
                return;
            }
            openSingleWordView(0, false);
        });

        mActionSearch.setOnClickListener(v -> {
            hidePreview();
            if (wordCount <= 0) {
                showShortToast(getString(StringRes.tombstone_word_empty_action_tips));
                return;
            }
            // The sheet is created once and is given the current tombstone on every tap. The
            // isAdded check keeps a second tap from adding it twice.
            if (searchSheet == null) {
                searchSheet = InputBottomSheetDialogFragment.newInstance(tombstone, isSpecialRom);
            }
            searchSheet.setTombstone(tombstone);
            if (!searchSheet.isAdded()) {
                searchSheet.show(getChildFragmentManager(), "btm_search");
            }
        });

        previewAdapter = new MultiTypeAdapter();
        final TombstoneMenuBinder binder = new TombstoneMenuBinder();
        // Tapping a thumbnail jumps the pager to that position without animation, then closes the
        // strip.
        binder.onItemClickListener = (position, itemView, index) -> {
            _mActivity.runOnUiThread(() -> mTombstoneDetailVp.setCurrentItem(position, false));
            hidePreview();
        };
        previewAdapter.register(TombstoneSlice.class, binder);
        // The divider is set to vertical orientation while the strip's layout manager scrolls
        // horizontally, so the item offsets come from the overridden getItemOffsets.
        final int space = getResources().getDimensionPixelSize(DimenRes2.tombstone_menu_preview_space);
        RecyclerHorizontalLine divider = new PreviewItemDecoration(_mActivity);
        divider.setOrientation(LinearLayoutManager.VERTICAL);
        divider.setDividerWidth(space);
        mTombstonePreviewRv.addItemDecoration(divider);
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTombstonePreviewRv.setLayoutManager(layoutManager);

        previewAdapter.setItems(slices);
        mTombstonePreviewRv.setAdapter(previewAdapter);

        // The pager shares slices with the strip. An offscreen limit of 2 keeps up to two pages
        // alive on each side of the current one.
        pageAdapter = new TombstonePageAdapter(getChildFragmentManager());
        pageAdapter.setSlices(slices);
        pageAdapter.setDetailListener(new VolumeDetailActions(this));
        mTombstoneDetailVp.setAdapter(pageAdapter);
        mTombstoneDetailVp.setCurrentItem(currentIndex);
        mTombstoneDetailVp.setOffscreenPageLimit(2);
        pageChangeListener = new VolumePageChangeListener(this);
        mTombstoneDetailVp.addOnPageChangeListener(pageChangeListener);

        // Bars move by the navigation bar height plus the status bar height. For example, with 150
        // px and 75 px, hiding animates from 0 to -225: the navigation bar and fake status bar
        // move up 225 px while the action bar, given the negated value, moves down 225 px. Showing
        // runs the reverse.
        final int statusBarHeight = StatusBarUtil.getStatusBarHeight();
        final int naviBarY = getResources().getDimensionPixelSize(DimenRes2.app_navi_bar_height) + statusBarHeight;
        final View fakeStatusBar = getRootView().findViewById(ViewIds.common_fake_status_bar_view);
        hideBarsAnimator = ValueAnimator.ofFloat(0, -naviBarY);
        hideBarsAnimator.setDuration(200);
        hideBarsAnimator.addUpdateListener(animation -> {
            // Skips frames that arrive after the fragment is detached, when its views may be gone.
            if (!isAdded() || getContext() == null) {
                return;
            }
            naviBar.setTranslationY((float) animation.getAnimatedValue());
            fakeStatusBar.setTranslationY((float) animation.getAnimatedValue());
            mActionContainerLl.setTranslationY((float) animation.getAnimatedValue() * -1);
        });
        hideBarsAnimator.addListener(new VolumeAnimatorListener(this));

        showBarsAnimator = ValueAnimator.ofFloat(-naviBarY, 0);
        showBarsAnimator.setDuration(200);
        showBarsAnimator.addUpdateListener(animation -> {
            if (!isAdded() || getContext() == null) {
                return;
            }
            naviBar.setTranslationY((float) animation.getAnimatedValue());
            fakeStatusBar.setTranslationY((float) animation.getAnimatedValue());
            mActionContainerLl.setTranslationY((float) animation.getAnimatedValue() * -1);
        });
        showBarsAnimator.addListener(new VolumeFragmentAnimListener(this));
        // Only load-more is enabled, so pull-to-refresh cannot restart paging.
        mTombstoneSliceSrh.setEnableRefresh(false);
        mTombstoneSliceSrh.setEnableOverScrollBounce(false);
        mTombstoneSliceSrh.setRefreshFooter(new SliceLoadMoreFooter(requireContext()));
        // Requests the next page, raising pageIndex first, then arms the 5000 ms timeout.
        // loadTimeoutTask is assigned just below, before any load-more can fire.
        mTombstoneSliceSrh.setOnLoadMoreListener(refreshLayout -> {
            presenter.loadRemotePage(tombstone.getId(), ++pageIndex, pageSize);
            handler.postDelayed(loadTimeoutTask, loadTimeoutMs);
        });
        loadTimeoutTask = () -> {
            mTombstoneSliceSrh.finishRefresh(0, false, Boolean.FALSE);
            mTombstoneSliceSrh.finishLoadMore(0, false, false);
        };

        if ("BookshelfFragment".equals(sourceTag)) {
            // opened from the bookshelf, make a record in local database.
            final long now = System.currentTimeMillis();
            bookDatabase = AbstractBookDatabase.getInstance(_mActivity);
            readingRecord = new SteleRecord();
            // Status 0 tells onDestroyView to insert this record rather than update it. sliceCount
            // starts at the opening index.
            readingRecord.status = 0;
            readingRecord.wordCount = -1;
            readingRecord.sliceCount = currentIndex;
            readingRecord.createdTime = now;

            readingRecord.setId(tombstone.getId());
            readingRecord.setDynastyId(tombstone.getDynastyId());
            readingRecord.setAuthor(tombstone.getAuthor());
            readingRecord.setName(tombstone.getName());
            readingRecord.setDynastyName(tombstone.getDynastyName());
            readingRecord.setImgUrl(tombstone.getImgUrl());

            // Flattens each emitted list of stored records. The very first record emitted gets
            // status 2 if it is this tombstone and 1 otherwise. Whenever this tombstone's record
            // appears, its status and wordCount are copied into readingRecord, so a stored record
            // switches onDestroyView to an update and supplies the saved word index.
            this.addDisposable(((SteleRecordDaoImpl) bookDatabase.steleRecordDao())
                    .observeAllSteles()
                    .flatMap((Function<List<SteleRecord>, Flowable<SteleRecord>>) Flowable::fromIterable)
                    .subscribe(re -> {
                        if (! firstQueryDone.get()) {
                            firstQueryDone.set(true);
                            if (re.getId() == tombstone.getId()) {
                                re.status = 2;
                            } else {
                                re.status = 1;
                            }
                        }
                        if (re.getId() == tombstone.getId()) {
                            readingRecord.status = re.status;
                            readingRecord.wordCount = re.wordCount;
                        }
                        final StringBuilder sb = new StringBuilder("latest:");
                        sb.append(readingRecord.toString());
                    }, e -> LogUtils.error("query stele failed:", e)));

            // hasTargetPage comes from "arg_volume_reason". The latch is released by showSlices
            // once slices arrive or the load fails, or when the view is destroyed, so the jump
            // below waits for data.
            if (hasTargetPage) {
                targetPageLatch = new CountDownLatch(1);
                // The wait runs on the computation scheduler, so the UI thread is not blocked
                // while slices load.
                CollectionUtils.runOn(() -> {
                    try {
                        targetPageLatch.await();
                    } catch (InterruptedException e) {
                        LogUtils.warn("await to set the target page failed");
                    }
                    return true;
                }, Schedulers.computation(), ready -> {
                    // Released by onDestroyView too: with the view gone there is nothing to jump.
                    if (getView() == null) {
                        return;
                    }
                    final int readingSliceIndex = currentIndex;
                    // The page listener is detached around this programmatic move so it does not
                    // react to it, then attached again.
                    mTombstoneDetailVp.removeOnPageChangeListener(pageChangeListener);
                    mTombstoneDetailVp.setCurrentItem(readingSliceIndex, true);
                    mTombstoneDetailVp.addOnPageChangeListener(pageChangeListener);

                    // Maps the saved word index to a word position by summing word counts slice by
                    // slice. With slices of 3, 4 and 5 words and a target of 5: after the first
                    // slice the total is 3, and the second slice reaches 7, which is more than 5,
                    // so the index is 5 - 3 = 2. A target of 7 equals the running total, giving 0.
                    // A target past all loaded words leaves -1, and no screen is opened.
                    final int targetWordIndex = readingRecord.wordCount;
                    int readingWordIndex = -1;
                    if (targetWordIndex >= 0) {
                        int totalWordCount = 0;
                        for (TombstoneSlice slice : slices) {
                            // Like getWordCount, a null word list counts as 0.
                            final int count = slice.getWordList() == null ? 0 : slice.getWordList().size();
                            final int newCount = totalWordCount + count;
                            if (newCount < targetWordIndex) {
                                totalWordCount = newCount;
                            } else if (newCount == targetWordIndex) {
                                readingWordIndex = 0;
                                break;
                            } else {
                                readingWordIndex = targetWordIndex - totalWordCount;
                                break;
                            }
                        }
                    }
                    if (readingWordIndex >= 0) {
                        openSingleWordView(readingWordIndex, false);
                    }
                });
            }
        }

        // Lets the layout extend under the status bar and keeps it stable while the bars are
        // hidden and shown.
        rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Window flags are changed only while the fragment is attached. The bar animation, the
     * swipe-gesture toggle and immersiveMode are updated in every case. Immersive mode hides the
     * bars and turns off swipe gestures.
     */
    public void setImmersive(boolean immersive) {
        if (isAdded() && getContext() != null) {
            final Window window = _mActivity.getWindow();
            WindowManager.LayoutParams attrs = window.getAttributes();
            int flagFullScreen = WindowManager.LayoutParams.FLAG_FULLSCREEN;
            if (immersive) {
                attrs.flags |= flagFullScreen;
                window.setAttributes(attrs);
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            } else {
                attrs.flags &=(~ flagFullScreen);
                window.setAttributes(attrs);
                window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
        }
        (immersive ? hideBarsAnimator : showBarsAnimator).start();
        setSwipeGestureEnabled(!immersive);
        immersiveMode = immersive;
    }

    /**
     * Sums word list sizes over every loaded slice, counting a null list as 0.
     */
    private int getWordCount() {
        int wordCount = 0;
        for (TombstoneSlice slice : slices) {
            List<SliceWordRecord> words = slice.getWordList();
            wordCount += words == null ? 0 : words.size();
        }
        return wordCount;
    }

    /**
     * Shows a loading state with 10000, then loads from the database when the tombstone was found
     * there. Otherwise it requests remote page pageIndex, which is still 0 at this point.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        showLoading(getString(StringRes.tombstone_requesting), 10000);

        if (tombstone.isInDb()) {
            presenter.loadLocalPage(tombstone.getId(), pageSize, steleDatabase);
        } else {
            presenter.loadRemotePage(tombstone.getId(), pageIndex, pageSize);
        }
    }

    @Override
    public void showSliceResult(PageResult2<SliceRecord> response2) {
        pageAdapter.setPreview(true);
        showSlices(0, response2);
        mTombstoneSliceSrh.setNoMoreData(true);
        previewAdapter.notifyDataSetChanged();
    }

    /**
     * on response result of refresh and loading, update slices.
     */
    @Override
    public void showSlices(int errCode, PageResult2<? extends TombstoneSlice> response2) {
        // On failure, pageIndex steps back so the next load-more asks for the same page again, and
        // the latch is released so the waiting jump can go ahead.
        cancelPendingDismiss();
        if (errCode != 0) {
            if (pageIndex > 0) {
                // loading failed, change the page index.
                pageIndex--;
            }
            if (targetPageLatch != null) {
                targetPageLatch.countDown();
            }
            return;
        }
        mPagerCoverIv.setVisibility(View.GONE);
        totalPages = response2.getTotalPages();
        final int count = slices.size();
        // A first page replaces the list. A later page is appended, and wordCount is recounted
        // over everything.
        if (pageIndex < 1) {
            wordCount = 0;
            // first page of slices will be added.
            slices.clear();
        }
        slices.addAll(response2.getData());
        pageAdapter.setSlices(slices);
        wordCount = getWordCount();

        totalPages = response2.getTotalPages();
        handler.removeCallbacks(loadTimeoutTask);
        // Ends the footer or header state. With 3 total pages, pageIndex 2 finishes load-more with
        // no more data, pageIndex 1 finishes it with more to come, and pageIndex 0 finishes the
        // refresh. With 1 total page, pageIndex 0 equals 1 - 1, so the first branch runs.
        if (pageIndex == totalPages - 1) {
            mTombstoneSliceSrh.finishLoadMore(0, true, true);
        } else if (pageIndex > 0) {
            mTombstoneSliceSrh.finishLoadMore(0, true, false);
        } else {
            mTombstoneSliceSrh.finishRefresh(true);
        }
        refreshOrAdvance(response2.getData());
        if (targetPageLatch != null) {
            targetPageLatch.countDown();
        }
    }

    /**
     * After a later non-empty page, the pager moves one item forward once 216 ms have passed.
     * Otherwise the pager adapter is notified and the pager is set back to currentIndex with the
     * page listener detached.
     */
    public final void refreshOrAdvance(List data) {
        if (pageIndex > 0 && CollectionUtils.isNotEmpty(data)) {
            handler.postDelayed(() -> {
                mTombstoneDetailVp.setCurrentItem(++currentIndex, false);
            }, 216);
        } else {
            pageAdapter.notifyDataSetChanged();
            mTombstoneDetailVp.removeOnPageChangeListener(pageChangeListener);
            mTombstoneDetailVp.setCurrentItem(currentIndex, false);
            mTombstoneDetailVp.addOnPageChangeListener(pageChangeListener);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        if (requestCode == 256 && data != null) {
            currentIndex = data.getInt("cur_word_position", currentIndex);
            boolean immersive = data.getBoolean("saved_immersive_mode", false);
            if (immersive) {
                setImmersive(true);
            }
            int targetIndex = currentIndex;
            mTombstoneDetailVp.removeOnPageChangeListener(pageChangeListener);
            mTombstoneDetailVp.setCurrentItem(targetIndex, false);
            mTombstoneDetailVp.addOnPageChangeListener(pageChangeListener);
        }
    }

    /**
     * Does nothing when the strip is already hidden.
     */
    public final void hidePreview() {
        if (previewMode != 0) {
            previewMode = 0;
            updatePreviewVisibility();
        }
    }

    /**
     * When the strip opens, it scrolls to the slice being shown.
     */
    public final void updatePreviewVisibility() {
        mTombstonePreviewRv.setVisibility(previewMode == 1 ? View.VISIBLE : View.GONE);
        if (previewMode == 1) {
            mTombstonePreviewRv.scrollToPosition(currentIndex);
        }
    }

    /**
     * On success, shows the un-star toast and posts the tombstone wrapped in a ValueHolder.
     */
    @Override
    public void showUncollectResult(boolean success) {
        if (success) {
            showShortToast(AddressData.format(getString(StringRes.tombstone_search_unstar_book),
                    new Object[]{tombstone.getName()}));
            ValueHolder<Tombstone> holder = new ValueHolder<>(tombstone);
            EventBus.getDefault().post(holder);
        }
    }

    /**
     * On success, shows the star toast and posts the tombstone wrapped in a ValueHolder.
     */
    @Override
    public void showCollectResult(boolean success) {
        if (success) {
            showShortToast(AddressData.format(getString(StringRes.tombstone_search_star_book),
                    new Object[]{tombstone.getName()}));
            ValueHolder<Tombstone> holder = new ValueHolder<>(tombstone);
            EventBus.getDefault().post(holder);
        }
    }

    /**
     * Back first closes the strip, then leaves immersive mode, consuming the press in each case.
     * Only when neither applies is it passed on, and false is returned.
     */
    @Override
    public boolean onBackPressed() {
        if (previewMode != 0) {
            hidePreview();
            return true;
        } else if (immersiveMode) {
            setImmersive(false);
            return true;
        }
        super.onBackPressed();
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (targetPageLatch != null) {
            targetPageLatch.countDown();
        }
        if ("BookshelfFragment".equals(sourceTag)) {
            // opened from the bookshelf.
            final long now = System.currentTimeMillis();
            readingRecord.updatedTime = now;
            readingRecord.sliceCount = currentIndex;
            if (!singleViewOpened) {
                readingRecord.wordCount = -1;
            }
            CollectionUtils.execute(() -> {
                if (readingRecord.status == 0) {
                    readingRecord.status = 1;
                    ((SteleRecordDaoImpl) bookDatabase.steleRecordDao()).insertSteleRecord(readingRecord);
                    return 0;
                } else {
                    return ((SteleRecordDaoImpl) bookDatabase.steleRecordDao()).updateSteleRecord(readingRecord);
                }
            }, result1 -> {
                final StringBuilder sb = new StringBuilder();
                sb.append("persist column:").append(result1);
            }, e -> LogUtils.error("update failed:", e));
        }
    }

    /**
     * set activated stele item status.
     *
     * @param star whether stele is star now?
     */
    public final void updateStarState(boolean star) {
        View middleView = naviBar.getMiddleView();
        final TextView bookStatusTv = middleView.findViewById(ViewIds.tv_bookshelf_status);
        final ImageView bookStatusIcon = middleView.findViewById(ViewIds.iv_bookshelf_status);
        bookStatusIcon.setImageResource(
                star ? DrawableIds.ok : DrawableIds.plus);
        // The label names the action a tap will take: "star" when not starred, "unstar" when
        // starred. The icon shows the current state.
        final int resId = !star
                ? StringRes.tombstone_stele_star : StringRes.tombstone_stele_unstar;
        bookStatusTv.setText(getString(resId));
    }

    /**
     * Passes the tombstone, the loaded slices, the current index and the paging state so the word
     * screen can continue from here. The immersive flag goes into its arguments, which newInstance
     * is relied on to have set.
     */
    public final void openSingleWordView(int wordIndex, boolean immersive) {
        singleViewOpened = true;
        WordsSingleFragment fragment = WordsSingleFragment.newInstance(tombstone, slices, currentIndex);
        fragment.updateArguments(pageIndex, totalPages, wordIndex, sourceTag);
        fragment.getArguments().putBoolean("saved_immersive_mode", immersive);
        startFragmentForResult(fragment, 256);
    }

    /**
     * Without a source tag, no reading record is created or saved.
     */
    public static TombstoneVolumeFragment newInstance(Tombstone tombstone, int position) {
        Bundle bundle = new Bundle();
        TombstoneVolumeFragment fragment = new TombstoneVolumeFragment();
        bundle.putParcelable("arg_volume_data", tombstone);
        bundle.putInt("arg_volume_index", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * existInBookshelf is stored as "arg_volume_reason" and read back as hasTargetPage. The jump
     * only runs when source is "BookshelfFragment".
     */
    public static TombstoneVolumeFragment newInstanceWithSource(
            Tombstone tombstone, int position, String source, boolean existInBookshelf) {
        Bundle bundle = new Bundle();
        TombstoneVolumeFragment fragment = new TombstoneVolumeFragment();
        bundle.putParcelable("arg_volume_data", tombstone);
        bundle.putInt("arg_volume_index", position);
        bundle.putString("arg_volume_from", source);
        bundle.putBoolean("arg_volume_reason", existInBookshelf);
        fragment.setArguments(bundle);
        return fragment;
    }
}

/*
 * Shows the latest posts as a paged list in a RecyclerView inside a refresh/load-more layout, with
 * per-row actions for detail, comment, author profile, follow, like and share. loadData and
 * dispatch ask the presenter for a page. The presenter answers through showMovementPage and the
 * show*Movement callbacks, which change items and notify the adapter. page, totalPages and items
 * are shared state: page 1 replaces the list and later pages append to it. refreshTask stops the
 * spinners after a failed load, or five seconds after dispatch if no answer has come.
 * commentPosition remembers the tapped row so values returned by the detail page can be written
 * back.
 */
package com.belvevex.calligraphy.daily;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.daily.bean.MovementDetail;
import com.belvevex.calligraphy.daily.bean.MovementInfo;
import com.belvevex.calligraphy.daily.bean.MovementPreview;
import com.belvevex.calligraphy.daily.binder.FollowBinder;
import com.belvevex.calligraphy.widget.view.RecyclerHorizontalLine;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.util.CollectionUtils;


import app.share.ShareDialog;
import app.calligraphy.search.LatestRefreshListener;
import app.calligraphy.search.LatestShareTarget;
import app.calligraphy.search.LayoutIds;
import app.calligraphy.search.LazyLoadable;
import app.calligraphy.search.ViewIds;
import app.daily.stele.MovementListPresenter.MovementListModel;
import g.k.b.q.view.MovementListView;
import g.k.b.q.listener.ActionListener;
import app.daily.stele.MovementListAddSubscriber;
import app.daily.stele.MovementListPresenter;
import app.daily.stele.MovementListRefreshSubscriber;
import app.daily.stele.MovementListRemoveSubscriber;
import app.calligraphy.module.util.DisableOverScroll;
import app.placeholder.EmptyPlaceholder;
import app.placeholder.PlaceholderManager;
import app.placeholder.PlaceholderWrapper;


import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class DailyLatestFragment extends BaseMvpFragment<MovementListPresenter>
        implements LazyLoadable, MovementListView, ActionListener {

    public SmartRefreshLayout mLatestSrl;
    public RecyclerView mLatestRv;
    public MultiTypeAdapter adapter;
    /**
     * Backing list shared with the adapter through setItems. It is created only when null, so a
     * recreated view keeps the rows already loaded.
     */
    public ArrayList<Object> items;

    public Runnable refreshTask;

    /**
     * One-based number of the page most recently requested. totalPages comes from the last
     * successful result and stays 0 until one arrives.
     */
    public int page = 1;
    public int pageSize = 20;
    public int totalPages;
    /**
     * -1 means no row has been tapped yet, and dispatchFragmentResult ignores results while it is
     * -1.
     */
    public int commentPosition = -1;

    @Override
    public int getLayoutId() {
        return LayoutIds.daily_fragment_latest;
    }

    @Override
    public boolean isContentViewOnly() {
        return true;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        if (items == null) items = new ArrayList<>();

        adapter = new MultiTypeAdapter();
        FollowBinder binder = new FollowBinder();
        binder.clickListener =
                (position, btn, event) -> {
                    // showMovementPage adds only MovementDetail objects to items, so this cast
                    // matches the single binder registered below.
                    final MovementDetail move = (MovementDetail) items.get(position);
                    Object result = null; // 不为空时跳转到该页面
                    switch (event) {
                        case 0:// 日常详情
                            // navigation returns the routed target, which is started after the
                            // switch only if it is a fragment.
                            result = buildRoute("/mine/moment")
                                    .withLong("arguments_moment_id", move.getMovementId())
                                    .navigation();
                            break;
                        case 5:// 评论
                            result = buildRoute("/mine/moment")
                                    .withLong("arguments_moment_id", move.getMovementId())
                                    .withBoolean("arguments_is_commenting", true)
                                    .navigation();
                            break;
                        case 2:// 跳转个人详情
                            result = buildRoute("/mine/other")
                                    .withLong("KEY_USER_ID", move.getUserId())
                                    .navigation();
                            break;
                        case 1:// 关注
                            // Follow toggles on the current state: an unfollow request when
                            // already followed, otherwise a follow request. Both run on the
                            // presenter's IO schedulers, with a subscriber that receives the
                            // presenter and the tapped item.
                            if (move.isFollowed()) {
                                final MovementListModel model = (MovementListModel) presenter.model;
                                final long userId = move.getUserId();
                                presenter.applyIoSchedulers(model.unfollowUser(userId))
                                        .subscribe(new MovementListRemoveSubscriber(presenter, move));
                            } else {
                                final MovementListModel model = (MovementListModel) presenter.model;
                                final long userId = move.getUserId();
                                presenter.applyIoSchedulers(model.followUser(userId))
                                        .subscribe(new MovementListAddSubscriber(presenter, move));
                            }
                            break;
                        case 3:// 点赞
                            // Like also toggles; the presenter later calls showLikedMovement or
                            // showUnlikedMovement to update the row.
                            if (move.isLike()) {
                                presenter.unlikeMovement(move);
                            } else {
                                presenter.likeMovement(move);
                            }
                            break;
                        case 7:// 分享
                            // The share dialog is created on the first share tap and reused
                            // afterwards.
                            if (shareDialog == null) {
                                shareDialog = new ShareDialog(btn.getContext());
                            }
                            // Appending the current time in milliseconds gives each share tap its
                            // own file name, unless two taps fall in the same millisecond.
                            final String fileName = new StringBuilder("shareImage").append(System.currentTimeMillis()).toString();
                            final LatestShareTarget shareTarget = new LatestShareTarget(this, move, fileName);
                            // The first entry of getMovements supplies the image, which loads into
                            // LatestShareTarget together with the item and the file name.
                            Glide.with(btn)
                                    .load(((MovementPreview) move.getMovements().get(0)).getImgUrl())
                                    .into(shareTarget);
                            if (!shareDialog.isShowing()) {
                                shareDialog.show();
                            }
                            presenter.applyIoSchedulers(((MovementListModel) presenter.model).getShareDynamicActive())
                                    .subscribe(new MovementListRefreshSubscriber(presenter));
                            break;
                    }
                    // Recorded for every event, including follow, like and share, so a later
                    // result always maps to the most recently tapped row.
                    commentPosition = position; // 记录当前点击的位置
                    // Detail and comment pages use request code 4097, which dispatchFragmentResult
                    // checks; other routed pages open without a result.
                    if (result instanceof me.yokeyword.fragmentation.ISupportFragment) {
                        // 详情和评论页需要回传点赞、评论数
                        if (event == 0 || event == 5) {
                            startFragmentForResult((me.yokeyword.fragmentation.ISupportFragment) result, 4097);
                        } else {
                            startFragment((me.yokeyword.fragmentation.ISupportFragment) result);
                        }
                    }
                };
        adapter.register(MovementDetail.class, binder);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mLatestRv.setLayoutManager(layoutManager);
        RecyclerHorizontalLine decoration = new RecyclerHorizontalLine(requireContext());
        decoration.setStyle(1);
        mLatestRv.addItemDecoration(decoration);
        adapter.setItems(items);
        mLatestRv.setAdapter(adapter);
        DisableOverScroll.disableOverScroll(mLatestRv);

        mLatestSrl.setOnRefreshLoadMoreListener(new LatestRefreshListener(this));
        refreshTask =
                () -> {
                    // Ends both spinners at once without success. No-more-data is set only when
                    // page equals totalPages, e.g. page 3 of 3.
                    mLatestSrl.finishRefresh(0, false, Boolean.FALSE);
                    mLatestSrl.finishLoadMore(0, false, page == totalPages);
                };
        // The RecyclerView is wrapped so that showMovementPage can put an empty placeholder over
        // it.
        stateView = PlaceholderManager.getInstance().wrap(mLatestRv);
        // Restores the no-more-data state on a recreated view when the last page was already
        // loaded; totalPages 0 means nothing has loaded yet.
        if (totalPages != 0 && page == totalPages) mLatestSrl.setNoMoreData(true);
    }

    @Override
    public void dispatchFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Any key missing from data falls back to the row's current value. For example, if only
        // like_amount=12 comes back, the like count becomes 12 and the like flag and comment count
        // stay unchanged.
        if (requestCode == 4097 && commentPosition > -1) {
            final MovementInfo movement = (MovementDetail) items.get(commentPosition);
            final boolean isLike = data.getBoolean("is_like", movement.isLike());
            final long like = data.getLong("like_amount", movement.getLikeNum());
            final long comment = data.getLong("comment_amount", movement.getCommentTotal());
            movement.setLike(isLike);
            movement.setLikeNum(like);
            movement.setCommentTotal(comment);
            adapter.notifyItemChanged(commentPosition);
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loads only on a fresh start; with saved state, no load is made here. If the activity is
        // not created yet, one load runs unconditionally after a 100 ms delay.
        if (savedInstanceState == null) {
            if (activityCreated) {
                loadData();
            } else {

                handler.postDelayed(() -> loadData(), 100);
            }
        }
    }

    @Override
    public void addStatusBarPadding() {

    }

    /**
     * Static access to the presenter for helper classes that only hold a fragment reference.
     */
    public static MovementListPresenter getPresenter(DailyLatestFragment fragment) {
        return fragment.presenter;
    }

    public static DailyLatestFragment newInstance() {
        final Bundle args = new Bundle();
        final DailyLatestFragment fragment = new DailyLatestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindPresenter(MovementListPresenter presenter) {
        presenter.attach(this);
    }

    @Override
    public void showMovementPage(int status, PageResult2<MovementDetail> result) {
        // A nonzero status means failure. page steps back so the next load-more asks for the same
        // page again: a failed page 3 leaves page at 2. Then the pending timeout is cancelled and
        // refreshTask runs at once to stop the spinners.
        if (status != 0) {
            if (page > 1) page--;
            handler.removeCallbacks(refreshTask);
            refreshTask.run();
            return;
        }
        // Size taken before appending, so the inserted range is correct: with 20 rows present and
        // 20 new ones, positions 20 to 39 are announced.
        int start = items.size();
        final List<MovementDetail> movements = result.getData();
        totalPages = result.getTotalPages();
        handler.removeCallbacks(refreshTask);

        // A first-page load ends the refresh, and a single-page result also marks no more data.
        // Loading the last page ends load-more with no more data; any other page just ends
        // load-more.
        if (page <= 1) {
            mLatestSrl.finishRefresh();
            if (totalPages == 1) mLatestSrl.setNoMoreData(true);
        } else if (page == totalPages) {
            mLatestSrl.finishLoadMoreWithNoMoreData();
        } else {
            mLatestSrl.finishLoadMore();
        }

        if (page <= 1) items.clear();
        items.addAll(movements);

        int addCount = movements.size();
        if (page > 1) {
            adapter.notifyItemRangeInserted(start, addCount);
        } else {
            adapter.notifyDataSetChanged();
        }

        // An empty list after the update shows a placeholder and turns off load-more until rows
        // arrive again.
        if (CollectionUtils.isEmpty(items)) {
            stateView.showPlaceholder(EmptyPlaceholder.class, holder -> {
                TextView name = holder.findViewById(ViewIds.tv_place_holder);
                name.setText("暂无动态");
            });
            mLatestSrl.setEnableLoadMore(false);
        } else {
            stateView.container.removeAllPlaceholders();
            mLatestSrl.setEnableLoadMore(true);
        }
    }

    /**
     * Sets the follow flag on every row by the same author, since one author can have many rows.
     * The adapter is fully refreshed only when at least one row matched, and the tapped item
     * always matches itself.
     */
    public final void updateFollowState(MovementDetail newDetail, boolean follow) {
        boolean notify = false;
        for (Object item : items) {
            if (!(item instanceof MovementDetail)) continue;
            final MovementDetail movementDetail = (MovementDetail) item;
            if (movementDetail.getUserId() == newDetail.getUserId()) {
                movementDetail.setFollowed(follow);
                notify = true;
            }
        }
        if (notify) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLikedMovement(MovementDetail detail) {
        // Marks the item liked and raises its count by one, e.g. 7 to 8. showUnlikedMovement does
        // the reverse.
        detail.setLike(true);
        detail.setLikeNum(detail.getLikeNum() + 1);
        adapter.notifyItemChanged(items.indexOf(detail));
    }

    @Override
    public void showUnlikedMovement(MovementDetail detail) {
        detail.setLike(false);
        detail.setLikeNum(detail.getLikeNum() - 1);
        adapter.notifyItemChanged(items.indexOf(detail));
    }

    @Override
    public void showFollowedMovement(MovementDetail detail) {
        // Flags the tapped row, then updateFollowState copies the new state to the author's other
        // rows.
        detail.setFollowed(true);
        adapter.notifyItemChanged(items.indexOf(detail));
        updateFollowState(detail, true);
    }

    @Override
    public void showUnfollowedMovement(MovementDetail detail) {
        detail.setFollowed(false);
        adapter.notifyItemChanged(items.indexOf(detail));
        updateFollowState(detail, false);
    }

    @Override
    public void showEmpty() {

    }

    /**
     * Requests the page currently held in page, with pageSize rows.
     */
    public void loadData() {
        presenter.loadMovements(page, pageSize);
    }

    public PlaceholderWrapper stateView;
    public ShareDialog shareDialog;

    /**
     * Restarts from page 1 with load-more enabled. refreshTask is posted as a five-second timeout,
     * which showMovementPage cancels when an answer arrives.
     */
    @Override
    public void dispatch() {
        mLatestSrl.setEnableLoadMore(true);
        page = 1;
        presenter.loadMovements(page, pageSize);
        handler.postDelayed(refreshTask, 5_000L);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a pending timeout so refreshTask cannot touch the refresh layout after the view is
        // destroyed.
        handler.removeCallbacks(refreshTask);
    }
}

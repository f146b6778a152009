/*
 * Paged feed in which each row can open the movement, open its author, toggle like, toggle follow,
 * open commenting or share. Row clicks either navigate or go through the presenter, and the
 * presenter reports back through the show methods, which change the row objects in place and
 * notify the adapter. page, lastTotalPages and items outlive view recreation so the list and its
 * end-of-data state can be restored. A movement opened for result (request 4097) sends back like
 * and comment counts for the last clicked row.
 */
package com.belvevex.calligraphy.daily;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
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
import app.calligraphy.search.FollowRefreshListener;
import app.calligraphy.search.FollowShareTarget;
import app.calligraphy.search.LayoutIds;
import app.calligraphy.search.LazyLoadable;
import app.calligraphy.search.ViewIds;
import app.daily.stele.MovementFeedPresenter.MovementFeedModel;
import g.k.b.q.view.MovementView;
import app.daily.stele.MovementFeedAddSubscriber;
import app.daily.stele.MovementFeedPresenter;
import app.daily.stele.MovementFeedRefreshSubscriber;
import app.daily.stele.MovementFeedRemoveSubscriber;
import net.garrobex.BasePresenter;
import app.util.AddressData;
import app.placeholder.EmptyPlaceholder;
import app.placeholder.PlaceholderManager;
import app.placeholder.PlaceholderWrapper;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Paged feed of movements from followed users. Loading is lazy and starts from onLazyInitView.
 */
public class DailyFollowFragment extends BaseMvpFragment<MovementFeedPresenter> implements
        MovementView, LazyLoadable {

    public int page = 1;

    public int pageSize = 20;
    /**
     * Stays -1 until a row is clicked, and onFragmentResult uses it to find the row to update.
     */
    public int lastClickPosition = -1;
    public int lastTotalPages;

    public Runnable refreshTask;

    public SmartRefreshLayout mFollowSrl;

    public RecyclerView mFollowRv;

    public ArrayList<Object> items;

    public MultiTypeAdapter adapter;

    public PlaceholderWrapper stateLayout;

    public ShareDialog shareDialog;

    public static DailyFollowFragment newInstance() {
        Bundle args = new Bundle();
        DailyFollowFragment fragment = new DailyFollowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static BasePresenter getPresenter(DailyFollowFragment fragment) {
        return fragment.presenter;
    }

    @Override
    public boolean isContentViewOnly() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.daily_fragment_follow;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The list is created only once, so rows loaded earlier stay when the view is rebuilt.
        if (null == items)
            items = new ArrayList<>();
        refreshTask = () -> {
            mFollowSrl.finishRefresh(0, false, Boolean.FALSE);
            mFollowSrl.finishLoadMore(0, false, page == lastTotalPages);
        };

        adapter = new MultiTypeAdapter();
        FollowBinder binder = new FollowBinder();
        // The click types are 0 open the movement, 1 toggle follow, 2 open the author, 3 toggle
        // like, 5 open the movement for commenting, and 7 share.
        binder.clickListener = (position, v, type) -> {
            MovementDetail info = (MovementDetail) items.get(position);
            Postcard postcard = null;
            Object item = null;
            switch (type) {
                case 0:
                    postcard = buildRoute("/mine/moment")
                            .withLong("arguments_moment_id", info.getMovementId());
                    item = postcard.navigation();
                    break;
                case 2:
                    postcard = buildRoute("/mine/other")
                            .withLong("KEY_USER_ID", info.getUserId());
                    item = postcard.navigation();
                    break;
                case 3:
                    if (info.isLike())
                        presenter.unlikeMovement(info);
                    else
                        presenter.likeMovement(info);
                    break;
                case 1:
                    if (info.isFollowed()) {
                        MovementFeedModel model = (MovementFeedModel) presenter.model;
                        long userId = info.getUserId();
                        // Follow and unfollow run on IO schedulers, and the subscribers get the
                        // presenter and the row so the result can come back to this view.
                        presenter.applyIoSchedulers(model.unfollowUser(userId)).subscribe(new MovementFeedRemoveSubscriber(presenter, info));
                    } else {
                        MovementFeedModel model = (MovementFeedModel) presenter.model;
                        long userId = info.getUserId();
                        presenter.applyIoSchedulers(model.followUser(userId)).subscribe(new MovementFeedAddSubscriber(presenter, info));
                    }
                    break;
                case 5:
                    postcard = buildRoute("/mine/moment")
                            .withLong("arguments_moment_id", info.getMovementId())
                            .withBoolean("arguments_is_commenting", true);
                    item = postcard.navigation();
                    break;
                case 7:
                    if (null == shareDialog)
                        shareDialog = new ShareDialog(v.getContext());
                    // The timestamp gives each shared image a distinct file name.
                    String fileName = "shareImage" + System.currentTimeMillis();
                    FollowShareTarget target = new FollowShareTarget(this, info, fileName);
                    // This assumes the movement has at least one preview, because the first
                    // preview's image is loaded into the share target.
                    Glide.with(v).load(((MovementPreview) info.getMovements().get(0)).getImgUrl()).into(target);
                    if (!shareDialog.isShowing())
                        shareDialog.show();
                    presenter.applyIoSchedulers(((MovementFeedModel) presenter.model).getShareDynamicActive()).subscribe(new MovementFeedRefreshSubscriber(presenter));
                default:
                    break;
            }
            // Recorded for every click type, not just the ones opened for result.
            lastClickPosition = position;
            if (item instanceof me.yokeyword.fragmentation.ISupportFragment)
                if (type == 5 || type == 0) {
                    startFragmentForResult((me.yokeyword.fragmentation.ISupportFragment) item, 4097);
                } else
                    startFragment((me.yokeyword.fragmentation.ISupportFragment) item);
        };
        adapter.register(MovementDetail.class, binder);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mFollowRv.setLayoutManager(layoutManager);
        RecyclerHorizontalLine line = new RecyclerHorizontalLine(requireContext());
        line.setStyle(1);
        mFollowRv.addItemDecoration(line);
        adapter.setItems(items);
        mFollowRv.setAdapter(adapter);
        AddressData.attach(mFollowRv);

        mFollowSrl.setOnRefreshLoadMoreListener(new FollowRefreshListener(this));

        stateLayout = PlaceholderManager.getInstance().wrap(mFollowRv);

        // When the view is rebuilt after the last page was already loaded, this keeps the footer
        // at no more data; a value of 0 means nothing has loaded yet.
        if (lastTotalPages != 0 && page == lastTotalPages) {
            mFollowSrl.setNoMoreData(true);
        }
    }

    @Override
    public void showMovementPage(int code, PageResult2<MovementDetail> page) {
        // On failure a later page is stepped back so the next load-more retries it, for example
        // page 3 failing leaves page 2. The refresh task then runs at once to stop the spinners.
        if (code != 0) {
            if (this.page > 1) this.page--;
            handler.removeCallbacks(refreshTask);
            refreshTask.run();
            return;
        }
        int lastSize = items.size();
        List<MovementDetail> data = page.getData();
        for (MovementDetail moment : data) {
            moment.setFollowed(true); // 加载的关注页面动态均已关注
        }
        int totalPages = page.getTotalPages();
        lastTotalPages = totalPages;
        handler.removeCallbacks(refreshTask);
        if (this.page <= 1) {
            mFollowSrl.finishRefresh();
            if (totalPages == 1) {
                mFollowSrl.setNoMoreData(true);
            }
        } else if (this.page == totalPages ) {
            mFollowSrl.finishLoadMoreWithNoMoreData();
        } else {
            mFollowSrl.finishLoadMore();
        }
        if (this.page <= 1) {
            items.clear();
        }
        items.addAll(data);
        int currentSize = data.size();
        if (this.page > 1)
            adapter.notifyItemRangeInserted(lastSize, currentSize);
        else
            adapter.notifyDataSetChanged();
        if (CollectionUtils.isEmpty(items)) {
            stateLayout.showPlaceholder(EmptyPlaceholder.class, (v) -> ((TextView) v.findViewById(ViewIds.tv_place_holder)).setText("暂无动态"));
            mFollowSrl.setEnableLoadMore(false);
        } else {
            stateLayout.container.removeAllPlaceholders();
            mFollowSrl.setEnableLoadMore(true);
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Only a fresh creation loads data, and if the activity is not created yet the fetch is
        // posted 100 ms later.
        if (savedInstanceState == null) {
            if (activityCreated)
                fetchPage();
            else
                handler.postDelayed(this::fetchPage, 100);
        }
    }

    @Override
    public void onReselect() {

    }

    public void fetchPage() {
        presenter.loadMovements(page, pageSize);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        if (requestCode == 4097) {
            if (lastClickPosition > -1) {
                MovementInfo info = (MovementDetail) items.get(lastClickPosition);
                // Each value falls back to the row's current value when the result does not
                // contain that key.
                boolean isLike = data.getBoolean("is_like", info.isLike());
                long likeNum = data.getLong("like_amount", info.getLikeNum());
                long commentTotal = data.getLong("comment_amount", info.getCommentTotal());
                info.setLike(isLike);
                info.setLikeNum(likeNum);
                info.setCommentTotal(commentTotal);
                adapter.notifyItemChanged(lastClickPosition);
            }
        }
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showLikedMovement(MovementDetail moment) {
        moment.setLike(true);
        // Counts are changed locally without waiting for a reload, so liking adds 1 and unliking
        // subtracts 1.
        moment.setLikeNum(moment.getLikeNum() + 1);
        int position = items.indexOf(moment);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showUnlikedMovement(MovementDetail moment) {
        moment.setLike(false);
        moment.setLikeNum(moment.getLikeNum() - 1);
        int position = items.indexOf(moment);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showUnfollowedMovement(MovementDetail moment) {
        moment.setFollowed(false);
        updateFollowState(moment, false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void bindPresenter(MovementFeedPresenter presenter) {
        presenter.attach(this);
    }

    @Override
    public void showFollowedMovement(MovementDetail moment) {
        moment.setFollowed(true);
        updateFollowState(moment, true);
        adapter.notifyDataSetChanged();
    }

    /**
     * Every row by the same user gets the new state, because one user can have several movements
     * in the feed; the adapter is only notified if a row matched.
     */
    public final void updateFollowState(MovementDetail moment, boolean isFollow) {
        boolean haveUpdated = false;
        for (Object item : items) {
            if (!(item instanceof MovementDetail)) {
                continue;
            }
            MovementDetail info = (MovementDetail) item;
            if (info.getUserId() == moment.getUserId()) {
                info.setFollowed(isFollow);
                haveUpdated = true;
            }
        }
        if (haveUpdated) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the pending task stops it from touching the refresh layout after the view is
        // gone.
        handler.removeCallbacks(refreshTask);
    }
}

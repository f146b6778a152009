/*
 * Shows a recommendation feed as a two-column staggered grid with pull-to-refresh and load-more.
 * loadPage asks the presenter for the current page. showRecommendPage takes the result, settles
 * the refresh layout, replaces the list on page 1 or appends on later pages, and shows a
 * placeholder when the list is empty. Item clicks go through onItemAction, which opens a moment or
 * user page or toggles a like through the presenter. A moment page opened for result 4097 returns
 * like and comment counts, which onFragmentResult applies to the item at clickedPosition.
 */
package com.belvevex.calligraphy.daily;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.daily.bean.Recommendation;
import com.belvevex.calligraphy.daily.binder.RecmdBinder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.util.CollectionUtils;

import app.util.AddressData;
import app.calligraphy.search.LazyLoadable;
import app.calligraphy.search.RecmdRefreshListener;
import app.calligraphy.search.LayoutIds;
import app.calligraphy.search.ResIds;
import app.calligraphy.search.ViewIds;
import app.daily.stele.RecommendationPresenter;
import net.garrobex.BasePresenter;
import app.placeholder.EmptyPlaceholder;
import app.placeholder.PlaceholderManager;
import app.placeholder.PlaceholderWrapper;
import g.k.b.q.listener.ActionListener;
import g.k.b.q.view.RecommendView;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 书讯-推荐
 */
public class DailyRecmdFragment extends BaseMvpFragment<RecommendationPresenter>
        implements RecommendView, ActionListener, LazyLoadable {
    public SmartRefreshLayout mRecmdSrl;
    public RecyclerView mRecommendationRv;

    /**
     * 1-based page number that loadPage requests; page <= 1 is treated as a refresh that replaces
     * the list.
     */
    public int page = 1;

    public int pageSize = 20;

    /**
     * Index of the last item acted on, or -1 before any action; onFragmentResult updates this item
     * when a moment page returns.
     */
    public int clickedPosition = -1;

    /**
     * Page count from the last successful load. It stays 0 until one arrives, and initView uses
     * that to skip restoring the no-more-data state.
     */
    public int totalPages;

    public ArrayList<Object> items;

    public MultiTypeAdapter adapter;

    /**
     * Finishes both refresh and load-more as failed. showRecommendPage runs it on error and
     * removes any pending post of it, and so does onDestroyView.
     */
    public Runnable refreshRunnable;

    public PlaceholderWrapper stateHelper;

    /**
     * Static accessor for the presenter field, typed as BasePresenter.
     */
    public static BasePresenter getPresenter(DailyRecmdFragment fragment) {
        return fragment.presenter;
    }

    public static DailyRecmdFragment newInstance() {
        Bundle bundle = new Bundle();
        DailyRecmdFragment fragment = new DailyRecmdFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.daily_fragment_recmd;
    }

    @Override
    public boolean isContentViewOnly() {
        return true;
    }

    @Override
    public void addStatusBarPadding() {
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The list is kept when already set, so loaded items survive a rebuilt view.
        if (items == null) {
            items = new ArrayList<>();
        }
        refreshRunnable = () -> {
            // the first overload takes a boxed Boolean, the second a primitive
            mRecmdSrl.finishRefresh(0, false, Boolean.FALSE);
            // Load-more reports no more data once the current page is the last page.
            mRecmdSrl.finishLoadMore(0, false, page == totalPages);
        };

        adapter = new MultiTypeAdapter();
        RecmdBinder binder = new RecmdBinder();
        binder.clickListener = (position, v, config) -> {
            onItemAction(position, config);
        };

        adapter.register(Recommendation.class, binder);

        StaggeredGridLayoutManager layoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecommendationRv.setLayoutManager(layoutManager);

        adapter.setItems(items);

        int spanSpace = getResources().getDimensionPixelSize(ResIds.page_horizontal_gap);
        mRecommendationRv.addItemDecoration(new StaggeredSpacingDecoration(2, spanSpace));

        // GAP_HANDLING_NONE stops the layout manager from moving items between columns to close
        // gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecommendationRv.setAdapter(adapter);
        AddressData.attach(mRecommendationRv);

        mRecmdSrl.setOnRefreshLoadMoreListener(new RecmdRefreshListener(this));
        stateHelper = PlaceholderManager.getInstance().wrap(mRecommendationRv);

        // On a rebuilt view, the no-more-data state is restored if the last page was already
        // loaded.
        if (totalPages != 0) {
            if (page == totalPages) {
                mRecmdSrl.setNoMoreData(true);
            }
        }

    }

    @Override
    public void bindPresenter(RecommendationPresenter presenter) {
        presenter.attach(this);
    }

    @Override
    public void dispatch() {

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // Loads only on first creation, not on restore. If the activity is not created yet, the
        // load is posted on the handler 100 ms later.
        if (savedInstanceState == null) {
            if (activityCreated) {
                loadPage();
            } else {
                handler.postDelayed(() -> loadPage(), 100);
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Moment page result: missing extras default to the item's current values, so only the
        // returned counts change.
        if (requestCode == 4097) {
            if (clickedPosition > -1) {
                Recommendation item = ((Recommendation) items.get(clickedPosition));
                boolean isLike = data.getBoolean("is_like", item.isLike());
                long likeNum = data.getLong("like_amount", item.getLikeNum());
                long commentNum = data.getLong("comment_amount",
                                        item.getCommentTotal());
                item.setLike(isLike);
                item.setLikeNum(likeNum);
                item.setCommentTotal(commentNum);

                adapter.notifyItemChanged(clickedPosition);

            }

        }
    }

    public void loadPage() {
        presenter.loadRecommendations(page, pageSize);
    }

    @Override
    public void showRecommendPage(int errorCode, PageResult2<Recommendation> data) {
        // On error, the page number steps back by one but never below 1, and the refresh layout is
        // finished as failed.
        if (errorCode != 0) {
            if (page > 1) {
                page--;
            }
            handler.removeCallbacks(refreshRunnable);
            refreshRunnable.run();
            return;
        }

        int oldSize = items.size();

        // This local items holds the new page and shadows the field, hence
        // DailyRecmdFragment.this.items below.
        List<Recommendation> items = data.getData();

        int totalPages = data.getTotalPages();
        DailyRecmdFragment.this.totalPages = totalPages;

        handler.removeCallbacks(refreshRunnable);

        // Page 1 finishes the refresh and marks no more data when only one page exists. A later
        // page that is the last one, such as page 3 of 3, ends load-more with no more data.
        if (page <= 1) {
            mRecmdSrl.finishRefresh();
            if (totalPages == 1) {
                mRecmdSrl.setNoMoreData(true);
            }
        } else if (page == totalPages) {
            mRecmdSrl.finishLoadMoreWithNoMoreData();
        } else {
            mRecmdSrl.finishLoadMore();
        }

        if (page <= 1) {
            DailyRecmdFragment.this.items.clear();
        }
        DailyRecmdFragment.this.items.addAll(items);

        // newSize is this page's count, so the insert covers exactly the appended range: 20
        // existing items plus 20 new ones notifies 20 items inserted at position 20.
        int newSize = items.size();
        if (page > 1) {
            adapter.notifyItemRangeInserted(oldSize, newSize);
        } else {
            adapter.notifyDataSetChanged();
        }

        // An empty list shows the placeholder text and disables load-more; otherwise placeholders
        // are removed and load-more is enabled again.
        if (CollectionUtils.isEmpty(DailyRecmdFragment.this.items)) {
            stateHelper.showPlaceholder(EmptyPlaceholder.class, phView -> {
                TextView tips = ((TextView) phView.findViewById(ViewIds.tv_place_holder));
                tips.setText("暂无推荐");

            });
            mRecmdSrl.setEnableLoadMore(false);
        } else {
            stateHelper.container.removeAllPlaceholders();
            mRecmdSrl.setEnableLoadMore(true);

        }

    }

    @Override
    public void showUnlikedRecommendation(Recommendation item) {
        // Adjusts the like state and count by one locally, then redraws the row at the item's
        // current index.
        item.setLike(false);
        item.setLikeNum(item.getLikeNum() - 1);
        adapter.notifyItemChanged(DailyRecmdFragment.this.items.indexOf(item));
    }

    @Override
    public void showLikedRecommendation(Recommendation item) {
        item.setLike(true);
        item.setLikeNum(item.getLikeNum() + 1);
        adapter.notifyItemChanged(DailyRecmdFragment.this.items.indexOf(item));
    }

    public final void onItemAction(int position, int actionType) {
        Recommendation item = (Recommendation) items.get(position);
        Object jump = null;

        // Types 0 and 1 open the moment page, 2 opens the user page for the item's user id, 3
        // toggles the like through the presenter, and other types do nothing.
        switch (actionType) {
            case 0:
            case 1:
                jump = buildRoute("/mine/moment")
                        .withLong("arguments_moment_id", item.getMovementId())
                        .navigation();
                break;
            case 2:
                jump = buildRoute("/mine/other")
                        .withLong("KEY_USER_ID", item.getUserId()).navigation();

                break;
            case 3:
                if (item.isLike()) {
                    presenter.unlikeRecommendation(item);
                } else {
                    presenter.likeRecommendation(item);
                }
                break;
            default:
                break;
        }
        // Recorded for every action type, including like toggles.
        clickedPosition = position;
        // Only routes of type ISupportFragment are started. Moment pages are started for result 4097 so the like
        // and comment counts come back.
        if (jump instanceof ISupportFragment) {
            if (actionType == 0 || actionType == 1) {
                startForResult(((ISupportFragment) jump), 4097);
            } else {
                startFragment((ISupportFragment) jump);
            }
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending refreshRunnable so it cannot touch the refresh layout after the view
        // is gone.
        handler.removeCallbacks(refreshRunnable);
    }

    /**
     * Gives a full gap above the first row and below every item, and splits the horizontal gap per
     * column so inner gaps equal spacing and outer edges get none.
     */
    public static class StaggeredSpacingDecoration extends RecyclerView.ItemDecoration {
        public int spanCount;

        public int spacing;

        public StaggeredSpacingDecoration(int spanCount, int spacing) {
            this.spanCount = spanCount;
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(
                @NonNull Rect outRect,
                @NonNull View view,
                @NonNull RecyclerView parent,
                @NonNull RecyclerView.State state
        ) {
            int spanCount = this.spanCount;
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            StaggeredGridLayoutManager.LayoutParams sglp = null;
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                sglp = ((StaggeredGridLayoutManager.LayoutParams) lp);
            }
            // Uses the span index from staggered layout params when present, otherwise position
            // modulo spanCount.
            int column = childAdapterPosition % spanCount;
            if (sglp != null) {
                column = sglp.getSpanIndex();
            }

            if (childAdapterPosition < spanCount) {
                outRect.top = spacing;
            } else {
                outRect.top = 0;
            }

            outRect.bottom = spacing;

            // With spanCount 2 and spacing 30, column 0 gets left 0 and right 30 - 30 / 2 = 15,
            // and column 1 gets left 15 and right 30 - 60 / 2 = 0.
            outRect.left = (column * spacing) / spanCount;
            outRect.right = spacing - (spacing * (column + 1)) / spanCount;

        }
    }
}

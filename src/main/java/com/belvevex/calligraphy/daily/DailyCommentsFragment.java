/*
 * Shows a paged list of comments inside a pull-to-refresh list. initView wires the adapter, the
 * click routing, the item spacing and the refresh listener. onLazyInitView asks the presenter for
 * the first page, and the presenter answers through showComments. That method closes the refresh
 * or load-more state, then replaces the rows on page 1 or appends them on later pages, and
 * switches between the list and an empty placeholder.
 */
package com.belvevex.calligraphy.daily;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.business.account.bean.UserInfo;
import com.belvevex.calligraphy.daily.bean.Comment;
import com.belvevex.calligraphy.daily.binder.CommentsBinder;
import com.belvevex.calligraphy.widget.view.RecyclerHorizontalLine;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.util.CollectionUtils;

import app.calligraphy.search.CommentsRefreshListener;
import app.calligraphy.search.LayoutIds;
import app.calligraphy.search.ResIds;
import app.calligraphy.search.StringIds;
import app.calligraphy.search.ViewIds;
import g.k.b.q.view.CommentView;
import app.daily.stele.CommentPresenter;
import net.garrobex.BasePresenter;
import app.placeholder.EmptyPlaceholder;
import app.placeholder.PlaceholderManager;
import app.placeholder.PlaceholderWrapper;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class DailyCommentsFragment extends BaseMvpFragment<CommentPresenter> implements CommentView {

    /**
     * The page is 1-based, and any value of 1 or less makes showComments treat the result as a
     * full refresh.
     */
    public int page = 1;

    public int pageSize = 20;

    /**
     * Holds the total page count from the latest result, which refreshTask compares with page to
     * decide whether to show "no more data".
     */
    public int lastTotalPages;

    /**
     * Ends both refresh and load-more without marking success, and showComments removes any
     * pending run of it from the handler before finishing normally.
     */
    public Runnable refreshTask;

    public SmartRefreshLayout mCommentsSrl;

    public RecyclerView mCommentsRv;

    /**
     * This is the same list instance the adapter displays, so each change made here must be
     * followed by an adapter notify call.
     */
    public ArrayList<UserInfo> comments;

    public MultiTypeAdapter adapter;

    public PlaceholderWrapper stateLayout;


    @Override
    public void initView(View view) {
        super.initView(view);
        comments = new ArrayList<>();
        adapter = new MultiTypeAdapter();
        CommentsBinder binder = new CommentsBinder();
        adapter.register(Comment.class, binder);
        adapter.setItems(comments);

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        mCommentsRv.setLayoutManager(layoutManager);

        // Only type 0 does anything here: it opens the moment page for the comment's movement id,
        // and the result is started only if navigation returned a fragment.
        binder.clickListener = (position, v, type) -> {
            Comment info = (Comment) comments.get(position);
            Object item = null;
            if (type == 0) {
                item = buildRoute("/mine/moment")
                        .withLong("arguments_moment_id", info.getMovementId())
                        .navigation();
            }
            if (item instanceof me.yokeyword.fragmentation.ISupportFragment) {
                startFragment((me.yokeyword.fragmentation.ISupportFragment) item);
            }
        };

        RecyclerHorizontalLine divider = new CommentDivider(requireContext());
        // Item spacing comes from resources: the vertical gap uses the search-header gap and the
        // side inset uses the page horizontal gap.
        divider.setDividerHeight(getResources().getDimensionPixelSize(ResIds.daily_search_header_b_gap));
        divider.setDividerWidth(getResources().getDimensionPixelSize(ResIds.page_horizontal_gap));
        mCommentsRv.addItemDecoration(divider);
        mCommentsRv.setAdapter(adapter);

        mCommentsSrl.setOnRefreshLoadMoreListener(new CommentsRefreshListener(this));
        refreshTask = () -> {
            mCommentsSrl.finishRefresh(0, false, Boolean.FALSE);
            // The third argument sets "no more data", so for example page 3 of 3 closes load-more
            // with the end footer.
            mCommentsSrl.finishLoadMore(0, false, page == lastTotalPages);
        };

        // Wrapping the list lets showComments swap it for an empty placeholder and back.
        stateLayout = PlaceholderManager.getInstance().wrap(mCommentsRv);

    }

    @Override
    public void showComments(PageResult2<Comment> result) {
        // The size is taken before clearing or appending so inserted rows start at the old end;
        // for example, with 20 rows and a next page of 20, rows 20 to 39 are inserted.
        int lastSize = comments.size();
        List<Comment> data = result.getData();
        int totalPages = result.getTotalPages();
        lastTotalPages = totalPages;
        handler.removeCallbacks(refreshTask);
        // The first page closes the refresh and, when there is only one page, turns off further
        // loading; a later page equal to the total closes load-more with no more data.
        if (page <= 1) {
            mCommentsSrl.finishRefresh();
            if (totalPages == 1) {
                mCommentsSrl.setNoMoreData(true);
            }
        } else if (page == totalPages ) {
            mCommentsSrl.finishLoadMoreWithNoMoreData();
        } else {
            mCommentsSrl.finishLoadMore();
        }
        if (page <= 1) {
            comments.clear();
        }
        comments.addAll(data);
        int currentSize = data.size();
        if (page > 1)
            adapter.notifyItemRangeInserted(lastSize, currentSize);
        else
            adapter.notifyDataSetChanged();
        // Checked after the merge, so only an empty first page shows the placeholder and disables
        // load-more.
        if (CollectionUtils.isEmpty(comments)) {
            stateLayout.showPlaceholder(EmptyPlaceholder.class, (v) -> ((TextView) v.findViewById(ViewIds.tv_place_holder)).setText("暂无评论"));
            mCommentsSrl.setEnableLoadMore(false);
        } else {
            stateLayout.container.removeAllPlaceholders();
            mCommentsSrl.setEnableLoadMore(true);
        }
    }

    /**
     * Gives outside code access to this fragment's presenter through the base presenter type.
     */
    public static BasePresenter getPresenter(DailyCommentsFragment fragment) {
        return fragment.presenter;
    }

    /**
     * Adds spacing only: onDrawOver is empty, so no divider line is drawn.
     */
    public static class CommentDivider extends RecyclerHorizontalLine {

        public CommentDivider(Context context) {
            super(context);
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (orientation == 0) {
                outRect.set(0, 0, 0, this.dividerHeight);
            } else {
                outRect.set(this.dividerWidth, 0, 0, 0);
            }
            // The first row gets the gap above and below and later rows only below, so every pair
            // of rows is one vGap apart; any position other than 0, including -1, takes the second
            // branch.
            int position = parent.getChildAdapterPosition(view);
            int vGap = getDividerHeight();
            int hGap = getDividerWidth();
            if (position == 0) {
                outRect.set(hGap, vGap, hGap, vGap);
            } else {
                outRect.set(hGap, 0, hGap, vGap);
            }
        }
    }

    public static DailyCommentsFragment newInstance() {
        Bundle args = new Bundle();
        DailyCommentsFragment fragment = new DailyCommentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return getString(StringIds.daily_title_comments);
    }

    @Override
    public void bindPresenter(CommentPresenter presenter) {
        presenter.attach(this);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Requests the first page with the current page (1) and pageSize (20).
        presenter.loadComments(page, pageSize);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.daily_fragment_comments;
    }
}

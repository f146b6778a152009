/*
 * Shows one user's book shelf as a paged, three-column grid, loaded for the user id passed in the
 * fragment's arguments. initView sets up the grid and builds a PagingController over the injected
 * SmartPagingView. It then registers the item binder and a requester that asks the presenter for a
 * page, and triggers the first refresh. Loaded pages come back through showBookrack into the
 * pager, whose data also backs item clicks. setPageHelper has to be called before initView,
 * because the pager captures pageHelper when it is built.
 */
package com.belvevex.calligraphy.mine.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.mine.bean.BookRsp;
import com.belvevex.calligraphy.mine.binder.BookViewBinder;
import com.belvevex.calligraphy.widget.GridSpaceItemDecoration;

import account.login.AccountManager;
import app.refresh.PagingController;
import app.refresh.PlaceholderListener;
import app.refresh.SmartPagingView;
import app.core.calligraphy.mine.R;
import mine.view.BookrackView;
import app.mine.presenter.BookListSubscriber;
import app.mine.presenter.BookPresenter;
import app.util.LogUtils;

import me.yokeyword.fragmentation.ISupportFragment;

public class BookrackFragment extends BaseMvpFragment<BookPresenter> implements BookrackView {

    public RecyclerView mRv;
    public FrameLayout mRootFl;
    /**
     * The three spacing fields and the blank hint are filled from resources by the binding class;
     * the spacings are pixel floats that are truncated to int when used.
     */
    public float mSpace;
    public float mBottomSpace;
    public float mEdge;
    public Drawable mBlankHintImage;
    public String mBlankHintText;

    public SmartPagingView pageHelper;
    public PagingController<BookRsp, BookRsp> pager;

    /**
     * Stays 0 when the fragment has no arguments, and becomes -1 when the arguments lack the key.
     */
    public long userId;

    @Override
    public void initView(View root) {
        super.initView(root);
        Bundle args = getArguments();
        if (args != null) {
            userId = args.getLong("arguments_user_id", -1);
        }
        // This only logs; loading is still blocked by the userId > 0 checks below, which also
        // exclude 0.
        if (userId == -1) {
            LogUtils.errorMessage("Illegal user ID");
        }
        final GridLayoutManager glm = new GridLayoutManager(getContext(), 3);
        // Sets the spacing between the 3 columns; vertical and outer edge spacing are set
        // separately below.
        final GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(3, (int) mSpace, true);
        itemDecoration.setVerticalSpacing((int) mBottomSpace);
        itemDecoration.setEdgeSpacing((int) mEdge);
        mRv.addItemDecoration(itemDecoration);
        mRv.setLayoutManager(glm);

        // Pages hold 20 items, and the pager owns the adapter that the RecyclerView is given.
        pager = new PagingController<>(20, pageHelper);
        BookViewBinder binder = new BookViewBinder();
        // The position indexes the pager's data list, so it has to match the adapter order. The
        // volume opens at index 0 and is marked starred only when the shelf belongs to the
        // logged-in user.
        binder.itemListener = (position, view, action) -> {
            BookRsp item = pager.getData().get(position);
            startFragment((ISupportFragment) buildRoute("/tombstone/volume")
                    .withInt("arg_volume_index", 0)
                    .withLong("arg_volume_stele_id", item.getSteleId())
                    .withString("arg_volume_stele_name", item.getSteleName())
                    .withBoolean("arg_volume_stele_stared", userId == AccountManager.getInstance().getUser().getId())
                    .navigation(_mActivity));
        };
        pager.adapter.register(BookRsp.class, binder);
        mRv.setAdapter(pager.adapter);
        // Each page request passes the pager's current page number and page size; the last
        // argument is true only for a positive user id.
        pager.setRequester((p) -> presenter.schedule(presenter.api.fetchBookrack(userId, p.getPage(), p.getPageSize()))
                .subscribe(new BookListSubscriber(presenter)), true, userId > 0);

        pager.listener = new PlaceholderListener(mRv, mBlankHintText);

        // Without a valid user id, no first page is requested.
        if (userId > 0) {
            pager.refresh();
        }
    }

    @Override
    public void addStatusBarPadding() {
        // do nothing
    }

    public void setPageHelper(SmartPagingView pageHelper) {
        this.pageHelper = pageHelper;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_book;
    }

    @Override
    public void bindPresenter(BookPresenter presenter) {
        presenter.attach(this);
    }

    @Override
    public boolean isContentViewOnly() {
        return true;
    }

    @Override
    public void showBookrack(PageResult2<BookRsp> page) {
        pager.onPageLoaded(page);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first.
        pager.attach();
    }
}

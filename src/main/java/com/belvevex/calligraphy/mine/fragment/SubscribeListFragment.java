/*
 * Shows a paged list of users that a given user subscribes to, and lets the signed-in user
 * unsubscribe from entries in their own list. initView reads the user id from the arguments and
 * builds the unsubscribe dialog, the row binder and the paging controller. initData then starts
 * the first page load. Requests go through the presenter's model. The FollowView callbacks feed
 * pages and errors into the controller, and setFollowState removes the row whose index was stored
 * when the user confirmed in the dialog.
 */
package com.belvevex.calligraphy.mine.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.business.account.bean.UserInfo;
import com.belvevex.calligraphy.mine.binder.SubscribeViewBinder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import account.login.AccountManager;
import app.refresh.PagingController;
import app.refresh.PlaceholderListener;
import app.refresh.SmartPagingView;
import app.res2.LayoutRes2;
import app.res2.StringRes;
import app.mine.dialog.UnsubscribeDialog;
import app.mine.presenter.SubscribeListPresenter;
import app.mine.presenter.SubscribeToggleSubscriber;
import app.mine.presenter.SubscribeUserListSubscriber;
import mine.view.FollowView;


public class SubscribeListFragment
        extends BaseMvpFragment<SubscribeListPresenter> implements FollowView {
    public PagingController<UserInfo, UserInfo> mPagedAdapter;

    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mRootSrl;

    /**
     * -1 means no user was given; initView treats any negative value as missing and leaves.
     */
    public long mUserId = -1L;
    public UnsubscribeDialog mDialog;
    /**
     * Index of the row whose unsubscribe action was tapped. It stays null until then, and both the
     * dialog and setFollowState do nothing while it is null.
     */
    public Integer mSelectedPosition = null;

    public Drawable mBlankHintImage;
    public String mBlankHintText;

    /**
     * Stores the id under the same key that initView reads, so a negative id here makes the
     * fragment navigate back.
     */
    public static SubscribeListFragment newInstance(long userId) {
        Bundle bundle = new Bundle();
        bundle.putLong("arguments_user_id", userId);
        SubscribeListFragment fragment = new SubscribeListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getTitle() {
        return getString(StringRes.mine_subscribe);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.mine_fragment_subscribe_list;
    }

    @Override
    public void bindPresenter(SubscribeListPresenter presenter) {
        presenter.attach(this);
    }

    @Override
    public void initView(View root) {
        super.initView(root);

        Bundle bundle = getArguments();

        if (bundle != null) {
            mUserId = bundle.getLong("arguments_user_id", -1L);
        }

        // With no valid id there is nothing to request, so setup stops here and mPagedAdapter
        // stays null; initData checks for that.
        if (mUserId < 0L) {
            navigateBack();
            return;
        }

        naviBar.getRightIcon().setVisibility(View.INVISIBLE);

        mDialog = new UnsubscribeDialog(root.getContext());
        // Only the positive button, with a row already selected, sends the unsubscribe request for
        // that row's user id.
        mDialog.confirmListener = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                if (mSelectedPosition != null) {
                    showToast(getString(StringRes.mine_cancel_subscribe_text), 0, 1, 100000);
                    long userId = mPagedAdapter.getData().get(mSelectedPosition).getUserId();
                    presenter.applySchedulers(presenter.model.unsubscribe(userId)).subscribe(new SubscribeToggleSubscriber(presenter));
                }
            }
        };

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        SubscribeViewBinder binder = new SubscribeViewBinder();
        // The per-row action is shown only when the list belongs to the signed-in user. For
        // example, viewing user 42 while signed in as 42 shows it, and signed in as 7 hides it.
        binder.actionVisible = mUserId == AccountManager.getInstance().getCurrentUser().getId();
        binder.itemClickListener = ((position, view, actionPerformedId) -> {
            UserInfo userInfo = mPagedAdapter.getData().get(position);
            // Action id 1 opens that user's profile. Action id 2 remembers the row, shows the
            // dialog and puts the user's nickname into its message.
            switch (actionPerformedId) {
                case 1:
                    startFragment(OthersFragment.newInstance(userInfo.getUserId()));
                    break;
                case 2:
                    mSelectedPosition = position;
                    mDialog.show();
                    mDialog.contentView.setText(mDialog.getContext().getString(StringRes.mine_confirm_unsubscribe, userInfo.getNickname()));
                    break;
            }
        });

        // Each page holds 20 users. The controller owns the adapter that the list uses and drives
        // loading through the refresh layout.
        mPagedAdapter = new PagingController<>(20, new SmartPagingView(mRootSrl));
        mPagedAdapter.adapter.register(UserInfo.class, binder);
        mRecyclerView.setAdapter(mPagedAdapter.adapter);
        // Each page request becomes a subscribe-list call for mUserId with that request's page
        // number and page size.
        mPagedAdapter.setRequester((pageRequest) -> presenter.applySchedulers(presenter.model.getSubscribeList(mUserId, pageRequest.getPage(), pageRequest.getPageSize())).subscribe(new SubscribeUserListSubscriber(presenter)),
                true, true);

        // The listener is built from the recycler view and the empty-list text bound from
        // resources.
        mPagedAdapter.listener = new PlaceholderListener(mRecyclerView, mBlankHintText);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);

        // This is null when initView left early for a missing user id, so no load is started.
        if (mPagedAdapter == null) {
            return;
        }
        mPagedAdapter.refresh();
    }

    @Override
    public void showFollows(PageResult2<UserInfo> pageResult2) {
        mPagedAdapter.onPageLoaded(pageResult2);
    }

    @Override
    public void showFollowError(int i, String s) {
        // On error only the loading state stops; rows already shown stay as they are.
        mPagedAdapter.stopLoading();
    }

    @Override
    public void setFollowState(boolean follow) {
        if (mSelectedPosition == null) {
            return;
        }
        // Removes the selected row from both the data list and the adapter, so the list updates
        // without a reload. The int cast selects remove(int index) rather than remove(Object) on
        // the Integer.
        if (follow) {
            cancelPendingDismiss();
            handler.removeMessages(67);
            mPagedAdapter.getData().remove((int) mSelectedPosition);
            mPagedAdapter.adapter.notifyItemRemoved(mSelectedPosition);
        }
    }
}

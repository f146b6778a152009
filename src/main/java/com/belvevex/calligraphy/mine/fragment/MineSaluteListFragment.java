/*
 * Shows a paged list of salutes for one user inside an MVP fragment. newInstance packs the user id
 * and name into arguments. initView reads them and leaves early if the id is negative; otherwise
 * it registers for bus events, sets up the recycler with a PagingController of page size 10, and
 * wires page requests to the presenter's model. initData triggers the first refresh, and results
 * come back through showSalutes or showSaluteError. A row tap opens a user profile or a moment
 * detail, and a matching bus event reloads the list.
 */
package com.belvevex.calligraphy.mine.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.basemvp.PageResult2;
import account.login.AccountManager;
import net.garrobex.TimeoutConfig;
import app.refresh.PagingController;
import app.refresh.PlaceholderListener;
import app.refresh.SmartPagingView;
import app.res2.LayoutRes2;
import app.res2.StringRes;
import com.belvevex.calligraphy.mine.bean.SaluteRsp;
import com.belvevex.calligraphy.mine.binder.MineSaluteViewBinder;
import app.mine.presenter.MineSaluteListPresenter;
import app.mine.presenter.MineSaluteListSubscriber;
import mine.view.SaluteView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 点赞
 */
@Route(path = "/mine/salute")
public class MineSaluteListFragment extends BaseMvpFragment<MineSaluteListPresenter> implements SaluteView {
    /**
     * Owns the adapter and paging state; it stays null when initView leaves early, which is why
     * initData checks userId first.
     */
    public PagingController<SaluteRsp, SaluteRsp> listHelper;
    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mRootSrl;

    public long userId;
    public String userName;

    public Drawable mBlankHintImage;
    public String mBlankHintText;

    /**
     * Both values travel as fragment arguments, so they survive the system recreating the
     * fragment.
     */
    public static MineSaluteListFragment newInstance(long id, @NonNull String userName) {
        Bundle bundle = new Bundle();
        bundle.putLong("KEY_USER_ID", id);
        bundle.putString("KEY_USER_NAME", userName);
        MineSaluteListFragment f = new MineSaluteListFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public String getTitle() {
        return getString(StringRes.mine_salute);
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        Bundle argument = getArguments();
        if (argument != null) {
            // -1 marks a missing id, and any negative value sends the fragment back below.
            userId = argument.getLong("KEY_USER_ID", -1L);
            userName = argument.getString("KEY_USER_NAME", getString(StringRes.mine_placeholder_username));
        }
        // Returning here skips bus registration and list setup, so listHelper remains null.
        if (userId < 0) {
            navigateBack();
            return;
        }
        EventBus.getDefault().register(this);

        ImageView rightIV = naviBar.getRightIcon();
        rightIV.setVisibility(View.INVISIBLE);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        SmartPagingView smartPagingView = new SmartPagingView(mRootSrl);
        listHelper = new PagingController<>(10, smartPagingView);
        MineSaluteViewBinder viewBinder = new MineSaluteViewBinder(mRecyclerView.getContext(), userName);
        // position indexes listHelper's data, so it must match the adapter's order. Type 1 opens
        // the saluting user's profile. Type 2 opens the moment unless it is marked deleted, in
        // which case only a short toast is shown. Other types do nothing.
        viewBinder.itemListener = (position, targetView, type) -> {
            SaluteRsp saluteRsp = listHelper.getData().get(position);
            switch (type) {
                case 1:
                    startFragment(OthersFragment.newInstance(saluteRsp.getUserId()));
                    break;
                case 2:
                    if (saluteRsp.isDel()) {
                        showShortToast(getString(StringRes.mine_delete_by_author));
                    } else {
                        startFragment(MomentDetailFragment.newInstance(saluteRsp.getMomentId(),saluteRsp.getTargetUserId()));
                    }
                    break;
                default:
                    break;
            }
        };
        // True when the listed user is the logged-in account, e.g. userId 42 with account id 42.
        viewBinder.isSelfMoment = userId == AccountManager.getInstance().getUserId();
        listHelper.adapter.register(SaluteRsp.class, viewBinder);
        mRecyclerView.setAdapter(listHelper.adapter);

        // Each request passes the controller's current page number and page size to the model's
        // salute-list call.
        listHelper.setRequester(p -> {
            presenter.schedule(presenter.model.getUserSaluteList(userId, p.getPage(), p.getPageSize()))
                    .subscribe(new MineSaluteListSubscriber(presenter));
        }, true, true);

        listHelper.listener = new PlaceholderListener(mRecyclerView,
                mBlankHintText);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // This matches the guard in initView: the early return there left listHelper null, so
        // refreshing it would fail.
        if (userId < 0) {
            return;
        }
        listHelper.refresh();
    }

    @Override
    public void showSalutes(PageResult2<SaluteRsp> result) {
        // The controller takes the loaded page and updates the adapter and refresh state from it.
        listHelper.onPageLoaded(result);
    }

    @Override
    public void showSaluteError(int code, String msg) {
        // The error code and message are not used; only the loading state is ended.
        listHelper.stopLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mineMessage(TimeoutConfig message) {
        // Only a message whose timeoutSeconds equals 1 reloads the list; every other value is
        // ignored.
        if (message.timeoutSeconds == 1) {
            listHelper.refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.mine_fragment_mine_salute_list;
    }

    @Override
    public void bindPresenter(MineSaluteListPresenter presenter) {
        presenter.attach(this);
    }
}

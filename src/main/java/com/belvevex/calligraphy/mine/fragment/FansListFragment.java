/*
 * Shows a paged list of a user's fans, whose id is passed in the fragment arguments. initView
 * wires a PagingController, 10 items per page, to the RecyclerView and the SmartRefreshLayout. Its
 * requester asks the presenter's model for a page, and the presenter answers through showFans or
 * showFansError. initData then starts the first load. While the fragment lives, an EventBus
 * message can force a reload.
 */
package com.belvevex.calligraphy.mine.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.business.account.bean.UserInfo;
import com.belvevex.calligraphy.mine.binder.FansViewBinder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.garrobex.TimeoutConfig;
import app.refresh.PagingController;
import app.refresh.PlaceholderListener;
import app.refresh.SmartPagingView;
import app.res2.LayoutRes2;
import app.res2.StringRes;
import mine.view.FansView;
import app.mine.presenter.FansListPresenter;
import app.mine.presenter.FansListSubscriber;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 模块：粉丝列表
 */
@Route(path = "/mine/fans")
public class FansListFragment extends BaseMvpFragment<FansListPresenter> implements FansView {

    /**
     * The views and blank-hint resources are assigned by FansListFragment_ViewBinding, which must
     * run before initView reads them.
     */
    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mRootSrl;

    public Drawable mBlankHintImage;
    public String mBlankHintText;

    /**
     * Created in initView only when the user id is valid; initData, the event handler and the view
     * callbacks all use it.
     */
    public PagingController<UserInfo, UserInfo> pageLoader;
    public long userId;

    @Override
    public int getLayoutId() {
        return LayoutRes2.mine_fragment_fans_list;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        EventBus.getDefault().register(this);//注册事件
        Bundle bundle = getArguments();
        // Without arguments, userId stays 0, which passes the check below; only -1 or another
        // negative id leaves the screen.
        if (bundle != null) {
            userId = bundle.getLong("KEY_USER_ID", -1);
        }
        if (userId < 0) {
            navigateBack();
            // Returning here leaves pageLoader null, which is why initData repeats this check
            // before refreshing.
            return;
        }
        //布局
        naviBar.getRightIcon().setVisibility(View.INVISIBLE); //隐藏标题栏右边图标处...
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        //数据
        pageLoader = new PagingController<>(10, new SmartPagingView(mRootSrl));

        FansViewBinder userViewBinder = new FansViewBinder();
        // The clicked position indexes pageLoader's data list, which is the list the adapter
        // shows, so the item opens that user's profile page.
        userViewBinder.itemListener = (position, itemView, tag) -> {
            UserInfo user = pageLoader.getData().get(position);
            startFragment(OthersFragment.newInstance(user.getUserId()));
        };

        pageLoader.adapter.register(UserInfo.class, userViewBinder);
        mRecyclerView.setAdapter(pageLoader.adapter);
        // Both boolean flags are true only for a positive id, so an id of 0 still gets a requester
        // but with both flags false.
        pageLoader.setRequester(pageReq -> presenter.schedule(presenter.model.getFansList(userId, pageReq.getPage(), pageReq.getPageSize()))
                .subscribe(new FansListSubscriber(presenter)), userId > 0, userId > 0);
        pageLoader.listener = new PlaceholderListener(mRecyclerView, mBlankHintText);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mineMessage(TimeoutConfig message) {
        // Only a message whose timeoutSeconds is 3 reloads the list from the first page; other
        // values are ignored.
        switch (message.timeoutSeconds) {
            case 3:
                pageLoader.refresh();//刷新一下
                break;
            default:
                break;
        }
    }

    public static FansListFragment newInstance(long userId) {
        Bundle bundle = new Bundle();
        bundle.putLong("KEY_USER_ID", userId);
        FansListFragment fragment = new FansListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getTitle() {
        return getString(StringRes.mine_fans);
    }

    @Override
    public void bindPresenter(FansListPresenter presenter) {
        presenter.attach(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (userId < 0) {
            return;
        }
        pageLoader.refresh();
    }

    @Override
    public void showFansError(int code, String msg) {
        // Ends the refresh or load-more spinner, so the controller can accept the next pull.
        pageLoader.stopLoading();
    }

    @Override
    public void showFans(PageResult2<UserInfo> fans) {
        pageLoader.onPageLoaded(fans);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows one ViewPager tab of the order details as a vertical list of manuscripts. The initial list
 * comes from the "arg_contribute_list" argument, and setManuscripts can swap it later. Taps on an
 * item open the poster's profile, or open the manuscript in the parent CreOrderDetailsFragment
 * when it belongs to the current user.
 */
package com.belvevex.calligraphy.market.order.creator;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.belvevex.calligraphy.basemvp.BaseFragment;
import com.belvevex.calligraphy.market.order.creator.binder.CreOrderDetailsViewBinder;
import com.belvevex.calligraphy.market.order.employer.bean.ManuscriptBean;

import app.market.LayoutRes2;
import account.login.AccountManager;

import java.util.ArrayList;

import me.yokeyword.fragmentation.ISupportFragment;

import me.drakeet.multitype.MultiTypeAdapter;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * 创作者订单详情
 * 订单详情中各tab的子页面
 */
public class CreOrderDetailsPagerFragment extends BaseFragment {

    public RecyclerView mRvOrderDetails;

    // 稿件列表
    public ArrayList<ManuscriptBean> manuscripts;
    public MultiTypeAdapter adapter;
    public CreOrderDetailsViewBinder itemBinder;

    @Override
    public int getLayoutId() {
        return LayoutRes2.market_fragment_order_details_pager;
    }

    @Override
    public boolean isContentViewOnly() {
        // Reports a content-only view to the base class.
        return true;
    }

    @Override
    public void addStatusBarPadding() {
        // 子页面不需要基类的默认处理
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        Bundle bundle = getArguments();
        if (bundle == null) {
            throw new IllegalArgumentException("args bundle is null");
        }
        // The adapter is still null here, so setManuscripts only stores the list; the adapter
        // receives it a few lines below.
        ArrayList<ManuscriptBean> listData = bundle.getParcelableArrayList("arg_contribute_list");
        setManuscripts(listData);


        // Turning off change animations stops updated rows from cross-fading when items are
        // refreshed.
        if (mRvOrderDetails.getItemAnimator() != null) {
            ((SimpleItemAnimator) mRvOrderDetails.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        adapter = new MultiTypeAdapter();
        itemBinder = new CreOrderDetailsViewBinder(context);
        adapter.register(ManuscriptBean.class, itemBinder);
        adapter.setItems(manuscripts);
        mRvOrderDetails.setLayoutManager(new LinearLayoutManager(context));
        mRvOrderDetails.setAdapter(adapter);


        // Id 1 opens the poster's profile with their user id. Id 0 opens the manuscript only when
        // the parent is CreOrderDetailsFragment and the manuscript's user is the logged-in user.
        // Other ids do nothing.
        itemBinder.listener = (position, view1, id) -> {
            ManuscriptBean manuscriptBean = manuscripts.get(position);
            // 投稿人主页
            if (id == 1) {
                startFragment((ISupportFragment) buildRoute("/mine/other")
                        .withLong("KEY_USER_ID", manuscriptBean.getUserId()).navigation());
            } else if (id == 0) {  // 进入稿件详情
                SupportFragment parentFragment = (SupportFragment) getParentFragment();
                if (!(parentFragment instanceof CreOrderDetailsFragment)) {
                    return;
                }
                // 打开我的稿件详情
                if (manuscriptBean.getUserId() == AccountManager.getInstance().getUserId()) {
                    ((CreOrderDetailsFragment) parentFragment).openManuscript(manuscriptBean);
                }
            }
        };
    }

    /**
     * Keeps the given list as is; when the adapter already exists it sets the items and redraws
     * the whole list.
     */
    public void setManuscripts(ArrayList<ManuscriptBean> manuscripts) {
        this.manuscripts = manuscripts;
        if (adapter != null) {
            adapter.setItems(manuscripts);
            adapter.notifyDataSetChanged();
        }
    }
}

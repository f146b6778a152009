/*
 * Lists the users who saluted one moment and opens a user's profile when a row is tapped. initView
 * reads the moment id, builds a MultiTypeAdapter over the salutes list and asks the presenter for
 * the list, which showSaluteList then displays. LoveEvent posts from EventBus add or remove the
 * logged-in user's row for the same moment, so the list follows likes made elsewhere without a
 * reload.
 */
package com.belvevex.calligraphy.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.business.account.bean.User;
import com.belvevex.calligraphy.mine.bean.MomentSaluteRsp;
import com.belvevex.calligraphy.mine.binder.SaluteViewBinder;

import account.login.AccountManager;
import app.res2.LayoutRes2;
import app.res2.StringRes;
import app.mine.presenter.SaluteListPresenter;
import app.mine.presenter.SaluteListSubscriber;
import mine.view.MomentSaluteView;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaluteListFragment extends BaseMvpFragment<SaluteListPresenter>
        implements MomentSaluteView {

    public RecyclerView mSaluteRv;

    private static final String KEY_MOMENT_ID = "arguments_moment_id";


    /**
     * Moment whose salutes are shown. It is -1 if the argument is missing and 0 if there are no
     * arguments; either value disables the query.
     */
    public long momentId;

    public List<MomentSaluteRsp> salutes;
    public MultiTypeAdapter adapter;

    public static SaluteListFragment newInstance(long momentId) {
        Bundle args = new Bundle();
        args.putLong(KEY_MOMENT_ID, momentId);
        SaluteListFragment fragment = new SaluteListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.mine_fragment_salute_list;
    }

    @Override
    public void addStatusBarPadding() {
    }

    @Override
    public boolean isContentViewOnly() {
        return true;
    }

    @Override
    public String getTitle() {
        return getString(StringRes.mine_subscribe);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Registered as soon as the view is built and unregistered in onDestroy.
        EventBus.getDefault().register(this);

        Bundle bundle = getArguments();
        if (null != bundle) {
            momentId = bundle.getLong(KEY_MOMENT_ID, -1);
        }

        if (momentId <= 0) {
            LogUtils.errorMessage("Illegal moment ID");
        }

        adapter = new MultiTypeAdapter();
        SaluteViewBinder binder = new SaluteViewBinder();
        adapter.register(MomentSaluteRsp.class, binder);

        // The adapter holds this same list instance, and later changes mutate it in place, so the
        // click handler and the adapter see the same items.
        salutes = new ArrayList<>();
        adapter.setItems(salutes);
        // The position indexes salutes directly, so the list must stay in step with the adapter
        // notifications.
        binder.itemListener = (position, itemView, viewType) ->
                startFragment(OthersFragment.newInstance(
                        salutes.get(position).getUserId()));

        mSaluteRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mSaluteRv.setAdapter(adapter);

        if (momentId > 0) {
            presenter.applyMainSchedulers(presenter.model.querySaluteList(momentId))
                    .subscribe(new SaluteListSubscriber(presenter));
        }
    }

    /**
     * 点赞状态变化后更新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void saluteEvent(MomentDetailFragment.LoveEvent loveEvent) {
        // Events for other moments are ignored.
        if (loveEvent.momentId != momentId) {
            return;
        }

        User user = AccountManager.getInstance().getUser();
        // A new love appends a row built from the current account, stamped with the current time,
        // at the end of the list.
        if (loveEvent.loved) {
            MomentSaluteRsp rsp = new MomentSaluteRsp();
            rsp.setNickname(user.getNickName());
            rsp.setAvatar(user.getPhotoUrl());
            rsp.setUserId(user.getId());
            rsp.setGmtCreate(System.currentTimeMillis());

            salutes.add(rsp);
            adapter.notifyItemInserted(salutes.size() - 1);
        } else {
            if (salutes.isEmpty()) {
                return;
            }

            // Removes only the first row with the current user's id and returns at once, so the
            // cached size is never used after the list shrinks.
            int size = salutes.size();
            for (int i = 0; i < size; i++) {
                if (salutes.get(i).getUserId() == user.getId()) {
                    salutes.remove(i);
                    adapter.notifyItemRemoved(i);
                    return;
                }
            }
        }
    }

    /**************************************MVP************************************************/

    @Override
    public void bindPresenter(SaluteListPresenter presenter) {
        presenter.attach(this);
    }

    @Override
    public void showSaluteList(List<MomentSaluteRsp> rsp) {
        // Replaces the contents in place instead of swapping lists, then redraws every row.
        salutes.clear();
        salutes.addAll(rsp);

        adapter.setItems(salutes);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSaluteError(int code, String format) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

}

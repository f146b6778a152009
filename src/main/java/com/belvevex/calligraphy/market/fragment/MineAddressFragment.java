/*
 * Lists the user's saved addresses and lets them pick one or open the address editor. The
 * presenter loads the list and returns it through showAddresses. Tapping a row either hands the
 * address to a registered AddressSelectListener and goes back, or opens AddressManagerFragment,
 * whose finish callback reloads the list. Address data is also loaded in the background when the
 * view is set up.
 */
package com.belvevex.calligraphy.market.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.market.bean.AddressRsp;
import com.belvevex.calligraphy.market.binder.AddressViewBinder;
import com.belvevex.calligraphy.widget.view.RecyclerHorizontalLine;

import common.util.CollectionUtils;
import common.util.TaskDefaults;

import app.util.AddressData;
import app.market.LayoutRes2;
import app.market.StringRes;
import app.market.home2.AddressListPresenter;
import app.market.mvp.AddressListView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 我的地址
 */
public class MineAddressFragment extends BaseMvpFragment<AddressListPresenter> implements AddressListView {

    public RecyclerView mAddressListRv;
    public View mAddAddressV;

    public MultiTypeAdapter adapter;
    /**
     * Shared with the adapter through setItems, so showAddresses updates the adapter by changing
     * this list in place.
     */
    public List<AddressRsp> addresses = new ArrayList<>();

    /**
     * Optional; without it, tapping a row does nothing.
     */
    public AddressSelectListener addressSelectListener;

    public interface AddressSelectListener {
        void onAddressSelected(AddressRsp addressRsp);
    }


    @Override
    public void initView(View v) {
        super.initView(v);

        adapter = new MultiTypeAdapter();
        AddressViewBinder addressViewBinder = new AddressViewBinder();
        adapter.register(AddressRsp.class, addressViewBinder);

        // ty 0 is a tap on the row and 1 a tap on its edit control; other values are ignored. Both
        // cases index the same list, because the adapter's items are addresses.
        addressViewBinder.addressClickListener = (ty, position) -> {
            // type 0 item , 1 edit
            switch (ty) {
                case 0:
                    if (addressSelectListener == null) return;
                    addressSelectListener.onAddressSelected(addresses.get(position));
                    // Goes back only after a listener has received the address.
                    this.navigateBack();
                    break;
                case 1:
                    AddressManagerFragment fragment = AddressManagerFragment.newInstance((AddressRsp) adapter.getItems().get(position));
                    // Reloads after the editor finishes so the list shows any changes.
                    fragment.setOnFinishListener(() -> this.presenter.loadAddresses());
                    startFragment(fragment);
                    break;
            }
        };

        adapter.setItems(addresses);
        mAddressListRv.setAdapter(adapter);

        RecyclerHorizontalLine recyclerHorizontalLine = new RecyclerHorizontalLine(mAddressListRv.getContext());
        recyclerHorizontalLine.setStyle(0);
        mAddressListRv.addItemDecoration(recyclerHorizontalLine);
        mAddressListRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        mAddAddressV.setOnClickListener(v1 -> {
            // The add button opens the same editor with no address, and also reloads the list when
            // it finishes.
            AddressManagerFragment fragment = AddressManagerFragment.newInstance((AddressRsp) null);
            fragment.setOnFinishListener(() -> this.presenter.loadAddresses());
            startFragment(fragment);
        });

        this.presenter.loadAddresses();

        // 预加载地址
        CollectionUtils.runAsync(() -> {
            AddressData.load(requireContext());
            return null;
        }, result -> {
        }, TaskDefaults.DEFAULT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops whatever static callback AddressData holds once this screen is destroyed.
        AddressData.callback = null;
    }

    public static MineAddressFragment newInstance() {
        Bundle args = new Bundle();
        MineAddressFragment fragment = new MineAddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return getString(StringRes.market_mine_address);
    }

    public void attachToPresenter() {
        // Uses the presenter field, so it must be set before attachPresenter runs; the argument
        // passed to attachPresenter is not used.
        this.presenter.attach(this);
    }

    @Override
    public void attachPresenter(AddressListPresenter presenter) {
        attachToPresenter();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.market_fragment_mine_address;
    }

    @Override
    public void showAddresses(List<AddressRsp> addressRsps) {
        // Replaces the list contents rather than the list, so the adapter keeps the same
        // reference.
        addresses.clear();
        addresses.addAll(addressRsps);
        adapter.notifyDataSetChanged();
    }

    public void setAddressSelectListener(AddressSelectListener addressSelectListener) {
        this.addressSelectListener = addressSelectListener;
    }
}

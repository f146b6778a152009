/*
 * Shows the logistics companies for an order and lets the user pick one. initView reads the order
 * from the "arg_order" argument, builds a MultiTypeAdapter over the deliveries list and wires the
 * row click. initData asks the presenter to load the companies, and the presenter's observer
 * delivers them to showDeliveries, which refills the same list the adapter holds. A picked row
 * opens OrderNumberFragment carrying both the order and the chosen company.
 */
package com.belvevex.calligraphy.market.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.market.bean.DeliveryBean;
import com.belvevex.calligraphy.market.binder.DeliveryViewBinder;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;
import com.belvevex.calligraphy.widget.view.RecyclerVerticalLine;

import app.market.LayoutRes2;
import app.market.MarketIds;
import app.market.StringRes;
import app.market.home2.DeliveryListObserver;
import app.market.home2.DeliveryTipPresenter;
import app.market.mvp.DeliveryListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import me.drakeet.multitype.MultiTypeAdapter;

public class DeliveryFragment extends BaseMvpFragment<DeliveryTipPresenter> implements DeliveryListView {
    public RecyclerView mRvDelivery;

    /**
     * The single list instance handed to the adapter. It is only ever cleared and refilled, never
     * replaced, so the adapter always sees the current data.
     */
    public ArrayList<DeliveryBean> deliveries;
    public MultiTypeAdapter adapter;
    public DeliveryViewBinder binder;
    public OrderBean order;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Load the logistics companies; the result arrives in showDeliveries
        DeliveryTipPresenter presenter = this.presenter;
        presenter.applyIoSchedulers(presenter.tipProvider.loadTips())
                .subscribe(new DeliveryListObserver(presenter));
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        deliveries = new ArrayList<>();

        Bundle arguments = getArguments();
        if (arguments != null) {
            order = arguments.getParcelable("arg_order");
        } else {
            // A missing bundle stops setup here; a bundle without "arg_order" instead leaves order
            // null.
            throw new IllegalArgumentException("args bundle is null");
        }

        String[] listArray = getResources().getStringArray(MarketIds.market_logistics_company_name);
        ArrayList<String> companies = new ArrayList<>(Arrays.asList(listArray));

        adapter = new MultiTypeAdapter();
        binder = new DeliveryViewBinder(companies);
        adapter.register(DeliveryBean.class, binder);
        adapter.setItems(deliveries);
        mRvDelivery.setLayoutManager(new LinearLayoutManager(mContext));
        mRvDelivery.setAdapter(adapter);
        RecyclerVerticalLine line = new RecyclerVerticalLine(mContext);
        mRvDelivery.addItemDecoration(line);

        // Picking a company opens the order number page for it
        binder.deliveryClickListener = (position, v, id) -> {
            // position is the adapter position, so it indexes deliveries directly; the chosen bean
            // and the order travel to the next page under "arg_company" and "arg_order".
            DeliveryBean company = deliveries.get(position);
            OrderNumberFragment fragment = new OrderNumberFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("arg_order", order);
            bundle.putParcelable("arg_company", company);
            fragment.setArguments(bundle);
            startFragment(fragment);
        };
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.market_fragment_delivery;
    }

    @Override
    public String getTitle() {
        return getString(StringRes.market_choose_logistics_company);
    }

    @Override
    public void attachPresenter(DeliveryTipPresenter presenter) {
        presenter.attachView(this);
    }

    @Override
    public void showDeliveries(List<DeliveryBean> deliveries) {
        // The cast requires the presenter to hand over an ArrayList; any other List type fails
        // here with ClassCastException.
        updateDeliveries((ArrayList<DeliveryBean>) deliveries);
    }

    public void updateDeliveries(final ArrayList<DeliveryBean> newBeans) {
        // Clearing and refilling in place, then notifying, redraws every row; newBeans must be a
        // different list from deliveries, or clear() would empty it before addAll runs.
        deliveries.clear();
        deliveries.addAll(newBeans);
        adapter.notifyDataSetChanged();
    }
}

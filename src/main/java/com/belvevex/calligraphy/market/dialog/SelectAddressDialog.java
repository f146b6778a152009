/*
 * Shows a bottom dialog for picking an address level by level and reports the chosen cities.
 * setupViews binds the views, builds a four-level AddressTabModel seeded with the province list,
 * and applies any cities already given through setCities; later calls to setCities go straight to
 * the model. The listener is reached either from the confirm button, which reports only when every
 * tab has a selection, or from the picker's completion callback. Both paths dismiss the dialog.
 */
package com.belvevex.calligraphy.market.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belvevex.calligraphy.market.bean.City;
import com.belvevex.calligraphy.market.view.AddressPicker;
import com.belvevex.calligraphy.widget.AbstractBottomDialog;

import app.util.AddressData;
import app.market.LayoutRes2;
import app.market.address.AddressTabModel;

import java.util.List;

/**
 * @description 地址选择
 */
public class SelectAddressDialog extends AbstractBottomDialog {

    public AddressPicker mAddressPicker;
    public TextView mConfirmTv;
    public Unbinder unbinder;

    public interface OnAddressSelectedListener {
        void onAddressSelected(List<City> cities);
    }

    public OnAddressSelectedListener listener;
    public AddressTabModel adapter;
    public List<City> cities;

    @Override
    public int getLayoutResId() {
        return LayoutRes2.market_dialog_select_address;
    }

    @Override
    public void setupViews(View root) {
        unbinder = ButterKnife.bind(this, root);

        mConfirmTv.setOnClickListener(v -> {
            // only report once every level has been selected
            if (listener != null && adapter.selectedCities.size() == adapter.tabCount) {
                listener.onAddressSelected(adapter.selectedCities);
            }
            dismiss();
        });

        adapter = new AddressTabModel(4);
        List<City> provinces = AddressData.provinces;
        // Clearing first leaves the province list as the only entry, the choices for the first
        // level, before any default is applied.
        adapter.cityChildren.clear();
        adapter.cityChildren.add(provinces);
        // Cities passed in before the views existed are applied here, because at that point
        // setCities could only store them.
        if(null != cities){
            adapter.setDefaultAddress(cities);
        }

        mAddressPicker.setAdapter(adapter);
        mAddressPicker.completionListener = () -> {
            // Dismisses before reporting, whereas the confirm button reports first.
            dismiss();

            if (listener != null) {
                listener.onAddressSelected(adapter.selectedCities);
            }
        };
    }

    public static SelectAddressDialog newInstance() {
        Bundle args = new Bundle();
        SelectAddressDialog fragment = new SelectAddressDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Skips the empty binder that ButterKnife returns when no binding class exists for this
        // type.
        if (unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
    }

    public void setListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;

        if(null != adapter){
            adapter.setDefaultAddress(cities);
        }
    }
}

/*
 * Bottom dialog that lets the user pick an address one level at a time, with one tab per level and
 * a list of the choices at the current level. Each level's choices arrive through the
 * cities-loaded listener, which fills the list, caches the choices by tab index and selects that
 * tab. When a level arrives empty, cityList is handed to the confirm listener and the dialog
 * closes.
 */
package com.belvevex.calligraphy.market.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belvevex.adapter.common.CommonRecyclerAdapter;
import com.belvevex.calligraphy.market.R;
import com.belvevex.calligraphy.market.address.CityListAdapter;
import com.belvevex.calligraphy.market.address.CityTabSelectedListener;
import com.belvevex.calligraphy.market.bean.City;
import com.belvevex.calligraphy.widget.AbstractBottomDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName: com.belvevex.calligraphy.market.dialog.SelectAddressNewDialog.java
 * @Description: SelectAddressNewDialog
 */
public class SelectAddressNewDialog extends AbstractBottomDialog {
    public TextView mConfirmTv;
    public RecyclerView recyclerView;
    public TabLayout tb;

    /**
     * Passed to the confirm listener; cleared, and tabIndex reset to 0, when the view is
     * destroyed.
     */
    public List<City> cityList = null;
    /**
     * Choices per tab index; a later load for the same index replaces the earlier list.
     */
    public Map<Integer, List<City>> cityMap = null;
    public List<City> tempCityList = null;
    public CommonRecyclerAdapter<City> cityAdapter = null;
    public Unbinder unbinder;
    public OnCitySelectedListener citySelectedListener = null;
    public OnCitiesLoadedListener citiesLoadedListener = null;
    public OnConfirmListener confirmListener = null;
    /**
     * Index of the tab that the next loaded list belongs to; the loaded-listener reads it, and
     * this class only ever resets it to 0.
     */
    public int tabIndex = 0;

    /**
     * Creates the dialog with an empty argument bundle, since it takes no parameters.
     */
    public static SelectAddressNewDialog newInstance() {
        Bundle args = new Bundle();
        SelectAddressNewDialog fragment = new SelectAddressNewDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        // Binding must come first, because the listener and adapter setup below dereference
        // mConfirmTv, tb and recyclerView, which only the binding assigns.
        unbinder = ButterKnife.bind(this, view);

        // The confirm text only closes the dialog; the confirm listener is called from the
        // empty-level path below.
        mConfirmTv.setOnClickListener(v -> dismiss());

        // New containers each time the views are created, so lists from an earlier view are not
        // carried over.
        cityList = new ArrayList<>();
        cityMap = new HashMap<>();
        tempCityList = new ArrayList<>();

        citiesLoadedListener = cities -> {
            // 没有下一级时结束选择
            if (cities == null || cities.size() == 0) {
                // Without a confirm listener an empty level is ignored and the dialog stays open.
                // The flag is true when cityList holds exactly one entry per tab up to the current
                // one: tabIndex 2 with three entries gives true, with two entries gives false.
                if(confirmListener != null) {
                    dismiss();
                    confirmListener.onConfirm(cityList, cityList.size() == tabIndex + 1);
                }
                return;
            }
            Log.e("aaaa","cit = " + cities);
            // Shows the new level's choices before the tab bookkeeping.
            cityAdapter.setData(cities);
            // First level seen for the first time: cache it, and only if tab 0 does not exist yet
            // create and select the initial "please select" tab.
            if (tabIndex == 0 && cityMap.get(0) == null) {
                cityMap.put(tabIndex, cities);
                if (tb.getTabAt(tabIndex) == null) {
                    TabLayout.Tab newTab = tb.newTab();
                    newTab.setText(R.string.please_select);
                    tb.addTab(newTab);
                    newTab.select();
                }
            } else {
                // Later levels, or a reload of level 0, just overwrite the cached list for this
                // index.
                cityMap.put(tabIndex, cities);
            }
            // getTabAt returns null when there is no tab at tabIndex, so select fails; the catch
            // keeps that from escaping the callback.
            try {
                tb.getTabAt(tabIndex).select();
            } catch (Exception e) {
                e.printStackTrace();
            }

        };

        initRecyclerView();
    }

    /**
     * Registering calls the listener once right away with a null city.
     */
    public void setCitySelectedListener(OnCitySelectedListener listener) {
        citySelectedListener = listener;
        listener.onCitySelected(null);
    }

    public void setConfirmListener(OnConfirmListener listener) {
        confirmListener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the selection so a re-created view starts again from the first level.
        cityList.clear();
        tabIndex = 0;
        // Only a binding other than Unbinder.EMPTY is released.
        if(unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.market_dialog_select_new_address;
    }

    /**
     * Exposes the level-loaded callback so the code that fetches each level can deliver its
     * results into this dialog.
     */
    public OnCitiesLoadedListener getCitiesLoadedListener() {
        return citiesLoadedListener;
    }

    public final void initRecyclerView() {
        // The adapter and the tab listener both receive this dialog; the list starts empty until
        // the first level is delivered.
        cityAdapter = new CityListAdapter(this, getContext(), new ArrayList<>(), R.layout.market_select_item);

        tb.addOnTabSelectedListener(new CityTabSelectedListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(cityAdapter);
    }

    public interface OnCitySelectedListener {
        void onCitySelected(City city);
    }

    public interface OnCitiesLoadedListener {
        void onCitiesLoaded(List<City> districtList);
    }

    public interface OnConfirmListener {
        void onConfirm(List<City> cityList, boolean location);
    }

}

/*
 * Shows a multi-level address picker: a TabLayout with one tab per level, and a RecyclerView
 * listing the choices of the level in view. Both read a shared AddressTabModel, which setAdapter
 * links back to this view. The model keeps the picked city of each level in selectedCities and the
 * choice list per level in cityChildren. Picking a row stores the choice, drops all deeper picks
 * and lists, and loads the next list and tab, or reports completion on the last level.
 */
package com.belvevex.calligraphy.market.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.ViewActionListener;
import app.market.ColorRes;
import app.market.LayoutRes;
import app.market.StringRes;
import app.market.ViewIds;
import app.market.address.AddressTabModel;
import app.address.picker.AddressPickerBase;

import com.belvevex.calligraphy.market.bean.City;
import com.google.android.material.tabs.TabLayout;

/**
 * 地址选择器
 */
public class AddressPicker extends FrameLayout {

    public RecyclerView recyclerView;
    public TabLayout tabLayout;
    public AddressAdapter adapter;
    public AddressPickerBase dataSource;
    public TabLayout.OnTabSelectedListener tabSelectedListener;

    /**
     * Tab index this view treats as current; selectNextTab moves it ahead before the tab itself is
     * selected.
     */
    public int selectedPosition = 0;  // 当前tab
    public int previousPosition = 0;

    public OnLevelsCompleteListener completionListener;

    public AddressPicker(@NonNull Context context) {
        super(context);
        initView();
    }

    public AddressPicker(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        inflate(getContext(), LayoutRes.market_view_address_picker, this);
        recyclerView = findViewById(ViewIds.recycler_view_market);
        tabLayout = findViewById(ViewIds.tab_layout_market);

        adapter = new AddressAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Handles a row click on the level shown; the local previousPosition is that level and
        // shadows the field of the same name.
        adapter.itemClickListener = (position, view, type) -> {
            int previousPosition = dataSource.selectedIndex;
            TabLayout.Tab selectedTab = tabLayout.getTabAt(previousPosition);
            if (selectedTab == null) return;
            // 记录当前级别的选择，并清除其后各级的选择和数据
            AddressTabModel model = (AddressTabModel) dataSource;
            int level = model.selectedIndex;
            // Inserts the pick at this level, so selectedCities must already hold at least level
            // entries; e.g. [A, B, C] at level 1 with D picked becomes [A, D, B, C], and the loop
            // below trims it to [A, D].
            model.selectedCities.add(level, model.cityChildren.get(level).get(position));
            int next = level + 1;
            while (next < model.selectedCities.size()) {
                model.selectedCities.remove(next);
            }
            // Likewise keeps only the choice lists up to this level, so no stale deeper list
            // survives.
            while (next < model.cityChildren.size()) {
                model.cityChildren.remove(next);
            }
            // Below the last level, the picked city's children become the next list and all tabs
            // after this one are dropped, to be replaced by one placeholder further down.
            if (level < model.tabCount - 1) {
                model.cityChildren.add(model.selectedCities.get(level).getChildren());
                AddressPicker picker = model.picker;
                if (picker != null) {
                    picker.removeTabsBetween(level, model.tabCount);
                }
            } else {
                // On the last level no list is added; the rows are rebound so the new highlight
                // shows.
                AddressPicker picker = model.picker;
                if (picker != null) {
                    picker.selectNextTab();
                }
                AddressPicker refreshPicker = model.picker;
                if (refreshPicker != null) {
                    refreshPicker.refreshAdapter();
                }
            }
            selectedTab.setText(((AddressTabModel) dataSource).selectedCities.get(previousPosition).getName());
            // Redraws the row highlighted before and the clicked one; selectedIndex is the last
            // row onBindViewHolder drew as selected.
            adapter.notifyItemChanged(adapter.selectedIndex);
            adapter.notifyItemChanged(position);
            // Must run before selectNextTab, which looks up the next tab when called and selects
            // nothing if it is missing.
            if (tabLayout.getTabAt(previousPosition + 1) == null && previousPosition < ((AddressTabModel) dataSource).tabCount - 1) {
                // 当前最后一个tab选中的时候，添加一个空的tab
                appendPlaceholderTab();
            }
            AddressPickerBase source = dataSource;
            // completionListener must be set before a last-level row can be clicked, since the
            // else branch calls it without a check.
            if (previousPosition < ((AddressTabModel) source).tabCount - 1) {
                AddressPicker picker = source.picker;
                if (picker != null) {
                    picker.selectNextTab();
                }
            } else {
                // 当前tab已经是最后一个
                completionListener.onLevelsComplete();
            }
        };
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Hands the old and new index to the data source, then rebinds all rows so the
                // list shows the new tab's choices.
                previousPosition = selectedPosition;
                selectedPosition = tab.getPosition();
                dataSource.selectIndex(previousPosition, selectedPosition);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * Adds a placeholder tab at the end only while a level remains after selectedPosition; e.g.
     * with three levels, one is added at selectedPosition 1 and none at 2.
     */
    public final synchronized void appendPlaceholderTab() {
        if (selectedPosition + 1 < ((AddressTabModel) dataSource).tabCount) {
            TabLayout.Tab tab = createPlaceholderTab();
            tabLayout.addTab(tab);
        }
    }

    /**
     * Updates the data source and selectedPosition at once, but selects the tab 300 ms later;
     * nothing happens on the last level.
     */
    public void selectNextTab() {
        if (selectedPosition >= ((AddressTabModel) dataSource).tabCount - 1) return;
        int position = selectedPosition + 1;
        TabLayout.Tab nextTab = tabLayout.getTabAt(position);
        dataSource.selectIndex(selectedPosition, position);
        postDelayed(() -> {
            if (nextTab == null) return;
            // All tab listeners are removed during this programmatic select and only
            // tabSelectedListener is put back, so onTabSelected does not repeat selectIndex for
            // this switch.
            tabLayout.clearOnTabSelectedListeners();
            nextTab.select();
            tabLayout.addOnTabSelectedListener(tabSelectedListener);
        }, 300);
        selectedPosition = position;
    }

    /**
     * Rebuilds the tabs from saved picks: a named tab per picked city, a placeholder if levels
     * remain, then selects the last tab; e.g. three levels and picks A, B give [A, B, placeholder]
     * with the placeholder selected.
     */
    public void populateTabs() {
        int selectedLevel = ((AddressTabModel) dataSource).selectedCities.size();
        for (int i = 0; i < selectedLevel; i++) {
            TabLayout.Tab tab = createPlaceholderTab();
            tab.setText(((AddressTabModel) dataSource).selectedCities.get(i).getName());
            tabLayout.addTab(tab, i);
        }

        if (selectedLevel < ((AddressTabModel) dataSource).tabCount) {
            TabLayout.Tab tab = createPlaceholderTab();
            tabLayout.addTab(tab, selectedLevel);
        }

        TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getTabCount() - 1);
        if (tab != null) {
            tab.select();
        }
    }

    public final TabLayout.Tab createPlaceholderTab() {
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(StringRes.please_select);
        return tab;
    }

    public void scrollToIndex(int selectedIndex) {
        recyclerView.scrollToPosition(selectedIndex);
    }

    /**
     * Links model and view both ways before populateTabs, since the tab selection it triggers
     * reads dataSource.
     */
    public void setAdapter(@NonNull AddressPickerBase dataSource) {
        this.dataSource = dataSource;
        dataSource.picker = this;
        adapter.dataProvider = dataSource;
        populateTabs();
    }

    /**
     * Removes every tab after previousPosition, walking backwards so removals do not shift the
     * indexes still to visit; e.g. (0, 3) removes tab 2, then tab 1.
     */
    public void removeTabsBetween(int previousPosition, int tabCount) {
        for (int i = tabCount - 1; i > previousPosition; i--) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) tabLayout.removeTab(tab);
        }
    }

    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }


    public static class AddressAdapter extends RecyclerView.Adapter {

        public ViewActionListener itemClickListener;
        public AddressPickerBase dataProvider;
        public int selectedIndex = -1;

        @Override
        public int getItemCount() {
            // Shows no rows when no choice list exists yet for the current level, e.g. level 2
            // with only two lists loaded.
            int index = ((AddressTabModel) dataProvider).selectedIndex;
            if (((AddressTabModel) dataProvider).cityChildren.size() - 1 < index) return 0;
            return ((AddressTabModel) dataProvider).cityChildren.get(index).size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder myHolder = (ItemViewHolder) holder;
            myHolder.textView.setText(((AddressTabModel) dataProvider).cityChildren.get(((AddressTabModel) dataProvider).selectedIndex).get(position).getName());
            boolean selected = false;
            int level = ((AddressTabModel) dataProvider).selectedIndex;
            // A row is selected when this level has a pick that is the same object or has an equal
            // code.
            if (level <= ((AddressTabModel) dataProvider).selectedCities.size() - 1) {
                City selectedCity = ((AddressTabModel) dataProvider).selectedCities.get(level);
                City currentCity = ((AddressTabModel) dataProvider).cityChildren.get(level).get(position);
                selected = selectedCity != null && currentCity != null && (selectedCity == currentCity || selectedCity.getCode().equals(currentCity.getCode()));
            }
            if (selected) {
                // Remembered so the next click can redraw this row once it is no longer selected.
                selectedIndex = position;
            }
            myHolder.textView.setTextColor(myHolder.itemView.getResources().getColor(selected ? ColorRes.second_color : ColorRes.main_color));
            myHolder.divider.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemViewHolder holder = new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes.market_item_address_picker, parent, false));
            // The position is read at click time, not bind time; the click type passed is always
            // 0.
            holder.itemView.setOnClickListener(v -> itemClickListener.onAction(holder.getAdapterPosition(), v, 0));
            return holder;
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;
        public View divider;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(ViewIds.text_view_market);
            divider = itemView.findViewById(ViewIds.view_market);
        }
    }

    public interface OnLevelsCompleteListener {
        void onLevelsComplete();
    }
}

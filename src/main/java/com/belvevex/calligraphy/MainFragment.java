/*
 * Holds three child tabs (index, mine and market) under a bottom navigation bar and switches
 * between them. initView records the menu items in order, so a selected item's position picks the
 * same slot in fragments. It then either creates and loads the three children or, after a restore,
 * finds the existing ones. Gestures are locked while the child back stack is empty.
 */
package com.belvevex.calligraphy;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.belvevex.calligraphy.basemvp.BaseFragment;
import com.belvevex.calligraphy.index.IndexFragment;
import com.belvevex.calligraphy.market.MarketFragment;
import com.belvevex.calligraphy.mine.fragment.MineFragment;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment {

    public List<MenuItem> menuItems = new ArrayList<>();
    public IndexFragment indexFragment;
    public int currentIndex;
    public BaseFragment[] fragments = new BaseFragment[3];

    @Override
    public void initView(View view) {
        super.initView(view);
        BottomNavigationViewEx navigationViewEx = view.findViewById(R.id.bnve);
        Menu menu = navigationViewEx.getMenu();
        // Example: selecting the third item while on the first shows fragments[2], hides
        // fragments[0] and sets currentIndex to 2.
        navigationViewEx.setOnNavigationItemSelectedListener(item -> {
            int index = menuItems.indexOf(item);
            switchFragment(fragments[index], fragments[currentIndex]);
            currentIndex = index;
            return true;
        });
        // Cleared first so a repeated initView does not append duplicates; item order must match
        // the slots index, mine, market.
        menuItems.clear();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            menuItems.add(menuItem);
        }

        // No IndexFragment, in the field or among restored children, means a fresh setup.
        // Otherwise the existing children are reused rather than loaded again.
        if (indexFragment == null && findChildFragment(IndexFragment.class) == null) {
            indexFragment = new IndexFragment();

            fragments[0] = indexFragment;
            fragments[1] = MineFragment.newInstance();
            fragments[2] = MarketFragment.newInstance();
            // Position 0 is the child shown first; the other two are loaded hidden.
            loadMultipleRootFragment(R.id.app_content_container, 0,
                    fragments[0],
                    fragments[1],
                    fragments[2]);
        } else {
            indexFragment = findChildFragment(IndexFragment.class);
            fragments[0] = indexFragment;
            fragments[1] = findChildFragment(MineFragment.class);
            fragments[2] = findChildFragment(MarketFragment.class);
        }
        // Matches the child that loadMultipleRootFragment shows first.
        currentIndex = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_fragment_main;
    }

    @Override
    public boolean isGestureLocked() {
        // Locked exactly when the child back stack has no entries.
        return getChildFragmentManager().getBackStackEntryCount() < 1;
    }
}

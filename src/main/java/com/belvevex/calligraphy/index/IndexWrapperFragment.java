/*
 * Bottom-navigation container that shows one of two child pages, IndexExternalFragment and
 * IndexExternal2Fragment, in index_fragment_container. initView collects the menu items in order,
 * so a selected item's position in menuItems is also its index into fragments. The listener shows
 * that fragment, hides the current one and records the new index. On first creation both pages are
 * loaded with the first one shown; otherwise the existing child fragments are looked up.
 */
package com.belvevex.calligraphy.index;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.belvevex.calligraphy.basemvp.BaseFragment;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import app.resource.id.LayoutRes;
import app.resource.id.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class IndexWrapperFragment extends BaseFragment {

    public IndexExternalFragment externalFragment;

    /**
     * Filled from the menu in initView. Item order must match the order of fragments: item 0 maps
     * to fragments[0].
     */
    public List<MenuItem> menuItems = new ArrayList<>();
    public BaseFragment[] fragments = new BaseFragment[2];
    /**
     * Index in fragments of the visible page. It is reset to 0 at the end of initView to match the
     * page loaded first.
     */
    public int currentIndex = 0;

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        BottomNavigationViewEx bnve = rootView.findViewById(ResourceIds.index_bnve);

        Menu menu = bnve.getMenu();
        bnve.setOnNavigationItemSelectedListener((MenuItem item) -> {
            int index = menuItems.indexOf(item);
            // Example: with page 0 showing, tapping the second item gives index 1, so fragments[1]
            // is shown and fragments[0] hidden, and then currentIndex becomes 1.
            showHideFragment(fragments[index], fragments[currentIndex]);
            currentIndex = index;
            return true;
        });

        // Cleared first so the list holds exactly this menu's items, in menu order.
        menuItems.clear();
        for (int i = 0; i < menu.size(); i++) {
            menuItems.add(menu.getItem(i));
        }

        // first time: create and load both tabs; otherwise look up the existing child fragments
        if (externalFragment == null && findChildFragment(IndexExternalFragment.class) == null) {
            externalFragment = IndexExternalFragment.newInstance();
            fragments[0] = externalFragment;
            fragments[1] = IndexExternal2Fragment.newInstance();
            // The 0 argument makes fragments[0] the page shown at start; fragments[1] is added but
            // hidden.
            loadMultipleRootFragment(ResourceIds.index_fragment_container, 0, fragments[0], fragments[1]);
        } else {
            externalFragment = findChildFragment(IndexExternalFragment.class);
            fragments[0] = externalFragment;
            fragments[1] = findChildFragment(IndexExternal2Fragment.class);
        }
        currentIndex = 0;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.index_fragment_wrapper;
    }

    @Override
    public boolean isGestureLocked() {
        return true;
    }
}

/*
 * Hosts the main bottom-navigation screen. Three child fragments (bookshelf, tombstone, records)
 * sit in a five-slot array; tab 0 leads back and tab 4 only records a position. onLazyInitView
 * creates the children, or finds them again after a restore, then selects the saved or default
 * tab. From then on navListener shows and hides children, currentPos tracks the accepted tab, and
 * navLocked can freeze switching. replaceMenu swaps the tab titles, icons and listener and
 * restoreMenu undoes it; menuReplaced makes each a no-op when repeated. restoreMenu reads the
 * titles and icons that initView builds, so initView must have run first.
 */
package com.belvevex.calligraphy.tombstone;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.belvevex.calligraphy.basemvp.BaseFragment;
import com.belvevex.calligraphy.tombstone.bookshelf.fragment.BookshelfFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import core.tombstone.R;

import me.yokeyword.fragmentation.ISupportFragment;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment {

    public List<MenuItem> menuItems = new ArrayList<>();
    /**
     * Indexed like the menu items. Slots 1 to 3 hold child fragments; slots 0 and 4 stay null
     * because those tabs never show a fragment.
     */
    public ISupportFragment[] fragments = new ISupportFragment[5];
    public ISupportFragment currentFragment;
    public BottomNavigationViewEx navigation;

    public ArrayList<TabItem> items;
    public ArrayList<String> titles;
    /**
     * While this is true, navListener rejects every selection.
     */
    public boolean navLocked;
    public int[] icons;
    /**
     * Menu position of the tab last accepted by navListener; it is saved under cur_pos.
     */
    public int currentPos;
    public boolean menuReplaced = false;

    public static MainFragment newInstance() {
        Bundle args = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.tombstone_fragment_main;
    }

    @Override
    public boolean isGestureLocked() {
        return true;
    }

    @Override
    public void onLazyInitView(Bundle bundle) {
        super.onLazyInitView(bundle);
        // Saved values 0 and 4 fall back to 2 further down, because they have no fragment to show.
        int restoredPos = 2;
        if (bundle != null) {
            restoredPos = bundle.getInt("cur_pos", 2);
        }
        Menu menu = navigation.getMenu();
        resetNavigation();
        navigation.setOnNavigationItemSelectedListener(navListener);
        // menuItems keeps the menu items in order, so navListener can turn a selected item back
        // into its position with indexOf.
        menuItems.clear();
        for (int i = 0; i < menu.size(); i++) {
            menuItems.add(menu.getItem(i));
        }
        // Finding an existing BookshelfFragment means the children survived a restore. They are
        // then looked up rather than created and loaded into the container a second time.
        currentFragment = findFragment(BookshelfFragment.class);
        if (currentFragment == null) {
            fragments[0] = null;
            BookshelfFragment bookshelfFragment = new BookshelfFragment();
            bookshelfFragment.setArguments(new Bundle());
            currentFragment = bookshelfFragment;
            fragments[1] = currentFragment;
            TombstoneFragment tombstoneFragment = new TombstoneFragment();
            tombstoneFragment.setArguments(new Bundle());
            fragments[2] = tombstoneFragment;
            RecordsFragment recordsFragment = new RecordsFragment();
            recordsFragment.setArguments(new Bundle());
            fragments[3] = recordsFragment;
            fragments[4] = null;
            // Loads all three children into fl_tombstone_container and shows index 0 of the passed
            // list, the bookshelf. The selection below then switches to the chosen tab.
            loadMultipleRootFragment(R.id.fl_tombstone_container, 0, fragments[1], fragments[2], fragments[3]);
        } else {
            fragments[0] = null;
            fragments[1] = currentFragment;
            fragments[2] = findFragment(TombstoneFragment.class);
            fragments[3] = findFragment(RecordsFragment.class);
            fragments[4] = null;
        }
        // currentPos is set to 0 so that selecting the item below differs from it and the listener
        // does not reject the selection.
        currentPos = 0;
        // Item 2 is the tombstone tab, which matches fragments[2]. A saved tab position 1 to 3 is
        // selected instead when one is restored.
        int selectPos = restoredPos >= 1 && restoredPos <= 3 ? restoredPos : 2;
        navigation.setSelectedItemId(menu.getItem(selectPos).getItemId());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        titles = new ArrayList<>();
        titles.add(getString(R.string.tombstone_app_index));
        titles.add(getString(R.string.tombstone_app_bookshelf));
        titles.add(getString(R.string.tombstone_app_tombstone));
        titles.add(getString(R.string.tombstone_app_records));
        icons = new int[5];
        icons[0] = R.drawable.menu_index_selector;
        icons[1] = R.drawable.menu_book_shelf_selector;
        icons[2] = R.drawable.menu_tombstone_selector;
        icons[3] = R.drawable.menu_record_selector;
        icons[4] = R.drawable.back;
        navigation.setTextSize(10f);
        items = new ArrayList<>();
        // Only the four titled tabs get a TabItem; the back icon in icons[4] is kept only in the
        // icons array.
        for (int i = 0; i < 4; i++) {
            TabItem item = new TabItem();
            item.iconRes = icons[i];
            item.title = titles.get(i);
            items.add(item);
        }
    }

    /**
     * Reselecting the current tab returns false and changes nothing. Tab 0 navigates back without
     * moving currentPos. Tab 4 only records the position. Tabs 1 to 3 show their fragment and hide
     * the one at currentPos; for example, going from tab 2 to tab 3 shows fragments[3] and hides
     * fragments[2].
     */
    public final BottomNavigationView.OnNavigationItemSelectedListener navListener = item -> {
        if (!navLocked) {
            int pos = menuItems.indexOf(item);
            if (currentPos == pos) {
                return false;
            } else {
                switch (pos) {
                    case 0:
                        navigateBack();
                        return true;
                    case 4:
                        currentPos = pos;
                        return true;
                    default:
                        showHideFragment(fragments[pos], fragments[currentPos]);
                        currentPos = pos;
                        return true;
                }
            }
        } else {
            return false;
        }
    };

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When this fragment becomes visible again with the no_anim enter animation, the animator
        // is switched to the horizontal default so later transitions slide.
        if (!hidden && getFragmentAnimator().enter == R.anim.no_anim) {
            setFragmentAnimator(new me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator());
        }
    }

    /**
     * Turns off item animation, shifting mode and item backgrounds. It is applied again at the end
     * of replaceMenu and restoreMenu, after the menu view is refreshed.
     */
    public final void resetNavigation() {
        navigation.enableAnimation(false);
        navigation.enableShiftingMode(false);
        navigation.setItemBackground(null);
    }

    public boolean isMenuReplaced() {
        return menuReplaced;
    }

    @Override
    public void addStatusBarPadding() {

    }

    @SuppressLint("RestrictedApi")
    public void replaceMenu(@NonNull ArrayList<TabItem> btmMenus, boolean changeNavBack, BottomNavigationView.OnNavigationItemSelectedListener listener) {
        if (menuReplaced) return;
        if (btmMenus.size() > menuItems.size()) {
            throw new IllegalArgumentException("btmMenus size must less than " + menuItems.size());
        }
        menuReplaced = true;
        Menu menu = navigation.getMenu();
        menu.getItem(0).setVisible(false);
        if (!changeNavBack) {
            navigation.setCurrentItem(4);
        }
        for (int i = 0; i < btmMenus.size(); i++) {
            MenuItem item = menu.getItem(i + 1);
            item.setTitle(btmMenus.get(i).title);
            item.setIcon(btmMenus.get(i).iconRes);
        }
        navigation.getBottomNavigationMenuView().updateMenuView();
        navigation.setOnNavigationItemSelectedListener(listener);
        resetNavigation();
    }

    public void setNavLocked(boolean flag) {
        this.navLocked = flag;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("cur_pos", currentPos);
    }

    @SuppressLint("RestrictedApi")
    public void restoreMenu(int selectItemPosition) {
        if (!menuReplaced) return;
        menuReplaced = false;
        Menu menu = navigation.getMenu();
        menu.getItem(0).setVisible(true);
        for (int i = 1; i < titles.size(); i++) {
            MenuItem item = menu.getItem(i);
            item.setTitle(titles.get(i));
            item.setIcon(icons[i]);
        }
        navigation.getBottomNavigationMenuView().updateMenuView();
        navigation.setOnNavigationItemSelectedListener(navListener);
        if (navigation.getCurrentItem() == 4) {
            navigation.setCurrentItem(selectItemPosition);
        }
        resetNavigation();
    }

    public static class TabItem {
        public int iconRes;
        public String title;
    }
}

/*
 * Supplies a three-page pager whose pages are HomeOrderFragment instances built from their
 * position and titled from the list given at construction.
 */
package com.belvevex.calligraphy.market.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belvevex.calligraphy.market.fragment.HomeOrderFragment;

import java.util.List;

public class HomePageAdapter extends FragmentStatePagerAdapter {

    public List<String> titles;

    public HomePageAdapter(@NonNull FragmentManager fm, List<String> titles) {
        // Only the visible fragment is resumed; the others stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // Fixed at 3 regardless of titles, so titles needs at least three entries or getPageTitle
        // throws.
        return 3;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return HomeOrderFragment.newInstance(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}

/*
 * Supplies a fixed set of three fragment pages to a ViewPager. As the pager asks getItem to build
 * each page, the adapter records the page under its index if its fragment is an ActionListener.
 * getFragment then lets callers reach a built page's listener by index.
 */
package com.belvevex.calligraphy.daily.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.daily.DailyFollowFragment;
import com.belvevex.calligraphy.daily.DailyLatestFragment;
import com.belvevex.calligraphy.daily.DailyRecmdFragment;

import g.k.b.q.listener.ActionListener;

import java.util.HashMap;

public class DailyIndexPagerAdapter extends FragmentPagerAdapter {
    /**
     * Filled only inside getItem. An index stays absent until its page has been built, or for good
     * if that page's fragment is not an ActionListener.
     */
    public HashMap<Integer, ActionListener> fragmentsByPosition = new HashMap<>();

    public DailyIndexPagerAdapter(@NonNull FragmentManager fm) {
        // With this behavior only the page currently shown is moved to the resumed state; the
        // other pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public ActionListener getFragment(int position) {
        // An index outside 0..2 returns null here. An index in range whose page has not been built
        // yet also returns null, through the map lookup.
        if (position < 0 || position >= getCount())
            return null;
        return fragmentsByPosition.get(position);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        BaseMvpFragment fragment;
        // Index 0 gives the recommended page and 1 the follow page. Any other index, including 2,
        // falls through to the latest page.
        if (position == 0) {
            fragment = DailyRecmdFragment.newInstance();
        } else if (position == 1) {
            fragment = DailyFollowFragment.newInstance();
        } else {
            fragment = DailyLatestFragment.newInstance();
        }

        // If a page is built again for the same index, the new fragment replaces the earlier entry
        // in the map.
        if (fragment instanceof ActionListener)
            fragmentsByPosition.put(position, (ActionListener) fragment);
        return fragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every item as POSITION_NONE makes the pager treat each page as changed
        // whenever notifyDataSetChanged runs.
        return POSITION_NONE;
    }
}

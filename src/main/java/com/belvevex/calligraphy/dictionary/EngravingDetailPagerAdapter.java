/*
 * Feeds the engraving pager one EngravingImgFragment per loaded detail. Each setDetails call
 * replaces the whole list, and getItemPosition returns POSITION_NONE so that every page fragment
 * is rebuilt after a change.
 */
package com.belvevex.calligraphy.dictionary;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belvevex.calligraphy.dictionary.bean.EngravingDetailBean;

import java.util.ArrayList;
import java.util.List;

public final class EngravingDetailPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The adapter's own list, refilled from the caller's list on each update.
     */
    public ArrayList<EngravingDetailBean> details = new ArrayList<>();

    public final void setDetails(List<EngravingDetailBean> list) {

        details.clear();
        details.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {

        return EngravingImgFragment.Companion.newInstance(details.get(position));
    }

    @Override
    public int getCount() {

        return details.size();
    }

    @Override
    public int getItemPosition(Object object) {

        return POSITION_NONE;
    }

    // mask 第2位为1时，behavior 取默认值 1
    public EngravingDetailPagerAdapter(FragmentManager fm, int behavior, int mask) {

        // For example, (fm, 0, 2) has mask bit 2 set, so the superclass receives behavior 1.
        super(fm, (mask & 2) != 0 ? 1 : behavior);
    }
}

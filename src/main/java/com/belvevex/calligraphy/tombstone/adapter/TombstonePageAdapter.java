/*
 * Supplies a pager with one TombstoneDetailFragment per slice in its list. Each new page is built
 * from that slice plus the shared preview flag and listener. setSlices replaces the list and
 * notifies the pager. preview and detailListener are read only when a fragment is created, so set
 * them before setSlices; pages already built keep the values they were given.
 */
package com.belvevex.calligraphy.tombstone.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belvevex.calligraphy.tombstone.TombstoneDetailFragment;
import com.belvevex.calligraphy.tombstone.bean.TombstoneSlice;

import java.util.ArrayList;

public class TombstonePageAdapter extends FragmentStatePagerAdapter {
    public ArrayList<TombstoneSlice> slices;
    public boolean preview;
    public TombstoneDetailFragment.SliceListener detailListener;

    public TombstonePageAdapter(@NonNull FragmentManager fm) {
        // Only the page on screen is resumed; neighbouring pages stay created but not resumed.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        slices = new ArrayList<>();
    }

    public void setDetailListener(TombstoneDetailFragment.SliceListener listener) {
        detailListener = listener;
    }

    public void setSlices(ArrayList<? extends TombstoneSlice> slices) {
        // Clears and refills the adapter's own list, so later edits to the caller's list do not
        // change getCount.
        this.slices.clear();
        this.slices.addAll(slices);
        notifyDataSetChanged();
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    @Override
    public int getCount() {
        return slices.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        TombstoneDetailFragment fragment = TombstoneDetailFragment.newInstance(slices.get(position),
                preview);
        fragment.setListener(detailListener);
        return fragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes notifyDataSetChanged rebuild every page. For example,
        // after three slices are replaced by two, both pages are recreated from the new list.
        return POSITION_NONE;
    }
}

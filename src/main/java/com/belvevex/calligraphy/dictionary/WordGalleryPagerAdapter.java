/*
 * Supplies one GalleryItemFragment per item and keeps each page's mirror and grid flags by
 * position in two SparseBooleanArrays, because the state adapter may destroy and recreate
 * off-screen fragments. getItem seeds each new fragment from those arrays. The toggle methods flip
 * the stored flag, then fetch the page's fragment with instantiateItem and push the new value to
 * it. Only the current page is resumed.
 */
package com.belvevex.calligraphy.dictionary;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.util.LogUtils;

import java.util.ArrayList;

public class WordGalleryPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Positions that were never set read as false, so every page starts unflipped with no grid.
     */
    public SparseBooleanArray flipStates;
    public SparseBooleanArray gridStates;
    public ArrayList<Object> items;
    public int type;

    public WordGalleryPagerAdapter(@NonNull FragmentManager fm, int type) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        items = new ArrayList<>();
        this.type = type;
        flipStates = new SparseBooleanArray();
        gridStates = new SparseBooleanArray();
    }

    public <T> void setItems(ArrayList<T> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // An item that is not Parcelable goes in as a null "arg_word"; the fragment then finds no
        // URL and leaves.
        Object obj = items.get(position);
        Parcelable parcelable;
        if (obj instanceof Parcelable) {
            parcelable = (Parcelable) obj;
        } else {
            parcelable = null;
            LogUtils.errorMessage("wrong word data object:" + obj + ", It's must implements Parcelable");
        }
        int dictType = this.type;
        GalleryItemFragment fragment = new GalleryItemFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("arg_word", parcelable);
        bundle.putInt("arg_type", dictType);
        fragment.setArguments(bundle);
        // The new fragment's view does not exist yet, so these calls only store the state that its
        // initView applies.
        boolean flipped = flipStates.get(position, false);
        fragment.setFlipped(flipped);
        boolean gridVisible = gridStates.get(position, false);
        fragment.setGridVisible(gridVisible);
        return fragment;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes every notifyDataSetChanged rebuild all pages, which then read their
        // state back from the arrays.
        return POSITION_NONE;
    }

    public void toggleFlip(ViewGroup container, int position) {
        boolean flip = !flipStates.get(position, false);
        flipStates.put(position, flip);

        // instantiateItem returns the fragment already held for this position, or makes one
        // through getItem, which then reads the flag just updated.
        Object item = instantiateItem(container, position);
        if (item instanceof GalleryItemFragment) {
            GalleryItemFragment fragment = (GalleryItemFragment) item;
            fragment.setFlipped(flip);
        }
    }

    public void toggleGrid(ViewGroup container, int position) {
        boolean grid = !gridStates.get(position, false);
        gridStates.put(position, grid);

        Object item = instantiateItem(container, position);
        if (item instanceof GalleryItemFragment) {
            GalleryItemFragment fragment = (GalleryItemFragment) item;
            fragment.setGridVisible(grid);
        }
    }

    public void openLocation(ViewGroup container, int position) {
        Object item = instantiateItem(container, position);
        if (item instanceof GalleryItemFragment) {
            GalleryItemFragment fragment = (GalleryItemFragment) item;
            fragment.openLocation();
        }
    }

    public void downloadItem(ViewGroup container, int position) {
        Object item = instantiateItem(container, position);
        if (item instanceof GalleryItemFragment) {
            GalleryItemFragment fragment = (GalleryItemFragment) item;
            fragment.downloadImage();
        }
    }

}

/*
 * Backs a tabbed pager with one WordsPagerFragment per title. titles sets the page count and
 * labels; groups gives each page its items by the same index, together with the shared character
 * and type. setTitles and setGroups call notifyDataSetChanged, which rebuilds all pages.
 */
package com.belvevex.calligraphy.dictionary;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class WordsPagerAdapter extends FragmentStatePagerAdapter {
    public int type;
    public ArrayList<String> titles;
    public List<List<?>> groups;
    public String character;

    public WordsPagerAdapter(@NonNull FragmentManager fm, int type) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.type = type;
        titles = new ArrayList<>();
        groups = new ArrayList<>();
        character = "";
    }

    /**
     * Does not notify, so only pages created afterwards get the new type.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setTitles(ArrayList<String> titles) {
        this.titles.clear();
        this.titles.addAll(titles);
        notifyDataSetChanged();
    }

    /**
     * Clears and refills groups. Their order must match titles, because both are read by page
     * index.
     */
    public <T> void setGroups(List<List<T>> items, String character) {
        this.character = character;
        this.groups.clear();
        this.groups.addAll(items);
        notifyDataSetChanged();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // pages are recreated on every notifyDataSetChanged
        return PagerAdapter.POSITION_NONE;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        String character = this.character;
        int dicType = this.type;
        WordsPagerFragment fragment = new WordsPagerFragment();
        Bundle args = new Bundle();
        args.putString("arg_cn_char", character);
        args.putInt("arg_type", dicType);
        fragment.setArguments(args);
        // A page with no matching group keeps an empty list. The type given here is the same value
        // stored as "arg_type" above.
        if (groups.size() > position) {
            fragment.setItems(groups.get(position), type);
        }
        return fragment;
    }
}

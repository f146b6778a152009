/*
 * Pager adapter whose pages each show one tab's manuscript list in a new
 * EmpOrderDetailsPagerFragment, while the tab titles and the page count come from the parent
 * class. A caller sets titles with setTitles, then fills a tab with addManuscripts, optionally
 * clearing it first with clearTab. Each add calls notifyDataSetChanged, and because the parent
 * returns POSITION_NONE, every page is rebuilt from the current list.
 */
package com.belvevex.calligraphy.market.order.employer.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belvevex.calligraphy.market.order.employer.EmpOrderDetailsPagerFragment;
import com.belvevex.calligraphy.market.order.employer.bean.ManuscriptBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 介绍：分页适配器-分页数据
 */
public class EmpOrderDetailsPagerAdapter extends EmpOrderPagerAdapter {

    /**
     * Five fixed per-tab buckets, so page positions 0 to 4 are the only valid indexes here; a
     * title list longer than five makes getItem fail with an index error.
     */
    public ArrayList<ManuscriptBean> tabManuscripts1 = new ArrayList<>();
    public ArrayList<ManuscriptBean> tabManuscripts2 = new ArrayList<>();
    public ArrayList<ManuscriptBean> tabManuscripts3 = new ArrayList<>();
    public ArrayList<ManuscriptBean> tabManuscripts4 = new ArrayList<>();
    public ArrayList<ManuscriptBean> tabManuscripts5 = new ArrayList<>();

    /**
     * Holds the five buckets in tab order, so index 0 is tabManuscripts1, and so on.
     */
    public ArrayList<ArrayList<ManuscriptBean>> tabManuscriptLists = new ArrayList<>();

    public EmpOrderDetailsPagerAdapter(@NonNull FragmentManager fm) {
        // Calls the two-argument parent constructor, which does not create the parent's order
        // lists; this adapter's pages come only from the manuscript lists.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        tabManuscriptLists.add(tabManuscripts1);
        tabManuscriptLists.add(tabManuscripts2);
        tabManuscriptLists.add(tabManuscripts3);
        tabManuscriptLists.add(tabManuscripts4);
        tabManuscriptLists.add(tabManuscripts5);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        ArrayList<ManuscriptBean> list = tabManuscriptLists.get(position);
        Fragment fragment = new EmpOrderDetailsPagerFragment();
        Bundle arguments = new Bundle();
        // The fragment reads this list under the key "arg_contribute_list", so the key must match
        // on both sides.
        arguments.putParcelableArrayList("arg_contribute_list", list);
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public void clearTab(int index) {
      // Does not notify the pager; the page only refreshes on the next addManuscripts or setTitles
      // call.
      tabManuscriptLists.get(index).clear();
    }

    @Override
    public void setTitles(ArrayList<String> titles) {
        super.setTitles(titles);
    }

    public void addManuscripts(int index, List<ManuscriptBean> manuscriptBeans) {
        // Appends to whatever the tab already holds; an empty list adds nothing but still rebuilds
        // every page.
        tabManuscriptLists.get(index).addAll(manuscriptBeans);
        notifyDataSetChanged();
    }

}

/*
 * Base pager adapter for the employer's order tabs: up to eight tabs, each backed by its own list
 * of OrderBean, with page count and titles both taken from tabTitles. getItem builds a new
 * EmpOrderPagerFragment with that tab's list in its arguments. Changes made through addOrders or
 * setTitles call notifyDataSetChanged, and getItemPosition returns POSITION_NONE, so every visible
 * page is recreated with fresh data. Only the current page is resumed; the others stay at most
 * started.
 */
package com.belvevex.calligraphy.market.order.employer.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belvevex.calligraphy.market.order.employer.EmpOrderPagerFragment;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 介绍：分页适配器-分页数据
 */
public class EmpOrderPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Drives getCount and getPageTitle, so its size sets how many pages exist; it must stay at or
     * below the number of order lists.
     */
    public ArrayList<String> tabTitles = new ArrayList<>();

    public ArrayList<OrderBean> tabOrders1;
    public ArrayList<OrderBean> tabOrders2;
    public ArrayList<OrderBean> tabOrders3;
    public ArrayList<OrderBean> tabOrders4;
    public ArrayList<OrderBean> tabOrders5;
    public ArrayList<OrderBean> tabOrders6;
    public ArrayList<OrderBean> tabOrders7;
    public ArrayList<OrderBean> tabOrders8;

    /**
     * The eight buckets in tab order; position n in the pager reads tabOrderLists.get(n).
     */
    public ArrayList<ArrayList<OrderBean>> tabOrderLists;

    public EmpOrderPagerAdapter(@NonNull FragmentManager fm) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page on screen reach RESUMED;
        // neighbouring pages stop at STARTED.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        tabOrders1 = new ArrayList<>();
        tabOrders2 = new ArrayList<>();
        tabOrders3 = new ArrayList<>();
        tabOrders4 = new ArrayList<>();
        tabOrders5 = new ArrayList<>();
        tabOrders6 = new ArrayList<>();
        tabOrders7 = new ArrayList<>();
        tabOrders8 = new ArrayList<>();
        tabOrderLists = new ArrayList<>();
        tabOrderLists.add(tabOrders1);
        tabOrderLists.add(tabOrders2);
        tabOrderLists.add(tabOrders3);
        tabOrderLists.add(tabOrders4);
        tabOrderLists.add(tabOrders5);
        tabOrderLists.add(tabOrders6);
        tabOrderLists.add(tabOrders7);
        tabOrderLists.add(tabOrders8);
    }

    public EmpOrderPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        // Leaves tabOrderLists and every tabOrdersN null, so a subclass using it must override
        // getItem, clearTab and any other use of the order lists.
        super(fm, behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on every call rather than caching one, which pairs with
        // POSITION_NONE to show current data after each notify.
        ArrayList<OrderBean> list = tabOrderLists.get(position);
        Fragment fragment = new EmpOrderPagerFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("arg_order_list", list);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * 返回 POSITION_NONE，notifyDataSetChanged 时重建所有页面
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles.get(position);
    }

    @Override
    public int getCount() {
        // Zero titles means zero pages, even if the order lists hold data.
        return tabTitles.size();
    }

    public void clearTab(int index) {
      // Clears without notifying; the pager refreshes when addOrders or setTitles runs next.
      tabOrderLists.get(index).clear();
    }

    public void addOrders(int index, List<OrderBean> orderBeans) {
        tabOrderLists.get(index).addAll(orderBeans);
        notifyDataSetChanged();
    }

    /**
     * Replaces the titles in place rather than swapping the list object, so other holders of
     * tabTitles see the change; the notify then resizes the pager.
     */
    public void setTitles(ArrayList<String> titles) {
        tabTitles.clear();
        tabTitles.addAll(titles);
        notifyDataSetChanged();
    }
}

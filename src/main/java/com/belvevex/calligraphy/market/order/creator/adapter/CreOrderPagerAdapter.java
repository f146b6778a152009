/*
 * Supplies order-list pages to a ViewPager. A page position indexes one of seven order lists in
 * mList, and getItem hands that list to a fresh CreOrderPagerFragment as a Bundle argument. The
 * number of pages and their titles both come from titles, not from the lists. Because
 * getItemPosition returns POSITION_NONE, each notifyDataSetChanged from appendOrders or setTitles
 * makes the pager rebuild its fragments, which is how new list contents reach the pages.
 */
package com.belvevex.calligraphy.market.order.creator.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belvevex.calligraphy.market.order.creator.CreOrderPagerFragment;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class CreOrderPagerAdapter extends FragmentStatePagerAdapter {
    public ArrayList<OrderBean> mOneList;
    public ArrayList<OrderBean> mTwoList;
    public ArrayList<OrderBean> mThreeList;
    public ArrayList<OrderBean> mFourList;
    public ArrayList<OrderBean> mFiveList;
    public ArrayList<OrderBean> mSixList;
    public ArrayList<OrderBean> mSevenList;

    /**
     * Holds the seven lists in page order, so valid positions are 0 to 6.
     */
    public ArrayList<ArrayList<OrderBean>> mList;

    public ArrayList<String> titles = new ArrayList<>();

    public CreOrderPagerAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mOneList = new ArrayList<>();
        mTwoList = new ArrayList<>();
        mThreeList = new ArrayList<>();
        mFourList = new ArrayList<>();
        mFiveList = new ArrayList<>();
        mSixList = new ArrayList<>();
        mSevenList = new ArrayList<>();
        mList = new ArrayList<>();
        mList.add(mOneList);
        mList.add(mTwoList);
        mList.add(mThreeList);
        mList.add(mFourList);
        mList.add(mFiveList);
        mList.add(mSixList);
        mList.add(mSevenList);
    }

    // Does not create the order lists.
    public CreOrderPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Throws IndexOutOfBoundsException if titles has more than seven entries and the pager
        // asks for page 7 or later.
        ArrayList<OrderBean> item = mList.get(position);
        Fragment mFragment = new CreOrderPagerFragment();
        Bundle mBundle = new Bundle();
        mBundle.putParcelableArrayList("arg_order_list", item);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    public void clearPage(int position) {
        ArrayList<OrderBean> item = mList.get(position);
        // Does not refresh the pager; the change shows only after a later notifyDataSetChanged.
        item.clear();
    }

    public void appendOrders(int position, List<OrderBean> orderBeans) {
        ArrayList<OrderBean> item = mList.get(position);
        item.addAll(orderBeans);
        notifyDataSetChanged();
    }

    public void setTitles(ArrayList<String> titles) {
        // Clearing first makes repeated calls replace the titles rather than add to them. The
        // caller's entries are copied, so later changes to that list do not change the page count.
        this.titles.clear();
        this.titles.addAll(titles);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With no titles set this returns 0 and the pager shows no pages, whatever the lists hold.
        return titles.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marks every existing fragment as gone, so notifyDataSetChanged destroys and recreates
        // them with current arguments instead of keeping stale pages.
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}

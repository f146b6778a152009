/*
 * Feeds a ViewPager with manuscript-list pages. Each page position maps to one of five lists in
 * mManuscriptList. getItem wraps that list in a new CreOrderDetailsPagerFragment, and
 * appendManuscripts adds rows and refreshes the pager. The page count and titles come from the
 * base class, so no page appears until setTitles is called.
 */
package com.belvevex.calligraphy.market.order.creator.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belvevex.calligraphy.market.order.creator.CreOrderDetailsPagerFragment;
import com.belvevex.calligraphy.market.order.employer.bean.ManuscriptBean;

import java.util.ArrayList;
import java.util.List;

//稿件详情
public class CreOrderDetailsPagerAdapter extends CreOrderPagerAdapter {
    public ArrayList<ManuscriptBean> mOneManuscriptList = new ArrayList<>();
    public ArrayList<ManuscriptBean> mTwoManuscriptList = new ArrayList<>();
    public ArrayList<ManuscriptBean> mThreeManuscriptList = new ArrayList<>();
    public ArrayList<ManuscriptBean> mFourManuscriptList = new ArrayList<>();
    public ArrayList<ManuscriptBean> mFiveManuscriptList = new ArrayList<>();

    /**
     * The index in this list is the page position, so only positions 0 to 4 are valid. A title
     * list longer than five makes getItem throw IndexOutOfBoundsException for page 5.
     */
    public ArrayList<ArrayList<ManuscriptBean>> mManuscriptList = new ArrayList<>();

    public CreOrderDetailsPagerAdapter(@NonNull FragmentManager fm) {
        // Calls the two-argument base constructor, which does not create the base order lists.
        // This adapter works only through mManuscriptList.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mManuscriptList.add(mOneManuscriptList);
        mManuscriptList.add(mTwoManuscriptList);
        mManuscriptList.add(mThreeManuscriptList);
        mManuscriptList.add(mFourManuscriptList);
        mManuscriptList.add(mFiveManuscriptList);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        ArrayList<ManuscriptBean> item = mManuscriptList.get(position);
        Fragment mFragment = new CreOrderDetailsPagerFragment();
        Bundle mBundle = new Bundle();
        mBundle.putParcelableArrayList("arg_contribute_list", item);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    public void clearPage(int position) {
        ArrayList<ManuscriptBean> item = mManuscriptList.get(position);
        // No notifyDataSetChanged is called here, so the pager shows the cleared page only after a
        // later append or title change.
        item.clear();
    }

    @Override
    public void setTitles(ArrayList<String> titles) {
        super.setTitles(titles);
    }

    public void appendManuscripts(int position, List<ManuscriptBean> manuscriptBeans) {
        ArrayList<ManuscriptBean> item = mManuscriptList.get(position);
        item.addAll(manuscriptBeans);
        notifyDataSetChanged();
    }
}

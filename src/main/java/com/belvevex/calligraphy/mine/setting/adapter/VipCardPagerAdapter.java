/*
 * Feeds a two-page card pager. The constructor seeds placeholder beans, setTitles decides how many
 * pages exist, and setVipMsgList swaps in incoming beans by type, marks the data as loaded and
 * requests a refresh. Each page is a VipCardFragment built by that fragment's shared factory from
 * the bean at the page's position and the current isInit flag. Because getItemPosition answers
 * POSITION_NONE, a refresh makes the pager rebuild its pages through getItem, so they see the new
 * beans and flag.
 */
package com.belvevex.calligraphy.mine.setting.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belvevex.calligraphy.mine.setting.bean.VipMsgBean;
import com.belvevex.calligraphy.mine.setting.fragment.VipCardFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class VipCardPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Page labels; their size alone is what getCount reports, independent of vipMsgList.
     */
    public ArrayList<String> titles;
    /**
     * Stays false until setVipMsgList has run once, and is handed to each page so it can keep its
     * status line invisible before real data arrives.
     */
    public boolean isInit;
    /**
     * Two fixed slots: index 0 holds the type 2 bean and index 1 the type 1 bean. The constructor
     * adds both and setVipMsgList only overwrites them with set, never adds.
     */
    public ArrayList<VipMsgBean> vipMsgList;

    // When bit 2 of defaultsMask is set, behavior falls back to 1
    public VipCardPagerAdapter(FragmentManager fm, int behavior, int defaultsMask) {
        super(fm, (defaultsMask & 2) != 0 ? 1 : behavior);
        Intrinsics.checkParameterIsNotNull(fm, "fm");
        this.titles = new ArrayList<>();
        this.vipMsgList = new ArrayList<>();
        // Placeholders with zeroed numbers, added in this order because setVipMsgList later writes
        // by fixed index (type 2 to 0, type 1 to 1).
        VipMsgBean t1 = new VipMsgBean(0L, 2, 0L);
        VipMsgBean normalVipMsg = new VipMsgBean(0L, 1, 0L);
        this.vipMsgList.add(t1);
        this.vipMsgList.add(normalVipMsg);
    }

    public final void setTitles(List<String> titleList) {
        Intrinsics.checkParameterIsNotNull(titleList, "titleList");
        this.titles.clear();
        this.titles.addAll(titleList);
    }

    public final void setVipMsgList(List<VipMsgBean> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        // Beans of any type other than 1 or 2 are skipped. If two beans share a type, the later
        // one wins. An empty list keeps the placeholders but still sets isInit and refreshes.
        for (VipMsgBean vipMsgBean : list) {
            if (vipMsgBean.getType() == 1) {
                this.vipMsgList.set(1, vipMsgBean);
            }
            else if (vipMsgBean.getType() == 2) {
                this.vipMsgList.set(0, vipMsgBean);
            }
        }
        this.isInit = true;
        this.notifyDataSetChanged();
    }

    public int getCount() {
        return this.titles.size();
    }

    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }

    /**
     * -2 is POSITION_NONE. It tells the pager that every existing page is stale, so
     * notifyDataSetChanged destroys them and calls getItem again instead of keeping fragments
     * built from placeholder data.
     */
    public int getItemPosition(Object object) {
        Intrinsics.checkParameterIsNotNull(object, "object");
        return -2;
    }

    /**
     * Builds a fresh page each time the pager asks, pairing the bean in slot position with the
     * isInit value current at that moment.
     */
    public Fragment getItem(int position) {
        final VipCardFragment.VipCardFragmentFactory factory = VipCardFragment.factory;
        final VipMsgBean vipMsgBean = this.vipMsgList.get(position);
        Intrinsics.checkExpressionValueIsNotNull(vipMsgBean, "mVipMsgList[position]");
        return factory.newInstance(vipMsgBean, this.isInit);
    }
}

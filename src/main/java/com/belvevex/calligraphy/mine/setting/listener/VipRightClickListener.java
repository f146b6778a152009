package com.belvevex.calligraphy.mine.setting.listener;

import android.view.View;

import com.belvevex.calligraphy.mine.setting.fragment.VipDetailFragment;
import com.belvevex.calligraphy.mine.setting.fragment.VipFragment;

/** The VIP screen's "detail" word: opens the purchase history. */
public class VipRightClickListener implements View.OnClickListener {
    public final VipFragment fragment;

    public VipRightClickListener(VipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Builds a new VipDetailFragment through its factory on each click and hands it to the VIP
        // fragment's startFragment, opening the purchase history.
        fragment.startFragment(VipDetailFragment.factory.newInstance());
    }
}

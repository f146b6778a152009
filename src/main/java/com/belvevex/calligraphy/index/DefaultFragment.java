/*
 * Index-page fragment that gives BaseFragment its layout and the MIN swipe-back edge level. It
 * also exposes testFragment, which DefaultFragment_ViewBinding calls when the message view is
 * clicked.
 */
package com.belvevex.calligraphy.index;

import android.os.Bundle;
import android.view.View;

import com.belvevex.calligraphy.basemvp.BaseFragment;

import app.resource.id.LayoutRes;

import me.yokeyword.fragmentation.SwipeBackLayout;

public class DefaultFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return LayoutRes.index_def_fragment_index;
    }

    @Override
    public SwipeBackLayout.EdgeLevel getSwipeSpeed() {
        return SwipeBackLayout.EdgeLevel.MIN;
    }

    /**
     * Bound to the tv_index_msg_show click; opens a OneHalfFragment with empty arguments through
     * startFragment.
     */
    public void testFragment() {
        OneHalfFragment fragment = new OneHalfFragment();
        // The bundle is empty but still set, so the new fragment's getArguments() returns a
        // non-null Bundle.
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        startFragment(fragment);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }
}

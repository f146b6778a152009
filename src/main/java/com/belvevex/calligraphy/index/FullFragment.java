/*
 * Index-page fragment that gives BaseFragment the full-index layout and the MAX swipe-back edge
 * level, the opposite end from DefaultFragment's MIN.
 */
package com.belvevex.calligraphy.index;

import com.belvevex.calligraphy.basemvp.BaseFragment;

import app.resource.id.LayoutRes;

import me.yokeyword.fragmentation.SwipeBackLayout;

public class FullFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return LayoutRes.index_full_fragment_index;
    }

    @Override
    public SwipeBackLayout.EdgeLevel getSwipeSpeed() {
        return SwipeBackLayout.EdgeLevel.MAX;
    }
}

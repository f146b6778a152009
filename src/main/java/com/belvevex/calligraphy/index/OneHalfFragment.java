/*
 * Page that pushes a FullFragment with empty arguments when testFragment is called.
 * OneHalfFragment_ViewBinding calls it on a click on tv_index_msg_show.
 */
package com.belvevex.calligraphy.index;

import android.os.Bundle;
import android.view.View;

import com.belvevex.calligraphy.basemvp.BaseFragment;

import app.resource.id.LayoutRes;

import me.yokeyword.fragmentation.SwipeBackLayout;

public class OneHalfFragment extends BaseFragment {
    public void testFragment() {
        FullFragment fragment = new FullFragment();
        fragment.setArguments(new Bundle());
        startFragment(fragment);
    }

    @Override
    public SwipeBackLayout.EdgeLevel getSwipeSpeed() {
        return SwipeBackLayout.EdgeLevel.MED;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

    }

    @Override
    public int getLayoutId() {
        return LayoutRes.index_one_half_fragment_index;
    }
}

package com.belvevex.calligraphy.index;

import com.belvevex.calligraphy.basemvp.BaseFragment;

import app.resource.id.LayoutRes;

import k.b.a.m_2;

public class FullFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return LayoutRes.index_full_fragment_index;
    }

    @Override
    public m_2.b getSwipeSpeed() {
        return m_2.b.MAX;
    }
}

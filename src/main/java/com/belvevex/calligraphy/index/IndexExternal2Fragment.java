/*
 * A tab page with no behaviour of its own. newInstance creates it with an empty argument Bundle,
 * it inflates index_external2_fragment_index, and it always reports gestures as locked.
 */
package com.belvevex.calligraphy.index;

import android.os.Bundle;
import android.view.View;

import com.belvevex.calligraphy.basemvp.BaseFragment;

import app.resource.id.LayoutRes;

public class IndexExternal2Fragment extends BaseFragment {

    public static IndexExternal2Fragment newInstance() {
        Bundle args = new Bundle();
        IndexExternal2Fragment fragment = new IndexExternal2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

    }

    /**
     * Constant true, so the base class sees this page as gesture-locked in every state.
     */
    @Override
    public boolean isGestureLocked() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.index_external2_fragment_index;
    }
}

/*
 * First tab page of IndexWrapperFragment. newInstance creates it with empty arguments, it inflates
 * index_external_fragment_index and reports gestures as locked.
 */
package com.belvevex.calligraphy.index;

import android.os.Bundle;
import android.view.View;

import com.belvevex.calligraphy.basemvp.BaseFragment;

import app.resource.id.LayoutRes;

public class IndexExternalFragment extends BaseFragment {

    /**
     * An empty Bundle is still attached, so getArguments later returns a Bundle rather than null.
     */
    public static IndexExternalFragment newInstance() {
        Bundle args = new Bundle();
        IndexExternalFragment fragment = new IndexExternalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

    }

    @Override
    public boolean isGestureLocked() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.index_external_fragment_index;
    }
}

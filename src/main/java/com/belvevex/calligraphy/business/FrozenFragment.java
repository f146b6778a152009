/*
 * Shows the reason text passed in its arguments. newInstance is the way to create it.
 */
package com.belvevex.calligraphy.business;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belvevex.calligraphy.R;
import com.belvevex.calligraphy.basemvp.BaseFragment;

/**
 * Tells the member that the account is frozen, with the server's reason.
 */
public class FrozenFragment extends BaseFragment {

    public static final String ARG_INFO = "frozen_info";

    /**
     * The reason travels in the arguments, so it survives recreation. A fragment made without this
     * factory has no arguments, and initView would throw.
     */
    public static FrozenFragment newInstance(String info) {
        Bundle args = new Bundle();
        args.putString(ARG_INFO, info);
        FrozenFragment fragment = new FrozenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.business_fragment_frozen;
    }

    /**
     * The reason is read from the arguments when the view is built and is not read again.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        ((TextView) view.findViewById(R.id.tv_frozen_info)).setText(getArguments().getString(ARG_INFO));
    }
}

/*
 * Fragment for stele records that gives BaseFragment its layout and a localized title, adds
 * nothing to the base view setup, and reports its gesture lock as on.
 */
package com.belvevex.calligraphy.tombstone;

import android.view.View;
import android.widget.TextView;

import com.belvevex.calligraphy.basemvp.BaseFragment;

import app.tombstone.LayoutRes2;
import app.tombstone.StringRes;

/**
 * 碑刻记录
 */
public class RecordsFragment extends BaseFragment {

    /**
     * Filled in by RecordsFragment_ViewBinding; nothing in this class reads it.
     */
    public TextView mTestTv;


    @Override
    public int getLayoutId() {
        return LayoutRes2.tombstone_fragment_records;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public String getTitle() {
        return getString(StringRes.tombstone_app_records);
    }

    @Override
    public boolean isGestureLocked() {
        return true;
    }
}

/*
 * Test screen whose four text views each start a different flow: pushing a DefaultFragment onto
 * the fragment stack, launching IndexWrapperActivity, or requesting location or storage
 * permissions. The fields are assigned by IndexFragment_ViewBinding, and initView depends on that
 * having happened because it calls methods on every one of them.
 */
package com.belvevex.calligraphy.index;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belvevex.calligraphy.basemvp.BaseActivity;
import com.belvevex.calligraphy.basemvp.BaseFragment;

import app.resource.id.LayoutRes;
import app.resource.id.LocationPermissionCallback;
import app.resource.id.SdcardPermissionCallback;
import app.util.PermissionGroups;

public class IndexFragment extends BaseFragment {

    public TextView mActivityTestTv;

    public TextView mMsgTv;

    public TextView mPermissionTestFragTv;

    public TextView mPermissionTestTv;

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        mMsgTv.setOnClickListener(v -> {
            DefaultFragment fragment = new DefaultFragment();
            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);
            startFragment(fragment);
        });

        mActivityTestTv.setOnClickListener(v -> {
            startActivity(new Intent(activity, IndexWrapperActivity.class));
        });

        // The location request goes through the host activity, which must be a BaseActivity or the
        // cast throws on click. The callback receives both this fragment and that activity.
        mPermissionTestTv.setOnClickListener(v -> ((BaseActivity) activity).requestPermissionsWithCallback(PermissionGroups.LOCATION_PERMISSIONS,
                new LocationPermissionCallback(this, (BaseActivity) activity)));

        // The storage request uses the fragment's own requestPermissionsWithCallback, so its
        // callback is given only the fragment.
        mPermissionTestFragTv.setOnClickListener(v -> requestPermissionsWithCallback(PermissionGroups.STORAGE_PERMISSIONS
                , new SdcardPermissionCallback(this)));

    }

    @Override
    public boolean isGestureLocked() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.index_fragment_index;
    }
}

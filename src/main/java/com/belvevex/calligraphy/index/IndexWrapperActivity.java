/*
 * Host activity registered at router path /index/main. It inflates index_activity_index and places
 * an IndexWrapperFragment in index_container.
 */
package com.belvevex.calligraphy.index;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvevex.calligraphy.basemvp.BaseActivity;

import app.resource.id.LayoutRes;
import app.resource.id.ResourceIds;

@Route(path = "/index/main")
public class IndexWrapperActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start loads the root fragment. After recreation the fragment manager
        // restores the existing one, and loading again would add a second copy on top.
        if (savedInstanceState == null) {
            //默认加载的根fragment
            loadRootFragment(ResourceIds.index_container, new IndexWrapperFragment());
        } else {
            //重新创建，通过名称查找已存在的Fragment实例
            IndexWrapperFragment fragment = findFragment(IndexWrapperFragment.class);
        }
    }


    @Override
    public int getLayoutId() {
        return LayoutRes.index_activity_index;
    }
}

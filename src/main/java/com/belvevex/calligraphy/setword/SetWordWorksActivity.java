/*
 * Hosts the works list in one container and adds the fragment only on a fresh start.
 */
package com.belvevex.calligraphy.setword;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvevex.calligraphy.basemvp.BaseActivity;

import app.resource.LayoutIds;
import app.resource.ViewIds;

/**
 * Host of my works (SetWordWorksFragment), reached from the home screen's word-setting card.
 */
@Route(path = "/setword/main")
public class SetWordWorksActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        // This layout must contain fl_set_container, which onCreate fills.
        return LayoutIds.setword_activity_works;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity gets its fragment back from saved state. Adding it again here would
        // stack a second copy in fl_set_container.
        if (savedInstanceState == null) {
            addFragment(ViewIds.fl_set_container, new SetWordWorksFragment());
        }
    }
}

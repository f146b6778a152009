/*
 * Builds the fragment named by the route and makes it this activity's root fragment. It closes
 * itself when the route does not yield a fragment.
 */
package com.belvevex.calligraphy.account;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belvevex.calligraphy.R;
import com.belvevex.calligraphy.basemvp.BaseActivity;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * Shows one fragment screen on its own: the route in the "path" extra, with the other extras as
 * its arguments.
 */
@Route(path = "/account/wrapper")
public class WrapperActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restore the fragment comes back from saved state. Without extras there is no
        // route, and the screen stays empty.
        if (savedInstanceState != null || getIntent().getExtras() == null) return;
        Object fragment = ARouter.getInstance().build(getIntent().getStringExtra("path"))
                .with(getIntent().getExtras()).navigation(this);
        if (fragment instanceof ISupportFragment) {
            loadRootFragment(R.id.app_container, (ISupportFragment) fragment);
        } else {
            // A null or non-fragment result leaves nothing to show, so the activity closes.
            finish();
        }
    }
}

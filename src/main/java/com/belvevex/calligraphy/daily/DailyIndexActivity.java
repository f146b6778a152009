/*
 * Hosts DailyIndexFragment under the route "/daily/main". On first creation it loads the fragment
 * as the root of the container, and after a restore it looks up the existing one instead of adding
 * another. A login listener is registered with AccountManager in onCreate and removed in
 * onDestroy, so it lives exactly as long as the activity.
 */
package com.belvevex.calligraphy.daily;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvevex.calligraphy.basemvp.BaseActivity;

import account.login.AccountManager;
import account.login.LoginListener;
import app.calligraphy.search.DailyIndexLoginListener;
import app.calligraphy.search.LayoutIds;
import app.calligraphy.search.ViewIds;

@Route(path = "/daily/main")
public class DailyIndexActivity extends BaseActivity {

    public LoginListener fragmentListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            DailyIndexFragment fragment = new DailyIndexFragment();
            fragment.setArguments(new Bundle());
            loadRootFragment(ViewIds.fl_daily_container, fragment);
        } else {
            DailyIndexFragment fragment = findFragment(DailyIndexFragment.class);
        }
        fragmentListener = new DailyIndexLoginListener(this);
        AccountManager.getInstance().addLoginListener(fragmentListener);
    }

    @Override
    public void onDestroy() {
        // The null check and the reset make removal happen only once, even if onDestroy runs
        // before the listener was set.
        if (fragmentListener != null) {
            AccountManager.getInstance().removeLoginListener(fragmentListener);
            fragmentListener = null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.daily_activity_index;
    }
}

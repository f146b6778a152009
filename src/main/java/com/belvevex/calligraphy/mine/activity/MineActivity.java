/*
 * Hosts the user's own profile screen at the router path on the class and admits only a logged-in
 * user. On a fresh start it checks the login, then places a new MineFragment in fl_mine; after
 * recreation the fragment manager already holds that fragment. A login listener is added at the
 * end of onCreate and removed in onDestroy.
 */
package com.belvevex.calligraphy.mine.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvevex.calligraphy.basemvp.BaseActivity;
import com.belvevex.calligraphy.mine.fragment.MineFragment;

import account.login.AccountManager;
import account.login.LoginListener;
import app.res2.LayoutRes2;
import app.res2.ResourceIds;
import mine.activity.LoginStateListener;
import app.util.LogUtils;

@Route(path = "/mine/main", extras = 1)
public class MineActivity extends BaseActivity {

    public LoginListener observer;

    @Override
    public int getLayoutId() {
        return LayoutRes2.mine_activity_mine;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start adds the fragment; after recreation, adding it again would stack a
        // second copy on the restored one.
        if (null == savedInstanceState) {
            if (!AccountManager.getInstance().isLogin()) {
                LogUtils.errorMessage("must login first");
                // Returning here skips the listener registration, so observer stays null and
                // onDestroy has nothing to remove.
                finish();
                return;
            }
            MineFragment fragment = new MineFragment();
            fragment.setArguments(new Bundle());
            loadRootFragment(ResourceIds.fl_mine, fragment);
        } else {
            findFragment(MineFragment.class);
        }
        observer = new LoginStateListener(this);
        AccountManager.getInstance().addLoginListener(observer);
    }

    @Override
    public void onDestroy() {
        if (observer != null) {
            AccountManager.getInstance().removeLoginListener(observer);
            observer = null;
        }
        super.onDestroy();
    }

}

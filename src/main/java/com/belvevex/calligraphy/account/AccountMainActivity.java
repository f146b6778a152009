/*
 * Hosts the login fragment as the root of its container.
 */
package com.belvevex.calligraphy.account;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvevex.calligraphy.R;
import com.belvevex.calligraphy.account.login.LoginFragment;
import com.belvevex.calligraphy.basemvp.BaseActivity;

/**
 * The account module's own screen: the login, on its own.
 */
@Route(path = "/account/main")
public class AccountMainActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is loaded only on first creation. After a restore the fragment manager
        // brings the login fragment back itself, so loading it again would stack a second copy.
        if (savedInstanceState == null) loadRootFragment(R.id.app_container, LoginFragment.newInstance());
    }
}

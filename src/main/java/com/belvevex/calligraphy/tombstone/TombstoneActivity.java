/*
 * Hosts the tombstone screen at route /tombstone/main. It puts a new MainFragment into
 * tombstone_container only on a fresh start. It keeps a TombstoneAuthListener registered with the
 * AccountManager singleton from onCreate until onDestroy.
 */
package com.belvevex.calligraphy.tombstone;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvevex.calligraphy.basemvp.BaseActivity;

import account.login.AccountManager;
import account.login.LoginListener;

import app.tombstone.LayoutRes2;
import app.tombstone.TombstoneAuthListener;
import app.tombstone.ViewIds;

@Route(path = "/tombstone/main")
public class TombstoneActivity extends BaseActivity {
    public LoginListener eventHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When a saved state exists, no new MainFragment is loaded; the existing one is looked up
        // instead.
        if (savedInstanceState == null) {
            loadRootFragment(ViewIds.tombstone_container, MainFragment.newInstance());
        } else {
            MainFragment tombstoneMainFragment = findFragment(MainFragment.class);
        }

        this.eventHandler = new TombstoneAuthListener(this);
        AccountManager.getInstance().registerListener(this.eventHandler);
    }

    @Override
    public void onDestroy() {
        // Removes the same instance registered in onCreate, so the singleton stops referring to
        // this activity.
        AccountManager.getInstance().removeLoginListener(this.eventHandler);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.tombstone_activity_tomstone;
    }

    public int getPageType() {
        return 30;
    }
}

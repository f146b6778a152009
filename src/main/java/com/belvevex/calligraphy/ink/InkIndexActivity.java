/*
 * Hosts the ink screen: it shows its layout, puts an InkIndexFragment into the container on first
 * creation, and keeps an InkIndexLoginListener registered with the shared AccountManager from
 * onCreate to onDestroy.
 */
package com.belvevex.calligraphy.ink;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvevex.calligraphy.basemvp.BaseActivity;

import account.login.AccountManager;
import account.login.LoginListener;
import app.ink.InkIndexLoginListener;
import app.ink.ViewIds;
import app.ink.InkLayoutIds;

@Route(path = "/ink/main")
public class InkIndexActivity extends BaseActivity {
    public LoginListener inkListener;

    @Override
    public int getLayoutId() {
        return InkLayoutIds.ink_activity_index;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /* 防止重复添加fragment */
        if (savedInstanceState == null) {
            loadRootFragment(ViewIds.fl_ink, InkIndexFragment.newInstance());
        } else {
            InkIndexFragment fragment = findFragment(InkIndexFragment.class);
        }

        this.inkListener = new InkIndexLoginListener(this);
        // The same listener reference is kept in the field so onDestroy removes exactly the
        // instance added here.
        AccountManager.getInstance().addLoginListener(this.inkListener);
    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy so the listener is unregistered before the activity
        // finishes tearing down.
        AccountManager.getInstance().removeLoginListener(this.inkListener);
        super.onDestroy();
    }

}

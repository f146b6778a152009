/*
 * Hosts the market screen in one container. It registers a login observer with the shared account
 * manager in onCreate and removes the same instance in onDestroy, so the listener does not outlive
 * the activity.
 */
package com.belvevex.calligraphy.market;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvevex.calligraphy.basemvp.BaseActivity;

import account.login.AccountManager;
import account.login.LoginListener;

import app.market.LayoutRes2;
import app.market.MarketLoginObserver;
import app.market.ViewIds;

@Route(path = "/market/main")
public class MarketActivity extends BaseActivity {
    
    public LoginListener presenter;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null saved state means a fresh start, so a new MarketFragment is loaded; after
        // recreation the fragment manager has already restored one, and loading again would add a
        // second copy.
        if (savedInstanceState == null) {
            loadRootFragment(ViewIds.fl_market_container, MarketFragment.newInstance());
        } else {
            MarketFragment fragment = findFragment(MarketFragment.class);
        }
        this.presenter = new MarketLoginObserver(this);
        AccountManager.getInstance().addLoginListener(this.presenter);
    }

    @Override
    public void onDestroy() {
        AccountManager.getInstance().removeLoginListener(this.presenter);
        super.onDestroy();
    }
    
    @Override
    public int getLayoutId() {
        return LayoutRes2.market_activity;
    }
}

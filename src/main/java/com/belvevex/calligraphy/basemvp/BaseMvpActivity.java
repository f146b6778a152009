/*
 * Activity base that builds its presenter from ScreenHelpers.newTypeArgumentInstance in the
 * constructor and throws when that returns null. It passes the presenter to bindPresenter after
 * initView and calls refresh on it when the activity is destroyed.
 */
package com.belvevex.calligraphy.basemvp;

import androidx.annotation.CallSuper;

import app.base.Item;
import app.base.Refreshable;

import d.a.a.b.g.ScreenHelpers;

public abstract class BaseMvpActivity<T extends Refreshable> extends BaseActivity implements Item {

    public T presenter;

    public BaseMvpActivity() {
        this.presenter = (T) ScreenHelpers.newTypeArgumentInstance(this.getClass());
        if (presenter == null) {
            throw new IllegalArgumentException("MVP activity must has presenter");
        }
    }

    public abstract void bindPresenter(T presenter);

    @Override
    public void initView() {
        super.initView();
        // Runs after the base initView, so the views are ready when the presenter is bound.
        bindPresenter(presenter);
    }

    @Override
    @CallSuper
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.refresh();
        }
    }
}

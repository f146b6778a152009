/*
 * Fragment base that makes a presenter with ScreenHelpers.newTypeArgumentInstance each time a view
 * is created. This happens before super.onViewCreated, so initView can pass the presenter to
 * bindPresenter and on to the attachPresenter hook. A null result throws, and onDestroy calls
 * refresh on the presenter.
 */
package com.belvevex.calligraphy.basemvp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import app.base.Refreshable;

import d.a.a.b.g.ScreenHelpers;

public abstract class BaseMvpFragment<T extends Refreshable> extends BaseFragment {
    @Override
    public void initView(View view) {
        super.initView(view);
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

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // This must come before super, because super runs initView, which binds this presenter.
        // Each new view gets a new presenter.
        presenter = (T) ScreenHelpers.newTypeArgumentInstance(this.getClass());
        if (presenter == null) {
            throw new IllegalArgumentException("MVP fragment must has presenter");
        }
        super.onViewCreated(view, savedInstanceState);
    }

    public T presenter;

    public void bindPresenter(T presenter) {
        attachPresenter(presenter);
    }

    // The presenter hook under the name the market fragments override (bindPresenter).
    public void attachPresenter(T presenter) {
    }

    // The presenter under the name the Kotlin screens read (mPresenter).
    public T getMPresenter() {
        return presenter;
    }
}

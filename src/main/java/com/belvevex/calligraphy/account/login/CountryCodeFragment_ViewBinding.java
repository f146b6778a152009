/*
 * Binds CountryCodeFragment's two lists and its search bar from the inflated view through
 * ButterKnife's Unbinder contract, and clears them again on unbind.
 */
package com.belvevex.calligraphy.account.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belvevex.calligraphy.widget.view.SearchBar;

import app.res.ViewIds;

import butterknife.internal.Utils;

public class CountryCodeFragment_ViewBinding implements Unbinder {
    public CountryCodeFragment target;

    @UiThread
    public CountryCodeFragment_ViewBinding(CountryCodeFragment target, View source) {
        this.target = target;

        target.mCodeRv = Utils.findRequiredViewAsType(source, ViewIds.rv_country_code,
                "field 'mCodeRv'", RecyclerView.class);
        target.mSearchBar = Utils.findRequiredViewAsType(source,  ViewIds.app_search_bar,
                "field 'mSearchBar'", SearchBar.class);
        target.mCodeSearchRv = Utils.findRequiredViewAsType(source,  ViewIds.rv_country_code_sear_result,
                "field 'mCodeSearchRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unbinding twice throws, because target is nulled on the first call. The fragment's view
        // fields are nulled so that it stops holding the old view tree.
        CountryCodeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCodeRv = null;
        target.mSearchBar = null;
        target.mCodeSearchRv = null;
    }
}

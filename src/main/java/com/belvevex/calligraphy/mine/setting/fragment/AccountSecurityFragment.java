/*
 * Shows the account's phone number in masked form and makes the change-password row clickable
 * through AccountSecurityClickListener. Views are fetched with _$_findCachedViewById, which
 * memoizes findViewById results per id in a HashMap. onDestroyView empties that map, so a
 * recreated view hierarchy is looked up afresh instead of returning views from the destroyed one.
 * Instances are created through Companion.newInstance, which attaches an empty argument Bundle.
 */
package com.belvevex.calligraphy.mine.setting.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvevex.calligraphy.basemvp.BaseFragment;
import account.login.AccountManager;
import com.belvevex.calligraphy.mine.R;
import app.phone.PhoneMasker;
import app.mine.setting.ui.AccountSecurityClickListener;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

public final class AccountSecurityFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_account_security;
    }

    @Override
    public String getTitle() {
        return getString(R.string.mine_account_security);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        String phone = AccountManager.getInstance().getUser().getPhone();
        // Relies on getView() already returning the inflated root; otherwise the lookup yields
        // null and the setText call fails.
        TextView textView = (TextView) _$_findCachedViewById(R.id.tv_phone_number_mine);
        PhoneMasker.Companion companion = PhoneMasker.Companion;
        textView.setText(companion.maskPhone(phone));
        ((RelativeLayout) _$_findCachedViewById(R.id.rl_change_password_mine)).setOnClickListener(new AccountSecurityClickListener(this));
    }

    public HashMap _$_findViewCache;

    public View _$_findCachedViewById(int i2) {
        // The map is created lazily on the first lookup.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }
        View findViewById = ((View) this._$_findViewCache.get(Integer.valueOf(i2)));
        // A null entry triggers a fresh findViewById, whether the id was never stored or was
        // stored as null because it was not found.
        if (findViewById == null) {
            View view = getView();
            if (view == null) {
                // Without a root view nothing is cached, so a later call can still succeed.
                return null;
            }
            findViewById = view.findViewById(i2);
            this._$_findViewCache.put(Integer.valueOf(i2), findViewById);
        }
        return findViewById;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final AccountSecurityFragment newInstance() {
            AccountSecurityFragment fragment = new AccountSecurityFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }
    }
}

/*
 * Shows the phone entry step of binding. It reads the redirect path, status, user id and token
 * from its arguments and starts with the +86 code. The next button is enabled only while
 * AddressData.isPhoneNumber accepts the typed text. ClickListener type 0 opens SMS verification,
 * and type 1 opens the country list, whose choice returns through EventBus to onCountrySelect.
 * Views are looked up through a per-id cache that is emptied when the view is destroyed.
 */
package com.belvevex.calligraphy.account.login;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvevex.calligraphy.basemvp.BaseFragment;
import com.belvevex.calligraphy.widget.view.AppNaviBar;

import app.account.ui.CountryCode;
import app.res.LayoutRes;
import app.res.ViewIds;
import app.res.style.TextWatcherAdapter;
import app.util.AddressData;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * @methods 用户电话登录/绑定 界面
 */
public final class PhoneBindFragment extends BaseFragment {

    public int userStatus;
    public long userId;
    /**
     * Maps view id to found view; it must be cleared when the view is destroyed, or later lookups
     * would return views from the old tree.
     */
    public HashMap viewCache;
    public static final Companion Companion = new Companion(null);
    public String redirectPath;
    /**
     * If the arguments lack arg_token, initView replaces this "" with null.
     */
    public String token = "";

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        EventBus.getDefault().register(this);
        AppNaviBar appNaviBar = this.naviBar;
        appNaviBar.getRightIcon().setImageDrawable(null);
        Bundle arguments = this.getArguments();
        if(arguments != null) {
            this.redirectPath = arguments.getString("path");
            this.userStatus = arguments.getInt("status");
            this.userId = arguments.getLong("user_id");
            this.token = arguments.getString("arg_token");
        }
        TextView codeView = (TextView)this.getChildView(ViewIds.tv_phone_login_code);
        // Default code shown until a country is picked; ClickListener sends this text on to SMS
        // verification.
        codeView.setText("+86");
        ((Button)this.getChildView(ViewIds.btn_phone_login_next)).setOnClickListener(new ClickListener(0, this));
        ((EditText)this.getChildView(ViewIds.ed_phone_number)).addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                Button nextButton = (Button)PhoneBindFragment.this.getChildView
                    (ViewIds.btn_phone_login_next);
                // Runs after each edit, so the next button tracks whether the current text is a
                // valid number.
                nextButton.setEnabled(AddressData.isPhoneNumber(String.valueOf(s)));
            }
        });
        ClickListener codeClickListener = new ClickListener(1, this);
        ((TextView)this.getChildView(ViewIds.tv_phone_login_code)).setOnClickListener(codeClickListener);
        ((ImageView)this.getChildView(ViewIds.iv_phone_login_code)).setOnClickListener(codeClickListener);
    }

    @Override
    public void onVisible() {
        delegate.dispatchVisible();
        ((EditText)this.getChildView(ViewIds.ed_phone_number)).requestFocus();
        showSoftInput((EditText)this.getChildView(ViewIds.ed_phone_number));
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.account_fragment_phone_login;
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onCountrySelect(CountryCode evt) {
        if(evt != null) {
            TextView codeView = (TextView)this.getChildView(ViewIds.tv_phone_login_code);
            codeView.setText(evt.nameEn);
            EditText phoneEdit = (EditText)this.getChildView(ViewIds.ed_phone_number);
            this.showSoftInput(phoneEdit);
        }

    }

    public static final void hideKeyboardFor(PhoneBindFragment fragment) {
        fragment.hideSoftInput();
    }

    public void clearViewCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((EditText)this.getChildView(ViewIds.ed_phone_number)).clearFocus();
        EventBus.getDefault().unregister(this);
        this.hideSoftInput();
        // Runs last, so the cached EditText used for clearFocus above can still be found.
        this.clearViewCache();
    }

    /**
     * Returns the cached view for id, or finds and caches it from the root view. It returns null
     * when the fragment has no view yet, and a missing id caches null, so that id is looked up
     * again next time.
     */
    public View getChildView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if(view == null) {
            View root = this.getView();
            if(root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        /**
         * Only arg_token is set here; LoginFragment then adds path, status and user_id to the same
         * bundle.
         */
        public final PhoneBindFragment newInstance(String token) {
            PhoneBindFragment f = new PhoneBindFragment();
            Bundle bundle = new Bundle();
            bundle.putString("arg_token", token);
            f.setArguments(bundle);
            return f;
        }
    }
}

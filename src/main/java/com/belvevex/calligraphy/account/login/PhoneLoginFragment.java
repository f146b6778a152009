/*
 * Runs the phone-number login screen. The user types a number and may pick a country code, and the
 * next button opens SmsVerifyFragment for that number. The routing values path, status and userId
 * come in through the arguments and are passed on to the SMS screen, and also to PwdLoginFragment
 * through the navigation bar's right view. A chosen country arrives as a CountryCode event on the
 * EventBus, so the register call in initView and the unregister call in onDestroyView must stay
 * paired.
 */
package com.belvevex.calligraphy.account.login;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.LayoutIds;
import app.res.PayResultCode;
import app.account.ui.CountryCode;
import app.account.ui2.LoginViewFactory;
import app.util.AddressData;
import app.res.style.TextWatcherAdapter;

import com.belvevex.calligraphy.basemvp.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** <pre>
 *     desc   : 手机号登录界面
 * </pre> */
public class PhoneLoginFragment extends BaseFragment {
    public TextView mCountryCodeTv;

    public Button mNextBtn;

    public ImageView mCountryCodeIv;

    public EditText mPhoneNumberEdt;

    /**
     * Routing values for the next login screen, filled from the arguments in initView.
     */
    public String path;
    public int status;
    public long userId;

    @Override
    public int getLayoutId() {
        return LayoutIds.account_fragment_phone_login;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        EventBus.getDefault().register(this);
        naviBar.getRightIcon().setImageDrawable(null);
        TextView textView = LoginViewFactory.Companion.createView(_mActivity);
        textView.setText(getString(PayResultCode.account_login_pwd));
        // The lambda reads path, status and userId when it is tapped, not when it is created, so
        // the values loaded from the arguments a few lines later still reach PwdLoginFragment.
        textView.setOnClickListener(v -> switchToFragment(
                PwdLoginFragment.factory.newInstance(path, status, userId)));
        naviBar.setRightView(textView);

        // When a key is missing, Bundle gives its default: a null path, status 0 and userId 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            path = bundle.getString("path");
            status = bundle.getInt("status");
            userId = bundle.getLong("user_id");
        }

        // This default code stays shown until a CountryCode event replaces it.
        mCountryCodeTv.setText("+86");
        mNextBtn.setOnClickListener(v -> {
            Editable editable = mPhoneNumberEdt.getText();
            if (editable == null) return;
            // A tap on an invalid number does nothing, so the SMS screen only ever receives a
            // number that passes isValidPhone.
            if (AddressData.isValidPhone(editable.toString())) {
                hideKeyboard();
                String countryCode = mCountryCodeTv.getText().toString();
                // Type 0 makes SmsVerifyFragment log in with the checked code instead of binding a
                // phone.
                SmsVerifyFragment fragment = SmsVerifyFragment.newInstance(editable.toString(),
                        countryCode, 0);
                // newInstance has already attached its arguments bundle, so the values written
                // here land in that same bundle, and SmsVerifyFragment reads path back from it.
                Bundle bundle1 = fragment.getArguments();
                if (bundle1 == null) {
                    bundle1 = new Bundle();
                }
                bundle1.putString("path", path);
                bundle1.putInt("status", status);
                bundle1.putLong("user_id", userId);
                startFragment(fragment);
            }
        });
        // The button is re-enabled or disabled after every edit, depending on whether the whole
        // text is a valid phone number.
        mPhoneNumberEdt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                mNextBtn.setEnabled(AddressData.isValidPhone(editable.toString()));
            }
        });

        // Both the code text and its icon open the country list, and the choice comes back through
        // onCountrySelect.
        View.OnClickListener listener = v -> {
            hideKeyboard();
            startFragment(CountryCodeFragment.newInstance());
        };
        mCountryCodeTv.setOnClickListener(listener);
        mCountryCodeIv.setOnClickListener(listener);
    }

    @Override
    public void showInputKeyboard() {
        super.showInputKeyboard();
        mPhoneNumberEdt.requestFocus();
        showKeyboard(mPhoneNumberEdt);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountrySelect(CountryCode countryCode) {
        if (countryCode != null) {
            // A null event is ignored. Otherwise the event's nameEn becomes the shown code, which
            // the next tap sends as the country code.
            mCountryCodeTv.setText(countryCode.nameEn);
            showKeyboard(mPhoneNumberEdt);
        }
    }

    public static PhoneLoginFragment newInstance() {
        Bundle args = new Bundle();
        PhoneLoginFragment fragment = new PhoneLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPhoneNumberEdt.clearFocus();
        // This undoes the register call in initView, so each recreated view registers exactly once
        // again.
        EventBus.getDefault().unregister(this);
        hideKeyboard();
    }
}

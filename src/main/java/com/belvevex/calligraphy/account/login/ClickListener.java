/*
 * Handles clicks on the phone bind screen: the int type picks the action, and target holds the
 * PhoneBindFragment it acts on. Type 0 checks the typed number with AddressData.isPhoneNumber and,
 * when it passes, opens SMS verification with the fragment's redirect path, status, user id and
 * token. Type 1 hides the keyboard and opens the country code list, whose choice comes back
 * through EventBus to PhoneBindFragment.onCountrySelect.
 */
package com.belvevex.calligraphy.account.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.res.ViewIds;
import app.util.AddressData;

/**
 * Click handler of PhoneBindFragment: type 0 is the next button, type 1 opens the country code list.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Either 0 or 1, fixed at construction; one type-1 instance serves both the code text and the
     * code icon.
     */
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View it) {
        switch(type) {
            case 0:
                EditText phoneEdit = (EditText)((PhoneBindFragment)target).getChildView(ViewIds.ed_phone_number);
                String phoneNumber = phoneEdit.getText().toString();
                // An invalid number does nothing here; the fragment's text watcher also keeps the
                // next button disabled until the number passes.
                if(AddressData.isPhoneNumber(phoneNumber)) {
                    PhoneBindFragment.hideKeyboardFor((PhoneBindFragment)this.target);
                    TextView codeView = (TextView)((PhoneBindFragment)this.target).getChildView(ViewIds.tv_phone_login_code);
                    String phoneCode = codeView.getText().toString();
                    SmsVerifyFragment smsVerify = SmsVerifyFragment.newInstance(phoneNumber, phoneCode, 1);
                    Bundle arguments = smsVerify.getArguments();
                    if(arguments == null) {
                        arguments = new Bundle();
                    }

                    // These keys are the same ones PhoneBindFragment reads in initView, so the
                    // verify step gets the same path, status, user id and token.
                    arguments.putString("path", ((PhoneBindFragment)this.target).redirectPath);
                    arguments.putInt("status", ((PhoneBindFragment)this.target).userStatus);
                    arguments.putLong("user_id", ((PhoneBindFragment)this.target).userId);
                    arguments.putString("arg_token", ((PhoneBindFragment)this.target).token);
                    ((PhoneBindFragment)this.target).startFragment(smsVerify);
                }
                break;
            case 1:
                PhoneBindFragment.hideKeyboardFor((PhoneBindFragment)this.target);
                ((PhoneBindFragment)this.target).startFragment(CountryCodeFragment.newInstance());
                break;
            default:
                throw null;
        }
    }

    public ClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}

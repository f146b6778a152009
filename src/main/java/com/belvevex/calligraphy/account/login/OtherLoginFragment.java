/*
 * Shows a third-party login title chosen by the "type" argument: "0" gives the WeChat label, "1"
 * the QQ label, and any other value, including null, the Weibo label. A tap on the back area
 * navigates back.
 */
package com.belvevex.calligraphy.account.login;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvevex.calligraphy.basemvp.BaseFragment;

import app.res.LayoutRes;

/**
 * @methods 第三方登录界面，分为微信、QQ、微博
 */

public class OtherLoginFragment extends BaseFragment {

    public TextView mTypeTv;
    public RelativeLayout mOtherLoginBackRl;
    public String loginType;

    @Override
    public int getLayoutId() {
        return LayoutRes.account_fragment_other_login;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        bindClick(mOtherLoginBackRl, () -> navigateBack());
        Bundle arguments = getArguments();
        // With no arguments at all, the title view keeps its layout text and loginType stays null.
        if (arguments != null) {
            loginType = arguments.getString("type");
            if ("0".equals(loginType)) {
                mTypeTv.setText("微信登录");
            } else if ("1".equals(loginType)) {
                mTypeTv.setText("QQ登录");
            } else {
                mTypeTv.setText("微博登录");
            }
        }
    }
}

/*
 * Builds the settings screen. Each row bound from the layout gets a click handler that pushes
 * another fragment with startFragment, shows a not-yet-available toast, or logs the account out.
 * The view fields are written from outside by SettingFragment_ViewBinding. initView dereferences
 * every one of them, so the binding has to be in place before initView runs.
 */
package com.belvevex.calligraphy.mine.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvevex.calligraphy.basemvp.BaseFragment;
import account.login.AccountManager;
import com.belvevex.calligraphy.mine.R;
import com.belvevex.calligraphy.mine.guide.fragment.GuideFragment;
import com.belvevex.calligraphy.mine.setting.fragment.AboutFragment;
import com.belvevex.calligraphy.mine.setting.fragment.AccountSecurityFragment;
import com.belvevex.calligraphy.mine.setting.fragment.FeedbackFragment;
import com.belvevex.calligraphy.mine.setting.fragment.SettingHomepageFragment;
import app.util.ToastUtil;
import com.belvevex.calligraphy.widget.view.SettingItemView;

/*
 * 设置页面
 */
public class SettingFragment extends BaseFragment {

    /**
     * Public and non-final because SettingFragment_ViewBinding assigns them by id and sets them
     * back to null in unbind.
     */
    public SettingItemView mMainSet;
    public SettingItemView mGuide;
    public SettingItemView mFeedback;
    public SettingItemView mShare;
    public SettingItemView mAbout;
    public SettingItemView mAccountSecurity;
    public TextView mTvQuit;
    public LinearLayout mVipSetting;

    @Override
    public void initView(View view) {
        super.initView(view);
        mMainSet.setOnClickListener(view1 -> startFragment(SettingHomepageFragment.newInstance()));
        mGuide.setOnClickListener(v -> {
            GuideFragment fragment = new GuideFragment();
            // The guide page is given an empty Bundle rather than no arguments.
            fragment.setArguments(new Bundle());
            startFragment(fragment);
        });
        mFeedback.setOnClickListener(v -> {
            FeedbackFragment fragment = new FeedbackFragment();
            Bundle bundle = new Bundle();
            // The feedback page receives arg_type = 1 in its arguments.
            bundle.putInt("arg_type", 1);
            fragment.setArguments(bundle);
            startFragment(fragment);
        });
        // The share and VIP rows only toast that the feature is not yet open, one through
        // ToastUtil and the other through showShortToast.
        mShare.setOnClickListener(v -> ToastUtil.showShort("暂未开通"));
        mAbout.setOnClickListener(view1 -> startFragment(AboutFragment.Companion.newInstance()));
        // Logging out is handed to AccountManager; nothing here navigates away afterwards.
        mTvQuit.setOnClickListener(v -> AccountManager.getInstance().logout());
        mVipSetting.setOnClickListener(v -> showShortToast("暂未开通"));
        mAccountSecurity.setOnClickListener(v -> {
            startFragment(AccountSecurityFragment.Companion.newInstance());
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_setting;
    }

    @Override
    public String getTitle() {
        return getString(R.string.mine_setting_setting);
    }

}

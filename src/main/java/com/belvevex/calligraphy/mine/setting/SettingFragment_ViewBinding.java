/*
 * Connects SettingFragment's public view fields to a layout. The constructor looks up each id in
 * the source view with ButterKnife's Utils.findRequiredViewAsType, casts it to the field's type
 * and writes it into the target. The field description it passes is used in the error message when
 * a view is missing or of another type. unbind reverses this once, nulling every field so the
 * fragment no longer holds the views.
 */
package com.belvevex.calligraphy.mine.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvevex.calligraphy.mine.R;
import com.belvevex.calligraphy.widget.view.SettingItemView;

public class SettingFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which is how a second unbind is detected and
     * rejected with IllegalStateException.
     */
    public SettingFragment target;

    @UiThread
    public SettingFragment_ViewBinding(SettingFragment target, View source) {
        this.target = target;

        target.mMainSet = Utils.findRequiredViewAsType(source, R.id.main_set_setting, "field 'mMainSet'", SettingItemView.class);
        target.mGuide = Utils.findRequiredViewAsType(source, R.id.guide_setting, "field 'mGuide'", SettingItemView.class);
        target.mFeedback = Utils.findRequiredViewAsType(source, R.id.feedback_setting, "field 'mFeedback'", SettingItemView.class);
        target.mShare = Utils.findRequiredViewAsType(source, R.id.share_setting, "field 'mShare'", SettingItemView.class);
        target.mAbout = Utils.findRequiredViewAsType(source, R.id.about_setting, "field 'mAbout'", SettingItemView.class);
        target.mAccountSecurity = Utils.findRequiredViewAsType(source, R.id.account_security_setting, "field 'mAccountSecurity'", SettingItemView.class);
        target.mTvQuit = Utils.findRequiredViewAsType(source, R.id.tv_quit_setting, "field 'mTvQuit'", TextView.class);
        // mVipSetting is the only view looked up as a plain LinearLayout, matching its declared
        // type in SettingFragment.
        target.mVipSetting = Utils.findRequiredViewAsType(source, R.id.vip_setting, "field 'mVipSetting'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mMainSet = null;
        target.mGuide = null;
        target.mFeedback = null;
        target.mShare = null;
        target.mAbout = null;
        target.mAccountSecurity = null;
        target.mTvQuit = null;
        target.mVipSetting = null;
    }
}

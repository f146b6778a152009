/*
 * Binds SettingNicknameFragment's clear icon and nickname input to its fields by resource id, and
 * fails at bind time if either view is missing or of another type; unbind nulls both fields and
 * throws if it is called a second time.
 */
package com.belvevex.calligraphy.mine.setting.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.res2.ResourceIds;

public class SettingNicknameFragment_ViewBinding implements Unbinder {
    public SettingNicknameFragment target;

    @UiThread
    public SettingNicknameFragment_ViewBinding(SettingNicknameFragment target, View source) {
        this.target = target;

        target.mIvClearText = Utils.findRequiredViewAsType(source, ResourceIds.iv_clear_text_setting, "field 'mIvClearText'",
                ImageView.class);
        target.mEtSettingName = Utils.findRequiredViewAsType(source, ResourceIds.et_nickname_setting, "field 'mEtSettingName'",
                EditText.class);
    }

    @Override @CallSuper public void unbind() {
        SettingNicknameFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvClearText = null;
        target.mEtSettingName = null;
    }
}

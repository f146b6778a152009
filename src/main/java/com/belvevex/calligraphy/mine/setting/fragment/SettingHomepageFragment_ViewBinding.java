/*
 * Binds the views of SettingHomepageFragment's layout to its public fields. The constructor looks
 * up each of the seven views by resource id and casts it to the field's type, and unbind clears
 * the fields again. findRequiredViewAsType throws if a view is missing or of the wrong type, so a
 * layout change that drops one of these ids fails at bind time rather than later.
 */
package com.belvevex.calligraphy.mine.setting.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.belvevex.calligraphy.mine.setting.view.SettingCheckbox;
import com.belvevex.calligraphy.widget.view.SettingItemView;

import butterknife.internal.Utils;

import app.res2.ResourceIds;

public class SettingHomepageFragment_ViewBinding implements Unbinder {
    public SettingHomepageFragment target;

    @UiThread
    public SettingHomepageFragment_ViewBinding(SettingHomepageFragment target, View source) {
        this.target = target;

        target.mHeadSetting =
                Utils.findRequiredViewAsType(source, ResourceIds.mine_head_setting, "field 'mHeadSetting'", SettingItemView.class);
        target.mNicknameSetting =
                Utils.findRequiredViewAsType(source, ResourceIds.mine_nick_name_setting, "field 'mNicknameSetting'", SettingItemView.class);
        target.mGenderSetting =
                Utils.findRequiredViewAsType(source, ResourceIds.mine_gender_setting, "field 'mGenderSetting'", SettingItemView.class);
        target.mRegionSetting =
                Utils.findRequiredViewAsType(source, ResourceIds.mine_region_setting, "field 'mRegionSetting'", SettingItemView.class);
        target.mSetWordSync = Utils.findRequiredViewAsType(source, ResourceIds.set_word_sync_setting, "field 'mSetWordSync'",
                SettingCheckbox.class);
        target.mShowLevel = Utils.findRequiredViewAsType(source, ResourceIds.show_level_setting, "field 'mShowLevel'", SettingCheckbox.class);
        target.mShowInk = Utils.findRequiredViewAsType(source, ResourceIds.show_ink_setting, "field 'mShowInk'", SettingCheckbox.class);
    }

    /**
     * Each binding allows only one unbind: the first call clears target, so a second call throws
     * IllegalStateException.
     */
    @Override @CallSuper public void unbind() {
        SettingHomepageFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets the fragment outlive its view hierarchy without holding on to
        // the views.
        target.mHeadSetting = null;
        target.mNicknameSetting = null;
        target.mGenderSetting = null;
        target.mRegionSetting = null;
        target.mSetWordSync = null;
        target.mShowLevel = null;
        target.mShowInk = null;
    }
}

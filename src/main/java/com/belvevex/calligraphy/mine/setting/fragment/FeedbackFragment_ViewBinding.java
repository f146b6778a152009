/*
 * Binds FeedbackFragment's view fields from the inflated layout. The constructor finds each
 * required view by resource id and casts it to the field's type, and unbind sets all eight fields
 * back to null. Utils.findRequiredViewAsType fails with the quoted field name when a view is
 * missing or has the wrong type.
 */
package com.belvevex.calligraphy.mine.setting.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvevex.calligraphy.mine.setting.view.LimitWordCountView;
import com.belvevex.calligraphy.mine.setting.view.SettingEditText;

import app.res2.ResourceIds;

public class FeedbackFragment_ViewBinding implements Unbinder {
    /**
     * Null marks the bindings as released; unbind checks it before clearing anything.
     */
    public FeedbackFragment target;

    @UiThread
    public FeedbackFragment_ViewBinding(FeedbackFragment target, View source) {
        this.target = target;

        target.mFeedbackLimitView = Utils.findRequiredViewAsType(source, ResourceIds.feedback_limit_setting, "field 'mFeedbackLimitView'", LimitWordCountView.class);
        target.mEtFeedback = Utils.findRequiredViewAsType(source, ResourceIds.et_feedback_setting, "field 'mEtFeedback'", EditText.class);
        target.mImageLimitView = Utils.findRequiredViewAsType(source, ResourceIds.image_limit_setting, "field 'mImageLimitView'", LimitWordCountView.class);
        target.mTvSubmit = Utils.findRequiredViewAsType(source, ResourceIds.tv_submit_setting, "field 'mTvSubmit'", TextView.class);
        target.mEtQQ = Utils.findRequiredViewAsType(source, ResourceIds.et_qq_setting, "field 'mEtQQ'", SettingEditText.class);
        target.mEtWechat = Utils.findRequiredViewAsType(source, ResourceIds.et_wechat_setting, "field 'mEtWechat'", SettingEditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, ResourceIds.et_phone_setting, "field 'mEtPhone'", SettingEditText.class);
        target.mRvImageList = Utils.findRequiredViewAsType(source, ResourceIds.rv_image_list_setting, "field 'mRvImageList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackFragment target = this.target;
        // A second unbind throws here, since the first cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the same instance can't unbind twice.
        this.target = null;

        target.mFeedbackLimitView = null;
        target.mEtFeedback = null;
        target.mImageLimitView = null;
        target.mTvSubmit = null;
        target.mEtQQ = null;
        target.mEtWechat = null;
        target.mEtPhone = null;
        target.mRvImageList = null;
    }
}

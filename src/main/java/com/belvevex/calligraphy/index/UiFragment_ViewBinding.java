/*
 * Binds UiFragment's 18 button fields to views in its layout. The constructor looks each one up by
 * id under the given source view and assigns it to the fragment, and unbind sets all 18 back to
 * null. The constructor must run before UiFragment.initView, since every listener there is
 * attached to one of these fields. One binding object serves one target, and it can be unbound
 * only once.
 */
package com.belvevex.calligraphy.index;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class UiFragment_ViewBinding implements Unbinder {
  public UiFragment target;

  @UiThread
  public UiFragment_ViewBinding(UiFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not a Button, naming the
    // quoted field in the message; fields assigned before a failing lookup stay set.
    target.mBtnDialog = Utils.findRequiredViewAsType(source, R.id.btn_test_dialog, "field 'mBtnDialog'", Button.class);
    target.mBtnBottomDialog = Utils.findRequiredViewAsType(source, R.id.btn_test_bottom_dialog, "field 'mBtnBottomDialog'", Button.class);
    target.mBtnBottomDialogAddr = Utils.findRequiredViewAsType(source, R.id.btn_test_bottom_dialog_addr, "field 'mBtnBottomDialogAddr'", Button.class);
    target.mBtnBottomDialogOpt = Utils.findRequiredViewAsType(source, R.id.btn_test_bottom_dialog_option, "field 'mBtnBottomDialogOpt'", Button.class);
    target.mBtnBottomDialogTitle = Utils.findRequiredViewAsType(source, R.id.btn_test_bottom_dialog_option_title, "field 'mBtnBottomDialogTitle'", Button.class);
    target.mBtnBottomDialogTitle2 = Utils.findRequiredViewAsType(source, R.id.btn_test_bottom_dialog_option_title2, "field 'mBtnBottomDialogTitle2'", Button.class);
    target.mBtnBottomDialogTitle3 = Utils.findRequiredViewAsType(source, R.id.btn_test_bottom_dialog_option_title3, "field 'mBtnBottomDialogTitle3'", Button.class);
    target.mBtnBottomDialogDisable = Utils.findRequiredViewAsType(source, R.id.btn_test_bottom_dialog_option_scroll_disable, "field 'mBtnBottomDialogDisable'", Button.class);
    target.mBtnDialogText = Utils.findRequiredViewAsType(source, R.id.btn_test_dialog_text, "field 'mBtnDialogText'", Button.class);
    target.mBtnDialogTextColor = Utils.findRequiredViewAsType(source, R.id.btn_test_dialog_text_color, "field 'mBtnDialogTextColor'", Button.class);
    target.mBtnToast = Utils.findRequiredViewAsType(source, R.id.btn_test_toast, "field 'mBtnToast'", Button.class);
    target.mBtnToastLong = Utils.findRequiredViewAsType(source, R.id.btn_test_toast_long, "field 'mBtnToastLong'", Button.class);
    target.mBtnToastTips = Utils.findRequiredViewAsType(source, R.id.btn_test_toast_tips, "field 'mBtnToastTips'", Button.class);
    target.mBtnToastTipsLong = Utils.findRequiredViewAsType(source, R.id.btn_test_toast_tips_long, "field 'mBtnToastTipsLong'", Button.class);
    target.mBtnToastProgress = Utils.findRequiredViewAsType(source, R.id.btn_test_toast_progress, "field 'mBtnToastProgress'", Button.class);
    target.mBtnAccount = Utils.findRequiredViewAsType(source, R.id.btn_account, "field 'mBtnAccount'", Button.class);
    target.mBtnAccountSms = Utils.findRequiredViewAsType(source, R.id.btn_account_sms, "field 'mBtnAccountSms'", Button.class);
    target.mBtnAccountOss = Utils.findRequiredViewAsType(source, R.id.btn_account_oss, "field 'mBtnAccountOss'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UiFragment target = this.target;
    // The target field doubles as the bound flag: a second unbind call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment's references are dropped; the Button objects themselves are left as they
    // are.
    target.mBtnDialog = null;
    target.mBtnBottomDialog = null;
    target.mBtnBottomDialogAddr = null;
    target.mBtnBottomDialogOpt = null;
    target.mBtnBottomDialogTitle = null;
    target.mBtnBottomDialogTitle2 = null;
    target.mBtnBottomDialogTitle3 = null;
    target.mBtnBottomDialogDisable = null;
    target.mBtnDialogText = null;
    target.mBtnDialogTextColor = null;
    target.mBtnToast = null;
    target.mBtnToastLong = null;
    target.mBtnToastTips = null;
    target.mBtnToastTipsLong = null;
    target.mBtnToastProgress = null;
    target.mBtnAccount = null;
    target.mBtnAccountSms = null;
    target.mBtnAccountOss = null;
  }
}

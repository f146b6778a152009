/*
 * Connects the edit screen's view fields to views found by id in a given root view, and clears
 * those fields again on unbind. The constructor looks up each view with findRequiredViewAsType,
 * which fails at once if a view is missing or has another type, so a changed layout surfaces at
 * bind time instead of later at first use. unbind nulls the same fields and may run only once per
 * binding. The set of fields assigned in the constructor and the set cleared in unbind must stay
 * in step.
 */
package com.belvevex.calligraphy.setword;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.belvevex.calligraphy.setword.widget.editpicture.EditPictureView;

import butterknife.internal.Utils;

import app.resource.ViewIds;

public class EditFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  public EditFragment target;

  /**
   * Must run on the UI thread, after the layout containing all these ids has been inflated into
   * source.
   */
  @UiThread
  public EditFragment_ViewBinding(EditFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when the id is missing or the view
    // is not an ImageView.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, ViewIds.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, ViewIds.tv_title, "field 'textView'", TextView.class);
    // The view with id editView must be an EditPictureView; any other class fails the cast check
    // here.
    target.editView = Utils.findRequiredViewAsType(source, ViewIds.editView, "field 'editView'", EditPictureView.class);
    target.ivFinishWorks = Utils.findRequiredViewAsType(source, ViewIds.iv_finish_works, "field 'ivFinishWorks'", ImageView.class);
    target.ivDownPho = Utils.findRequiredViewAsType(source, ViewIds.iv_down_pho, "field 'ivDownPho'", ImageView.class);
    target.ivShareMore = Utils.findRequiredViewAsType(source, ViewIds.iv_share_more, "field 'ivShareMore'", ImageView.class);
    // The title bar container is bound as a RelativeLayout, so the layout must declare it as that
    // class or a subclass.
    target.rlTitle = Utils.findRequiredViewAsType(source, ViewIds.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivLockedOperation = Utils.findRequiredViewAsType(source, ViewIds.iv_locked_operation, "field 'ivLockedOperation'", ImageView.class);
    target.ivLastOperation = Utils.findRequiredViewAsType(source, ViewIds.iv_last_operation, "field 'ivLastOperation'", ImageView.class);
    target.ivResetNextOperation = Utils.findRequiredViewAsType(source, ViewIds.iv_reset_next_operation, "field 'ivResetNextOperation'", ImageView.class);
    // Bound as a LinearLayout despite its rl prefix; the type given here, not the name, decides
    // the check.
    target.rlSupportOperation = Utils.findRequiredViewAsType(source, ViewIds.rl_support_operation, "field 'rlSupportOperation'", LinearLayout.class);
    target.ivShow = Utils.findRequiredViewAsType(source, ViewIds.iv_show, "field 'ivShow'", ImageView.class);
    // The save, background and bottom containers are checked against the class given for each,
    // LinearLayout or RelativeLayout.
    target.llSave = Utils.findRequiredViewAsType(source, ViewIds.ll_save, "field 'llSave'", LinearLayout.class);
    target.rlBg = Utils.findRequiredViewAsType(source, ViewIds.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, ViewIds.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, ViewIds.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivFont = Utils.findRequiredViewAsType(source, ViewIds.iv_font, "field 'ivFont'", ImageView.class);
    target.ivLayout = Utils.findRequiredViewAsType(source, ViewIds.iv_layout, "field 'ivLayout'", ImageView.class);
    // The last lookup; any field added to the fragment needs a matching line here and in unbind.
    target.ivSetting = Utils.findRequiredViewAsType(source, ViewIds.iv_setting, "field 'ivSetting'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing, which exposes double-release bugs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the binding's own reference first, so a later call fails the check above.
    this.target = null;

    // Nulling each field drops the fragment's references to the views, so they are not kept alive
    // after the view is torn down.
    target.ivTitleLeft = null;
    target.textView = null;
    target.editView = null;
    target.ivFinishWorks = null;
    target.ivDownPho = null;
    target.ivShareMore = null;
    target.rlTitle = null;
    target.ivLockedOperation = null;
    target.ivLastOperation = null;
    target.ivResetNextOperation = null;
    target.rlSupportOperation = null;
    target.ivShow = null;
    target.llSave = null;
    target.rlBg = null;
    target.llBottom = null;
    target.ivBg = null;
    target.ivFont = null;
    target.ivLayout = null;
    target.ivSetting = null;
  }
}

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

import e.c.c;

/**
 * Assigns the fragment's view fields from source and clears them in unbind. Any field added in the
 * constructor needs a matching null assignment in unbind.
 */
public class EditFragment_ViewBinding implements Unbinder {
  public EditFragment target;

  /**
   * Must run on the UI thread, after the fragment's view has been inflated.
   */
  @UiThread
  public EditFragment_ViewBinding(EditFragment target, View source) {
    this.target = target;

    target.ivTitleLeft = c.b(source, ViewIds.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.textView = c.b(source, ViewIds.tv_title, "field 'textView'", TextView.class);
    target.editView = c.b(source, ViewIds.editView, "field 'editView'", EditPictureView.class);
    target.ivFinishWorks = c.b(source, ViewIds.iv_finish_works, "field 'ivFinishWorks'", ImageView.class);
    target.ivDownPho = c.b(source, ViewIds.iv_down_pho, "field 'ivDownPho'", ImageView.class);
    target.ivShareMore = c.b(source, ViewIds.iv_share_more, "field 'ivShareMore'", ImageView.class);
    target.rlTitle = c.b(source, ViewIds.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivLockedOperation = c.b(source, ViewIds.iv_locked_operation, "field 'ivLockedOperation'", ImageView.class);
    target.ivLastOperation = c.b(source, ViewIds.iv_last_operation, "field 'ivLastOperation'", ImageView.class);
    target.ivResetNextOperation = c.b(source, ViewIds.iv_reset_next_operation, "field 'ivResetNextOperation'", ImageView.class);
    target.rlSupportOperation = c.b(source, ViewIds.rl_support_operation, "field 'rlSupportOperation'", LinearLayout.class);
    target.ivShow = c.b(source, ViewIds.iv_show, "field 'ivShow'", ImageView.class);
    target.llSave = c.b(source, ViewIds.ll_save, "field 'llSave'", LinearLayout.class);
    target.rlBg = c.b(source, ViewIds.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.llBottom = c.b(source, ViewIds.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ivBg = c.b(source, ViewIds.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivFont = c.b(source, ViewIds.iv_font, "field 'ivFont'", ImageView.class);
    target.ivLayout = c.b(source, ViewIds.iv_layout, "field 'ivLayout'", ImageView.class);
    target.ivSetting = c.b(source, ViewIds.iv_setting, "field 'ivSetting'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditFragment target = this.target;
    // unbind may run only once. A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail at the check above.
    this.target = null;

    // Nulling the view fields lets the views be collected while the fragment object itself lives
    // on.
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

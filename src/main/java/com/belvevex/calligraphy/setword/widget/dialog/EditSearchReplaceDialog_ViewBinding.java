/*
 * Binds EditSearchReplaceDialog's search field, cancel label, word grid, five style radio buttons
 * and their group. The constructor finds each view by id under the source view and stores it in
 * the dialog's public fields, and unbind nulls those fields. Utils.findRequiredViewAsType throws
 * if an id is missing or has the wrong view type, and the message names the field. The dialog's
 * onCreate uses all of these except the individual buttons, which its radio listener reads later,
 * so binding must come first.
 */
package com.belvevex.calligraphy.setword.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.resource.ViewIds;
import butterknife.internal.Utils;

public class EditSearchReplaceDialog_ViewBinding implements Unbinder {
  public EditSearchReplaceDialog target;

  @UiThread
  public EditSearchReplaceDialog_ViewBinding(EditSearchReplaceDialog target, View source) {
    // The target is kept so unbind can clear the same dialog's fields.
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, ViewIds.et_search, "field 'etSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, ViewIds.tv_cancel, "field 'tvCancel'", TextView.class);
    target.rvWords = Utils.findRequiredViewAsType(source, ViewIds.rv_words, "field 'rvWords'", RecyclerView.class);
    // The five buttons are bound separately from their group because the group's listener asks
    // each button whether it is checked.
    target.sealcharBtn = Utils.findRequiredViewAsType(source, ViewIds.btn_sealchar, "field 'sealcharBtn'", RadioButton.class);
    target.officialScriptBtn = Utils.findRequiredViewAsType(source, ViewIds.btn_official_script, "field 'officialScriptBtn'", RadioButton.class);
    target.rapidBtn = Utils.findRequiredViewAsType(source, ViewIds.btn_rapid, "field 'rapidBtn'", RadioButton.class);
    target.runBtn = Utils.findRequiredViewAsType(source, ViewIds.btn_run, "field 'runBtn'", RadioButton.class);
    target.regularScriptBtn = Utils.findRequiredViewAsType(source, ViewIds.btn_regular_script, "field 'regularScriptBtn'", RadioButton.class);
    target.rgChirography = Utils.findRequiredViewAsType(source, ViewIds.rg_chirography, "field 'rgChirography'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditSearchReplaceDialog target = this.target;
    // A second unbind throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding drops its reference to the dialog even though the fields are
    // reset afterwards.
    this.target = null;

    target.etSearch = null;
    target.tvCancel = null;
    target.rvWords = null;
    target.sealcharBtn = null;
    target.officialScriptBtn = null;
    target.rapidBtn = null;
    target.runBtn = null;
    target.regularScriptBtn = null;
    target.rgChirography = null;
  }
}

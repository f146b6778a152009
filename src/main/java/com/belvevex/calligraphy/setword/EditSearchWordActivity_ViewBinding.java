/*
 * Connects the word-search screen's input field, cancel button, results list and five style radio
 * buttons with their group, all found by id in a root view, and nulls them on unbind. Each lookup
 * fails at bind time if its id is missing or has the wrong type. The activity's initView reads
 * these fields, so binding must happen before it runs. unbind can run only once.
 */
package com.belvevex.calligraphy.setword;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.resource.ViewIds;

public class EditSearchWordActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings are gone.
   */
  public EditSearchWordActivity target;

  /**
   * Must run on the UI thread with source holding the search layout.
   */
  @UiThread
  public EditSearchWordActivity_ViewBinding(EditSearchWordActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when a view is missing or has the
    // wrong type.
    target.etSearch = Utils.findRequiredViewAsType(source, ViewIds.et_search, "field 'etSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, ViewIds.tv_cancel, "field 'tvCancel'", TextView.class);
    target.rvWords = Utils.findRequiredViewAsType(source, ViewIds.rv_words, "field 'rvWords'", RecyclerView.class);
    // The five style buttons must all be RadioButtons, because initView reads their checked state
    // directly.
    target.sealcharBtn = Utils.findRequiredViewAsType(source, ViewIds.btn_sealchar, "field 'sealcharBtn'", RadioButton.class);
    target.officialScriptBtn = Utils.findRequiredViewAsType(source, ViewIds.btn_official_script, "field 'officialScriptBtn'", RadioButton.class);
    target.rapidBtn = Utils.findRequiredViewAsType(source, ViewIds.btn_rapid, "field 'rapidBtn'", RadioButton.class);
    target.runBtn = Utils.findRequiredViewAsType(source, ViewIds.btn_run, "field 'runBtn'", RadioButton.class);
    target.regularScriptBtn = Utils.findRequiredViewAsType(source, ViewIds.btn_regular_script, "field 'regularScriptBtn'", RadioButton.class);
    // The group must hold those buttons, since its change listener is the only trigger for style
    // re-queries.
    target.rgChirography = Utils.findRequiredViewAsType(source, ViewIds.rg_chirography, "field 'rgChirography'", RadioGroup.class);
  }

  /**
   * Subclasses must call super so every field below is cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditSearchWordActivity target = this.target;
    // A second call throws, because target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views, so they are not kept alive
    // after unbind.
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

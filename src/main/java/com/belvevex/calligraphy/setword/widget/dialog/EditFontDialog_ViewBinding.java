/*
 * Binds EditFontDialog's nine layout views: the constructor finds each one by id under the source
 * view and writes it into the dialog's public fields, and unbind nulls them again.
 * Utils.findRequiredViewAsType throws when a view is absent or of the wrong type, naming the field
 * in its message. The dialog's onCreate dereferences several of these fields, so binding must
 * happen before it runs.
 */
package com.belvevex.calligraphy.setword.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import app.resource.ViewIds;
import butterknife.internal.Utils;

public class EditFontDialog_ViewBinding implements Unbinder {
  public EditFontDialog target;

  @UiThread
  public EditFontDialog_ViewBinding(EditFontDialog target, View source) {
    // The target is kept so unbind can later clear the same dialog's fields.
    this.target = target;

    target.rlErase = Utils.findRequiredViewAsType(source, ViewIds.rl_erase, "field 'rlErase'", RelativeLayout.class);
    target.rlFontSize = Utils.findRequiredViewAsType(source, ViewIds.rl_font_size, "field 'rlFontSize'", RelativeLayout.class);
    target.rlThickness = Utils.findRequiredViewAsType(source, ViewIds.rl_thickness, "field 'rlThickness'", RelativeLayout.class);
    target.rlFontColor = Utils.findRequiredViewAsType(source, ViewIds.rl_font_color, "field 'rlFontColor'", RelativeLayout.class);
    target.rlSpacing = Utils.findRequiredViewAsType(source, ViewIds.rl_spacing, "field 'rlSpacing'", RelativeLayout.class);
    target.rlRow = Utils.findRequiredViewAsType(source, ViewIds.rl_row, "field 'rlRow'", RelativeLayout.class);
    target.rlRank = Utils.findRequiredViewAsType(source, ViewIds.rl_rank, "field 'rlRank'", RelativeLayout.class);
    target.llSpaceSel = Utils.findRequiredViewAsType(source, ViewIds.ll_space_sel, "field 'llSpaceSel'", LinearLayout.class);
    // rlErase and rlFontSize are bound here, but the dialog attaches no click handlers to them.
    target.llFontSel = Utils.findRequiredViewAsType(source, ViewIds.ll_font_sel, "field 'llFontSel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditFontDialog target = this.target;
    // unbind works only once, because target is cleared below; a second call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding stops holding a reference to the
    // dialog.
    this.target = null;

    target.rlErase = null;
    target.rlFontSize = null;
    target.rlThickness = null;
    target.rlFontColor = null;
    target.rlSpacing = null;
    target.rlRow = null;
    target.rlRank = null;
    target.llSpaceSel = null;
    target.llFontSel = null;
  }
}

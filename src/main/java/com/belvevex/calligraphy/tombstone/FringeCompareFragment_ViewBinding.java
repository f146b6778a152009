/*
 * Fills FringeCompareFragment's view fields from its layout and clears them again, in the Butter
 * Knife binder style. The constructor looks up each required view by id and type and stores it in
 * the target. unbind nulls those same fields and drops the target, so calling unbind a second time
 * throws IllegalStateException.
 */
package com.belvevex.calligraphy.tombstone;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import core.tombstone.R;

public class FringeCompareFragment_ViewBinding implements Unbinder {
  /**
   * The target is held only until unbind; a null value marks the bindings as already cleared.
   */
  public FringeCompareFragment target;

  @UiThread
  public FringeCompareFragment_ViewBinding(FringeCompareFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type. A layout change therefore fails here, at binding time, rather than as
    // a later NullPointerException.
    target.ivWordsNormal = Utils.findRequiredViewAsType(source, R.id.iv_words_normal, "field 'ivWordsNormal'", ImageView.class);
    target.ivWordsCompaer = Utils.findRequiredViewAsType(source, R.id.iv_words_compaer, "field 'ivWordsCompaer'", ImageView.class);
    target.tvPk = Utils.findRequiredViewAsType(source, R.id.tv_pk, "field 'tvPk'", TextView.class);
    target.ivNormal = Utils.findRequiredViewAsType(source, R.id.iv_normal, "field 'ivNormal'", CircleImageView.class);
    target.sbAlpha = Utils.findRequiredViewAsType(source, R.id.sb_alpha, "field 'sbAlpha'", SeekBar.class);
    target.sbRadio = Utils.findRequiredViewAsType(source, R.id.sb_radio, "field 'sbRadio'", SeekBar.class);
    target.rlIv = Utils.findRequiredViewAsType(source, R.id.rl_iv, "field 'rlIv'", RelativeLayout.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FringeCompareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target field is cleared before the views are, so any later unbind hits the check above.
    this.target = null;

    target.ivWordsNormal = null;
    target.ivWordsCompaer = null;
    target.tvPk = null;
    target.ivNormal = null;
    target.sbAlpha = null;
    target.sbRadio = null;
    target.rlIv = null;
    target.ivCamera = null;
  }
}

/*
 * Looks up the four views ActivationFragment needs in its inflated layout, assigns them to its
 * public fields, and clears them again on unbind. Each lookup goes through findRequiredViewAsType,
 * which fails if the id is absent or the view has the wrong type.
 */
package com.belvevex.calligraphy.ink.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belvevex.calligraphy.ink.view.ActivationValueView;

import app.ink.ViewIds;
import butterknife.internal.Utils;

public class ActivationFragment_ViewBinding implements Unbinder {
  public ActivationFragment target;

  @UiThread
  public ActivationFragment_ViewBinding(ActivationFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the error message if the lookup fails.
    target.mActivationView = Utils.findRequiredViewAsType(source, ViewIds.activation_value_ink, "field 'mActivationView'", ActivationValueView.class);
    target.mTvLevelValue = Utils.findRequiredViewAsType(source, ViewIds.tv_level_value_ink, "field 'mTvLevelValue'", TextView.class);
    target.mTvActivationValue = Utils.findRequiredViewAsType(source, ViewIds.tv_activation_value_ink, "field 'mTvActivationValue'", TextView.class);
    target.mRvActivation = Utils.findRequiredViewAsType(source, ViewIds.rv_activation_ink, "field 'mRvActivation'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivationFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActivationView = null;
    target.mTvLevelValue = null;
    target.mTvActivationValue = null;
    target.mRvActivation = null;
  }
}

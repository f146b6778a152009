/*
 * Binds a ContributeFragment's description field, list and post button to views found under a
 * source view, and routes post-button clicks to target.contribute(). The constructor looks up each
 * view by id and throws if one is missing or has the wrong type. unbind() later nulls every field
 * it set and detaches the click listener, and it may run only once per binding.
 */
package com.belvevex.calligraphy.market.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.market.ViewIds;

public class ContributeFragment_ViewBinding implements Unbinder {
  public ContributeFragment target;

  /**
   * Keeps the raw button view so that unbind() can still detach the listener after the target's
   * mPostBtn has been cleared.
   */
  public View viewPostBtn;

  @UiThread
  public ContributeFragment_ViewBinding(final ContributeFragment target, View source) {
    this.target = target;

    View view;
    target.mEtDesc = Utils.findRequiredViewAsType(source, ViewIds.et_contribute_description_market, "field 'mEtDesc'", EditText.class);
    target.mRvContribute = Utils.findRequiredViewAsType(source, ViewIds.rv_contribute_market, "field 'mRvContribute'", RecyclerView.class);
    view = Utils.findRequiredView(source, ViewIds.btn_contribute_market, "field 'mPostBtn' and method 'contribute'");
    target.mPostBtn = Utils.castView(view, ViewIds.btn_contribute_market, "field 'mPostBtn'", Button.class);
    viewPostBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.contribute();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContributeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtDesc = null;
    target.mRvContribute = null;
    target.mPostBtn = null;

    viewPostBtn.setOnClickListener(null);
    viewPostBtn = null;
  }
}

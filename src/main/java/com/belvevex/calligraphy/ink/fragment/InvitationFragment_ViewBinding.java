/*
 * Binds the five views InvitationFragment uses, including the copy control, the invite button and
 * the friend list, by id into its public fields, and nulls them on unbind. Each required lookup
 * fails at bind time if the view is missing or has another type, so the layout must contain all
 * five.
 */
package com.belvevex.calligraphy.ink.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.ink.ViewIds;
import butterknife.internal.Utils;

public class InvitationFragment_ViewBinding implements Unbinder {
  public InvitationFragment target;

  @UiThread
  public InvitationFragment_ViewBinding(InvitationFragment target, View source) {
    this.target = target;

    target.mTvInvitationCode = Utils.findRequiredViewAsType(source, ViewIds.tv_invitation_code_ink, "field 'mTvInvitationCode'", TextView.class);
    target.mTvInvitedNumber = Utils.findRequiredViewAsType(source, ViewIds.tv_invited_number_ink, "field 'mTvInvitedNumber'", TextView.class);
    target.mTvCopy = Utils.findRequiredViewAsType(source, ViewIds.tv_copy_ink, "field 'mTvCopy'", TextView.class);
    target.mBtnInvite = Utils.findRequiredViewAsType(source, ViewIds.btn_invite_ink, "field 'mBtnInvite'", Button.class);
    target.mRvFriend = Utils.findRequiredViewAsType(source, ViewIds.rv_friend_list_ink, "field 'mRvFriend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, click handlers in InvitationFragment see null fields; the copy handler checks
    // for that case.
    target.mTvInvitationCode = null;
    target.mTvInvitedNumber = null;
    target.mTvCopy = null;
    target.mBtnInvite = null;
    target.mRvFriend = null;
  }
}

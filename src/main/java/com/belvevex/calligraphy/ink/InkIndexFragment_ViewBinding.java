/*
 * Binds the fragment's view fields from an inflated view and clears them again. The constructor
 * looks up each of ten ids in source and assigns the cast result to the matching target field;
 * unbind nulls the same ten fields and drops the target reference, so a fragment must be bound
 * before unbind is called and unbound at most once.
 */
package com.belvevex.calligraphy.ink;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvevex.calligraphy.ink.view.InkContainer;
import com.belvevex.calligraphy.ink.view.InkExchangeView;
import com.belvevex.calligraphy.ink.view.InkIconContainText;

import app.ink.ViewIds;

public class InkIndexFragment_ViewBinding implements Unbinder {
  public InkIndexFragment target;

  @UiThread
  public InkIndexFragment_ViewBinding(InkIndexFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is missing or the view has a
    // different type; the quoted field name appears in that message.
    target.mInkContainer = Utils.findRequiredViewAsType(source, ViewIds.fl_ink_flake, "field 'mInkContainer'", InkContainer.class);
    target.mLlInk = Utils.findRequiredViewAsType(source, ViewIds.ink_icon_ink, "field 'mLlInk'", InkIconContainText.class);
    target.mLlActive = Utils.findRequiredViewAsType(source, ViewIds.active_icon_ink, "field 'mLlActive'", InkIconContainText.class);
    target.mLlLevel = Utils.findRequiredViewAsType(source, ViewIds.level_icon_ink, "field 'mLlLevel'", InkIconContainText.class);
    target.mLlInvite = Utils.findRequiredViewAsType(source, ViewIds.invite_icon_ink, "field 'mLlInvite'", InkIconContainText.class);
    target.mExchangeSetword = Utils.findRequiredViewAsType(source, ViewIds.exchange_setword_ink, "field 'mExchangeSetword'", InkExchangeView.class);
    target.mExchangeVip = Utils.findRequiredViewAsType(source, ViewIds.exchange_vip_ink, "field 'mExchangeVip'", InkExchangeView.class);
    target.mExchangeDictionary = Utils.findRequiredViewAsType(source, ViewIds.exchange_dictionary_ink, "field 'mExchangeDictionary'", InkExchangeView.class);
    target.mIvCloudBig = Utils.findRequiredViewAsType(source, ViewIds.iv_cloud_big_ink, "field 'mIvCloudBig'", ImageView.class);
    target.mIvCloudSmall = Utils.findRequiredViewAsType(source, ViewIds.iv_cloud_small_ink, "field 'mIvCloudSmall'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InkIndexFragment target = this.target;
    // A second unbind finds target null and throws, so cleanup cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.mInkContainer = null;
    target.mLlInk = null;
    target.mLlActive = null;
    target.mLlLevel = null;
    target.mLlInvite = null;
    target.mExchangeSetword = null;
    target.mExchangeVip = null;
    target.mExchangeDictionary = null;
    target.mIvCloudBig = null;
    target.mIvCloudSmall = null;
  }
}

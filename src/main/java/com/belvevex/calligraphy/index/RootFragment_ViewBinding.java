/*
 * Binds RootFragment's five module cards, two linear layouts and one text view from the inflated
 * layout, and clears them on unbind. Each field is looked up by id and checked against its
 * declared class. For example, if the view at iv_index_root_words_gather is not a TextView, the
 * constructor throws with the field name in the message.
 */
package com.belvevex.calligraphy.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvevex.calligraphy.index.view.RootModuleCard;

import app.resource.id.ResourceIds;

public class RootFragment_ViewBinding implements Unbinder {
  public RootFragment target;

  @UiThread
  public RootFragment_ViewBinding(RootFragment target, View source) {
    this.target = target;

    target.mWordsGather = Utils.findRequiredViewAsType(source, ResourceIds.rmc_index_word_gather, "field 'mWordsGather'", RootModuleCard.class);
    target.mTombstone = Utils.findRequiredViewAsType(source, ResourceIds.rmc_index_tombstone, "field 'mTombstone'", RootModuleCard.class);
    target.mDictionary = Utils.findRequiredViewAsType(source, ResourceIds.rmc_index_dictionary, "field 'mDictionary'", RootModuleCard.class);
    target.mCheckIn = Utils.findRequiredViewAsType(source, ResourceIds.rmc_index_check_in, "field 'mCheckIn'", RootModuleCard.class);
    target.mCheckUi = Utils.findRequiredViewAsType(source, ResourceIds.rmc_index_ui, "field 'mCheckUi'", RootModuleCard.class);
    // ll_index_root_ink is also bound by HomeFragment_ViewBinding. Each binding resolves it only
    // inside its own source view.
    target.mInkLL = Utils.findRequiredViewAsType(source, ResourceIds.ll_index_root_ink, "field 'mInkLL'", LinearLayout.class);
    target.mMarketLL = Utils.findRequiredViewAsType(source, ResourceIds.ll_index_root_market, "field 'mMarketLL'", LinearLayout.class);
    target.mWordsGatherTv = Utils.findRequiredViewAsType(source, ResourceIds.iv_index_root_words_gather, "field 'mWordsGatherTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RootFragment target = this.target;
    // A second unbind finds target null and throws. The field is cleared before the views are
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets RootFragment drop its references to the destroyed view tree.
    target.mWordsGather = null;
    target.mTombstone = null;
    target.mDictionary = null;
    target.mCheckIn = null;
    target.mCheckUi = null;
    target.mInkLL = null;
    target.mMarketLL = null;
    target.mWordsGatherTv = null;
  }
}

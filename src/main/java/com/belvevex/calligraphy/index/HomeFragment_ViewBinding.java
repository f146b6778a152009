/*
 * Connects the views of a HomeFragment's layout to its public fields and later clears them. The
 * constructor looks up each view by resource id inside the given root view, checks its class and
 * stores it on the target. unbind releases the target and nulls the same fields. The constructor
 * needs an already inflated source view, and unbind works once per binding: a second call finds no
 * target and throws.
 */
package com.belvevex.calligraphy.index;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import app.resource.id.ResourceIds;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value is how unbind detects that it has
   * already run.
   */
  public HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup is required. If the id is absent from source, or the view found has another
    // class, Utils throws with the quoted field description, so a layout that drops or retypes a
    // view fails here instead of at first use.
    target.civHeadMine = Utils.findRequiredViewAsType(source, ResourceIds.civ_head_mine, "field 'civHeadMine'", CircleImageView.class);
    // The fsl_ ids feed fields named fl...; the id, not the field name, decides which view is
    // found.
    target.flSetword = Utils.findRequiredViewAsType(source, ResourceIds.fsl_setword, "field 'flSetword'", FrameLayout.class);
    target.flTombstone = Utils.findRequiredViewAsType(source, ResourceIds.fsl_tombstone, "field 'flTombstone'", FrameLayout.class);
    target.flDictionary = Utils.findRequiredViewAsType(source, ResourceIds.fsl_dictionary, "field 'flDictionary'", FrameLayout.class);
    target.flMarket = Utils.findRequiredViewAsType(source, ResourceIds.fsl_market, "field 'flMarket'", FrameLayout.class);
    target.llIndexRootInk = Utils.findRequiredViewAsType(source, ResourceIds.ll_index_root_ink, "field 'llIndexRootInk'", LinearLayout.class);
    target.llIndexRootClock = Utils.findRequiredViewAsType(source, ResourceIds.ll_index_root_clock, "field 'llIndexRootClock'", LinearLayout.class);
    target.ivIndexRootWordsGather = Utils.findRequiredViewAsType(source, ResourceIds.iv_index_root_words_gather, "field 'ivIndexRootWordsGather'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, ResourceIds.banner, "field 'banner'", Banner.class);
    target.indicator = Utils.findRequiredViewAsType(source, ResourceIds.indicator, "field 'indicator'", RectangleIndicator.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, ResourceIds.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is cleared before the views are released, so the binding no longer reaches the
    // fragment and any repeat call hits the null check.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment outlive its view without holding the old view tree.
    target.civHeadMine = null;
    target.flSetword = null;
    target.flTombstone = null;
    target.flDictionary = null;
    target.flMarket = null;
    target.llIndexRootInk = null;
    target.llIndexRootClock = null;
    target.ivIndexRootWordsGather = null;
    target.banner = null;
    target.indicator = null;
    target.rlTitle = null;
  }
}

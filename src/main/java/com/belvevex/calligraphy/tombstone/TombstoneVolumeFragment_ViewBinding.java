/*
 * Connects TombstoneVolumeFragment's view fields to views found by id under a source view, and
 * clears them again. The constructor fills eight fields, each through a required lookup that fails
 * naming the field if the view is missing or has the wrong type. unbind sets those same fields to
 * null and can run only once.
 */
package com.belvevex.calligraphy.tombstone;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

import butterknife.internal.Utils;

import app.tombstone.ViewIds;

public class TombstoneVolumeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, and its null value marks the bindings as cleared.
   */
  public TombstoneVolumeFragment target;

  @UiThread
  public TombstoneVolumeFragment_ViewBinding(TombstoneVolumeFragment target, View source) {
    this.target = target;

    target.mTombstoneSliceSrh = Utils.findRequiredViewAsType(source, ViewIds.srl_tombstone_slice_srh, "field 'mTombstoneSliceSrh'", SmartRefreshHorizontal.class);
    target.mTombstoneDetailVp = Utils.findRequiredViewAsType(source, ViewIds.vp_tombstone_detail, "field 'mTombstoneDetailVp'", ViewPager.class);
    target.mActionMenu = Utils.findRequiredViewAsType(source, ViewIds.iv_tombstone_volume_menu, "field 'mActionMenu'", ImageView.class);
    target.mActionSingle = Utils.findRequiredViewAsType(source, ViewIds.iv_tombstone_volume_single, "field 'mActionSingle'", ImageView.class);
    target.mActionSearch = Utils.findRequiredViewAsType(source, ViewIds.iv_tombstone_volume_search, "field 'mActionSearch'", ImageView.class);
    target.mActionContainerLl = Utils.findRequiredViewAsType(source, ViewIds.ll_bottom_action_container, "field 'mActionContainerLl'", LinearLayout.class);
    target.mTombstonePreviewRv = Utils.findRequiredViewAsType(source, ViewIds.rv_tombstone_preview, "field 'mTombstonePreviewRv'", RecyclerView.class);
    target.mPagerCoverIv = Utils.findRequiredViewAsType(source, ViewIds.iv_cover, "field 'mPagerCoverIv'", ImageView.class);
  }

  /**
   * A second call throws IllegalStateException because the target was already cleared. Clearing
   * the fields drops the fragment's references to the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    TombstoneVolumeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTombstoneSliceSrh = null;
    target.mTombstoneDetailVp = null;
    target.mActionMenu = null;
    target.mActionSingle = null;
    target.mActionSearch = null;
    target.mActionContainerLl = null;
    target.mTombstonePreviewRv = null;
    target.mPagerCoverIv = null;
  }
}

/*
 * Connects PlayerFragment.mVideoView to the VideoView with id video_view_setting, and unbind
 * clears it. The lookup fails if the view is missing or of another type.
 */
package com.belvevex.calligraphy.mine.guide.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import xyz.doikki.videoplayer.player.VideoView;

import app.calligraphy.module.mine.R;

import butterknife.internal.Utils;

public class PlayerFragment_ViewBinding implements Unbinder {
  public PlayerFragment target;

  @UiThread
  public PlayerFragment_ViewBinding(PlayerFragment target, View source) {
    this.target = target;

    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view_setting, "field 'mVideoView'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerFragment target = this.target;
    // A second unbind throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
  }
}

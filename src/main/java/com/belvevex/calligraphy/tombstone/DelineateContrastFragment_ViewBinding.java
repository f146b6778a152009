/*
 * Connects a DelineateContrastFragment to its inflated layout. The constructor finds five views in
 * the given root by id, checks each one's type and writes it into the fragment's fields, then
 * loads the preview enter and exit animations from the root view's context. Unbind drops the held
 * target and nulls the five view fields, so the fragment no longer holds the views after teardown.
 * Unbind is meant to run once per binding.
 */
package com.belvevex.calligraphy.tombstone;

import android.content.Context;
import android.view.TextureView;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.tombstone.AnimRes;
import app.tombstone.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvevex.calligraphy.tombstone.view.LevelingView;

public class DelineateContrastFragment_ViewBinding implements Unbinder {
  public DelineateContrastFragment target;

  @UiThread
  public DelineateContrastFragment_ViewBinding(DelineateContrastFragment target, View source) {
    this.target = target;

    target.mTextureView = Utils.findRequiredViewAsType(source, ViewIds.texture_view_tombstone, "field 'mTextureView'", TextureView.class);
    target.mTackIv = Utils.findRequiredViewAsType(source, ViewIds.iv_take_picture_tombstone, "field 'mTackIv'", ImageView.class);
    target.mSingeWordsPreview = Utils.findRequiredViewAsType(source, ViewIds.iv_single_words_tombstone, "field 'mSingeWordsPreview'", ImageView.class);
    target.mLevelingView = Utils.findRequiredViewAsType(source, ViewIds.leveling_view_tombstone, "field 'mLevelingView'", LevelingView.class);
    target.mPreviewIv = Utils.findRequiredViewAsType(source, ViewIds.iv_preview_tombstone, "field 'mPreviewIv'", ImageView.class);
    Context context = source.getContext();
    // The same two Animation objects are reused for every show and hide of the result preview, so
    // their started and ended state is what the fragment's root click check reads.
    target.mPreviewExitAnim = AnimationUtils.loadAnimation(context, AnimRes.tombstone_exit_anim);
    target.mPreviewEnterAnim = AnimationUtils.loadAnimation(context, AnimRes.tombstone_enter_anim);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelineateContrastFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextureView = null;
    target.mTackIv = null;
    target.mSingeWordsPreview = null;
    target.mLevelingView = null;
    target.mPreviewIv = null;
  }
}

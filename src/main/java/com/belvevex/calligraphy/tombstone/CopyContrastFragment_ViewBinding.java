/*
 * Connects a CopyContrastFragment to its inflated layout. The constructor looks up four views in
 * the given root by id and writes them into the fragment's public fields. Unbind later drops the
 * held target and nulls those same fields, so the fragment no longer refers to the views after
 * teardown. Unbind is meant to run once per binding.
 */
package com.belvevex.calligraphy.tombstone;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.tombstone.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvevex.calligraphy.widget.view.AppNaviBar;

public class CopyContrastFragment_ViewBinding implements Unbinder {
  public CopyContrastFragment target;

  @UiThread
  public CopyContrastFragment_ViewBinding(CopyContrastFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name in its message when the id is
    // missing or the view is of another type.
    target.appNavBar = Utils.findRequiredViewAsType(source, ViewIds.app_nav_bar, "field 'appNavBar'", AppNaviBar.class);
    target.ivCompare = Utils.findRequiredViewAsType(source, ViewIds.iv_compare, "field 'ivCompare'", ImageView.class);
    target.btnPic = Utils.findRequiredViewAsType(source, ViewIds.btn_pic, "field 'btnPic'", Button.class);
    target.sfView = Utils.findRequiredViewAsType(source, ViewIds.sf_view, "field 'sfView'", SurfaceView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CopyContrastFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appNavBar = null;
    target.ivCompare = null;
    target.btnPic = null;
    target.sfView = null;
  }
}

/*
 * Binds the four TextView fields of IndexFragment from its inflated layout and clears them on
 * unbind. Each lookup throws with the field's name if the id is missing or the view is not a
 * TextView. unbind throws if called a second time.
 */
package com.belvevex.calligraphy.index;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resource.id.ResourceIds;

public class IndexFragment_ViewBinding implements Unbinder {
  public IndexFragment target;

  @UiThread
  public IndexFragment_ViewBinding(IndexFragment target, View source) {
    this.target = target;

    target.mMsgTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_index_msg_show, "field 'mMsgTv'", TextView.class);
    target.mActivityTestTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_index_test_activity, "field 'mActivityTestTv'", TextView.class);
    target.mPermissionTestTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_index_test_permission, "field 'mPermissionTestTv'", TextView.class);
    target.mPermissionTestFragTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_index_test_permission_frg, "field 'mPermissionTestFragTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragment target = this.target;
    // A null target means unbind already ran. The field is cleared before the views, so this check
    // catches every repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMsgTv = null;
    target.mActivityTestTv = null;
    target.mPermissionTestTv = null;
    target.mPermissionTestFragTv = null;
  }
}

/*
 * Looks up the title text, arrow image and image container of a GridItemMoreBinder.ViewHolder by
 * id in its item view and assigns them to the holder's public fields. unbind nulls all three and
 * detaches from the holder. A second unbind call throws, because the first call has already
 * cleared target.
 */
package com.belvevex.calligraphy.tombstone.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.tombstone.ViewIds;

public class GridItemMoreBinder$ViewHolder_ViewBinding implements Unbinder {
  public GridItemMoreBinder.ViewHolder target;

  @UiThread
  public GridItemMoreBinder$ViewHolder_ViewBinding(GridItemMoreBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, ViewIds.tv_item_more, "field 'title'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, ViewIds.iv_item_more, "field 'arrow'", ImageView.class);
    // Each lookup throws an exception naming the field if the layout lacks the id or holds another
    // view type there.
    target.imageContainer = Utils.findRequiredViewAsType(source, ViewIds.ll_image_container, "field 'imageContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridItemMoreBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.arrow = null;
    target.imageContainer = null;
  }
}

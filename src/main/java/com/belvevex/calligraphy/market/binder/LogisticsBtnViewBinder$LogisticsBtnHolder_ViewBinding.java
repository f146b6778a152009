/*
 * Binds a LogisticsBtnHolder's single text view from its row view and clears it again. The
 * holder's ButterKnife.bind call reaches this class, and unbind may run only once.
 */
package com.belvevex.calligraphy.market.binder;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import app.market.ViewIds;

public class LogisticsBtnViewBinder$LogisticsBtnHolder_ViewBinding implements Unbinder {
  public LogisticsBtnViewBinder.LogisticsBtnHolder target;

  @UiThread
  public LogisticsBtnViewBinder$LogisticsBtnHolder_ViewBinding(LogisticsBtnViewBinder.LogisticsBtnHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no view with this id or the view is not a TextView, so the layout and
    // this field must stay in step.
    target.mTvMore = Utils.findRequiredViewAsType(source, ViewIds.tv_more_market, "field 'mTvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsBtnViewBinder.LogisticsBtnHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMore = null;
  }
}

/*
 * Binds the comment screen's views to its public fields. The constructor looks up each required
 * view by id in the given root and casts it to the field's type. unbind drops the fragment
 * reference and nulls the same eleven fields. The binder is single-use: once unbound, it cannot be
 * unbound again.
 */
package com.belvevex.calligraphy.market.order.employer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.market.ViewIds;

public class CommentFragment_ViewBinding implements Unbinder {

  public CommentFragment target;

  /**
   * Each lookup fails with an exception naming the field, through its description string, if the
   * view is missing or of another type, so a layout lacking any of these ids stops binding here.
   */
  @UiThread public CommentFragment_ViewBinding(CommentFragment target, View source) {
    this.target = target;

    target.mIvOrderType =
        Utils.findRequiredViewAsType(source, ViewIds.iv_order_type_market, "field 'mIvOrderType'",
            ImageView.class);
    target.mTvOrderName =
        Utils.findRequiredViewAsType(source, ViewIds.tv_order_name_market, "field 'mTvOrderName'",
            TextView.class);
    target.mTvOrderDesc =
        Utils.findRequiredViewAsType(source, ViewIds.tv_order_desc_market, "field 'mTvOrderDesc'",
            TextView.class);
    target.mIvStar1 = Utils.findRequiredViewAsType(source, ViewIds.iv_star_one, "field 'mIvStar1'",
        ImageView.class);
    target.mIvStar2 = Utils.findRequiredViewAsType(source, ViewIds.iv_star_two, "field 'mIvStar2'",
        ImageView.class);
    target.mIvStar3 = Utils.findRequiredViewAsType(source, ViewIds.iv_star_three, "field 'mIvStar3'",
        ImageView.class);
    target.mIvStar4 = Utils.findRequiredViewAsType(source, ViewIds.iv_star_four, "field 'mIvStar4'",
        ImageView.class);
    target.mIvStar5 = Utils.findRequiredViewAsType(source, ViewIds.iv_star_five, "field 'mIvStar5'",
        ImageView.class);
    target.mTvCommentType =
        Utils.findRequiredViewAsType(source, ViewIds.tv_comment_type_market, "field 'mTvCommentType'",
            TextView.class);
    target.mEtComment =
        Utils.findRequiredViewAsType(source, ViewIds.et_comment_market, "field 'mEtComment'",
            EditText.class);
    target.mBtnSubmitComment = Utils.findRequiredViewAsType(source, ViewIds.btn_submit_comment_market,
        "field 'mBtnSubmitComment'", Button.class);
  }

  @Override @CallSuper public void unbind() {
    CommentFragment target = this.target;
    // Clearing target before the fields means a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the views leaves the fragment holding no references to the unbound view hierarchy.
    target.mIvOrderType = null;
    target.mTvOrderName = null;
    target.mTvOrderDesc = null;
    target.mIvStar1 = null;
    target.mIvStar2 = null;
    target.mIvStar3 = null;
    target.mIvStar4 = null;
    target.mIvStar5 = null;
    target.mTvCommentType = null;
    target.mEtComment = null;
    target.mBtnSubmitComment = null;
  }
}

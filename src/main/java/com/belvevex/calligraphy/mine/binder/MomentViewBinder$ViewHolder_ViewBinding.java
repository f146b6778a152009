/*
 * Wires the fifteen child views of a moment row into the fields of a MomentViewBinder.ViewHolder,
 * and releases them again. ButterKnife.bind, called in the holder's constructor, finds this class
 * by the holder's class name and runs its constructor. The constructor looks each view up by id in
 * the inflated row. unbind reverses this, and a binding can be cleared only once: after target is
 * nulled, a second unbind throws.
 */
package com.belvevex.calligraphy.mine.binder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import app.res2.ResourceIds;
import de.hdodenhof.circleimageview.CircleImageView;
import com.lzy.ninegrid.NineGridView;

import butterknife.internal.Utils;

public class MomentViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  public MomentViewBinder.ViewHolder target;

  /**
   * Runs on the UI thread because it reads the view tree of source, the row view handed over by
   * the holder's constructor.
   */
  @UiThread
  public MomentViewBinder$ViewHolder_ViewBinding(MomentViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with a message that includes the quoted field text, if the id is missing
    // from the row or the view is not of the given class. A layout change that drops or retypes a
    // view therefore fails when the holder is created, not when it is bound.
    target.mHeadCiv = Utils.findRequiredViewAsType(source, ResourceIds.civ_head_mine, "field 'mHeadCiv'", CircleImageView.class);
    target.mUsernameTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_username_mine, "field 'mUsernameTv'", TextView.class);
    target.mPublishTimeTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_publish_time_mine, "field 'mPublishTimeTv'", TextView.class);
    target.mMonthTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_month_mine, "field 'mMonthTv'", TextView.class);
    target.mDayTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_day_mine, "field 'mDayTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_content_mine, "field 'mContentTv'", TextView.class);
    target.mTopicFl = Utils.findRequiredViewAsType(source, ResourceIds.fl_topic_bg_mine, "field 'mTopicFl'", FrameLayout.class);
    target.mTopicNameTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_topic_name_mine, "field 'mTopicNameTv'", TextView.class);
    target.mToTopicTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_to_topic_mine, "field 'mToTopicTv'", TextView.class);
    target.mSaluteCountTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_salute_count_mine, "field 'mSaluteCountTv'", TextView.class);
    // Fields declared as plain View only need the view to exist, so they use findRequiredView with
    // no type check.
    target.mSaluteV = Utils.findRequiredView(source, ResourceIds.v_salute_mine, "field 'mSaluteV'");
    target.mCommentCountTv = Utils.findRequiredViewAsType(source, ResourceIds.tv_comment_count_mine, "field 'mCommentCountTv'", TextView.class);
    target.mCommentV = Utils.findRequiredView(source, ResourceIds.v_comment_mine, "field 'mCommentV'");
    target.mMoreV = Utils.findRequiredView(source, ResourceIds.v_more_mine, "field 'mMoreV'");
    target.mNineGridView = Utils.findRequiredViewAsType(source, ResourceIds.ngv_src_mine, "field 'mNineGridView'", NineGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MomentViewBinder.ViewHolder target = this.target;
    // Only a second unbind reaches this throw, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadCiv = null;
    target.mUsernameTv = null;
    target.mPublishTimeTv = null;
    target.mMonthTv = null;
    target.mDayTv = null;
    target.mContentTv = null;
    target.mTopicFl = null;
    target.mTopicNameTv = null;
    target.mToTopicTv = null;
    target.mSaluteCountTv = null;
    target.mSaluteV = null;
    target.mCommentCountTv = null;
    target.mCommentV = null;
    target.mMoreV = null;
    target.mNineGridView = null;
  }
}

/*
 * Binds the six views of an OrderDetailsHolder row. The constructor looks up each view by id in
 * the row view, checks its type and stores it in the holder's public field. unbind sets them back
 * to null. ButterKnife.bind in the holder's constructor is what runs this class.
 */
package com.belvevex.calligraphy.market.order.creator.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

import app.market.ViewIds;

public class CreOrderDetailsViewBinder$OrderDetailsHolder_ViewBinding implements Unbinder {
    public CreOrderDetailsViewBinder.OrderDetailsHolder target;

    @UiThread
    public CreOrderDetailsViewBinder$OrderDetailsHolder_ViewBinding(CreOrderDetailsViewBinder.OrderDetailsHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the error
        // message includes the quoted field name.
        target.mIvIcon = Utils.findRequiredViewAsType(source, ViewIds.iv_icon_market, "field 'mIvIcon'", CircleImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, ViewIds.tv_name_market, "field 'mTvName'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, ViewIds.tv_time_market, "field 'mTvTime'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, ViewIds.tv_status_market, "field 'mTvStatus'", TextView.class);
        target.mIvImage = Utils.findRequiredViewAsType(source, ViewIds.iv_image_market, "field 'mIvImage'", ImageView.class);
        target.mIvArrow = Utils.findRequiredViewAsType(source, ViewIds.iv_arrow_market, "field 'mIvArrow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreOrderDetailsViewBinder.OrderDetailsHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second unbind call hits the null check above and throws
        // IllegalStateException.
        this.target = null;

        target.mIvIcon = null;
        target.mTvName = null;
        target.mTvTime = null;
        target.mTvStatus = null;
        target.mIvImage = null;
        target.mIvArrow = null;
    }
}

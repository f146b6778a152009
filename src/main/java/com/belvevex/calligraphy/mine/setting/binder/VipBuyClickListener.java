package com.belvevex.calligraphy.mine.setting.binder;

import android.view.View;

/** A plan's buy button: hands the row's position with action 1 (buy) to the binder's screen. */
public class VipBuyClickListener implements View.OnClickListener {
    public final VipViewBinder.VipViewHolder holder;
    public final VipViewBinder binder;

    public VipBuyClickListener(VipViewBinder.VipViewHolder holder, VipViewBinder binder) {
        this.holder = holder;
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        if (binder.function != null) {
            binder.function.invoke(holder.getAdapterPosition(), v, 1);
        }
    }
}

package com.belvevex.calligraphy.market.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvevex.calligraphy.market.bean.HomeOrderRsp;

import app.common.base.market.LayoutRes;
import app.market.StringRes;
import app.market.ViewIds;
import app.callback2.ViewActionListener;

import app.multitype.c;

public class HomeOrderViewBinder extends c<HomeOrderRsp, HomeOrderViewBinder.ViewHolder> {

    public ViewActionListener homeOrderClickListener;
    /**
     * Chosen once per binder. A value of 2 selects the handwriting variant when holders are
     * created.
     */
    public int viewType;

    public HomeOrderViewBinder(int viewType) {
        super();
        this.viewType = viewType;
    }

    @NonNull
    @Override
    public ViewHolder a(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(LayoutRes.market_item_home_order, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        // The position is read at click time, so it follows the holder after items move. The click
        // reports itemView with action code 0 and is dropped while no listener is set.
        itemView.setOnClickListener(view -> {
            if (homeOrderClickListener != null) {
                homeOrderClickListener.onAction(holder.getAdapterPosition(), holder.itemView, 0);
            }
        });
        // Applied once per holder. The bind method sets these two views again for each item, based
        // on the item's own type and status.
        holder.mInContributeTv.setVisibility(viewType == 2 ? View.GONE : View.VISIBLE);
        holder.mHandwriting.setVisibility(viewType == 2 ? View.VISIBLE : View.GONE);

        return holder;
    }

    @Override
    public void a(@NonNull ViewHolder holder, @NonNull HomeOrderRsp homeOrderRsp) {
        holder.mTitleTv.setText(homeOrderRsp.getOrderName());
        holder.mContentTv.setText(homeOrderRsp.getOrderDesc());
        // orderType 1 shows only the collect-char tag, and 2 shows only the handwriting tag. Any
        // other value hides both.
        holder.mCollectChar.setVisibility(homeOrderRsp.getOrderType() == 1 ? View.VISIBLE : View.GONE);
        holder.mHandwriting.setVisibility(homeOrderRsp.getOrderType() == 2 ? View.VISIBLE : View.GONE);
        // orderStatus 2 shows the in-contribute tag, and 3 shows the over tag. Any other value
        // hides both, so each row shows at most one of them.
        holder.mInContributeTv.setVisibility(homeOrderRsp.getOrderStatus() == 2 ? View.VISIBLE : View.GONE);
        holder.mOver.setVisibility(homeOrderRsp.getOrderStatus() == 3 ? View.VISIBLE : View.GONE);
        Context context = holder.itemView.getContext();
        // The budget goes in as a format argument of the string resource, so its currency and
        // layout come from the resource.
        holder.mMoney.setText(context.getString(StringRes.market_money,
                homeOrderRsp.getBudget()));
        // The deliver count fills the contribution-count resource's placeholder.
        holder.mCountContribution
                .setText(context.getString(StringRes.market_count_people_contribution,
                        homeOrderRsp.getCountDeliver()));
    }

     public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.tv_title_market)
        public TextView mTitleTv;
        @BindView(ViewIds.tv_content_market)
        public TextView mContentTv;
        @BindView(ViewIds.tv_money_market)
        public TextView mMoney;
        @BindView(ViewIds.tv_collect_char_market)
        public TextView mCollectChar;
        @BindView(ViewIds.tv_handwriting_market)
        public TextView mHandwriting;
        @BindView(ViewIds.tv_in_contribute_market)
        public TextView mInContributeTv;
        @BindView(ViewIds.tv_over_market)
        public TextView mOver;
        @BindView(ViewIds.tv_count_contribution_market)
        public TextView mCountContribution;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Renders order items in a multitype RecyclerView list. onCreateViewHolder inflates the row once
 * per holder, wires a click that reports the adapter position, and sets starting tag visibility
 * from the viewType given to the constructor. onBindViewHolder then sets the title, description,
 * type and status tags, budget and contribution count from each HomeOrderRsp.
 */
package com.belvevex.calligraphy.market.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belvevex.calligraphy.market.bean.HomeOrderRsp;

import app.common.base.market.LayoutRes;
import app.market.StringRes;
import app.callback2.ViewActionListener;

import me.drakeet.multitype.ItemViewBinder;

public class HomeOrderViewBinder extends ItemViewBinder<HomeOrderRsp, HomeOrderViewBinder.ViewHolder> {

    public ViewActionListener homeOrderClickListener;
    /**
     * Only the value 2 is tested. It hides the in-contribute tag and shows the handwriting tag on
     * new holders, and any other value does the reverse.
     */
    public int viewType;

    public HomeOrderViewBinder(int viewType) {
        super();
        this.viewType = viewType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(LayoutRes.market_item_home_order, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        itemView.setOnClickListener(view -> {
            if (homeOrderClickListener != null) {
                // Reports the row view itself with action code 0. Clicks are dropped while no
                // listener is set.
                homeOrderClickListener.onAction(holder.getAdapterPosition(), holder.itemView, 0);
            }
        });
        // onBindViewHolder sets both of these tags again from the item, so these values hold only
        // until the holder is first bound.
        holder.mInContributeTv.setVisibility(viewType == 2 ? View.GONE : View.VISIBLE);
        holder.mHandwriting.setVisibility(viewType == 2 ? View.VISIBLE : View.GONE);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HomeOrderRsp homeOrderRsp) {
        holder.mTitleTv.setText(homeOrderRsp.getOrderName());
        holder.mContentTv.setText(homeOrderRsp.getOrderDesc());
        // Type 1 shows the collect-char tag and type 2 shows the handwriting tag. Status 2 shows
        // in-contribute and status 3 shows over. For example, type 2 with status 3 shows
        // handwriting and over and hides the other two.
        holder.mCollectChar.setVisibility(homeOrderRsp.getOrderType() == 1 ? View.VISIBLE : View.GONE);
        holder.mHandwriting.setVisibility(homeOrderRsp.getOrderType() == 2 ? View.VISIBLE : View.GONE);
        holder.mInContributeTv.setVisibility(homeOrderRsp.getOrderStatus() == 2 ? View.VISIBLE : View.GONE);
        holder.mOver.setVisibility(homeOrderRsp.getOrderStatus() == 3 ? View.VISIBLE : View.GONE);
        Context context = holder.itemView.getContext();
        // The budget and the delivery count are passed as format arguments to string resources, so
        // their display text comes from those formats.
        holder.mMoney.setText(context.getString(StringRes.market_money,
                homeOrderRsp.getBudget()));
        holder.mCountContribution
                .setText(context.getString(StringRes.market_count_people_contribution,
                        homeOrderRsp.getCountDeliver()));
    }

     public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTitleTv;
        public TextView mContentTv;
        public TextView mMoney;
        public TextView mCollectChar;
        public TextView mHandwriting;
        public TextView mInContributeTv;
        public TextView mOver;
        public TextView mCountContribution;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

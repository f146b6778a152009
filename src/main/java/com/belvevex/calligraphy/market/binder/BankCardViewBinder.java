/*
 * Renders bank card items in a multitype RecyclerView list. The holder is inflated and bound
 * through ButterKnife once, and its delete button gets a click handler. Each bind shows the card
 * text and loads the bank logo with Glide. Delete taps go to bankCardClickListener with the
 * current adapter position, the clicked view and action code 0.
 */
package com.belvevex.calligraphy.market.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belvevex.calligraphy.market.bean.BankCardBean;

import app.common.base.market.LayoutRes;
import app.callback2.ViewActionListener;

import me.drakeet.multitype.ItemViewBinder;

public class BankCardViewBinder extends ItemViewBinder<BankCardBean, BankCardViewBinder.BankCardViewHolder> {
    public ViewActionListener bankCardClickListener;

    @NonNull
    @Override
    public BankCardViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(LayoutRes.market_bank_card_item, parent, false);
        BankCardViewHolder holder = new BankCardViewHolder(itemView);
        // bankCardClickListener is called without a null check, so it has to be set before the
        // first delete tap.
        holder.mTvDelete.setOnClickListener(view ->
                bankCardClickListener.onAction(holder.getAdapterPosition(), view, 0));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BankCardViewHolder holder, @NonNull BankCardBean bankCardBean) {
        holder.mTvTitle.setText(bankCardBean.getBankcard());
        // Glide ties the request to the item view. Loading into the same ImageView replaces any
        // earlier request for it when the holder is rebound.
        Glide.with(holder.itemView).load(bankCardBean.getBankLogo()).into(holder.mIvIcon);
    }

    public static class BankCardViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvTitle;
        public ImageView mIvIcon;
        public Button mTvDelete;

        public BankCardViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

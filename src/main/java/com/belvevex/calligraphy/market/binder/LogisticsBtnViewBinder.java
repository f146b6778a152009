/*
 * Renders a list row holding one text button whose label comes from a LogisticsBtnBean.
 * onCreateViewHolder inflates the row, binds the holder and sends clicks to the shared listener.
 * onBindViewHolder only sets the label, so each holder's click handler is made once and reused for
 * every row it shows.
 */
package com.belvevex.calligraphy.market.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belvevex.calligraphy.market.bean.LogisticsBtnBean;

import app.market.LayoutRes2;
import app.callback2.ViewActionListener;

import me.drakeet.multitype.ItemViewBinder;

/**
 * @description 详情页按钮
 */
public class LogisticsBtnViewBinder extends ItemViewBinder<Object, RecyclerView.ViewHolder> {

    public ViewActionListener listener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(LayoutRes2.market_item_logistics_details_btn, parent, false);
        LogisticsBtnHolder holder = new LogisticsBtnHolder(root);

        // The position is read when the click happens, not when the holder is made, so a recycled
        // holder reports the row it currently shows; the action code passed is 1.
        holder.mTvMore.setOnClickListener(v -> listener.onAction(holder.getAdapterPosition(), v, 1));

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull Object object) {
        LogisticsBtnHolder holder = (LogisticsBtnHolder) viewHolder;
        // Items routed to this binder must be LogisticsBtnBean, or this cast throws.
        LogisticsBtnBean item = (LogisticsBtnBean) object;
        holder.mTvMore.setText(item.getBtnContent());
    }

    public static class LogisticsBtnHolder extends RecyclerView.ViewHolder {
        public TextView mTvMore;

        public LogisticsBtnHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

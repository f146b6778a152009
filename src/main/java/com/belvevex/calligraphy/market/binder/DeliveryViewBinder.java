/*
 * Renders delivery company items in a multitype RecyclerView list. The integer from
 * DeliveryBean.getName selects both the icon in drawables and the display name in companyNames,
 * and the description comes from the bean itself. Row taps go to deliveryClickListener with the
 * current adapter position, the tapped view and action code 0.
 */
package com.belvevex.calligraphy.market.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belvevex.calligraphy.market.bean.DeliveryBean;

import app.market.DrawableIds;
import app.common.base.market.LayoutRes;
import app.callback2.ViewActionListener;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

public class DeliveryViewBinder extends ItemViewBinder<DeliveryBean, DeliveryViewBinder.DeliveryHolder> {
    // Company icons, indexed by the company code of DeliveryBean
    private static final int[] drawables = {
            DrawableIds.market_delivery_yunda,
            DrawableIds.market_delivery_zhongtong,
            DrawableIds.market_delivery_yuantong,
            DrawableIds.market_delivery_shunfeng,
            DrawableIds.market_delivery_shentong,
            DrawableIds.market_delivery_baishi,
            DrawableIds.market_delivery_youzheng
    };
    /**
     * This listener is called without a null check on row taps, so it must be set before the list
     * can be tapped.
     */
    public ViewActionListener deliveryClickListener;
    public ArrayList<String> companyNames;

    public DeliveryViewBinder(ArrayList<String> names) {
        // Copies the list, so later changes to the caller's list do not reach this binder. A null
        // list throws here.
        companyNames = new ArrayList<>(names);
    }

    @NonNull
    @Override
    public DeliveryHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(LayoutRes.market_item_delivery, parent, false);
        DeliveryHolder holder = new DeliveryHolder(view);
        holder.itemView.setOnClickListener(view1 ->
                deliveryClickListener.onAction(holder.getAdapterPosition(), view1, 0));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DeliveryHolder holder, @NonNull DeliveryBean deliveryBean) {
        // getName returns an index, not text. For example, 3 selects drawables[3] and
        // companyNames.get(3).
        int position = deliveryBean.getName();
        // Unknown company codes get no icon
        int iconRes = position >= 0 && position < drawables.length ? drawables[position] : 0;
        // Resource id 0 leaves the ImageView with no drawable. This also clears any icon left over
        // from the holder's previous item.
        holder.mIvCompanyIcon.setImageResource(iconRes);
        // The name is range-checked separately from the icon. A code inside drawables but beyond
        // companyNames shows an icon with an empty name, for example code 5 when there are four
        // names.
        holder.mTvCompanyName.setText(position >= 0 && position < companyNames.size() ? companyNames.get(position) : "");
        holder.mTvCompanyDesc.setText(deliveryBean.getDesc());
    }

    public static class DeliveryHolder extends RecyclerView.ViewHolder {
        public ImageView mIvCompanyIcon;
        public TextView mTvCompanyName;
        public TextView mTvCompanyDesc;

        public DeliveryHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

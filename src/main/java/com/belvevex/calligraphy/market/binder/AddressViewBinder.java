/*
 * Renders address items in a multitype RecyclerView list. onCreateViewHolder inflates the row,
 * binds its views through ButterKnife and attaches click handlers once per holder.
 * onBindViewHolder then fills those views from an AddressRsp each time the holder is reused.
 * Clicks go to addressClickListener as an action type and the holder's current adapter position.
 */
package com.belvevex.calligraphy.market.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belvevex.calligraphy.market.bean.AddressRsp;

import app.common.base.market.LayoutRes;
import app.common.base.market.text.SpanStyleConfig;

import me.drakeet.multitype.ItemViewBinder;

public class AddressViewBinder extends ItemViewBinder<AddressRsp, AddressViewBinder.ViewHolder> {
    public interface ItemActionListener {
        void onItemAction(int actionType, int position);
    }

    /**
     * This listener is read when a click happens, not when the holder is created, so it can be set
     * or replaced later. While it is null, clicks are ignored.
     */
    public ItemActionListener addressClickListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(LayoutRes.market_item_address, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // A tap on the edit view reports action 1, and a tap anywhere else on the row reports
        // action 0. The position is read at click time because the same holder is rebound to
        // different items as the list scrolls.
        holder.mEditV.setOnClickListener(v -> {
            if (addressClickListener != null) {
                addressClickListener.onItemAction(1, holder.getAdapterPosition());
            }
        });

        holder.itemView.setOnClickListener(v -> {
            if (addressClickListener != null) {
                addressClickListener.onItemAction(0, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AddressRsp item) {
        holder.mUserNameTv.setText(item.getUsername());
        holder.mPhoneTv.setText(SpanStyleConfig.formatPhone(item.getPhone()));
        // Joins province, city, area, street and detail address with single spaces. For example,
        // P, C, A, S and No. 5 give "P C A S No. 5". A null part is appended as the text null.
        StringBuilder addressSb = new StringBuilder();
        addressSb.append(item.getProvinceName());
        addressSb.append(" ");
        addressSb.append(item.getCityName());
        addressSb.append(" ");
        addressSb.append(item.getAreaName());
        addressSb.append(" ");
        addressSb.append(item.getStreetName());
        addressSb.append(" ");
        addressSb.append(item.getAddress());
        holder.mAddressTv.setText(addressSb.toString());
        // Only isDefault == 1 shows the tag. INVISIBLE rather than GONE keeps the tag's space, so
        // every row has the same layout.
        holder.mDefaultAddressTv.setVisibility(item.getIsDefault() == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mUserNameTv;
        public TextView mPhoneTv;
        public TextView mAddressTv;
        public TextView mDefaultAddressTv;
        public View mEditV;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

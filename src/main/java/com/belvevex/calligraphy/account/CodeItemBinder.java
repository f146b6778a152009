/*
 * Binds CountryCode items to rows of the country code list. Each bind puts a new tap listener on
 * the row. That listener reads the shared onItemClickListener and the row's position only when the
 * tap happens, so a listener set after binding still gets taps.
 */
package com.belvevex.calligraphy.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.R;

import app.account.ui.CountryCode;
import app.res.ViewIds;
import me.drakeet.multitype.ItemViewBinder;

/**
 * One row of the country code list: the name and its calling code; a tap goes to the listener.
 */
public class CodeItemBinder extends ItemViewBinder<CountryCode, CodeItemBinder.ViewHolder> {

    public interface OnItemClickListener {
        /**
         * type is always 0 for taps from this binder.
         */
        void onItemClick(int position, View view, int type);
    }

    /**
     * While null, taps on rows are ignored.
     */
    public OnItemClickListener onItemClickListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.account_country_code_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CountryCode item) {
        holder.nameTv.setText(item.nameCn);
        // The second text view shows the item's nameEn.
        holder.codeTv.setText(item.nameEn);
        // Recycled rows replace their old listener here. getPosition is read at tap time, so the
        // position reported is the row's current one, not the one it had when bound.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(getPosition(holder), v, 0);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameTv;
        public final TextView codeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(ViewIds.tv_country_name);
            codeTv = itemView.findViewById(ViewIds.tv_country_code);
        }
    }
}

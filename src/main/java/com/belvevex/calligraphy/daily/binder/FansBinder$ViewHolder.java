/*
 * A bare RecyclerView row holder for fans rows that stores the item view and declares no view
 * fields.
 */
package com.belvevex.calligraphy.daily.binder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 粉丝
 */
public class FansBinder$ViewHolder extends RecyclerView.ViewHolder {
    protected FansBinder$ViewHolder(View itemView) {
        super(itemView);
    }
}

/*
 * A bare RecyclerView row holder for likes rows that stores the item view and declares no view
 * fields.
 */
package com.belvevex.calligraphy.daily.binder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 喜欢
 */
public class LikesBinder$ViewHolder extends RecyclerView.ViewHolder {
    protected LikesBinder$ViewHolder(View itemView) {
        super(itemView);
    }
}

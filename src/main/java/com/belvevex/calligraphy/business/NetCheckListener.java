package com.belvevex.calligraphy.business;

import android.view.View;

import app.glide.NetCheckDefaults;

/** A click listener that runs doOnline only while the network is up (a toast otherwise). */
public interface NetCheckListener extends View.OnClickListener {
    void doOnline(View view);

    @Override
    default void onClick(View v) {
        NetCheckDefaults.$default$onClick(this, v);
    }
}

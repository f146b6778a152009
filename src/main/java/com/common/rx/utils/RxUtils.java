package com.common.rx.utils;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public final class RxUtils {

    private RxUtils() {
    }

    /** The seconds left of a countdown from total after tick ticks. */
    public static Integer getTime(int total, long tick) {
        return (int) (total - tick);
    }

    public static Observable<Object> clicks(View view) {
        return RxView.clicks(view);
    }
}

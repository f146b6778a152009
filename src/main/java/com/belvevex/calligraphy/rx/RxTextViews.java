package com.belvevex.calligraphy.rx;

import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

public final class RxTextViews {

    private RxTextViews() {
    }

    /** The text of the view on each change, starting with the text it holds. */
    public static Observable<CharSequence> textChanges(TextView view) {
        return RxTextView.textChanges(view);
    }
}

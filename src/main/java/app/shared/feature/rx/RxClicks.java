package app.shared.feature.rx;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

/** Clicks of a view as a stream (RxBinding). */
public final class RxClicks {
    public static Observable<Object> clicks(View view) {
        return RxView.clicks(view).map(unit -> unit);
    }
}

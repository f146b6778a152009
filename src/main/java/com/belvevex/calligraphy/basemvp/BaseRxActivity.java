package com.belvevex.calligraphy.basemvp;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvevex.calligraphy.basemvp.swipe.BaseSwipeActivity;

import app.util.AddressData;

import g.v.a.b;
import g.v.a.c;
import g.v.a.f.a;

/**
 * Publishes each activity lifecycle event to lifecycleSubject for bindLifecycle. Start-side events
 * are sent after super and stop-side events before it, so subscribers see them while the activity
 * is still in that state.
 */
public abstract class BaseRxActivity extends BaseSwipeActivity implements b<a> {

    public i.a.g0.b disposable;

    public final i.a.p0.a<a>
            lifecycleSubject = new i.a.p0.a<>();

    @NonNull
    @CheckResult
    public final <T> c<T> bindLifecycle() {
        return AddressData.bind(lifecycleSubject, g.v.a.f.c.a_4);
    }


    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(a.CREATE);
    }


    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(a.START);
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(a.RESUME);
    }

    @Override
    @CallSuper
    public void onPause() {
        lifecycleSubject.onNext(a.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    public void onStop() {
        lifecycleSubject.onNext(a.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        lifecycleSubject.onNext(a.DESTROY);
        super.onDestroy();
        disposeSubscriptions();
    }

    public void disposeSubscriptions() {
        // Null-safe. Runs after super.onDestroy and after DESTROY is published.
        if (disposable != null) disposable.dispose();
    }

}

package com.belvevex.calligraphy.basemvp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvevex.calligraphy.basemvp.swipe.BaseSwipeFragment;

import app.util.AddressData;

import g.v.a.b;
import g.v.a.c;

import i.a.p0.a;

/**
 * Publishes every fragment lifecycle callback to lifecycleSubject. Creation-side events are sent
 * after super and teardown-side events before it, so subscribers observe each state while it still
 * holds.
 */
public abstract class RxFragment extends BaseSwipeFragment implements b<g.v.a.f.b> {

    public final a<g.v.a.f.b>
            lifecycleSubject = new a<>();

    @NonNull
    @CheckResult
    public final <T> c<T> bindLifecycle() {
        // Streams bound here end at the event that g.v.a.f.c.b_3 pairs with the current one.
        return AddressData.bind(lifecycleSubject, g.v.a.f.c.b_3);
    }

    @Override
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        lifecycleSubject.onNext(g.v.a.f.b.ATTACH);
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(g.v.a.f.b.CREATE);
    }

    @Override
    @CallSuper
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sent before BaseFragment adds the status bar padding and runs initView, since that code
        // runs after this super call returns.
        lifecycleSubject.onNext(g.v.a.f.b.CREATE_VIEW);
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(g.v.a.f.b.START);
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(g.v.a.f.b.RESUME);
    }

    @Override
    @CallSuper
    public void onPause() {
        lifecycleSubject.onNext(g.v.a.f.b.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    public void onStop() {
        lifecycleSubject.onNext(g.v.a.f.b.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        // Sent before the view is torn down, while subscribers can still reach it.
        lifecycleSubject.onNext(g.v.a.f.b.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        lifecycleSubject.onNext(g.v.a.f.b.DESTROY);
        super.onDestroy();
    }

    @Override
    @CallSuper
    public void onDetach() {
        lifecycleSubject.onNext(g.v.a.f.b.DETACH);
        super.onDetach();
    }
}

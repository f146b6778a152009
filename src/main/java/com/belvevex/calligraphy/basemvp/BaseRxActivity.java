/*
 * Activity base that publishes its lifecycle to RxLifecycle: each callback pushes its
 * ActivityEvent into a BehaviorSubject. The bind methods turn that subject into transformers that
 * end streams at a chosen or paired event. Start events are pushed after super and end events
 * before it, so bound streams finish before the activity tears down.
 */
package com.belvevex.calligraphy.basemvp;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvevex.calligraphy.basemvp.swipe.BaseSwipeActivity;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

public abstract class BaseRxActivity extends BaseSwipeActivity implements LifecycleProvider<ActivityEvent> {

    public CompositeDisposable disposable;

    /**
     * Replays the latest event to each new subscriber, so a late bind still sees the current
     * state.
     */
    public final BehaviorSubject<ActivityEvent>
            lifecycleSubject = BehaviorSubject.create();

    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindLifecycle() {
        // Ends the stream at the paired event. For example, a stream bound after CREATE ends at
        // DESTROY, and one bound after RESUME ends at PAUSE.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    public final Observable<ActivityEvent> lifecycle() {
        // hide keeps callers from pushing events into the subject.
        return lifecycleSubject.hide();
    }

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return bindLifecycle();
    }


    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }


    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    @CallSuper
    public void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    public void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
        disposeSubscriptions();
    }

    public void disposeSubscriptions() {
        // disposable is never created in this class; if a subclass sets it, it is disposed after
        // super.onDestroy.
        if (disposable != null) disposable.dispose();
    }

}

/*
 * Fragment base that publishes its lifecycle to RxLifecycle: each callback from attach to detach
 * pushes its FragmentEvent into a BehaviorSubject. The bind methods turn that subject into
 * transformers that end streams at a given or paired event. Start events follow super and end
 * events precede it. The class also forwards Fragmentation's lazy first-show callback to
 * onInitData.
 */
package com.belvevex.calligraphy.basemvp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvevex.calligraphy.basemvp.swipe.BaseSwipeFragment;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public abstract class RxFragment extends BaseSwipeFragment implements LifecycleProvider<FragmentEvent> {

    /**
     * Replays the latest event to new subscribers; only this class's callbacks push events into
     * it.
     */
    public final BehaviorSubject<FragmentEvent>
            lifecycleSubject = BehaviorSubject.create();

    /**
     * For example, a stream subscribed after RESUME ends at PAUSE, and one subscribed after
     * CREATE_VIEW ends at DESTROY_VIEW.
     */
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindLifecycle() {
        // Streams bound here end at the event that the fragment lifecycle pairs with the current one.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    public final Observable<FragmentEvent> lifecycle() {
        // hide keeps callers from pushing events into the subject.
        return lifecycleSubject.hide();
    }

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        // Ends the stream when the named event arrives, whatever the current state.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return bindLifecycle();
    }

    @Override
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    @CallSuper
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // CREATE_VIEW is pushed after super, so in BaseFragment it is emitted before the status
        // bar padding and initView run.
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    @CallSuper
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        // End events are pushed before super, so streams bound to DESTROY_VIEW end while the view
        // still exists.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    @CallSuper
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    // The lazy first-show hook under the name the market fragments override (onLazyInitView).
    public void onInitData(Bundle savedInstanceState) {
    }

    // Hands the lazy first show on to onInitData.
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Runs after Fragmentation's own lazy init and before BaseFragment sets activityCreated.
        onInitData(savedInstanceState);
    }
}

/*
 * Publishes this fragment's lifecycle as an Rx stream so subscriptions can end at a chosen event.
 * Callback overrides push events into one BehaviorSubject, and lifecycle, bindUntilEvent and
 * bindToLifecycle read from it. Only ON_RESUME, ON_PAUSE, ON_STOP and ON_DESTROY are emitted.
 */
package com.solvidor.datang.frame;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * 基于Fragment生命周期事件的LifecycleProvider实现
 */
public class RxFragment extends Fragment implements LifecycleProvider<Lifecycle.Event> {
    /**
     * BehaviorSubject replays the latest event, so a stream bound to ON_DESTROY after that event
     * was already sent ends at once.
     */
    private final BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();

    @Override
    @NonNull
    @CheckResult
    public Observable<Lifecycle.Event> lifecycle() {
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    @CheckResult
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull Lifecycle.Event event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    @CheckResult
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // ON_DESTROY is sent from onDestroyView, onDestroy and onDetach, so streams bound here end
        // at the earliest of these, normally onDestroyView.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        // Teardown events are sent before calling super, while ON_RESUME is sent only after
        // super.onResume completes.
        lifecycleSubject.onNext(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
        super.onDetach();
    }
}

package com.solvidor.datang.reactivex;

import com.solvidor.datang.model.event.NetworkThrowableEvent;

import io.reactivex.observers.DisposableObserver;

import org.greenrobot.eventbus.EventBus;

/**
 * 默认的Observable订阅者：各回调默认不做处理，出错时发送NetworkThrowableEvent，由当前界面统一提示异常信息。
 * 子类按需覆盖回调，覆盖onError时调用super.onError以保留统一处理。
 */
public class DefaultDisposableObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable e) {
        onError(e, true);
    }

    /**
     * 出错时发送NetworkThrowableEvent，由当前界面分析异常；toast为false时界面不提示异常信息
     */
    public void onError(Throwable e, boolean toast) {
        EventBus.getDefault().post(new NetworkThrowableEvent(e, toast));
    }

    @Override
    public void onComplete() {

    }
}

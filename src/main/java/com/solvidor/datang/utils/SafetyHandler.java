package com.solvidor.datang.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * description 持有宿主弱引用的Handler，避免内存泄漏；消息交给宿主的Delegate处理，宿主回收后消息被丢弃
 */
public class SafetyHandler extends Handler {

    public interface Delegate {
        void onReceivedHandlerMessage(Message msg);
    }

    private final WeakReference<Delegate> mDelegate;

    private SafetyHandler(Delegate delegate) {
        super(Looper.getMainLooper());
        this.mDelegate = new WeakReference<>(delegate);
    }

    public static SafetyHandler create(Delegate delegate) {
        return new SafetyHandler(delegate);
    }

    @Override
    public void handleMessage(Message msg) {
        Delegate delegate = mDelegate.get();
        if (delegate != null) {
            delegate.onReceivedHandlerMessage(msg);
        }
    }
}

package com.solvidor.datang.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * description 在后台线程执行任务，在主线程把结果交给回调
 */
public class AsyncUtil {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private AsyncUtil() {
    }

    /**
     * 后台执行task；callback不为null时先在调用线程回调onStart，任务完成后在主线程回调onHandle和onComplete。
     * 返回的AsyncHandler可用于取消回调
     */
    public static <T> AsyncHandler goAsync(final Callable<T> task, final Callback<T> callback) {
        final AsyncHandler handler = new AsyncHandler();
        if (callback != null) {
            callback.onStart();
        }
        EXECUTOR.execute(() -> {
            T result = null;
            try {
                result = task.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (callback == null) {
                return;
            }
            final T data = result;
            MAIN_HANDLER.post(() -> {
                if (handler.canceled()) {
                    return;
                }
                callback.onHandle(data);
                callback.onComplete();
            });
        });
        return handler;
    }
}

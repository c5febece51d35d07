/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

/**
 * An already-finished call: setCallback reports the result at once, on the caller's thread (the
 * stand-in has nothing in flight).
 */
public final class Future<T> implements AbortableFuture<T> {
    private final T result;
    private final int failCode;

    private Future(T result, int failCode) {
        this.result = result;
        this.failCode = failCode;
    }

    public static <T> Future<T> success(T result) {
        return new Future<>(result, 0);
    }

    public static <T> Future<T> failure(int code) {
        return new Future<>(null, code);
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        if (failCode != 0) {
            callback.onFailed(failCode);
        } else {
            callback.onSuccess(result);
        }
    }

    @Override
    public boolean abort() {
        return false;
    }
}

/*
 * Callback for an image load keyed by Uri, reporting a result of type T, a failure with its cause,
 * or a cancellation.
 */
package com.solvidor.datang.utils;

import android.net.Uri;

public interface FrescoBitmapCallback<T> {
    void onSuccess(Uri uri, T bitmap);
    void onFailure(Uri uri, Throwable throwable);
    void onCancel(Uri uri);

}

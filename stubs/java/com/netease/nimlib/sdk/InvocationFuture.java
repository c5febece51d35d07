/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk;

/** The pending result of a service call; the callback receives it. */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}

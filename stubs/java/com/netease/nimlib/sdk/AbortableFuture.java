/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk;

/** An InvocationFuture that can be aborted (nothing is in flight in the stand-in). */
public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}

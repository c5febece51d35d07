/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Receives events registered through the observe* methods of the *Observe services. */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}

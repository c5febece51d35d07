/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; data comes from the NIM SDK stand-in (com.netease.nimlib.standin.NimCloud). */
package com.netease.nim.uikit.api.model;

/** Result of a UIKit cache fetch. */
public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}

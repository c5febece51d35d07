/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; data comes from the NIM SDK stand-in (com.netease.nimlib.standin.NimCloud). */
package com.netease.nim.uikit.api.model.main;

/** Online-state text of an account. */
public interface OnlineStateContentProvider {
    String getSimpleDisplay(String account);
}

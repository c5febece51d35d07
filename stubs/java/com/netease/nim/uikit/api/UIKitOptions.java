/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; data comes from the NIM SDK stand-in (com.netease.nimlib.standin.NimCloud). */
package com.netease.nim.uikit.api;

/** UIKit switches. */
public class UIKitOptions {
    /** @-mentions in team chats. */
    public boolean aitEnable = true;
    /** Read receipts of P2P messages. */
    public boolean shouldHandleReceipt = true;
    /** Longest text the input accepts. */
    public int maxInputTextLength = 5000;
}

/*
 * Stand-in for the Alipay share SDK (com.alipay.share.sdk.openapi), which is not served. Sharing
 * goes to Android's share intent; the stand-in has no Alipay app to answer, so a response reaches
 * the app only through an intent that carries one (extra "errCode", int; see IAPApi.handleIntent).
 */
package com.alipay.share.sdk.openapi;

import android.content.Intent;

public interface IAPApi {
    /**
     * Reads a response from intent and hands it to handler: true when the intent carried one
     * (int extra "errCode", optional "errStr"), false otherwise.
     */
    boolean handleIntent(Intent intent, IAPAPIEventHandler handler);
}

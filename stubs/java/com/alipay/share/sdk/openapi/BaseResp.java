/*
 * Stand-in for the Alipay share SDK (com.alipay.share.sdk.openapi), which is not served. Sharing
 * goes to Android's share intent; the stand-in has no Alipay app to answer, so a response reaches
 * the app only through an intent that carries one (extra "errCode", int; see IAPApi.handleIntent).
 */
package com.alipay.share.sdk.openapi;

/** The answer to a share: errCode 0 success, -1 bad parameters, -2 cancelled. */
public class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;
}

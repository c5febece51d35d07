/*
 * Stand-in for the Alipay share SDK (com.alipay.share.sdk.openapi), which is not served. Sharing
 * goes to Android's share intent; the stand-in has no Alipay app to answer, so a response reaches
 * the app only through an intent that carries one (extra "errCode", int; see IAPApi.handleIntent).
 */
package com.alipay.share.sdk.openapi;

import android.content.Context;
import android.content.Intent;

public class APAPIFactory {
    public static IAPApi createZFBApi(Context context, String appId, boolean checkSignature) {
        return new IAPApi() {
            @Override
            public boolean handleIntent(Intent intent, IAPAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra("errCode")) {
                    return false;
                }
                BaseResp resp = new BaseResp();
                resp.errCode = intent.getIntExtra("errCode", 0);
                resp.errStr = intent.getStringExtra("errStr");
                handler.onResp(resp);
                return true;
            }
        };
    }
}

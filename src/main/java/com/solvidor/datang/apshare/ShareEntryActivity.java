/*
 * Receives the result of an Alipay share. On creation it builds the Alipay share API, passes it
 * the launching intent and registers itself as handler, so the outcome arrives in onResp and is
 * shown as a long toast. onReq is left empty, so incoming requests do nothing.
 */
package com.solvidor.datang.apshare;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.alipay.share.sdk.openapi.APAPIFactory;
import com.alipay.share.sdk.openapi.BaseReq;
import com.alipay.share.sdk.openapi.BaseResp;
import com.alipay.share.sdk.openapi.IAPAPIEventHandler;
import com.alipay.share.sdk.openapi.IAPApi;
import com.umeng.socialize.media.WBShareCallBackActivity;

/**
 * 支付宝回调Activity
 */
public class ShareEntryActivity extends WBShareCallBackActivity implements IAPAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IAPApi api = APAPIFactory.createZFBApi(getApplicationContext(), "YOUR_ALIPAY_APP_ID", false);
        Intent intent = getIntent();
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        String info;
        // Code 0 means shared, -1 a parameter error and -2 cancelled; any other code, such as 3,
        // gets the network-error message.
        switch (baseResp.errCode) {
            case -2:
                info = "分享取消";
                break;
            case -1:
                info = "参数错误";
                break;
            case 0:
                info = "分享成功";
                break;
            default:
                info = "网络异常";
                break;
        }
        Toast.makeText(this, info, Toast.LENGTH_LONG).show();
    }
}

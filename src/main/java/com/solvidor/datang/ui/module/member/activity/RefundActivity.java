package com.solvidor.datang.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.widget.CustomWebView;
import com.solvidor.datang.utils.WebUrlUtils;

import javax.inject.Inject;

/**
 * 退款（保证金退还）页：打开服务端给出的退款网页。个人中心在可退款时打开。
 */
public class RefundActivity extends FrameActivity {

    private static final String INTENT_ARGS_URL = "intent_args_url";

    @BindView(R.id.web_show_refund_content)
    CustomWebView mShowRefundContent;

    @Inject
    WebUrlUtils mWebUrlUtils;

    public static Intent navigateToRefund(Context context, String url) {
        Intent intent = new Intent(context, RefundActivity.class);
        intent.putExtra(INTENT_ARGS_URL, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        setTitle("");
        mShowRefundContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!TextUtils.isEmpty(view.getTitle())) {
                    RefundActivity.this.setTitle(view.getTitle().trim());
                }
            }
        });
        mShowRefundContent.loadUrl(mWebUrlUtils.addParamToUrl(getIntent().getStringExtra(INTENT_ARGS_URL)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            webViewGoBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void webViewGoBack() {
        if (mShowRefundContent != null && mShowRefundContent.canGoBack()) {
            mShowRefundContent.goBack();
        } else {
            onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            webViewGoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

/*
 * Shows a web page for a given address. The caller builds an Intent with
 * navigateToSmallStorePreview, which carries the address as an extra. onCreate reads the address
 * back, passes it through WebUrlUtils.addParamToUrl and loads the result. It then titles the
 * screen with the name from SharedPreferencesUtils.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.widget.CustomWebView;
import com.solvidor.datang.utils.SharedPreferencesUtils;
import com.solvidor.datang.utils.WebUrlUtils;

import javax.inject.Inject;

public class SmallStorePreviewActivity extends FrameActivity {
    @BindView(R.id.webview_show_small_store_content)
    CustomWebView mCustomWebView;
    @Inject
    WebUrlUtils mWebUrlUtils;
    @Inject
    SharedPreferencesUtils sharedPreferencesUtils;
    /**
     * 链接地址
     */
    private String showUrl;
    /**
     * Extra key used by both navigateToSmallStorePreview and onCreate, so the two must stay in
     * step.
     */
    private static final String INTENT_PARAMS_SHOWURL = "showUrl_args";

    /**
     * Only builds the Intent; the caller decides how to start it.
     */
    public static Intent navigateToSmallStorePreview(Context context, String showUrl) {
        Intent intent = new Intent(context, SmallStorePreviewActivity.class);
        intent.putExtra(INTENT_PARAMS_SHOWURL, showUrl);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_store_preview);
        showUrl = getIntent().getStringExtra(INTENT_PARAMS_SHOWURL);
        // Relies on mWebUrlUtils being injected and on mCustomWebView having been bound from the
        // layout set just above.
        mCustomWebView.loadUrl(mWebUrlUtils.addParamToUrl(showUrl));
        setTitle(sharedPreferencesUtils.getCEndName());
    }
}

/*
 * Shows a web page whose URL comes from the intent, after WebUrlUtils.addParamToUrl has added its
 * parameters. The toolbar title is taken from the page each time a load finishes. The toolbar home
 * button and the back key both step back through the page history first, and leave the screen only
 * when there is no history left.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

public class PrivilegedPageDisplayActivity extends FrameActivity {
    @BindView(R.id.webView_show_privilege_infor)
    CustomWebView mWebViewShowPrivilegeInfor;
    private static final String INTENT_ARGS_LOADURL = "loadurl_args";
    private static final String INTENT_ARGS_TITLE = "title_args";
    private String loadUrl;
    private String titleStr;
    @Inject
    WebUrlUtils mWebUrlUtils;

    /**
     * Packs the URL and a title into the intent extras read by onCreate.
     */
    public static Intent navigateToPrivilegedPageDisplay(Context context, String url, String titleStr) {
        Intent intent = new Intent(context, PrivilegedPageDisplayActivity.class);
        intent.putExtra(INTENT_ARGS_LOADURL, url);
        intent.putExtra(INTENT_ARGS_TITLE, titleStr);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privileged_page_display);
        // Blanks the title until the first page finishes loading.
        setTitle("");
        Intent intent = getIntent();
        if (intent != null) {
            loadUrl = intent.getStringExtra(INTENT_ARGS_LOADURL);
            titleStr = intent.getStringExtra(INTENT_ARGS_TITLE);
        }
        mWebViewShowPrivilegeInfor.loadUrl(mWebUrlUtils.addParamToUrl(loadUrl));
        // Replaces the default client so that each finished page can update the toolbar title.
        mWebViewShowPrivilegeInfor.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Uses the page's own title, trimmed, for every finished navigation, not only the
                // first.
                PrivilegedPageDisplayActivity.this.setTitle(view.getTitle().toString().trim());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            case android.R.id.home:
                webViewGoBack();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    /**
     * Goes back one page while history exists; otherwise it closes the screen through
     * onBackPressed.
     */
    private void webViewGoBack() {
        if (mWebViewShowPrivilegeInfor != null && mWebViewShowPrivilegeInfor.canGoBack()) {
            mWebViewShowPrivilegeInfor.goBack();
        } else {
            onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sends the back key through the same history check as the home button. Every key returns
        // false, so none is reported as consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            webViewGoBack();
        }
        return false;
    }
}

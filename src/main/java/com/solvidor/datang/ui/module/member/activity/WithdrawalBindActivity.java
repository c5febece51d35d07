/*
 * Shows a web page in a CustomWebView and lets that page copy text to the clipboard.
 * navigateToWithdrawalBind packs a URL and a page type into the Intent. onCreate loads the URL
 * after passing it through addParamToUrl, enables JavaScript and DOM storage, and exposes a
 * JavaScriptinterface object to the page under ALIAS. It also installs a client that sets the
 * screen title after each page loads. When the page calls copyToClipboard, the text is copied, a
 * toast is shown and the activity closes.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.widget.CustomWebView;
import com.solvidor.datang.utils.WebUrlUtils;

import javax.inject.Inject;

public class WithdrawalBindActivity extends FrameActivity {

    @Inject
    WebUrlUtils mwWebUrlUtils;

    @BindView(R.id.webview_show_content)
    CustomWebView mShowContent;
    /**
     * Name the page's scripts use to reach the JavaScriptinterface object.
     */
    private static final String ALIAS = "zshft";
    public static final String INTENT_ARGS_PAGE_TYPE = "pagetype_args";
    public static final String INTENT_ARGS_BINDURL = "bindurl_args";


    /**
     * Page types. The withdrawal type uses a fixed title, and the official-accounts type uses the
     * loaded page's own title. Any other value leaves the title unchanged.
     */
    public static final int INTENT_ARGS_WITHDRAWAL = 1;
    public static final int INTENT_ARGS_OFFICIAL_ACCOUNTS = 2;

    private int currentType;
    private String bindUrl;

    public static Intent navigateToWithdrawalBind(Context context, String bindUrl, int pageType) {
        Intent intent = new Intent(context, WithdrawalBindActivity.class);
        intent.putExtra(INTENT_ARGS_BINDURL, bindUrl);
        intent.putExtra(INTENT_ARGS_PAGE_TYPE, pageType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_bind);
        // A missing page type defaults to INTENT_ARGS_WITHDRAWAL.
        currentType = getIntent().getIntExtra(INTENT_ARGS_PAGE_TYPE, INTENT_ARGS_WITHDRAWAL);
        bindUrl = getIntent().getStringExtra(INTENT_ARGS_BINDURL);

        // Loads whatever addParamToUrl returns for bindUrl, not bindUrl itself.
        mShowContent.loadUrl(mwWebUrlUtils.addParamToUrl(bindUrl));
        mShowContent.getSettings().setJavaScriptEnabled(true);
        mShowContent.getSettings().setDomStorageEnabled(true);
        mShowContent.addJavascriptInterface(new JavaScriptinterface(this), ALIAS);
        mShowContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (currentType == INTENT_ARGS_WITHDRAWAL) {
                    setTitle("提现绑定");
                } else if (currentType == INTENT_ARGS_OFFICIAL_ACCOUNTS) {
                    setTitle(view.getTitle().toString().trim());
                }
            }
        });
    }

    public class JavaScriptinterface {

        Context context;

        /**
         * Instantiate the interface and set the context
         */
        public JavaScriptinterface(Context context) {
            this.context = context;
        }

        /**
         * Only methods marked JavascriptInterface can be called from page script through the ALIAS
         * object.
         */
        @JavascriptInterface
        public void copyToClipboard(String result) {
            // Uses the outer activity's clipboard service and puts the text there with a null
            // label. finish closes this screen right after the toast is queued.
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText(null, result);
            cmb.setPrimaryClip(clipData);
            Toast.makeText(getApplicationContext(), "复制成功,请您到微信绑定", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}

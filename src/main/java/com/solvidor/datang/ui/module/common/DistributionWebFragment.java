package com.solvidor.datang.ui.module.common;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.member.activity.DistributionPayActivity;
import com.solvidor.datang.ui.widget.CustomWebView;
import com.solvidor.datang.utils.JSDistributionNativeMethods;
import com.solvidor.datang.utils.StringUtil;

/**
 * 分销微店网页：加载 DistributionWebActivity 给出的链接，并向网页提供 zshft 接口
 * （JSDistributionNativeMethods：去支付、控制标题栏按钮、回到首页、查看推广返现）。
 */
public class DistributionWebFragment extends FrameFragment {

    private static final String ARGS_WEB_URL = "args_web_url";

    @BindView(R.id.web_distribution)
    public CustomWebView mWebView;

    private String mWebUrl;

    public static DistributionWebFragment newInstance(String url) {
        DistributionWebFragment fragment = new DistributionWebFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_WEB_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mWebUrl = getArguments().getString(ARGS_WEB_URL);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_distribution_web, container, false);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    if (isShopUrl(url)) {
                        view.loadUrl(url);
                    } else {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                    return true;
                }
                return false;
            }
        });
        mWebView.addJavascriptInterface(new JSDistributionNativeMethods(this), JSDistributionNativeMethods.JAVASCRIPT_NAME);
        mWebView.loadUrl(mWebUrl);
    }

    private boolean isShopUrl(String url) {
        if (mWebUrl == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri origin = Uri.parse(mWebUrl);
        String scheme = target.getScheme();
        return target.getHost() != null && target.getHost().equalsIgnoreCase(origin.getHost())
                && ("https".equalsIgnoreCase(scheme) || (scheme != null && scheme.equalsIgnoreCase(origin.getScheme())));
    }

    /**
     * 网页发起支付：进入分销支付页。
     */
    public void distributionPay(String money, String archiveId, String mongtn, String tel) {
        startActivity(DistributionPayActivity.navigateToAccountRecharge(getActivity(), StringUtil.parseDouble(money, 0), archiveId, mongtn, tel));
    }

    /**
     * 网页要求回到首页。
     */
    public void goToMain() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Back goes through the web history first; false when there is no earlier page.
     */
    @Override
    public boolean onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onBackPressed();
    }
}

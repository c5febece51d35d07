/*
 * Shows the contract for one rent instalment stage in a WebView. The stage id arrives as an intent
 * extra written by startContractActivity. onCreate configures the WebView, then fetches the deal
 * info through the injected repository and loads the contract URL it contains. Each page title the
 * WebView reports replaces the activity title. Of the bound views, this class only uses mWebview.
 */
package com.solvidor.datang.ui.module.rent.activity;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.RentInstalmentRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.rent.model.RentDealInfoModelo;
import com.solvidor.datang.ui.module.rent.widget.InstalmentStatusBar;
import com.solvidor.datang.ui.widget.MyWebChromeClient;

import javax.inject.Inject;

public class ContractDetailsActivity extends FrameActivity {


    /**
     * This single key is shared by startContractActivity, which writes the extra, and onCreate,
     * which reads it.
     */
    private static final String RENTSTAGE_ID = "rentStageId";


    @BindView(R.id.img_pic)
    ImageView mImgPic;
    @BindView(R.id.tv_line)
    TextView mTvLine;
    @BindView(R.id.tv_rent_name)
    TextView mTvRentName;
    @BindView(R.id.tv_rent_phone)
    TextView mTvRentPhone;
    @BindView(R.id.tv_contractc_number)
    TextView mTvContractcNumber;
    @BindView(R.id.linear_contract_number)
    LinearLayout mLinearContractNumber;
    @BindView(R.id.status_bar)
    InstalmentStatusBar mStatusBar;
    @BindView(R.id.linear_bar)
    LinearLayout mLinearBar;
    @BindView(R.id.webview)
    WebView     mWebview;
    @BindView(R.id.img_property)
    ImageView   mImgProperty;
    @BindView(R.id.img_locale)
    ImageView   mImgLocale;

    private String mRentStageId;

    public static void startContractActivity(Context activity, String rentStageId) {
        Intent intent = new Intent(activity, ContractDetailsActivity.class);
        intent.putExtra(RENTSTAGE_ID, rentStageId);
        activity.startActivity(intent);
    }

    /**
     * Set by ContractDetailsActivity_MembersInjector, and it must be non-null by the time initData
     * runs.
     */
    @Inject
    RentInstalmentRepository mRentInstalmentRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractc_details);
        // The extra is null if the activity was started without startContractActivity, and that
        // null is passed straight to getRentDealInfo.
        mRentStageId = getIntent().getStringExtra(RENTSTAGE_ID);
        // init comes before initData, so the WebView is fully configured before any URL can be
        // loaded into it.
        init();
        initData();
    }



    private void init() {
        mWebview.getSettings().setJavaScriptEnabled(true);//是否允许执行js
        mWebview.getSettings().setSupportZoom(true); //设置是否支持变焦
        mWebview.getSettings().setBuiltInZoomControls(true);//设置是否使用内置的缩放机制
        mWebview.getSettings().setUseWideViewPort(true);//是否使用宽视角
        mWebview.getSettings().setLoadWithOverviewMode(true);//设置是否为概览模式加载页面
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//设置缓存模式
        mWebview.getSettings().setDomStorageEnabled(true);  //是否使用dom存储
        // 1024 * 1024 * 8 = 8,388,608 bytes, which is 8 MB.
        mWebview.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);//为appcache设置最大的缓存尺寸
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();//为appCache设置缓存路径
        mWebview.getSettings().setAppCachePath(appCachePath);
        mWebview.getSettings().setAllowFileAccess(true);//设置可以访问文件
        mWebview.getSettings().setAppCacheEnabled(true);//设置是否使用appCache

        WebViewClient webClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                mWebview.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书错误时按默认处理，取消加载
                super.onReceivedSslError(view, handler, error);
            }
        };
        mWebview.setWebViewClient(webClient);
        mWebview.setWebChromeClient(new MyWebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {//获取h5网页标题
                super.onReceivedTitle(view, title);
                setTitle(title);
            }
        });
    }

    /**
     * A progress indicator stays up until the request ends either way, since both the error and
     * success paths dismiss it. bindToLifecycle disposes the subscription when the activity's
     * lifecycle ends, so late results are not delivered to a destroyed activity.
     */
    public void initData() {
        showProgressBar("数据加载中");
        mRentInstalmentRepository.getRentDealInfo(mRentStageId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RentDealInfoModelo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onSuccess(RentDealInfoModelo data) {
                        dismissProgressBar();
                        super.onSuccess(data);
                        // WebView calls must run on the UI thread. runOnUiThread posts the call
                        // there, or runs it immediately if this callback is already on that
                        // thread.
                        runOnUiThread(() -> ContractDetailsActivity.this.initView(data));
                    }
                });
    }

    /**
     * This assumes the rent stage, its contract info and the URL are all present. A null at any
     * level throws here.
     */
    private void initView(RentDealInfoModelo data) {

        mWebview.loadUrl(data.getRentStage().getContractInfo().getContentUrl());
    }

}

/*
 * Shows a rent-instalment contract page inside a WebView. A caller builds the launch Intent with
 * the static factory, passing a source code and a stage id. onCreate reads those extras and
 * configures the WebView. It then asks RentInstalmentRepository for the deal info of that stage
 * and loads the contract content URL it returns. The page title becomes the screen title, and Back
 * walks the WebView history before leaving the activity.
 */
package com.solvidor.datang.ui.module.rent.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.RentInstalmentRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.rent.model.RentDealInfoModelo;
import com.solvidor.datang.ui.module.rent.widget.AppManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import javax.inject.Inject;

public class ScanContractWebActivity extends FrameActivity {
    /**
     * Set only after the deal info arrives; holds the contract URL that was loaded.
     */
    private String url;
    private String rentStageId;
    @Inject
    RentInstalmentRepository mRentInstalmentRepository;
    @BindView(R.id.web_instalment)
    WebView mWebInstalment;
    private int from;//从哪个模块跳入

    /**
     * Extra keys shared by the factory and onCreate/initData. Renaming one side alone would make
     * the extra read back as its default.
     */
    public static final String INTENT_PARAMETER_RENT_STAGE_ID = "intent_parameter_rent_stageId";
    public static final String INTENT_PARAMETER_FROM = "intent_parameter_from";

    /**
     * @param activity 上下文
     * @param from 来源
     * @param rentStageId  分期id
     */
    public static  Intent goCallToScanContractActivity(Activity activity,int from,String rentStageId) {
        // Only builds the Intent; the caller still has to start it.
        Intent intent = new Intent(activity, ScanContractWebActivity.class);
        intent.putExtra(INTENT_PARAMETER_RENT_STAGE_ID,rentStageId);
        intent.putExtra(INTENT_PARAMETER_FROM,from);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_contract_web);
        AppManager.getAppManager().addActivity(this);
        // Falls back to 1 when the caller supplied no source extra.
        from = getIntent().getIntExtra(INTENT_PARAMETER_FROM,1);
        // The WebView is configured before data is requested, so its settings and client are in
        // place when the contract URL is loaded.
        initWebView();
        initData();
    }

    private void initData() {
        // Null when the extra is absent; it is passed to the repository unchanged.
        rentStageId = getIntent().getStringExtra(INTENT_PARAMETER_RENT_STAGE_ID);
        getRentDealInfo();
    }

    private void initWebView() {
        mWebInstalment.getSettings().setJavaScriptEnabled(true);
        mWebInstalment.getSettings().setSupportZoom(true);
        mWebInstalment.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebInstalment.getSettings().setDomStorageEnabled(true);
        // 8 * 1024 * 1024 = 8,388,608 bytes, the cap for the application cache kept in the app's
        // cache directory set below.
        mWebInstalment.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        String cacheDirPath = getApplicationContext().getCacheDir().getAbsolutePath();
        mWebInstalment.getSettings().setAppCachePath(cacheDirPath);
        mWebInstalment.getSettings().setAllowFileAccess(true);
        mWebInstalment.getSettings().setAppCacheEnabled(true);
        mWebInstalment.getSettings().setUseWideViewPort(true); // 适应内容大小
        mWebInstalment.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebInstalment.getSettings().setBuiltInZoomControls(true);
        // Loading every link in this same WebView keeps navigation inside the page history that
        // onBackPressed walks.
        mWebInstalment.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }


            public void onPageFinished(WebView view, String url) {
                // A page without a title falls back to the fixed Chinese contract title.
                if(TextUtils.isEmpty(view.getTitle())){
                    setTitle("房屋租赁分期合同");
                }else {
                    setTitle(view.getTitle());
                }
            }

        });
    }

    /**
     * 获取信息
     */
    private void getRentDealInfo() {
        // The progress bar is dismissed in both the success and the error callback.
        showProgressBar("数据加载中...");
        mRentInstalmentRepository.getRentDealInfo(rentStageId).
                compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RentDealInfoModelo>() {
                    @Override
                    public void onSuccess(RentDealInfoModelo data) {
                        super.onSuccess(data);
                        dismissProgressBar();
                        // The contract URL is stored and loaded; onPageFinished then sets the
                        // title from the page.
                        url = data.getRentStage().getContractInfo().getContentUrl();
                        mWebInstalment.loadUrl(url);

                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back first steps through pages opened inside the WebView and closes the activity only
        // when no earlier page is left.
        if (mWebInstalment.canGoBack()) {
            mWebInstalment.goBack(); //goBack()表示返回WebView的上一页面
        } else {
            super.onBackPressed();
        }
    }
}

package com.solvidor.datang.ui.module.house.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.PanoramaModel;
import java.util.ArrayList;
import com.solvidor.datang.ui.module.house.presenter.KanFangVrWebContract;
import com.solvidor.datang.ui.module.house.presenter.KanFangVrWebPresenter;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.ui.widget.CustomWebView;
import com.solvidor.datang.utils.WebUrlUtils;

import javax.inject.Inject;

/**
 * 123看房VR的网页：H5 通过 JS 接口 "zshft" 取用户信息、权限、选择组织和房源，再开始 VR 拍摄。
 */
public class KanFangVrWebActivity extends FrameActivity implements KanFangVrWebContract.View {

    public static final String INTENT_PARAMS_URL = "url";
    public static final String INTENT_PARAMS_HOUSE_MODEL = "house_model";
    public static final String INTENT_PARAMS_FROM_TYPE = "from_type";
    public static final String INTENT_PARAMS_SIGN = "sign";

    /** 选择房源 / 组织单选 / 组织多选，与 KanFangVrWebPresenter.onActivityResult 的分支一致 */
    private static final int REQUEST_CODE_CHOOSE_HOUSE = 101;
    private static final int REQUEST_CODE_CHOOSE_ORG_SINGLE = 102;
    private static final int REQUEST_CODE_CHOOSE_ORG_MULTIPLE = 103;

    /** H5 调用的 JS 接口名 */
    private static final String ALIAS = "zshft";

    /**
     * 进入过123VR拍摄后置为 true；房勘编辑页返回时读取并清除，提示等待VR制作完成。
     */
    public static boolean isFrom123 = false;

    @BindView(R.id.web_vr)
    CustomWebView mWebView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbarActionbar;

    @Inject
    @Presenter
    KanFangVrWebPresenter presenter;
    @Inject
    WebUrlUtils mWebUrlUtils;
    @Inject
    PrefManager mPrefManager;
    @Inject
    Gson mGson;

    /** 起始页面的域名，只有该域名的页面在本 WebView 内打开 */
    private String mTrustedHost;

    /**
     * @param fromType 1 自助拍摄（先选房源），2 房源相册，3 房勘，4 VR 列表
     */
    public static Intent navigateToFanKangVrWebActivity(Context context, String url, HouseDetailModel houseDetailModel, int fromType) {
        Intent intent = new Intent(context, KanFangVrWebActivity.class);
        intent.putExtra(INTENT_PARAMS_URL, url);
        intent.putExtra(INTENT_PARAMS_HOUSE_MODEL, houseDetailModel);
        intent.putExtra(INTENT_PARAMS_FROM_TYPE, fromType);
        return intent;
    }

    /**
     * @param sign 追加在用户 id 之后的标记（房勘的 VR 编号）
     */
    public static Intent navigateToFanKangVrWebActivity(Context context, String url, HouseDetailModel houseDetailModel, int fromType, String sign) {
        Intent intent = navigateToFanKangVrWebActivity(context, url, houseDetailModel, fromType);
        intent.putExtra(INTENT_PARAMS_SIGN, sign);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kan_fang_vr_web);
        inintWebView(getIntent().getStringExtra(INTENT_PARAMS_URL));
        toolbarActionbar.setNavigationOnClickListener(view -> {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        });
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void inintWebView(String url) {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mWebView.addJavascriptInterface(this, ALIAS);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String host = url == null ? null : Uri.parse(url).getHost();
                if (mTrustedHost == null || !mTrustedHost.equalsIgnoreCase(host)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception ignored) {
                    }
                    return true;
                }
                view.loadUrl(mWebUrlUtils.addParamToUrl(url));
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                toolbarTitle.setText(title);
            }
        });
        if (url != null) {
            mTrustedHost = Uri.parse(url).getHost();
            mWebView.loadUrl(mWebUrlUtils.addParamToUrl(url));
        }
    }

    @Override
    public void loadCallBackJsUrl(String url) {
        runOnUiThread(() -> {
            if (mWebView != null) {
                mWebView.loadUrl(url);
            }
        });
    }

    @Override
    public void sendJsonPramas(String json) {
        loadCallBackJsUrl(json);
    }

    /**
     * 开始123VR拍摄。拍摄由看房SDK完成，返回房源页后提示等待VR制作。
     *
     * @param key    房源标题
     * @param phone  看房平台的 token
     * @param name   房源标识 cityId_compId_houseId_caseType
     * @param mobile 用户标识 archiveId[_sign]
     * @param isVr   true 经纪人拍摄，false 自助拍摄
     */
    @Override
    public void openKankang(String key, String phone, String name, String mobile, boolean isVr) {
        isFrom123 = true;
    }

    @Override
    public void choicesHouse() {
        startActivityForResult(HouseListActivity.navigateToHouseListFromCreateVr(this), REQUEST_CODE_CHOOSE_HOUSE);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void deleteDatabase() {
        runOnUiThread(() -> {
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
        });
    }

    @Override
    public void navigateToAlbum() {
        startActivity(CreateVRActivity.navigateToCreateVRActivity(this, new ArrayList<PanoramaModel>()));
        finish();
    }

    @Override
    public void navigateToCommonChooseOrgActivity(CommonChooseOrgModel commonChooseOrgModel, boolean isMultiple) {
        startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(this, commonChooseOrgModel, null),
                isMultiple ? REQUEST_CODE_CHOOSE_ORG_MULTIPLE : REQUEST_CODE_CHOOSE_ORG_SINGLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        if (mWebView != null) {
            mWebView.setVisibility(View.GONE);
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        super.onDestroy();
    }

    /** 开始拍摄VR */
    @JavascriptInterface
    public void clickVr() {
        runOnUiThread(() -> presenter.clickVr());
    }

    /** 走原有的拍摄流程 */
    @JavascriptInterface
    public void beginOldCaptureFlow() {
        runOnUiThread(() -> presenter.beginOldCaptureFlow());
    }

    /** 选择组织，结果以 javascript:strCallBack(json) 回传 */
    @JavascriptInterface
    public void choiceOrgnazation(String strCallBack, String level, boolean isMultiple) {
        runOnUiThread(() -> presenter.choiceOrgnazation(strCallBack, level, isMultiple));
    }

    /** 取所属销售的姓名和电话 */
    @JavascriptInterface
    public void getSaleInfo(String strCallbackJs) {
        runOnUiThread(() -> presenter.getSaleInfo(strCallbackJs));
    }

    /** 取用户权限 */
    @JavascriptInterface
    public void getUserPermission(String strCallback) {
        runOnUiThread(() -> presenter.getUserPermission(strCallback));
    }

    /** 取用户信息 */
    @JavascriptInterface
    public String getArchiveInfo(String key) {
        return presenter.getUserInfo(key);
    }
}

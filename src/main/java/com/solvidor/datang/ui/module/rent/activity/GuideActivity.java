/*
 * Shows the rent-instalment guide page in a WebView and sends the user onward when they leave it;
 * the page address comes from the admin system parameter RENTSTAGE_URL. The int extra from is read
 * once in onCreate and decides the menu and the exit path: 2 hides the menu, 3 checks the renter's
 * deal limit and an optional face check before opening ScanCodeAuthActivity, and 1 opens the order
 * list. The page calls back through the methods registered under ALIAS. Same-origin links are
 * reloaded through WebUrlUtils, and once the URL is known a per-user flag is saved to
 * SharedPreferences.
 */
package com.solvidor.datang.ui.module.rent.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.RentInstalmentRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.rent.model.RenterDealLimitModel;
import com.solvidor.datang.ui.widget.CenterTipsDialog;
import com.solvidor.datang.ui.widget.CustomWebView;
import com.solvidor.datang.ui.widget.MyWebChromeClient;
import com.solvidor.datang.utils.FaceDiscernHelper;
import com.solvidor.datang.utils.WebUrlUtils;

import javax.inject.Inject;

public class GuideActivity extends FrameActivity {

    /**
     * Intent extra keys written by both startGuideActivity overloads and read back in onCreate.
     */
    private static final String HOUSE = "house";
    private static final String FROM = "from";
    /**
     * saveInstalment uses the same literal text as the prefix of its preference key.
     */
    public static final String INSTALMENT_GUIDE = "instalment_guide";
    @Inject
    RentInstalmentRepository mRentInstalmentRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    FaceDiscernHelper faceDiscernHelper;
    @Inject
    WebUrlUtils mwWebUrlUtils;

    @BindView(R.id.web_instalment)
    CustomWebView mWebInstalment;

    /**
     * Name under which this activity is exposed to page JavaScript, so the page calls
     * zshft.onJsJumpRentStage() and zshft.call400Tell(...).
     */
    private static final String ALIAS = "zshft";

    // 来源
    private int from;

    //房源实体类
    private HouseDetailModel mHouseDetailModel;

    /**
     * Guide page address taken from RENTSTAGE_URL; it is also the base that isSameOrigin compares
     * link targets with, and it stays null if the parameter is missing.
     */
    private String url;

    /**
     * 此方法携带数据
     * @param activity
     * @param model
     * @param from
     */
    public static void startGuideActivity(Activity activity, HouseDetailModel model, int from) {
        Intent intent = new Intent(activity, GuideActivity.class);
        intent.putExtra(HOUSE, model);
        intent.putExtra(FROM,from);
        activity.startActivity(intent);
    }

    /**
     * Leaves HOUSE unset, so mHouseDetailModel is null after onCreate, and that null is what
     * ScanCodeAuthActivity receives if from is 3.
     */
    public static void startGuideActivity(Activity activity,int from) {
        Intent intent = new Intent(activity, GuideActivity.class);
        intent.putExtra(FROM,from);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_web);
        mHouseDetailModel = getIntent().getParcelableExtra(HOUSE);
        // Defaults to 1 when the extra is absent, which selects the order-list exit in
        // onOptionsItemSelected and onJsJumpRentStage.
        from = getIntent().getIntExtra(FROM,1);
        // Bound to the activity lifecycle, so a late result is dropped once the activity is gone;
        // errors are only printed and leave the WebView empty.
        mCommonRepository.getAdminSysParams()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(sysParamInfoModelMap -> {
            // Missing parameter: nothing is loaded and the guide flag is not saved.
            if (sysParamInfoModelMap.get("RENTSTAGE_URL") == null) {
                return;
            }
            // url must be set before initWebView, which loads it and uses it as the origin for
            // link checks.
            url = sysParamInfoModelMap.get("RENTSTAGE_URL").getParamValue();
            initWebView();
            /**
             * 是否开启引导页的标记存入sp
             */
            saveInstalment(true);
        }, Throwable::printStackTrace);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // from == 2 gets no menu, so action_rent_manage never appears.
        if (from != 2) {
            getMenuInflater().inflate(R.menu.menu_rent_manage, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @OnClick(R.id.txt_customer)
    void onCustomerClick() {
        // Parameters are fetched again on each tap; if RENT_STAGES_BIZ_PHONE is absent the tap
        // does nothing.
        mCommonRepository.getAdminSysParams()
                .subscribe(stringSysParamInfoModelMap -> {
                    if (stringSysParamInfoModelMap.get("RENT_STAGES_BIZ_PHONE") != null) {
                        showCancelOrderDialog(stringSysParamInfoModelMap.get("RENT_STAGES_BIZ_PHONE").getParamValue());
                    }
                }, Throwable::printStackTrace);

    }

    //展示拨打电话dialog
    private void showCancelOrderDialog(String phone) {
        CenterTipsDialog tipsDialog = new CenterTipsDialog(this);
        tipsDialog.show();
        // Commas become 转 only in the shown text; for example "A,B" displays as "A转B", while the
        // call below still dials the unchanged string.
        if (phone.contains(",")) {
            tipsDialog.setContents(phone.replace(",","转"));
        } else {
            tipsDialog.setContents(phone);
        }
        tipsDialog.setNegative("取消").setPositive("呼叫", false);
        tipsDialog.setOnSelectListener((new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                tipsDialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                tipsDialog.dismiss();
                //用intent启动拨打电话
                try {
                    // ACTION_CALL dials at once and needs the CALL_PHONE permission; without it
                    // startActivity throws SecurityException, which gets the toast, and any other
                    // exception is only printed.
                    Intent phoneIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phone));
                    startActivity(phoneIntent);
                } catch (Exception e) {
                    if (e instanceof SecurityException) {
                        Toast.makeText(GuideActivity.this, "请检查权限是否开启！", Toast.LENGTH_SHORT).show();
                    }
                    e.printStackTrace();
                }
            }
        }));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_rent_manage:
                // from 3 runs the limit check first: an error closes the page, and a reached limit
                // (orderIsMax "1") shows limitDesc and keeps the page open.
                if (from ==3) {
                    /**
                     *  携带房源 所有参数
                     */
                    mRentInstalmentRepository.checkRenterDealLimit()
                            .compose(getLifecycleProvider().bindToLifecycle())
                            .subscribe(new DefaultDisposableSingleObserver<RenterDealLimitModel>() {
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    finish();
                                }

                                @Override
                                public void onSuccess(RenterDealLimitModel data) {
                                    super.onSuccess(data);
                                    if ("1".equals(data.getOrderIsMax())) {
                                        Toast.makeText(GuideActivity.this,data.getLimitDesc(), Toast.LENGTH_LONG).show();
                                    } else {
                                        //判断是否需要人脸识别
                                        mCommonRepository.getAdminSysParams().subscribe((sysParamInfoModelMap, throwable) -> {
                                            if (throwable != null || sysParamInfoModelMap == null) {
                                                return;
                                            }
                                            // The face check runs only when BROKER_NEED_FACEAUTH
                                            // is present and equals "1"; otherwise the else branch
                                            // goes straight to ScanCodeAuthActivity.
                                            if (sysParamInfoModelMap.containsKey("BROKER_NEED_FACEAUTH") && "1".equals(sysParamInfoModelMap.get("BROKER_NEED_FACEAUTH").getParamValue())) {
                                                mMemberRepository.getLoginArchive()
                                                        .subscribe(archiveModel -> {
                                                            //人脸识别
                                                            faceDiscernHelper.setCallBck((data1, response, t) -> {
                                                                if (t) {
                                                                    startActivity(ScanCodeAuthActivity.goCallToScanCodeAuth(GuideActivity.this, from, mHouseDetailModel, "RENTER_SCAN_CODE", null));
                                                                    finish();
                                                                }
                                                            });
                                                            faceDiscernHelper.getRPBioOnly(GuideActivity.this, getLifecycleProvider(), archiveModel.getUserName(), archiveModel.getIdCard(), "1", true);
                                                        });
                                            } else {
                                                startActivity(ScanCodeAuthActivity.goCallToScanCodeAuth(GuideActivity.this, from, mHouseDetailModel, "RENTER_SCAN_CODE", null));
                                                finish();
                                            }
                                        });
                                    }
                                }
                            });
                } else if (from == 1) {
                    //刷新订单列表
                    IndentListActivity.startIndentActivity(GuideActivity.this,true);
                    // After opening the order list with its refresh flag set, this page closes.
                    finish();
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Any other from value falls through with nothing done, yet the item is still reported as
        // handled.
        return true;
    }

    private void initWebView() {
        mWebInstalment.getSettings().setJavaScriptEnabled(true);
        mWebInstalment.getSettings().setSupportZoom(true);
        mWebInstalment.getSettings().setBuiltInZoomControls(true);
        mWebInstalment.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebInstalment.getSettings().setDomStorageEnabled(true);
        // 8 * 1024 * 1024 = 8,388,608 bytes caps the app cache, which lives in the app's cache
        // directory set just below.
        mWebInstalment.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        mWebInstalment.getSettings().setAppCachePath(appCachePath);
        mWebInstalment.getSettings().setAllowFileAccess(true);
        mWebInstalment.getSettings().setAppCacheEnabled(true);
        // Exposes this activity's @JavascriptInterface methods to the page under ALIAS.
        mWebInstalment.addJavascriptInterface(this, ALIAS);
        WebViewClient webClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The parameter url shadows the field, hence GuideActivity.this.url; a link to
                // another origin returns false, and the WebView loads it as is, without added
                // parameters.
                if (!isSameOrigin(url, GuideActivity.this.url)) {
                    return false;
                }
                // Same-origin links are reloaded with the WebUrlUtils parameters, and true stops
                // the WebView from also loading the plain link.
                mWebInstalment.loadUrl(mwWebUrlUtils.addParamToUrl(url));
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书错误时由默认实现取消加载
                super.onReceivedSslError(view, handler, error);
            }
        };
        mWebInstalment.setWebViewClient(webClient);
        mWebInstalment.setWebChromeClient(new MyWebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title becomes the activity title.
                setTitle(title);
            }
        });
        mWebInstalment.loadUrl(mwWebUrlUtils.addParamToUrl(url));
    }

    /**
     * Compares scheme and host case-insensitively and the port exactly; a null input, or a base
     * with no host or scheme, gives false. Uri.getPort returns -1 when no port is written, so a
     * target that spells out port 443 does not match a base that omits it.
     */
    private static boolean isSameOrigin(String target, String base) {
        if (target == null || base == null) {
            return false;
        }
        Uri targetUri = Uri.parse(target);
        Uri baseUri = Uri.parse(base);
        String baseHost = baseUri.getHost();
        String baseScheme = baseUri.getScheme();
        return baseHost != null && baseScheme != null
                && baseHost.equalsIgnoreCase(targetUri.getHost())
                && baseScheme.equalsIgnoreCase(targetUri.getScheme())
                && baseUri.getPort() == targetUri.getPort();
    }

    /**
     * Called by the page through ALIAS; with from 1 it opens the order list first, and in every
     * case it closes this activity.
     */
    @JavascriptInterface
    public void onJsJumpRentStage() {
        if (from == 1) {
            //刷新订单列表
            IndentListActivity.startIndentActivity(GuideActivity.this,true);
        }
        finish();
    }

    /**
     * h5拨打400电话
     * @param tell
     */
    @JavascriptInterface
    public void call400Tell(String tell) {
        //跳转到拨号界面
        Uri curi = Uri.parse("tel:" + tell);
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed, unlike the ACTION_CALL in the dialog.
        startActivity(new Intent(Intent.ACTION_DIAL, curi));
    }

    /**
     * 是否开启引导页的标记存入sp
     */
    private void saveInstalment(final boolean state) {
        String spName = "instalment_guide";
        mMemberRepository.getLoginArchive()
                .subscribe(archiveModel -> {
                    SharedPreferences sharedPreferences = getSharedPreferences(String.valueOf(archiveModel.getArchiveId()), Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();//获取编辑器
                    editor.putBoolean(spName + archiveModel.getArchiveId(), state);
                    editor.apply();
                });
    }
}

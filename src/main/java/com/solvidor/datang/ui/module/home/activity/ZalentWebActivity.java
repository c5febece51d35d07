/*
 * Hosts a web page that drives native features, and it works as a cycle between the page, this
 * activity and its presenter. The page calls the public @JavascriptInterface methods registered
 * under the "zshft" bridge, and they hand their arguments to the injected presenter. The presenter
 * answers through this activity's view methods: dialogs, menu visibility, sharing screens, or
 * JavaScript callbacks run with loadUrl("javascript:..."). Two more events come back to the
 * presenter. A local payment broadcast re-enters presenter.payMoney(null), and a contact-share
 * result returns under request code 4. mOptionsMenu stays null until the menu is created, so menu
 * changes requested before then are dropped.
 */
package com.solvidor.datang.ui.module.home.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.ZalentModel;
import com.solvidor.datang.model.entity.ZalentShareModel;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.home.presenter.ZalentWebContract;
import com.solvidor.datang.ui.module.home.presenter.ZalentWebPresenter;
import com.solvidor.datang.ui.module.im.activity.IMShareListActivity;
import com.solvidor.datang.ui.module.member.activity.VipOpenActivity;
import com.solvidor.datang.ui.module.member.widget.AccountRechargeDialog;
import com.solvidor.datang.ui.module.member.widget.VipAuthenticationDialog;
import com.solvidor.datang.ui.module.work_circle.activity.WorkCirclePublishActivity;
import com.solvidor.datang.ui.widget.CustomWebView;
import com.solvidor.datang.ui.widget.MyWebChromeClient;
import com.solvidor.datang.ui.widget.SocialShareDialog;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;
import com.solvidor.datang.utils.WebUrlUtils;
import com.tencent.smtt.sdk.CacheManager;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

/**
 * @description Zalent串门WebActivity
 */
public class ZalentWebActivity extends FrameActivity implements ZalentWebContract.View {

    @BindView(R.id.web_zalent)
    CustomWebView mWebView;
    /**
     * Stays hidden until a video or audio detail page has finished loading for one second;
     * clicking it finishes the activity.
     */
    @BindView(R.id.tv_close)
    TextView mTvClose;
    @Inject
    @Presenter
    ZalentWebPresenter presenter;
    //付款弹框
    private ShowDialog payDialog;
    /**
     * Captured in onCreateOptionsMenu; while null, showShare and showHistory do nothing.
     */
    private Menu mOptionsMenu;
    @Inject
    ShareUtils shareUtils;
    //h5调用的JS接口名
    private static final String ALIAS = "zshft";
    @Inject
    WebUrlUtils mWebUrlUtils;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    CompanyParameterUtils companyParameterUtils;
    private ShowDialog buyHfbDialog;
    private ShowDialog buyVipDialog;
    private VipAuthenticationDialog vipAuthenticationDialog;
    public static final String INTENT_PARAMS_URL = "url";
    /**
     * Unlike the other dialogs, created once and then reused for every recharge request.
     */
    private AccountRechargeDialog accountRechargeDialog;
    /**
     * Matched in onActivityResult to send the contact-list result from navigateToAgent to the
     * presenter.
     */
    private static final int REQUEST_CODE_FORWARD_ALL = 4;
    /**
     * 启动ZalentWebActivity
     * @param context
     * @param url
     * @return
     */
    public static Intent navigateToZalentWeb(Context context, String url){
        // The url extra is read twice: once in onCreate for the first load, and again in isOwnPage
        // to decide which hosts stay inside the WebView.
        Intent intent=new Intent(context,ZalentWebActivity.class);
        intent.putExtra(INTENT_PARAMS_URL,url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before inintWebView touches mWebView.
        setContentView(R.layout.activity_zalent_web);
        String url=getIntent().getStringExtra(INTENT_PARAMS_URL);
        inintWebView(url);
        register();
        // The toolbar arrow first walks back through the page history and closes the screen only
        // when there is no history left.
        getActionBarToolbar().setNavigationOnClickListener(view -> {
            if(mWebView!=null&&mWebView.canGoBack()){
                mWebView.goBack();
            }else{
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Hides the WebView, removes its children and destroys it before super.onDestroy.
        if(mWebView!=null){
            mWebView.getSettings().setBuiltInZoomControls(true);
            mWebView.setVisibility(View.GONE);
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        // Exceptions from unregistering are ignored, so teardown continues even if the receiver
        // was never registered.
        try {
            if(receiver!=null){
                LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            }
        } catch (Exception e) {

        }

        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the contact list started by navigateToAgent carries share
        // data; any other result is ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_FORWARD_ALL) {
            //联系人分享
            presenter.getShareInfo(data);
        }
    }

    @Override
    public void finish() {
        // Clears the whole window view tree, including the WebView, before the activity finishes.
        ViewGroup view = (ViewGroup) getWindow().getDecorView();
        view.removeAllViews();
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only while the page has history to go back to; otherwise super
        // handles it as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            if(mWebView.canGoBack()){
                mWebView.goBack();
                return true;
            }else{
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        mOptionsMenu = menu;
        getMenuInflater().inflate(R.menu.menu_zalent, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // History and share items are handed to the presenter; any other item, such as home, goes
        // to super and its result is returned.
        boolean result=true;
        switch (item.getItemId()) {
            case R.id.action_history:
                presenter.seeHistory();
                break;
            case R.id.action_share:
                presenter.share();
                break;
            default:
                result=super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }
    @Override
    public void showShare(boolean showShare) {
        // Bridge methods run on a WebView background thread, so menu changes the presenter makes
        // from them are posted to the UI thread.
        runOnUiThread(() -> {
            if (mOptionsMenu != null) {
                mOptionsMenu.findItem(R.id.action_share).setVisible(showShare);
            }
        });
    }

    @Override
    public void showHistory(boolean showHistory) {
        runOnUiThread(() -> {
            if (mOptionsMenu != null) {
                mOptionsMenu.findItem(R.id.action_history).setVisible(showHistory);
            }
        });
    }
    /**
     * 初始化webView
     * @param url
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void inintWebView(String url){
        // JavaScript must be on for both the zshft bridge and the javascript: callbacks used
        // throughout this class.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // 1024*1024*8 = 8,388,608 bytes of application cache, kept under the app's cache
        // directory.
        mWebView.getSettings().setAppCacheMaxSize(1024*1024*8);//设置缓存大小
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        mWebView.getSettings().setAppCachePath(appCachePath);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        // Exposes every public @JavascriptInterface method of this activity to page scripts as
        // window.zshft.
        mWebView.addJavascriptInterface(ZalentWebActivity.this, ALIAS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, compatibility mode lets the WebView load some insecure
            // resources on secure pages.
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        WebViewClient webClient = new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                if (url != null) {
                    // For a URL containing video_detail or audio_detail, waits 1000 ms, then calls
                    // the page's lite_mediaDoPlay function and shows the close control.
                    if (url.contains("video_detail") || url.contains("audio_detail")) {
                        mWebView.postDelayed(() -> {
                            if (mWebView != null) {
                                mWebView.loadUrl("javascript:lite_mediaDoPlay()");
                            }
                            mTvClose.setVisibility(View.VISIBLE);
                        }, 1000);
                    }
                }
                super.onPageFinished(view, url);
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Shows the error code and description joined with no separator; for example, code
                // -2 with "timeout" shows "-2timeout".
                toast(errorCode + description);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // There are three cases. A non-empty http(s) link to a host other than the opening
                // or current page goes to an outside app, and the method returns true. Otherwise,
                // a non-empty URL with a null hit-test result is reloaded here with the extra
                // parameters added and recorded through presenter.addUrl. Anything else, such as a
                // same-host link tapped by the user, follows the default WebViewClient behavior.
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                boolean result = false;
                if (!TextUtils.isEmpty(url) && url.startsWith("http") && !isOwnPage(view, url)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    result = true;
                } else if (!TextUtils.isEmpty(url) && (hitTestResult == null) && mWebView != null) {
                    mWebView.loadUrl(mWebUrlUtils.addParamToUrl(url));
                    presenter.addUrl(url);
                    result = true;
                } else {
                    result = super.shouldOverrideUrlLoading(view, url);
                }
                return result;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书错误时取消加载
                super.onReceivedSslError(view, handler, error);
            }
        };
        mWebView.setWebViewClient(webClient);
        mWebView.setWebChromeClient(new MyWebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page title becomes the activity title.
                ZalentWebActivity.this.setTitle(title);
                super.onReceivedTitle(view,title);
            }
        });
        // Downloads are not saved in the app; the link goes to the system as an ACTION_VIEW
        // intent.
        mWebView.setDownloadListener((String downloadUrl, String userAgent, String contentDisposition, String mimeType, long contentLength) -> {
            Uri uri = Uri.parse(downloadUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });
        // The first load also goes through addParamToUrl, as reloads in shouldOverrideUrlLoading
        // do.
        mWebView.loadUrl(mWebUrlUtils.addParamToUrl(url));
    }

    /**
     * Pages of the host this screen was opened with or of the page shown stay in this WebView with
     * the zshft bridge; a link to any other host opens outside the app.
     */
    private boolean isOwnPage(WebView view, String url) {
        // Hosts are compared ignoring case. A missing extra or missing current URL becomes the
        // string "null" through String.valueOf, which parses to a URI with no host, so that side
        // never matches.
        String host = Uri.parse(url).getHost();
        return host != null && (host.equalsIgnoreCase(Uri.parse(String.valueOf(getIntent().getStringExtra(INTENT_PARAMS_URL))).getHost())
                || host.equalsIgnoreCase(Uri.parse(String.valueOf(view.getUrl())).getHost()));
    }

    /**
     * 展示购买VIP的弹框
     * @param archiveModel
     */
    @Override
    public void showBuyVipDialog(ArchiveModel archiveModel){
        // Builds a new dialog only when none is showing. "立即转正" opens the VIP screen with argument
        // 1; the black-text negative button only dismisses. The isFinishing check keeps the dialog
        // off a closing window.
        if (buyVipDialog == null || !buyVipDialog.isShowing()) {
            buyVipDialog = new ShowDialog(this);
            buyVipDialog.setMessage("成为未来屋正式用户，优质资源等你畅想",true);
            buyVipDialog.setPositiveButton("立即转正", view -> {
                startActivity(VipOpenActivity.navigateToVipOpen(ZalentWebActivity.this,  1));
                buyVipDialog.dismiss();
            }, false);
            String negativeText = "看看再说";
            SpannableString msp = new SpannableString(negativeText);
            msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, negativeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            buyVipDialog.setNegativeButton(msp,view -> buyVipDialog.dismiss());

            if(!isFinishing()){
                buyVipDialog.show();
            }

        }

    }

    /**
     * 准备播放
     * @param strPartnerCode
     * @param strPartnerParam
     * @param strCallbackJs
     * @param strCallbackParam
     */
    @JavascriptInterface
    public void onJsPreparePlayingVideoABC(String strPartnerCode, String strPartnerParam, String strCallbackJs, final String strCallbackParam) {
        // Called on the bridge thread and passed to the presenter on that thread, unlike
        // onJsConfirmPlayingVideoABC, which moves to the UI thread.
        presenter.preparePlaying(strPartnerCode,strPartnerParam,strCallbackJs,strCallbackParam);
    }

    /**
     * 确认播放
     * @param strPartnerCode
     * @param strPartnerParam
     * @param strCallbackJs
     * @param strCallbackParam
     */
    @JavascriptInterface
    public void onJsConfirmPlayingVideoABC(String strPartnerCode, String strPartnerParam, String strCallbackJs, final String strCallbackParam) {
        runOnUiThread(() -> presenter.confirmPlaying(strPartnerCode,strPartnerParam,strCallbackJs,strCallbackParam));
    }

    /**
     * 控制历史记录和分享按钮状态
     * @param showBtnHistory
     */
    @JavascriptInterface
    public void onJsControlButtonStatusWithRecordShowRecordJsShareShowShareJs(String showBtnHistory,String strCallbackJsHitory,String showBtnShare,String strCallbackJsShare) {
        // All four strings, including the callback names, are passed unchanged; the presenter
        // decides what to show.
        presenter.ControlButtonStatusWithRecordShowRecord(showBtnHistory,strCallbackJsHitory,showBtnShare,strCallbackJsShare);
    }
    /**
     * 控制历史记录按钮状态
     * @param showBtn
     */
    @JavascriptInterface
    public void onJsControlRecordButtonStatusA(String showBtn,String strCallbackJs) {
        presenter.ControlRecordButtonStatus(showBtn,strCallbackJs);
    }

    /**
     * 社交分享
     * @param shareText
     */
    @JavascriptInterface
    public void shareWeb(String shareText){
        presenter.onClickShare(shareText);
    }

    /**
     * 获取用户信息
     * @param key
     * @return
     */
    @JavascriptInterface
    public String getArchiveInfo(String key){
        // Returns the presenter's value for key synchronously to the calling script.
        return presenter.getUserInfo(key);
    }

    /**
     * 拒绝付款
     */
    @Override
    public void refusePay(String strCallbackJsTwo,String strCallbackParamTwo) {
        // Sends a failure result to the page. For callback "cb" and parameter "p", the loaded URL
        // is javascript:cb('{"code":"-1","info":"支付失败"}','p'). Posting with delay 0 runs loadUrl
        // on the WebView's thread.
        if(mWebView!=null){
            JSONObject data=new JSONObject();
            data.put("code","-1");
            data.put("info","支付失败");
            mWebView.postDelayed(()->{
                if(mWebView!=null){
                    mWebView.loadUrl("javascript:"+strCallbackJsTwo+"('"+data.toString()+"','"+strCallbackParamTwo+"')");
                }
            },0);
        }
    }

    /**
     * 播放视频并提示
     * @param strCallbackJsOne
     * @param playParam
     * @param strCallbackParamOne
     */
    @Override
    public void playVideo(String strCallbackJsOne, String playParam, String strCallbackParamOne,long time) {
        // Calls the page function strCallbackJsOne with playParam and strCallbackParamOne as
        // single-quoted arguments after time milliseconds. Both the post and the delayed run check
        // mWebView for null.
        runOnUiThread(() -> {
            if(mWebView!=null){
                mWebView.postDelayed(() -> {
                    if(mWebView!=null){
                        mWebView.loadUrl("javascript:"+strCallbackJsOne+"('"+playParam+"','"+strCallbackParamOne+"')");
                    }
                },time);

            }

        });
    }
    /**
     * 展示付费观看弹框
     *
     * @param model
     * @param isMarketingOrProperty
     * @param isVip
     */
    @Override
    public void showPayDialog(ZalentModel model,boolean isMarketingOrProperty,boolean isVip,int money) {

        // The title is built from model.getPrice() followed by AppNameUtils.getNewDouText("%s").
        // "立即收看" passes the same model to presenter.payMoney and then dismisses the dialog.
        if (payDialog == null || !payDialog.isShowing()) {
            payDialog = new ShowDialog(this);
            payDialog.setTitle("本次观看需消耗"+model.getPrice() + AppNameUtils.getNewDouText("%s"));
            payDialog.setMessage(model.getMsg(), true);
            payDialog.setPositiveButton("立即收看", view -> {
                presenter.payMoney(model);

                payDialog.dismiss();
            }, false);
            String negativeText = "下次再来";
            SpannableString msp = new SpannableString(negativeText);
            msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, negativeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            payDialog.setNegativeButton(msp, view ->  payDialog.dismiss());
            if (!isFinishing()) {
                payDialog.show();
            }
        }
    }

    /**
     * 开始社会分享
     * @param socialShareMediaEnum
     * @param shareUrl
     * @param shareModel
     */
    @Override
    public void startUMShare(SocialShareMediaEnum socialShareMediaEnum, String shareUrl, ZalentShareModel shareModel) {
        // Only the title, content and image of shareModel go to ShareUtils, together with the
        // given platform and URL.
        shareUtils.shareWeb(ZalentWebActivity.this, socialShareMediaEnum, shareUrl, shareModel.getTitle(), shareModel.getContent(), shareModel.getImageUrl());
    }

    @Override
    public void navigateToAgent(String content) {
        // The contact-list result comes back in onActivityResult under REQUEST_CODE_FORWARD_ALL.
        startActivityForResult(IMShareListActivity.navigateToIMShareList(this, true, content), REQUEST_CODE_FORWARD_ALL);

    }

    /**
     * 跳转工作圈
     *
     * @param shareModel
     */
    @Override
    public void navigateWorkCircle(ZalentShareModel shareModel) {
        // Passes the share detail URL, image and title, with "4" as the last argument.
        startActivity(WorkCirclePublishActivity.navigateToWorkCirclePublishActivity(ZalentWebActivity.this,
                        shareModel.getShareDetailUrl(), shareModel.getImageUrl(),
                        shareModel.getTitle(), "4"));
    }

    /**
     * 调用页面的分享回调并把结果交给shareWeb
     *
     * @param shareCallbackJs
     */
    @Override
    public void shareZalent(String shareCallbackJs) {
        runOnUiThread(()-> {
            if(mWebView!=null) {
                // Wraps the page's share function in an immediately invoked function, so its
                // return value goes straight back through window.zshft.shareWeb and on to
                // presenter.onClickShare. For "getShare" the script is javascript:!(function(){
                // var a =getShare();window.zshft.shareWeb(a)})().
                String js="javascript:!(function(){ var a ="+shareCallbackJs+"();window.zshft.shareWeb(a)})()";
                mWebView.loadUrl(js);
            }
        });
    }

    /**
     * 调用页面的历史记录回调
     *
     * @param historyCallbackJs
     */
    @Override
    public void seeHistoryZalent(String historyCallbackJs) {
        runOnUiThread(()-> {
            if(mWebView!=null) {
                // Calls the page's history function with no arguments; for "showHist" this loads
                // javascript:showHist().
                String js="javascript:"+historyCallbackJs+"()";
                mWebView.loadUrl(js);
            }
        });
    }
    /**
     * 社交分享
     *
     * @param shareEnum
     */
    @Override
    public void ShowShareDialog(SocialShareMediaEnum[] shareEnum) {
        // A new dialog is built on each call; choosing a platform closes it and then hands the
        // choice to presenter.shareToTripartite.
        SocialShareDialog socialShareDialog = new SocialShareDialog(this);
        socialShareDialog.setPlatform(shareEnum)
                .setOnPlatformSelectedListener(socialShareMediaEnum -> {
                    socialShareDialog.dismiss();
                    presenter.shareToTripartite(socialShareMediaEnum);
                })
                .show();
    }

    /**
     * 购买提示弹框
     *
     * @param message
     */
    @Override
    public void buyHFD(String message) {
        // Shows a new dialog only when none is showing; confirming asks the presenter to query the
        // purchase with queryBuyHfb, and cancelling only dismisses.
        if (buyHfbDialog == null || !buyHfbDialog.isShowing()) {
            buyHfbDialog = new ShowDialog(this);
            buyHfbDialog.setTitle("温馨提示");
            String negativeText = "取消";
            SpannableString msp = new SpannableString(negativeText);
            msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, negativeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            buyHfbDialog.setNegativeButton(msp, view -> buyHfbDialog.dismiss());
            buyHfbDialog.setMessage(message, true);
            buyHfbDialog.setPositiveButton("确定", view -> {
                presenter.queryBuyHfb();
                buyHfbDialog.dismiss();
            }, false);
            if(!isFinishing()) {
                buyHfbDialog.show();
            }
        }
    }

    /**
     * 显示充值弹框
     *
     * @param rechargeBeanModels
     */
    @Override
    public void showBuyHFDDialog(List<RechargeBeanModel> rechargeBeanModels) {
        if (accountRechargeDialog == null) {
            accountRechargeDialog = new AccountRechargeDialog(this, companyParameterUtils);
        }
        accountRechargeDialog.show();
        // The dialog is shown first and then filled with the recharge options.
        accountRechargeDialog.showRechargeBean(rechargeBeanModels);
    }

    /**
     * 清除缓存数据
     */
    @Override
    public void deleteDatabase() {
        runOnUiThread(() -> {
            // Deletes only the direct children of the cache base directory. File.delete returns
            // false for a non-empty subdirectory, and the base directory itself goes only if it
            // ends up empty.
            File file = CacheManager.getCacheFileBaseDir();
            if (file != null && file.exists() && file.isDirectory()) {
                for (File item : file.listFiles()) {
                    item.delete();
                }
                file.delete();
            }
            // Inside the lambda these calls resolve to Context.deleteDatabase(String), not this
            // method, and remove the app databases with these names.
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
        });
    }
    /**
     * 注册消息通知
     */
    public void register(){
        // Paired with the unregister call in onDestroy; only this local action is received.
        IntentFilter filter=new IntentFilter();
        filter.addAction("PAY_SUCCESS_BORD_COST");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver,filter);

    }
    /**
     * Created when the activity object is built, so it already exists when onCreate calls
     * register. Every matching broadcast calls presenter.payMoney with null, not a model.
     */
    BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.payMoney(null);
        }
    };

    @OnClick(R.id.tv_close)
    public void onViewClicked() {
        finish();
    }
}

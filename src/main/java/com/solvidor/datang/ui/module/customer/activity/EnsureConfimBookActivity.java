/*
 * Hosts a web page for a viewing confirmation document in a WebView and connects its buttons to a
 * presenter that handles verification, commit and sharing. The presenter drives the screen through
 * the view callbacks. initWebSetting loads the page, and the page's JavaScript calls into
 * JsNativeMethod. Verification goes through a choice dialog and an SMS code dialog, and
 * commitSuccsess records the result and offers a share. Each dialog is built on first use and then
 * reused. isConfirmOk and confirmResultData hold the commit outcome until the screen closes
 * through back, a share callback or the completion event.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ConfimBookCommitModel;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.entity.TakeLookShareModel;
import com.solvidor.datang.model.entity.TakeLookVerifyModel;
import com.solvidor.datang.model.event.CompeleteTakeLookEvent;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.customer.presenter.EnsureConfimBookContract;
import com.solvidor.datang.ui.module.customer.presenter.EnsureConfimBookPresenter;
import com.solvidor.datang.ui.widget.ConfirmVerifyDialog;
import com.solvidor.datang.ui.widget.SmsVerifyDialog;
import com.solvidor.datang.utils.ShareUtils;
import com.solvidor.datang.utils.WebUrlUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnsureConfimBookActivity extends FrameActivity implements EnsureConfimBookContract.View, SmsVerifyDialog.OnSmsVerifyClickListener {

    public static String EXTRA_DATA = "extra_data";
    public static String EXTRA_TYPE = "extra_type";

    /**
     * Boolean extra, set to true in the result only when a mini-program share in shareMini
     * succeeds.
     */
    public static String EXTRA_JUMP_TYPE_TO_LIST = "extra_jump_type_to_list";

    @Inject
    @Presenter
    EnsureConfimBookPresenter presenter;

    @Inject
    ShareUtils shareUtils;

    @Inject
    WebUrlUtils mWebUrlUtil;

    @BindView(R.id.web_view)
    WebView webView;

    private SmsVerifyDialog smsVerifyDialog;

    private ConfirmVerifyDialog confirmVerifyDialog;

    private ConfirmAndCancelDialog confirmAndCancelDialog;

    /**
     * Set to true by commitSuccsess and never cleared, so every later back press sends the stored
     * commit result again.
     */
    private boolean isConfirmOk;

    /**
     * Result data from the last successful commit, returned again when leaving with back.
     */
    private Intent confirmResultData;

    /**
     * Builds the launch intent. The model goes in as an extra, so it must be Parcelable or
     * Serializable, and type is stored as an int under EXTRA_TYPE.
     */
    public static Intent navegetToEnsureConfimBookActivity(Context context, ConfimBookCommitModel dataModel, int type) {
        Intent intent = new Intent(context, EnsureConfimBookActivity.class);
        intent.putExtra(EXTRA_DATA, dataModel);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ensure_confim_book);
    }

    /**
     * 添加请求头
     */
    public Map<String, String> addRequestHeader() {
        // These headers go only with the initial loadUrl request made in initWebSetting.
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Referer", " http://android.erp.example/");
        return extraHeaders;
    }

    @Override
    public void initWebSetting(String login) {
        // Shows the progress bar when each page load starts and hides it when the load finishes,
        // so the reload after a commit shows it again.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissProgressBar();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProgressBar();
            }
        });
        // The bridge object named zshft is registered before loadUrl, so it already exists when
        // the page's scripts run. The address is login after passing through
        // mWebUrlUtil.addParamToUrl.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsNativeMethod(), "zshft");
        webView.loadUrl(mWebUrlUtil.addParamToUrl(login), addRequestHeader());
    }

    @Override
    public void onSmsVerify(String smsCode) {
        presenter.smsVerify(smsCode);
    }

    @Override
    public void getSms() {
        presenter.getSms();
    }

    @Override
    public void faceVerify() {
        presenter.faceVerify();
    }

    @Override
    public void setRules(List<String> rules) {

    }

    @Override
    public void showLocaleVerify() {
        // Built once, with listeners that send the face option to presenter.faceVerify and the SMS
        // option to presenter.showSmsDialog. Later calls just show the same dialog again.
        if (confirmVerifyDialog == null) {
            confirmVerifyDialog = new ConfirmVerifyDialog(this);
            confirmVerifyDialog.setDialogOnClickListener(new ConfirmVerifyDialog.DialogOnClickListener() {
                @Override
                public void onFaceVerifyListener() {
                    presenter.faceVerify();
                }

                @Override
                public void onMessageVerifyListener() {
                    presenter.showSmsDialog();
                }
            });
        }
        confirmVerifyDialog.show();
    }

    @Override
    public void share(TakeLookShareModel shareModel) {
        // Every outcome of this share, including error and cancel, closes the screen without
        // setting a new result, so any result set earlier, for example by commitSuccsess, is what
        // the caller receives.
        shareUtils.shareMini(this, shareModel.getShareUrl(), shareModel.getShareTitle(),
                shareModel.getShareContent(), shareModel.getShareImage(), shareModel.getShareAppPath(), shareModel.getShareAppId(), new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        finish();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        finish();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        finish();
                    }
                });
    }

    @Override
    public void shareMini(ShareMiniModel miniModel) {

        // Unlike share, only a successful share closes the screen. It returns RESULT_OK with
        // EXTRA_JUMP_TYPE_TO_LIST set to true, which replaces the intent stored by commitSuccsess.
        // Errors and cancel only show a toast and leave the screen open.
        shareUtils.shareMini(this, miniModel.getShareUrl(), miniModel.getShareTitle(),
                miniModel.getShareContent(), miniModel.getShareImage(), miniModel.getShareAppPath(), miniModel.getShareAppId(), new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Intent intent = new Intent();
                        intent.putExtra(EXTRA_JUMP_TYPE_TO_LIST, true);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        String message = throwable.getMessage();
                        // A null or empty message, or one without the text 2008, is shown as it
                        // is. A message containing 2008 is replaced by a fixed hint text.
                        if (TextUtils.isEmpty(message) || !message.contains("2008")) {
                            toast(throwable.getMessage());
                        } else {
                            toast("未安装相关应用或该应用当前版本过低");
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        toast("取消分享");
                    }
                });
    }

    @Override
    public void showSmsDialog(String mobile) {

        // Posted to the UI thread so callers on other threads can use it. The mobile number is
        // used only when the dialog is first built, so later calls with another number still show
        // the first one.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (smsVerifyDialog == null) {
                    smsVerifyDialog = new SmsVerifyDialog(EnsureConfimBookActivity.this, mobile);
                    smsVerifyDialog.setCannotEditPhone();
                    smsVerifyDialog.setOnSmsVerifyClickListener(EnsureConfimBookActivity.this);
                }
                smsVerifyDialog.show();
            }
        });

    }

    @Override
    public void commitSuccsess(TakeLookVerifyModel takeLookVerifyModel) {
        // The flag and result are set before the success dialog appears, so a back press while it
        // is open already returns them. The page is then reloaded from its current URL.
        isConfirmOk = true;
        webView.reload();
        // With no look-book id the result carries no data. With an id such as "123", a result
        // intent carries that id under ConfirmBookDetailActivity.INTENT_RESULT_TAKE_LOOK_ID and is
        // also kept for onBackPressed.
        if (takeLookVerifyModel == null || TextUtils.isEmpty(takeLookVerifyModel.getLookBookId())) {
            confirmResultData = null;
            setResult(Activity.RESULT_OK);
        } else {
            Intent intent = new Intent();
            intent.putExtra(ConfirmBookDetailActivity.INTENT_RESULT_TAKE_LOOK_ID, takeLookVerifyModel.getLookBookId());
            confirmResultData = intent;
            setResult(Activity.RESULT_OK, intent);
        }

        if (smsVerifyDialog != null && smsVerifyDialog.isShowing()) {
            smsVerifyDialog.dismiss();
        }

        // The success dialog is built once. Its confirm button calls presenter.share, and its
        // cancel button closes the activity with the result already set above.
        if (confirmAndCancelDialog == null) {
            confirmAndCancelDialog = new ConfirmAndCancelDialog(this);
            confirmAndCancelDialog.setCancelText("我知道了", true).setConfirmText("邀请评价")
                    .setTitle("签订成功").setSubTitle("带看确认书已保存为图片");
            confirmAndCancelDialog.getClickSubject().subscribe(o -> presenter.share());
            confirmAndCancelDialog.getCancelClickSubject().subscribe(o -> finish());
        }
        confirmAndCancelDialog.show();
    }

    @Override
    public void initData(ConfimBookCommitModel model) {

    }


    /**
     * EventBus handler delivered on the main thread. It ends the screen with RESULT_OK and no
     * data, replacing any intent stored by commitSuccsess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompeleteTakeLook(CompeleteTakeLookEvent event) {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        // After a commit, back returns RESULT_OK with the saved intent, or with no data when the
        // commit had no look-book id. Before any commit, the result is left as it was.
        if (isConfirmOk) {
            setResult(Activity.RESULT_OK, confirmResultData);
        }
        super.onBackPressed();
    }

    /**
     * Object exposed to the page's JavaScript. Its annotated methods are called on a WebView
     * bridge thread, not on the UI thread.
     */
    class JsNativeMethod {
        @JavascriptInterface
        public void shareConfirmForSignTakeLookSureBook() {
            // Switches to the UI thread before reaching the presenter.
            runOnUiThread(() -> presenter.onShareClick());
        }

        @JavascriptInterface
        public void sceneConfirmForSignTakeLookSureBook() {
            // Called directly on the bridge thread, without switching to the UI thread.
            presenter.localeVerify();
        }
    }
}

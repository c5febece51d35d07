/*
 * Shows a poster page in a full-screen WebView. The user can replace the page's picture from the
 * gallery or share a screenshot of the page to WeChat Moments. initWebSetting configures the
 * WebView and then hands control to the presenter; loadUrl, toJs and selectPicture implement the
 * contract view that the presenter uses. For a picture, the album button requests storage read
 * permission, Matisse picks one image, and onActivityResult passes it to the presenter.
 * isRenderOver, set by the WebViewClient, blocks sharing until the page has finished loading.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.SmallStoreListModel;
import com.solvidor.datang.ui.module.smallstore.presenter.SharePersonPostersContract;
import com.solvidor.datang.ui.module.smallstore.presenter.SharePersonPostersPresenter;
import com.solvidor.datang.utils.GlideEngine;
import com.solvidor.datang.utils.ViewUtils;
import com.solvidor.datang.utils.WebUrlUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SharePersonPostersActivity extends FrameActivity implements SharePersonPostersContract.View {
    /**
     * onActivityResult matches this request code to recognise the Matisse result.
     */
    private static final int REQUEST_CODE_ALBUM = 2;
    public static final String INTENT_EXTRA_SHARE = "intent_extra_share";
    @Inject
    WebUrlUtils mWebUrlUtils;
    @Presenter
    @Inject
    SharePersonPostersPresenter mSharePersonPostersPresenter;
    @BindView(R.id.web_content)
    WebView mWebView;
    @BindView(R.id.ll_buttom)
    LinearLayout mLlButtom;
    @BindView(R.id.tv_share)
    TextView mTvShare;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    /**
     * Starts false, is set true in onPageFinished and set back to false in onPageStarted, so a
     * reload blocks sharing until it finishes.
     */
    private boolean isRenderOver;//海报页面渲染完成

    public static Intent navegationToSharePerson(Context context, SmallStoreListModel obj) {
        Intent intent = new Intent(context, SharePersonPostersActivity.class);
        intent.putExtra(INTENT_EXTRA_SHARE, obj);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag, together with hiding the status-bar placeholder, lets the poster
        // fill the screen; the shared image is a capture of this WebView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_share_person_posters);
        getStatusBarPlaceView().setVisibility(View.GONE);
        initWebSetting();
    }

    /**
     * 构造加载网页时附带的请求头
     */
    public Map<String, String> addRequestHeader() {
        // A new map is built on each call and sent as extra headers with loadUrl.
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Referer", " http://android.erp.example/");
        return extraHeaders;
    }

    private void initWebSetting() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Dismisses the progress bar that onPageStarted shows.
                dismissProgressBar();
                isRenderOver = true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProgressBar();
                isRenderOver = false;
            }
        });
        // JavaScript must be enabled so that toJs can call the page's selectedImageUrl function.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBlockNetworkImage(false);
        //适配5.0以上版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21, WebView blocks mixed http and https content by default; this allows it.
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Called last, so the first page load happens with the client and settings already in
        // place.
        mSharePersonPostersPresenter.initData();
    }

    @Override
    public void loadUrl(String url) {
        // The URL goes through addParamToUrl before loading and is sent with the headers from
        // addRequestHeader.
        mWebView.loadUrl(mWebUrlUtils.addParamToUrl(url), addRequestHeader());
    }

    @Override
    public void selectPicture() {
        // Allows only one image (maxSelectable 1); the result arrives in onActivityResult under
        // REQUEST_CODE_ALBUM.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM);
    }

    /**
     * 从相册选择图片
     */
    @OnClick(R.id.ll_album)
    public void albumPicture() {
        //    申请存储权限，才能读取SD卡
        RxPermissions rxPermissions = new RxPermissions(this);
        // If permission is denied, nothing happens: no message is shown and no picker opens.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        //                        已经被允许
                        selectPicture();
                    }
                });
    }

    @Override
    public void toJs(String tmp) {
        // Runs after 1000 ms and re-checks the view field first, since the runnable may run late.
        // tmp is inserted between single quotes as the JavaScript string argument.
        mWebView.postDelayed(() -> {
            if (mWebView != null) {
                mWebView.loadUrl("javascript:selectedImageUrl('" + tmp + "')");
            }
        }, 1000);
    }

    @OnClick(R.id.img_back)
    public void goBakc() {
        onBackPressed();
    }

    @OnClick(R.id.tv_share)
    public void doPrintscreen() {
        // Refuses to share with a toast until onPageFinished has set the flag.
        if (isRenderOver==false){
            toast("海报还未渲染完毕，请稍等");
            return;
        }
        // Captures the WebView as currently drawn; a null bitmap ends with a failure toast and no
        // share.
        Bitmap mBitmap = ViewUtils.getViewBitmap(mWebView);
        showProgressBar("正在分享");
        if (mBitmap==null){
            dismissProgressBar();
            toast("分享图片创建失败");
        }else {
            // Sets PNG as the compression format on the image before sharing.
            UMImage umImage = new UMImage(this, mBitmap);
            umImage.compressFormat = Bitmap.CompressFormat.PNG;
            ShareAction mShareAction = new ShareAction(this);
            // Always targets WeChat Moments. onResult, onError and onCancel each dismiss the
            // progress bar shown above; onStart does nothing.
            mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(umImage)
                    //设置平台监听
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            toast("分享成功");
                            dismissProgressBar();
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            toast("分享失败");
                            dismissProgressBar();
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            toast("分享取消");
                            dismissProgressBar();
                        }
                    }).share();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or a cancelled pick, is passed on to the base class.
        if (requestCode == REQUEST_CODE_ALBUM && resultCode == RESULT_OK) {
            mSharePersonPostersPresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the base onDestroy runs.
        mWebView.destroy();
        super.onDestroy();
    }
}

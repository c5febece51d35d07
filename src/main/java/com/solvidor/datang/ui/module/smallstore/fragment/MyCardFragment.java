/*
 * Shows the user's business card as a web page in a WebView and can turn that page into an image
 * for sharing. The presenter supplies the URL through onUrlLoad. The page calls back through a
 * JavaScript bridge named "zshft" to fetch a client key, user and org data, to request encryption,
 * and to report that rendering is done. That report makes the share button clickable, asks for
 * storage permissions and, 200 ms later, has the presenter capture the content layout. The
 * presenter returns the saved file through onBitmapLoaded and sharePicture, and returning from the
 * edit screen with RESULT_OK reloads the page.
 */
package com.solvidor.datang.ui.module.smallstore.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.ui.module.smallstore.activity.EditMyCardActivity;
import com.solvidor.datang.ui.module.smallstore.presenter.MyCardContract;
import com.solvidor.datang.ui.module.smallstore.presenter.MyCardPresenter;
import com.solvidor.datang.ui.widget.CustomWebView;
import com.solvidor.datang.ui.widget.SocialShareDialog;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.RxTimerUtil;
import com.solvidor.datang.utils.ShareUtils;
import com.solvidor.datang.utils.WebUrlUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

import javax.inject.Inject;

/**
 * description: 我的名片
 */

public class MyCardFragment extends FrameFragment implements MyCardContract.View {

    @Inject
    WebUrlUtils mWebUrlUtils;

    /**
     * Performs the actual picture share in sharePicture.
     */
    @Inject
    ShareUtils mShareUtils;

    @BindView(R.id.realte_parent)
    View mRealteParent;
    /**
     * Share button; it becomes clickable only after the page reports it has finished rendering.
     */
    @BindView(R.id.csb_share)
    TextView mCsbShare;
    @BindView(R.id.webView)
    CustomWebView mWebview;
    /**
     * Layout handed to the presenter for capture once permissions are granted.
     */
    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;
    /**
     * Shows the captured card image, loaded by Glide with rounded corners.
     */
    @BindView(R.id.iv_card)
    ImageView mIvCard;

    @Presenter
    @Inject
    MyCardPresenter mMyCardPresenter;

    /**
     * Request codes told apart in onActivityResult: a PROWEB result refreshes the captured bitmap,
     * and an EDIT_MY_CARD result reloads the web page.
     */
    private final int PROWEB_REQUEST_CODE = 1;
    private final int EDIT_MY_CARD_REQUEST_CODE = 2;

    public MyCardFragment() {
    }

    public static MyCardFragment newInstance() {
        return new MyCardFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // enableSlowWholeDocumentDraw must run before any WebView is created, hence its place
        // before inflation. It lets the whole page, not only the on-screen part, be drawn for
        // capture.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        return inflater.inflate(R.layout.fragment_my_card, container, false);
    }

    /**
     * Capture needs storage access, so permissions are requested first; a denial ends here with no
     * capture. The 200 ms timer gives the page time to draw, and the null check skips the capture
     * if the view has been unbound since.
     */
    public void captureWebView() {
        new RxPermissions(getActivity())
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        RxTimerUtil.timer(200, number -> {
                            if (mRlContent != null) mMyCardPresenter.captureWebView(mRlContent);
                        });
                    }
                });

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fixed 100% text zoom keeps the page layout independent of the system font size.
        mWebview.getSettings().setTextZoom(100);
        // Returning false leaves the long-click unconsumed, so the WebView's own long-press
        // handling still runs.
        mWebview.setOnLongClickListener(v -> false);
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setGeolocationEnabled(true);
        mWebview.getSettings().setDomStorageEnabled(true);
        mWebview.getSettings().setLoadsImagesAutomatically(true);
        // LOAD_NO_CACHE makes each load and reload fetch fresh card data, so edits show up after
        // onRefresh.
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Exposes JavascriptHandler's annotated methods to page scripts under the name "zshft";
        // these run on a WebView background thread, not the main thread.
        mWebview.addJavascriptInterface(new JavascriptHandler(), "zshft");

        // Geolocation data is kept in an app-private directory named database.
        String dir = getActivity().getDir("database", Context.MODE_PRIVATE).getPath();
        mWebview.getSettings().setGeolocationDatabasePath(dir);

        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The page can finish after the views have been unbound, so the null check avoids
                // touching cleared fields.
                if (mWebview != null) {
                    ifSetBitmap(false);
                }
            }
        });
    }

    @Override
    public void onBitmapLoaded(String absolutePath) {
        // The Glide load is posted to the main thread because the presenter may call this from
        // another thread. The getActivity check skips it if the fragment is detached by then, and
        // the 5 dp corner radius is converted to pixels for the current screen.
        if (mRealteParent != null) {
            mRealteParent.post(() -> {

                if (getActivity() == null) {
                    return;
                }
                ifSetBitmap(true);
                Glide.with(this)
                        .load(absolutePath)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(getActivity(), 5))))
                        .into(mIvCard);
            });

        }

    }

    @Override
    public void onUrlLoad(String url) {
        mWebview.loadUrl(url);
    }

    /**
     * Resumes the WebView and its JavaScript timers, then reloads. The progress bar shown here is
     * dismissed when the page calls OnJsMyCardPageFinised.
     */
    public void onRefresh() {
        mWebview.onResume();
        mWebview.resumeTimers();
        mWebview.reload();
        showProgressBar("请稍后");
    }

    @Override
    public void sharePicture(String path, SocialShareMediaEnum mediaEnum) {
        // An empty path does nothing at all, so the progress bar stays up. Otherwise the
        // share-visiting type is set and the case id and type are cleared before sharing.
        if (!TextUtils.isEmpty(path)) {
            mediaEnum.setBehaviorShareVisitingType("1102");
            mediaEnum.setCaseId(null);
            mediaEnum.setCaseType(null);
            mShareUtils.sharePictrue(getActivity(), mediaEnum, new File(path), new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    // Only a successful share shows the toast, records the share behaviour and
                    // counts the platform; error and cancel are ignored.
                    Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_SHORT).show();
                    mMyCardPresenter.behaviorShareVisiting(mediaEnum);
                    mMyCardPresenter.addCountOption(share_media);
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {

                }
            });
            // Dismisses the progress bar as soon as the share is started, without waiting for its
            // result.
            dismissProgressBar();
        }
    }

    @OnClick({R.id.csb_share,
                     R.id.csb_edit_my_card})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.csb_share:
                // Opens the platform dialog only when the presenter allows sharing; otherwise the
                // tap does nothing.
                if (mMyCardPresenter.canShare()) {
                    showSocialDialog();
                }
                break;
            case R.id.csb_edit_my_card:
                startActivityForResult(EditMyCardActivity.navigateToEditMyCardActivity(getActivity()), EDIT_MY_CARD_REQUEST_CODE);
                break;
            default:
                break;
        }
    }

    /**
     * Lists the platforms from SocialShareMediaEnum.getShareWithWiXin; picking one passes it to
     * the presenter's onChooseShare and closes the dialog.
     */
    private void showSocialDialog() {
        SocialShareDialog socialShareDialog = new SocialShareDialog(getActivity());
        socialShareDialog.setCancelable(true);
        socialShareDialog.setPlatform(SocialShareMediaEnum.getShareWithWiXin()).setOnPlatformSelectedListener(socialShareMediaEnum -> {
            mMyCardPresenter.onChooseShare(socialShareMediaEnum);
            socialShareDialog.dismiss();
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results act; a cancelled return leaves the current card as it is.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PROWEB_REQUEST_CODE:
                    mMyCardPresenter.refreshBitmap();
                    break;
                case EDIT_MY_CARD_REQUEST_CODE:
                    onRefresh();
                    break;
            }
        }
    }

    /**
     * Hides the card image while keeping its space (INVISIBLE) and shows the WebView.
     */
    public void ifSetBitmap(boolean showBitmap) {
        mIvCard.setVisibility(View.INVISIBLE);
        mWebview.setVisibility(View.VISIBLE);
    }

    /**
     * Bridge methods called by page scripts through the "zshft" name. The getters return presenter
     * strings to the script synchronously, while view work is posted to the main thread.
     */
    class JavascriptHandler {
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public String OnJsGetClientKey() {
            return mMyCardPresenter.getClientKey();
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public String getArchiveInfo(String key) {
            return mMyCardPresenter.getUserInfo(key);
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public String OnJsGetOrgData(String key) {
            return mMyCardPresenter.getOrgData(key);
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void OnJsMyCardPageFinised() {
            // Checked here and again inside the posted block, because the view may be unbound
            // before the block runs on the main thread.
            if (mCsbShare == null) {
                return;
            }
            mCsbShare.post(() -> {
                if (mCsbShare == null || getActivity() == null) {
                    return;
                }
                mCsbShare.setClickable(true);
                captureWebView();
                dismissProgressBar();
            });
        }


        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void OnJsEncryptStrWithParamAndCallback(String strJsonParam, String strCallbackJs) {
            // Hands the JSON parameter, the callback script and the WebView to the presenter,
            // which deals with producing and delivering the encrypted result.
            mMyCardPresenter.encryptStr(strJsonParam, strCallbackJs, mWebview);
        }
    }

}

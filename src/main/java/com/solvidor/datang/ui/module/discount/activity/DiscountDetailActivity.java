/*
 * Shows a company's discount coupons, with two counts and a notice, and prepares share material
 * for each active coupon. Loading starts once the login archive arrives. Its id drives the coupon
 * list request, and each coupon with open flag "1" and time-out flag "0" gets a second request for
 * share info. That info's URL is loaded in a CustomWebView placed in the rel_web_view container
 * and captured as a bitmap. Share info and bitmaps live in two maps keyed by coupon id, where a
 * missing key means pending and a null value means failed. The adapter's share dialog reads those
 * maps, polling while an entry is pending, and the menu starts a QR scan whose result is sent for
 * voucher verification.
 */
package com.solvidor.datang.ui.module.discount.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.DiscountRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.CompDiscountModel;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.VoucherDiscountModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.discount.adapter.DiscountDetailAdapter;
import com.solvidor.datang.ui.module.discount.widget.DiscountNoticeDialog;
import com.solvidor.datang.ui.widget.CustomWebView;
import com.solvidor.datang.ui.widget.SocialShareDialog;
import com.solvidor.datang.ui.widget.scan.QrScanActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.ReactivexCompat;
import com.solvidor.datang.utils.ShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Holds the ids and request results that the asynchronous callbacks below depend on, so every
 * request and the two share polls are tied to this instance's lifecycle and torn down in
 * onDestroy.
 */
public class DiscountDetailActivity extends FrameActivity {
    @BindView(R.id.tv_get_detail)
    TextView mTvGetDetail;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.tv_discount_get)
    TextView mTvDiscountGet;
    @BindView(R.id.tv_discount_verification)
    TextView mTvDiscountVerification;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Inject
    DiscountDetailAdapter detailAdapter;
    @Inject
    DiscountRepository discountRepository;
    @Inject
    PrefManager prefManager;
    @Inject
    ShareUtils shareUtils;
    @Inject
    CompanyParameterUtils companyParameterUtils;
    @BindView(R.id.rel_web_view)
    RelativeLayout mRelWebView;
    /**
     * Handle of the Moments share poll, kept so it can be disposed once the poll settles or the
     * activity is destroyed.
     */
    private Disposable subscribeSharePicture;
    @Inject
    ImageManager mImageManager;
    /**
     * Stays 0 until the login archive arrives, and getCompCouponList does nothing while it is 0.
     */
    private int archiveId;
    /**
     * Kept as a field only so onDestroy can dismiss it if it is still showing.
     */
    private DiscountNoticeDialog discountNoticeDialog;
    @Inject
    MemberRepository memberRepository;
    private Map<String, ShareMiniModel> shareUrlMap = new HashMap<>();
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @BindView(R.id.lin_edit)
    LinearLayout mLinEdit;

    /**
     * Builds a plain intent with no extras, since the activity reads nothing from its launching
     * intent.
     */
    public static Intent navigationToDiscountDetailActivity(Context from) {
        return new Intent(from, DiscountDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_detail);

        setActionBarToolbarIcon(R.drawable.ic_up_white);
        setImmersiveStatusBar(true, Color.parseColor("#8376ff"));

        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(detailAdapter);
        // The adapter emits the tapped coupon item through this subject, and each emission opens
        // the share dialog for that coupon.
        detailAdapter.getPublishSubjectShare().subscribe(this::showSocialShareDialog);

        // 第一次进入弹窗提示
        boolean hasShowDiscountNoticeDialog = prefManager.getHasShowDiscountNoticeDialog();
        // The notice is skipped for general managers. The flag is stored from the dismiss
        // listener, so the dialog comes back on a later visit until it has been dismissed once,
        // including the dismiss done in onDestroy.
        if (!hasShowDiscountNoticeDialog && !companyParameterUtils.isGeneralManager()) {
            discountNoticeDialog = new DiscountNoticeDialog(this);
            discountNoticeDialog.show();
            discountNoticeDialog.setOnDismissListener(dialog -> prefManager.setHasShowDiscountNoticeDialog(true));
        }

        // The edit row is visible only when the user is both a platform user and a general
        // manager. If either check fails it is hidden.
        mLinEdit.setVisibility(!mNormalOrgUtils.isPlatformUser() || !mNormalOrgUtils.isGeneralManager() ? View.GONE : View.VISIBLE);
        // The coupon list can only be requested once the archive id is known, so the first load is
        // chained here instead of being started directly in onCreate.
        memberRepository.getLoginArchive().subscribe(archiveModel -> {
            archiveId = archiveModel.getArchiveId();
            getCompCouponList();
        });

    }

    /**
     * 初始化WebView
     */
    private void initWebView(final CustomWebView webView) {
        // 字体设置,防止受系统影响
        webView.getSettings().setTextZoom(100);
        // 防止长按时复制弹出框
        webView.setOnLongClickListener(v -> false);

        // 开起webview与js交互
        webView.getSettings().setJavaScriptEnabled(true);

        // Geolocation is enabled together with a database path inside the app-private "database"
        // directory, which Context.getDir creates when it is missing.
        webView.getSettings().setGeolocationEnabled(true);
        // 设置启用或禁用DOM缓存。
        webView.getSettings().setDomStorageEnabled(true);
        // 设置页面是否应该从网络加载图片。默认值是true。这包括JavaScript启动的图片加载和CSS嵌入的规则的加载。当该值被设置为false时，任何能触发图片加载的处理都会将图片请求挂起，该值设置为true时，所有挂起的请求都会被加载。
        webView.getSettings().setLoadsImagesAutomatically(true);
        // 设置定位数据库路径
        String cacheDirPath = this.getDir("database", Context.MODE_PRIVATE).getPath();
        // The path is taken once per WebView, and every capture WebView uses the same directory.
        webView.getSettings().setGeolocationDatabasePath(cacheDirPath);
    }


    /**
     * 重新加载优惠券列表
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // Re-fetches the list for the intent delivered to this running instance. The call is a
        // no-op while archiveId is still 0.
        super.onNewIntent(intent);
        getCompCouponList();
    }

    /**
     * Loads the coupon list for the current archive, fills the header and adapter, then starts one
     * share-info request per active coupon. Every result and failure lands in shareMiniModelMap
     * and shareBitmaps, which showSocialShareDialog reads.
     */
    private void getCompCouponList() {
        // An id of 0 means the login archive has not been received, so no request is sent.
        if (archiveId != 0) {
            discountRepository.getCompCouponList(String.valueOf(archiveId))
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CompDiscountModel>() {

                        @Override
                        protected void onStart() {
                            super.onStart();
                            // The progress bar shown here is dismissed in both onSuccess and
                            // onError.
                            showProgressBar();
                        }

                        @Override
                        public void onSuccess(CompDiscountModel compDiscountModel) {
                            super.onSuccess(compDiscountModel);
                            dismissProgressBar();
                            // The header and list are filled before any share work starts, so the
                            // coupons appear even while share info is still loading.
                            setUiData(compDiscountModel);

                            List<CompDiscountModel.CompDiscountItem> list = compDiscountModel.getList();
                            if (Lists.notEmpty(list)) {
                                // Old capture WebViews are removed and destroyed before new ones are
                                // added. The two share maps are not cleared; entries for the same
                                // couponId are overwritten.
                                releaseWebViews();
                                for (int i = 0; i < list.size(); i++) {
                                    CompDiscountModel.CompDiscountItem item = list.get(i);
                                    // Only coupons that are open and not timed out get share info.
                                    // Any other coupon never gets a key in either map.
                                    if ("1".equals(item.getOpenFlag()) && "0".equals(item.getIsTimeOut())) {
                                        discountRepository.shareCouponInfo(list.get(i).getCouponId(), String.valueOf(archiveId))
                                                .compose(getLifecycleProvider().bindToLifecycle())
                                                .subscribe(new DefaultDisposableSingleObserver<ShareMiniModel>() {
                                                    @Override
                                                    public void onSuccess(ShareMiniModel shareMiniModel) {
                                                        super.onSuccess(shareMiniModel);
                                                        // Storing the model, before any page loads, lets the
                                                        // WeChat mini share go ahead without waiting for the
                                                        // bitmap.
                                                        shareMiniModelMap.put(item.getCouponId(), shareMiniModel);
                                                        // 加载分享链接，用于生成分享图片
                                                        CustomWebView webView = new CustomWebView(DiscountDetailActivity.this);

                                                        // The WebView is sized to the full screen width and
                                                        // height, so the captured bitmap has the size of one
                                                        // phone screen.
                                                        webView.setLayoutParams(new LinearLayout.LayoutParams(PhoneCompat.getPhoneWidth(DiscountDetailActivity.this), PhoneCompat.getPhoneHeight(DiscountDetailActivity.this)));

                                                        initWebView(webView);
                                                        // Added to the container so the page lays out and
                                                        // can be drawn for capture. releaseWebViews later
                                                        // removes it.
                                                        mRelWebView.addView(webView);

                                                        webView.setWebViewClient(new WebViewClient() {
                                                            @Override
                                                            public void onPageFinished(WebView view, String url) {
                                                                super.onPageFinished(view, url);
                                                                // The capture runs 500 ms after onPageFinished
                                                                // instead of at once. The Handler is created on the
                                                                // thread that calls onPageFinished, so the delayed
                                                                // capture runs on that thread as well.
                                                                new Handler().postDelayed(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        // Without a scheduler, this Single captures
                                                                        // synchronously on the Handler's thread. The
                                                                        // lifecycle binding drops the result if the activity
                                                                        // has gone by then.
                                                                        Single
                                                                                .just(webView)
                                                                                .compose(getLifecycleProvider().bindToLifecycle())
                                                                                .map(smallStoreX5Webview -> {
                                                                                    return mImageManager.captureX5WebViewUnsharp(smallStoreX5Webview);
                                                                                })
                                                                                .subscribe((Bitmap bitmap) -> {
                                                                                    // A failed capture leaves a null entry unless a bitmap is
                                                                                    // already stored, so a pending Moments share stops waiting.
                                                                                    if (bitmap != null) {
                                                                                        shareBitmaps.put(item.getCouponId(), bitmap);
                                                                                    }
                                                                                    }, tr -> {
                                                                                    // A capture exception is only logged here. The
                                                                                    // coupon is then marked failed, unless an earlier
                                                                                    // bitmap for it is kept.
                                                                                    tr.printStackTrace();
                                                                                    if (shareBitmaps.get(item.getCouponId()) == null) {
                                                                                        shareBitmaps.put(item.getCouponId(), null);
                                                                                    }
                                                                                });
                                                                    }
                                                                }, 500);
                                                            }

                                                            @Override
                                                            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                                                                super.onReceivedError(view, errorCode, description, failingUrl);
                                                                // Marks the coupon failed unless a bitmap already
                                                                // exists. If onPageFinished still fires afterwards,
                                                                // a successful capture can replace the null later.
                                                                if (shareBitmaps.get(item.getCouponId()) == null) {
                                                                    shareBitmaps.put(item.getCouponId(), null);
                                                                }
                                                            }
                                                        });
                                                        // With an empty share URL no page is loaded, so this
                                                        // coupon is marked as having no bitmap.
                                                        if (!TextUtils.isEmpty(shareMiniModel.getShareUrl())) {
                                                            webView.loadUrl(shareMiniModel.getShareUrl());
                                                        } else {
                                                            shareBitmaps.put(item.getCouponId(), null);
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        super.onError(e);
                                                        // Both maps get a null entry so a waiting poll sees
                                                        // the key and reports failure. A non-null value
                                                        // stored by an earlier load is left in place.
                                                        if (shareMiniModelMap.get(item.getCouponId()) == null) {
                                                            shareMiniModelMap.put(item.getCouponId(), null);
                                                        }
                                                        if (shareBitmaps.get(item.getCouponId()) == null) {
                                                            shareBitmaps.put(item.getCouponId(), null);
                                                        }
                                                    }
                                                });
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // On a failed list request only the progress bar is dismissed. The
                            // previous header, list and share maps stay as they were.
                            dismissProgressBar();
                        }
                    });
        }
    }

    /**
     * Maps coupon id to share info. A key that is absent means the request is pending or was never
     * made, and a null value means it failed.
     */
    private Map<String, ShareMiniModel> shareMiniModelMap = new HashMap<>();
    /**
     * Maps coupon id to the captured share picture, with the same absent-pending and null-failed
     * convention as shareMiniModelMap.
     */
    private Map<String, Bitmap> shareBitmaps = new HashMap<>();

    /**
     * Each count is replaced only when its text is non-empty. An empty or missing list leaves the
     * adapter items and the notice text untouched.
     */
    private void setUiData(CompDiscountModel compDiscountModel) {
        if (!TextUtils.isEmpty(compDiscountModel.getGetNum())) {
            mTvDiscountGet.setText(compDiscountModel.getGetNum());
        }

        if (!TextUtils.isEmpty(compDiscountModel.getVoucherNum())) {
            mTvDiscountVerification.setText(compDiscountModel.getVoucherNum());
        }

        List<CompDiscountModel.CompDiscountItem> list = compDiscountModel.getList();
        if (Lists.notEmpty(list)) {
            detailAdapter.setItemlist(list);

            // 是否有开启的优惠券
            boolean isOpenFlag = false;
            // Becomes true if any item has open flag "1", and the loop stops at the first such
            // item. For example, flags "0", "1", "0" stop at the second item with the value true.
            for (CompDiscountModel.CompDiscountItem compDiscountItem : list) {
                isOpenFlag = "1".equals(compDiscountItem.getOpenFlag());
                if (isOpenFlag) {
                    break;
                }
            }

            // 根据权限显示提示
            if (companyParameterUtils.isGeneralManager()) {
                if (isOpenFlag) {
                    mTvNotice.setText("您创建的优惠活动，门店经纪人可以分享获客了\n提醒他们吧！");
                } else {
                    mTvNotice.setText("您已关闭优惠券，编辑开启，助力经纪人为门店获客吧！");
                }
            } else {
                if (isOpenFlag) {
                    mTvNotice.setText("管理员已创建优惠券，赶紧分享给客户吧\n成交即可线下抵扣等额佣金");
                } else {
                    mTvNotice.setText("您公司暂未生成活动优惠券，提醒管理员开通轻松获客！");
                }
            }
        }
    }

    /**
     * Opens a share dialog limited to the WeChat platforms for one coupon. WeChat uses the stored
     * share info as a mini share, and Moments uses the captured bitmap. When the entry is still
     * pending, a progress bar is shown and a 10 ms interval poll waits for it.
     */
    private void showSocialShareDialog(CompDiscountModel.CompDiscountItem compDiscountItem) {
        // Returns early when PhoneCompat.isFastDoubleClick(1000) reports a repeat tap, so rapid
        // taps do not stack several dialogs.
        if (PhoneCompat.isFastDoubleClick(1000)) {
            return;
        }
        SocialShareDialog socialShareDialog = new SocialShareDialog(this);
        socialShareDialog
                .setPlatform(SocialShareMediaEnum.getShareWithWiXin())
                .setOnPlatformSelectedListener((SocialShareMediaEnum socialShareMediaEnum) -> {
                    if (socialShareMediaEnum.getMedia().equals(SHARE_MEDIA.WEIXIN)) {
                        // Three cases: a stored model shares at once, a stored null fails at once
                        // with a toast, and a missing key starts the poll.
                        if (shareMiniModelMap.size() > 0 && shareMiniModelMap.containsKey(compDiscountItem.getCouponId())) {
                            ShareMiniModel shareMiniModel = shareMiniModelMap.get(compDiscountItem.getCouponId());
                            if (shareMiniModel != null) {
                                shareUtils.shareMini(DiscountDetailActivity.this,
                                        shareMiniModel.getShareUrl(),
                                        shareMiniModel.getShareTitle(),
                                        shareMiniModel.getShareContent(),
                                        shareMiniModel.getShareImage(),
                                        shareMiniModel.getShareAppPath(),
                                        shareMiniModel.getShareAppId());
                                socialShareDialog.dismiss();
                            } else {
                                toast("获取数据失败");
                            }
                        } else {
                            showProgressBar("正在获取数据", false);
                            // Polls every 10 ms on the main thread until this coupon's share info
                            // appears or is known to have failed. The poll ends when the share goes
                            // out, when the request has failed, when the lifecycle binding ends, or
                            // in onDestroy.
                            subscribeShareMini = Observable
                                    .interval(10, TimeUnit.MILLISECONDS)
                                    .compose(getLifecycleProvider().bindToLifecycle())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aLong -> {
                                        // A model is only shared when the key exists with a
                                        // non-null value. A key holding null means the request
                                        // failed, so the poll stops with a toast, and a missing
                                        // key lets it tick again.
                                        if (shareMiniModelMap.containsKey(compDiscountItem.getCouponId()) && shareMiniModelMap.get(compDiscountItem.getCouponId()) != null) {
                                            ShareMiniModel shareMiniModel = shareMiniModelMap.get(compDiscountItem.getCouponId());
                                            shareUtils.shareMini(DiscountDetailActivity.this,
                                                    shareMiniModel.getShareUrl(),
                                                    shareMiniModel.getShareTitle(),
                                                    shareMiniModel.getShareContent(),
                                                    shareMiniModel.getShareImage(),
                                                    shareMiniModel.getShareAppPath(),
                                                    shareMiniModel.getShareAppId());
                                            socialShareDialog.dismiss();
                                            dismissProgressBar();
                                            // Disposing here stops the interval after the share
                                            // goes out, so the share runs once for this tap.
                                            unSubscribeForMini();
                                        } else if (shareMiniModelMap.containsKey(compDiscountItem.getCouponId())) {
                                            dismissProgressBar();
                                            toast("获取数据失败");
                                            unSubscribeForMini();
                                        }
                                    });
                        }
                    } else if (socialShareMediaEnum.getMedia().equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                        // Unlike the mini branch, a stored null does not fail at once here. It
                        // goes to the poll, which reports failure on its first tick about 10 ms
                        // later.
                        if (shareBitmaps.containsKey(compDiscountItem.getCouponId()) && shareBitmaps.get(compDiscountItem.getCouponId()) != null) {
                            shareUtils.sharePicture(DiscountDetailActivity.this, socialShareMediaEnum, shareBitmaps.get(compDiscountItem.getCouponId()));
                            socialShareDialog.dismiss();
                        } else {
                            showProgressBar("专属优惠券生成中", false);
                            subscribeSharePicture = Observable.interval(10, TimeUnit.MILLISECONDS)
                                    .compose(getLifecycleProvider().bindToLifecycle())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aLong -> {
                                        // Mirrors the mini poll: a non-null bitmap is shared, a
                                        // null bitmap under an existing key stops with the
                                        // generation-failed toast, and an absent key keeps
                                        // polling.
                                        if (shareBitmaps.containsKey(compDiscountItem.getCouponId()) && shareBitmaps.get(compDiscountItem.getCouponId()) != null) {
                                            shareUtils.sharePicture(DiscountDetailActivity.this, socialShareMediaEnum, shareBitmaps.get(compDiscountItem.getCouponId()));
                                            socialShareDialog.dismiss();
                                            dismissProgressBar();
                                            unSubscribeForPicture();
                                        } else if (shareBitmaps.containsKey(compDiscountItem.getCouponId())) {
                                            dismissProgressBar();
                                            toast("专属优惠券生成失败");
                                            unSubscribeForPicture();
                                        }
                                    });
                        }
                    }
                })
                .show();
    }


    /**
     * Safe to call at any time, because it does nothing when no Moments poll was started or it is
     * already disposed.
     */
    public void unSubscribeForPicture() {
        if (subscribeSharePicture != null && !subscribeSharePicture.isDisposed()) {
            subscribeSharePicture.dispose();
        }
    }

    /**
     * Same guard as unSubscribeForPicture, applied to the WeChat mini poll.
     */
    public void unSubscribeForMini() {
        if (subscribeShareMini != null && !subscribeShareMini.isDisposed()) {
            subscribeShareMini.dispose();
        }
    }

    private Disposable subscribeShareMini;

    /**
     * Walks the children from the last index down, so removing a child does not shift the indexes
     * still to be visited. Only children that are WebView instances are destroyed after removal.
     */
    private void releaseWebViews() {
        for (int i = mRelWebView.getChildCount() - 1; i >= 0; i--) {
            View child = mRelWebView.getChildAt(i);
            mRelWebView.removeViewAt(i);
            if (child instanceof WebView) {
                ((WebView) child).destroy();
            }
        }
    }


    /**
     * Waits 700 ms, captures the given WebView, and saves the bitmap under the system album path
     * as "<current millis>webview.jpg". It then shares the picture to the chosen platform.
     */
    private void createAndSharePoster(WebView customWebView, SocialShareMediaEnum shareMediaEnum) {
        Single
                .just(customWebView)
                .delay(700, TimeUnit.MILLISECONDS)
                .map(view -> mImageManager.captureX5WebViewUnsharp(view))
                .flatMap((Bitmap bitmap) -> {
                    File resultPath = new File(mImageManager.getSystemAlbumPath(), System.currentTimeMillis() + "webview.jpg");
                    mImageManager.saveBitmap(bitmap, resultPath.getPath());
                    // The bitmap is passed on only when the file exists after saving. Otherwise
                    // Single.never() is returned, so neither onSuccess nor onError runs and
                    // nothing is shared.
                    return resultPath.exists() ? Single.just(bitmap) : Single.never();
                })
                .compose(ReactivexCompat.singleThreadSchedule())
                .subscribe(new DefaultDisposableSingleObserver<Bitmap>() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        super.onSuccess(bitmap);
                        shareUtils.sharePicture(DiscountDetailActivity.this, shareMediaEnum, bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from capture or saving are only passed to the base observer, and
                        // no share happens.
                        super.onError(e);
                    }
                });
    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_test_coupons, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_discount:
                // Opens the QR scanner with the prompt and title shown to the broker. The scanned
                // content comes back to this activity through onActivityResult.
                QrScanActivity.navigateQrScanActivity(this, "请客户展示领取的优惠券页面二维码\n扫码验证优惠券，抵扣佣金", false, "优惠券验证");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.tv_get_detail)
    public void onViewClicked() {
        // Opens the detail screen without passing the archive id or any coupon data.
        startActivity(DiscountGetDetailActivity.navigationToDiscountGetDetailActivity(this));
    }

    /**
     * 点击编辑
     */
    @OnClick(R.id.tv_edit)
    public void edit() {
        // Opens the create/edit screen with true as its flag. When it returns with an intent to
        // this instance, onNewIntent reloads the list.
        startActivity(DiscountCreateOrEditActivity.navigationToDiscountCreateOrEditActivity(this, true));
    }


    /**
     * Dismissing the notice dialog fires its dismiss listener, so the shown flag is stored. Both
     * polls are disposed and the capture WebViews destroyed before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (discountNoticeDialog != null && discountNoticeDialog.isShowing()) {
            discountNoticeDialog.dismiss();
        }
        dismissProgressBar();
        unSubscribeForPicture();
        unSubscribeForMini();
        releaseWebViews();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK is handled, so a cancelled scan returns without a toast.
        if (resultCode == Activity.RESULT_OK) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
            // A null IntentResult or empty contents shows the QR error toast and stops. Only
            // non-empty scanned text is sent for verification.
            if (!(result != null && !TextUtils.isEmpty(result.getContents()))) {
                toast("二维码错误");
                return;
            } else {
                // Sends the scanned contents together with the current archive id, which is still
                // 0 if the login archive never arrived.
                discountRepository.brokerVoucher(result.getContents(), String.valueOf(archiveId))
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<VoucherDiscountModel>() {

                        @Override
                        protected void onStart() {
                            super.onStart();
                            showProgressBar();
                        }

                        @Override
                        public void onSuccess(VoucherDiscountModel voucherDiscountModel) {
                            super.onSuccess(voucherDiscountModel);
                            dismissProgressBar();
                            // On success the returned voucher model goes straight to the
                            // verification success screen. This list is not reloaded here.
                            startActivity(DiscountVerificationSuccessActivity.navigationToDiscountVerificationSuccessActivity(DiscountDetailActivity.this, voucherDiscountModel));
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failed verification only dismisses the progress bar here, and the
                            // rest is left to the base observer.
                            dismissProgressBar();
                        }
                    });
                return;
            }
        }
    }
}

/*
 * Loads a paged list of live-stream videos for a fragment and handles the actions on its items:
 * changing status or visibility, booking, opening and sharing a poster. initail turns the fragment
 * arguments into a LiveListBody filter and starts the first request. Each request adds its page to
 * mLiveInfoModels and passes the list to the view, or shows an empty or error state. Status and
 * booking calls patch the model, then updateItem syncs the view's own list. Sharing loads a poster
 * page into a WebView whose script calls screenshotAndShare back through the JavaScript bridge, so
 * shareLive must run first.
 */
package com.solvidor.datang.ui.module.live.presenter;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.LiveRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.live.model.LiveCourseModel;
import com.solvidor.datang.ui.module.live.model.LiveInfoModel;
import com.solvidor.datang.ui.module.live.model.LiveUpdateModel;
import com.solvidor.datang.ui.module.live.model.body.LiveListBody;
import com.solvidor.datang.ui.widget.CustomWebView;
import com.solvidor.datang.ui.widget.SocialShareDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.ShareUtils;
import com.solvidor.datang.utils.WechatMinUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class LiveCourseListFragmentPresenter extends BasePresenter<LiveCourseListFragmentContract.View>
        implements LiveCourseListFragmentContract.Presenter {
    @Inject
    LiveRepository mLiveRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    WechatMinUtils mWechatMinUtils;
    @Inject
    ImageManager mImageManager;
    @Inject
    ShareUtils mShareUtils;

    /**
     * Rows gathered across all loaded pages: cleared on a refreshing success, appended to on every
     * success, and handed to the view by showData.
     */
    private List<LiveInfoModel> mLiveInfoModels = new ArrayList<>();
    /**
     * When true, liveType picks one of the user's own sub-lists (see showEmpty and clickBtn) and
     * is sent as liveVestIn instead of as a case type.
     */
    private boolean ourList;
    private String liveType;
    private boolean showOpenLive;
    /**
     * Once true it stays true here: request only assigns it while it is false, and agreeProtocol
     * sets it to true.
     */
    private boolean hasPositionRule;
    /**
     * Taken from the first response that carries a non-empty rules value and later passed to
     * showRuleDialog.
     */
    private String ruleWebUrl;
    private LiveListBody mListBody;
    private LiveInfoModel mShareModel;//当前所分享的单个视频
    /**
     * WebView the share poster is loaded into; screenshotAndShare reads it back to capture the
     * bitmap.
     */
    private CustomWebView mShareWeb;
    /**
     * Name under which this presenter is exposed to the poster page's JavaScript.
     */
    private static final String ALIAS = "zshft";

    @Inject
    public LiveCourseListFragmentPresenter() {

    }

    /**
     * Must run before request, because request reads the page number from mListBody, which is
     * created here.
     */
    public void initail() {
        if (getArguments() != null) {
            liveType = getArguments().getString("args_extra_course_type");
            ourList = getArguments().getBoolean("args_extra_our_list", false);
        }
        // An empty type shows the empty view without a button, but the filter is still built and
        // the request below still runs.
        if (TextUtils.isEmpty(liveType)) {
            getView().showEmptyView(false, "", "", R.drawable.icon_live_no_live);
        }
        showOpenLive = true;
        mListBody = new LiveListBody();
        // For example, ourList false with type "0" sends both fields empty; ourList false with "6"
        // sends liveCaseType "6"; ourList true with "2" sends liveVestIn "2" and an empty case
        // type.
        String liveCaseType = ourList ? "" : "0".equals(liveType) ? "" : liveType;
        String liveVestIn = ourList ? liveType : "";
        mListBody.setLiveCaseType(liveCaseType);
        mListBody.setLiveVestIn(liveVestIn);
        getView().showLiveIncome(mCompanyParameterUtils.getLiveShowIncome());
        request(true);
    }

    public boolean isHasPositionRule() {
        return hasPositionRule;
    }

    public void request(final boolean refresh) {
        // Refresh resets to page 1, and load-more asks for the page after the current one, e.g. 3
        // after 2. The number is stored in the body before the call so that it is sent.
        int pageNum = refresh ? 1 : (mListBody.getPageNum() + 1);
        mListBody.setPageNum(pageNum);
        mLiveRepository
                .getLiveVideoList(mListBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<LiveCourseModel>() {
                    @Override
                    public void onSuccess(LiveCourseModel model) {
                        super.onSuccess(model);
                        getView().stopRefreshOrLoadMore();
                        if (refresh) {
                            // Only a first-page response updates the income header.
                            getView().upadateIncone(model.getUserInfo(), model.getLiveRules());
                        }
                        if (!hasPositionRule) {
                            hasPositionRule = "1".equals(model.getAgreeProtocol());
                        }
                        if (TextUtils.isEmpty(ruleWebUrl)) {
                            ruleWebUrl = model.getLiveRules();
                        }
                        // Clearing here, after the response arrives, keeps the old rows on screen
                        // while a refresh is in flight.
                        if (refresh) {
                            mLiveInfoModels.clear();
                        }
                        if (model.getLiveVideoList() != null) {
                            mLiveInfoModels.addAll(model.getLiveVideoList());
                        }
                        // An empty list after merging, e.g. a refresh that returns a null or empty
                        // list, shows the non-network empty view.
                        if (mLiveInfoModels.isEmpty()) {
                            showEmpty(false);
                        } else {
                            getView().showData(mLiveInfoModels, ourList, liveType, showOpenLive);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        // A failed load-more rolls the page number back so the next attempt asks
                        // for the same page again: page 3 fails, the body returns to 2, and the
                        // next load-more requests 3.
                        if (!refresh) {
                            mListBody.setPageNum(pageNum - 1);
                        }
                        // The error view appears only when nothing has been loaded, so rows that
                        // were already fetched stay visible after a failure.
                        if (mLiveInfoModels.isEmpty()) {
                            showEmpty(true);
                        }
                    }
                });
    }

    /**
     * Either liveStatus or protectedOrPublic may be empty. After success only the non-empty ones
     * are copied onto the model, so a visibility-only change leaves the status as it was.
     */
    @Override
    public void updateLiveStatus(final String liveStatus, final String protectedOrPublic,
                                 final LiveInfoModel model) {
        mLiveRepository.updateLiveStatusOnly(liveStatus, protectedOrPublic, model.getLiveVideoId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<LiveUpdateModel>() {
                    @Override
                    public void onSuccess(LiveUpdateModel liveUpdateModel) {
                        super.onSuccess(liveUpdateModel);
                        if (!TextUtils.isEmpty(liveStatus)) {
                            model.setLiveStatus(liveStatus);
                        }
                        if (!TextUtils.isEmpty(protectedOrPublic)) {
                            model.setProtectedOrPublic(protectedOrPublic);
                        }
                        updateItem(model);

                        // The toast follows only a visibility change; the invitation code for an
                        // encrypted broadcast comes from the server response, not from the model.
                        if (!TextUtils.isEmpty(protectedOrPublic)) {
                            // 1公开  2加密
                            if ("1".equals(protectedOrPublic)) {
                                getView().toast("您已公开本场直播，您的直播将在房源主页显示");
                            } else if ("2".equals(protectedOrPublic)) {
                                getView().toast(String.format("您已加密本场直播，仅接收邀请的人可观看，直播邀请码：%s", liveUpdateModel.getInvitationCode()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Does nothing when there is no archive or user correlation. On success the item is marked
     * booked with "1" and the view's row is updated through updateItem.
     */
    @Override
    public void appointLiveOrCancel(final LiveInfoModel model) {
        if (mCompanyParameterUtils.getArchiveModel() != null && mCompanyParameterUtils.getArchiveModel()
                .getUserCorrelation() != null) {
            int userId = mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getUserId();
            int cityId = mCompanyParameterUtils.getArchiveModel().getCityId();
            mLiveRepository.appointLiveOrCancel(userId, cityId,"1",model.getLiveVideoId())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            model.setHaveAppointted("1");
                            updateItem(model);
                            getView().toast("预约成功，开播前30分钟我们将通过系统消息通知您观看直播");
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    /**
     * Matches rows by liveVideoId in the view's list, not in mLiveInfoModels, and copies the new
     * status and visibility onto each match.
     */
    private void updateItem(LiveInfoModel model) {
        List<LiveInfoModel> liveList = getView().getLiveList();
        if (null != liveList) {
            Iterator<LiveInfoModel> iterator = liveList.iterator();
            while (iterator.hasNext()) {
                LiveInfoModel liveInfoModel = iterator.next();
                if (liveInfoModel.getLiveVideoId().equals(model.getLiveVideoId())) {
                    // 状态为5或6时从列表删除
                    if (model.getLiveStatus().equals("5") || model.getLiveStatus().equals("6")) {
                        iterator.remove();
                    }
                    liveInfoModel.setLiveStatus(model.getLiveStatus());
                    liveInfoModel.setProtectedOrPublic(model.getProtectedOrPublic());
                }
            }
            // When the last row has been removed, the list is reloaded from page 1 so that the
            // empty state follows the server; otherwise the view only redraws.
            if (liveList.isEmpty()) {
                request(true);
            } else {
                getView().updateItem();
            }
        }
    }

    /**
     * Case type 6 uses the new-build poster address and every other type uses the second-hand one.
     * With an empty address nothing happens, and the earlier share model and WebView are kept.
     */
    @Override
    public void shareLive(CustomWebView webView,final LiveInfoModel model) {
        // 进入直播分享
        String url;
        if (6 == model.getCaseType()) {
            url = model.getNewBuildSharePosterAddr();
        } else {
            url = model.getSecondHandSharePosterAddr();
        }
        if (!TextUtils.isEmpty(url)) {
            // These two fields are the shared state read later by screenshotAndShare when the page
            // calls back.
            mShareModel = model;
            mShareWeb = webView;
            // 生成的直播加密码，点击分享按钮后给用户提示
            if (!TextUtils.isEmpty(mShareModel.getInvitationCode()) && "2".equals(mShareModel.getProtectedOrPublic())) {
                ClipboardManager cmb = (ClipboardManager) this.getActivity()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(null,
                        String.format("直播邀请码：%s", mShareModel.getInvitationCode())));
                getView().toast(String.format("直播邀请码：%s（邀请码已复制到剪切板）", mShareModel.getInvitationCode()));
            }
            // The page is laid out at full screen width and height, which is the size of the view
            // captured later.
            mShareWeb.setLayoutParams(
                    new FrameLayout.LayoutParams(PhoneCompat.getPhoneWidth(getActivity()),
                            PhoneCompat.getPhoneHeight(getActivity())));
            initWebView(mShareWeb);
            mShareWeb.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });
            // The poster page receives the item's identifiers as query parameters built by
            // addParams.
            mShareWeb.loadUrl(addParams(url, model));
        }
    }

    /**
     * 初始化webview配置
     */
    private void initWebView(CustomWebView webView) {
        // A text zoom fixed at 100 keeps the system font scale from changing the poster layout.
        webView.getSettings().setTextZoom(100);
        webView.setOnLongClickListener(v -> false);
        webView.getSettings().setJavaScriptEnabled(true);
        // 允许使用地理位置
        webView.getSettings().setGeolocationEnabled(true);
        // 支持HTML本地存储功能
        webView.getSettings().setDomStorageEnabled(true);
        //自动加载图片
        webView.getSettings().setLoadsImagesAutomatically(true);
        // The geolocation database is kept in the app-private "database" directory.
        String dir = getActivity().getDir("database", Context.MODE_PRIVATE).getPath();
        webView.getSettings().setGeolocationDatabasePath(dir);
        // Only methods annotated with @JavascriptInterface, here screenshotAndShare, can be called
        // from the page through this alias.
        webView.addJavascriptInterface(this, ALIAS);
    }

    /**
     * Android calls bridge methods on a WebView background thread, so the work is moved to the UI
     * thread. It returns without effect if shareLive has not stored a model and a WebView.
     */
    @JavascriptInterface
    public void screenshotAndShare() {
        if (mShareModel!= null && mShareWeb != null) {
            // The Handler is created inside runOnUiThread, so it posts to the main looper; even
            // with zero delay the capture runs in a later message, after pending UI work.
            getActivity().runOnUiThread(() -> new Handler().postDelayed(() -> {
                Single.just(mShareWeb)
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .map(smallStoreX5Webview -> {
                            // No scheduler is set, so this capture runs on the thread that
                            // subscribes, which is the UI thread here.
                            return mImageManager.captureX5WebViewUnsharp(smallStoreX5Webview);
                        })
                        .subscribe(bitmap -> {
                            // 如果是加密直播把邀请码复制剪切板
                            getView().dismissProgressBar();
                            SocialShareDialog socialShareDialog = new SocialShareDialog(getActivity());
                            // For encrypted broadcasts ("2") with a code, the code is copied to
                            // the clipboard again and also shown as the dialog's tip.
                            if (!TextUtils.isEmpty(mShareModel.getInvitationCode()) && "2".equals(mShareModel.getProtectedOrPublic())) {
                                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                cmb.setPrimaryClip(ClipData.newPlainText(null, String.format("直播邀请码：%s", mShareModel.getInvitationCode())));
                                socialShareDialog.setTipContent(String.format("直播邀请码：%s（邀请码已复制到剪切板）", mShareModel.getInvitationCode()));
                            }
                            // Only WeChat targets are offered. Favourites share the captured
                            // bitmap, and chat shares a mini-program card using the poster address
                            // and share URL; any other choice leaves the dialog open.
                            socialShareDialog.setPlatform(SocialShareMediaEnum.getShareWithWiXin());
                            socialShareDialog.setOnPlatformSelectedListener(socialShareMediaEnum -> {
                                if (SocialShareMediaEnum.WEIXIN_FAVORITE == socialShareMediaEnum) {
                                    mShareUtils.sharePicture(getActivity(), socialShareMediaEnum, bitmap);
                                    socialShareDialog.dismiss();
                                } else if (SocialShareMediaEnum.WIXIN == socialShareMediaEnum) {
                                    mShareUtils.shareMini(getActivity(), mShareModel.getMiniAppShareUrl(),
                                            String.format("%s邀请您看直播，足不出户宅家看房",mShareModel.getOrganizationName()), "", mShareModel.getPosterAddr(),
                                            mShareModel.getMiniAppShareUrl(), mShareModel.getMiniAppOriginalId());
                                    socialShareDialog.dismiss();
                                }
                            }).show();
                        }, Throwable::printStackTrace);
            }, 0));
        }
    }

    /**
     * Keeps any query already in the URL and appends to it. For example, case type 6 with caseId
     * "88" adds buildId=88, while case type 1 adds caseType=1 and caseId=88; plateformType is 2 in
     * every case.
     */
    public String addParams(String url, LiveInfoModel model) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter("liveVideoId", model.getLiveVideoId());
        builder.appendQueryParameter("cityId", model.getCityId());
        builder.appendQueryParameter("archiveId", model.getArchiveId());
        builder.appendQueryParameter("roomId", model.getChatRoomId());
        builder.appendQueryParameter("plateformType", String.valueOf(2));
        if (6 == model.getCaseType()) {
            builder.appendQueryParameter("buildId", model.getCaseId());
        } else {
            builder.appendQueryParameter("caseType", String.valueOf(model.getCaseType()));
            builder.appendQueryParameter("caseId", model.getCaseId());
        }
        return builder.toString();
    }

    @Override
    public void clickItem(LiveInfoModel liveInfoModel) {
        // A null status is mapped to "" because a switch on a null String throws a
        // NullPointerException.
        String liveStatus = TextUtils.isEmpty(liveInfoModel.getLiveStatus()) ? "" : liveInfoModel.getLiveStatus();
        // Statuses "1" to "3" go through gotoLiving; "4" opens the WeChat mini program with the
        // current user's id; any other status is ignored.
        switch (liveStatus) {
            case "1":
            case "2":
            case "3":
                gotoLiving(liveInfoModel);
                break;
            case "4":
                // Stays empty when there is no archive or user correlation, so the share URL is
                // then built without a real user id.
                String userId = "";
                if (mCompanyParameterUtils.getArchiveModel() != null && mCompanyParameterUtils.getArchiveModel()
                        .getUserCorrelation() != null) {
                    userId = String.valueOf(mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getUserId());
                }
                mWechatMinUtils.invokingWechatMin(liveInfoModel.getMiniAppOriginalId(),
                        mWechatMinUtils.addUserIdParams(liveInfoModel.getMiniAppShareUrl(), userId));
                break;
            default:
        }
    }

    /**
     * Nothing happens without an archive and user correlation. If the item's userId equals the
     * current user's id as a string, the in-app live screen opens; otherwise the item opens in the
     * WeChat mini program.
     */
    public void gotoLiving(LiveInfoModel liveInfoModel) {
        if (mCompanyParameterUtils.getArchiveModel() != null && mCompanyParameterUtils.getArchiveModel()
                .getUserCorrelation() != null) {
            if (liveInfoModel.getUserId()
                    .equals(String.valueOf(mCompanyParameterUtils.getArchiveModel()
                            .getUserCorrelation()
                            .getUserId()))) {
                getView().navigateToLive(liveInfoModel);
            } else {
                String userId = "";
                if (mCompanyParameterUtils.getArchiveModel() != null && mCompanyParameterUtils.getArchiveModel()
                        .getUserCorrelation() != null) {
                    userId = String.valueOf(mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getUserId());
                }
                mWechatMinUtils.invokingWechatMin(liveInfoModel.getMiniAppOriginalId(),
                        mWechatMinUtils.addUserIdParams(liveInfoModel.getMiniAppShareUrl(), userId));
            }
        }
    }

    /**
     * On success, both the in-memory flag and the flag stored in CompanyParameterUtils are set,
     * and openLive runs its checks again, now passing the rule step.
     */
    @Override
    public void agreeProtocol() {
        if (mCompanyParameterUtils.getArchiveModel() != null && mCompanyParameterUtils.getArchiveModel()
                .getUserCorrelation() != null) {

            mLiveRepository.agreeProtocol(mCompanyParameterUtils.getArchiveModel().getCityId(),
                    mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getUserId())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            hasPositionRule = true;
                            openLive();
                            mCompanyParameterUtils.setHasPositionRule(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    @Override
    public void clickBtn() {
        // For own lists, "1" opens a live broadcast, "3" closes the activity, and every other type
        // does nothing; on the public list the button always starts openLive.
        if (ourList) {
            switch (liveType) {
                case "1":
                    openLive();
                    break;
                case "3":
                    getView().finishActivity();
                    break;
                default:
            }
        } else {
            openLive();
        }
    }

    /**
     * Network failures show the error view. Own lists of types "1", "2" or "3" each get their own
     * message and button, other own-list types show nothing, and the public list always offers to
     * start a broadcast.
     */
    private void showEmpty(boolean network) {
        if (network) {
            getView().showError();
        } else {
            if (ourList) {
                switch (liveType) {
                    case "1":
                        getView().showEmptyView(true, "现在去直播", "您还没有直播过哦~",
                                R.drawable.icon_live_no_live);
                        break;
                    case "2":
                        getView().showEmptyView(false, "", "暂无预约记录", R.drawable.icon_live_no_data);
                        break;
                    case "3":
                        getView().showEmptyView(true, "去看看", "暂无观看记录", R.drawable.icon_live_no_data);
                        break;
                }
            } else {
                getView().showEmptyView(true, "现在去直播", "还没有人直播过~ ", R.drawable.icon_live_no_live);
            }
        }
    }

    /**
     * The gates run in this order: user right must equal 1, then protocol agreement (either flag
     * is enough), then camera and microphone permissions, then a non-zero uaId. The first gate
     * that fails shows its dialog and stops the chain.
     */
    @Override
    public void openLive() {
        if (mCompanyParameterUtils.getArchiveModel().getUserRight() != 1) {
            getView().showUserRightDialog();
        } else {
            if (!hasPositionRule && !mCompanyParameterUtils.getHasPositionRule()) {
                getView().showRuleDialog(ruleWebUrl);
            } else {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED ) {
                    getView().showPermissDialog();
                } else {
                    if( mCompanyParameterUtils.getArchiveModel().getUaId() == 0){
                        getView().showCapitalDialog();
                    } else {
                        getView().starOpenLive();
                    }
                }
            }
        }
    }
}

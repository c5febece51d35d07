/*
 * Runs a web page inside the app and links it both ways to native screens. Page script reaches the
 * fragment through the object registered as window.zshft. The fragment answers by loading
 * javascript: URLs that call a function name the page supplied. The newInstance factories put the
 * start URL and per-screen data into the arguments, and onViewCreated configures the WebView. The
 * injected presenters do the business work and call back through the View methods implemented
 * here. Many entry points store a page callback or a mode in a field and start a picker with a
 * request code; onActivityResult then routes the result by that code to a presenter or back to the
 * page.
 */
package com.solvidor.datang.ui.module.common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.data.interceptor.HostSelectionInterceptor;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.BasePayContract;
import com.solvidor.datang.frame.BasePayPresenter;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.CommissionReportRequestBody;
import com.solvidor.datang.model.body.EarningRequestBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.BuildingModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.CommonShareModel;
import com.solvidor.datang.model.entity.CompatShareModel;
import com.solvidor.datang.model.entity.CreatEntrustBookModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.JsEncryptParamModel;
import com.solvidor.datang.model.entity.PayOrderResult;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.SelectDateModel;
import com.solvidor.datang.model.entity.ShareEntrustCouponModel;
import com.solvidor.datang.model.entity.SmallStoreImModel;
import com.solvidor.datang.model.entity.SmallStoreListModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.entity.WeChatPromotionShareInfoModel;
import com.solvidor.datang.model.event.EntrustHouseDetailRefresh;
import com.solvidor.datang.model.event.WebDataRefreshMsgEvent;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.buildingrule.utils.KVStorage;
import com.solvidor.datang.ui.module.common.activity.PromotoWebActivity;
import com.solvidor.datang.ui.module.common.activity.TrackActivity;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.common.activity.WriteTrackActivity;
import com.solvidor.datang.ui.module.common.model.TrainingPayModel;
import com.solvidor.datang.ui.module.common.presenter.WebCommonPresenter;
import com.solvidor.datang.ui.module.common.presenter.WebContract;
import com.solvidor.datang.ui.module.common.presenter.WebEntrustBookPresenter;
import com.solvidor.datang.ui.module.common.presenter.WebFDDPresenter;
import com.solvidor.datang.ui.module.common.presenter.WebHomeBannerShareContract;
import com.solvidor.datang.ui.module.common.presenter.WebHomeBannerSharePresenter;
import com.solvidor.datang.ui.module.common.presenter.WebHouseBookShareContract;
import com.solvidor.datang.ui.module.common.presenter.WebHouseBookSharePresenter;
import com.solvidor.datang.ui.module.common.presenter.WebPosterShareContract;
import com.solvidor.datang.ui.module.common.presenter.WebPosterSharePresenter;
import com.solvidor.datang.ui.module.common.presenter.WebPresenter;
import com.solvidor.datang.ui.module.common.presenter.WebShareBusinessContract;
import com.solvidor.datang.ui.module.common.presenter.WebShareBusinessPresenter;
import com.solvidor.datang.ui.module.common.presenter.WebTrainVoucherContract;
import com.solvidor.datang.ui.module.common.presenter.WebTrainVoucherPresenter;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.PayProduceDialog;
import com.solvidor.datang.ui.module.common.widget.SMSVerificationDialog;
import com.solvidor.datang.ui.module.customer.activity.CustomerDetailActivity;
import com.solvidor.datang.ui.module.customer.activity.CustomerListActivity;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.activity.BuildingSearchActivity;
import com.solvidor.datang.ui.module.house.activity.HouseAlbumActivity;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseEvaluateActivity;
import com.solvidor.datang.ui.module.house.activity.HouseListActivity;
import com.solvidor.datang.ui.module.house.activity.HousePhotoSelectorActivity;
import com.solvidor.datang.ui.module.house.activity.TrackHouseKeyActivity;
import com.solvidor.datang.ui.module.house.presenter.HouseEntrustBookWebContract;
import com.solvidor.datang.ui.module.house.presenter.WebCommonContract;
import com.solvidor.datang.ui.module.house.presenter.WebFDDContract;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectScopeDialog;
import com.solvidor.datang.ui.module.im.activity.AddressBookFrameworkActivity;
import com.solvidor.datang.ui.module.im.activity.IMShareListActivity;
import com.solvidor.datang.ui.module.im.activity.IMVRKFAVChatActivity;
import com.solvidor.datang.ui.module.im.activity.LocationInformationActivity;
import com.solvidor.datang.ui.module.member.activity.CoinRechargeActivity;
import com.solvidor.datang.ui.module.member.model.MapParamModel;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.ui.module.workbench.fragment.FjdScopeFragment;
import com.solvidor.datang.ui.widget.CommissionReportMoreDialog;
import com.solvidor.datang.ui.widget.CommonOnlyMonthSwipPopWindow;
import com.solvidor.datang.ui.widget.CommonSelectCalendarPopWindow;
import com.solvidor.datang.ui.widget.CommonSingleSelectCalendarPopWindow;
import com.solvidor.datang.ui.widget.CustomWebView;
import com.solvidor.datang.ui.widget.EarningMoreDialog;
import com.solvidor.datang.ui.widget.SocialShareDialog;
import com.solvidor.datang.ui.widget.trackcalendar.CalendarUtil;
import com.solvidor.datang.ui.widget.trackcalendar.SelectCalendarPopWindow;
import com.solvidor.datang.utils.AESHelper;
import com.solvidor.datang.utils.CompactUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.DateUtils;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.DynamicNavigationUtil;
import com.solvidor.datang.utils.FaceDiscernHelper;
import com.solvidor.datang.utils.JSNativeMethods;
import com.solvidor.datang.utils.JumpMapUtil;
import com.solvidor.datang.utils.RxTimerUtil;
import com.solvidor.datang.utils.ShareUtils;
import com.solvidor.datang.utils.WebUrlUtils;
import com.solvidor.datang.utils.WechatMinUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebFragment extends FrameFragment implements WebContract.View, WebHomeBannerShareContract.View, WebHouseBookShareContract.View,
        HouseEntrustBookWebContract.View, WebTrainVoucherContract.View,BasePayContract.View, WebFDDContract.View, WebShareBusinessContract.View , WebPosterShareContract.View , WebCommonContract.View {

    /**
     * Registered on the page WebView as window.zshft in configWebView; the scripts built in this
     * class call window.zshft.shareHouseBook and window.zshft.commonShareJson on it.
     */
    @Inject
    JSNativeMethods jsNativeMethods;

    /**
     * Receives the callback in startFace before a face check is started, so the result reaches
     * whichever presenter asked for it.
     */
    @Inject
    FaceDiscernHelper mFaceDiscernHelper;

    /**
     * Takes the order signs from onSelectAliPay and onSelectWeiXin and starts the matching
     * payment.
     */
    @Presenter
    @Inject
    BasePayPresenter mBasePayPresenter;

    /**
     * Decides which URLs are intercepted, turns file-chooser results into Uri values for the page,
     * and asks for the script and style URLs injected after each page load.
     */
    @Presenter
    @Inject
    WebPresenter mPresenter;

    @Presenter
    @Inject
    WebPosterSharePresenter webPosterSharePresenter;

    @Presenter
    @Inject
    WebHouseBookSharePresenter webHouseBookSharePresenter;

    @Presenter
    @Inject
    WebEntrustBookPresenter mWebEntrustBookPresenter;

    @Presenter
    @Inject
    WebHomeBannerSharePresenter mWebHomeBannerSharePresenter;

    @Presenter
    @Inject
    WebTrainVoucherPresenter mWebTrainVoucherPresenter;

    @Presenter
    @Inject
    WebFDDPresenter mWebFDDPresenter;

    @Presenter
    @Inject
    WebShareBusinessPresenter mWebShareBusinessPresenter;

    @Presenter
    @Inject
    WebCommonPresenter mWebCommonPresenter;

    /**
     * Second WebView, separate from the visible page; onViewCreated turns on JavaScript and its
     * drawing cache, and onCreateBrokerShareCouponSuccess renders a share URL in it to get a
     * bitmap.
     */
    @BindView(R.id.web_capture)
    CustomWebView mWebCapture;

    @Inject
    WechatMinUtils wechatMinUtils;

    // 网页手动隐藏标题栏时置为 true，下次页面开始加载时恢复标题栏
    public boolean isCloseActionbar = false;

    /**
     * Key for the start URL; every factory sets it, and onCreate copies it into mWebUrl.
     */
    private static final String ARGS_WEB_URL = "args_web_url";
    /**
     * While this argument is missing or empty, onPageStarted shows the loading progress bar; any
     * non-empty value suppresses it.
     */
    private static final String ARGS_FROM_VR = "args_from_vr";
    /**
     * Read in onCreate with false as the default, so factories that do not set it leave
     * fromCustomer false.
     */
    private static final String ARGS_FROM_CUSTOMER_SERVICE = "args_from_customer_service";
    /**
     * Result of the signing screen opened by startSign; any result code for it reloads the page.
     */
    private static final int COMPAT_FACE_SIGN_CODE = 259;
    /**
     * Result of the signing-site picker started in onSigningSite; the chosen site is sent to
     * chooseSignSiteCallBack.
     */
    private static final int CHOOSE_SIGN_DATA = 260;
    public static final String ARGS_HOUSE_MODE = "args_house_mode";
    public static final String ARGS_ENTRUST_MODE = "args_entrust_mode";
    public static final String ARGS_CLIENT_NAME = "args_client_name";
    public static final String ARGS_CLIENT_IDCARD = "args_client_idcard";
    public static final String ARGS_CLIENT_VALIDATION_PHONE = "args_client_phone";
    public static final String ARGS_SHARE_WEICHAT = "args_share_weichat";
    public static final String ARGS_WEB_PHOTOS = "args_web_photos";
    public static final String ARGS_SHARE_CONTENT = "args_share_content";
    /**
     * Result code of the member recharge screen; 0x20 is 32, so it does not clash with the smaller
     * codes below.
     */
    public static final int REQUEST_OPEN_PLUS = 0x20;
    /**
     * Shared by navigateToContact and navigateToCommonOrgActivityForMuliteUser; both pickers
     * return their selection through the same branch of onActivityResult.
     */
    private static final int INTENT_PARES_SELECT_USER_MULTI = 105;
    /**
     * Every request code in this list must stay distinct, because onActivityResult picks its
     * branch by the code alone and takes the first match.
     */
    private static final int REQUEST_CODE_ALBUM4 = 1;
    private static final int REQUEST_CODE_File = 2;
    public static final int REQUEST_CHANGE_PHOTO = 3;
    public static final int REQUEST_CHANGE_PHOTO_HOUSEBOOK = 4;
    public static final int REQUEST_CODE_AGREN = 5;
    public static final int REQUEST_CODE_AGREN_FOR_SMALL_STORE = 6;
    /**
     * Result of the organisation picker opened by navigateToCommonOrgActivity; the selection and
     * its indicator list go to mWebCommonPresenter.
     */
    public static final int WORK_SHCHEDU_REQUEST_CODE = 256;
    /**
     * Used for both house and customer pickers; workScheduleType, set before the picker starts,
     * tells onActivityResult which extras to read.
     */
    public static final int WORK_SHCHEDU_CHOOSE_CUST_OR_HOUSE_REQUEST_CODE = 257;
    /**
     * Result of the building search started by selectedBuild; the chosen building goes back to the
     * page as JSON.
     */
    private static final int SELECTED_BUILD_REQUEST_CODE = 258;

    /**
     * The page WebView; set to null in onDestroyView, so code that may run after that checks it
     * first.
     */
    @BindView(R.id.web_webview)
    CustomWebView mWebview;

    /**
     * Shown or hidden by showButoon; a tap is passed to mPresenter.onClickButton.
     */
    @BindView(R.id.btn_open_weichat)
    Button mBtnOpenWeichat;
    /**
     * Width of the page WebView, recorded once by a runnable posted in configWebView so that it
     * runs after the first layout.
     */
    private int previousWidth;
    private String mWebUrl;
    private boolean fromCustomer;
    /**
     * When both caseId and caseType are above zero, onResume may open the detail screen for that
     * case; the setters below are the only writers.
     */
    private int caseId;
    private int caseType;

    /**
     * Kept by normalShare and setSocialShareMediaEnumForSmallStore so that mShareListener can
     * report the visit once the share succeeds.
     */
    private SocialShareMediaEnum socialShareMediaEnumForSmallStore;
    /**
     * Built on the first entrustBookToSMS call and reused afterwards, so its subscriptions are
     * registered only once.
     */
    private SMSVerificationDialog mSmsVerificationDialog;
    /**
     * Last date-time chosen in showTimeSelector; a page value under curDate replaces it, and the
     * next opening preselects it.
     */
    private String mCurDate;
    /**
     * "1" means the pending picker returns houses; any other value means customers.
     * onActivityResult reads it when WORK_SHCHEDU_CHOOSE_CUST_OR_HOUSE_REQUEST_CODE returns.
     */
    private String workScheduleType;

    /**
     * Created lazily by jsChooseMonth and kept, so its month listener is attached only once.
     */
    private CommonOnlyMonthSwipPopWindow mCommonOnlyMonthSwipPopWindow;

    /**
     * Created lazily by OnJsChooseRangeTime; only the start and end times are set again on each
     * later call.
     */
    private CommonSelectCalendarPopWindow mCommonSelectCalendarPopWindow;

    /**
     * Built on the first showEarningMoreDialog call; later calls only sync the query body into it.
     */
    private EarningMoreDialog mEarningMoreDialog;

    /**
     * Built on the first showCommissionMoreDialog call; later calls only sync the query body into
     * it.
     */
    private CommissionReportMoreDialog mCommissionReportMoreDialog;

    /**
     * Page function name saved by navigateToCoinRechargeActivity; it is called without arguments
     * and then cleared once the recharge screen returns RESULT_OK.
     */
    private String plusCallBackJs;

    /**
     * Last share data parsed by commonShareData; the REQUEST_CODE_AGREN result and onsignSuccess
     * read it later, so it must be set before those run.
     */
    private CommonShareModel commonShareModel;

    /**
     * Last chosen signing site; onSigningSite preselects it, and it starts as an empty model when
     * nothing has been chosen yet.
     */
    private AddressBookListModel  deptMsg;

    /**
     * Picker settings built once in onSigningSite; only its selected list is replaced on later
     * calls.
     */
    private CommonChooseOrgModel commonChooseDept;

    /**
     * Page function that receives the chosen signing site as a JSON string once CHOOSE_SIGN_DATA
     * returns.
     */
    private String chooseSignSiteCallBack;

    public int getCaseId() {
        return caseId;
    }

    /**
     * Together with setCaseType and the App flag, this decides whether onResume opens a detail
     * screen.
     */
    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    /**
     * Plain start; no other keys are set, so configWebView reads share-from as 0 and uses the
     * normal text zoom.
     */
    public static WebFragment newInstance(String url) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_WEB_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The VR marker is kept as a string; any non-empty value stops onPageStarted from showing the
     * progress bar.
     */
    public static WebFragment newInstance(String url,String fromVr) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_WEB_URL, url);
        args.putString(ARGS_FROM_VR, fromVr);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Note the parameter order (boolean first), which keeps this overload distinct from
     * newInstance(String, boolean).
     */
    public static WebFragment newInstance(boolean fromCustomer, String url) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_WEB_URL, url);
        args.putBoolean(ARGS_FROM_CUSTOMER_SERVICE, fromCustomer);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The case id and type go under intent_param_house_id and intent_param_case_type, the keys the
     * share callbacks read back when they tag a successful share.
     */
    public static WebFragment newInstance(String url, int caseId, int businessType, String mPracticalConfigId, String mPracticalConfigType) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_WEB_URL, url);
        args.putInt("intent_param_house_id", caseId);
        args.putInt("intent_param_case_type", businessType);
        args.putString("practicalConfigId", mPracticalConfigId);
        args.putString("practicalConfigType", mPracticalConfigType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Puts the house and entrust-book Parcelables and the client name, ID card and phone under the
     * public ARGS_ keys, next to the start URL.
     */
    public static WebFragment newInstance(String url, HouseDetailModel houseDetailModel, CreatEntrustBookModel mCreatEntrustBookModel, String clientName, String clientIDCard, String clientValidationPhone) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_WEB_URL, url);
        args.putParcelable(ARGS_HOUSE_MODE, houseDetailModel);
        args.putParcelable(ARGS_ENTRUST_MODE, mCreatEntrustBookModel);
        args.putString(ARGS_CLIENT_NAME, clientName);
        args.putString(ARGS_CLIENT_IDCARD, clientIDCard);
        args.putString(ARGS_CLIENT_VALIDATION_PHONE, clientValidationPhone);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the flag under ARGS_SHARE_WEICHAT next to the start URL.
     */
    public static WebFragment newInstance(String url, boolean isShowWeichat) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_WEB_URL, url);
        args.putBoolean(ARGS_SHARE_WEICHAT, isShowWeichat);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds the photo list and share text to the case keys, so a screen built this way can tag
     * shares with its case.
     */
    public static WebFragment newInstance(String url, ArrayList<PhotoInfoModel> photoInfoModels, String shareContent, int caseId, int businessType) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_WEB_URL, url);
        args.putParcelableArrayList(ARGS_WEB_PHOTOS, photoInfoModels);
        args.putString(ARGS_SHARE_CONTENT, shareContent);
        args.putInt("intent_param_house_id", caseId);
        args.putInt("intent_param_case_type", businessType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the overload above without the share text.
     */
    public static WebFragment newInstance(String url, ArrayList<PhotoInfoModel> photoInfoModels, int caseId, int businessType) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_WEB_URL, url);
        args.putParcelableArrayList(ARGS_WEB_PHOTOS, photoInfoModels);
        args.putInt("intent_param_house_id", caseId);
        args.putInt("intent_param_case_type", businessType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * intent_param_share_from feeds configWebView: 4 or 14 sets a text zoom of 50, and any other
     * value, including a missing key, sets 100.
     */
    public static WebFragment newInstance(String url, ArrayList<PhotoInfoModel> photoInfoModels, String shareContent, int caseId, int businessType, int shareFrom, String mPracticalConfigId, String mPracticalConfigType) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_WEB_URL, url);
        args.putParcelableArrayList(ARGS_WEB_PHOTOS, photoInfoModels);
        args.putString(ARGS_SHARE_CONTENT, shareContent);
        args.putInt("intent_param_house_id", caseId);
        args.putInt("intent_param_case_type", businessType);
        args.putInt("intent_param_share_from", shareFrom);
        args.putString("practicalConfigId", mPracticalConfigId);
        args.putString("practicalConfigType", mPracticalConfigType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * addParamToUrl is applied to almost every URL loaded into the page WebView.
     */
    @Inject
    WebUrlUtils mWebUrlUtils;

    @Inject
    ImageManager mImageManager;

    @Inject
    ShareUtils shareUtils;

    @Inject
    Gson gson;

    /**
     * Its host field feeds getApiHost, which isOwnPage also uses to decide which links stay inside
     * this WebView.
     */
    @Inject
    HostSelectionInterceptor mHostSelectionInterceptor;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Only the URL and the customer-service flag are copied here; the other arguments are
            // read from getArguments() when needed.
            mWebUrl = getArguments().getString(ARGS_WEB_URL);
            fromCustomer = getArguments().getBoolean(ARGS_FROM_CUSTOMER_SERVICE, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On API 21 and later this must run before the first WebView in the process is created, so
        // it comes before the layout that holds both WebViews is inflated; without it, whole-page
        // captures would only draw the visible part.
        if (Build.VERSION.SDK_INT >= 21) {
            WebView.enableSlowWholeDocumentDraw();
        }
        return inflater.inflate(R.layout.fragment_web, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The WebView is configured before the capture view and before registering for events;
        // configWebView also starts the first page load.
        configWebView();
        mWebCapture.getSettings().setJavaScriptEnabled(true);
        mWebCapture.setDrawingCacheEnabled(true);
        // The check prevents a second registration when the view is recreated; unregistering
        // happens in onDestroy, so registration outlives views destroyed in between.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mWebview != null){
            // With caseId and caseType both above zero and App.needShowTrackAnswerFromWeb set,
            // caseType 1 or 2 opens house detail and any other type, such as 3, opens customer
            // detail; failing that, a page whose URL contains fromStudy is reloaded.
            if(caseId > 0 && caseType > 0 && App.needShowTrackAnswerFromWeb){
                if(1 == caseType||2 == caseType){
                    startActivity(HouseDetailActivity.navigateToHouseDetail(getActivity(),caseType,caseId));
                }else{
                    startActivity(CustomerDetailActivity.navigateToCustomerDetail(getActivity(),caseType,caseId));
                }
            } else if(!TextUtils.isEmpty(mWebview.getUrl()) && mWebview.getUrl().contains("fromStudy")){
                mWebview.reload();
            }
            // Runs on every resume while the view exists, so the page's refreshWorkSchedule is
            // called each time the screen returns to the front.
            loadCallBackJsUrl("javascript:refreshWorkSchedule()");
        }
    }

    @OnClick(R.id.btn_open_weichat)
    public void onClickButton() {
        mPresenter.onClickButton();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configWebView() {
        // Posting the read delays it until the WebView has been laid out; read directly here, the
        // width would still be 0.
        mWebview.post(() -> previousWidth = mWebview.getWidth());
        mWebview.setWebViewClient(new WebViewClient() {

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // When the presenter handles the URL this returns null, and otherwise the default
                // response, which also returns null, so resources still load through the WebView.
                // On API 21 and later the presenter is asked about every request, subresources
                // included, and the WebView calls this off the main thread.
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                        mPresenter.shouldOverrideUrlLoading(mWebview, request.getUrl().toString()) ? null :
                                super.shouldInterceptRequest(mWebview, request) : super.shouldInterceptRequest(mWebview, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs the presenter does not handle go through the chain below; because the
                // method always returns true, the WebView never follows a link by itself, and a
                // URL that no branch loads or opens is dropped.
                if (!mPresenter.shouldOverrideUrlLoading(view, url)){
                        if (url.startsWith("tel:")) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            // substring(4) drops the four characters of tel:, so tel:123 becomes
                            // tel:123 again inside a dial intent, which opens the dialer without
                            // calling.
                            intent.setData(Uri.parse("tel:" + url.substring(4, url.length())));
                            startActivity(intent);
                        }else if (url.startsWith("email://")) {
                            Intent data = new Intent(Intent.ACTION_SENDTO);
                            data.setData(Uri.parse("mailto:" + url.substring(8, url.length())));
                            startActivity(data);
                        }else if (url.startsWith("weixin://wap/pay?")){
                            // The weixin pay URL is handed unchanged to whichever app can view it.
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        } else if ((url.startsWith("http:") || url.startsWith("https:")) && isOwnPage(view, url)) {
                            // Links on the same host as the start page, the current page or the
                            // API server stay in this WebView, and these loads carry an extra
                            // Referer header.
                            Map<String, String> extraHeaders = new HashMap<String, String>();
                            extraHeaders.put("Referer", "http://referer.example");
                            mWebview.loadUrl(url, extraHeaders);
                        } else {
                            // Any other link goes to the system; when no app can open it, the
                            // ActivityNotFoundException is caught, only its stack trace is
                            // printed, and the page stays where it was.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // When getArguments() is null, no progress bar is shown either; onPageFinished and
                // the error callbacks dismiss it.
                if (getArguments() != null && TextUtils.isEmpty(getArguments().getString(ARGS_FROM_VR))) {
                    showProgressBar("加载中...");
                }
                // needfullscreen=1 in the URL hides the toolbar for that page. Otherwise, if a
                // page hid the toolbar through jsHideActionBarForWeb, the flag is reset and the
                // toolbar and hidden back icon are restored on the next page start.
                if (url.contains("needfullscreen=1")) {
                    hideToolbar();
                } else if(isCloseActionbar){
                    isCloseActionbar = false;
                    showToolbar();
                    if(getActivity() instanceof WebActivity){
                        ((WebActivity) getActivity()).getmIvback().setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissProgressBar();
                // The poster guide hook runs after every page load, not only the first.
                webPosterSharePresenter.setSharePosterGuide();
                Uri jumpUrl = Uri.parse(url);
                // Only http and https pages are checked; for example, a URL with ?loadPicture=1
                // asks the page for its share JSON through getCommonShareData, while loadPicture=0
                // or no such parameter does nothing.
                if (jumpUrl.getScheme().startsWith("http")) {
                    if ("1".equals(jumpUrl.getQueryParameter("loadPicture"))) {
                        getCommonShareData();
                    }
                }
                if (getActivity() instanceof WebActivity) {
                    ((WebActivity) getActivity()).showBackView();
                }
                // The 500 ms delay gives the page time to settle before mPresenter looks up the
                // injected files; it is always asked about mWebUrl, the start URL, not the page
                // that just finished.
                Handler handler = new Handler();
                handler.postDelayed(() -> mPresenter.getInjectJs(mWebUrl), 500);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only the progress bar is dismissed; the error page itself is left as the WebView
                // draws it.
                super.onReceivedError(view, request, error);
                dismissProgressBar();

            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                dismissProgressBar();
                // A main-frame error in WebFullTransparentActivity brings its toolbar back.
                // Otherwise, when the host is a WebActivity, its toolbar is shown for any failing
                // request, subresources included.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (request.isForMainFrame() && getActivity() instanceof WebFullTransparentActivity) {
                        ((WebFullTransparentActivity) getActivity()).showToolBar();
                    }else if (getActivity() instanceof WebActivity) {
                        ((WebActivity) getActivity()).showToolBar();
                    }
                }
            }
        });

        mWebview.setWebChromeClient(new WebChromeClient() {
            // The page title becomes the activity title each time the WebView reports a title.
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                getActivity().setTitle(title);

            }

            //单个文件回调的文件选择
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // Hook called by older WebViews; it is not an override. The single-Uri callback is
                // kept until onActivityResult answers it for REQUEST_CODE_ALBUM4.
                mImageCallBack4 = uploadMsg;
                openFile(REQUEST_CODE_ALBUM4, new String[]{acceptType});
            }

            //Android 5.0以上的获取打开文件的路径。
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The callback is kept for onActivityResult. Returning true tells the WebView the
                // app will answer it, and the file picker opens only on API 21 and later.
                mFileCallBack = filePathCallback;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    openFile(REQUEST_CODE_File, fileChooserParams.getAcceptTypes());
                }
                return true;
            }
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // retain is false in both answers, so the permission is not stored and the dialog
                // appears each time the origin asks. The dialog cannot be cancelled, so one of the
                // two buttons must answer the callback.
                new AlertDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage(origin + " 请求获取您的位置信息")
                        .setPositiveButton("允许", (dialogInterface, i) -> callback.invoke(origin, true, false))
                        .setNegativeButton("拒绝", (dialogInterface, i) -> callback.invoke(origin, false, false))
                        .setCancelable(false)
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });
        // Downloads are handed to the system as a view intent for the download URL, and any
        // loading bar left open is dismissed.
        mWebview.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            dismissProgressBar();
        });
        // A long press on an image reaches showBitmapDownLoadAlert with that image URL.
        mWebview.setOnLongClickBitmapListener(this::showBitmapDownLoadAlert);
        // Page script sees jsNativeMethods as window.zshft from then on; the scripts built in this
        // class depend on that name.
        mWebview.addJavascriptInterface(jsNativeMethods, "zshft");
        //设置web内字体大小
        if (getArguments().getInt("intent_param_share_from") == 4 || getArguments().getInt("intent_param_share_from") == 14) {
            mWebview.getSettings().setTextZoom(50);
        } else {
            mWebview.getSettings().setTextZoom(100);
        }
        // Returning false lets the WebView's own long-press handling go on; the click listener
        // does nothing.
        mWebview.setOnLongClickListener(v -> false);
        mWebview.setOnClickListener(v -> {

        });
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setGeolocationEnabled(true);
        mWebview.getSettings().setDomStorageEnabled(true);
        mWebview.getSettings().setLoadsImagesAutomatically(true);

        // getDir creates the private directory database if it is missing; its path is where the
        // WebView keeps geolocation data.
        String dir = getActivity().getDir("database", 0).getPath();
        mWebview.getSettings().setGeolocationDatabasePath(dir);
        // One fixed download page URL is loaded as it is; every other start URL first goes through
        // addParamToUrl.
        if("http://download.example/officialWebsite/#/appDownload?type=ai".equals(mWebUrl)){
           mWebview.loadUrl(mWebUrl);
        }else{
            mWebview.loadUrl(mWebUrlUtils.addParamToUrl(mWebUrl));
        }
    }

    /**
     * Pages of the host this screen was opened with, of the page shown or of the app's server stay
     * in this WebView with the zshft bridge; a link to any other host opens outside the app.
     */
    private boolean isOwnPage(WebView view, String url) {
        String host = Uri.parse(url).getHost();
        // String.valueOf turns a null mWebUrl or current URL into the text null, which parses to
        // no host, so that comparison is simply false.
        return host != null && (host.equalsIgnoreCase(Uri.parse(String.valueOf(mWebUrl)).getHost())
                || host.equalsIgnoreCase(Uri.parse(String.valueOf(view.getUrl())).getHost())
                || host.equalsIgnoreCase(Uri.parse(getApiHost()).getHost()));
    }

    protected void openFile(int requestCode, String[] accept) {
        // Both storage permissions are asked first, and the request is tied to the fragment
        // lifecycle. If they are refused, no picker opens.
        new RxPermissions(getActivity())
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(granted -> {
                    if (granted) {
                        boolean chooseAll = accept == null;
                        if (accept != null) {
                            if (accept.length > 0) {
                                if (accept.length == 1) {
                                    if ("*/*".equals(accept[0]) || TextUtils.isEmpty(accept[0])) {
                                        chooseAll = true;
                                    }
                                } else {
                                    chooseAll = true;
                                }
                            }
                        }
                        if (!chooseAll) {
                            Intent chooserIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(chooserIntent, requestCode);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("*/*");
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            startActivityForResult(intent, requestCode);
                        }
                    }
                });
    }

    private void showBitmapDownLoadAlert(String url) {
        // Asks before saving; only the confirm button goes on to savePicture.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("保存图片到本地");
        builder.setPositiveButton("确认", (dialogInterface, i) -> savePicture(url)
        );
        builder.setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss());
        builder.show();
    }

    public void savePicture(String webUrl) {
        // The permission request is started on the UI thread, so callers on other threads can use
        // this method too; the bitmap is saved only when both permissions are granted.
        getActivity().runOnUiThread(() -> {
            new RxPermissions(getActivity())
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            mPresenter.saveWebBitmap(webUrl);
                        }
                    });
        });

    }

    /**
     * These callbacks are held only between opening a chooser and its result; onActivityResult
     * passes each one to mPresenter once and then clears it.
     */
    private ValueCallback<Uri[]> mFileCallBack;
    private ValueCallback<Uri> mImageCallBack4;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ALBUM4) {
            // The presenter receives the result code as well, so it can decide what to pass back
            // when the chooser was cancelled.
            mPresenter.onAlbumSelect4(resultCode, data, mImageCallBack4);
            mImageCallBack4 = null;
        } else if (requestCode == REQUEST_CODE_File) {
            mPresenter.onFileSelect(resultCode, data, mFileCallBack);
            mFileCallBack = null;
        } else if (requestCode == REQUEST_CHANGE_PHOTO) {
            if (data != null) {
                // The photo selector returns the chosen URL under intent_params_photo_url; a null
                // intent, such as after a cancel, changes nothing.
                String url = data.getStringExtra("intent_params_photo_url");
                webPosterSharePresenter.onPhotoChange(url);
            }
        } else if (requestCode == REQUEST_CHANGE_PHOTO_HOUSEBOOK) {
            if (data != null) {
                String url = data.getStringExtra("intent_params_photo_url");
                webHouseBookSharePresenter.onPhotoChange(url);
            }
        } else if (requestCode == REQUEST_CODE_AGREN) {
            if (data != null) {
                // Shares into chat using the commonShareModel kept by the last commonShareData
                // call.
                webPosterSharePresenter.sharehouseToChat(data, commonShareModel);
            }
        } else if (requestCode == REQUEST_OPEN_PLUS){
            if (resultCode == Activity.RESULT_OK) {
                // The page callback runs only for RESULT_OK and a stored name; for example, with
                // plusCallBackJs set to onPlusOpened it loads javascript:onPlusOpened() and then
                // clears the name.
                if (!TextUtils.isEmpty(plusCallBackJs)) {
                    loadJsUrl(String.format("javascript:%s()", plusCallBackJs));
                    plusCallBackJs = null;
                    toast("开通PLUS会员成功");
                }
            }
        } else if (requestCode == WORK_SHCHEDU_REQUEST_CODE){
            if (data != null) {
                if (resultCode == Activity.RESULT_OK) {
                    // Both lists come from the organisation picker; the full intent is passed too,
                    // so the presenter can read more extras.
                    ArrayList<AddressBookListModel> listModels = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
                    ArrayList<AddressBookListModel> indicatorList = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT_INDICATOR");
                    mWebCommonPresenter.updateCommChooseModel(listModels, indicatorList, data);
                }
            }
        } else if (requestCode == INTENT_PARES_SELECT_USER_MULTI){
            if (data != null) {
                if (resultCode == Activity.RESULT_OK) {
                    // With the new organisation model, the chosen users are read as JSON from
                    // KVStorage under intent_result_params_selected_user_id_list. The old model
                    // reads users, store ids and the selected list from intent extras, so the two
                    // paths expect different picker outputs.
                    if (mCompanyParameterUtils.isNewOrganization()){
                        ArrayList<AddressBookListModel> listModels = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
                        final ArrayList<AddressBookListModel> indicatorList = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT_INDICATOR");
                        KVStorage.rxGet("intent_result_params_selected_user_id_list").compose(getLifecycleProvider().bindToLifecycle()).subscribe((@Nullable String s) -> {
                            List<UsersListModel> usersListModels = new Gson().fromJson(s, new TypeToken<List<UsersListModel>>() {
                            }.getType());
                            mWebCommonPresenter.onSelectUserBack(usersListModels,null,listModels);
                            mWebCommonPresenter.setSelectUsers(listModels,indicatorList);
                        });
                    } else {
                        List<UsersListModel> usersListModels = data.getParcelableArrayListExtra("intent_result_params_selected_user_id_list");

                        List<Integer> deptIds = data.getIntegerArrayListExtra("intent_result_params_selected_store_id_list");
                        List<AddressBookListModel> listModels = data.getParcelableArrayListExtra("INTENT_RESULT_PARAMS_SELECTED_LIST");

                        mWebCommonPresenter.onSelectUserBack(usersListModels,deptIds,listModels);
                    }

                }
            }
        }else if (requestCode == WORK_SHCHEDU_CHOOSE_CUST_OR_HOUSE_REQUEST_CODE){
            if (data != null) {
                if (resultCode == Activity.RESULT_OK) {
                    // Each picked item is cut down to a fresh model holding only its id and case
                    // type before being serialised, so the page receives a small JSON array
                    // instead of the full records.
                    if ("1".equals(workScheduleType)){
                        List<HouseInfoModel> list = data.getParcelableArrayListExtra("intent_result_params_house_selected_list");
                        List<HouseInfoModel> arrays = new ArrayList<>();
                       for (HouseInfoModel model : list){
                           HouseInfoModel houseInfoModel = new HouseInfoModel();
                           houseInfoModel.setHouseId(model.getHouseId());
                           houseInfoModel.setCaseType(model.getCaseType());
                           arrays.add(houseInfoModel);
                       }
                        mWebCommonPresenter.onChooseCustOrHouse(gson.toJson(arrays));
                    } else {
                        List<CustomerInfoModel> list = data.getParcelableArrayListExtra("intent_params_customer");
                        List<CustomerInfoModel> arrays = new ArrayList<>();
                        for (CustomerInfoModel model : list){
                            CustomerInfoModel customerInfoModel = new CustomerInfoModel();
                            customerInfoModel.setCustomerId(model.getCustomerId());
                            customerInfoModel.setCaseType(model.getCaseType());
                            arrays.add(customerInfoModel);
                        }
                        mWebCommonPresenter.onChooseCustOrHouse(gson.toJson(arrays));

                    }
                }
            }
        }else if (requestCode == SELECTED_BUILD_REQUEST_CODE){
            if (data != null) {
                if (resultCode == Activity.RESULT_OK) {
                    BuildingModel model = data.getParcelableExtra("intent_result_build_model");
                    // A missing building model sends nothing, and the stored page callback stays
                    // waiting.
                    if (model != null){
                        mWebCommonPresenter.doCallBack(gson.toJson(model));
                    }
                }
            }
        }else if (COMPAT_FACE_SIGN_CODE == requestCode) {
            // Whatever the signing screen returns, the page reloads to show the new signing state.
            mWebview.reload();
        } else if (CHOOSE_SIGN_DATA == requestCode){
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<AddressBookListModel> listModels = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
                final String message;
                // Only the first chosen entry is used, and it becomes the preselection next time.
                // The new organisation model sends {"organizationId": id}. The old model sends the
                // id as deptId for a deptId entry, or the parent id as deptId plus the item id as
                // groupId for a grId entry.
                if (listModels != null && listModels.size() > 0) {
                    AddressBookListModel addressBookListModel = listModels.get(0);
                    deptMsg = addressBookListModel;
                    if (mCompanyParameterUtils.isNewOrganization()) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("organizationId", addressBookListModel.getItemId());
                        message = String.format("javascript:%s('%s')", chooseSignSiteCallBack, gson.toJson(map));
                    } else {
                        UsersListModel model = new UsersListModel();
                        if ("deptId".equals(addressBookListModel.getItemType())) {
                            model.setDeptId(addressBookListModel.getItemId());
                        } else if ("grId".equals(addressBookListModel.getItemType())) {
                            model.setDeptId(addressBookListModel.getpId());
                            model.setGroupId(addressBookListModel.getItemId());
                        }
                        message = String.format("javascript:%s('%s')", chooseSignSiteCallBack, gson.toJson(model));
                    }
                    loadCallBackJsUrl(message);
                }
            }
        }else if (requestCode == REQUEST_CODE_AGREN_FOR_SMALL_STORE) {
            if (resultCode == Activity.RESULT_OK){
                // The picker's intent goes as it is to the presenter, which builds the chat share.
                mWebCommonPresenter.shareArgen(data);
            }
        }
    }

    private String getDeptMsg(AddressBookListModel resultModel) {
        String message;
        // A null model yields the empty string and leaves deptMsg unchanged. Otherwise deptMsg is
        // replaced, and a grId entry is named parent-item; for example, pName East and itemName
        // Team 2 give East-Team 2.
        if (resultModel == null) {
            message = "";
        } else {
            deptMsg = resultModel;
            if ("grId".equals(resultModel.getItemType())) {
                message = resultModel.getpName() + "-" + resultModel.getItemName();
            } else {
                message = resultModel.getItemName();
            }
        }
        return message;
    }

    public void share(boolean isFromShare, boolean formPersonPoster, SocialShareMediaEnum socialShareMediaEnum) {
        // Hands the visible WebView to the poster presenter, which makes the poster and calls back
        // into posterShare.
        webPosterSharePresenter.createAndSharePoster(mWebview, formPersonPoster, isFromShare, socialShareMediaEnum);
    }

    public void shareHouseBook(boolean isShowDialog) {
        // The page status is stored first. The script then asks the page for getPhotoInfoJson()
        // and passes the result to the native bridge, so the reply arrives later through
        // window.zshft.
        webHouseBookSharePresenter.setPageStatus(isShowDialog);
        String message ="javascript:!(function(){ var a = getPhotoInfoJson();window.zshft.shareHouseBook(a)})()";
        mWebview.loadUrl(message);
    }

    public void shareHouseBookUrl(String resultMessage) {
        // Called with the page's reply; the presenter call is moved to the UI thread.
        getActivity().runOnUiThread(() -> webHouseBookSharePresenter.getShareInfo(resultMessage));

    }

    @Override
    public boolean onBackPressed() {
        boolean callBack;
        // Back first walks the WebView history; the host gets the back press only when there is no
        // page to return to.
        if (mWebview.canGoBack()) {
            mWebview.goBack();
            callBack = true;
        } else {
            callBack = super.onBackPressed();
        }
        return callBack;
    }

    public void captureMyCard() {
        // Saves the whole rendered page as the poster bitmap.
        webPosterSharePresenter.saveBitmap(captureWebView());
    }

    @Override
    public void onDestroyView() {
        if (mWebview != null) {
            // The WebView is detached, stopped, stripped of JavaScript and destroyed in that
            // order. The field is then nulled so that loadCallBackJsUrl, injectJsOrCss and
            // onRefresh see null and skip their work.
            ViewParent viewParent = mWebview.getParent();
            if (viewParent != null) {
                ViewGroup parent = (ViewGroup) viewParent;
                parent.removeView(mWebview);
            }
            mWebview.stopLoading();
            mWebview.getSettings().setJavaScriptEnabled(false);
            mWebview.removeAllViews();
            mWebview.destroy();
            mWebview = null;
        }
        super.onDestroyView();
    }

    public ArrayList<PhotoInfoModel> getHousePhotos() {
        return webPosterSharePresenter.getPhotoInfoModels();
    }


    @Override
    public void posterShare(Bitmap mTemplateBitmap, String title, boolean isFromShare, SocialShareMediaEnum socialShareMediaEnum) {
        // Without a share, the bitmap only goes to PromotoWebActivity as its screenshot, and other
        // hosts ignore it. With a share, the title is copied to the clipboard and the image is
        // shared on the chosen platform.
        if (!isFromShare) {
            if (getActivity() instanceof PromotoWebActivity) {
                ((PromotoWebActivity) getActivity()).setScreenShotBitmap(mTemplateBitmap);
            }
        } else {
            if (mShareAction == null) {
                // One ShareAction is created lazily and reused; shareBoardlistener depends on it
                // existing before a board click.
                mShareAction = new ShareAction(getActivity());
            }
            ClipboardUtil.clipboardCopyText(getActivity(), title);
            UMImage image = new UMImage(getActivity(), mTemplateBitmap);
            mShareAction.setPlatform(socialShareMediaEnum.getMedia())
                    .withMedia(image)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_SHORT).show();

                            // Success is counted for every platform through addCountOption;
                            // WEIXIN_CIRCLE is also counted once more through shareCount.
                            if (SHARE_MEDIA.WEIXIN_CIRCLE == share_media) {
                                webPosterSharePresenter.shareCount();
                            }
                            webPosterSharePresenter.addCountOption(share_media);
                            webHouseBookSharePresenter.behaviorShareVisiting(socialShareMediaEnum);
                            mPresenter.operation();
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            Toast.makeText(getActivity(), "分享失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            Toast.makeText(getActivity(), "分享取消", Toast.LENGTH_SHORT).show();
                        }
                    })
                    .share();
        }
    }

    @Override
    public void showSharePosterGuide() {

    }

    @Override
    public void notifyPhotoChange(String url) {
        // Unlike loadUrl, this loads the presenter's URL exactly as given, without addParamToUrl.
        mWebview.loadUrl(url);
    }

    @Override
    public void shareHouseBook(SocialShareMediaEnum socialShareMediaEnum, WeChatPromotionShareInfoModel shareModel) {
        if (mShareAction == null) {
            mShareAction = new ShareAction(getActivity());
        }
        // The share text goes to the clipboard before sharing, so the user can paste it into the
        // target app.
        ClipboardUtil.clipboardCopyText(getActivity(),shareModel.getShareContent());
        shareUtils.shareWeb(getActivity(), socialShareMediaEnum,
                shareModel.getUrl().toString()
                , shareModel.getTitle(), shareModel.getShareFriendContent()
                , shareModel.getImg()
                , new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Toast.makeText(getContext(), "分享成功", Toast.LENGTH_SHORT).show();

                        if (SHARE_MEDIA.WEIXIN_CIRCLE == share_media) {
                            webHouseBookSharePresenter.shareCount();
                        }
                        webHouseBookSharePresenter.addCountOption(share_media);
                        // Before reporting the visit, the share enum is tagged with the case type
                        // and id from the arguments; zero or missing values leave it untagged.
                        if (socialShareMediaEnum != null) {
                            if (getArguments() != null && getArguments().getInt("intent_param_case_type") != 0) {
                                socialShareMediaEnum.setCaseType(getArguments().getInt("intent_param_case_type") + "");
                            }
                            if (getArguments() != null && getArguments().getInt("intent_param_house_id") != 0) {
                                socialShareMediaEnum.setCaseId(getArguments().getInt("intent_param_house_id") + "");
                            }
                        }
                        webHouseBookSharePresenter.behaviorShareVisiting(socialShareMediaEnum);
                        mPresenter.operation();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Toast.makeText(getContext(), "分享失败", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Toast.makeText(getContext(), "分享取消", Toast.LENGTH_SHORT).show();
                    }
                });
        // The progress bar is dismissed as soon as the share starts, without waiting for its
        // result.
        dismissProgressBar();
    }

    @Override
    public void preViewBroche(Uri jumpUrl) {
        // String.valueOf turns a null Uri into the text null before the common parameters are
        // added.
        mWebview.loadUrl(mWebUrlUtils.addParamToUrl(String.valueOf(jumpUrl)));
    }

    @Override
    public void shareLongPhotoInfo(String shareContent, SocialShareMediaEnum socialShareMediaEnum, String callback) {
        ClipboardUtil.clipboardCopyText(getActivity(), shareContent);
        // Captures the whole page. The showIcon("1") call afterwards is the counterpart of the
        // showIcon("0") that shareLongPhoto sends before the capture.
        Bitmap bitmap = captureWebView();
        shareUtils.sharePicture(getActivity(), socialShareMediaEnum, bitmap, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Toast.makeText(getContext(), "分享成功", Toast.LENGTH_SHORT).show();

                // Counting and case tagging work as in shareHouseBook above, but
                // mPresenter.operation is not called on this path.
                if (SHARE_MEDIA.WEIXIN_CIRCLE == share_media) {
                    webHouseBookSharePresenter.shareCount();
                }
                webHouseBookSharePresenter.addCountOption(share_media);
                if (socialShareMediaEnum != null) {
                    if (getArguments() != null && getArguments().getInt("intent_param_case_type") != 0) {
                        socialShareMediaEnum.setCaseType(getArguments().getInt("intent_param_case_type") + "");
                    }
                    if (getArguments() != null && getArguments().getInt("intent_param_house_id") != 0) {
                        socialShareMediaEnum.setCaseId(getArguments().getInt("intent_param_house_id") + "");
                    }
                }
                webHouseBookSharePresenter.behaviorShareVisiting(socialShareMediaEnum);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                Toast.makeText(getContext(), "分享失败", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                Toast.makeText(getContext(), "分享取消", Toast.LENGTH_SHORT).show();
            }
        });
        mWebview.loadUrl(String.format("javascript:showIcon(\"%s\")", "1"));
        dismissProgressBar();
    }

    @Override
    public void showHouseBookSelectPhoto() {
        // Opens the selector with the house book's current photos; the pick returns under
        // REQUEST_CHANGE_PHOTO_HOUSEBOOK.
        startActivityForResult(HousePhotoSelectorActivity.getCallToPhotoSelectorAct(getActivity(), webHouseBookSharePresenter.getPhotoInfoModels()), REQUEST_CHANGE_PHOTO_HOUSEBOOK);

    }

    @Override
    public void showPreViewBroche() {
        // The preview reuses the house-book script with the dialog flag off.
        shareHouseBook(false);
    }


    @Override
    public void loadUrl(String url) {
        // Presenters load pages through here, so the common parameters are always added.
        mWebview.loadUrl(mWebUrlUtils.addParamToUrl(url));
    }

    @Override
    public void showButoon(boolean isShowWeichat) {
        mBtnOpenWeichat.setVisibility(isShowWeichat ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showWeichatDialog(String phoneNum) {
        ShowDialog mShowDialog = new ShowDialog(getActivity());
        // The dial button only opens the dialer with the number; the cancel text is greyed by a
        // span covering all of its characters.
        mShowDialog.setMessage(getResources().getString(R.string.open_weichat, phoneNum), true);
        mShowDialog.setPositiveButton("拨打电话", view -> {
            mShowDialog.dismiss();
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
            startActivity(intent);
        }, false);
        String s = "取消";
        SpannableString msp = new SpannableString(s);
        msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_b3b3b3)), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mShowDialog.setNegativeButton(msp, view -> mShowDialog.dismiss());
        mShowDialog.show();
    }

    @Override
    public void compatShareMini(CompatShareModel compatShareModel) {
        // The document text is passed as both the title and the description of the mini-program
        // card.
        shareUtils.shareMini(getActivity(),compatShareModel.getUrl(),compatShareModel.getDocument(),compatShareModel.getDocument(),compatShareModel.getImage(),compatShareModel.getUrl(),compatShareModel.getAppletId());
    }

    @Override
    public void startSign(String url) {
        // Its return comes back to onActivityResult as COMPAT_FACE_SIGN_CODE, which reloads this
        // page.
        startActivityForResult(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getActivity(),url, false), COMPAT_FACE_SIGN_CODE);
    }
    @Override
    public void injectJsOrCss(String injectCssFileUrl, String injectJavaFileUrl) {
        if (mWebview != null) {
            // A script URL is added as a new script element at the end of the body, and a style
            // URL as a stylesheet link in the head. Each is skipped when empty. The URLs are
            // pasted between quotes, so a quote inside one would break its script.
            if(!TextUtils.isEmpty(injectJavaFileUrl)){
                String javascript = "var newscript = document.createElement(\"script\");";
                javascript += "newscript.src=\"" + injectJavaFileUrl + "\";";
                javascript += "document.body.appendChild(newscript);";
                mWebview.loadUrl("javascript:" + javascript);
            }
            if (!TextUtils.isEmpty(injectCssFileUrl)) {
                mWebview.loadUrl("javascript:(function() {var parent = document.getElementsByTagName('head').item(0);var style = document.createElement('link');style.type = 'text/css';style.rel = 'stylesheet';style.href='" + injectCssFileUrl + "';parent.appendChild(style);})()");
            }
        }
    }

    public void getCommonShareData() {
        final String message = "javascript:!(function(){ var a = getShareJsonStrCallBack();window.zshft.commonShareJson(a)})()";
        // Running the subscriber on the main thread means the loadUrl runs there, whichever thread
        // calls this. The page's getShareJsonStrCallBack result is passed to
        // window.zshft.commonShareJson.
        Observable
                .just(message)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    mWebview.loadUrl(message);
                });
    }

    public void commonShareData(String resultMessage) {
        commonShareModel = new Gson().fromJson(resultMessage, CommonShareModel.class);
        if (commonShareModel != null) {
            // A missing type is treated as 1, the same path as the default case below.
            if (TextUtils.isEmpty(commonShareModel.getType())) {
                commonShareModel.setType("1");
            }
            SocialShareDialog socialShareDialog = new SocialShareDialog(getActivity());
            switch (commonShareModel.getType()) {
                case "1":
                default:
                    // shareAgent "1" offers the normal platform set, and any other value the set
                    // without the broker option. Picking BROKER opens the chat share list under
                    // REQUEST_CODE_AGREN; other platforms share the link, title, description and
                    // image.
                    if ("1".equals(commonShareModel.getShareAgent())) {
                        socialShareDialog.setPlatform(SocialShareMediaEnum.getShareNormal());
                    } else {
                        socialShareDialog.setPlatform(SocialShareMediaEnum.getShareNoBroker());
                    }
                    socialShareDialog.setOnPlatformSelectedListener(socialShareMediaEnum -> {
                        if(socialShareMediaEnum== SocialShareMediaEnum.BROKER){
                            startActivityForResult(IMShareListActivity.navigateToIMShareList(getActivity(),true,commonShareModel.getDesc()),REQUEST_CODE_AGREN);
                        }else{
                            shareUtils.shareWeb(getActivity(), socialShareMediaEnum,
                                    commonShareModel.getLink()
                                    , commonShareModel.getTitle()
                                    , commonShareModel.getDesc()
                                    , commonShareModel.getImgUrl(),
                                    new UMShareListener() {
                                        @Override
                                        public void onStart(SHARE_MEDIA share_media) {

                                        }

                                        @Override
                                        public void onResult(SHARE_MEDIA share_media) {
                                            Toast.makeText(getContext(), "分享成功", Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                            Toast.makeText(getContext(), "分享失败", Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onCancel(SHARE_MEDIA share_media) {
                                            Toast.makeText(getContext(), "分享取消", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                        }
                        socialShareDialog.dismiss();
                    }).show();
                    break;
                // Types 2, 3 and 5 all go through shareHomeBanner, which asks for storage
                // permissions before the presenter builds the image.
                case "2":
                    shareHomeBanner(commonShareModel);
                    break;
                case "3":
                case "5":
                    shareHomeBanner(commonShareModel);
                    break;
                case "4":
                    // Type 4 shares the image found at shareImage by its network URL instead of a
                    // link.
                    if ("1".equals(commonShareModel.getShareAgent())) {
                        socialShareDialog.setPlatform(SocialShareMediaEnum.getShareNormal());
                    } else {
                        socialShareDialog.setPlatform(SocialShareMediaEnum.getShareNoBroker());
                    }
                    socialShareDialog.setOnPlatformSelectedListener(socialShareMediaEnum -> {
                        if(socialShareMediaEnum== SocialShareMediaEnum.BROKER){
                            startActivityForResult(IMShareListActivity.navigateToIMShareList(getActivity(),true,commonShareModel.getDesc()),REQUEST_CODE_AGREN);
                        }else{
                            shareUtils.sharePictrueNet(getActivity(), socialShareMediaEnum, commonShareModel.getShareImage());
                        }
                        socialShareDialog.dismiss();
                    }).show();
                    break;
                // 分享商圈宝
                case "10":
                    // Type 10 is handed to the business share presenter on the UI thread.
                    getActivity().runOnUiThread(() -> mWebShareBusinessPresenter.onShareClick(commonShareModel));
                    break;
            }
        }
    }

    @Override
    public void onCreateBrokerShareCouponSuccess(ShareEntrustCouponModel shareEntrustCouponModel) {
        // The share URL is rendered in mWebCapture and turned into a bitmap before any dialog
        // appears, so the progress bar stays up until onSuccess or onError.
        mImageManager.getBitmapFromWebView(mWebCapture, shareEntrustCouponModel.getShareUrl()).subscribe(new MaybeObserver<Bitmap>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                dismissProgressBar();
                final SocialShareDialog socialShareDialog = new SocialShareDialog(getActivity());
                socialShareDialog.setPlatform(SocialShareMediaEnum.getShareWithWiXin()).setOnPlatformSelectedListener(socialShareMediaEnum -> {
                    // Favourites shares the rendered bitmap, and WIXIN shares a mini-program card.
                    // Any other choice leaves the dialog open.
                    if (SocialShareMediaEnum.WEIXIN_FAVORITE == socialShareMediaEnum) {
                        shareUtils.sharePicture(getActivity(), socialShareMediaEnum, bitmap);
                        socialShareDialog.dismiss();
                    } else if (SocialShareMediaEnum.WIXIN == socialShareMediaEnum) {
                        shareUtils.shareMini(getActivity(), shareEntrustCouponModel.getShareUrl(),shareEntrustCouponModel.getShareAPPTitle(), "", shareEntrustCouponModel.getShareAPPImgUrl(), shareEntrustCouponModel.getShareAPPPath(), shareEntrustCouponModel.getShareAPPId());
                        socialShareDialog.dismiss();
                    }
                }).show();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressBar();
            }

            @Override
            public void onComplete() {

            }
        });


    }

    // 截取整个WebView内容
    public Bitmap captureWebView() {
        // Whole-page capture depends on the enableSlowWholeDocumentDraw call made in onCreateView.
        return mImageManager.captureX5WebViewUnsharp(mWebview);
    }

    public void shareHomeBanner(final CommonShareModel commonShareModel) {
        // Storage permissions are asked on the UI thread first; when they are refused, nothing is
        // shared.
        getActivity().runOnUiThread(() -> {
            new RxPermissions(getActivity())
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            mWebHomeBannerSharePresenter.onClickShare(commonShareModel, getActivity());
                        }
                    });
        });

    }

    @Override
    public void showShareBtn(String resultBack) {
        // "1" shows the share button and any other value hides it; nothing happens while no
        // listener is set.
        getActivity().runOnUiThread(() -> {
            if (null != onShowShareBtn) {
                onShowShareBtn.showShareBtn("1".equals(resultBack));
            }
        });
    }

    public void setOnShowShareBtn(OnShowShareBtn onShowShareBtn) {
        this.onShowShareBtn = onShowShareBtn;
    }

    private OnShowShareBtn onShowShareBtn;

    /**
     * Implemented by the host screen and set through setOnShowShareBtn, so the page can control
     * the host's share button.
     */
    public interface OnShowShareBtn {
        void showShareBtn(boolean isShow);
    }

    private ShareAction mShareAction;

    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // Uses the ShareAction created by one of the share paths above; the result goes to
            // umShareListener.
            mShareAction.setPlatform(share_media).setCallback(umShareListener).share();
        }
    };

    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // The progress bar covers the share while it runs; each outcome dismisses it. Only a
            // successful share also closes the host activity.
            showProgressBar("正在后台分享...");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            dismissProgressBar();
            Toast.makeText(getContext(), "分享成功", Toast.LENGTH_SHORT).show();
            getActivity().finish();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            dismissProgressBar();
            Toast.makeText(getContext(), "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            dismissProgressBar();
            Toast.makeText(getContext(), "分享取消", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void onMergePhotoSuccess() {
        // A merged bitmap from the banner presenter is offered for sharing at once.
        immediatelyShare();
    }

    @Override
    public void onCommonPhotoSuccess(Bitmap commonBitmap, CommonShareModel data) {
        if (mShareAction == null) {
            mShareAction = new ShareAction(getActivity());
        }
        // The description on the banner presenter's model is copied to the clipboard. On
        // selection, the presenter's commonBitmap is saved to a file, and a failed save shows a
        // failure message instead of sharing.
        ClipboardUtil.clipboardCopyText(getActivity(), mWebHomeBannerSharePresenter.mWebHomeShareModel.getDesc());
        final SocialShareDialog socialShareDialog = new SocialShareDialog(getActivity());
        socialShareDialog.setPlatform(SocialShareMediaEnum.getShareWithWiXin()).setOnPlatformSelectedListener(socialShareMediaEnum -> {
            File file = null;
            try {
                file = mImageManager.saveBitmapFile(mWebHomeBannerSharePresenter.commonBitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (file != null) {
                shareUtils.sharePictrue(getActivity(), socialShareMediaEnum, file);
            } else {
                toast("分享失败");
            }
            socialShareDialog.dismiss();
        });
        socialShareDialog.show();
    }

    @Override
    public void onsignSuccess(Bitmap signBitmap, CommonShareModel data) {
        if (mShareAction == null) {
            mShareAction = new ShareAction(getActivity());
        }
        ClipboardUtil.clipboardCopyText(getActivity(), mWebHomeBannerSharePresenter.mWebHomeShareModel.getDesc());
        final SocialShareDialog socialShareDialog = new SocialShareDialog(getActivity());
        // The platform choice and shared image come from the commonShareModel field set by
        // commonShareData, not from the data argument. The saved signature bitmap is attached to
        // that model before sharing.
        if ("1".equals(commonShareModel.getShareAgent())) {
            socialShareDialog.setPlatform(SocialShareMediaEnum.getShareNormal());
        }else {
            socialShareDialog.setPlatform(SocialShareMediaEnum.getShareWithWiXin());
        }
        socialShareDialog.setOnPlatformSelectedListener(socialShareMediaEnum -> {
            try {
                File file = mImageManager.saveBitmapFile(mWebHomeBannerSharePresenter.signBitmap);
                commonShareModel.setFile(file);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // BROKER opens the chat share list under REQUEST_CODE_AGREN; other platforms share the
            // image found at shareImage.
            if(socialShareMediaEnum== SocialShareMediaEnum.BROKER){
                startActivityForResult(IMShareListActivity.navigateToIMShareList(getActivity(),true,commonShareModel.getDesc()),REQUEST_CODE_AGREN);
            }else{
                shareUtils.sharePictrueNet(getActivity(), socialShareMediaEnum, commonShareModel.getShareImage());
            }
            socialShareDialog.dismiss();
        });
        socialShareDialog.show();

    }
    public String getUserInfo(String type) {
        return mPresenter.getUserInfo(type);
    }


    public void getLastImMessage(String userId,String message){
        Map<String,Object> mapMessage = new HashMap<>();
        // The blocking query returns the recent contacts on the calling thread. The first
        // person-to-person contact whose id contains uu_ is looked up in full; otherwise the page
        // callback gets an empty string. A null list calls back nothing.
        List<RecentContact> listRecentContacts = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        if(listRecentContacts != null){
            if(listRecentContacts.size() != 0){
                if(mCompanyParameterUtils.getArchiveModel() != null){
                    mCompanyParameterUtils.getArchiveModel().getArchiveId();
                }
                for(RecentContact rent:listRecentContacts){
                    if(rent.getContactId().contains("uu_") && rent.getSessionType() == SessionTypeEnum.P2P){
                        getLastImMessageNative(rent.getContactId(),message);
                        return;
                    }
                }
            }
            loadCallBackJsUrl(String.format("javascript:%s('%s')", message, ""));
        }
    }

    public void getLastImMessageNative(String userId,String message){
        String userIdStr = String.valueOf(userId);
        // Adds the uu_ prefix when it is missing, checking case-insensitively; for example, 123
        // becomes uu_123, while UU_7 stays as it is.
        if(!userIdStr.toLowerCase().contains("uu_")){
            userIdStr = "uu_" + userIdStr;
        }else{
            userIdStr = String.valueOf(userId);
        }
        // Pulls up to 50 messages, stored locally as well, anchored on an empty message with time
        // 0.
        NIMClient.getService(MsgService.class).pullMessageHistory(MessageBuilder.createEmptyMessage(userIdStr, SessionTypeEnum.P2P, 0),50,true).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> imMessages) {
                IMMessage lastMessage = null;
                if(imMessages != null){
                    // The first incoming message that is not custom, in list order, is chosen;
                    // without one, the first message of the list is used.
                    for (IMMessage iMMessage:imMessages){
                        if(iMMessage.getDirect() == MsgDirectionEnum.In){
                            if(iMMessage.getMsgType() != MsgTypeEnum.custom){
                                lastMessage = iMMessage;
                                break;
                            }
                        }
                    }
                }
                if(lastMessage == null && imMessages != null && imMessages.size() > 0){
                    lastMessage = imMessages.get(0);
                }
                if(lastMessage != null){
                    SmallStoreImModel smallStoreImModel = new SmallStoreImModel();
                    UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(lastMessage.getSessionId());
                    smallStoreImModel.setHeaderUrl(userInfo != null?userInfo.getAvatar():"");
                    smallStoreImModel.setImId(lastMessage.getSessionId());
                    smallStoreImModel.setUserName(lastMessage.getFromNick());
                    // The time and text are filled in only for an incoming message, so an outgoing
                    // fallback sends just the avatar, IM id and nickname.
                    if(lastMessage.getDirect() == MsgDirectionEnum.In){
                        smallStoreImModel.setCreateTime(lastMessage.getTime() + "");
                        smallStoreImModel.setLastMessage(lastMessage.getContent());
                    }
                    // The JSON is placed between single quotes in the callback, and every failure
                    // path sends an empty string instead, so the page always gets an answer.
                    loadCallBackJsUrl(String.format("javascript:%s('%s')", message, new Gson().toJson(smallStoreImModel)));
                }else{
                    loadCallBackJsUrl(String.format("javascript:%s('%s')", message, ""));
                }
            }
            @Override
            public void onFailed(int code) {
                loadCallBackJsUrl(String.format("javascript:%s('%s')", message, ""));
            }

            @Override
            public void onException(Throwable exception) {
                loadCallBackJsUrl(String.format("javascript:%s('%s')", message, ""));
            }
        });
    }

    public boolean canShare() {
        return mWebCommonPresenter.canShare();
    }

    public void OnJsSmallStoreShare() {
        getActivity().runOnUiThread(() -> {
            // The dialog opens only when the presenter allows sharing; the check and the dialog
            // both run on the UI thread.
            if (canShare()) {
                showSocialShareDialog();
            }
        });

    }

    public void showSocialShareDialog() {
        final SocialShareDialog socialShareDialog = new SocialShareDialog(getActivity());
        // Elite companies get the small-store platform set and everyone else the full set; either
        // way, the choice goes to mWebCommonPresenter.onChooseSharePlatform.
        if (mCompanyParameterUtils.isElite()){
            socialShareDialog.setPlatform(SocialShareMediaEnum.getShareSmallStore()).setOnPlatformSelectedListener(socialShareMediaEnum -> {
                mWebCommonPresenter.onChooseSharePlatform(socialShareMediaEnum);
                socialShareDialog.dismiss();
            }).show();
        }else{
            socialShareDialog.setPlatform(SocialShareMediaEnum.getShareAll()).setOnPlatformSelectedListener(socialShareMediaEnum -> {
                mWebCommonPresenter.onChooseSharePlatform(socialShareMediaEnum);
                socialShareDialog.dismiss();
            }).show();
        }
    }

    UMShareListener mShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            toast("分享成功");
            // The visit is reported only when an enum was stored first, but the platform count is
            // added on every success.
            if(socialShareMediaEnumForSmallStore != null){
                webHouseBookSharePresenter.behaviorShareVisiting(socialShareMediaEnumForSmallStore);
            }
            mWebCommonPresenter.addCountOption(platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    public void normalShare(SocialShareMediaEnum socialShareMediaEnum,String callUrl,String title,String des,String headUrl) {
        // Small-store shares are reported as visit type 1101 with no case attached, and the enum
        // is kept for mShareListener.onResult.
        socialShareMediaEnum.setBehaviorShareVisitingType("1101");
        socialShareMediaEnum.setCaseId(null);
        socialShareMediaEnum.setCaseType(null);
        socialShareMediaEnumForSmallStore = socialShareMediaEnum;
        shareUtils.shareWeb(getActivity(),socialShareMediaEnum,callUrl,title,des,headUrl,mShareListener);
    }

    @Override
    public void shareMini(String callUrl, String title, String des, String headUrl,String appUrl,String appId) {
        // Mini-program shares report through mShareListener too.
        shareUtils.shareMini(getActivity(),callUrl,title,des,headUrl,appUrl,appId,mShareListener);
    }

    @Override
    public void generateQrCode(SmallStoreListModel smallStoreListModel) {
        startActivity(PromotoWebActivity.navigateToWebActivity(getActivity(),-1, -2, 4, 2,null, null , 0));
    }

    @Override
    public void shareArgen(String str) {
        // Its return comes back as REQUEST_CODE_AGREN_FOR_SMALL_STORE and is passed to
        // mWebCommonPresenter.shareArgen.
        startActivityForResult(IMShareListActivity.navigateToIMShareList(getActivity(),true,str), REQUEST_CODE_AGREN_FOR_SMALL_STORE);
    }

    public void setActTitle(String title) {
        getActivity().setTitle(title);
    }

    public void jsStartUpFace() {
        mWebEntrustBookPresenter.checkFace();
    }

    /**
     * 生成普通委托跟进
     */
    public void jsEntrustBookToFollowUpDialog() {
        mWebEntrustBookPresenter.entrustBookToFollowUp();
    }

    /**
     * 向业主发送短信
     */
    public void jsEntrustBookToSMSDialog() {
        mWebEntrustBookPresenter.entrustBookToSMS();
    }

    @Override
    public void startFace(FaceDiscernHelper.Callback callback, String realName, String idCard, String rpBizType) {
        // The callback must be set before the check starts so that the result has somewhere to go.
        mFaceDiscernHelper.setCallBck(callback);
        mFaceDiscernHelper.getRPBioOnly(getActivity(), getLifecycleProvider(), realName, idCard, rpBizType,true);
    }

    @Override
    public void entrustBookloadUrl(String customerUrl) {
        // RESULT_OK tells the calling screen that the book changed. History is cleared 500 ms
        // later so that back does not return to the signing pages, and the event lets the house
        // detail screen refresh.
        getActivity().setResult(Activity.RESULT_OK);
        mWebview.loadUrl(customerUrl);
        mWebview.postDelayed(new Runnable() {
            @Override
            public void run() {
                mWebview.clearHistory();
            }
        },500l);
        EventBus.getDefault().post(new EntrustHouseDetailRefresh());
    }

    @Override
    public void showPayDialog() {

    }

    public void encryptStr(String json,final String callback) {
        getActivity().runOnUiThread(() -> {
            JsEncryptParamModel jsEncryptParamModel = gson.fromJson(json,JsEncryptParamModel.class);
            // Only the key field is replaced by its AESHelper encoding before the model is
            // serialised again.
            jsEncryptParamModel.setKey(AESHelper.encode(jsEncryptParamModel.getKey()));
            String paramsStr = gson.toJson(jsEncryptParamModel);
            // The callback must be a plain or dotted script name such as app.onEncrypted; anything
            // else, or null, loads nothing.
            if (callback == null || !callback.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*")) {
                return;
            }
            // Both the original JSON and the encrypted parameters are Gson-encoded as string
            // literals, so the page receives two quoted strings; for example, the input
            // {"key":"k"} arrives as "{\"key\":\"k\"}".
            String strCallbackJs = String.format("javascript:%s(%s,%s)", callback, gson.toJson(json), gson.toJson(paramsStr));
            mWebview.loadUrl(strCallbackJs);
        });

    }
    //获取签约系统当前登录用户信息
    public void getUserInfo(String json,final String callback){
        // The presenter sends its answer to the page itself through the named callback.
        getActivity().runOnUiThread(() -> mWebFDDPresenter.getUserInfo(json,callback));
    }

    //软件授权码
    public void getClientKey(String callback){
        getActivity().runOnUiThread(() -> mWebCommonPresenter.getClientKey(callback));
    }

    public String getClientKey(){
        // Synchronous form for page code that needs the value back at once; the callback overload
        // above answers asynchronously.
        return mWebCommonPresenter.getClientKey();
    }

    public void getSaleInfo(String callback){
        getActivity().runOnUiThread(() -> mWebCommonPresenter.getSaleInfo(callback));
    }

    @Override
    public void loadJsUrl(String resulltBackJs) {
        // Loads straight away, so callers must already be on the UI thread and the view must
        // exist; loadCallBackJsUrl is the form for other threads.
        mWebview.loadUrl(resulltBackJs);
    }

    @Override
    public void loadCallBackJsUrl(String resulltBackJs) {
        // Posts to the UI thread and quietly drops the script when the fragment is detached or its
        // WebView has been destroyed.
        if(getActivity() != null){
            getActivity().runOnUiThread(() -> {
                if (mWebview != null) {
                    mWebview.loadUrl(resulltBackJs);
                }
            });
        }
    }

    @Override
    public void navigateToZalentWebActivity(String linkUrl) {
            // The link is turned into an intent by DynamicNavigationUtil, and whatever screen it
            // names is opened.
            startActivity(DynamicNavigationUtil.getNavigationIntent(getActivity(),linkUrl));
    }

    public void changeShareContent(String json) {
        if (getActivity() instanceof PromotoWebActivity) {
            ((PromotoWebActivity) getActivity()).changeShareContent(json);
        }
    }

    /**
     * 分享长图
     */
    public void shareLongPhoto(String json, final String callback) {
        // A 100 ms timer runs before the permissions request. When storage is granted, the page
        // hides its icons through showIcon("0") before the presenter collects the long image;
        // shareLongPhotoInfo turns them back on.
        getActivity().runOnUiThread(() -> {
            RxTimerUtil.timer(100, number -> {
                new RxPermissions(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .compose(getLifecycleProvider().bindToLifecycle())
                        .subscribe(granted -> {
                            if (granted) {
                                mWebview.loadUrl(String.format("javascript:showIcon(\"%s\")", "0"));
                                webHouseBookSharePresenter.getShareLongPhotoInfo(callback);
                            } else {
                                toast("分享失败");
                            }
                        });

            });
        });
    }

    public String getApiHost(){
        // An empty interceptor host falls back to the fixed default API address.
        return TextUtils.isEmpty(mHostSelectionInterceptor.host) ? "http://api.example/" : mHostSelectionInterceptor.host;
    }

    public String getAesParam(String param){
        return AESHelper.encode(param);
    }

    public void callBackSelectedImgs(String json){
         if (getActivity() instanceof PromotoWebActivity) {
            ((PromotoWebActivity) getActivity()).onSelectedImgsCallback(json);
         }
    }

    public void showOrganizationDialog(String resultMessage, final String strCallBack, int purpose) {
        boolean canSelectCompany = purpose == 1;
        // resultMessage must be an integer string, or parseInt throws; purpose 1 is the only value
        // that allows choosing the whole company. The chosen node and the callback go to the
        // presenter.
        HouseListSelectScopeDialog houseListSelectScopeDialog = HouseListSelectScopeDialog.newInstance(mWebCommonPresenter.getAddressBookListModel(),3, Integer.parseInt(resultMessage),null,canSelectCompany);
        houseListSelectScopeDialog.setOnCheckValueListener(addressBookListModel -> mWebCommonPresenter.onCheckValue(addressBookListModel,strCallBack));
        houseListSelectScopeDialog.show(getChildFragmentManager(), getClass().getName());
    }

    public void getUserList(String resultMessage, final String strCallBack){
        mWebCommonPresenter.onJsGetUserList(strCallBack);
    }

    public void getMaxScope(String scope, String strCallBack){
        mWebCommonPresenter.onJsGetMaxScope(scope,strCallBack);
    }

    public void OnJsNavigateToZalent() {
        getActivity().runOnUiThread(() -> mWebCommonPresenter.OnJsNavigateToZalent());
    }

    public void getCashBackState(String json,String callback) {
        mWebCommonPresenter.getCashBackState(json,callback);
    }

    public void navigateToCoinRechargeActivity(String json,String callback) {
        plusCallBackJs = callback;
        // The JSON must hold price and month as strings that parse as a double and an int; for
        // example, {"price":"99.0","month":"12"} opens the recharge at 99.0 for 12 months. The
        // callback is kept for the REQUEST_OPEN_PLUS result.
        Type type = new TypeToken<LinkedHashMap<String,String>>(){}.getType();
        Map<String,String> map = gson.fromJson(json, type);
        getActivity().runOnUiThread(() ->startActivityForResult(CoinRechargeActivity.navigateToAccountRecharge(getContext(), Double.parseDouble(map.get("price")), 3, true, 4,Integer.parseInt(map.get("month"))), REQUEST_OPEN_PLUS));
    }

    public void brushFaceWithParam(String params,String callBackJs) {
        mWebCommonPresenter.brushFaceWithParam(params,callBackJs);
    }

    public void showSingleTimeDialog(String time,String callback){
        getActivity().runOnUiThread(() -> {
            // A new popup is built on every call. The chosen date is joined as year-month-day
            // without zero padding, then rewritten by DateUtils.strToStr with the pattern
            // yyyy-MM-dd before it is sent to the page in double quotes.
            CommonSingleSelectCalendarPopWindow mCommonSelectCalendarPopWindow = new CommonSingleSelectCalendarPopWindow(
                    getActivity());
            mCommonSelectCalendarPopWindow.setChooseTime(time);
            mCommonSelectCalendarPopWindow.showAtLocation(
                    (View) getActivity().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
            mCommonSelectCalendarPopWindow.setOnSelectDateListener(commonDates -> {
                if (!commonDates.isEmpty()){
                    SelectDateModel selectDateModel = commonDates.get(0);
                    String time1 = selectDateModel.getYear()+"-"+selectDateModel.getMonth()+"-"+selectDateModel.getDay();
                    loadJsUrl(String.format("javascript:%s(\"%s\")", callback,
                            DateUtils.strToStr("yyyy-MM-dd", time1)));
                }

            });
        });
    }

    public void selectWorkRankScope(String resultMessage,String callback) {
        // The scope selection and its page callback are handled by the presenter on the UI thread.
        getActivity().runOnUiThread(() -> mWebCommonPresenter.selectWorkRankScope(resultMessage,callback));
    }

    public void writeTrack(String resultMessage,String trackType,String caseType) {
        if(!TextUtils.isEmpty(caseType)){
            getActivity().runOnUiThread(() -> {
                TrackTypeEnum trackTypeEnum = null;
                TrackTypeEnum[] values = TrackTypeEnum.values();
                for (TrackTypeEnum value : values) {
                    // A track type matches an enum entry with the same type string. An empty type
                    // matches the entry whose own type is empty, and no match opens nothing.
                    if(TextUtils.equals(value.getType(), trackType) || (TextUtils.isEmpty(trackType) && TextUtils.isEmpty(value.getType())) ){
                        trackTypeEnum = value;
                        break;
                    }
                }
                if(trackTypeEnum != null) {
                    // caseType 1 or 2 is read as a house and any other number as a customer. An
                    // empty caseType does nothing at all, and text that is not a number makes
                    // parseInt throw.
                    if (Integer.parseInt(caseType) == 1 || Integer.parseInt(caseType) == 2) {
                        HouseDetailModel houseDetailModel = gson.fromJson(resultMessage, HouseDetailModel.class);
                        if (trackTypeEnum == TrackTypeEnum.HOUSE_EVALUATE) {
                            //  针对房源点评
                            startActivity(HouseEvaluateActivity.navigateToHouseEvaluate(getActivity(), houseDetailModel));
                        } else {
                            // Before the write-track screen opens, the case type is set and
                            // dictionary codes are converted to display text on both the detail
                            // and the inner house model.
                            houseDetailModel.setCaseType(Integer.parseInt(caseType));
                            DicConverter.convertVoCN(houseDetailModel);
                            if (houseDetailModel.getHouseInfoModel() != null) {
                                DicConverter.convertVoCN(houseDetailModel.getHouseInfoModel());
                            }
                            startActivity(WriteTrackActivity.navigateToHouseTrack(getActivity(), houseDetailModel, trackTypeEnum));
                        }
                    } else {
                        CustomerInfoModel customerInfoModel = gson.fromJson(resultMessage, CustomerInfoModel.class);
                        customerInfoModel.setCaseType(Integer.parseInt(caseType));
                        DicConverter.convertVoCN(customerInfoModel);
                        startActivity(WriteTrackActivity.navigateToCustTrack(getActivity(), customerInfoModel, trackTypeEnum));
                    }
                }
            });
        }
    }

    public void chooseCustomerOrHouse(String resultMessage,String typeParam,String caseType,String maxSize,String callback) {
        // The callback and mode are stored before the picker starts, since onActivityResult needs
        // both later. An empty maxSize becomes 0, and the page's current picks are passed in as
        // preselected items.
        mWebCommonPresenter.setCallBack(callback);
        workScheduleType = typeParam;
        if ("1".equals(typeParam)){
            ArrayList<HouseInfoModel> houseInfoModels = gson.fromJson(resultMessage,new TypeToken<ArrayList<HouseInfoModel>>(){}.getType());
            startActivityForResult(HouseListActivity.navigateToHouseList(getActivity(), true, true, 2, "4".equals(caseType), "1".equals(caseType), "2".equals(caseType), "3".equals(caseType), true, TextUtils.isEmpty(maxSize)?0:Integer.parseInt(maxSize), 0, houseInfoModels), WORK_SHCHEDU_CHOOSE_CUST_OR_HOUSE_REQUEST_CODE);
        } else {
            ArrayList<CustomerInfoModel> customerInfoModels = gson.fromJson(resultMessage,new TypeToken<ArrayList<CustomerInfoModel>>(){}.getType());
            startActivityForResult(CustomerListActivity.navigateToCustomerListCheckList(getActivity(),true, customerInfoModels,true,true,TextUtils.isEmpty(maxSize)?0:Integer.parseInt(maxSize)),WORK_SHCHEDU_CHOOSE_CUST_OR_HOUSE_REQUEST_CODE);
        }
    }

    public void jumpAlbumOrCommitKey(String resultMessage,String type) {
        // Dictionary codes are converted before either screen opens; type "1" opens the album and
        // any other type the key screen.
        HouseDetailModel houseDetailModel = gson.fromJson(resultMessage, HouseDetailModel.class);
        DicConverter.convertVoCN(houseDetailModel);
        if (houseDetailModel.getHouseInfoModel() != null) {
            DicConverter.convertVoCN(houseDetailModel.getHouseInfoModel());
        }
        if("1".equals(type)){
            startActivity(HouseAlbumActivity.navigateToHouseAlbum(getActivity(),houseDetailModel));
        }else{
            startActivity(TrackHouseKeyActivity.navigateTrackHouseKeyActivity(getActivity(), houseDetailModel));
        }
    }

    public void OnJsChooseUser(String params,String callback) {
        getActivity().runOnUiThread(() -> mWebCommonPresenter.OnJsChooseUser(params,callback));
    }

    public void OnJsChooseCustOrHouseFromCompact(String params,String callback) {
        // params must be an integer. 5 and 6 open the house list in its own mode, 1 for 5 and 2
        // for 6. 1 or 2 open the house list with that case type, and any other number, such as 3,
        // opens the customer list. workScheduleType is set to match so the result is read
        // correctly.
        mWebCommonPresenter.setCallBack(callback);
        int caseType = Integer.parseInt(params);
        if (caseType == 5 || caseType == 6){
            workScheduleType = "1";
            startActivityForResult(HouseListActivity.navigateToHouseListFromCompact(getActivity(),true,true,true,caseType == 5 ? 1 : 2 ,true),WORK_SHCHEDU_CHOOSE_CUST_OR_HOUSE_REQUEST_CODE);
        } else {
            workScheduleType = caseType == 1 || caseType == 2 ? "1" : "0" ;
            if ("1".equals(workScheduleType)){
                startActivityForResult(HouseListActivity.navigateToHouseListFromCompact(getActivity(),true,true,true,caseType,false),WORK_SHCHEDU_CHOOSE_CUST_OR_HOUSE_REQUEST_CODE);
            } else {
                startActivityForResult(CustomerListActivity.navigateToCustomerList(getActivity(), true,caseType, true, true),WORK_SHCHEDU_CHOOSE_CUST_OR_HOUSE_REQUEST_CODE);
            }
        }
    }

    public String OnJsGetOrgData(String data) {
        // Answers synchronously with the presenter's organisation data for the given request.
        return mWebCommonPresenter.getOrgData(data);
    }

    public void hasCompanyParams(String data,String callback) {
        mWebCommonPresenter.hasCompanyParams(data,callback);
    }

    public void selectedBuild(String chooseResultCallback) {
        // The callback is stored first; the building search then returns under
        // SELECTED_BUILD_REQUEST_CODE.
        mWebCommonPresenter.setCallBack(chooseResultCallback);
        startActivityForResult(BuildingSearchActivity.navigateToBuildingSearchActivity(getActivity(), 1),SELECTED_BUILD_REQUEST_CODE);
    }

    public void OnJsChooseRangeTime(String json, String callback) {
        getActivity().runOnUiThread(() -> {
            mWebCommonPresenter.setCallBack(callback);
            if (mCommonSelectCalendarPopWindow == null) {
                mCommonSelectCalendarPopWindow = new CommonSelectCalendarPopWindow(getActivity());
                mCommonSelectCalendarPopWindow.setOnSelectDateListener(commonDates -> {
                    // Only a non-empty selection reaches the presenter, and it answers the stored
                    // callback.
                    if (commonDates != null && !commonDates.isEmpty()){
                        mWebCommonPresenter.onSelectedRangeTime(commonDates);
                    }
                });
            }
            // The JSON is read as a raw map; startTime and endTime preset the range, and missing
            // keys come through as null.
            Map<String,String> map = gson.fromJson(json,Map.class);
            String startTime = map.get("startTime");
            String endTime = map.get("endTime");
            mCommonSelectCalendarPopWindow.setChooseTime(startTime, endTime);
            mCommonSelectCalendarPopWindow.showAtLocation(
                    (View) getActivity().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        });
    }

    public void getCompactMaxScope(String callback) {
        getActivity().runOnUiThread(() -> mWebCommonPresenter.getCompactMaxScope(callback));
    }

    public void jsShowEarningMoreDialog(String callback) {
        getActivity().runOnUiThread(() -> mWebCommonPresenter.showEarningMoreDialog(callback));
    }

    public void jsShowCommissionMoreDialog(String callback) {
        getActivity().runOnUiThread(() -> mWebCommonPresenter.showCommissionMoreDialog(callback));
    }

    public void jsChooseMonth(String params, String callback) {
        getActivity().runOnUiThread(() -> {
            // The callback is stored on every call, but the popup and its listener are made once.
            // params must be in the yyyy-MM format; Calendar.MONTH counts from 0, so March reads
            // as 2 and is passed as 3.
            mWebCommonPresenter.setCallBack(callback);
            if (mCommonOnlyMonthSwipPopWindow == null) {
                mCommonOnlyMonthSwipPopWindow = new CommonOnlyMonthSwipPopWindow(getActivity());
                mCommonOnlyMonthSwipPopWindow.setOnSelectMonthListner(month -> {
                    mWebCommonPresenter.doCallBack(month);
                });
            }
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(DateTimeHelper.formatDate(params, "yyyy-MM"));
            mCommonOnlyMonthSwipPopWindow.initYearAndMonth(
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
            mCommonOnlyMonthSwipPopWindow.showAtLocation(
                    (View) getActivity().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        });
    }

    public void allowScreenRotation() {
        if(getActivity() != null){
            // Lets the activity follow the sensor again, undoing any fixed orientation.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    public void getCompatShareInfo(String houseId){
        mPresenter.getCompatShareInfo(houseId);
    }

    public void onFaceSwipingClick(String ownerType,String dealId) {
        getActivity().runOnUiThread(() ->{
                // The face check starts only when the host is WebFullTransparentActivity; in other
                // hosts the call does nothing.
                if(getActivity() instanceof WebFullTransparentActivity){
                    mPresenter.getFaceVerify(ownerType,dealId);
                }
        });
    }
    public void onFaceSwipingClick(String ownerType) {
        getActivity().runOnUiThread(() ->{
                if(getActivity() instanceof WebFullTransparentActivity){
                    // The deal id comes from the host activity instead of from the page.
                    mPresenter.getFaceVerify(ownerType,((WebFullTransparentActivity) getActivity()).getDealId());
                }
        });
    }

    public void onSigningSite(String result) {
        chooseSignSiteCallBack = result;
        // The picker settings are built once and the new-organisation choices are fixed then;
        // later calls only refresh the preselection.
        if(commonChooseDept == null){
            commonChooseDept = new CommonChooseOrgModel();
            commonChooseDept.setAbsoluteNode(null);
            commonChooseDept.setAddHead(false);
            commonChooseDept.setCanCancelCheck(true);
            commonChooseDept.setHideCkBox(String.format("%s,%s", "deptId", "grId"));
            if(mCompanyParameterUtils.isNewOrganization()){
                commonChooseDept.setNewOrgShowCkBox(String.format("%s,%s", 4, 5));
            }
            if (mCompanyParameterUtils.isNewOrganization()){
                commonChooseDept.setMaxPermission(0);
                commonChooseDept.setChooseType(1);
            }else{
                commonChooseDept.setMaxPermission(0);
            }
            commonChooseDept.setMinPermission(5);
            commonChooseDept.setHintChange(true);
            commonChooseDept.setMultipe(false);
            commonChooseDept.setSelectedList(null);
            commonChooseDept.setSelectedType(2);
            commonChooseDept.setShowBottom(false);
            commonChooseDept.setShowHeadDept(true);
            commonChooseDept.setShowNoGroup(false);
            commonChooseDept.setShowSearch(true);
            commonChooseDept.setTitle("选择签约地点");
        }
        ArrayList<AddressBookListModel> list = new ArrayList<>();
        // The preselection is always one entry, either the last chosen site or an empty model when
        // nothing was chosen yet.
        if (deptMsg == null) {
            deptMsg = new AddressBookListModel();
        }
        list.add(deptMsg);
        commonChooseDept.setSelectedList(list);
        startActivityForResult(
                CommonChooseOrgActivity.navigateToCommonChooseOrgActivityForChangeDept(getContext(),
                        commonChooseDept, null,null), CHOOSE_SIGN_DATA);
    }

    public void showFjdScopeDialog(String resultMessage,String callBack) {
        mWebCommonPresenter.onShowFjdScopeDialog(resultMessage,callBack);
    }
    /**
     * 认证状态回调
     * @param data  为 "1" 时设置结果为 RESULT_OK
     */
    public void OnJsCertificationStatus(String data) {
        // Any value other than "1", or a detached fragment, leaves the activity result as it was.
        if(getActivity() != null && "1".equals(data)){
            getActivity().setResult(Activity.RESULT_OK);
        }
    }

    public void hasAdminParams(String resultMssage, String callback) {
        mWebCommonPresenter.hasAdminParams(resultMssage, callback);
    }

    public void getUserPermission(String callback) {
        mWebCommonPresenter.getUserPermission(callback);
    }

    public void OnJsMultiChooseUser(final String resultMessage,final String strCallback) {
        getActivity().runOnUiThread(() -> {
            // Runs on the UI thread because the presenter opens a picker.
            mWebCommonPresenter.onJsMultiChooseUser(resultMessage, strCallback);
        });
    }

    public void showTimeSelector(String resultMessage,final String callback) {
        getActivity().runOnUiThread(() -> {
            final SelectCalendarPopWindow mSelectCalendarPopWindow = new SelectCalendarPopWindow(getActivity());
            // The page sends curDate, minDate and maxDate; empty keys are skipped. A curDate from
            // the page replaces the stored date, and the stored date or now is preselected.
            Map<String,String> map = gson.fromJson(resultMessage,new TypeToken<Map<String,String>>(){}.getType());
            if(!TextUtils.isEmpty(map.get("curDate"))){
                this.mCurDate = map.get("curDate");
            }
            if(!TextUtils.isEmpty(map.get("minDate"))){
                String minDate = map.get("minDate");
                int[] minCalendarDate = CalendarUtil.getYMD(DateTimeHelper.parseToDate(minDate));
                mSelectCalendarPopWindow.setStartDate(minCalendarDate[0], minCalendarDate[1], minCalendarDate[2]);
            }
            if(!TextUtils.isEmpty(map.get("maxDate"))){
                String maxDate = map.get("maxDate");
                int[] maxCalendarDate = CalendarUtil.getYMD(DateTimeHelper.parseToDate(maxDate));
                mSelectCalendarPopWindow.setEndDate(maxCalendarDate[0], maxCalendarDate[1], maxCalendarDate[2]);
            }
            int[] finalDate = CalendarUtil.getYMD(TextUtils.isEmpty(mCurDate) ? new Date() : DateTimeHelper.parseToDate(mCurDate));
            mSelectCalendarPopWindow.initSelectDate(finalDate[0], finalDate[1], finalDate[2]);
            mSelectCalendarPopWindow.initData();
            mSelectCalendarPopWindow.setSelectDateListener((year, month, day,dd) -> {
                if(dd == null){
                    dd = new Date();
                }
                // A missing time falls back to now. Minutes below 10 are padded, so 7 becomes 07
                // and 42 stays 42. The string is then normalised to yyyy-MM-dd HH:mm, stored for
                // next time, and sent to the callback in single quotes.
                int minute = DateTimeHelper.getMinutesOfHour(dd);
                String hour1 = minute < 10 && String.valueOf(minute).length() == 1 ? "0" + minute : minute + "";
                String tempDateStr = String.format("%d-%d-%d %d:%s",year,month,day,dd.getHours(),hour1);
                mCurDate = DateUtils.strToStr("yyyy-MM-dd HH:mm", tempDateStr);
                loadCallBackJsUrl(String.format("javascript:%s('%s')", callback, mCurDate));
            });
            mSelectCalendarPopWindow.showAtLocation((View) getActivity().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        });
    }

    public void shareMini(){
        mWebEntrustBookPresenter.shareMini();
    }
    @Override
    public void shareMiniInfo(String callUrl, String title, String des, String headSrc, String appUrl, String appId) {
        // Sharing needs the owner's phone held by the entrust-book presenter; without it, a
        // message explains that the share cannot go ahead.
        if(!TextUtils.isEmpty(mWebEntrustBookPresenter.getValidationPhone())){
            shareUtils.shareMini(getActivity(),callUrl,title,des,headSrc,appUrl,appId);
        }else{
            Toast.makeText(getContext(),"业主电话号码未完善，不能分享",Toast.LENGTH_SHORT).show();
        }
    }

    public void shareCallBackFun(String callback, String shareString) {
        // shareString is placed between single quotes, so a single quote inside it would break the
        // script.
        mWebview.loadUrl(String.format("javascript:%s('%s')", callback, shareString));
    }

    public void immediatelyShare() {
        // Nothing happens until the banner presenter has both the merged bitmap and its share
        // model. On selection, the bitmap is saved to a file and shared, and a failed save shows a
        // failure message.
        if (mWebHomeBannerSharePresenter.mergeBitmap != null && mWebHomeBannerSharePresenter.mWebHomeShareModel != null) {
            if(mShareAction == null){
                mShareAction = new ShareAction(getActivity());
            }
            ClipboardUtil.clipboardCopyText(getActivity(),mWebHomeBannerSharePresenter.mWebHomeShareModel.getDesc());
            final SocialShareDialog socialShareDialog = new SocialShareDialog(getActivity());
            socialShareDialog.setPlatform(SocialShareMediaEnum.getShareWithWiXin()).setOnPlatformSelectedListener(socialShareMediaEnum -> {
                File file = null;
                try {
                    file = mImageManager.saveBitmapFile(mWebHomeBannerSharePresenter.mergeBitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (file != null) {
                    shareUtils.sharePictrue(getActivity(), socialShareMediaEnum,file);
                } else {
                    toast("分享失败");
                }
                socialShareDialog.dismiss();
            });
            socialShareDialog.show();
        }
    }

    @Override
    public void entrustBookToFollowUpDialog(HouseDetailModel houseDetailModel) {
        CancelableConfirmDialog cancelableConfirmDialog = new CancelableConfirmDialog(getContext());
        cancelableConfirmDialog.setTitle("委托书签订成功");
        cancelableConfirmDialog.setMessage("委托书已保存为图片，并生成普通委托跟进");
        cancelableConfirmDialog.setCancelText("我知道了");
        cancelableConfirmDialog.setConfirmText("查看跟进");
        // Confirm opens the follow-up list for the house; cancel only closes the dialog, and
        // touches outside it are ignored.
        cancelableConfirmDialog.getConfirmSubject().subscribe(confirmDialog -> {
            getActivity().startActivity(TrackActivity.navigateToTrack(getContext(),false,houseDetailModel));
        });
        cancelableConfirmDialog.setCanceledOnTouchOutside(false);
        cancelableConfirmDialog.show();
    }

    @Override
    public void showErrorHintMessage(String hintMessage) {
        toast(hintMessage);
    }

    /**
     * 短信发送成功
     */
    @Override
    public void verifyCodeSuccess(Integer time) {
        if (mSmsVerificationDialog != null) {
            // Starts the resend countdown; without an open dialog the value is dropped.
            mSmsVerificationDialog.setCheckCodeTime(time);
        }
    }

    /**
     * 短信核验，打开短信弹框
     */
    @Override
    public void entrustBookToSMS(String phone,CommonRepository commonRepository,boolean isOwner) {
        // The dialog, its phone and both subscriptions are set up on the first call only; later
        // calls just show it again with the first phone. A send reaches the presenter only for a
        // number that passes checkPhone.
        if (mSmsVerificationDialog == null) {
            mSmsVerificationDialog = new SMSVerificationDialog(getActivity()).setTitle("短信确认").setContent(getResources().getString(R.string.entrust_book_sms)).setPhone(phone,false);
            mSmsVerificationDialog.setCanceledOnTouchOutside(false);
            //发送短信
            mSmsVerificationDialog.getSendSMSSubject().observeOn(AndroidSchedulers.mainThread()).subscribe(phone1 -> {
                        boolean isPhone = SMSVerificationDialog.checkPhone(phone1);
                        if (isPhone) {
                            mWebEntrustBookPresenter.sentCheckPhoneCode(phone1);
                        } else {
                            toast("请输入正确的手机号码");
                        }
                    }
            );
            //短信确认
            mSmsVerificationDialog.getConfirmSubject().observeOn(AndroidSchedulers.mainThread()).subscribe(phoneInfo -> {
                mWebEntrustBookPresenter.updateHouseProxyStatus(null,phoneInfo);
            });
        }
        mSmsVerificationDialog.show();
    }

    public void jsPayBusinessCollegeCourse(String json) {
        // Payment starts from a runnable posted to the WebView, so it runs on the UI thread.
        mWebview.post(() -> mWebTrainVoucherPresenter.payBusinessCollegeCourse(json));
    }

    public void jsGotoBusinessCollegeCourseDetail(String json) {
        mWebTrainVoucherPresenter.gotoBusinessCollegeCourseDetail(json);
    }

    public void jsLookMyBusinessCollegeCourse(String json) {
        mWebTrainVoucherPresenter.lookMyBusinessCollegeCourse(json);
    }


    public void jsTrainCourseGoToBaiduMap(String json){
        // The coordinates are parsed at once, and the map app is opened on the UI thread.
        MapParamModel mapParamModel = new Gson().fromJson(json,MapParamModel.class);
        mWebview.post(() -> JumpMapUtil.jumpMap(getActivity(),mapParamModel.getLatitude(),mapParamModel.getLongitude()));
    }

    public void jsHideActionBarForWeb(){
        mWebview.post(() -> {
            // The flag makes the next onPageStarted bring back the toolbar; meanwhile the back
            // icon steps through the web history.
            isCloseActionbar = true;
            hideToolbar();
            showImageGoBack();
        });
    }

    @Override
    public void gotoShowTrainPayDialog(TrainingPayModel trainingPayModel) {
        PayProduceDialog payProduceDialog = new PayProduceDialog(getActivity(),trainingPayModel);
        payProduceDialog.getOnClickPublish().subscribe(mPayModel -> {
            // Types 1 and 3 pass "2", types 2 and 4 pass "1", each with the chosen number of
            // instalments, and 0 settles with the training voucher. Any other type does nothing.
            switch (mPayModel.getType()) {
                case 0:
                    mWebTrainVoucherPresenter.overTrainingVoucher();
                    break;
                case 1:
                    mWebTrainVoucherPresenter.aliOrWecatPayment("2",mPayModel.getStagingNum());
                    break;
                case 2:
                    mWebTrainVoucherPresenter.aliOrWecatPayment("1",mPayModel.getStagingNum());
                    break;
                case 3:
                    mWebTrainVoucherPresenter.aliOrWecatPayment("2",mPayModel.getStagingNum());
                    break;
                case 4:
                    mWebTrainVoucherPresenter.aliOrWecatPayment("1",mPayModel.getStagingNum());
                    break;
            }
        });
        payProduceDialog.show();
    }

    @Override
    public void trainloadUrl(String customerUrl) {
        // The 500 ms delay comes before the load, and loadUrl adds the common parameters.
        mWebview.postDelayed(() -> loadUrl(customerUrl),500);
    }

    @Override
    public void onSelectAliPay(PayOrderResult payOrderResult) {
        // Only the signed order string is passed on for the Alipay payment.
        mBasePayPresenter.onSelectAliPay(getActivity(),payOrderResult.getSign());
    }

    @Override
    public void onSelectWeiXin(PayOrderResult payOrderResult) {
        mBasePayPresenter.onSelectWeiXin(payOrderResult);
    }

    @Override
    public void gobackLastPage() {
        if(mWebview.canGoBack()){
            // Does nothing without history. Otherwise the step back and the toolbar restore are
            // posted together to the UI thread.
            mWebview.post(() -> {
                mWebview.goBack();
                showToolbar();
            });
        }
    }

    @Override
    public void hideToolbar() {
        // Only WebActivity hosts react; in other hosts the request is ignored.
        if(getActivity() instanceof WebActivity){
            ((WebActivity) getActivity()).hideToolbar();
        }
    }

    @Override
    public void showToolbar() {
        // Both WebActivity and MainActivity can show the toolbar again; other hosts are left
        // alone.
        if(getActivity() instanceof WebActivity){
            ((WebActivity) getActivity()).showToolBar();
        }else if (getActivity() instanceof MainActivity){
            ((MainActivity) getActivity()).showToolBar();
        }
    }

    @Override
    public void hideToolbarNoStatusBar() {
        ((WebActivity) getActivity()).hideToolbarNoStatusBar();
    }

    @Override
    public void finish() {
        // Closes the whole host activity, not only this fragment.
        getActivity().finish();
    }

    @Override
    public void navigateToCommonOrgActivity(CommonChooseOrgModel commonChooseOrgModel) {
        // Its return comes back as WORK_SHCHEDU_REQUEST_CODE.
        startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(getActivity(), commonChooseOrgModel, null), WORK_SHCHEDU_REQUEST_CODE);
    }

    @Override
    public void showEarningMoreDialog(EarningRequestBody queryBody, CompanyParameterUtils companyParameterUtils, CompactUtils compactUtils) {
        // The first call builds the dialog with its query-body listener; later calls sync the
        // presenter's query body in before showing it again.
        if (getActivity() != null && getActivity() instanceof FrameActivity) {
            if(mEarningMoreDialog == null){
                mEarningMoreDialog = new EarningMoreDialog((FrameActivity) getActivity(),companyParameterUtils,compactUtils);
                mEarningMoreDialog.setClickListener(earningRequestBody -> {
                    mWebCommonPresenter.onSelectEarningData(earningRequestBody);
                });
            } else {
                mEarningMoreDialog.synchronizationQueryBody(queryBody);
            }
            mEarningMoreDialog.show();
        }
    }

    @Override
    public void showCommissionMoreDialog(CommissionReportRequestBody queryBody, CompanyParameterUtils companyParameterUtils, MemberRepository memberRepository, WorkBenchRepository workBenchRepository, CompactUtils compactUtils, CommonRepository commonRepository) {
        // Same pattern as the earnings dialog: built once with its listener, then later calls only
        // sync the query body.
        if (getActivity() instanceof FrameActivity) {
            if(mCommissionReportMoreDialog == null){
                mCommissionReportMoreDialog = new CommissionReportMoreDialog((FrameActivity) getActivity(),workBenchRepository,commonRepository, companyParameterUtils, memberRepository,compactUtils);
                mCommissionReportMoreDialog.setClickListener(commissionReportRequestBody -> {
                    mWebCommonPresenter.onSelectCommissionData(commissionReportRequestBody);
                });
            } else {
                mCommissionReportMoreDialog.synchronizationQueryBody(queryBody);
            }
            mCommissionReportMoreDialog.show();
        }
    }

    @Override
    public void showFjdScopeDialog(int fjdLevel, AddressBookListModel mInitModel) {
        FjdScopeFragment scopeFragment = FjdScopeFragment.newInstance(fjdLevel,mInitModel);
        // Only the first selected entry goes to the presenter, together with the requested level.
        scopeFragment.setOnSelectedDataListener(list -> {
            mWebCommonPresenter.onSelectFjdScopeData(fjdLevel,list.get(0));
        });
        scopeFragment.show(getChildFragmentManager(),this.getClass().getName());
    }

    @Override
    public void showImageGoBack() {
        // Only WebActivity has the back icon. Once shown, a tap steps back in the web history and
        // does nothing when there is none.
        if (!(getActivity() instanceof WebActivity)) {
            return;
        }
        ((WebActivity) getActivity()).getmIvback().setVisibility(View.VISIBLE);
        ((WebActivity) getActivity()).getmIvback().setOnClickListener(v -> {
            if(mWebview.canGoBack()){
                mWebview.goBack();
            }
        });
    }

    @Override
    public void loadMapUrl(String customerUrl) {
        // Map pages load like any other page, with the common parameters added.
        loadUrl(customerUrl);
    }

    public void onWeiXinPaySuccess() {
        // Both payment paths end in the train-voucher presenter, one for each provider.
        mWebTrainVoucherPresenter.weiXinPaySuccess();
    }

    @Override
    public void showPaySuccess() {
        mWebTrainVoucherPresenter.aliPaySuccess();
    }

    public void mapLocationWithParams(String json) {
        // The destination name and coordinates from the JSON open the location screen on the UI
        // thread.
        MapParamModel mapParamModel = new Gson().fromJson(json,MapParamModel.class);
        mWebview.post(() -> {
            getActivity().startActivity(LocationInformationActivity.call2LocationInformationActivity(getActivity(),"位置信息",mapParamModel.getDestinationName(), mapParamModel.getLongitude(), mapParamModel.getLatitude()));
        });
    }

    /**
     * 使用小程序 path 跳转到某一页
     */
    public void jumpToWechatMin(String json,String callback) {
        // Only the JSON is passed on to invoke the mini program.
        wechatMinUtils.invokingWechatMin(json);
    }

    public void setPosterShareContent(String json) {
        // Stores the page's share text in the poster presenter for the next poster share.
        webPosterSharePresenter.setShareContent(json);
    }

    @Override
    public void showHouseSharePlatform(SocialShareMediaEnum[] socialShareMediaEnums,String strCallbacks) {
        SocialShareDialog socialShareDialog = new SocialShareDialog(getActivity());
        // The dialog cannot be dismissed from outside. Its cancel button sends showIcon("1"), so
        // the page's icons come back when no platform is picked.
        socialShareDialog.setCancelable(false);
        socialShareDialog.setPlatform(socialShareMediaEnums).setOnPlatformSelectedListener(socialShareMediaEnum -> {
            webHouseBookSharePresenter.shareLongPhotoInfo(socialShareMediaEnum, strCallbacks);
            socialShareDialog.dismiss();
        }).show();
        socialShareDialog.getPublishCancel().subscribe(new BlockingBaseObserver<View>() {
            @Override
            public void onNext(View view) {
                loadJsUrl(String.format("javascript:showIcon(\"%s\")", "1"));
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void showHouseBookSharePlatform(SocialShareMediaEnum[] socialShareMediaEnums, String umClickUrl) {
        // The dialog is built on the UI thread. Each choice is tagged as visit type 1301 before
        // the presenter fetches the book's share info.
        getActivity().runOnUiThread(() -> {
            SocialShareDialog socialShareDialog = new SocialShareDialog(getActivity());
            socialShareDialog.setPlatform(socialShareMediaEnums).setOnPlatformSelectedListener(socialShareMediaEnum -> {
                socialShareMediaEnum.setBehaviorShareVisitingType("1301");
                webHouseBookSharePresenter.getShareBookInfo(socialShareMediaEnum, umClickUrl);
                socialShareDialog.dismiss();
            }).show();
        });
    }

    @Override
    public void setSocialShareMediaEnumForSmallStore(SocialShareMediaEnum socialShareMediaEnum) {
        this.socialShareMediaEnumForSmallStore = socialShareMediaEnum;
    }

    @Override
    public void navigateToContact(String title, ArrayList<Integer> selectUserIds, List<Integer> deptIds, List<AddressBookListModel> selectedModels) {
        // The selected models must actually be an ArrayList, as the cast requires; the result
        // returns through INTENT_PARES_SELECT_USER_MULTI.
        startActivityForResult(AddressBookFrameworkActivity.navigateToFramework(getActivity(),
                "compId",
                1,
                selectUserIds,
                deptIds,
                (ArrayList<AddressBookListModel>)selectedModels,
                title), INTENT_PARES_SELECT_USER_MULTI);
    }

    @Override
    public void navigateToCommonOrgActivityForMuliteUser(CommonChooseOrgModel commonChooseOrgModelRemind) {
        // Shares its request code with navigateToContact, so both pickers use the same
        // onActivityResult branch.
        startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(getContext(),
                commonChooseOrgModelRemind, null),
                INTENT_PARES_SELECT_USER_MULTI);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void flushData(WebDataRefreshMsgEvent msgEvent) {
        onRefresh();
    }

    public void onRefresh() {
        if (mWebview != null) {
            // The WebView and its timers are resumed before the reload so that the new page can
            // run its scripts; when the view is already destroyed, nothing happens.
            mWebview.onResume();
            mWebview.resumeTimers();
            mWebview.reload();
            showProgressBar("请稍后");
        }
    }

    @Override
    public void onDestroy() {
        // Matches the registration in onViewCreated; it happens here, so events can still arrive
        // after onDestroyView, when mWebview is already null.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public String OnJsPlatformJson() {
        // Returns the platform JSON from the presenter straight to the calling page script.
        return mPresenter.getPlatfromJson();
    }

    public void setVROnlineHangUp() {
        // Only the VR chat activity can hang up; in any other host the call is ignored.
        if(getActivity() instanceof IMVRKFAVChatActivity){
            ((IMVRKFAVChatActivity) getActivity()).setVROnlineHangUp();
        }
    }

    public void setVROnlineMute(int muteHand) {
        // The mute value is passed to the VR chat activity as it is; other hosts ignore it.
        if(getActivity() instanceof IMVRKFAVChatActivity){
            ((IMVRKFAVChatActivity) getActivity()).setVROnlineMute(muteHand);
        }
    }

    public void setTimingForTakeLook(){
        // Calls the page's own setTimingForTakeLook; loadJsUrl loads at once, so this must run on
        // the UI thread.
        loadJsUrl("javascript:setTimingForTakeLook()");
    }
}

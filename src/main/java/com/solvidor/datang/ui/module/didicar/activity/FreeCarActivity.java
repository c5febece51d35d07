/*
 * Runs a free ride to a property: the user picks a pickup point on a Baidu map, the destination is
 * the property held in mHouseModel, and the screen then follows the order from waiting for a
 * driver through the trip itself. onCreate obtains the property, either from the intent or, when
 * opened from a push, from the repository's stored customer info. It then calls init, which
 * prepares the map, location client, route search and two marker-animation threads before
 * parseCallCarStatus branches on the call status. Booking runs from the call button through
 * verifyIntentionFee to either a deposit payment or onTakeCar; once an order exists, a repeating
 * timer calls getRunCarStatus, and parseRunCarStatus redraws markers, routes and panels whenever
 * the run status changes. Shared state lives in mCallCarStatus, mRunCarStatus,
 * mSelectOriginLocation and the CarLocationUtil coordinate cache, and onDestroy stops the threads,
 * timers, receiver and location client.
 */
package com.solvidor.datang.ui.module.didicar.activity;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.FreeCarRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.MobilePayRepository;
import com.solvidor.datang.frame.BasePayContract;
import com.solvidor.datang.frame.BasePayPresenter;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.PayOrderResult;
import com.solvidor.datang.model.entity.SafetyConvoyResponeModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.TripShareDetailModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.didicar.model.CallCarModel;
import com.solvidor.datang.ui.module.didicar.model.CallCarStatusModel;
import com.solvidor.datang.ui.module.didicar.model.CancelDidiTypeModel;
import com.solvidor.datang.ui.module.didicar.model.FreeCarCacheBean;
import com.solvidor.datang.ui.module.didicar.model.PriceCouponModel;
import com.solvidor.datang.ui.module.didicar.model.ReleaseResult;
import com.solvidor.datang.ui.module.didicar.model.RunCarStatusModel;
import com.solvidor.datang.ui.module.didicar.viewholder.DriverInfoViewHolder;
import com.solvidor.datang.ui.module.didicar.viewholder.DrivingViewHolder;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustListVO;
import com.solvidor.datang.ui.widget.CenterTipsDialog;
import com.solvidor.datang.ui.widget.DescriptionOfExpensesDialog;
import com.solvidor.datang.ui.widget.DragView;
import com.solvidor.datang.ui.widget.IntentionMoneyDialog;
import com.solvidor.datang.ui.widget.SocialShareDialog;
import com.solvidor.datang.ui.widget.WaveView;
import com.solvidor.datang.utils.CarLocationUtil;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DrivingRouteOverlay;
import com.solvidor.datang.utils.MapCoordinaTetransformUtil;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.RxTimerUtil;
import com.solvidor.datang.utils.ShareUtils;
import com.solvidor.datang.utils.TimeUtils;
import com.solvidor.datang.utils.ToastUtils;
import com.solvidor.datang.utils.TrackUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 免费专车页面
 */
public class FreeCarActivity extends FrameActivity implements IntentionMoneyDialog.OnDiDiPayMethodSelected, BasePayContract.View {

    /**
     * When true, onCreate ignores any property extra and loads the property from the repository's
     * stored customer info instead; the push-style factory below sets it.
     */
    public static final String FROM_PUSH = "from_push";//从推送消息打开免费专车页面的intent参数
    //专车状态
    private CallCarStatusModel mCallCarStatus;
    //专车实时状态
    private RunCarStatusModel mRunCarStatus;
    //分享内容
    private TripShareDetailModel mTripShareDetailModel;

    @BindView(R.id.btn_reset_location_select)
    ImageButton btnResetLocationSelect;
    @BindView(R.id.btn_call_car)
    TextView btnCallCar;
    /**
     * Created lazily from mStubDriverInfo the first time setDriverInfo runs for a status other
     * than 0 or 5; setPayMoreTipsWithMoney and setPayMoreTipsWithDistance write into it, so they
     * may only run after that.
     */
    private DriverInfoViewHolder mDrivingViewHolder;
    private static final String INTENT_PARAMS_NEW_HOUSE_DETAIL = "intent_params_new_house_detail";//楼盘数据
    private static final String INTENT_PARAMS_CALL_CAL_STATUS = "intent_params_call_car_status";//用户的专车状态
    private static final int REQUEST_GET_BUILD_TO_GO = 18;//去选楼盘的请求码
    /**
     * Request code for LocationOriginActivity; onActivityResult expects a BDLocation under
     * "result_origin_loc" and makes it the new pickup point.
     */
    private static final int SEARCH_POI_REQUEST_CODE = 20;//搜索POI请求码
    /**
     * A RESULT_OK for this request makes onActivityResult call onTakeCar again, so the booking
     * continues once the reward payment screen returns.
     */
    private static final int REQUEST_CODE_CALL_REWARD = 21;//支付奖励金请求码
    /**
     * Intent for a push: it carries the call status and sets FROM_PUSH but no property, so
     * onCreate fetches the property itself.
     */
    public static Intent getCallToRouteTrack(@NonNull Context context, @NonNull CallCarStatusModel callCarStatusModel) {
        Intent intent = new Intent(context, FreeCarActivity.class);
        intent.putExtra(INTENT_PARAMS_CALL_CAL_STATUS, callCarStatusModel);
        intent.putExtra(FROM_PUSH, true);
        return intent;
    }

    /**
     * Intent from a property page: it carries both the call status and the property and leaves
     * FROM_PUSH unset, so onCreate reads the property from the extras.
     */
    public static Intent getCallToRouteTrack(@NonNull Context context, @NonNull CallCarStatusModel callCarStatusModel, NewBuildCustListVO houseDetail) {
        Intent intent = new Intent(context, FreeCarActivity.class);
        intent.putExtra(INTENT_PARAMS_CALL_CAL_STATUS, callCarStatusModel);
        intent.putExtra(INTENT_PARAMS_NEW_HOUSE_DETAIL, houseDetail);
        return intent;
    }

    private boolean isFromPush;//是否从推送消息打开
    //================================================================================
    // field
    //================================================================================
    private BaiduMap mBaiduMap = null;
    private RoutePlanSearch mSearch = null;
    private LocationClient mLocationgClient; //定位
    /**
     * Stays false until the first live, non-cached fix reaches locationSuccess; from then on each
     * fix takes the isMove branch, which updates the location dot or extends the passenger track.
     */
    private boolean isNeedMove = false;
    /**
     * Route overlay drawn by the latest driving-route result; when a new result arrives the
     * previous one is kept in mOverlayClone, and run status 4 removes the current one from the
     * map.
     */
    private DrivingRouteOverlay mOverlay;
    private DrivingRouteOverlay mOverlayClone;
    /**
     * These four volatile flags are written on the main thread and polled by the two moving
     * threads, so each loop sees the change. The Alive flags end a thread's outer loop; the Pause
     * flags park it between segments.
     */
    private volatile boolean isCarAlive = true;
    private volatile boolean isUserAlive = true;
    private volatile boolean isCarPause = false;
    private volatile boolean isUserPause = false;
    /**
     * Set when the run status becomes 2; locationSuccess then feeds device fixes into
     * mUserTrackList and draws the car at the device position instead of updating the location
     * dot.
     */
    private boolean isRunningStart = false;
    /**
     * Written only by locate(); both reset buttons recenter on it and fall back to latitude and
     * longitude 0 while it is null.
     */
    private BDLocation mLocationBean;
    private BDLocation mBDLocation1;
    private BDLocationListener mLocationListener;
    private DescriptionOfExpensesDialog mDescriptionOfExpensesDialog;
    private Marker mCarMarker, mLocationMarker, mOriginMarker, mTerminalMarker, mLocMarker;
    private Marker mAppointMarker;
    private TrackUtils trackUtils;
    /**
     * Both track lists are synchronized wrappers because the main thread appends to them while a
     * moving thread reads the last two entries.
     */
    private List<BDLocation> mCarTrackList;
    private List<BDLocation> mUserTrackList;
    private Thread mCarMovingThread;
    private Thread mUserMovingThread;
    @BindView(R.id.layout_origin)
    View mLayoutOrigin;
    /**
     * Set by locate() just before it animates the map, so that onMapStatusChangeFinish skips
     * exactly one movement caused by code rather than by a user drag and does not reverse-geocode
     * it.
     */
    private boolean isLocation = false;
    private CarLocationUtil locationUtil = new CarLocationUtil();
    /**
     * Together with isSelected and isMoved, this decides which place reverseGeoCode inserts at the
     * head of aroundPoiList; isFirstLoc is checked first, so it wins when several flags are set.
     */
    private boolean isFirstLoc = true; // 是否首次定位
    private BDLocation mCurrentBDLocation;
    private boolean isMoved = false;
    /**
     * Nearby places from the latest reverse geocode, headed by the place taken from the current
     * fix, the search result or the dragged map centre.
     */
    private List<PoiInfo> aroundPoiList;
    private boolean isSelected = false;
    /**
     * Pickup point used by the distance check, the price estimate and the booking request. It is
     * replaced by a fresh fix, a search result, or the geocoded map centre after a drag.
     */
    private BDLocation mSelectOriginLocation;
    private BDLocation mSelectSearch;
    /**
     * Starts true; while true, turnOnCenterLoc shows the site selector and the call panel together
     * and keeps mHouseModel, and every change to the origin label re-runs isCanCallCar.
     */
    private boolean flagFromHouseDetail = true;
    private NewBuildCustListVO mHouseModel;
    private boolean isGetSafetyConvoy = false;
    /**
     * Static, so the folded state of the fare tips is shared by every instance in the process and
     * carries over into the next opening of this screen.
     */
    private static boolean unFold = false;
    private CenterTipsDialog centerTipsDialog;
    private SocialShareDialog socialShareDialog;

    @Inject
    CompanyParameterUtils companyParameterUtils;
    @Inject
    MobilePayRepository mobilePayRepository;
    @Inject
    ShareUtils shareUtils;
    //================================================================================
    // view
    //================================================================================
    @BindView(R.id.text_selecter_origin)
    TextView textSelecterOrigin;
    @BindView(R.id.layout_point)
    FrameLayout layoutPoint;
    @BindView(R.id.layout_origin_point)
    FrameLayout layoutOriginPoint;
    @BindView(R.id.text_selecter_terminal)
    TextView textSelecterTerminal;
    @BindView(R.id.layout_selecter_site)
    LinearLayout layoutSelecterSite;
    @BindView(R.id.text_origin)
    Chronometer textOrigin;
    @BindView(R.id.text_aim_build)
    TextView textAimBuild;
    @BindView(R.id.img_current_location)
    ImageView imgCurrentLocation;
    /**
     * Both repository fields receive an injected FreeCarRepository; this one serves the local
     * cache of free-car beans and the safety-convoy request, while mRepository serves the
     * remaining calls.
     */
    @Inject
    FreeCarRepository mRepositiory;
    @BindView(R.id.layout_ripple)
    View mLayoutRipple;
    @BindView(R.id.view_wave)
    WaveView mViewWave;
    @BindView(R.id.text_price_car)
    TextView textPriceCar;
    @BindView(R.id.img_location)
    ImageView imgLocation;
    @BindView(R.id.btn_reset_location_wait)
    ImageButton btnResetLocationWait;
    @BindView(R.id.layout_wait_car_info)
    LinearLayout layoutWaitCarInfo;

    @BindView(R.id.layout_wait_call_car)
    RelativeLayout layoutWaitCallCar;
    /**
     * 0 while the user picks the pickup point, 1 while confirming the call; set by turnOnCenterLoc
     * and read by the text-change handlers and onBackPressed.
     */
    private int mWaitStatus;
    @BindView(R.id.mapview_baidu)
    MapView mMapView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.stub_driver_info)
    ViewStub mStubDriverInfo;
    @BindView(R.id.stub_notification_tip)
    ViewStub mStubNotificationTip;
    @BindView(R.id.txt_chronometer)
    Chronometer mTxtChronometer;
    @BindView(R.id.drag_view1)
    DragView dragView1;
    @BindView(R.id.drag_view2)
    DragView dragView2;
    @BindView(R.id.btn_call_car_detail)
    TextView btnCallCarDetail;
    @BindView(R.id.view_center)
    View viewCenter;
    @BindView(R.id.view_center_two)
    View viewCenterTwo;
    @Inject
    FreeCarRepository mRepository;
    /**
     * Repeating fare poll started once the trip begins (run status 2) and disposed in onDestroy.
     */
    private Disposable timingRefreshPriceSubscription;
    private LatLng mOriginLatLng;
    private LatLng mTeriminalLatLng;
    /**
     * Starts at -1, outside the statuses parseRunCarStatus handles, so unless the server reports
     * -1 the first parseRunCarStatus runs its switch; later polls redraw only when the status
     * differs.
     */
    private int currentStatus = -1;
    /**
     * Repeating status poll; null or disposed means none is running, and timingRefreshRunCarStatus
     * then starts a new one.
     */
    private Disposable timingRefreshStatusSubscription;
    private String emergencyHelpUrl; //打车报警页面的地址
    private String safetyCenterUrl;  //安心驾车页面的地址
    @Presenter
    @Inject
    BasePayPresenter basePayPresenter;
    @Inject
    MemberRepository memberRepository;

    /**
     * The notification check runs first so its dialog appears at once. init needs the property,
     * which is why the push path calls init only from inside the repository callback, after the
     * stored customer list has arrived.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_car);
        checkIsNotificationsEnabled();//检查是否开启消息通知权限
        isFromPush = getIntent().getBooleanExtra(FROM_PUSH, false);//是否从消息打开
        // May be null when the extra is missing; parseCallCarStatus skips all of its work in that
        // case.
        mCallCarStatus = (CallCarStatusModel) getIntent().getSerializableExtra(INTENT_PARAMS_CALL_CAL_STATUS);
        if (isFromPush) {
            //从推送消息打开
            mRepository.getCustInfo()
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new Consumer<List<NewBuildCustListVO>>() {
                        @Override
                        public void accept(List<NewBuildCustListVO> listVOS) throws Exception {
                            // Only the first stored customer entry is used; when the list is null
                            // or empty, init is not called.
                            if (listVOS != null && listVOS.size() > 0) {
                                mHouseModel = listVOS.get(0);
                                init();
                            }
                        }
                    });

        } else {
            mHouseModel = getIntent().getParcelableExtra(INTENT_PARAMS_NEW_HOUSE_DETAIL);
            init();
        }

    }

    /**
     * Order matters: trackUtils must exist before the moving threads run, the map must exist
     * before the location client and route search draw on it, and the receiver is registered
     * before any order status is fetched. The threads are only created here; getRunCarStatus and
     * locationSuccess start them.
     */
    private void init() {
        if (mHouseModel != null) {
            textSelecterTerminal.setText(mHouseModel.getBuildName());
        }
        trackUtils = new TrackUtils(this);
        initBaiduMap();
        initLocationClient();
        initSearchTrack();
        initCarMovingThread();
        initUserMovingThread();
        registerDriverGetOrderReceiver();
        // A cached coordinate goes through locationSuccess with isCache true, which only recenters
        // the map, and it also becomes the initial pickup point so a price can be estimated before
        // a new fix arrives.
        if (CarLocationUtil.getCachedCoordinate() != null) {
            locationSuccess(CarLocationUtil.getCachedCoordinate(), false, true);
            mSelectOriginLocation = CarLocationUtil.getCachedCoordinate();
        }
        // Loads the safety-centre and emergency URLs without opening a page; the location listener
        // retries while isGetSafetyConvoy is still false.
        getSafetyConvoy(false);

        // Runs last because its branches use the map, markers, threads and route search set up
        // above.
        parseCallCarStatus();
    }

    /**
     * 显示对话框
     */
    private void showCallCarStatusDialog(final CallCarStatusModel result) {

        // Blocks the screen with a non-cancelable dialog about an unpaid fee; the Cancel and View
        // labels are set only for call status 2 or 3, which are the statuses parseCallCarStatus
        // calls this for. Both choices dismiss the dialog and finish the activity, View after
        // opening FreeCarServiceFinishActivity with the current call status.
        centerTipsDialog = new CenterTipsDialog(this);
        centerTipsDialog.setCancelable(false);
        centerTipsDialog.show();
        centerTipsDialog.setContents("您有一笔费用尚未结清，结清后才可继续用车");
        if (2 == result.getCallStatus() || 3 == result.getCallStatus()) {
            centerTipsDialog.setNegative("取消");
            centerTipsDialog.setPositive("查看", false);
        }
        centerTipsDialog.setContentCenter();
        centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {

            @Override
            public void onSelectedCancel() {
                centerTipsDialog.dismiss();
                finish();
            }

            @Override
            public void onSelectedOk() {
                startActivity(FreeCarServiceFinishActivity.call2FreeCarServiceFinishActivity(FreeCarActivity.this, mCallCarStatus, false));
                centerTipsDialog.dismiss();
                finish();
            }

        });

    }

    @OnClick({R.id.btn_reset_location_select,
            R.id.btn_reset_location_wait, R.id.ibtn_back, R.id.text_selecter_origin,
            R.id.text_selecter_terminal, R.id.tv_right, R.id.btn_call_car,
            R.id.btn_call_car_detail, R.id.view_center})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_call_car:
                // Taps closer than 1000 ms to the previous one are dropped, so one tap starts only
                // one fee check and booking.
                if (!PhoneCompat.isFastDoubleClick(1000)) {
                    // 费用验证
                    verifyIntentionFee();
                }
                break;
            case R.id.ibtn_back:
                finish();
                break;
            case R.id.text_selecter_origin:
                Intent intent = new Intent(this, LocationOriginActivity.class);
                startActivityForResult(intent, SEARCH_POI_REQUEST_CODE);
                break;
            case R.id.text_selecter_terminal:
                if (flagFromHouseDetail) {
                }
                break;
            case R.id.btn_reset_location_select:
            case R.id.btn_reset_location_wait:
                // Recenters at zoom 18 on the last located position; before any fix, the target is
                // latitude 0, longitude 0.
                setMapStatus(new LatLng(mLocationBean == null ? 0 : mLocationBean.getLatitude(), mLocationBean == null ? 0 : mLocationBean.getLongitude()));
                break;
            case R.id.tv_right:
                if (!PhoneCompat.isFastDoubleClick(1000)) {
                    // The right-hand label set by changeTopData decides the action: the history
                    // label opens CarHistoryActivity with the login mobile, the cancel label
                    // starts the cancellation flow, and any other label does nothing.
                    if ("历史行程".equals(mTvRight.getText())) {
                        memberRepository.getLoginArchive()
                                .compose(getLifecycleProvider().<ArchiveModel>bindToLifecycle())
                                .subscribe(new Consumer<ArchiveModel>() {
                                    @Override
                                    public void accept(ArchiveModel archiveModel) throws Exception {
                                        startActivity(CarHistoryActivity.call2CarHistoryActivity(FreeCarActivity.this, mHouseModel, archiveModel.getUserMobile()));
                                    }
                                });
                    } else if ("取消".equals(mTvRight.getText())) {
                        getCancelDidiType();
                    }
                }
                break;
        }
    }

    /**
     * Asks the server whether a deposit is due before booking. When getPayIntentionMoney is true
     * an IntentionMoneyDialog opens and the user's choice returns through onPaySelect; otherwise
     * onTakeCar books directly. The supplementary amount must be a numeric string, since
     * Double.valueOf throws on anything else.
     */
    private void verifyIntentionFee() {
        mRepository.verifyIntentionFee(mHouseModel.getBuildId(), mHouseModel.getCustId())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ReleaseResult>() {

                    @Override
                    public void onSuccess(ReleaseResult releaseResult) {
                        super.onSuccess(releaseResult);
                        if (releaseResult.getPayIntentionMoney()) {
                            IntentionMoneyDialog dialog = new IntentionMoneyDialog(FreeCarActivity.this);
                            dialog.show();
                            // The sign of the supplementary amount picks the dialog mode: "0" or
                            // "12.5" goes to setIntentionMoney, "-3" goes to setbuyIntentionMoney.
                            if (Double.valueOf(releaseResult.getSupplementaryMoney()) >= 0) {
                                dialog.setIntentionMoney(releaseResult.getIntentionMoney(), FreeCarActivity.this);
                            }  else if (Double.valueOf(releaseResult.getSupplementaryMoney()) < 0) {
                                dialog.setbuyIntentionMoney(releaseResult.getIntentionMoney(), FreeCarActivity.this);
                            }
                        } else {
                            onTakeCar();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Refills the pickup label when it is still empty, so returning to the screen restores an
     * origin without user action.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        getCurrentLocationAndSetInfo();
    }

    /**
     * Sets the title and the right-hand action. Call status 0 and run status 2 both show the
     * history action; any other run status shows the waiting title with a cancel action. When
     * neither model decides, the labels stay as they were.
     */
    private void changeTopData() {
        if (mCallCarStatus != null && mCallCarStatus.getCallStatus() == 0) {  //免费用车，全部为历史行程
            mTvRight.setText("历史行程");
            mTvTitle.setText("免费专车带看");
        } else if (mRunCarStatus != null) {
            switch (mRunCarStatus.getRunCarStatus()) {
                case 2:
                    mTvRight.setText("历史行程");
                    mTvTitle.setText("免费专车带看");
                    break;
                default:
                    mTvTitle.setText("等待接驾");
                    mTvRight.setText("取消");
                    break;
            }
        }
    }

    /**
     * Entry point of the state machine on call status: 0 starts pickup selection and clears stored
     * order beans, 1 hides the selection UI and polls the running order, 2 and 3 locate the user
     * and show the unpaid-fee dialog. Other values only refresh the top labels.
     */
    private void parseCallCarStatus() {
        if (mCallCarStatus != null) {

            switch (mCallCarStatus.getCallStatus()) {
                case 0://免费用车状态
                    setTerminalHouseBuild();
                    // Switches to pickup selection: the centre pin appears and map drags start
                    // reverse-geocoding a new pickup point.
                    turnOnCenterLoc(true, true);
                    locate();
                    //清除缓存中上次回传的信息
                    mRepositiory.getFreeCarCacheBean()
                            .subscribe(new Consumer<List<FreeCarCacheBean>>() {
                                @Override
                                public void accept(List<FreeCarCacheBean> freeCarCacheBeans) throws Exception {
                                    if (freeCarCacheBeans != null && freeCarCacheBeans.size() > 0) {
                                        mRepositiory.clearFreeCarCacheBean(freeCarCacheBeans);
                                    }
                                }
                            });
                    break;
                case 1://待应答

                    if (mLocMarker != null) {
                        mLocMarker.remove();
                    }

                    if (mAppointMarker != null) {
                        mAppointMarker.remove();
                    }
                    layoutSelecterSite.setVisibility(View.GONE);
                    btnResetLocationSelect.setVisibility(View.GONE);
                    layoutWaitCallCar.setVisibility(View.GONE);
                    btnResetLocationWait.setVisibility(View.GONE);
                    // Removing the listener stops map drags from reverse-geocoding and overwriting
                    // the pickup point once an order exists.
                    mBaiduMap.setOnMapStatusChangeListener(null);
                    layoutOriginPoint.setVisibility(View.GONE);
                    dragView1.setVisibility(View.GONE);
                    // Fetches the running order once; parseRunCarStatus then starts the periodic
                    // refresh.
                    getRunCarStatus();
                    break;
                case 2://等待付款
                case 3://预约用车
                    locate();
                    showCallCarStatusDialog(mCallCarStatus);
                    break;
            }
            // Runs after every branch so the labels match the status just applied.
            changeTopData();
        }
    }

    /**
     * 发起专车
     */
    private void onTakeCar() {
        // Books only when a pickup point exists; the login archive supplies the city and archive
        // ids for the second overload, whose request callbacks hide the progress bar again.
        if (mSelectOriginLocation != null) {
            showProgressBar();
            memberRepository.getLoginArchive()
                    .subscribe(new Consumer<ArchiveModel>() {
                        @Override
                        public void accept(ArchiveModel archiveModel) throws Exception {
                            onTakeCar(String.valueOf(archiveModel.getCityId()), String.valueOf(archiveModel.getArchiveId()));
                        }
                    });

        }
    }

    private void onTakeCar(String cityId, final String archiveId) {
        // The pickup point is converted with mapBaiduToTengxun before sending; index 0 is the
        // latitude and index 1 the longitude, both sent as strings.
        double[] location = MapCoordinaTetransformUtil.mapBaiduToTengxun(mSelectOriginLocation.getLatitude(), mSelectOriginLocation.getLongitude());
        mRepository.freeCallCar(mHouseModel.getCustId(), true, mCallCarStatus.getMobilePhone(), String.valueOf(location[0]), String.valueOf(location[1]),
                mSelectOriginLocation.getLocationDescribe(), null, mHouseModel.getBuildId(), null)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CallCarModel>() {
                    @Override
                    public void onSuccess(CallCarModel callCarModel) {
                        super.onSuccess(callCarModel);
                        dismissProgressBar();
                        // Status codes 20052 and 20051 with a non-empty H5 description open that
                        // page instead of recording an order; they arrive through onSuccess, so
                        // onError is not involved.
                        if ((20052 == callCarModel.getStatusCode() || 20051 == callCarModel.getStatusCode())
                                && !TextUtils.isEmpty(callCarModel.getErrDescH5())) {
                            startActivity(WebActivity.navigateToWebActivity(FreeCarActivity.this, callCarModel.getErrDescH5()));
                        } else {
                            // On success the local call status becomes 1 and receives the order
                            // id, rule, converted pickup point and the property's coordinates, so
                            // the parseCallCarStatus call below switches straight to polling
                            // without reloading the status. Double.parseDouble throws if the
                            // property's latitude or longitude string is not numeric.
                            mCallCarStatus.setCallStatus(1);
                            mCallCarStatus.setOrderId(callCarModel.getOrderId());
                            mCallCarStatus.setRule(callCarModel.getRule());
                            double[] location = MapCoordinaTetransformUtil.mapBaiduToTengxun(mSelectOriginLocation.getLatitude(), mSelectOriginLocation.getLongitude());
                            mCallCarStatus.setFlat(location[0]);
                            mCallCarStatus.setFlng(location[1]);
                            mCallCarStatus.setTlat(Double.parseDouble(mHouseModel.getLatitude()));
                            mCallCarStatus.setTlng(Double.parseDouble(mHouseModel.getLongitude()));

                            // Stores the archive, customer and order ids plus the property, so a
                            // later push-opened screen can recover the property through
                            // getCustInfo.
                            FreeCarCacheBean bean = new FreeCarCacheBean();
                            bean.setArchiveId(archiveId);
                            bean.setCustId(mCallCarStatus.getCustomerId());
                            bean.setOrderId(mCallCarStatus.getOrderId());
                            mRepository.addFreeCarBean(bean);
                            mRepository.addCustInfo(mHouseModel);
                            parseCallCarStatus();
                            // Reloads the safety URLs now that an order id exists, which is sent
                            // with that request.
                            getSafetyConvoy(false);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

    /**
     * Acts only while the pickup label is empty. With neither a selected point nor a cached
     * coordinate it requests a single fix; otherwise it shows the label of mSelectOriginLocation.
     */
    private void getCurrentLocationAndSetInfo() {
        if (TextUtils.isEmpty(textSelecterOrigin.getText())) {
            if (mSelectOriginLocation == null && CarLocationUtil.getCachedCoordinate() == null) {
                locationUtil.initLocation(new CarLocationUtil.LocationListener() {
                    @Override
                    public void onLocation(BDLocation bdLocation) {
                        // The fresh fix becomes the start point, as in locate(); isCanCallCar reads it.
                        mSelectOriginLocation = bdLocation;
                        setOriginLocation(bdLocation);
                    }

                    @Override
                    public void onFailed() {

                    }
                });
            } else {
                setOriginLocation(mSelectOriginLocation);
            }
        }
    }

    /**
     * Re-checks whether calling is allowed whenever the pickup label changes; with
     * flagFromHouseDetail true this runs on every change, otherwise only in selection mode.
     */
    @OnTextChanged(R.id.text_selecter_origin)
    void onOriginLocationChanged() {
        if (flagFromHouseDetail) {
            isCanCallCar();
        } else {
            if (mWaitStatus == 0 && !flagFromHouseDetail) {
                isCanCallCar();
            }
        }
    }

    @OnTextChanged(R.id.text_selecter_terminal)
    void onTerminalLocationChanged() {
        if (mWaitStatus == 0 && !flagFromHouseDetail) {
            isCanCallCar();
        }
    }

    /**
     * DragView reports whether the gesture was a drag, so moving the floating button does not also
     * open the safety page; nothing opens until the URL has loaded.
     */
    @OnClick({R.id.drag_view2, R.id.drag_view1})
    void gotoSafeActivity(View view) {
        DragView dragView = (DragView) view;
        if (!dragView.isDrag() && !TextUtils.isEmpty(safetyCenterUrl)) {
            startActivity(WebActivity.navigateToWebActivity(FreeCarActivity.this, safetyCenterUrl));
        }
    }

    /**
     * Gate for the call button in two steps. First the distance between the device fix and the
     * pickup point must be within the limit, which is 300 when the call status gives none; a
     * negative distance counts as out of range. Then both labels and the property's build id must
     * be set. Only then is a price requested, and its result may disable the button again. Both
     * the cached coordinate and mSelectOriginLocation must be non-null here.
     */
    private boolean isCanCallCar() {
        int mDidiLimitDistance;
        // The device fix is read from the CarLocationUtil cache, which every fix (locate() or the
        // onResume refill) updates before its listener runs; mLocationBean is set by locate() only.
        BDLocation deviceFix = CarLocationUtil.getCachedCoordinate();
        double distance = DistanceUtil.getDistance(new LatLng(deviceFix.getLatitude(), deviceFix.getLongitude()),
                new LatLng(mSelectOriginLocation.getLatitude(), mSelectOriginLocation.getLongitude()));
        if (TextUtils.isEmpty(mCallCarStatus.getDidiLimitDistance())) {
            mDidiLimitDistance = 300;
        } else {
            // The limit string must hold an integer; Integer.valueOf throws on "300.5" or any
            // other non-integer text.
            mDidiLimitDistance = Integer.valueOf(mCallCarStatus.getDidiLimitDistance());
        }
        // Example: an empty limit gives 300; a pickup point 450 from the device fails, so the
        // button shows the limit message in the grey colour, is disabled, and no price is
        // requested.
        if ((distance < 0) || (distance > mDidiLimitDistance)) {
            btnCallCar.setText(String.format(Locale.getDefault(), getResources().getString(R.string.txt_didi_limit_distance), String.valueOf(mDidiLimitDistance)));
            btnCallCar.setBackgroundColor(ContextCompat.getColor(App.getInstance(), R.color.new_house_count_des));
            btnCallCar.setEnabled(false);
            return false;
        }
        if (TextUtils.isEmpty(textSelecterOrigin.getText()) || TextUtils.isEmpty(textSelecterTerminal.getText()) || mHouseModel == null || TextUtils.isEmpty(mHouseModel.getBuildId())) {
            btnCallCar.setEnabled(false);
            return false;
        } else {
            getPriceCoupon();
            btnCallCar.setEnabled(true);
        }

        return true;
    }

    /**
     * Falls back to the cached coordinate when no pickup point is chosen, then asks the server for
     * the price and distance from the converted pickup point to the property. Success moves to
     * confirm mode; failure shows the unestimated price and returns to selection mode.
     */
    private void getPriceCoupon() {
        showProgressBar();
        mSelectOriginLocation = mSelectOriginLocation == null ? CarLocationUtil.getCachedCoordinate() : mSelectOriginLocation;
        double[] location = MapCoordinaTetransformUtil.mapBaiduToTengxun(mSelectOriginLocation.getLatitude(), mSelectOriginLocation.getLongitude());
        mRepository.priceCoupon(mHouseModel.getCustId(), true, String.valueOf(location[0]), String.valueOf(location[1]), mHouseModel.getBuildId(), null)
                .compose(getLifecycleProvider().<PriceCouponModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PriceCouponModel>() {
                    @Override
                    public void onSuccess(PriceCouponModel priceCouponModel) {
                        super.onSuccess(priceCouponModel);
                        dismissProgressBar();

                        // The distance check runs only when the price is within the limit.
                        // Example: with a maximum of 100, a price of 120 keeps the over-price
                        // label; a price of 80 with dist 30000 and maxRoadKm 25 disables the
                        // button because 30 km exceeds 25.
                        if (!setEstimateByPrice(priceCouponModel.getPrice())) {
                            setEstimateByDist(priceCouponModel.getDist());
                        }

                        turnOnCenterLoc(true, false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                        setEstimateByPrice(0);
                        turnOnCenterLoc(true, true);
                    }
                });
    }

    /**
     * 根据预估价格设置预估金额TextView
     */
    private boolean setEstimateByPrice(double money) {
        // Shows the estimate and sets the button state, returning true only when the price exceeds
        // getMaxPayCarMoney. A price of zero or less means no estimate and disables the button. A
        // NaN price fails all three comparisons, changes nothing and returns false.
        boolean exceedsLimit = false;//是否超出金额限制
        if (money <= 0) {
            textPriceCar.setText(getString(R.string.un_estimate_price));

            btnCallCar.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_btn_orange));
            btnCallCar.setEnabled(false);
        } else if (money <= mCallCarStatus.getMaxPayCarMoney()) {
            SpannableString spannableString = new SpannableString("约" + money + "元");
            // The span covers everything between the leading 约 and the trailing 元, so only the
            // number is enlarged to 24dp; for "约35.5元", of length 6, it runs from index 1 to 5,
            // which is "35.5".
            spannableString.setSpan(new AbsoluteSizeSpan(24, true), 1, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textPriceCar.setText(spannableString);
            btnCallCar.setText("立即叫车");
            btnCallCar.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_btn_orange));
            btnCallCar.setEnabled(true);
        } else if (money > mCallCarStatus.getMaxPayCarMoney()) {
            exceedsLimit = true;
            SpannableString spannableString = new SpannableString("约" + money + "元");
            spannableString.setSpan(new AbsoluteSizeSpan(24, true), 1, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textPriceCar.setText(spannableString);

            btnCallCar.setText(String.format(Locale.getDefault(), "预计费用大于%s元，不能叫车", mCallCarStatus.getMaxPayCarMoney()));
            btnCallCar.setBackgroundColor(ContextCompat.getColor(this, R.color.new_house_count_des));
            btnCallCar.setEnabled(false);
        }
        return exceedsLimit;
    }

    /**
     * 根据预估路程设置叫车按钮
     */
    private void setEstimateByDist(double dist) {
        // dist is in metres and is divided by 1000 before comparing with getMaxRoadKm; for example
        // 26500 gives 26.5, which exceeds a limit of 25 and disables the button.
        if (dist / 1000 > mCallCarStatus.getMaxRoadKm()) {
            btnCallCar.setText(String.format(Locale.getDefault(), "预计路程大于%s公里，不能叫车", mCallCarStatus.getMaxRoadKm()));
            btnCallCar.setBackgroundColor(ContextCompat.getColor(this, R.color.new_house_count_des));
            btnCallCar.setEnabled(false);
        } else {
            btnCallCar.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_btn_orange));
            btnCallCar.setEnabled(true);
        }
    }

    /**
     * 设置当前/选中的location
     */
    private void setOriginLocation(BDLocation mBDLocation) {
        // A fix that CarLocationUtil judges failed clears the label, and an empty label keeps
        // isCanCallCar from enabling the button.
        if (CarLocationUtil.checkLocationIsFailure(mBDLocation)) {
            textSelecterOrigin.setText(null);
        } else {
            textSelecterOrigin.setText(mBDLocation.getLocationDescribe());
        }
    }

    /**
     * 设置目的地楼盘名
     */
    private void setTerminalHouseBuild() {
        if (mHouseModel == null) {
            textSelecterTerminal.setText(null);
        } else {
            textSelecterTerminal.setText(mHouseModel.getBuildName());
        }
    }

    private void zoomGetAllMarkes(List<Overlay> mOverlayList) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Overlay overlay : mOverlayList) {
            if (overlay instanceof Marker) {
                builder.include(((Marker) overlay).getPosition());
            }
        }
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
    }

    /**
     * 显示中心定位点
     */
    private void turnOnCenterLoc(boolean isOn, boolean isLocationSelect) {
        // Switches the lower panel between pickup selection (isLocationSelect true, mWaitStatus 0)
        // and call confirmation (false, mWaitStatus 1). Turning it on also attaches the map
        // listener so that drags pick a new point; turning it off hides the pin and removes the
        // location marker.
        if (isOn) {
            mLayoutOrigin.setVisibility(View.VISIBLE);
            mBaiduMap.setOnMapStatusChangeListener(mapStatusChangeListener);
            if (flagFromHouseDetail) {
                layoutSelecterSite.setVisibility(View.VISIBLE);
                btnResetLocationSelect.setVisibility(View.VISIBLE);
                layoutWaitCallCar.setVisibility(View.VISIBLE);
                btnResetLocationWait.setVisibility(View.VISIBLE);
                setTitle("确认叫车");
                mTvTitle.setText("确认叫车");
            } else {
                layoutSelecterSite.setVisibility(isLocationSelect ? View.VISIBLE : View.GONE);
                btnResetLocationSelect.setVisibility(isLocationSelect ? View.VISIBLE : View.GONE);
                layoutWaitCallCar.setVisibility(isLocationSelect ? View.GONE : View.VISIBLE);
                btnResetLocationWait.setVisibility(isLocationSelect ? View.GONE : View.VISIBLE);

                setTitle(isLocationSelect ? "免费看房专车" : "确认叫车");
                mTvTitle.setText(isLocationSelect ? "免费看房专车" : "确认叫车");
            }

            mWaitStatus = isLocationSelect ? 0 : 1;

            // Confirm mode draws the destination marker; selection mode removes it.
            setOriAndTerMarkers(isLocationSelect ? false : true);
            if (isLocationSelect) {
                btnCallCarDetail.setOnTouchListener(null);
                // 若为落地页发起免费看房,则从中心定位点时不清除楼盘数据;其余状态则清除。
                if (!flagFromHouseDetail) {
                    mHouseModel = null;
                }
            } else {
                // Only the right compound drawable, index 2 of left, top, right, bottom, responds:
                // on ACTION_UP with x beyond the width minus the icon width, for example x above
                // 260 for a 300-pixel view with a 40-pixel icon, the fare explanation opens and
                // the touch is consumed.
                btnCallCarDetail.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (btnCallCarDetail.getCompoundDrawables()[2] != null) {
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                if (event.getX() > btnCallCarDetail.getWidth() - btnCallCarDetail.getCompoundDrawables()[2].getBounds().width()) {
                                    showDescriptionOfExpensesDialog();
                                    return true;
                                }
                            }
                        }
                        return false;
                    }
                });
            }
        } else {
            mLayoutOrigin.setVisibility(View.GONE);
            if (!flagFromHouseDetail) {
                setMapNoGestures(false);
                mBaiduMap.setOnMapStatusChangeListener(null);
            }
            if (mLocMarker != null) {
                mLocMarker.remove();
            }
        }
    }

    /**
     * 设置起点/中心点
     */
    private void setOriAndTerMarkers(boolean isShow) {
        // The waiting-car info panel is visible only while the markers are hidden. When showing,
        // the appointment and destination markers are removed first so repeated calls do not stack
        // them, and mHouseModel must be non-null at that point.
        layoutWaitCarInfo.setVisibility(isShow ? View.GONE : View.VISIBLE);
        if (isShow) {
            if (mSelectOriginLocation != null) {
                if (mAppointMarker != null) {
                    mAppointMarker.remove();
                }
                if (mTerminalMarker != null) {
                    mTerminalMarker.remove();
                }
                if (!TextUtils.isEmpty(mHouseModel.getLongitude()) && !TextUtils.isEmpty(mHouseModel.getLatitude())) {
                    initTerminalMarker(new LatLng(Double.valueOf(mHouseModel.getLatitude()), Double.valueOf(mHouseModel.getLongitude())));
                } else {
                    // A property without coordinates cannot be drawn, so the user goes back to
                    // selection mode and the property is dropped.
                    Toast.makeText(this, "楼盘坐标错误！", Toast.LENGTH_SHORT).show();
                    turnOnCenterLoc(true, true);
                    mHouseModel = null;
                }
            }
        } else {
            if (mAppointMarker != null) {
                mAppointMarker.remove();
            }
            if (mTerminalMarker != null) {
                mTerminalMarker.remove();
            }
        }
    }

    private void showDescriptionOfExpensesDialog() {
        // Fills the fare dialog from the call status limits each time it opens; its OK button only
        // dismisses it.
        mDescriptionOfExpensesDialog = new DescriptionOfExpensesDialog(this);
        mDescriptionOfExpensesDialog.show();
        mDescriptionOfExpensesDialog.setPayMoreTipsWithDistance(String.valueOf(mCallCarStatus.getMaxRoadKm()), String.valueOf(mCallCarStatus.getEndRoadKm()));
        mDescriptionOfExpensesDialog.setPayMoreTipsWithMoney(mCallCarStatus.getMaxPayCarMoney());
        mDescriptionOfExpensesDialog.setOnSelectedOkListener(() -> mDescriptionOfExpensesDialog.dismiss());
    }

    /**
     * 定位并显示当前位置
     */
    public void locate() {
        // Requests a single fix. Setting isFirstLoc makes the next reverse geocode list the
        // current position first, and isLocation makes the map listener ignore the movement that
        // showLocationMap causes. The fix becomes the pickup point and replaces the previous
        // location marker.
        locationUtil.initLocation(new CarLocationUtil.LocationListener() {
            @Override
            public void onLocation(BDLocation bdLocation) {
                // MapView 销毁后不再处理新接收的位置
                if (mMapView == null) {
                    return;
                }
                isFirstLoc = true;
                isLocation = true;
                mLocationBean = bdLocation;
                mCurrentBDLocation = bdLocation;
                FreeCarActivity.this.mSelectOriginLocation = bdLocation;
                textSelecterOrigin.setText(bdLocation.getLocationDescribe());
                isCanCallCar();
                if (mLocMarker != null) {
                    mLocMarker.remove();
                }
                mLocMarker = (Marker) mBaiduMap.addOverlay(initMarker(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()), R.drawable.ic_location_baidu));
                showLocationMap(bdLocation);
            }

            @Override
            public void onFailed() {
                isFirstLoc = true;
            }
        });

    }

    /**
     * Animates to the point at zoom 16, while setMapStatus uses 18.
     */
    private void showLocationMap(BDLocation bdLocation) {
        LatLng ll = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll).zoom(16.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * 反地理编码获取周边POI信息
     */
    public void reverseGeoCode(LatLng ptCenter) {
        // Rebuilds aroundPoiList from the places near the given point. When places come back, the
        // head entry is chosen by the first set flag among isFirstLoc, isSelected and isMoved, and
        // the latter two are cleared after use. The pickup point becomes the geocoded location,
        // while the label shows the name of the first place returned.
        CarLocationUtil.getPoisByGeoCode(ptCenter.latitude, ptCenter.longitude, new CarLocationUtil.GeoCodePoiListener() {
            @Override
            public void onGetSucceed(BDLocation bdLocation, List<PoiInfo> poiInfoList) {
                if (aroundPoiList == null) {
                    aroundPoiList = new ArrayList<>();
                }
                // Cleared before filling, so the list only holds the result of the latest request.
                aroundPoiList.clear();//初始化
                if (poiInfoList != null && !poiInfoList.isEmpty()) {
                    // mCurrentBDLocation must be set when isFirstLoc is true, and mSelectSearch
                    // when isSelected is true, since their fields build the head entry.
                    if (isFirstLoc) {
                        PoiInfo poiInfo = new PoiInfo();
                        poiInfo.name = mCurrentBDLocation.getLocationDescribe();
                        poiInfo.address = mCurrentBDLocation.getAddrStr();
                        poiInfo.location = new LatLng(mCurrentBDLocation.getLatitude(), mCurrentBDLocation.getLongitude());
                        aroundPoiList.add(poiInfo);
                    } else if (isSelected) {
                        PoiInfo poiInfo = new PoiInfo();
                        poiInfo.name = mSelectSearch.getLocationDescribe();
                        poiInfo.address = mSelectSearch.getAddrStr();
                        poiInfo.location = new LatLng(mSelectSearch.getLatitude(), mSelectSearch.getLongitude());
                        aroundPoiList.add(poiInfo);
                        isSelected = false;
                    } else if (isMoved) {
                        PoiInfo poiInfo = new PoiInfo();
                        poiInfo.name = bdLocation.getLocationDescribe();
                        poiInfo.address = bdLocation.getAddrStr();
                        poiInfo.location = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                        aroundPoiList.add(poiInfo);
                        isMoved = false;
                    }
                    aroundPoiList.addAll(poiInfoList);
                    PoiInfo poiInfo = poiInfoList.get(0);
                    BDLocation mBDLocation = new BDLocation();
                    mBDLocation.setLatitude(poiInfo.location.latitude);
                    mBDLocation.setLongitude(poiInfo.location.longitude);
                    mBDLocation.setLocationDescribe(poiInfo.name);
                    mSelectOriginLocation = bdLocation;
                    // Setting the label triggers onOriginLocationChanged, which re-checks distance
                    // and price for the new point.
                    textSelecterOrigin.setText(poiInfo.name);

                } else {
                    // With no places returned, the pickup point and label keep their previous
                    // values.
                    Toast.makeText(FreeCarActivity.this, "该周边没有热点", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onGetFailed() {
                Toast.makeText(FreeCarActivity.this, "抱歉，未能获取定位结果", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Only RESULT_OK results are handled. A search result recenters the map on the chosen place;
     * that movement reaches onMapStatusChangeFinish, whose reverse geocode then takes the
     * isSelected branch and lists the chosen place first. The choice is also written to the
     * CarLocationUtil cache, so later cache reads return it until the next fix.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SEARCH_POI_REQUEST_CODE:
                    if (data != null) {
                        isFirstLoc = false;
                        isSelected = true;
                        BDLocation resultOriginLoc = data.getParcelableExtra("result_origin_loc");
                        mSelectSearch = resultOriginLoc;
                        LatLng target = new LatLng(resultOriginLoc.getLatitude(), resultOriginLoc.getLongitude());
                        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(target);
                        mBaiduMap.setMapStatus(update);
                        FreeCarActivity.this.mSelectOriginLocation = resultOriginLoc;
                        CarLocationUtil.setBDLocation(mSelectOriginLocation);
                        textSelecterOrigin.setText(resultOriginLoc.getLocationDescribe());
                    }
                    break;
                case REQUEST_CODE_CALL_REWARD:
                    onTakeCar();
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // During pickup confirmation outside the property flow, back returns to selection mode
        // instead of leaving; mCallCarStatus must be non-null here.
        if (mCallCarStatus.getCallStatus() == 0 && !flagFromHouseDetail && mWaitStatus == 1) {
            textSelecterTerminal.setText(null);
            setMapLocation(this.mSelectOriginLocation);
            turnOnCenterLoc(true, true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Recenters without changing the zoom; a null location is ignored.
     */
    private void setMapLocation(BDLocation mBDLocation) {
        if (mBDLocation != null) {
            LatLng ptCenter = new LatLng(mBDLocation.getLatitude(), mBDLocation.getLongitude());
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(ptCenter);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

    //================================================================================
    // 表现行为
    //================================================================================

    public void searchButtonProcess(LatLng start, LatLng end) {
        // Starts an asynchronous driving search; the listener set in initSearchTrack draws the
        // result, so callers get nothing back.
        PlanNode stNode = PlanNode.withLocation(start);
        PlanNode enNode = PlanNode.withLocation(end);
        mSearch.drivingSearch((new DrivingRoutePlanOption())
                .from(stNode).to(enNode));
    }

    /**
     * BaiduMap监听事件
     */
    BaiduMap.OnMapStatusChangeListener mapStatusChangeListener =new BaiduMap.OnMapStatusChangeListener() {
        // Only onMapStatusChangeFinish acts; the other callbacks exist because the interface
        // requires them.
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeFinish(MapStatus status) {
            // A finish that follows locate() is consumed once and the flag reset; any other finish
            // counts as a user drag that picks a new pickup point at the map centre.
            if (isLocation) {
                isLocation = false;
                return;
            }
            isMoved = true;
            isFirstLoc = false;
            LatLng ptCenter = new LatLng(status.target.latitude, status.target.longitude);
            // 反Geo搜索
            reverseGeoCode(ptCenter);
        }
    };
    /**
     * Reacts to the order broadcast: during the trip (run status 2) it goes to the finished-trip
     * page through callToTakeALook, otherwise it fetches the status at once instead of waiting for
     * the timer. Before any status has loaded, the broadcast is ignored.
     */
    private BroadcastReceiver driverGetOrderReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mRunCarStatus != null) {
                if (2 == mRunCarStatus.getRunCarStatus()) {
                    callToTakeALook();
                } else {
                    getRunCarStatus();
                }
            }

        }
    };

    /**
     * 初始化用户线程
     */
    private void initUserMovingThread() {
        // Animates the car marker along the passenger's own fixes during the trip. The loop waits
        // in 10 ms steps until two points exist, moves between the last two, then pauses itself
        // until locationSuccess adds a point and clears the pause. It ends when isUserAlive
        // becomes false.
        mUserTrackList = Collections.synchronizedList(new ArrayList<>());
        mUserMovingThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (isUserAlive) {
                    while (isUserAlive && !isUserPause) {
                        if (mUserTrackList.size() < 2) {
                            try {
                                Thread.sleep(10);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            continue;
                        }
                        int size = mUserTrackList.size();
                        // Copies are taken because the main thread keeps appending to the shared
                        // list while this thread reads it.
                        BDLocation startLocation = cloneBDLocation(mUserTrackList.get(size - 2));
                        BDLocation endLocation = cloneBDLocation(mUserTrackList.get(size - 1));
                        String startTime = startLocation.getTime();
                        String endTime = endLocation.getTime();
                        // Milliseconds between the two time stamps: "… 10:00:00" and "… 10:00:05"
                        // give 5000. A time that fails to parse counts as 0.
                        int timeInterval = (int) (getTimeFromString(endTime) - getTimeFromString(startTime));
                        boolean noException = trackUtils.startMoveTrack(new LatLng(startLocation.getLatitude(), startLocation.getLongitude()),
                                new LatLng(endLocation.getLatitude(), endLocation.getLongitude()), timeInterval, size, mCarMarker, mUserTrackList);
                        // Pausing after a successful segment keeps the loop from replaying the
                        // same two points; a failed move leaves the flag clear, so the same
                        // segment is tried again on the next pass.
                        if (noException) {
                            changeUserMovingStatus(true);
                        }
                    }
                    // While paused, the outer loop idles in 10 ms steps until resumed or stopped.
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 初始化车子线程
     */
    private void initCarMovingThread() {
        // Same loop as the user thread, but fed by the driver positions that getRunCarStatus
        // appends while the driver approaches; run status 4 sets isCarAlive to false and ends it.
        mCarTrackList = Collections.synchronizedList(new ArrayList<>());
        mCarMovingThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (isCarAlive) {
                    while (isCarAlive && !isCarPause) {
                        if (mCarTrackList.size() < 2) {
                            try {
                                Thread.sleep(10);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            continue;
                        }
                        int size = mCarTrackList.size();
                        BDLocation startLocation = cloneBDLocation(mCarTrackList.get(size - 2));
                        BDLocation endLocation = cloneBDLocation(mCarTrackList.get(size - 1));
                        String startTime = startLocation.getTime();
                        String endTime = endLocation.getTime();
                        int timeInterval = (int) (getTimeFromString(endTime) - getTimeFromString(startTime));
                        boolean noException = trackUtils.startMoveTrack(new LatLng(startLocation.getLatitude(), startLocation.getLongitude()),
                                new LatLng(endLocation.getLatitude(), endLocation.getLongitude()), timeInterval, size, mCarMarker, mCarTrackList);
                        if (noException) {
                            changeCarMovingStatus(true);
                        }
                    }
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * The argument is stored as the pause flag: true parks the car loop, false lets it animate the
     * next segment.
     */
    private void changeCarMovingStatus(boolean isMoving) {
        isCarPause = isMoving;
    }

    /**
     * The argument is stored as the user loop's pause flag, with the same meaning as for the car
     * loop.
     */
    private void changeUserMovingStatus(boolean isMoving) {
        isUserPause = isMoving;
    }

    /**
     * Polls the running order. The converted device coordinate is sent when cached, otherwise
     * null; the customer id comes from the property, else from the call status, and nothing is
     * requested when both are empty. For status 1 the driver's position, stamped with the current
     * time, joins the car track, the car thread starts or resumes, and a route is drawn from the
     * car to the pickup point. parseRunCarStatus runs on every result.
     */
    private void getRunCarStatus() {
        Double passengerClat = null, passengerClng = null;
        if (CarLocationUtil.getCachedCoordinate() != null) {
            passengerClat = CarLocationUtil.getCachedCoordinate().getLatitude();
            passengerClng = CarLocationUtil.getCachedCoordinate().getLongitude();
            double[] location = MapCoordinaTetransformUtil.mapBaiduToTengxun(passengerClat, passengerClng);
            passengerClat = location[0];
            passengerClng = location[1];
        }
        String custId;
        if (mHouseModel != null && !TextUtils.isEmpty(mHouseModel.getCustId())) {
            custId = mHouseModel.getCustId();
        } else {
            custId = mCallCarStatus.getCustomerId();
        }
        if (!TextUtils.isEmpty(custId)) {
            mRepository.getRunCarStatus(custId, mCallCarStatus.getOrderId(), null, passengerClat, passengerClng)
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<RunCarStatusModel>() {
                        @Override
                        public void onSuccess(final RunCarStatusModel runCarStatusModel) {
                            super.onSuccess(runCarStatusModel);

                            mRunCarStatus = runCarStatusModel;
                            LatLng mlatlang = new LatLng(runCarStatusModel.getDlat(), runCarStatusModel.getDlng());
                            mRunCarStatus.setDlat(mlatlang.latitude);
                            mRunCarStatus.setDlng(mlatlang.longitude);
                            if (mRunCarStatus.getRunCarStatus() == 1) {//如果当前状态是接驾中，那么打开车子的移动线程开启移动且查询路线
                                if (mCarMarker == null) {
                                    // Server coordinates are converted with mapTengxunToBaidu
                                    // before being drawn on the Baidu map.
                                    double[] location = MapCoordinaTetransformUtil.mapTengxunToBaidu(runCarStatusModel.getDlat(), runCarStatusModel.getDlng());
                                    mCarMarker = (Marker) mBaiduMap.addOverlay(initMarker(new LatLng(location[0], location[1]), R.drawable.icon_hft_car));
                                }
                                final BDLocation location = new BDLocation();
                                double[] trackLocation = MapCoordinaTetransformUtil.mapTengxunToBaidu(runCarStatusModel.getDlat(), runCarStatusModel.getDlng());
                                location.setLatitude(trackLocation[0]);
                                location.setLongitude(trackLocation[1]);
                                // The stamp lets the car thread compute the time between two
                                // reported positions.
                                location.setTime(getStringFromTime(System.currentTimeMillis()));
                                mCarTrackList.add(location);
                                changeCarMovingStatus(false);
                                // start is called only while the thread is not alive, because
                                // calling start on a running thread throws
                                // IllegalThreadStateException.
                                if (!mCarMovingThread.isAlive()) {
                                    mCarMovingThread.start();
                                }
                                double[] locationMap = MapCoordinaTetransformUtil.mapTengxunToBaidu(mCallCarStatus.getFlat(), mCallCarStatus.getFlng());
                                double[] locationResult = MapCoordinaTetransformUtil.mapTengxunToBaidu(runCarStatusModel.getDlat(), runCarStatusModel.getDlng());

                                searchButtonProcess(new LatLng(locationResult[0], locationResult[1]), new LatLng(locationMap[0], locationMap[1]));
                            }

                            parseRunCarStatus();

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    /**
     * Fetches the live fare for the current order and redraws the trip panel at the destination
     * with it; mHouseModel must be non-null.
     */
    private void getPriceCouponOnDriving() {
        Double passengerClat = null, passengerClng = null;
        if (CarLocationUtil.getCachedCoordinate() != null) {
            passengerClat = CarLocationUtil.getCachedCoordinate().getLatitude();
            passengerClng = CarLocationUtil.getCachedCoordinate().getLongitude();
            double[] location = MapCoordinaTetransformUtil.mapBaiduToTengxun(passengerClat, passengerClng);
            passengerClat = location[0];
            passengerClng = location[1];
        }
        mRepository.priceCouponOnDriving(mHouseModel.getCustId(), mCallCarStatus.getOrderId(), passengerClat, passengerClng)
                .compose(getLifecycleProvider().<PriceCouponModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PriceCouponModel>() {
                    @Override
                    public void onSuccess(PriceCouponModel priceCouponModel) {
                        super.onSuccess(priceCouponModel);
                        addDrivingOverlay(priceCouponModel.getPrice());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 解析订单状态
     */
    @SuppressLint("WrongConstant")
    private void parseRunCarStatus() {
        // Redraws only when the run status changes, each case placing its own markers, panel and
        // location mode; map gestures are disabled only in status 0. After the switch the ripple,
        // driver card and top labels are updated for the new status.
        if (currentStatus != mRunCarStatus.getRunCarStatus()) {
            setMapNoGestures(mRunCarStatus.getRunCarStatus() == 0);

            switch (mRunCarStatus.getRunCarStatus()) {
                case 0://等待应答(显示波纹)
                    // The origin pair is removed only when both exist, since initLocationMarker
                    // always creates them together.
                    if (mOriginMarker != null && mLocationMarker != null) {
                        mOriginMarker.remove();
                        mLocationMarker.remove();
                    }
                    if (mCarMarker != null) {
                        mCarMarker.remove();
                    }
                    setTitle("等待应答");
                    mTvTitle.setText("等待应答");
                    double[] location = MapCoordinaTetransformUtil.mapTengxunToBaidu(mCallCarStatus.getFlat(), mCallCarStatus.getFlng());
                    // Centres on the converted pickup point and starts the status poll; the ripple
                    // below runs while the status stays 0.
                    setMapStatus(new LatLng(location[0], location[1]));
                    addWaitOrderOverlay();
                    timingRefreshRunCarStatus();
                    break;
                case 1://接驾中(当前定位,视角为跟随状态)
                    isCarAlive = true;
                    if (mOriginMarker == null) {
                        double[] locationMap = MapCoordinaTetransformUtil.mapTengxunToBaidu(mCallCarStatus.getFlat(), mCallCarStatus.getFlng());
                        initLocationMarker(new LatLng(locationMap[0], locationMap[1]));
                    }
                    // Following mode keeps the map on the passenger while the driver approaches;
                    // the registered listener feeds each fix through locationSuccess.
                    MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.FOLLOWING;
                    mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, true, null));
                    mBaiduMap.setMyLocationEnabled(true);
                    mLocationgClient.setLocOption(getLocationOption());
                    mLocationgClient.registerLocationListener(mLocationListener);
                    mLocationgClient.start();
                    addWaitDriverOverlay();
                    timingRefreshRunCarStatus();
                    break;
                case 2://服务中
                    mBaiduMap.setMyLocationEnabled(false);
                    // With isRunningStart set, later device fixes go into mUserTrackList, so the
                    // car marker follows the passenger's phone from here on.
                    isUserAlive = true;
                    isRunningStart = true;
                    setTitle("正在为您服务");
                    mTvTitle.setText("正在为您服务");
                    if (mTerminalMarker == null) {
                        double[] locationmapCar = MapCoordinaTetransformUtil.mapTengxunToBaidu(mCallCarStatus.getTlat(), mCallCarStatus.getTlng());
                        initTerminalMarker(new LatLng(locationmapCar[0], locationmapCar[1]));
                    }
                    if (mCarMarker == null && mRunCarStatus != null) {
                        double[] locationmapCar = MapCoordinaTetransformUtil.mapTengxunToBaidu(mRunCarStatus.getDlat(), mRunCarStatus.getDlng());
                        mCarMarker = (Marker) mBaiduMap.addOverlay(initMarker(new LatLng(locationmapCar[0], locationmapCar[1]), R.drawable.icon_hft_car));
                    }

                    if (mOriginMarker != null && mLocationMarker != null) {
                        mOriginMarker.remove();
                        mLocationMarker.remove();
                    }

                    // Draws the trip panel with a fare of 0.0; the fare poll started below redraws
                    // it with live values.
                    addDrivingOverlay(0.0);

                    // The trip uses the car option; its settings are the same as
                    // getLocationOption.
                    mLocationgClient.setLocOption(getLocationCarOption());
                    mLocationgClient.registerLocationListener(mLocationListener);
                    mLocationgClient.start();

                    double[] locationmapt = MapCoordinaTetransformUtil.mapTengxunToBaidu(mCallCarStatus.getTlat(), mCallCarStatus.getTlng());
                    double[] locationmapRun = MapCoordinaTetransformUtil.mapTengxunToBaidu(mRunCarStatus.getDlat(), mRunCarStatus.getDlng());
                    // Routes from the driver's last reported position to the destination; later
                    // fixes re-route from the device position in locationSuccess.
                    searchButtonProcess(new LatLng(locationmapRun[0], locationmapRun[1]), new LatLng(locationmapt[0], locationmapt[1]));

                    timingRefreshRunCarStatus();
                    timingRefreshPriceCoupon();

                    break;
                case 3://预约用车

                    // Reservation: the countdown panel sits at the pickup point and the route
                    // shows the planned trip; no poll is started here, because the countdown
                    // fetches the status itself when it ends.
                    addWaitReservationTime();
                    if (mOriginMarker == null) {
                        double[] locationMap = MapCoordinaTetransformUtil.mapTengxunToBaidu(mCallCarStatus.getFlat(), mCallCarStatus.getFlng());
                        initLocationMarker(new LatLng(locationMap[0], locationMap[1]));
                    }
                    if (mTerminalMarker == null) {
                        double[] locationMap = MapCoordinaTetransformUtil.mapTengxunToBaidu(mCallCarStatus.getTlat(), mCallCarStatus.getTlng());
                        initTerminalMarker(new LatLng(locationMap[0], locationMap[1]));
                    }
                    if (mCarMarker != null) {
                        mCarMarker.remove();
                    }

                    double[] locationMap = MapCoordinaTetransformUtil.mapTengxunToBaidu(mCallCarStatus.getFlat(), mCallCarStatus.getFlng());
                    mOriginLatLng = new LatLng(locationMap[0], locationMap[1]);
                    double[] locationMapT = MapCoordinaTetransformUtil.mapTengxunToBaidu(mCallCarStatus.getTlat(), mCallCarStatus.getTlng());
                    mTeriminalLatLng = new LatLng(locationMapT[0], locationMapT[1]);
                    searchButtonProcess(mOriginLatLng, mTeriminalLatLng);
                    break;
                case 4://等待乘客(起点/车辆位置)
                    // Ends the car animation loop; the marker is placed directly at the reported
                    // position instead.
                    isCarAlive = false;
                    if (mOriginMarker == null) {
                        double[] locationmap = MapCoordinaTetransformUtil.mapTengxunToBaidu(mCallCarStatus.getFlat(), mCallCarStatus.getFlng());
                        initLocationMarker(new LatLng(locationmap[0], locationmap[1]));
                    }
                    if (mOverlay != null) {
                        mOverlay.removeFromMap();
                    }
                    double[] locationmap = MapCoordinaTetransformUtil.mapTengxunToBaidu(mRunCarStatus.getDlat(), mRunCarStatus.getDlng());
                    if (mCarMarker == null) {
                        mCarMarker = (Marker) mBaiduMap.addOverlay(initMarker(new LatLng(locationmap[0], locationmap[1]), R.drawable.icon_hft_car));
                    } else {
                        mCarMarker.setPosition(new LatLng(locationmap[0], locationmap[1]));
                    }
                    mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, null));
                    mBaiduMap.setMyLocationEnabled(true);
                    mLocationgClient.setLocOption(getLocationOption());
                    mLocationgClient.registerLocationListener(mLocationListener);
                    mLocationgClient.start();
                    addWaitPassengerOverlay();
                    timingRefreshRunCarStatus();
                    break;
                case 5:
                    // Status 5 returns to confirmation with a fresh fix and a new price check,
                    // showing the server tip when present.
                    locate();
                    if (!TextUtils.isEmpty(mRunCarStatus.getTipInfo())) {
                        Toast.makeText(this, mRunCarStatus.getTipInfo(), Toast.LENGTH_SHORT).show();

                    }
                    layoutOriginPoint.setVisibility(View.VISIBLE);
                    turnOnCenterLoc(true, false);
                    break;
            }
            //根据状态显示不同的菜单
            supportInvalidateOptionsMenu();
            // Stored before setDriverInfo runs, which reads it to skip statuses 0 and 5.
            currentStatus = mRunCarStatus.getRunCarStatus();
            if (currentStatus == 0) {
                mLayoutRipple.setVisibility(View.VISIBLE);
                mViewWave.setColor(ContextCompat.getColor(this, R.color.ripple));
                mViewWave.setInterpolator(new LinearOutSlowInInterpolator());
                mViewWave.start();
            } else {
                mLayoutRipple.setVisibility(View.GONE);
                mViewWave.stop();
            }
            setDriverInfo();
            changeTopData();
        }
    }

    /**
     * Re-enabling restores only scroll and zoom, matching initBaiduMap, and keeps compass,
     * overlook and rotation off.
     */
    private void setMapNoGestures(boolean isNoGestures) {
        if (isNoGestures) {
            mBaiduMap.getUiSettings().setAllGesturesEnabled(false);
        } else {
            mBaiduMap.getUiSettings().setScrollGesturesEnabled(true);
            mBaiduMap.getUiSettings().setZoomGesturesEnabled(true);
            mBaiduMap.getUiSettings().setCompassEnabled(false);
            mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
            mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);
        }
    }

    private void setDriverInfo() {
        // The card is built once, so name, avatar, plate and rating are filled only then, while
        // the share, alarm and fold listeners and the tip texts are set again on each status
        // change.
        if (currentStatus != 0 && currentStatus != 5) {
            if (mDrivingViewHolder == null) {
                mDrivingViewHolder = new DriverInfoViewHolder(mStubDriverInfo.inflate());
                Glide.with(this).load(mRunCarStatus.getDriverAvatar()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.icon_im_call_header).error(R.drawable.icon_im_call_header)).into(mDrivingViewHolder.mImgDriverHeader);
                mDrivingViewHolder.mTxtDriverName.setText(mRunCarStatus.getDriverName());
                // Concatenating with "" turns the level into text, since setText with an int would
                // be read as a resource id.
                mDrivingViewHolder.mTxtDriverGrade.setText("" + mRunCarStatus.getDriverLevel());
                mDrivingViewHolder.mTxtDriverOrderCount.setText(String.format(Locale.getDefault(), "%d单", mRunCarStatus.getDriverOrderCount()));
                mDrivingViewHolder.mTxtNumberPlate.setText(mRunCarStatus.getDriverCard());
                mDrivingViewHolder.mTxtCarType.setText(mRunCarStatus.getDriverCarType());
                mDrivingViewHolder.mRatingBar.setRating(mRunCarStatus.getDriverLevel());
                mDrivingViewHolder.mBtnCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_DIAL);
                        // ACTION_DIAL opens the dialer with the number filled in rather than
                        // placing the call.
                        intent.setData(Uri.parse("tel:" + mRunCarStatus.getDriverPhone()));
                        startActivity(intent);
                    }
                });
            }
            mDrivingViewHolder.mTvCarShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first tap fetches the share details and caches them in
                    // mTripShareDetailModel; later taps share the cached values. Without a
                    // property nothing happens.
                    if (mTripShareDetailModel == null) {
                        if (mHouseModel != null) {
                            String userPhone = null;
                            ArchiveModel archiveModel = companyParameterUtils.getArchiveModel();
                            if (archiveModel != null) {
                                userPhone = archiveModel.getUserMobile();
                            }
                            String orderId = null;
                            if (mCallCarStatus != null) {
                                orderId = mCallCarStatus.getOrderId();
                            }

                            Double passengerClat = null, passengerClng = null;
                            if (CarLocationUtil.getCachedCoordinate() != null) {
                                passengerClat = CarLocationUtil.getCachedCoordinate().getLatitude();
                                passengerClng = CarLocationUtil.getCachedCoordinate().getLongitude();
                                double[] location = MapCoordinaTetransformUtil.mapBaiduToTengxun(passengerClat, passengerClng);
                                passengerClat = location[0];
                                passengerClng = location[1];
                            }
                            mRepository.getTripShareDetail(mHouseModel.getCityId(), mHouseModel.getBuildId(), userPhone, orderId, passengerClat, passengerClng)
                                    .compose(getLifecycleProvider().bindToLifecycle())
                                    .subscribe(new DefaultDisposableSingleObserver<TripShareDetailModel>() {
                                        @Override
                                        protected void onStart() {
                                            super.onStart();
                                            showProgressBar();
                                        }

                                        @Override
                                        public void onSuccess(TripShareDetailModel tripShareDetailModel) {
                                            super.onSuccess(tripShareDetailModel);
                                            dismissProgressBar();
                                            mTripShareDetailModel = tripShareDetailModel;
                                            share(mTripShareDetailModel.getShare_picture(), mTripShareDetailModel.getShare_content(), mTripShareDetailModel.getShare_title(), mTripShareDetailModel.getShare_url());
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            dismissProgressBar();
                                        }
                                    });
                        }
                    } else {
                        share(mTripShareDetailModel.getShare_picture(), mTripShareDetailModel.getShare_content(), mTripShareDetailModel.getShare_title(), mTripShareDetailModel.getShare_url());
                    }

                }
            });
            mDrivingViewHolder.mTvCallPolice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Until the URL is known, a tap requests it, and getSafetyConvoy(true) opens
                    // the page when the response arrives.
                    if (TextUtils.isEmpty(emergencyHelpUrl)) {
                        getSafetyConvoy(true);//点击获取"打车报警"页地址
                    } else {
                        startActivity(WebActivity.navigateToWebActivity(FreeCarActivity.this, emergencyHelpUrl));
                    }
                }
            });
            // The tip arrives as HTML and is rendered with Html.fromHtml.
            mDrivingViewHolder.mTxtAlertMessage.setText(Html.fromHtml(mRunCarStatus.getTipInfo()));
            mDrivingViewHolder.mTextHideTips1.setText(getString(R.string.txt_call_the_fare_description_1));
            setPayMoreTipsWithMoney(mCallCarStatus.getMaxPayCarMoney());
            setPayMoreTipsWithDistance(String.valueOf(mCallCarStatus.getMaxRoadKm()), String.valueOf(mCallCarStatus.getEndRoadKm()));
            // Each tap flips the static unFold flag: when true the three tips are shown with the
            // fold icon and the flag becomes false, otherwise they are hidden with the unfold icon
            // and it becomes true.
            mDrivingViewHolder.mTextTipsSwitch.setOnClickListener(v -> {
                if (unFold) {
                    mDrivingViewHolder.mTextHideTips1.setVisibility(View.VISIBLE);
                    mDrivingViewHolder.mTextHideTips2.setVisibility(View.VISIBLE);
                    mDrivingViewHolder.mTextHideTips3.setVisibility(View.VISIBLE);
                    mDrivingViewHolder.mTextTipsSwitch.setText("");
                    mDrivingViewHolder.mTextTipsSwitch.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_fold), null);
                    unFold = false;

                } else {
                    mDrivingViewHolder.mTextHideTips1.setVisibility(View.GONE);
                    mDrivingViewHolder.mTextHideTips2.setVisibility(View.GONE);
                    mDrivingViewHolder.mTextHideTips3.setVisibility(View.GONE);
                    mDrivingViewHolder.mTextTipsSwitch.setText("");
                    mDrivingViewHolder.mTextTipsSwitch.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_unfold), null);
                    unFold = true;
                }

            });
        }
    }

    private void share(String shareImageUrl, String shareContent, String shareTitle, final String shareUrl) {
        // The dialog and its listener are created once, and the listener keeps the arguments of
        // that first call; later calls only show the same dialog again.
        if (socialShareDialog == null) {
            socialShareDialog = new SocialShareDialog(this);
            socialShareDialog.setPlatform(SocialShareMediaEnum.getShareWithWiXin()).setOnPlatformSelectedListener(new SocialShareDialog.OnPlatformSelectedListener() {
                @Override
                public void onPlatformSelected(SocialShareMediaEnum socialShareMediaEnum) {
                    socialShareDialog.dismiss();
                    shareUtils.shareWeb(FreeCarActivity.this, socialShareMediaEnum, shareUrl, shareTitle, shareContent, shareImageUrl);
                }
            }).show();
        }
        socialShareDialog.show();
    }

    /**
     * 获取安心驾车和打车报警的URL
     */
    private void getSafetyConvoy(final boolean isClickCallPolice) {
        // Builds the request from the login mobile, order id and converted device position; the
        // call status's city and build ids override the property's when present, and without a
        // build id nothing is sent. A non-empty result stores both URLs, marks them loaded and
        // shows the floating safety button that matches the call status.
        String userPhone = null;
        ArchiveModel archiveModel = companyParameterUtils.getArchiveModel();
        if (archiveModel != null) {
            userPhone = archiveModel.getUserMobile();
        }
        String orderId = null;
        if (mCallCarStatus != null) {
            orderId = mCallCarStatus.getOrderId();
        }

        Double passengerClat = null, passengerClng = null;
        if (CarLocationUtil.getCachedCoordinate() != null) {
            passengerClat = CarLocationUtil.getCachedCoordinate().getLatitude();
            passengerClng = CarLocationUtil.getCachedCoordinate().getLongitude();
            double[] location = MapCoordinaTetransformUtil.mapBaiduToTengxun(passengerClat, passengerClng);
            passengerClat = location[0];
            passengerClng = location[1];
        }
        String cityId = null;
        String buildId = null;
        if (mHouseModel != null) {
            if (!TextUtils.isEmpty(mHouseModel.getCityId())) {
                cityId = mHouseModel.getCityId();
            }
            if (!TextUtils.isEmpty(mHouseModel.getBuildId())) {
                buildId = mHouseModel.getBuildId();
            }
        }
        if (mCallCarStatus != null) {
            if (!TextUtils.isEmpty(mCallCarStatus.getCityId())) {
                cityId = mCallCarStatus.getCityId();
            }
            if (!TextUtils.isEmpty(mCallCarStatus.getBuildId())) {
                buildId = mCallCarStatus.getBuildId();
            }

        }
        if (!TextUtils.isEmpty(buildId)) {
            mRepositiory.getSafetyConvoy(cityId, buildId, userPhone, orderId, passengerClat, passengerClng)
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<List<SafetyConvoyResponeModel>>() {
                        @Override
                        public void onSuccess(List<SafetyConvoyResponeModel> safetyConvoyResponeModels) {
                            super.onSuccess(safetyConvoyResponeModels);
                            if (safetyConvoyResponeModels == null || safetyConvoyResponeModels.isEmpty()) {
                                return;
                            }
                            isGetSafetyConvoy = true;
                            for (SafetyConvoyResponeModel safetyConvoyResponeModel : safetyConvoyResponeModels) {
                                if ("safety_center".equals(safetyConvoyResponeModel.getType())) {
                                    safetyCenterUrl = safetyConvoyResponeModel.getUrl();
                                } else if ("emergency_help".equals(safetyConvoyResponeModel.getType())) {
                                    emergencyHelpUrl = safetyConvoyResponeModel.getUrl();
                                    // The immediate open happens only when safetyCenterUrl is
                                    // already set, that is when a safety_center entry came earlier
                                    // in the same list or from an earlier request; the loop stops
                                    // after opening.
                                    if (isClickCallPolice) {
                                        if (!TextUtils.isEmpty(safetyCenterUrl)) {
                                            startActivity(WebActivity.navigateToWebActivity(FreeCarActivity.this, emergencyHelpUrl));
                                            break;
                                        }
                                    }
                                }
                            }
                            // Call status 0 shows the first floating button; status 1 hides it and
                            // shows the second. Both need the safety-centre URL.
                            if (mCallCarStatus.getCallStatus() == 0) {
                                if (!TextUtils.isEmpty(safetyCenterUrl)) {
                                    dragView1.setVisibility(View.VISIBLE);
                                }
                            }
                            if (1 == mCallCarStatus.getCallStatus()) {
                                dragView1.setVisibility(View.GONE);
                                if (!TextUtils.isEmpty(safetyCenterUrl)) {
                                    dragView2.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }

    }

    public void setPayMoreTipsWithMoney(double money) {
        // Negative amounts leave the tip unchanged. The pattern drops trailing zeros, so 30 gives
        // "30元" and 12.5 gives "12.5元" inside the formatted string.
        if (money < 0) {
            return;
        }
        DecimalFormat decimalFormat = new DecimalFormat("##.##元");
        String payMoneyNumber = decimalFormat.format(money);
        String payMoneyStr = getString(R.string.txt_call_the_fare_description_3, payMoneyNumber);
        mDrivingViewHolder.mTextHideTips3.setText(payMoneyStr);
    }

    public void setPayMoreTipsWithDistance(String maxRoadKm, String lessDistance) {
        // Both values arrive as text; either one empty leaves the previous tip in place.
        if (TextUtils.isEmpty(lessDistance) || TextUtils.isEmpty(maxRoadKm)) {
            return;
        }

        mDrivingViewHolder.mTextHideTips2.setText(getString(R.string.txt_call_the_fare_description_2, maxRoadKm, lessDistance));
    }

    /**
     * 实时刷新状态数组
     */
    private void timingRefreshRunCarStatus() {
        // Starts a single repeating status poll with period 1 through RxTimerUtil and keeps it
        // until cancelTimingRefreshRunCarStatus; a live subscription is reused, so status changes
        // never start a second poll.
        if (timingRefreshStatusSubscription == null || timingRefreshStatusSubscription.isDisposed()) {
            timingRefreshStatusSubscription = RxTimerUtil.whitReturninterval(1, number -> getRunCarStatus());
        }
    }

    /**
     * 行程中实时刷新价格
     */
    private void timingRefreshPriceCoupon() {
        // Fetches the fare once immediately, then again on each tick of a single repeating
        // subscription.
        getPriceCouponOnDriving();
        if (timingRefreshPriceSubscription == null || timingRefreshPriceSubscription.isDisposed()) {
            timingRefreshPriceSubscription = RxTimerUtil.whitReturninterval(1, new RxTimerUtil.IRxNext() {
                @Override
                public void doNext(long number) {
                    getPriceCouponOnDriving();
                }
            });

        }
    }

    /**
     * 取消实时刷新状态数组
     */
    private void cancelTimingRefreshRunCarStatus() {
        // The field is cleared after disposing so that timingRefreshRunCarStatus can start a new
        // poll later.
        if (timingRefreshStatusSubscription != null && !timingRefreshStatusSubscription.isDisposed()) {
            timingRefreshStatusSubscription.dispose();
            timingRefreshStatusSubscription = null;
        }
    }

    /**
     * 取消行程中实时刷新
     */
    private void cancelTimingRefreshPrice() {
        // Same pattern for the fare poll, so timingRefreshPriceCoupon can restart it.
        if (timingRefreshPriceSubscription != null && !timingRefreshPriceSubscription.isDisposed()) {
            timingRefreshPriceSubscription.dispose();
            timingRefreshPriceSubscription = null;
        }
    }

    /**
     * 去看房
     */
    private void callToTakeALook() {
        // Resolves the archive id first, then records the finished order and opens the
        // service-finish page.
        memberRepository.getLoginArchive()
                .subscribe(new Consumer<ArchiveModel>() {
                    @Override
                    public void accept(ArchiveModel archiveModel) throws Exception {
                        callToTakeALook(String.valueOf(archiveModel.getArchiveId()));
                    }
                });
    }

    private void callToTakeALook(final String arciveId) {
        showProgressBar();
        // Saves the property and the order bean, opens FreeCarServiceFinishActivity with the new
        // status, cancels notification id 1 and closes this screen; a null status leaves
        // everything as it is.
        mRepository.getCallCarStatus(mHouseModel.getCustId(), mCallCarStatus.getOrderId())
                .compose(getLifecycleProvider().<CallCarStatusModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CallCarStatusModel>() {
                    @Override
                    public void onSuccess(CallCarStatusModel carStatusModel) {
                        super.onSuccess(carStatusModel);
                        dismissProgressBar();
                        if (carStatusModel != null) {
                            mRepository.addCustInfo(mHouseModel);
                            FreeCarCacheBean bean = new FreeCarCacheBean();
                            bean.setArchiveId(arciveId);
                            bean.setCustId(carStatusModel.getCustomerId());
                            bean.setOrderId(carStatusModel.getOrderId());
                            mRepository.addFreeCarBean(bean);
                            startActivity(FreeCarServiceFinishActivity.call2FreeCarServiceFinishActivity(FreeCarActivity.this, carStatusModel, false));

                            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                            manager.cancel(1);

                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

    private void registerDriverGetOrderReceiver() {
        // Listens for the reservation action broadcast; the highest priority places this receiver
        // first for ordered broadcasts. onDestroy unregisters it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.hftsoftapp.car_reservation_action");
        intentFilter.setPriority(Integer.MAX_VALUE);
        registerReceiver(driverGetOrderReceiver, intentFilter);
    }

    //================================================================================
    // 显示表现
    //================================================================================

    /**
     * 等待乘客 倒计时
     */
    private void addWaitPassengerOverlay() {
        // Starts a count-up chronometer from now and shows the view as an info window at the
        // driver's converted position.
        LinearLayout viewGroup = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.view_countdown_wait, null);
        Chronometer txtWaitPassenger = (Chronometer) viewGroup.findViewById(R.id.txt_countdown);
        txtWaitPassenger.setBase(SystemClock.elapsedRealtime());
        txtWaitPassenger.start();
        double[] location = MapCoordinaTetransformUtil.mapTengxunToBaidu(mRunCarStatus.getDlat(), mRunCarStatus.getDlng());
        addCarInformationOverlay(location[0], location[1], viewGroup);
    }

    /**
     * 等待司机 距离与时间
     */
    private void addWaitDriverOverlay() {
        // Builds the distance and time label and colours the two numbers. Example at 2500:
        // "距您2.5公里 12分钟" colours indices 2 to 5 ("2.5") and 8 to 10 ("12"), the +5 skipping 公里 and
        // the space; below 1000, for example 800, the +4 skips only "m" and the space.
        LinearLayout viewGroup = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.view_countdown, null);
        TextView txtWaitDriver = (TextView) viewGroup.findViewById(R.id.txt_countdown);

        String duration = Integer.toString(mRunCarStatus.getDuration());
        SpannableString spannableString;
        if (mRunCarStatus.getDist() >= 1000) {
            DecimalFormat decimalFormat = new DecimalFormat("#.#");
            String dist = decimalFormat.format(mRunCarStatus.getDist() / 1000f);
            spannableString = new SpannableString(String.format(Locale.getDefault(), "距您%s公里 %s分钟", dist, duration));
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.map_tips)), 2, dist.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.map_tips)), dist.length() + 5, dist.length() + 5 + duration.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            String dist = Integer.toString(mRunCarStatus.getDist());
            spannableString = new SpannableString(String.format(Locale.getDefault(), "距您%sm %s分钟", dist, duration));
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.map_tips)), 2, dist.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.map_tips)), dist.length() + 4, dist.length() + 4 + duration.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        txtWaitDriver.setText(spannableString);
        double[] location = MapCoordinaTetransformUtil.mapTengxunToBaidu(mRunCarStatus.getDlat(), mRunCarStatus.getDlng());
        addCarInformationOverlay(location[0], location[1], viewGroup);
    }

    /**
     * 预约用车
     */
    private void addWaitReservationTime() {
        // getDifTime must be an epoch time in milliseconds written as digits. The countdown shows
        // the remaining time only while 30 minutes or more remain; below that, and at the end, it
        // cancels itself and fetches the status again. The span starts at index 8, right after the
        // eight-character prefix.
        LinearLayout viewGroup = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.view_wait_reservation_time_overlay, null);
        final TextView txtCountDown = (TextView) viewGroup.findViewById(R.id.txt_countdown);
        CountDownTimer countDownTimer = new CountDownTimer(Long.parseLong(mRunCarStatus.getDifTime()) - System.currentTimeMillis(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                if (millisUntilFinished >= TimeUnit.MINUTES.toMillis(30)) {
                    SpannableString spannableString = new SpannableString(String.format(Locale.getDefault(), "距离出发时间还有%s", TimeUtils.getTimeDifference(millisUntilFinished)));
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(FreeCarActivity.this, R.color.map_tips)), 8, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtCountDown.setText(spannableString);
                } else {
                    onFinish();
                }
            }

            @Override
            public void onFinish() {
                cancel();
                getRunCarStatus();
            }
        };
        double[] locationmap = MapCoordinaTetransformUtil.mapTengxunToBaidu(mCallCarStatus.getFlat(), mCallCarStatus.getFlng());
        addCarInformationOverlay(locationmap[0], locationmap[1], viewGroup);
        countDownTimer.start();

    }

    /**
     * 等待接单 计时
     */
    private void addWaitOrderOverlay() {
        // The on-screen chronometer counts up from now while a driver is awaited.
        mTxtChronometer.setBase(SystemClock.elapsedRealtime());
        mTxtChronometer.start();
    }

    /**
     * 开始行程
     */
    private void addDrivingOverlay(double money) {
        // The trip panel is anchored 100 pixels above the converted destination, further up than
        // the default -37, and shows the given fare.
        View layoutDriving = LayoutInflater.from(this).inflate(R.layout.layout_driving, null);
        DrivingViewHolder drivingViewHolder = new DrivingViewHolder(this, layoutDriving);
        drivingViewHolder.setDrivingDist(mRunCarStatus.getDist());
        drivingViewHolder.setDrivingDuration(mRunCarStatus.getDuration());
        drivingViewHolder.setMoney(money);
        double[] locationmap = MapCoordinaTetransformUtil.mapTengxunToBaidu(mCallCarStatus.getTlat(), mCallCarStatus.getTlng());
        addCarInformationOverlay(locationmap[0], locationmap[1], layoutDriving, -100);
    }

    /**
     * 百度地图添加Overlay
     */
    private void addCarInformationOverlay(double lat, double lng, View view, int yOffset) {
        // Shows the view at the point, shifted vertically by yOffset, with no click listener.
        LatLng pt = new LatLng(lat, lng);
        InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(view), pt, yOffset, null);
        mBaiduMap.showInfoWindow(mInfoWindow);
    }

    private void addCarInformationOverlay(double lat, double lng, View view) {
        // Default vertical offset used by the waiting overlays.
        final int y_offset = -37;
        addCarInformationOverlay(lat, lng, view, y_offset);
    }

    /**
     * Fetches the cancellation tip for the current order and shows it in the confirm dialog; the
     * progress bar shows from onStart until the response.
     */
    private void getCancelDidiType() {
        dismissProgressBar();
        Double passengerClat = null, passengerClng = null;
        if (CarLocationUtil.getCachedCoordinate() != null) {
            passengerClat = CarLocationUtil.getCachedCoordinate().getLatitude();
            passengerClng = CarLocationUtil.getCachedCoordinate().getLongitude();
            double[] location = MapCoordinaTetransformUtil.mapBaiduToTengxun(passengerClat, passengerClng);
            passengerClat = location[0];
            passengerClng = location[1];
        }
        mRepository.getCancelDidiType(mHouseModel.getCustId(), mCallCarStatus.getOrderId(), passengerClat, passengerClng)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CancelDidiTypeModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        showProgressBar();
                    }

                    @Override
                    public void onSuccess(CancelDidiTypeModel cancelDidiTypeModel) {
                        super.onSuccess(cancelDidiTypeModel);
                        dismissProgressBar();
                        showCancelOrderDialog(cancelDidiTypeModel.getDialogTip());

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });

    }

    private void showCancelOrderDialog(String contents) {
        final CenterTipsDialog mCancelDialog = new CenterTipsDialog(this);
        mCancelDialog.show();
        // The negative button, labelled 确认放弃, cancels the order; the positive one only closes the
        // dialog so the order stays.
        mCancelDialog.setContents(contents).setNegative("确认放弃").setPositive("继续叫车", true);
        mCancelDialog.setContensSize(18);
        mCancelDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                mCancelDialog.dismiss();
                cancelOrder(mCallCarStatus.getOrderId());
            }

            @Override
            public void onSelectedOk() {
                mCancelDialog.dismiss();
            }
        });


    }

    /**
     * Cancels on the server and closes the screen after a success toast; on error the order stays
     * and the screen remains.
     */
    private void cancelOrder(String orderID) {
        dismissProgressBar();
        mRepository.cancelDidiOrder(mHouseModel.getCustId(), orderID).compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        dismissProgressBar();
                        toast("订单已成功取消");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

    //================================================================================
    // 基本设置
    //================================================================================

    private void initBaiduMap() {
        // Zoom is limited to levels 13 to 23, with rotation and overlook gestures off from the
        // start.
        mBaiduMap = mMapView.getMap();
        mBaiduMap.getUiSettings().setScrollGesturesEnabled(true);
        mBaiduMap.getUiSettings().setZoomGesturesEnabled(true);
        mBaiduMap.getUiSettings().setCompassEnabled(false);
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);
        mBaiduMap.setMaxAndMinZoomLevel(23, 13);
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);

    }

    private void initLocationClient() {
        // The listener is created here but registered only when the run status is 1, 2 or 4. A
        // null result and location types 167, 63 and 62 count as failures and only show a toast;
        // any other result goes to locationSuccess and loads the safety URLs if still missing.
        mLocationgClient = new LocationClient(this);
        mLocationgClient.setLocOption(getLocationCarOption());
        mLocationListener = new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if (bdLocation != null && (bdLocation.getLocType() != 167) && bdLocation.getLocType() != 63 && bdLocation.getLocType() != 62) {
                    locationSuccess(bdLocation, isNeedMove, false);
                    if (!isGetSafetyConvoy) {
                        getSafetyConvoy(false);
                    }

                } else {
                    toast("定位失败!");
                }

            }
        };
    }

    /**
     * 定位成功回调
     */
    private void locationSuccess(BDLocation bdLocation, boolean isMove, boolean isCache) {
        // Each fix is written to the CarLocationUtil cache first. A cached fix only recenters. The
        // first live fix recenters (except while the driver approaches, where following mode moves
        // the map), sets isNeedMove and, before the trip, updates the location dot. Later fixes
        // update the dot, or during the trip extend the user track, resume the user thread and
        // re-route to the destination.
        CarLocationUtil.setBDLocation(bdLocation);
        if (isMove) {
            if (!isRunningStart) {
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius())
                        .direction(bdLocation.getDirection()).latitude(bdLocation.getLatitude())
                        .longitude(bdLocation.getLongitude()).build();
                mBaiduMap.setMyLocationData(locData);
            } else {
                if (mCarMarker == null) {
                    mCarMarker = (Marker) mBaiduMap.addOverlay(initMarker(new LatLng(bdLocation.getLatitude(),
                            bdLocation.getLongitude()), R.drawable.icon_hft_car));
                }
                changeUserMovingStatus(false);
                mUserTrackList.add(bdLocation);
                if (!mUserMovingThread.isAlive()) {
                    mUserMovingThread.start();
                }
                // The destination comes from the call status and is converted with
                // mapTengxunToBaidu so it matches the device fix.
                double[] locationMap = MapCoordinaTetransformUtil.mapTengxunToBaidu(mCallCarStatus.getTlat(), mCallCarStatus.getTlng());
                searchButtonProcess(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()), new LatLng(locationMap[0], locationMap[1]));
            }
        } else {
            if (!isCache) {
                if (mRunCarStatus == null || 1 != mRunCarStatus.getRunCarStatus()) {
                    LatLng ll = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    setMapStatus(ll);
                }
                isNeedMove = true;
                mBDLocation1 = bdLocation;
                if (!isRunningStart) {
                    MyLocationData locData = new MyLocationData.Builder()
                            .accuracy(bdLocation.getRadius())
                            .direction(bdLocation.getDirection()).latitude(bdLocation.getLatitude())
                            .longitude(bdLocation.getLongitude()).build();
                    mBaiduMap.setMyLocationData(locData);
                } else {
                    if (mLocMarker != null) {
                        mLocMarker.remove();
                    }
                    mUserTrackList.add(bdLocation);
                }
            } else {
                LatLng ll = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                setMapStatus(ll);
            }
        }
    }

    /**
     * clone BDLocation
     */
    @NonNull
    private BDLocation cloneBDLocation(BDLocation bdLocation) {
        // Copies only the time, latitude and longitude, the three fields the moving threads read.
        BDLocation endLocation = new BDLocation();
        endLocation.setTime(bdLocation.getTime());
        endLocation.setLatitude(bdLocation.getLatitude());
        endLocation.setLongitude(bdLocation.getLongitude());
        return endLocation;
    }

    /**
     * Animates to the point at zoom 18.
     */
    private void setMapStatus(LatLng ll) {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll).zoom(18.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    private LocationClientOption getLocationCarOption() {
        // bd09ll matches the Baidu map's coordinates, so fixes are drawn without conversion; the
        // description and place list are requested because the labels use getLocationDescribe.
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setNeedDeviceDirect(true);
        int minTimeInterval = 5000;
        int minDistance = 5;
        // minTimeInterval 5000 and minDistance 5 are passed to the automatic notification mode.
        option.setOpenAutoNotifyMode(minTimeInterval, minDistance, 2);
        return option;
    }

    private LocationClientOption getLocationOption() {
        // Same settings as getLocationCarOption; run statuses 1 and 4 use this one, status 2 and
        // initLocationClient use the other.
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setNeedDeviceDirect(true);
        int minTimeInterval = 5000;
        int minDistance = 5;
        option.setOpenAutoNotifyMode(minTimeInterval, minDistance, 2);
        return option;
    }

    private void initSearchTrack() {
        // Only driving results are handled. On NO_ERROR the first route line becomes the new
        // mOverlay, the old overlay is kept in mOverlayClone, and the new overlay also receives
        // marker clicks. Other results are ignored and the previous route stays drawn.
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult result) {
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                        mOverlayClone = mOverlay;
                        DrivingRouteLine drivingRouteLine = result.getRouteLines().get(0);
                        mOverlay = new MyDrivingRouteOverlay(mBaiduMap, FreeCarActivity.this);
                        mBaiduMap.setOnMarkerClickListener(mOverlay);
                        mOverlay.setData(drivingRouteLine);
                        mOverlay.addToMap();
                    }
                }
            }

            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

            }
        });
    }

    /**
     * Supplies this screen's start, route and end images to DrivingRouteOverlay, decoded from
     * resources on each call.
     */
    class MyDrivingRouteOverlay extends DrivingRouteOverlay {

        public MyDrivingRouteOverlay(BaiduMap baiduMap, Context context) {
            super(baiduMap, context);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_starting_point));
        }

        @Nullable
        @Override
        public BitmapDescriptor getBitmapDescriptor() {
            return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bg_route));
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_terminl));
        }
    }

    private OverlayOptions initMarker(LatLng mPoint, @DrawableRes int resId) {
        // Centred anchor, flat orientation and zIndex 0; used for the car and location markers.
        final float mAnchorX = 0.5f;
        final float mAnchorY = 0.5f;
        return initMarker(mPoint, resId, mAnchorX, mAnchorY, 0);
    }

    /**
     * 增加覆盖物
     *
     * @param mPoint  点
     * @param resId   资源Id
     * @param anchorX x偏移量
     * @param anchorY y偏移量
     * @param zIndex  覆盖物优先级
     */
    private OverlayOptions initMarker(LatLng mPoint, @DrawableRes int resId, float anchorX, float anchorY, int zIndex) {
        // flat with rotation 0 keeps the icon lying on the map.
        MarkerOptions markerOptions = new MarkerOptions().flat(true) // 设置平贴地面
                .anchor(anchorX, anchorY)// 设置图标中心点的偏移量
                .icon(BitmapDescriptorFactory.fromResource(resId))// 设置图标
                .position(mPoint)   // 设置坐标点
                .zIndex(zIndex)      // 设置marker所在层级
                .rotate(0);
        return markerOptions;
    }

    /**
     * 添加起点覆盖物
     */
    private void initLocationMarker(LatLng pt) {
        // Two markers at the same point: a location dot at zIndex 0 beneath the starting-point
        // icon at zIndex 10. Both references are replaced, so callers check for existing ones
        // first.
        OverlayOptions adult_bitmap = new MarkerOptions().flat(true) // 设置平贴地面
                .anchor(0.5f, 0.5f)// 设置图标中心点的偏移量
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_location))// 设置图标
                .position(pt)   // 设置坐标点
                .zIndex(0);      // 设置marker所在层级

        OverlayOptions originMarker = new MarkerOptions().flat(true) // 设置平贴地面
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_starting_point))// 设置图标
                .position(pt)   // 设置坐标点
                .zIndex(10);      // 设置marker所在层级

        mLocationMarker = (Marker) (mBaiduMap.addOverlay(adult_bitmap));
        mOriginMarker = (Marker) (mBaiduMap.addOverlay(originMarker));
    }

    /**
     * 添加终点覆盖物
     */
    private void initTerminalMarker(LatLng pt) {
        // Overwrites mTerminalMarker; callers remove or check the previous marker first.
        OverlayOptions userMarker = new MarkerOptions().flat(true) // 设置平贴地面
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_terminl))// 设置图标
                .position(pt)   // 设置坐标点
                .zIndex(10);      // 设置marker所在层级
        mTerminalMarker = (Marker) (mBaiduMap.addOverlay(userMarker));
    }

    private long getTimeFromString(String time) {
        // Returns epoch milliseconds, or 0 when the text does not match "yyyy-MM-dd HH:mm:ss".
        long l = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date mDate = simpleDateFormat.parse(time);
            l = mDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    private String getStringFromTime(long time) {
        // Same pattern as getTimeFromString, so stamped times parse back at second precision.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return simpleDateFormat.format(new Date(time));
    }

    //================================================================================
    // 消息权限
    //================================================================================

    /**
     * 消息权限
     */
    public void checkIsNotificationsEnabled() {
        // When notifications are off, shows PermissionDialog with type 4 and carries on loading
        // the screen.
        NotificationManagerCompat notification = NotificationManagerCompat.from(this);
        boolean isOpened = notification.areNotificationsEnabled();
        if (!isOpened) {
            PermissionDialog permissionDialog = new PermissionDialog(this, 4);
            permissionDialog.show();
        }
    }

    @Override
    protected void onPause() {
        // The map is paused before the activity itself.
        mMapView.onPause();
        super.onPause();
    }

    //================================================================================
    // 生命周期
    //================================================================================

    @Override
    protected void onDestroy() {
        // Clearing the Alive flags lets both moving threads leave their loops. Unregistering is
        // wrapped because it throws if the receiver was never registered, which happens when init
        // did not run. Then markers, route search, location client, both timers, map overlays and
        // MapView are released, and open dialogs are dismissed before super.onDestroy.
        isCarAlive = false;
        isUserAlive = false;
        try {
            if (driverGetOrderReceiver != null) {
                unregisterReceiver(driverGetOrderReceiver);
            }
        } catch (Exception ignored) {
        }
        if (mDescriptionOfExpensesDialog != null && mDescriptionOfExpensesDialog.isShowing()) {
            mDescriptionOfExpensesDialog.dismiss();
        }

        if (mTerminalMarker != null) {
            mTerminalMarker.remove();
        }
        if (mAppointMarker != null) {
            mAppointMarker.remove();
        }

        if (mLocMarker != null) {
            mLocMarker.remove();
        }

        if (mSearch != null) {
            mSearch.destroy();
        }

        if (mLocationgClient != null) {
            mLocationgClient.unRegisterLocationListener(mLocationListener);
            mLocationgClient.stop();
        }
        cancelTimingRefreshRunCarStatus();

        if (mOriginMarker != null && mLocationMarker != null) {
            mOriginMarker.remove();
            mLocationMarker.remove();
        }
        if (mCarMarker != null) {
            mCarMarker.remove();
        }
        cancelTimingRefreshPrice();
        if (mBaiduMap != null) {
            mBaiduMap.clear();
        }
        mMapView.onDestroy();
        mViewWave.stop();

        if (centerTipsDialog != null && centerTipsDialog.isShowing()) {
            centerTipsDialog.dismiss();
        }

        if (socialShareDialog != null && socialShareDialog.isShowing()) {
            socialShareDialog.dismiss();
        }

        super.onDestroy();
    }

    /**
     * 选择支付方式回调
     */
    @Override
    public void onPaySelect(String payMethod, String freeTotal) {
        // Passes the method and amount chosen in the deposit dialog on to createPayDiDiDeposit.
        createPayDiDiDeposit(payMethod, freeTotal);
    }

    @Override
    public void showPayDialog() {

    }

    @Override
    public void showPaySuccess() {
        toast("支付成功");
    }

    public void createPayDiDiDeposit(final String payMethod, String intentionMoney) {
        // An empty amount stops with a toast. The server's order result goes to the presenter by
        // method: "2" passes its sign to onSelectAliPay, "1" passes the whole result to
        // onSelectWeiXin, and any other value does nothing.
        if (TextUtils.isEmpty(intentionMoney)) {
            ToastUtils.showToast(this, "需要支付的押金金为0！");
            return;
        }
        mobilePayRepository.createPayDiDiDeposit(payMethod, intentionMoney)
                .compose(this.getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PayOrderResult>() {

                    @Override
                    public void onSuccess(PayOrderResult payOrderResult) {
                        switch (payMethod) {
                            case "2":
                                basePayPresenter.onSelectAliPay(FreeCarActivity.this, payOrderResult.getSign());
                                break;
                            case "1":
                                basePayPresenter.onSelectWeiXin(payOrderResult);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}

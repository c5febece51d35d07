/*
 * Shows a map screen where the user clocks in for attendance against one or more configured
 * attendance scopes. onCreate reads the clock-in record and the scope list from the Intent and
 * draws each scope as a marker and a circle. It then starts a location request. Each location fix
 * centres the map once, fills the address text and runs initDistance, which picks the nearest
 * scope and sets the normal or field-work status. A one-second Handler loop keeps the clock-in
 * button label showing the current time plus that status. Tapping the button uploads an optional
 * photo taken through WatermarkCameraActivity, then submits the filled ClockInInfoModel and
 * returns the server result to the caller.
 */
package com.solvidor.datang.ui.module.attendance.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTextChanged;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.data.repository.FunctionRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.AttachmentModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.lifecycle.MapViewLifecycle;
import com.solvidor.datang.ui.module.attendance.StandardTimeUtil;
import com.solvidor.datang.ui.module.attendance.model.AttendanceLocationInfo;
import com.solvidor.datang.ui.module.attendance.model.AttendanceWorkModel;
import com.solvidor.datang.ui.module.attendance.model.ClockInInfoModel;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.MapCoordinaTetransformUtil;
import com.solvidor.datang.utils.NumberHelper;
import com.solvidor.datang.utils.StringUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 考勤地图页面
 */

public class AttendanceMapActivity extends FrameActivity {

    /**
     * Extra keys: CLOCKIN_INFO, CLOCKIN_LOCATION and ARCHIVE_MODEL carry the input built by
     * getCallToAttendanceMapIntent, CLOCKIN_RESULT carries the AttendanceWorkModel back through
     * setResult, and PHOTO_URI is read from the camera screen's result.
     */
    public static final String INTENT_PARAMS_CLOCKIN_INFO = "intent_params_clockin_info";
    public static final String INTENT_PARAMS_CLOCKIN_RESULT = "intent_params_clockin_result";
    public static final String INTENT_PARAMS_CLOCKIN_LOCATION = "intent_params_clockin_location";
    public static final String INTENT_PARAMS_ARCHIVE_MODEL = "intent_params_archive_model";
    public static final String PHOTO_URI = "photo_uri";
    @BindView(R.id.map_view)
    MapView mMapview;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.linear_wifi_hint_layout)
    LinearLayout mLinearWifiHintLayout;
    @BindView(R.id.btn_clock_in)
    Button mBtnClockIn;
    @BindView(R.id.image_take_photo)
    ImageView mImageTakePhoto;
    @BindView(R.id.edit_remark)
    EditText mEditRemark;
    @BindView(R.id.tv_reposition)
    TextView mTvReposition;
    @BindView(R.id.tv_attendance_status)
    TextView mTvAttendanceStatus;
    @Inject
    LocationUtil locationUtil;
    @Inject
    FunctionRepository functionRepository;
    @Inject
    AttendanceRepository attendanceRepository;
    @Inject
    PrefManager prefManager;

    /**
     * Set in initMap; initclockInPosition, reposition and the location listener all draw on it, so
     * initMap must run before any of them.
     */
    private BaiduMap mBaiduMap;
    private BroadcastReceiver wifiReceiver;
    /**
     * Runs mRunnable on the main thread; onDestroy removes its pending posts so the loop ends with
     * the activity.
     */
    private Handler mHandler = new Handler();
    private SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss",Locale.getDefault());
    /**
     * Status label that mRunnable appends to the button text; it starts as the field-work text and
     * judgeClockInStatus switches it after each distance check.
     */
    private String clockInStatusText = "外勤打卡";
    private Marker currentPositionMarker;
    private Marker clockInPositionMarker;
    /**
     * Null until the first location fix; clockIn and reposition refuse to act while it is null.
     */
    private LatLng currentPosition;
    private boolean clockInStatus;
    /**
     * True makes the next location fix recentre the map and draw the user marker;
     * initCurrentPosition clears it, so later fixes leave the camera alone until reposition sets
     * it again.
     */
    private boolean isBackMapCenter = true;
    /**
     * Path returned by the camera screen; when non-empty, clockIn uploads it before submitting the
     * record.
     */
    private String remarkPhotoUri;
    private ClockInInfoModel clockInInfo;
    private ArrayList<AttendanceLocationInfo> clockInPosition;
    private ArchiveModel archiveModel;
    private MarkerOptions markerOptions;
    /**
     * Nearest attendance scope chosen by initDistance; its id, description and radius are copied
     * into the clock-in record on submit.
     */
    AttendanceLocationInfo currentClockInPosition;

    /**
     * Builds the launch Intent; initClockInPositionAndUploadInfo reads clockInInfo back as a
     * Serializable and the scope list and archive as Parcelables.
     */
    public static Intent getCallToAttendanceMapIntent(@NonNull Context context, @NonNull ClockInInfoModel clockInInfo, ArrayList<AttendanceLocationInfo> attendanceLocationInfoList,ArchiveModel archiveModel) {
        Intent intent = new Intent(context, AttendanceMapActivity.class);
        intent.putExtra(INTENT_PARAMS_CLOCKIN_INFO, clockInInfo);
        intent.putParcelableArrayListExtra(INTENT_PARAMS_CLOCKIN_LOCATION,attendanceLocationInfoList);
        intent.putExtra(INTENT_PARAMS_ARCHIVE_MODEL,archiveModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_map);
        getLifecycle().addObserver(new MapViewLifecycle(mMapview));
        mImageTakePhoto.setImageResource(R.drawable.icon_remark_take_photo);
        setTitle(clockInStatusText);
        // The posted Runnable first runs only after onCreate returns to the main looper, then
        // keeps rescheduling itself.
        mHandler.post(mRunnable);
        // Order matters here: the Intent data must be read before scopes are drawn, the map must
        // exist before any overlay is added, and location starts last because its callback uses
        // the scope list in initDistance.
        initClockInPositionAndUploadInfo();
        initMap();
        initWifiListener();
        initclockInPosition();
        initLocation();
    }

    /**
     * Reads the Intent extras and sets the record's device id, taking it from PrefManager when one
     * is cached and otherwise asking for READ_PHONE_STATE. Without clockInInfo nothing is read,
     * and the scope list and archive stay null.
     */
    @SuppressLint("MissingPermission")
    public void initClockInPositionAndUploadInfo() {
        clockInInfo = (ClockInInfoModel) getIntent().getSerializableExtra(INTENT_PARAMS_CLOCKIN_INFO);
        if (clockInInfo != null) {
            clockInPosition = getIntent().getParcelableArrayListExtra(INTENT_PARAMS_CLOCKIN_LOCATION);
            archiveModel = getIntent().getParcelableExtra(INTENT_PARAMS_ARCHIVE_MODEL);

            if(!TextUtils.isEmpty(prefManager.getIMEI())) {
                if(clockInInfo != null) {
                    clockInInfo.setDeviceId(prefManager.getIMEI());
                }
            }else{
                // The id is resolved asynchronously after the permission dialog, so it reaches
                // clockInInfo only once the user answers; on denial no device id is set.
                new RxPermissions(this)
                        .request(android.Manifest.permission.READ_PHONE_STATE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                String imei = null;
                                TelephonyManager telephonyMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                                try {
                                    // getImei exists only from API 26; on older devices, or if it
                                    // throws, imei stays null and getDeviceId decides.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        imei = telephonyMgr.getImei();
                                    }
                                } catch (Exception e) {
                                    // fall back to the device id below
                                } finally {
                                    try {
                                        String deviceId = telephonyMgr.getDeviceId();
                                        // Prefers the IMEI and otherwise the device id; if
                                        // getDeviceId throws, the Android ID is stored instead.
                                        prefManager.setIMEI(!TextUtils.isEmpty(imei) ? imei : deviceId);
                                    } catch (Exception e) {
                                        prefManager.setIMEI(getAndroidId());
                                    }
                                }
                                // Last fallback: an empty stored value, for example when both
                                // telephony calls returned null, is replaced with the Android ID.
                                if (TextUtils.isEmpty(prefManager.getIMEI()))
                                    prefManager.setIMEI(getAndroidId());

                                if(!TextUtils.isEmpty(prefManager.getIMEI())) {
                                    if(clockInInfo != null) {
                                        clockInInfo.setDeviceId(prefManager.getIMEI());
                                    }
                                }
                            }
                        });
            }
        }
    }

    private String getAndroidId() {
        String androidId = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId;
    }

    private void initMap() {
        mBaiduMap = mMapview.getMap();
        // Starts at zoom level 15; the camera target is set later by the first location fix.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(15.0F).build()));
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            // Any finished camera move, including the one reposition starts, resets the label from
            // the in-progress text back to the re-locate prompt.
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                //地图状态改变结束
                mTvReposition.setText("重新定位");
            }
        });
    }

    /**
     * Rewrites the button every second as the StandardTimeUtil time in HH:mm:ss, a space and
     * clockInStatusText, then reposts itself with a 1000 ms delay.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mBtnClockIn.setText(dateFormat.format(StandardTimeUtil.getInstance().getCurrentTime()) + " " + clockInStatusText);
            mHandler.postDelayed(mRunnable, 1000);
        }
    };

    @Override
    protected void onDestroy() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that was never
            // registered; that case is ignored so teardown continues.
            unregisterReceiver(wifiReceiver);
        }catch (Exception e) {
            // receiver may not be registered
        }
        // Stops the self-reposting loop; without this it would keep the activity referenced and
        // touch its views after destroy.
        mHandler.removeCallbacks(mRunnable);
        super.onDestroy();
    }

    @OnClick(R.id.open_wifi)
    void openWifi() {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        startActivity(intent);
    }

    @OnClick(R.id.tv_reposition)
    void reposition() {
        // Recentres on the last known fix rather than requesting a new one; setting
        // isBackMapCenter lets initCurrentPosition draw the marker, and that call clears the flag
        // again.
        if(currentPosition ==null) {
            toast("定位失败,请返回重试");
        }else {
            isBackMapCenter = true;
            initCurrentPosition(currentPosition);
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(currentPosition);
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            // Shown until the camera move finishes, when onMapStatusChangeFinish puts the
            // re-locate prompt back.
            mTvReposition.setText("定位中...");
        }
    }

    @OnLongClick(R.id.map_view)
    boolean interceptDoubleClick() {
        // Returning false leaves the long press unconsumed, so the map still receives it.
        return false;
    }

    @OnClick(R.id.btn_clock_in)
    void clockIn() {
        // A fix is required. With a photo, the upload runs first and its URL goes into the record;
        // otherwise the record is sent with no attachment. Whichever request ends the chain
        // dismisses the progress bar.
        if(currentPosition ==null) {
            toast("定位失败,请返回重试");
        }else {
            showProgressBar("数据加载中");
            if (TextUtils.isEmpty(remarkPhotoUri)) {
                //无图片
                uploadingClockInInfo(null);
            } else {
                uploadingRemarkPhoto();
            }
        }
    }

    @OnTextChanged(R.id.edit_remark)
    void listenerRemarkEditInput(CharSequence s, int start, int before, int count) {
        // Text that is empty or only spaces keeps the hint centred vertically; any real text
        // switches to left alignment.
        if(mEditRemark.getText().toString().trim().length()>0) {
            mEditRemark.setGravity(Gravity.LEFT);
        }else{
            mEditRemark.setGravity(Gravity.CENTER_VERTICAL);
        }
        
    }

    @OnClick(R.id.image_take_photo)
    void startTakePhoto() {
        // RxPermissions emits true only when all three permissions are granted. The camera screen
        // gets the current address text and the archive, and its result comes back in
        // onActivityResult.
        new RxPermissions(this)
                .request(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        startActivityForResult(WatermarkCameraActivity.getCallToWatermarkCamera(this,mTvAddress.getText().toString(),archiveModel),101);
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any OK result with data overwrites remarkPhotoUri;
        // when the new value is empty, the thumbnail is left as it was but no upload will happen.
        if (resultCode == RESULT_OK && data != null) {
            remarkPhotoUri = data.getStringExtra(PHOTO_URI);
            if (!TextUtils.isEmpty(remarkPhotoUri)) {
                Glide.with(this)
                        .load(remarkPhotoUri)
                        .into(mImageTakePhoto);
            }
        }
    }
    
    //上传照片
    private void uploadingRemarkPhoto() {
        // On success the stored URL is passed to uploadingClockInInfo; on error only the progress
        // bar is dismissed and no clock-in is sent.
        functionRepository.uploadAttachment(remarkPhotoUri)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AttachmentModel>(){

                    @Override
                    public void onSuccess(AttachmentModel attachmentModel) {
                        super.onSuccess(attachmentModel);
                        uploadingClockInInfo(attachmentModel.getUrl());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

    //上传打卡信息
    private void uploadingClockInInfo(String photoStoragePath) {

        // currentPosition is converted with mapBaiduToTengxun; index 1 of the result becomes
        // AttendanceX and index 0 becomes AttendanceY.
        double[] doubles = MapCoordinaTetransformUtil.mapBaiduToTengxun(currentPosition.latitude,currentPosition.longitude);

        clockInInfo.setAttendanceX(doubles[1]);
        clockInInfo.setAttendanceY(doubles[0]);
        clockInInfo.setLocalAttTime(StandardTimeUtil.getInstance().getCurrentTime());
        clockInInfo.setLocationDesc(mTvAddress.getText().toString().trim());
        clockInInfo.setAttRemark(mEditRemark.getText().toString().trim());
        clockInInfo.setOffLineUpload(false);
        clockInInfo.setExtraPath(photoStoragePath);
        // ExtraType is "1" only when an uploaded photo path exists, and null otherwise.
        if(!TextUtils.isEmpty(photoStoragePath)) {
            clockInInfo.setExtraType("1");
        }else{
            clockInInfo.setExtraType(null);
        }
        // currentClockInPosition is set by initDistance on the same fix that sets currentPosition,
        // so it is the nearest scope at the last fix.
        clockInInfo.setAttScopeId(currentClockInPosition.getAttScopeId());
        clockInInfo.setAttConfigLocation(currentClockInPosition.getLocationDesc());
        clockInInfo.setAttConfigDistance(currentClockInPosition.getAttDistance());
        clockInInfo.setAttWay("0");
        // Both converted coordinates must be non-null and above zero; otherwise the submit stops
        // with a re-locate toast, although the record's other fields were already overwritten
        // above.
        if(clockInInfo.getAttendanceX()==null || clockInInfo.getAttendanceX()<=0 || clockInInfo.getAttendanceY()==null || clockInInfo.getAttendanceY()<=0){
            dismissProgressBar();
            toast("定位失败，请重新定位");
            return ;
        }

        attendanceRepository.attendance(clockInInfo)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AttendanceWorkModel>() {
                    @Override
                    public void onSuccess(AttendanceWorkModel attendanceWorkModel) {
                        super.onSuccess(attendanceWorkModel);
                        // The result Intent is set before closing so the caller's onActivityResult
                        // receives the AttendanceWorkModel.
                        setResult(RESULT_OK, new Intent().putExtra(INTENT_PARAMS_CLOCKIN_RESULT,attendanceWorkModel));
                        AttendanceMapActivity.this.onBackPressed();
                        dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

    /**
     * Hides the Wi-Fi hint only while Wi-Fi is enabled; every other state shows it, including
     * enabling and a missing extra, which defaults to disabled.
     */
    class WifiStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
                int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED);
                if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
                    mLinearWifiHintLayout.setVisibility(View.GONE);
                } else {
                    mLinearWifiHintLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Registered here from onCreate and unregistered in onDestroy.
     */
    private void initWifiListener() {
        wifiReceiver = new WifiStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        registerReceiver(wifiReceiver, filter);
    }

    /**
     * Receives location results from LocationUtil; a failure leaves currentPosition unchanged and
     * only resets the label.
     */
    private LocationUtil.ShowMapLocationListener showMapLocationListener = new LocationUtil.ShowMapLocationListener() {

        @Override
        public void onFailed() {
            mTvReposition.setText("重新定位");
        }

        @Override
        public void onShowMapLocationListener(BDLocation bdLocation) {
            if(locationUtil != null) {
                locationUtil.destroy();
            }
            currentPosition = new LatLng(bdLocation.getLatitude(),bdLocation.getLongitude());
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(currentPosition);

            // Only the first fix, or the first fix after reposition, moves the camera and adds the
            // user marker.
            if(isBackMapCenter) {
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                initCurrentPosition(currentPosition);
            }

            // The address is built from province, city and district plus the first POI name,
            // skipping empty parts; if all of them are empty, the SDK's full address string is
            // used instead.
            StringBuilder sbAddress = new StringBuilder();
            Address address = bdLocation.getAddress();
            if(address != null){
                sbAddress.append(TextUtils.isEmpty(address.province)?"":address.province);
                sbAddress.append(TextUtils.isEmpty(address.city)?"":address.city);
                sbAddress.append(TextUtils.isEmpty(address.district)?"":address.district);
            }

            List<Poi> poiList = bdLocation.getPoiList();
            if(poiList != null && poiList.size()>0){
                Poi poi = poiList.get(0);
                if(poi != null){
                    sbAddress.append(TextUtils.isEmpty(poi.getName())?"":poi.getName());
                }
            }

            if(!TextUtils.isEmpty(sbAddress.toString())){
                mTvAddress.setText(sbAddress.toString());
            }else {
                mTvAddress.setText(bdLocation.getAddrStr());
            }
            // Recomputes the nearest scope and the status for the new position.
            initDistance();
        }
    };

    private void initLocation() {

        locationUtil.setShowMapLocationListener(showMapLocationListener);

        locationUtil.locationCurrentPosition(this);
    }

    /**
     * For each scope, the gap is the straight-line distance from currentPosition to the scope
     * centre minus the scope radius, so a negative gap means the user is inside. The smallest gap
     * selects currentClockInPosition. Example: a centre 150 m away with radius 200 gives -50,
     * shown as 0 米 with normal status; a centre 2500 m away with radius 300 gives 2200, shown as
     * 2.2 公里 with field-work status.
     */
    public void initDistance() {
        // Keyed by gap, so two scopes with exactly the same gap share a key and the later one
        // wins.
        HashMap<Double, AttendanceLocationInfo> scopeIdMap = new HashMap<Double, AttendanceLocationInfo>();
        List<Double> distanceList = new ArrayList<Double>();

        for (AttendanceLocationInfo attendanceLocationInfo : clockInPosition){

            double distance = 0.0;
            try {
                // A radius that fails with NumberFormatException counts as 0, so only the centre
                // distance matters for that scope.
                distance = StringUtil.parseDouble(attendanceLocationInfo.getAttDistance());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Scope coordinates are stored as X and Y; Y goes first into mapTengxunToBaidu, and
            // indexes 0 and 1 of the result become latitude and longitude.
            double[] canshu = MapCoordinaTetransformUtil.mapTengxunToBaidu(StringUtil.parseDouble(attendanceLocationInfo.getAttScopeY()),StringUtil.parseDouble(attendanceLocationInfo.getAttScopeX()));
            LatLng lastClockInPosition = new LatLng(canshu[0],canshu[1]);
            double rangeDistance = DistanceUtil.getDistance(currentPosition,lastClockInPosition) - distance;

            scopeIdMap.put(rangeDistance, attendanceLocationInfo);
            distanceList.add(rangeDistance);
        }
        
        Double distance = Collections.min(distanceList);

        currentClockInPosition = scopeIdMap.get(distance);
        String units = "米";
        // From 1000 upward the value is shown in kilometres with at most one decimal, for example
        // 1234.56 becomes 1.2; a negative gap is clamped to 0. judgeClockInStatus receives this
        // converted value, and only its sign matters there.
        if(distance >= 1000) {
            units = "公里";
            distance /= 1000;
        }else if(distance<=0){
            distance = 0.0;
        }

        mTvDistance.setText(Html.fromHtml("(距离最近的<font color=#4db0e4>考勤范围</font>" + NumberHelper.formatNumber(distance,"##0.#") + units + ")"));
        judgeClockInStatus(distance);
    }

    /**
     * A zero distance means inside a scope, giving normal status and styling; anything positive
     * means field work. mRunnable picks up clockInStatusText on its next tick.
     */
    private void judgeClockInStatus(double distance) {
        //保留文字供mBtnClockIn展示使用
        if(distance <= 0.0) {
            clockInStatusText = "正常打卡";
            mTvAttendanceStatus.setText("正常");
            mTvAttendanceStatus.setBackground(ContextCompat.getDrawable(this,R.drawable.bg_attendance_normal_status));
            mBtnClockIn.setBackground(ContextCompat.getDrawable(this,R.drawable.bg_clock_normal_btn));
            clockInStatus = true;
        }else {
            clockInStatusText = "外勤打卡";
            mTvAttendanceStatus.setText("外勤");
            mTvAttendanceStatus.setBackground(ContextCompat.getDrawable(this,R.drawable.bg_attendance_fieldwork_status));
            mBtnClockIn.setBackground(ContextCompat.getDrawable(this,R.drawable.bg_clock_fieldwork_btn));
            clockInStatus = false;
        }
    }

    /**
     * 初始化打卡点位置
     */
    private void initclockInPosition() {

        // Draws every configured scope: a fixed-icon marker at the converted centre and a filled
        // circle whose radius is the scope's attDistance in metres. A radius that fails integer
        // parsing draws a zero-radius circle. The loop variable shadows the clockInPosition field.
        for (AttendanceLocationInfo clockInPosition: clockInPosition) {
            double[] canshu = MapCoordinaTetransformUtil.mapTengxunToBaidu(StringUtil.parseDouble(clockInPosition.getAttScopeY()),StringUtil.parseDouble(clockInPosition.getAttScopeX()));
            LatLng positon = new LatLng(canshu[0],canshu[1]);
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromView(initClockInPosition());
            // Each marker gets its own view, built fresh by initClockInPosition.
            mBaiduMap.addOverlay(new MarkerOptions().position(positon).icon(bitmap).zIndex(9).draggable(true));
            int ciclePosition = 0;
            try {
                ciclePosition = StringUtil.parseInteger(clockInPosition.getAttDistance());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            OverlayOptions ooCircle = new CircleOptions().fillColor(Color.parseColor("#30b7e0ff"))
                    .center(positon).stroke(new Stroke(3, Color.parseColor("#68b3ff")))
                    .radius(ciclePosition);

            mBaiduMap.addOverlay(ooCircle);
        }
    }

    /**
     * Adds a user marker and clears isBackMapCenter; the marker reference is kept so the loaded
     * avatar can replace the icon later.
     */
    private void initCurrentPosition(LatLng position) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromView(initCurrentPosition());
        currentPositionMarker = (Marker) mBaiduMap.addOverlay(new MarkerOptions().position(position).icon(bitmap).zIndex(9).draggable(true));
        isBackMapCenter = false;
    }

    /**
     * Builds the user marker view with the default head, then, when the archive has a photo URL,
     * loads that photo circle-cropped in the background.
     */
    private View initCurrentPosition() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_cuttent_position_marker, null);
        ImageView iamge_user_phot = inflate.findViewById(R.id.iamge_user_photo);

        if(archiveModel != null && !TextUtils.isEmpty(archiveModel.getUserPhoto())) {
            iamge_user_phot.setImageResource(R.drawable.icon_attendance_default_head);
            Glide.with(this)
                    .load(archiveModel.getUserPhoto())
                    .apply(
                            new RequestOptions()
                                    .circleCrop()
                                    .placeholder(R.drawable.icon_attendance_default_head)
                                    .error(R.drawable.icon_attendance_default_head)
                    )
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                            iamge_user_phot.setImageDrawable(resource);
                            // A BitmapDescriptor is a bitmap of the view, so the marker icon is
                            // regenerated from the updated view; the null check covers an image
                            // that arrives before the marker exists.
                            if (currentPositionMarker != null) {
                                currentPositionMarker.setIcon(BitmapDescriptorFactory.fromView(inflate));
                            }
                        }
                    });
        }else{
            iamge_user_phot.setImageResource(R.drawable.icon_attendance_default_head);
        }

        return inflate;
    }

    /**
     * Uses the same layout as the user marker, but with the fixed clock-in-point icon and no image
     * loading.
     */
    private View initClockInPosition() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_cuttent_position_marker, null);
        ImageView iamge_user_phot = inflate.findViewById(R.id.iamge_user_photo);
        iamge_user_phot.setImageResource(R.drawable.icon_clockin_position_default);
        return inflate;
    }

}

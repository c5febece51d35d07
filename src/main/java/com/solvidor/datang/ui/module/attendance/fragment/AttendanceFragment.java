/*
 * Runs a one-day attendance (clock-in and clock-out) screen. It gets location permission, gets a
 * position fix through the injected LocationUtil, loads the day's schedule, Wi-Fi list and
 * configured places from AttendanceRepository, and gives the built record list to
 * AttendanceAdapter. When the adapter reports a punch, the fragment chooses one of three paths:
 * field-work punching in AttendanceMapActivity, a remark dialog for abnormal punches, or a direct
 * submission. All three fill the shared ClockInInfoModel in attendanceInfo. A broadcast receiver
 * follows Wi-Fi and location-provider changes, and a bound StartStepService starts or stops step
 * recording after accepted punches. StandardTimeUtil is the clock every time check reads, and the
 * first location fix is what starts the first data load.
 */
package com.solvidor.datang.ui.module.attendance.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.data.repository.FunctionRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.AttachmentModel;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.attendance.StandardTimeUtil;
import com.solvidor.datang.ui.module.attendance.activity.AttendanceActivity;
import com.solvidor.datang.ui.module.attendance.activity.AttendanceCalendarActivity;
import com.solvidor.datang.ui.module.attendance.activity.AttendanceMapActivity;
import com.solvidor.datang.ui.module.attendance.activity.WatermarkCameraActivity;
import com.solvidor.datang.ui.module.attendance.adapter.AttendanceAdapter;
import com.solvidor.datang.ui.module.attendance.model.AttendanceBasicModel;
import com.solvidor.datang.ui.module.attendance.model.AttendanceLocationInfo;
import com.solvidor.datang.ui.module.attendance.model.AttendanceRecordInfo;
import com.solvidor.datang.ui.module.attendance.model.AttendanceWorkModel;
import com.solvidor.datang.ui.module.attendance.model.BasicAttendanceInfo;
import com.solvidor.datang.ui.module.attendance.model.ClockInInfoModel;
import com.solvidor.datang.ui.module.attendance.model.WifiInfoModel;
import com.solvidor.datang.ui.module.attendance.service.StartStepService;
import com.solvidor.datang.ui.module.attendance.service.StepService;
import com.solvidor.datang.ui.module.attendance.widget.ClockInSuccessDialog;
import com.solvidor.datang.ui.module.attendance.widget.CustomBackGroundDialog;
import com.solvidor.datang.ui.module.attendance.widget.RemarkDialog;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.attendance.widget.WifiInfoDialog;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.im.extension.AttendanceAttachment;
import com.solvidor.datang.ui.widget.pickerview.TimePickerView;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.DateUtils;
import com.solvidor.datang.utils.GpsUtil;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.MapCoordinaTetransformUtil;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.PrefUtils;
import com.solvidor.datang.utils.ReactivexCompat;
import com.solvidor.datang.utils.StringUtil;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 打卡的界面
 */
public class AttendanceFragment extends FrameFragment implements LocationUtil.ShowMapLocationListener {
    /**
     * Created in onViewCreated and null before it, which is why disableWifiStatus and onResume
     * check it before use.
     */
    private AttendanceAdapter mAdapter;
    private static final String TAG = "AttendanceFragmentAA";
    @BindView(R.id.recycler_content)
    RecyclerView mRecyclerContent;

    @Inject
    AttendanceRepository attendanceRepository;

    /**
     * Set only by a successful getBasicInfo. initBasicInfo, popAttendanceData and
     * normalAttendanceRange dereference it, so they must run after that assignment.
     * getUserRecordInfo is the only reader that accepts null.
     */
    private BasicAttendanceInfo mBasicModel; //基本考勤信息
    private static final String SELECTED_DATE = "selected_date";

    /**
     * Request model filled in pieces: device id in onViewCreated, coordinates and address on each
     * fix, group and class fields in initBasicInfo, the date in the render methods, and slot
     * fields in punchCard. updateAttendanceStatus sends it and AttendanceMapActivity receives it
     * in its intent. Values from an earlier punch stay until overwritten, which is why attId,
     * remark and extra fields are reset explicitly on each path.
     */
    private ClockInInfoModel attendanceInfo = new ClockInInfoModel();


    /**
     * The date goes into the arguments only when it is non-empty. A null or empty date leaves
     * selectDate null in onCreate, and getAttendanceInfo then uses the current time.
     */
    public static AttendanceFragment newInstance(String selectDate) {
        AttendanceFragment attendanceFragment = new AttendanceFragment();
        if (!TextUtils.isEmpty(selectDate)) {
            Bundle args = new Bundle();
            args.putString(SELECTED_DATE, selectDate);
            attendanceFragment.setArguments(args);
        }
        return attendanceFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            selectDate = bundle.getString(SELECTED_DATE);
        }
        // Binds StartStepService with BIND_AUTO_CREATE so the service is created if it is not
        // running. binder stays null until onServiceConnected, so stepServerJudge checks it before
        // every call. conn is kept so onDestroyView can unbind the same connection.
        Intent intent = new Intent(getActivity(), StartStepService.class);
        if (getActivity() == null) return;

        if (conn == null) {
            conn = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                    binder = (StartStepService.StartStepBinder) iBinder;
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {

                }
            };

        }
        getActivity().bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance, container, false);
        return view;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The device id is cached in PrefManager. READ_PHONE_STATE is requested only when nothing
        // is cached yet.
        if (!TextUtils.isEmpty(prefManager.getIMEI())) {
            if (attendanceInfo != null) {
                attendanceInfo.setDeviceId(prefManager.getIMEI());
            }
        } else {
            new RxPermissions(getActivity())
                    .request(Manifest.permission.READ_PHONE_STATE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            String id = null;
                            TelephonyManager telephonyMgr = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
                            // The id is tried in order: getImei on API 26 and above, then
                            // getDeviceId, then the Android ID when the telephony call throws or
                            // stores an empty value. The result is saved so later views skip the
                            // permission request. If the permission is refused nothing is stored,
                            // and this view sets no device id on attendanceInfo.
                            try {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    id = telephonyMgr.getImei();
                                }
                            } catch (Exception e) {
                                //获取IMEI失败时使用设备ID
                            } finally {
                                try {
                                    String deviceId = telephonyMgr.getDeviceId();
                                    prefManager.setIMEI(!TextUtils.isEmpty(id) ? id : deviceId);
                                } catch (Exception e) {
                                    prefManager.setIMEI(getAndroidId());
                                }
                            }
                            if (TextUtils.isEmpty(prefManager.getIMEI())) {
                                prefManager.setIMEI(getAndroidId());
                            }

                            if (!TextUtils.isEmpty(prefManager.getIMEI())) {
                                if (attendanceInfo != null) {
                                    attendanceInfo.setDeviceId(prefManager.getIMEI());
                                }
                            }
                        }
                    });
        }
        // The adapter gets the host activity and this fragment. Its click callbacks are wired in
        // configAdapter before it is attached to the RecyclerView, so every tap reaches the
        // fragment.
        mAdapter = new AttendanceAdapter((FrameActivity) getActivity(), this);
        configAdapter(mAdapter);

        mRecyclerContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerContent.setAdapter(mAdapter);

        //注册网络改变监听者
        registerNetReceiver();
    }

    /**
     * 获取AndroidId
     */
    private String getAndroidId() {
        // Reads the ANDROID_ID setting. It is used only as the last fallback when no telephony id
        // could be stored.
        return android.provider.Settings.System.getString(getActivity().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    /**
     * Request codes matched in onActivityResult. REQUEST_CODE_CAMERA returns a watermark photo
     * path for the remark dialog. REQUEST_CODE_FILEWORK returns the punch result from
     * AttendanceMapActivity.
     */
    private static final int REQUEST_CODE_CAMERA = 10010;
    private static final int REQUEST_CODE_FILEWORK = 10;
    /**
     * True until getAttendanceInfo runs. onShowMapLocationListener loads data only while it is
     * true, so only the first fix starts the initial fetch, and only that fetch shows the "数据加载中"
     * progress.
     */
    private boolean isFirstIn = true; //第一次进入

    @Inject
    LocationUtil locationUtil;
    /**
     * 0 means the logged-in archive has not been loaded yet. fetchDateInfo loads it once and
     * caches the id here and the archive in mArchiveModel.
     */
    private int userId;
    /**
     * Configured attendance places from the last successful getBasicInfo. Null or empty means no
     * place limit: computeDistance then reports not outside, and setAttendanceLocationInfo sends
     * distance "0" with no scope id.
     */
    private List<AttendanceLocationInfo> locationInfos;
    /**
     * Limit time of the slot being punched. It is stored just before each submission path and read
     * after success by stepServerJudge, which passes it to the step binder on check-in.
     */
    private Long mNextLimitTime;

    private void configAdapter(AttendanceAdapter mAdapter) {
        // Every adapter punch goes through punchCard. isLocated says whether the adapter has a
        // fix, configTime is the slot's scheduled time, and nextLimitTime is carried on to the
        // step service.
        mAdapter.setClickAttendanceListener((isLocated, statusModel, isUpdate, configTime, nextLimitTime) -> {
            //如果是营销部，弹窗告示
            punchCard(isLocated, statusModel, isUpdate, configTime, nextLimitTime);
        });
        mAdapter.setClickTimeListener(time -> {
            // The date picker covers years 2000 to 2050 and scrolls cyclically. An unparseable
            // current date falls back to today. A picked date is stored in selectDate as
            // yyyy-MM-dd and that day is fetched directly, without relocating.
            TimePickerView timePickerView = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY);
            //设置范围
            timePickerView.setRange(2000, 2050);

            try {
                timePickerView.setTime(DateTimeHelper.parseToDate(time));
            } catch (RuntimeException e) {
                timePickerView.setTime(new Date());
            }
            timePickerView.setCyclic(true);
            timePickerView.setOnTimeSelectListener(date -> {
                selectDate = DateTimeHelper.formatDateTimetoString(date, "yyyy-MM-dd");
                showProgressBar("网络请求中");
                fetchDateInfo(date.getTime());
            });
            timePickerView.show();
        });

        // Tapping an existing record opens the remark dialog read-only (isEdit false) with the
        // stored remark, photo and HH:mm time. The time is an empty string when the record has no
        // local time.
        mAdapter.setClickBackupListener(statusModel -> {
            showBackUpDialog(false, statusModel.getLocationDesc(), "打卡备注", statusModel.getAttRemark(), statusModel.getExtraPath(),
                    statusModel.getAttLocalTime() == null ? "" : DateTimeHelper.formatDateTimetoString(new Date(statusModel.getAttLocalTime()), "HH:mm"), null);
        });
        // Retry from the no-network placeholder always fetches today's data, not selectDate.
        mAdapter.setNonetClickListener(() -> {
            showProgressBar("网络请求中");
            fetchDateInfo(new Date().getTime());
        });
    }

    /**
     * When isMarketing() is true, both punching and the GPS toggle show only a notice dialog and
     * do nothing else.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Location permission is requested on every punch. Without a fix it only reports why and
     * stops. A check-in before its limit time is refused by judgeAttendWork. Otherwise the slot's
     * attribute, number, config time and current standard time go into attendanceInfo, and the
     * flow splits three ways: outside mode goes to the map activity, an abnormal time opens the
     * remark dialog, and anything else is submitted directly.
     */
    private void punchCard(boolean isLocated, AttendanceRecordInfo statusModel, boolean isUpdate, Date configTime, Long nextLimitTime) {
        if (mCompanyParameterUtils.isMarketing()) {
            CenterConfirmDialog centerConfirmDialog = new CenterConfirmDialog(getActivity());
            centerConfirmDialog.setTitle("温馨提示");
            centerConfirmDialog.setMessage(getResources().getString(R.string.marketing_attendance));
            centerConfirmDialog.setCanCancelable(false);
            centerConfirmDialog.setConfirmText("我知道了");
            centerConfirmDialog.show();
        } else {

            //请求运行时权限
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            rxPermissions.request(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(new DefaultDisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            if (!aBoolean) {
                                requestLocateDialog();
                            } else {
                                // Not located: if both permissions are granted, GPS off opens the
                                // settings dialog and GPS on shows a weak-signal toast. Otherwise
                                // requestPermission asks again and starts locating once granted.
                                // No punch is sent in any of these cases.
                                if (!isLocated) {
                                    int accessFineLocation = PermissionChecker.checkSelfPermission(AttendanceFragment.this.getContext(), Manifest.permission
                                            .ACCESS_FINE_LOCATION);
                                    int accessCoarseLocation = PermissionChecker.checkSelfPermission(AttendanceFragment.this.getContext(), Manifest.permission
                                            .ACCESS_COARSE_LOCATION);
                                    if (accessFineLocation == PackageManager.PERMISSION_GRANTED && accessCoarseLocation == PackageManager.PERMISSION_GRANTED) {
                                        if (!GpsUtil.isGpsOpen(AttendanceFragment.this.getContext())) {
                                            showGpsDialog();
                                        } else {
                                            Toast.makeText(getActivity(), "当前位置gps信号弱", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        requestPermission();
                                    }
                                    return;
                                }
                                boolean b = judgeAttendWork(statusModel, isUpdate);
                                if (b) return;

                                // Stored as HH:mm, or null when the slot has no scheduled time.
                                // abnormalJudge also treats a null configTime as a normal punch.
                                if (configTime == null) {
                                    attendanceInfo.setAttConfigTime(null);
                                } else {
                                    attendanceInfo.setAttConfigTime(DateTimeHelper.formatDateTimetoString(configTime, "HH:mm"));
                                }
                                //设置当前打卡时间
                                attendanceInfo.setLocalAttTime(StandardTimeUtil.getInstance().getCurrentTime());
                                attendanceInfo.setAttAttribute(statusModel.getAttAttribute());
                                attendanceInfo.setAttNum(statusModel.getAttNum());
                                // An update reuses the record's attId, while a new punch clears
                                // any attId left in the shared model. updateAttendanceStatus
                                // relies on an empty attId to tell a new check-out from an update
                                // before posting the off-duty message.
                                if (isUpdate) {
                                    attendanceInfo.setAttId(statusModel.getAttId());
                                } else {
                                    attendanceInfo.setAttId(null);
                                }
                                //判断处于外勤状态
                                if (mAdapter.isOutSide()) {
                                    // The places are copied into an ArrayList, empty when
                                    // locationInfos is null, and passed to AttendanceMapActivity
                                    // with the shared model and archive. Its result comes back
                                    // through onActivityResult under REQUEST_CODE_FILEWORK.
                                    ArrayList<AttendanceLocationInfo> infos = new ArrayList<>();
                                    if (locationInfos != null) {
                                        infos.addAll(locationInfos);
                                    }
                                    mNextLimitTime = nextLimitTime;
                                    startActivityForResult(
                                            AttendanceMapActivity.getCallToAttendanceMapIntent(getActivity(), attendanceInfo, infos, mArchiveModel), REQUEST_CODE_FILEWORK);
                                } else {
                                    //判断打卡是否异常
                                    boolean[] booleans = abnormalJudge(statusModel, configTime);
                                    // booleans[0] is the abnormal flag and booleans[1] is true
                                    // only for check-in. The nearest place is written into
                                    // attendanceInfo before either branch, so both carry the scope
                                    // id and distance.
                                    boolean isAbnormal = booleans[0];
                                    boolean isAttendWork = booleans[1];
                                    // 权限已被授予
                                    //设置打卡位置
                                    setAttendanceLocationInfo();
                                    // An abnormal punch opens an editable remark dialog with the
                                    // current address and standard-time clock; submission happens
                                    // from its submit callback. A normal punch clears remark and
                                    // photo fields first so values from an earlier remark are not
                                    // sent again.
                                    if (isAbnormal) {     //弹出异常备注框
                                        showBackUpDialog(true, mAddressName,
                                                getBackupTitle(isAttendWork), null, null, DateTimeHelper.formatDateTimetoString(new Date
                                                        (StandardTimeUtil.getInstance().getCurrentTime()), "HH:mm"), nextLimitTime);
                                    } else {
                                        //直接提交
                                        showProgressBar("网络请求中");
                                        attendanceInfo.setExtraPath(null);
                                        attendanceInfo.setExtraType(null);
                                        attendanceInfo.setAttRemark(null);
                                        mNextLimitTime = nextLimitTime;
                                        updateAttendanceStatus();
                                    }
                                }
                            }

                        }
                    });
        }
    }

    private void showGpsDialog() {
        ShowDialog showDialog = new ShowDialog(getActivity());
        // The button opens the system location settings. Request code 0 matches neither branch of
        // onActivityResult; enabling GPS is picked up by the PROVIDERS_CHANGED branch of
        // netReceiver instead.
        showDialog.showDialog("温馨提示", "手机未开启gps功能，不能进行打卡",
                true, "去开启", v -> {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 0);
                    showDialog.dismiss();
                }, "取消", v -> {
                    showDialog.dismiss();
                });
    }

    /**
     * 判断上班是否没到打卡时间
     */
    private boolean judgeAttendWork(AttendanceRecordInfo statusModel, boolean isUpdate) {
        // Blocks only a new check-in (attribute "1", not an update) whose attLimitTime, parsed as
        // epoch milliseconds, is still later than the standard clock. Example: limit 1,000,000 and
        // clock 999,000 blocks the punch with a toast. An unparseable limit leaves
        // configAttendTime at 0, so the punch is allowed.
        if ("1".equals(statusModel.getAttAttribute()) &&
                !TextUtils.isEmpty(statusModel.getAttLimitTime()) && !isUpdate) {
            long configAttendTime = 0;
            try {
                configAttendTime = Long.valueOf(statusModel.getAttLimitTime());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (StandardTimeUtil.getInstance().getCurrentTime() < configAttendTime) {
                toast("打卡时间未到，不能打卡");
                return true;
            }
        }
        return false;
    }

    /**
     * 异常打卡判断
     */
    private boolean[] abnormalJudge(AttendanceRecordInfo statusModel, Date configTime) {
        // For check-in, the punch is abnormal when compareTwoDate(configTime, now) returns 1. For
        // every other attribute it is abnormal when the call returns -1. A null configTime or an
        // exception counts as normal. Example: attribute "2" with result -1 gives {true, false},
        // which getBackupTitle turns into "早退打卡" unless outside mode is on.
        boolean isAbnormal;
        boolean isAttendWork;
        if ("1".equals(statusModel.getAttAttribute())) {
            if (configTime == null) {
                isAbnormal = false;
            } else {
                try {
                    int result = DateTimeHelper.compareTwoDate(configTime, new Date((StandardTimeUtil.getInstance()
                            .getCurrentTime())));
                    if (result == 1) {
                        isAbnormal = true;
                    } else {
                        isAbnormal = false;
                    }
                } catch (Exception e) {
                    isAbnormal = false;
                }
            }
            isAttendWork = true;
        } else {
            if (configTime == null) {
                isAbnormal = false;
            } else {
                try {
                    int result = DateTimeHelper.compareTwoDate(configTime, new Date((StandardTimeUtil.getInstance()
                            .getCurrentTime())));
                    if (result == -1) {
                        isAbnormal = true;
                    } else {
                        isAbnormal = false;
                    }
                } catch (Exception e) {
                    isAbnormal = false;
                }
            }
            isAttendWork = false;
        }
        return new boolean[]{isAbnormal, isAttendWork};
    }

    private String getBackupTitle(boolean isAttendWork) {
        // Outside mode takes priority. Otherwise check-in gets the late title and anything else
        // gets the early-leave title.
        return mAdapter.isOutSide() ? "外勤打卡" : isAttendWork ? "迟到打卡" : "早退打卡";
    }

    private void showBackUpDialog(boolean isEdit, String addressName, String title, String backUp, String picPath, String time, Long limitTime) {
        // A new RemarkDialog is built on every call and kept in mRemarkDialog, so onActivityResult
        // can hand it the camera photo and the submit outcomes can dismiss it. isEdit true builds
        // the editable form with submit and camera actions. false only shows the stored remark and
        // picture. limitTime reaches mNextLimitTime only when the user submits.
        mRemarkDialog = new RemarkDialog(getActivity(), !isEdit);
        mRemarkDialog.show();
        mRemarkDialog.setTitle(title);
        mRemarkDialog.setTime(time);
        mRemarkDialog.setLocation(addressName);
        if (isEdit) {
            mRemarkDialog.setCancelText("不打卡");
            mRemarkDialog.setOnDialogViewOnclickListener(new RemarkDialog.OnDialogViewOnclickListener() {
                @Override
                public void onSubmitDataOnClick(String photoUri, String remark) {
                    showProgressBar("打卡中");
                    mNextLimitTime = limitTime;
                    attendanceInfo.setAttRemark(remark);
                    // Three submit cases: no photo means submit without an attachment; a network
                    // URL (StringUtil.isNetworkUrl) is reused as extraType "1"; a local path is
                    // uploaded first, and uploadImage submits after the upload succeeds.
                    if (TextUtils.isEmpty(photoUri)) {
                        attendanceInfo.setExtraPath(null);
                        attendanceInfo.setExtraType(null);
                        updateAttendanceStatus();
                    } else {
                        if (StringUtil.isNetworkUrl(photoUri)) {
                            attendanceInfo.setExtraPath(photoUri);
                            attendanceInfo.setExtraType("1");
                            updateAttendanceStatus();
                        } else {
                            uploadImage(photoUri);
                        }
                    }
                }

                @Override
                public void onTakeCameraOnClick() {
                    // The camera opens only when an address is known, because
                    // WatermarkCameraActivity receives mAddressName. With no address the tap does
                    // nothing. If any of the three permissions is refused, nothing opens.
                    if (!TextUtils.isEmpty(mAddressName)) {
                        RxPermissions rxPermissions = new RxPermissions(getActivity());
                        rxPermissions.request(
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(aBoolean -> {
                                    if (aBoolean) {
                                        startActivityForResult(WatermarkCameraActivity.getCallToWatermarkCamera(getContext(),
                                                mAddressName, mArchiveModel), REQUEST_CODE_CAMERA);
                                    }
                                });
                    }
                }
            });
        } else {
            mRemarkDialog.setCancelText("关闭");
            mRemarkDialog.setImageUri(picPath);
            mRemarkDialog.setRemark(backUp);
        }
    }

    private void uploadImage(String photoUri) {
        // Chains upload and punch. On success the returned URL becomes extraPath with type "1" and
        // updateAttendanceStatus submits; that method dismisses the progress and dialog itself. On
        // failure the attachment fields are cleared and the dialog is closed without submitting,
        // so the user has to punch again.
        functionRepository.uploadAttachment(photoUri)
                .subscribe(new DefaultDisposableSingleObserver<AttachmentModel>() {
                    @Override
                    public void onSuccess(AttachmentModel attachmentModel) {
                        super.onSuccess(attachmentModel);
                        attendanceInfo.setExtraPath(attachmentModel.getUrl());
                        attendanceInfo.setExtraType("1");
                        updateAttendanceStatus();
                    }

                    @Override
                    public void onError(Throwable multifunctionErrorEntity) {
                        super.onError(multifunctionErrorEntity);
                        dismissProgressBar();
                        attendanceInfo.setExtraPath(null);
                        attendanceInfo.setExtraType(null);
                        toast("打卡失败");
                        if (mRemarkDialog != null) {
                            mRemarkDialog.dismiss();
                            mRemarkDialog = null;
                        }
                    }
                });
    }


    @Inject
    PrefManager prefManager;
    @Inject
    FunctionRepository functionRepository;

    private void registerNetReceiver() {
        // Four actions feed netReceiver: connectivity, Wi-Fi enable state, Wi-Fi network state and
        // location-provider changes. With no context nothing is registered, and the catch in
        // onDestroyView absorbs the resulting unregister failure.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        if (getContext() != null) {
            getContext().registerReceiver(netReceiver, filter);
        }
    }

    /**
     * Wi-Fi entries from getBasicInfo. The connected MAC is matched against getWifiMac without
     * regard to case, and only a wifiStatus of 1 allows a Wi-Fi punch.
     */
    private List<WifiInfoModel> attWifiList;

    /**
     * wifi连接状态变化
     */
    private void isWifiConnected() {
        // Only ever switches the adapter's Wi-Fi state off: no active network, a disconnected one
        // or a non-Wi-Fi type all call disableWifiStatus. A connected Wi-Fi leaves the state to
        // computeDistance, and the rest only logs network details. isAdded keeps getActivity from
        // being used after the fragment detaches.
        if (isAdded()) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = mConnectivityManager.getActiveNetworkInfo();
            if (info != null) {
                if (!info.isConnected() || info.getType() != ConnectivityManager.TYPE_WIFI) {   //Wifi未连接
                    disableWifiStatus();
                }
                Log.e(TAG, "info.getTypeName()" + info.getTypeName());
                Log.e(TAG, "getSubtypeName()" + info.getSubtypeName());
                Log.e(TAG, "getState()" + info.getState());
                Log.e(TAG, "getDetailedState()"
                        + info.getDetailedState().name());
                Log.e(TAG, "getDetailedState()" + info.getExtraInfo());
                Log.e(TAG, "getType()" + info.getType());
            } else {
                disableWifiStatus();
            }
        }
    }

    /**
     * 是否能注册wifi信息
     */
    private void isWifiCanRegister() {
        if (isAdded()) {
            WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            List<ScanResult> scanResults = wifiManager.getScanResults();
            if (scanResults != null) {
                for (ScanResult scanResult : scanResults) {
                    Log.d(TAG, "isWifiCanRegister: " + scanResult);
                }
            }
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            wifiInfo.getMacAddress();
            Log.d(TAG, "isWifiMack: " + wifiInfo);
        }
    }

    /**
     * 关闭wifi状态
     */
    private void disableWifiStatus() {
        if (mAdapter == null) return;
        // The last known address is passed along with the off flag so the adapter can keep showing
        // the location.
        mAdapter.setWifiCheck(false, mAddressName);
    }

    /**
     * yyyy-MM-dd date set by newInstance, showSelectedDay or the date picker. getAttendanceInfo
     * parses it and falls back to now when it is null or unparseable.
     */
    private String selectDate;

    public void showSelectedDay(String selectDate) {
        // Stores the date, then reruns the permission request, which checks Wi-Fi and starts
        // locating again.
        this.selectDate = selectDate;
        requestPermission();

    }

    private void requestPermission() {
        // When granted, the Wi-Fi state is checked first and then locating starts. The fix arrives
        // in onShowMapLocationListener and a failure in onFailed. A refusal shows the shared
        // permission dialog.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new DefaultDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (!aBoolean) {
                            requestLocateDialog();
                        } else {
                            isWifiConnected();
                            locate();
                        }
                    }
                });
    }

    private void getAttendanceInfo() {
        // The progress bar is shown only on the first load. isFirstIn is cleared before the
        // request, so later fixes do not start another initial load.
        if (isFirstIn) {
            isFirstIn = false;
            showProgressBar("数据加载中");
        }
        long time;
        if (selectDate == null) {
            time = new Date().getTime();
        } else {
            try {
                time = DateTimeHelper.parseToDate(selectDate).getTime();
            } catch (RuntimeException e) {
                time = new Date().getTime();
            }
        }
        fetchDateInfo(time);
    }

    private PermissionDialog mPermissionDialog;

    private void requestLocateDialog() {
        // One dialog instance is reused and shown only when not already showing, so repeated
        // refusals or failures do not stack dialogs.
        if (mPermissionDialog == null) {
            mPermissionDialog = new PermissionDialog(getContext(), 3);
        }
        if (!mPermissionDialog.isShowing()) {
            mPermissionDialog.show();
        }
    }


    /**
     * Makes onResume start permission and locating only on the first resume. Later resumes only
     * refresh the adapter's clock.
     */
    private boolean isFirstPermisson = true;

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstPermisson) {
            requestPermission();
            isFirstPermisson = false;
        }
        if (mAdapter != null) {
            mAdapter.setCurrentTime();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // The open permission dialog is closed when the fragment pauses. requestLocateDialog shows
        // it again on the next refusal or failure.
        if (mPermissionDialog != null && mPermissionDialog.isShowing()) {
            mPermissionDialog.dismiss();
        }
    }

    private boolean mDontLocate = false;
    /**
     * Latest fix as given by the location SDK, and 0 before any fix. Distance checks compare it
     * against configured places converted with mapTengxunToBaidu.
     */
    private double mCurrentlat;
    private double mCurrrentlng;

    private BDLocation mBDLocation;

    /**
     * 定位
     */
    private void locate() {
        // Results come back through the ShowMapLocationListener callbacks this fragment
        // implements: onShowMapLocationListener on success and onFailed otherwise.
        locationUtil.locationCurrentPosition(getContext());
        locationUtil.setShowMapLocationListener(this);
    }

    /**
     * 计算距离
     */
    public void computeDistance() {
        // Sets the adapter's outside flag. Wi-Fi is checked first: a connected MAC equal to a
        // configured entry clears isNeedUpload, and status 1 enables Wi-Fi punching, which skips
        // the distance check. Otherwise no places means not outside, and with places the user is
        // outside unless some place lies within its own attDistance. Example: distances 80 and 500
        // with limits 100 and 200 means the first matches, so not outside. Entries with bad
        // numbers are skipped, so if every entry is bad the user counts as outside.
        boolean isCanWifiAttendance = false;
        //判断是否在wifi范围
        if (PhoneCompat.isWifi(getContext())) {
            if (attWifiList != null && attWifiList.size() > 0) {
                for (WifiInfoModel wifiInfoModel : attWifiList) {
                    if (wifiInfoModel == null || TextUtils.isEmpty(PhoneCompat.getConnectedWifiMacAddress(getContext())) ||
                            TextUtils.isEmpty(wifiInfoModel.getWifiMac())) {
                        continue;
                    }
                    if (PhoneCompat.getConnectedWifiMacAddress(getContext()).equalsIgnoreCase(wifiInfoModel.getWifiMac())) {
                        isNeedUpload = false;
                        if (1 == wifiInfoModel.getWifiStatus()) {
                            isCanWifiAttendance = true;
                        }
                        break;
                    }
                }
            }
        }
        if (isCanWifiAttendance) {
            mAdapter.onDistanceChanged(false);
            mAdapter.setWifiPunch(true);
        } else {
            if (locationInfos == null || locationInfos.isEmpty()) {   //如果没有考勤位置信息
                // With no configured places and a fix already held, the locate binding is
                // released. The adapter is told the user is not outside either way.
                if (mCurrentlat > 0 && mCurrrentlng > 0) {
                    stopLocate();
                }
                mAdapter.onDistanceChanged(false);
            } else {
                //如果有地址信息，判断在不在范围属于，判断是否是外勤
                boolean filedWork = true;
                for (AttendanceLocationInfo locationInfo : locationInfos) {
                    try {
                        // getAttScopeY is passed as the first argument and the first result is
                        // used as latitude; getAttScopeX supplies the longitude side.
                        double configX = Double.valueOf(locationInfo.getAttScopeY());
                        double configY = Double.valueOf(locationInfo.getAttScopeX());
                        double[] pos = MapCoordinaTetransformUtil.mapTengxunToBaidu(configX, configY);
                        double mCompanyLat = pos[0];
                        double mCompanyLng = pos[1];

                        double maxDistance = Double.valueOf(locationInfo.getAttDistance());
                        double distance = DistanceUtil.getDistance(new LatLng(mCurrentlat, mCurrrentlng), new LatLng(mCompanyLat, mCompanyLng));
                        if (distance <= maxDistance) {
                            filedWork = false;
                            break;
                        }
                    } catch (NumberFormatException | NullPointerException e) {
                        //坐标无效时跳过该位置
                    }
                }
                mAdapter.onDistanceChanged(filedWork);
            }
        }

    }

    /**
     * 设置考勤位置信息
     */
    private void setAttendanceLocationInfo() {
        // Picks the nearest place with valid coordinates and copies its distance, scope id and
        // description into the request. No places, or no valid ones, sends distance "0" with a
        // null scope and location.
        if (locationInfos == null || locationInfos.isEmpty()) {
            attendanceInfo.setAttConfigDistance("0");
            attendanceInfo.setAttScopeId(null);
            attendanceInfo.setAttConfigLocation(null);
        } else {
            int pos = -1;
            double distance = -1;
            for (int i = 0; i < locationInfos.size(); i++) {
                AttendanceLocationInfo attendanceLocationInfo = locationInfos.get(i);
                double distanceTo = getDistance(attendanceLocationInfo);
                if (distanceTo != -1) {
                    // The first valid distance sets the starting minimum, and later ones replace
                    // it only when strictly smaller, so ties keep the earlier place. Example:
                    // distances [-1, 300, 120] first take index 1 at 300, then index 2 at 120
                    // wins.
                    if (distance == -1) {
                        pos = i;
                        distance = distanceTo;
                    }
                    if (distanceTo < distance) {
                        pos = i;
                        distance = distanceTo;
                    }
                }
            }
            if (pos == -1) {
                attendanceInfo.setAttConfigDistance("0");
                attendanceInfo.setAttScopeId(null);
                attendanceInfo.setAttConfigLocation(null);
            } else {
                AttendanceLocationInfo attendanceLocationInfo = locationInfos.get(pos);
                attendanceInfo.setAttConfigDistance(attendanceLocationInfo.getAttDistance());
                attendanceInfo.setAttScopeId(attendanceLocationInfo.getAttScopeId());
                attendanceInfo.setAttConfigLocation(attendanceLocationInfo.getLocationDesc());

            }


        }

    }

    private double getDistance(AttendanceLocationInfo attendanceLocationInfo) {
        // Returns -1 when coordinates are missing or not numeric. A real distance is never
        // negative, so callers can use -1 as the "skip" value.
        try {
            double configX = Double.valueOf(attendanceLocationInfo.getAttScopeY());
            double configY = Double.valueOf(attendanceLocationInfo.getAttScopeX());
            double[] pos = MapCoordinaTetransformUtil.mapTengxunToBaidu(configX, configY);
            double mCompanyLat = pos[0];
            double mCompanyLng = pos[1];

            double distance = DistanceUtil.getDistance(new LatLng(mCurrentlat, mCurrrentlng), new LatLng(mCompanyLat, mCompanyLng));
            return distance;
        } catch (NumberFormatException | NullPointerException e) {
            //坐标无效
        }
        return -1;
    }

    public void updateAttendanceStatus() {
        //判断是否在wifi范围
        boolean isCanWifiAttendance = false;

        // The same MAC match as computeDistance is run again at submit time, so the Wi-Fi decision
        // reflects the network at that moment, not the one at load time.
        if (attWifiList != null && attWifiList.size() > 0) {
            for (WifiInfoModel wifiInfoModel : attWifiList) {
                if (wifiInfoModel == null || TextUtils.isEmpty(PhoneCompat.getConnectedWifiMacAddress(getContext())) ||
                        TextUtils.isEmpty(wifiInfoModel.getWifiMac())) {
                    continue;
                }
                if (PhoneCompat.getConnectedWifiMacAddress(getContext()).equalsIgnoreCase(wifiInfoModel.getWifiMac())) {
                    isNeedUpload = false;
                    if (1 == wifiInfoModel.getWifiStatus()) {
                        isCanWifiAttendance = true;
                    }
                    break;
                }
            }

        }
        // attWay "1", with the upper-case MAC and the SSID, requires both an enabled matching
        // entry and a current Wi-Fi connection. Anything else sends attWay "0".
        if (isCanWifiAttendance && PhoneCompat.isWifi(getContext())) {
            attendanceInfo.setAttWay("1");
            if (!TextUtils.isEmpty(PhoneCompat.getConnectedWifiMacAddress(getContext()))) {
                attendanceInfo.setWifiMac(PhoneCompat.getConnectedWifiMacAddress(getContext()).toUpperCase());
            }
            if (!TextUtils.isEmpty(PhoneCompat.getMacSsid(getContext()))) {
                attendanceInfo.setWifiSsid(PhoneCompat.getMacSsid(getContext()));
            }
        } else {
            attendanceInfo.setAttWay("0");
        }
        //判断位置是否获取成功
        if (attendanceInfo.getAttendanceX() == null || attendanceInfo.getAttendanceX() <= 0 ||
                attendanceInfo.getAttendanceY() == null || attendanceInfo.getAttendanceY() <= 0) {
            // Coordinates come only from onShowMapLocationListener. Null or non-positive values
            // mean no fix, so nothing is sent, and the progress bar and remark dialog are closed.
            toast("定位失败，请重新定位");
            dismissProgressBar();
            if (mRemarkDialog != null) {
                mRemarkDialog.dismiss();
                mRemarkDialog = null;
            }
            return;
        }

        attendanceRepository.attendance(attendanceInfo)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AttendanceWorkModel>() {

                    @Override
                    public void onSuccess(AttendanceWorkModel workModel) {
                        super.onSuccess(workModel);
                        // On success the progress and remark dialog close, and
                        // showCheckSucceedDialog shows the result and refreshes the day.
                        dismissProgressBar();
                        showCheckSucceedDialog(workModel, false);
                        if (mRemarkDialog != null) {
                            mRemarkDialog.dismiss();
                            mRemarkDialog = null;
                        }

                        // The off-duty IM message is posted only for a new check-out (attribute
                        // "2", empty attId) that the server accepted with resultStatus "1".
                        if ("2".equals(attendanceInfo.getAttAttribute()) && TextUtils.isEmpty(attendanceInfo.getAttId()) &&
                                workModel != null && "1".equals(workModel.getResultStatus())) {
                            offDutyMessage(workModel.getAttResult());
                        }
                    }

                    @Override
                    public void onError(Throwable multifunctionErrorEntity) {
                        super.onError(multifunctionErrorEntity);
                        dismissProgressBar();
                        if (mRemarkDialog != null) {
                            mRemarkDialog.dismiss();
                            mRemarkDialog = null;
                        }

                        // ReactivexCompat.serverTime is parsed as yyyy-MM-dd HH:mm:ss. A positive
                        // result replaces the standard clock so the next time checks use it;
                        // otherwise the clock is left unchanged.
                        long serverTime = DateUtils.getTimestamp("yyyy-MM-dd HH:mm:ss", ReactivexCompat.serverTime);
                        if (serverTime > 0) {
                            StandardTimeUtil.getInstance().setCurrentTime(serverTime);
                        }
                    }
                });
    }

    /**
     * Address built on each fix. It is shown in the remark dialog, passed to the watermark camera
     * and handed to the adapter when Wi-Fi goes off.
     */
    private String mAddressName;

    private void showWifiInfoDialog(String ssid, String macAddr, String scopeId) {
        // The dialog shows the SSID read again from PhoneCompat. Confirming registers the given
        // ssid and MAC for scopeId. Success sets isUploadWifi, so no further prompt appears while
        // this fragment lives; failure only closes the dialog.
        WifiInfoDialog wifiInfoDialog = new WifiInfoDialog(getContext());
        wifiInfoDialog.show();
        wifiInfoDialog.setWifiName(PhoneCompat.getMacSsid(getContext()));
        wifiInfoDialog.getOnClickSubject().subscribe(o -> {
            attendanceRepository.addWifiInfo(ssid, macAddr, scopeId)
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            wifiInfoDialog.dismiss();
                            isUploadWifi = true;
                        }

                        @Override
                        public void onError(Throwable multifunctionErrorEntity) {
                            super.onError(multifunctionErrorEntity);
                            wifiInfoDialog.dismiss();
                        }
                    });
        });
    }

    @Inject
    MemberRepository memberRepository;
    /**
     * Logged-in archive loaded by fetchDateInfo. It supplies the header name and avatar, is passed
     * to the map and camera activities, and is updated by the GPS toggle.
     */
    private ArchiveModel mArchiveModel;
    /**
     * Current remark dialog, editable or read-only. Each submit outcome dismisses it and resets it
     * to null.
     */
    private RemarkDialog mRemarkDialog;

    /**
     * 获取全部的打卡信息
     */
    private void fetchDateInfo(long time) {
        // The first call loads the archive from memberRepository before the basic info. Later
        // calls go straight to getBasicInfo. Every accepted punch also calls this to redraw the
        // day.
        if (userId == 0) {
            Maybe<ArchiveModel> loginArchive = memberRepository.getLoginArchive();
            loginArchive.subscribe(archiveModel -> {
                mArchiveModel = archiveModel;
                userId = archiveModel.getUserCorrelation().getUserId();
                getBasicInfo(time);
            });
        } else {
            getBasicInfo(time);
        }
    }

    /***
     *  获取基本信息
     */
    private void getBasicInfo(long time) {
        // Sends time as an epoch-millisecond string and the user id as a string. On success the
        // order matters: Wi-Fi list and base model are stored, initBasicInfo copies group data and
        // syncs the clock, places are stored before computeDistance, and the list is rendered last
        // for the yyyy.MM.dd date. A null body or base attendance shows an error toast and keeps
        // the previous state.
        attendanceRepository.getBasicInfo("" + time, "" + userId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AttendanceBasicModel>() {
                    @Override
                    public void onSuccess(AttendanceBasicModel attendanceWorkModel) {
                        super.onSuccess(attendanceWorkModel);
                        dismissProgressBar();
                        if (attendanceWorkModel == null || attendanceWorkModel.getBaseAttendance() == null) {
                            toast("系统错误");
                            return;
                        }
                        attWifiList = attendanceWorkModel.getAttWifiList();
                        mBasicModel = attendanceWorkModel.getBaseAttendance();

                        initBasicInfo(); //初始化基础信息
                        //设置位置信息

                        locationInfos = attendanceWorkModel.getAttConfigLocationInfo();
                        computeDistance();

                        //设置打卡数据
                        popAttendanceData(attendanceWorkModel.getAttRecordList(), DateTimeHelper
                                .formatDateTimetoString(new Date(time), "yyyy.MM.dd"));
                    }

                    @Override
                    public void onError(Throwable multifunctionErrorEntity) {
                        super.onError(multifunctionErrorEntity);
                        // On error the no-network layout is shown with today's date, whatever date
                        // was requested.
                        popNoNet(DateTimeHelper.formatDateTimetoString(new Date(), "yyyy.MM.dd"));
                        dismissProgressBar();
                    }
                });

    }

    private void popNoNet(String showDate) {
        // Builds the header plus a type 4 placeholder. The adapter's retry callback, wired in
        // configAdapter, fetches today again.
        List<AttendanceRecordInfo> attendanceRecordInfos = new ArrayList<>();
        AttendanceRecordInfo recordInfo = getUserRecordInfo();
        attendanceRecordInfos.add(recordInfo);
        AttendanceRecordInfo workInfo = new AttendanceRecordInfo(4);
        attendanceRecordInfos.add(workInfo);
        mAdapter.setCurrentStatus(attendanceRecordInfos);
        mAdapter.setShowDate(showDate);

    }

    /***
     *  设置基本信息
     */
    private void initBasicInfo() {
        // Copies group, class, type, rest flag, class count and group name into the request. The
        // standard clock is set to the server time in milliseconds when given, else the device
        // clock, and all later "now" checks read this value.
        attendanceInfo.setAttGrId(mBasicModel.getGroupId());
        attendanceInfo.setAttClassId(mBasicModel.getClassId());
        attendanceInfo.setAttType(mBasicModel.getAttType());
        attendanceInfo.setAttRest(mBasicModel.getAttRest());
        attendanceInfo.setSumCount(mBasicModel.getClassNumber());
        attendanceInfo.setGroupName(mBasicModel.getGroupName());
        StandardTimeUtil.getInstance().setCurrentTime(
                TextUtils.isEmpty(mBasicModel.getServerAttTime()) ? System.currentTimeMillis() :
                        Long.valueOf(mBasicModel.getServerAttTime()));
    }

    @BindView(R.id.layout_gps)
    FrameLayout layoutGps;

    private void popAttendanceData(List<AttendanceRecordInfo> recordInfos, String showDate) {
        // The GPS panel is hidden first and shown only for today. AttRest "0" shows the schedule,
        // or a punchable empty day today; "1" shows the rest message; "2" lets today be punched
        // without a schedule and shows past days as recorded. Any other value leaves the list
        // unchanged.
        layoutGps.setVisibility(View.GONE);
        if ("0".equals(mBasicModel.getAttRest())) {   //不为休息
            if (recordInfos == null || recordInfos.isEmpty()) { // 无考勤信息
                if (mBasicModel.isToday()) {  //今天的
                    noGroupAddAttendance(recordInfos, showDate);
                    layoutGps.setVisibility(View.VISIBLE);
                } else {    //非今天，一天都没排班
                    showAttendanceNonConfig(recordInfos, showDate, "管理员当天未对您进行排班");
                }
            } else {   //有考勤打卡
                normalAttendanceRange(recordInfos, showDate);
                if (mBasicModel.isToday()) {
                    layoutGps.setVisibility(View.VISIBLE);
                }
            }

        } else if ("1".equals(mBasicModel.getAttRest())) { //需要休息
            showAttendanceNonConfig(recordInfos, showDate, "您今天休息");

        } else if ("2".equals(mBasicModel.getAttRest())) { //无人组
            if (mBasicModel.isToday()) {   //今天
                noGroupAddAttendance(recordInfos, showDate);
                if (recordInfos != null && recordInfos.size() > 0) {
                    layoutGps.setVisibility(View.VISIBLE);
                }
            } else {    //非今天
                if (recordInfos == null || recordInfos.isEmpty()) {   // 无考勤信息
                    showAttendanceNonConfig(recordInfos, showDate, "管理员当天未对您进行排班");
                } else {
                    normalAttendanceRange(recordInfos, showDate);
                }
            }
        }
    }

    //判断gps的状态
    private boolean isOpenGps;

    public void setGpsState(boolean state) {
        // Public so the host activity can push the track state. It is ignored when detached, and
        // draws green when on and orange when off.
        if (getContext() == null) return;
        isOpenGps = state;
        if (isOpenGps) {
            viewGps.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_attendance_gps_open));
            txtGpsState.setText("已开启");
            txtGpsState.setTextColor(Color.parseColor("#00c695"));
            txtGps.setTextColor(Color.parseColor("#00c695"));
        } else {
            viewGps.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_attendance_gps_close));
            txtGpsState.setText("已关闭");
            txtGpsState.setTextColor(Color.parseColor("#f9ae2b"));
            txtGps.setTextColor(Color.parseColor("#f9ae2b"));
        }
    }

    @BindView(R.id.view_gps)
    View viewGps;
    //是否需要上传wifi信息
    private boolean isNeedUpload = true;
    //是否上传过wifi信息
    private boolean isUploadWifi;

    @BindView(R.id.txt_gps_state)
    TextView txtGpsState;
    @BindView(R.id.txt_gps)
    TextView txtGps;

    @OnClick(R.id.view_gps)
    void changeGpsState() {
        //如果是营销部，弹窗告示
        if (mCompanyParameterUtils.isMarketing()) {
            CenterConfirmDialog centerConfirmDialog = new CenterConfirmDialog(getActivity());
            centerConfirmDialog.setTitle("温馨提示");
            centerConfirmDialog.setMessage(getResources().getString(R.string.marketing_attendance));
            centerConfirmDialog.setCanCancelable(false);
            centerConfirmDialog.setConfirmText("我知道了");
            centerConfirmDialog.show();
        } else {
            if (PhoneCompat.isFastDoubleClick(1000)) {
                return;
            }
            attendanceRepository.updateAttendacneWalkStatus(isOpenGps ? "0" : "1")
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            showProgressBar("数据加载中");
                        }

                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            dismissProgressBar();
                            isOpenGps = !isOpenGps;
                            toast(isOpenGps ? "GPS开启后仅收集您工作时间内的运动轨迹" : "关闭轨迹成功");
                            setGpsState(isOpenGps);
                            if (getActivity() != null && !getActivity().isDestroyed()
                                    && getActivity() instanceof AttendanceActivity) {
                                ((AttendanceActivity) getActivity()).changeSportGpsState(isOpenGps);

                            }
                            if (mArchiveModel != null) {
                                mArchiveModel.setUserLeaderboard(isOpenGps);
                                memberRepository.saveLoginUser(mArchiveModel);
                            }

                        }

                        @Override
                        public void onError(Throwable multifunctionErrorEntity) {
                            super.onError(multifunctionErrorEntity);
                            dismissProgressBar();
                        }
                    });
        }
    }

    private void showNoticeDialog() {
        // Shows the track notice once per call. Dismissing it stores the sport-guide flag through
        // PrefUtils.
        ShowDialog showDialog = new ShowDialog(getActivity());
        showDialog.setTitle("温馨提示");
        showDialog.setMessage("轨迹开启后只会对您正常上下班时间的行动数据进行统计。", false);
        showDialog.setPositiveButton("我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog.dismiss();
            }
        }, true);
        showDialog.setOnDismissListener(dialog -> {
            PrefUtils.setPrefIsSportGuide(getContext(), true);
        });
        showDialog.show();
    }


    @Inject
    IMSendMessageUtil imSendMessageUtil;

    private void noGroupAddAttendance(List<AttendanceRecordInfo> infos, String showDate) { //构建无考勤组也可以打卡
        // Builds punchable slots when there is no schedule. Slot numbers come from needAtt = size
        // / 2 + 1, and new pairs are added only while there are fewer than 6 records. Example: one
        // open check-in gives needAtt 1, so a check-out "1" is appended. An empty list gives
        // needAtt 1 and a check-in/check-out pair.
        if (infos == null) {
            infos = new ArrayList<>();
        }
        boolean isCanAdd;
        isCanAdd = infos.size() < 6;

        //设置指定打卡数量
        int needAtt = infos.size() / 2 + 1;
        //添加打卡人信息
        AttendanceRecordInfo recordInfo = getUserRecordInfo();
        infos.add(0, recordInfo);

        //判断最后是否是未完成

        AttendanceRecordInfo workInfo = infos.get(infos.size() - 1);
        if (workInfo.getType() == 1 && "1".equals(workInfo.getAttAttribute())) {
            //最后加入下班状态
            AttendanceRecordInfo lastWorkInfo = new AttendanceRecordInfo(1);
            lastWorkInfo.setAttNum("" + needAtt);
            lastWorkInfo.setAttAttribute("2");
            // attTimeResult "5" is the value the adapter reads; the appended check-out of a new
            // pair uses "-1" instead.
            lastWorkInfo.setAttTimeResult("5");
            infos.add(lastWorkInfo);
        } else {
            if (isCanAdd) {
                //最后加入上班状态
                AttendanceRecordInfo firstWorkInfo = new AttendanceRecordInfo(1);
                firstWorkInfo.setAttAttribute("1");
                firstWorkInfo.setAttNum("" + needAtt);
                firstWorkInfo.setAttTimeResult("5");
                infos.add(firstWorkInfo);

                //最后加入下班状态
                AttendanceRecordInfo lastWorkInfo = new AttendanceRecordInfo(1);
                lastWorkInfo.setAttTimeResult("-1");
                lastWorkInfo.setAttAttribute("2");
                lastWorkInfo.setAttNum("" + needAtt);
                infos.add(lastWorkInfo);
            }
        }
        mAdapter.setCurrentStatus(infos);
        mAdapter.setCurrentTime();

        mAdapter.setShowDate(showDate);
        try {
            // The shown yyyy.MM.dd date becomes the request's attendance date. A parse failure is
            // only logged and keeps the previous date.
            attendanceInfo.setCurrentAttDate(DateTimeHelper.parseToDate(showDate).getTime());
        }catch (RuntimeException e){
            e.printStackTrace();
        }
    }

    /**
     * 正常的考勤样式
     */
    private void normalAttendanceRange(List<AttendanceRecordInfo> infos, String showDate) {
        //设置班次的打卡时间段
        if (!TextUtils.isEmpty(infos.get(0).getAttConfigTime()) &&
                !TextUtils.isEmpty(infos.get(infos.size() - 1).getAttConfigTime())) {
            attendanceInfo.setAttClassClockTime(infos.get(0).getAttConfigTime() + "-"
                    + infos.get(infos.size() - 1).getAttConfigTime());
        }
        //今天则加入上班祝福语
        if (mBasicModel.isToday() && !TextUtils.isEmpty(mBasicModel.getStartGreeting())) {
            AttendanceRecordInfo greetInfo = new AttendanceRecordInfo(2);
            greetInfo.setInspiration(mBasicModel.getStartGreeting());
            infos.add(0, greetInfo);
        }
        AttendanceRecordInfo recordInfo = getUserRecordInfo();
        infos.add(0, recordInfo);
        //已经有下班打卡时加入下班祝福语
        if (mBasicModel.isToday() && !TextUtils.isEmpty(mBasicModel.getEndGreeting()) &&
                infos.get(infos.size() - 1).getAttLocalTime() != null) {
            AttendanceRecordInfo greetInfo = new AttendanceRecordInfo(2);
            greetInfo.setInspiration(mBasicModel.getEndGreeting());
            infos.add(greetInfo);
        }
        mAdapter.setCurrentStatus(infos);
        mAdapter.setCurrentTime();
        mAdapter.setShowDate(showDate);
        try {
            attendanceInfo.setCurrentAttDate(DateTimeHelper.parseToDate(showDate).getTime());
        }catch (RuntimeException e){
            e.printStackTrace();
        }
    }

    /**
     * 没有考勤信息
     */
    private void showAttendanceNonConfig(List<AttendanceRecordInfo> infos, String showDate, String toast) {
        // The caller's list is cleared and reused, so any records in it are replaced by the header
        // and a type 3 message item.
        if (infos == null) {
            infos = new ArrayList<>();
        } else {
            infos.clear();
        }
        AttendanceRecordInfo recordInfo = getUserRecordInfo();
        infos.add(recordInfo);
        AttendanceRecordInfo workInfo = new AttendanceRecordInfo(3);
        workInfo.setInspiration(toast);
        infos.add(workInfo);

        mAdapter.setCurrentStatus(infos);
        mAdapter.setCurrentTime();
        mAdapter.setShowDate(showDate);
        try {
            attendanceInfo.setCurrentAttDate(DateTimeHelper.parseToDate(showDate).getTime());
        }catch (RuntimeException e){
            e.printStackTrace();
        }
    }

    @NonNull
    private AttendanceRecordInfo getUserRecordInfo() {
        // Type 0 header row. The group falls back to "还未加入考勤组", and name and avatar are set only
        // once the archive is loaded.
        AttendanceRecordInfo recordInfo = new AttendanceRecordInfo(0);
        String group = null;
        if (mBasicModel != null && !TextUtils.isEmpty(mBasicModel.getGroupName())) {
            group = mBasicModel.getGroupName();
        }
        if (group == null) {
            group = "还未加入考勤组";
        }
        recordInfo.setGroupName(group);
        if (mArchiveModel != null) {
            recordInfo.setUserName(mArchiveModel.getUserName());
            recordInfo.setUserAvatarUrl(mArchiveModel.getUserPhoto());
        }
        return recordInfo;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The field-work result arrives as a serialized AttendanceWorkModel and is shown with
        // showFinal true, so no Wi-Fi prompt follows. A camera result gives the photo to the open
        // remark dialog, if there is one.
        if (requestCode == REQUEST_CODE_FILEWORK && resultCode == Activity.RESULT_OK) {
            if (data != null) {

                AttendanceWorkModel clockModel =
                        (AttendanceWorkModel) data.getSerializableExtra("intent_params_clockin_result");
                showCheckSucceedDialog(clockModel, true);
            }
        } else if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String photoPath = data.getStringExtra("photo_uri");
                if (!TextUtils.isEmpty(photoPath) && mRemarkDialog != null) {
                    mRemarkDialog.setImageUri(photoPath);
                }
            }
        }
    }

    /***
     *
     * @param showFinal 是否为外勤打卡返回的结果
     */
    public void showCheckSucceedDialog(AttendanceWorkModel workModel, boolean showFinal) {
        // The punch type is read from attendanceInfo, which still holds the attribute set in
        // punchCard. The day is refetched at the standard time, so the list returns to today even
        // if another date was being viewed.
        boolean isAttendWork = "1".equals(attendanceInfo.getAttAttribute());//判断是上班还是下班


        fetchDateInfo(StandardTimeUtil.getInstance().getCurrentTime());

        if ("1".equals(workModel.getResultStatus())) {
            AttendanceWorkModel.AttResultBean attResult = workModel.getAttResult();

            if (attResult == null) return;
            // Step recording is updated before the dialog, and it uses mNextLimitTime stored for
            // this punch.
            stepServerJudge(mNextLimitTime, isAttendWork, attResult);
            showPunchCardResult(isAttendWork, attResult, showFinal);

        } else {
            toast("打卡失败");
        }
    }

    private void showPunchCardResult(boolean isAttendWork, AttendanceWorkModel.AttResultBean attResult, boolean showFinal) {

        // A start or end photo URL selects the full-background dialog; otherwise the standard
        // success dialog is used. Both show the server punch time as HH:mm, falling back to the
        // device time.
        if (isAttendWork ? !TextUtils.isEmpty(attResult.getStartPhotoUrl()) :
                !TextUtils.isEmpty(attResult.getEndPhotoUrl())) {
            CustomBackGroundDialog backGroundDialog = new CustomBackGroundDialog(getContext());
            backGroundDialog.show();
            backGroundDialog.setBackGround(isAttendWork ? attResult.getStartPhotoUrl() : attResult.getEndPhotoUrl());
            Long time = attResult.getServerAttTime();
            if (time == null) {
                backGroundDialog.setTime(DateTimeHelper.formatDateTimetoString(new Date(), "HH:mm"));
            } else {
                backGroundDialog.setTime(DateTimeHelper.formatDateTimetoString(new Date(time), "HH:mm"));
            }
            backGroundDialog.setInspirationalText(isAttendWork ? "新的一天，加油！" : "工作辛苦了",
                    isAttendWork ? attResult.getStartGreeting() : attResult.getEndGreeting());
            if (!showFinal) {
                backGroundDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if (PhoneCompat.isWifi(AttendanceFragment.this.getContext())) {
                            String ssid = PhoneCompat.getMacSsid(AttendanceFragment.this.getContext());
                            String mack = PhoneCompat.getConnectedWifiMacAddress(AttendanceFragment.this.getContext());
                            if (!TextUtils.isEmpty(mack)) {
                                mack = mack.toUpperCase();
                            }
                            String scopeId = "";
                            if (AttendanceFragment.this.attendanceInfo != null) {
                                scopeId = AttendanceFragment.this.attendanceInfo.getAttScopeId();
                            }
                            // The Wi-Fi registration prompt needs all of: a network not matched in
                            // attWifiList, a current Wi-Fi connection with SSID and MAC, no
                            // earlier registration in this fragment, and a scope id chosen by
                            // setAttendanceLocationInfo.
                            if (isNeedUpload && PhoneCompat.isWifi(AttendanceFragment.this.getContext()) && !TextUtils
                                    .isEmpty(ssid) && !TextUtils.isEmpty(mack) && !isUploadWifi && !TextUtils.isEmpty(scopeId)) {
                                showWifiInfoDialog(ssid, mack, scopeId);
                            }
                        }
                    }
                });
            }

        } else {
            ClockInSuccessDialog dialog = new ClockInSuccessDialog(getContext(),
                    attResult.getTimeAttResult(), isAttendWork, "2".equals(attResult.getLocationAttStatus()));
            dialog.show();
            dialog.setCancelable(true);
            Long time = attResult.getServerAttTime();
            if (time == null) {
                dialog.setClockInSuccesTime(DateTimeHelper.formatDateTimetoString(new Date(), "HH:mm"));
            } else {
                dialog.setClockInSuccesTime(DateTimeHelper.formatDateTimetoString(new Date(time), "HH:mm"));
            }
            dialog.setInspirationalText(isAttendWork ? attResult.getStartGreeting() : attResult.getEndGreeting());
            if (!showFinal) {
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (PhoneCompat.isWifi(AttendanceFragment.this.getContext())) {
                            String ssid = PhoneCompat.getMacSsid(AttendanceFragment.this.getContext());
                            String mack = PhoneCompat.getConnectedWifiMacAddress(AttendanceFragment.this.getContext());
                            if (!TextUtils.isEmpty(mack)) {
                                mack = mack.toUpperCase();
                            }
                            String scopeId = "";
                            if (AttendanceFragment.this.attendanceInfo != null) {
                                scopeId = AttendanceFragment.this.attendanceInfo.getAttScopeId();
                            }
                            if (isNeedUpload && PhoneCompat.isWifi(AttendanceFragment.this.getContext()) && !TextUtils
                                    .isEmpty(ssid) && !TextUtils.isEmpty(mack) && !isUploadWifi && !TextUtils.isEmpty(scopeId)) {
                                showWifiInfoDialog(ssid, mack, scopeId);
                            }
                        }
                    }
                });

            }

        }

    }

    private void stepServerJudge(Long limitTime, boolean isAttendWork, AttendanceWorkModel.AttResultBean attResult) {
        // A check-in starts step recording with the limit time. A check-out stops it only when
        // timeAttResult is "4"; other results keep it recording. Nothing happens while the service
        // is not yet bound.
        if (isAttendWork) {
            if (binder != null) {
                binder.startRecord(limitTime);
            }
        } else {
            if ("4".equals(attResult.getTimeAttResult())) { // 正常下班才停止记录
                if (binder != null) {
                    binder.stopRecord();
                }
            }
        }
    }

    @Override
    public void onStop() {
        // Locating is stopped before the fragment stops, so location callbacks do not reach a
        // stopped view.
        stopLocate();
        super.onStop();
    }

    private void stopLocate() {
        // Releases the locate listener and service binding and nulls both, so a second call does
        // nothing. isAdded keeps getActivity from being used after detach.
        if (isAdded()) {
            if (locateBinder != null) {
                locateBinder.removeLocateListener(this);
                locateBinder = null;
            }
            if (locateService != null) {
                getActivity().unbindService(locateService);
                locateService = null;
            }
        }
    }

    /**
     * Set in onServiceConnected and null until the step service connects.
     */
    private StartStepService.StartStepBinder binder;
    private ServiceConnection conn;

    /**
     * Locate service binder and connection. When present, stopLocate releases them and netReceiver
     * restarts locating through the binder.
     */
    private StepService.StepBinder locateBinder;
    private ServiceConnection locateService;

    /**
     * CONNECTIVITY_ACTION is registered but matches none of the branches. A missing Wi-Fi state
     * extra defaults to DISABLING, so only an explicit ENABLED triggers the check.
     */
    private BroadcastReceiver netReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) //wifi打开与否
            {
                int wifistate = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLING);

                if (wifistate == WifiManager.WIFI_STATE_ENABLED) {
                    isWifiConnected();
                }
            }
            if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {//wifi连接上与否
                Parcelable parcelableExtra = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (null != parcelableExtra) {
                    NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                    NetworkInfo.State state = networkInfo.getState();
                    boolean isConnected = state == NetworkInfo.State.CONNECTED;
                    if (isConnected) {
                        isWifiConnected();
                    } else {
                        disableWifiStatus();
                    }
                }
            }
            if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
                // When a provider change finds GPS on, an existing locate binder restarts
                // locating. Without one nothing happens.
                if (GpsUtil.isGpsOpen(context)) {
                    if (locateBinder != null) {
                        locateBinder.restartLocate();
                    }
                }
            }
        }
    };


    @Override
    public void onDestroyView() {
        // Receiver and step service are released with the view, matching registration in
        // onViewCreated. Exceptions, such as a receiver that was never registered, are ignored.
        if (getActivity() != null) {
            try {
                getActivity().unregisterReceiver(netReceiver);
                if (conn != null)
                    getActivity().unbindService(conn);

            } catch (Exception e) {
            }
        }
        super.onDestroyView();
    }

    private void inflatBtns(View view) {

        ViewStub sb = (ViewStub) view.findViewById(R.id.view_stub);
        View debugLayout = sb.inflate();
        configBtn(debugLayout, R.id.btn0, "修改考勤地址", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDontLocate = true;
                if (locationInfos != null && !locationInfos.isEmpty()) {
                    AttendanceLocationInfo attendanceLocationInfo = locationInfos.get(0);

                    // 如果原坐标和新坐标相同的话  则直接做偏移处理
                    if (mCurrentlat == Double.valueOf(attendanceLocationInfo.getAttScopeY())) {
                        mCurrentlat = Double.valueOf(attendanceLocationInfo.getAttScopeY()) + 0.1;
                        mCurrrentlng = Double.valueOf(attendanceLocationInfo.getAttScopeX()) - 0.1;
                    } else {
                        mCurrentlat = Double.valueOf(attendanceLocationInfo.getAttScopeY());
                        mCurrrentlng = Double.valueOf(attendanceLocationInfo.getAttScopeX());
                    }
                }
            }
        });
        if (mArchiveModel != null) {
            configBtn(debugLayout, R.id.btn1, "跳转考勤月历页", v -> {
                startActivity(AttendanceCalendarActivity.call2Calendar(getActivity(), mArchiveModel
                        .getUserName(), "" + mArchiveModel.getUserCorrelation().getUserId(),
                        mArchiveModel
                                .getUserPhoto(), StandardTimeUtil.getInstance().getCurrentTime()));
            });
        }
        configBtn(debugLayout, R.id.btn2, "早退时间", v -> {
            List<AttendanceRecordInfo> items = mAdapter.getRecordInfos();
            for (AttendanceRecordInfo info : items) {
                if ("5".equals(info.getAttTimeResult())) {
                    String attTime = info.getAttConfigTime();
                    String currentDate = DateTimeHelper.formatDateTimetoString(new Date(StandardTimeUtil.getInstance().getCurrentTime
                            ()), "yyyy-MM-dd");
                    Date date = DateTimeHelper.parseToDate(currentDate + " " + attTime);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(date.getTime());
                    calendar.add(Calendar.MINUTE, -30);
                    StandardTimeUtil.getInstance().setCurrentTime(calendar.getTimeInMillis());
                    break;
                }
            }
        });

        configBtn(debugLayout, R.id.btn3, "迟到时间", v -> {
            List<AttendanceRecordInfo> items = mAdapter.getRecordInfos();
            for (AttendanceRecordInfo info : items) {
                if ("5".equals(info.getAttTimeResult())) {
                    String attTime = info.getAttConfigTime();

                    String currentDate = DateTimeHelper.formatDateTimetoString(new Date(StandardTimeUtil.getInstance().getCurrentTime
                            ()), "yyyy-MM-dd");
                    Date date = DateTimeHelper.parseToDate(currentDate + " " + attTime);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(date.getTime());
                    calendar.add(Calendar.MINUTE, 30);
                    StandardTimeUtil.getInstance().setCurrentTime(calendar.getTimeInMillis());

                    break;
                }
            }

        });

        configBtn(debugLayout, R.id.btn4, "正常时间", v -> {
            List<AttendanceRecordInfo> items = mAdapter.getRecordInfos();
            for (AttendanceRecordInfo info : items) {
                if ("5".equals(info.getAttTimeResult())) {
                    String attTime = info.getAttConfigTime();

                    String currentDate = DateTimeHelper.formatDateTimetoString(new Date(StandardTimeUtil.getInstance().getCurrentTime
                            ()), "yyyy-MM-dd");
                    Date date = DateTimeHelper.parseToDate(currentDate + " " + attTime);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(date.getTime());
                    if ("1".equals(info.getAttAttribute())) {
                        calendar.add(Calendar.MINUTE, -30);
                    } else {
                        calendar.add(Calendar.MINUTE, 30);
                    }
                    StandardTimeUtil.getInstance().setCurrentTime(calendar.getTimeInMillis());
                    break;
                }
            }
        });

    }

    private void configBtn(View content, int id, String title, View.OnClickListener listener) {
        // Finds the button under content by id and sets its label and click listener; the view
        // with that id must be a Button.
        Button btn = (Button) content.findViewById(id);
        btn.setText(title);
        btn.setOnClickListener(listener);
    }

    @Override
    public void onFailed() {
        // The cached location is dropped, the adapter goes back to its locating state and the
        // permission dialog is offered.
        mBDLocation = null;
        mAdapter.setLocating(true);
        requestLocateDialog();
    }

    @Override
    public void onShowMapLocationListener(BDLocation bdLocation) {
        mBDLocation = bdLocation;
        mCurrentlat = bdLocation.getLatitude();
        mCurrrentlng = bdLocation.getLongitude();

        // Province, city, district and the first POI name are joined with no separators. When all
        // are empty, getAddrStr is used instead.
        StringBuilder sbAddress = new StringBuilder();
        Address address = bdLocation.getAddress();
        if (address != null) {
            sbAddress.append(!TextUtils.isEmpty(address.province) ? address.province : "");
            sbAddress.append(!TextUtils.isEmpty(address.city) ? address.city : "");
            sbAddress.append(!TextUtils.isEmpty(address.district) ? address.district : "");
        }
        List<Poi> poiList = bdLocation.getPoiList();
        if (poiList != null && poiList.size() > 0) {
            Poi poi = poiList.get(0);
            if (poi != null) {
                sbAddress.append(!TextUtils.isEmpty(poi.getName()) ? poi.getName() : "");
            }
        }
        if (!TextUtils.isEmpty(sbAddress.toString())) {
            mAddressName = sbAddress.toString();
        } else {
            mAddressName = bdLocation.getAddrStr();
        }
        // Converted with mapBaiduToTengxun. The first result goes to AttendanceY and the second to
        // AttendanceX, the reverse of the axis order used for configured places.
        double[] pos = MapCoordinaTetransformUtil.mapBaiduToTengxun(bdLocation.getLatitude(), bdLocation.getLongitude());
        attendanceInfo.setAttendanceX(pos[1]);
        attendanceInfo.setAttendanceY(pos[0]);
        attendanceInfo.setLocationDesc(mAddressName);
        // Only the first fix loads data; later fixes only refresh coordinates and address for the
        // next punch.
        if (isFirstIn) {
            getAttendanceInfo();
        }
    }

    public void offDutyMessage(AttendanceWorkModel.AttResultBean attendWork) {

        if (attendWork == null) return;
        AttendanceAttachment attachment = new AttendanceAttachment(37);
        String title = DateTimeHelper.formatTimetoHoursString(attendWork.getServerAttTime() == null ? new Date() :
                new Date(attendWork.getServerAttTime())) +
                "打卡";
        String str = "";
        if ("2".equals(attendWork.getLocationAttStatus())) {
            str = "外勤打卡";
        } else if ("1".equals(attendWork.getTimeAttResult())) {
            str = "早退";
        } else if ("4".equals(attendWork.getTimeAttResult())) {
            str = "正常打卡";
        }
        attachment.setTitle(title + "  " + str);
        attachment.setContent("");
        attachment.setAttendanceTime(DateTimeHelper.formatDatetoString(new Date(attendanceInfo.getLocalAttTime())));
        attachment.setAttendanceAddress(attendanceInfo.getLocationDesc());
        attachment.setAttendanceTime(attendanceInfo.getAttConfigTime() + "下班");

        IMMessage imMessage = MessageBuilder.createCustomMessage("sys_workremind", SessionTypeEnum.P2P, attachment);
        imMessage.setFromAccount("sys_workremind");
        imMessage.setDirect(MsgDirectionEnum.In);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = true;
        config.enablePush = true;
        imMessage.setConfig(config);
        imMessage.setStatus(MsgStatusEnum.unread);

        Map<String, Object> content = new HashMap<>();
        content.put("type", "4");
        imMessage.setRemoteExtension(content);
        imSendMessageUtil.saveMessageToLocal(imMessage, true, null);
        imSendMessageUtil.voiceNotice(getContext());
        imSendMessageUtil.showNotification(getContext(), "下班打卡！", title + "  " + str);
    }

}

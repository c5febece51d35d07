/*
 * Shared base for a camera recording screen: it reads duration and ratio settings from arguments,
 * wires gesture detectors, a media scanner and a location lookup, and hands view setup, preview
 * sizing and recorder creation to subclass hooks. Lifecycle methods start and stop the recorder
 * preview and the orientation detector, cancel an active capture on pause, and release resources
 * in onDestroyView. startRecording picks a timestamped output path, lets the subclass react,
 * applies the current device rotation and starts capture, while pinch gestures drive zoom.
 * mRecorder is never assigned in this class, so a subclass must set it before the first onResume.
 */
package com.solvidor.datang.ui.module.common.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.aliyun.common.utils.CommonUtil;
import com.aliyun.recorder.supply.AliyunIClipManager;
import com.aliyun.recorder.supply.AliyunIRecorder;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.baidu.location.BDLocation;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.ui.module.common.activity.VideoRecorderWithAlbumActivity;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.OrientationDetector;
import com.solvidor.datang.utils.PermissionUtilForCamera;
import com.solvidor.datang.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * you can get the stateChangeListener by BaseVideoRecorderFragment.setVideoStateChangeListener(),then do something your like to in the activity.
 */
public abstract class BaseVideoRecorderFragment extends FrameFragment implements ScaleGestureDetector.OnScaleGestureListener, GestureDetector.OnGestureListener {

    /**
     * Argument keys read in onCreate; the time values default there to 30000 and 10000 when
     * absent.
     */
    public static final String ARGS_MAX_TIME = "args_max_time";
    public static final String ARGS_MIN_TIME = "args_min_time";
    public static final String ARGS_RATIO_MODE = "args_ratio_mode";
    public static final String ARGS_LOOK_VIDEO = "look_video";

    /**
     * These are static, so each instance's onCreate overwrites them for every recorder fragment in
     * the process.
     */
    protected static int maxDuration;
    protected static int minDuration;
    /**
     * Starts at 1, but onCreate resets it to 0 when arguments exist without a ratio entry;
     * getResolution maps 0, 1 and 2 to 4:3, square and 16:9 heights.
     */
    protected static int mRatioMode = 1;
    /**
     * Fixed at 3, so getResolution always takes the 1920/1440 width branch.
     */
    protected static final int mResolutionMode = 3;

    protected static final int REQUEST_CODE_COMPLETE = 0x1;

    protected int gop = 5;// 关键帧间隔
    protected int mBitrate = 0;// 比特率
    protected VideoQuality videoQuality = VideoQuality.HD;// 画质
    protected AliyunIClipManager mClipManager;// 分片管理
    protected AliyunIRecorder mRecorder;
    protected boolean isSelected = false;
    protected float exposureCompensationRatio = 0.5f;// 曝光比例
    /**
     * Zoom level that onScale keeps between 0 and 1 and passes to setZoom.
     */
    protected float scaleFactor;// 缩放因子
    /**
     * Scale factor the detector reported at the previous scale event, so onScale adds only the
     * change since then.
     */
    protected float lastScaleFactor;
    protected boolean isOpenFailed = true;
    /**
     * onPause sets this back to false after cancelling a capture.
     */
    protected boolean isRecording = false;

    protected boolean isNeedJudgeOrition = true;//是否需要判定设备方向
    protected boolean isLookVideo;
    protected boolean continueShoot=true;//继续拍摄
    protected boolean isLongTime=false;
    protected int i;
    protected List<Long> times=new ArrayList<>();

    /**
     * Connected in onViewCreated and disconnected in onDestroyView; scanFile reconnects it when it
     * has dropped.
     */
    protected MediaScannerConnection msc;// 扫描底库

    protected PermissionDialog permissionDialogForSpecialMobile;

    protected GestureDetector gestureDetector;

    //zoom control, gesture
    protected ScaleGestureDetector scaleGestureDetector;
    @Inject
    OrientationDetector orientationDetector;
    @Inject
    FileManager fileManager;
    @Inject
    LocationUtil locationUtil;
    @Inject
    PrefManager mPrefManager;
    protected BDLocation mBdLocation;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the static fields keep whatever values an earlier instance or the
        // initializers left.
        Bundle args = getArguments();
        if (args != null) {
            maxDuration = args.getInt(ARGS_MAX_TIME, 30000);
            minDuration = args.getInt(ARGS_MIN_TIME, 10000);
            mRatioMode = args.getInt(ARGS_RATIO_MODE, 0);
            isLookVideo = args.getBoolean(ARGS_LOOK_VIDEO, false);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resets three stored preference entries to null each time the view is created.
        mPrefManager.setTextCamereContetn(null);
        mPrefManager.setTextContetn(null);
        mPrefManager.setTouch(null);
        Log.i("手机品牌", Build.BRAND);
        // Starts the location request early; the result comes back through the listener set in
        // locate().
        locate();
        if(getActivity() instanceof VideoRecorderWithAlbumActivity){
            // Location permission is requested only when the host is the album recorder activity;
            // a denial reuses one lazily created dialog and shows it only if it is not already
            // visible.
            new RxPermissions(getActivity()).request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(granted -> {
                        if(!granted){
                            if (permissionLocationDialog == null) {
                                permissionLocationDialog = new PermissionDialog(getContext());
                            }
                            if(!permissionLocationDialog.isShowing()) {
                                permissionLocationDialog.show();
                                permissionLocationDialog.setCustomPermissionDesc("请为" + AppNameUtils.APP_PROJECT_NAME + "开启定位权限");
                                permissionLocationDialog.setCustomPermissionIcon(R.drawable.icon_permission_location);
                            }
                        }
                    });
        }

        scaleGestureDetector = new ScaleGestureDetector(getContext(), this);
        gestureDetector = new GestureDetector(getContext(), this);
        initView();
        // connect() does not finish immediately, which is why scanFile checks isConnected before
        // using the connection.
        msc = new MediaScannerConnection(getContext(), null);
        msc.connect();
        reSizePreview();


        // Below API 21 the activity closes after a toast, and initSDK is never called.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            toast("该功能仅支持Android5.0及以上版本，请升级系统版本");
            getActivity().finish();
        } else {

            initSDK();
            // Brands whose name contains the checked string get a plain ActivityCompat request
            // with code 200, answered in the activity's onRequestPermissionsResult, instead of the
            // RxPermissions flow; a null BRAND takes neither branch.
            if(Build.BRAND != null && !Build.BRAND.contains("vivo")){
                getPermissions();
                                    }
            else if(Build.BRAND != null && Build.BRAND.contains("vivo")){
                ActivityCompat.requestPermissions(getActivity(), permissions, 200);
            }
        }
    }


    protected void getPermissions() {
        // RxPermissions emits one combined value that is true only when all four are granted; any
        // denial shows the camera permission dialog, which is created once and then reused.
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};
        new RxPermissions(getActivity()).request(permissions)
                .subscribe(granted -> {
                    if(!granted){
                        if (permissionCameraDialog == null) {
                            permissionCameraDialog = new PermissionDialog(getContext(), 0);
                        }
                        if(!permissionCameraDialog.isShowing()) {
                            permissionCameraDialog.show();
                            permissionCameraDialog.setCustomPermissionDesc("为保证视频能正常拍摄，请确认相机、录音、读写权限已全部开启");
                            permissionCameraDialog.setCustomPermissionIcon(R.drawable.icon_permission_camera);
                        }
                    }
                });
    }

    protected PermissionDialog permissionCameraDialog;
    protected PermissionDialog permissionLocationDialog;
    List<String> mPermissionList = new ArrayList<>();
    /**
     * The same four permissions, used by the brand-specific request and by
     * getPermissionJudgeCanPass.
     */
    String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};

    @Inject
    PermissionUtilForCamera permissionUtil;

    /**
     * Returns true only when every entry in permissions is granted; the loop stops at the first
     * missing one, so mPermissionList holds at most one name afterwards.
     */
    protected boolean getPermissionJudgeCanPass() {
        //定义一个list存储没有授权的权限
        mPermissionList.clear();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getActivity(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);//未通过判定的权限
                if (Lists.notEmpty(mPermissionList)) {
                    break;
                }
            }
        }

        return mPermissionList.isEmpty();
    }

    /**
     * When the connection has dropped, it reconnects for later calls but scans this file through
     * the static scanFile helper, because connect() does not complete at once.
     */
    protected void scanFile(String filename) {
        if (!msc.isConnected()) {
            msc.connect();
            MediaScannerConnection.scanFile(getContext(), new String[]{filename}, new String[]{"video/mp4"}, null);
            return;
        }

        msc.scanFile(filename, "video/mp4");
    }

    @Override
    public void onStop() {
        super.onStop();
        if (orientationDetector != null) {
            orientationDetector.disable();
        }
    }

    /**
     * 返回界面 or 主动点击返回界面 恢复预览
     */
    @Override
    public void onResume() {
        super.onResume();
        mRecorder.startPreview();
        if (orientationDetector != null && orientationDetector.canDetectOrientation()) {
            orientationDetector.enable();
        }
    }

    public abstract void clearTimes();

    /**
     * 切换界面时暂停预览
     */
    @Override
    public void onPause() {
        super.onPause();
        // An active capture is cancelled before the preview stops, and isRecording is cleared to
        // match.
        if (isRecording) {
            mRecorder.cancelRecording();
            isRecording = false;
        }
        mRecorder.stopPreview();
    }

    /**
     * 分辨率设置
     */
    protected Pair<Integer, Integer> getResolution(boolean isLandscape) {
        // Example: portrait with ratio mode 2 gives width 1440 and height 1440 * 16 / 9 = 2560,
        // mode 0 gives 1920, and mode 1 gives 1440. A ratio mode outside 0 to 2 leaves height at
        // 0.
        int width = 0;
        int height = 0;

        switch (mResolutionMode) {
            case 0:
                width = 360;
                break;
            case 1:
                width = 480;
                break;
            case 2:
                width = 540;
                break;
            case 3:
                if (isLandscape) {
                    width = 1920;
                } else {
                    width = 1440;
                }
                break;
        }

        switch (mRatioMode) {
            case 0:
                height = width * 4 / 3;
                break;
            case 1:
                height = width;
                break;
            case 2:
                height = width * 16 / 9;
                break;
        }

        return new Pair<Integer, Integer>(width, height);
    }

    @Override
    public boolean onBackPressed() {

        // Returns true when there is no recorder or no recorded clip path, and false once clips
        // exist.
        if (mRecorder == null) {
            return true;
        }
        return mRecorder.getClipManager().getVideoPathList().size() <= 0;
    }

    public void deleteVideo() {
        if (mRecorder != null) {
            // Removes every recorded part from the clip manager; does nothing before the recorder
            // exists.
            mRecorder.getClipManager().deleteAllPart();
        }
    }

    @Override
    public void onDestroyView() {
        // The recorder is destroyed before its display view is detached; the scanner is
        // disconnected only if connected, and the orientation listener is cleared.
        if (mRecorder != null) {
            mRecorder.destroy();
            mRecorder.setDisplayView(null);
        }
        //断开连接
        if (msc != null && msc.isConnected()) {
            msc.disconnect();
        }
        if (orientationDetector != null) {
            orientationDetector.setOrientationChangedListener(null);
        }
        super.onDestroyView();
    }

    // get rotation of picture
    protected int getPictureRotation() {
        // Maps the detector angle to a recording rotation: 45-134 gives 180, 135-224 gives 270,
        // 225-314 gives 0, and any other value, such as 0-44 or 315 and above, keeps 90. For
        // example, 100 degrees yields 180.
        int rotation = 90;
        int orientation = orientationDetector.getOrientation();
        if (orientation >= 45 && orientation < 135) {
            rotation = 180;
        }
        if (orientation >= 135 && orientation < 225) {
            rotation = 270;
        }
        if (orientation >= 225 && orientation < 315) {
            rotation = 0;
        }
        return rotation;
    }

    public abstract void handleRecordStart();

    protected void startRecording() {
        String pathrecord;
        // The file name is the current time in milliseconds plus look_video.mp4 or .mp4, placed in
        // the FileManager video directory.
        if(isLookVideo){
            pathrecord = fileManager.getVideoDirPath() + File.separator +System.currentTimeMillis()+ "look_video.mp4";
        }else {
            pathrecord = fileManager.getVideoDirPath() + File.separator + System.currentTimeMillis()+ ".mp4";
        }
        // A status string is saved at each step, recording how far the start sequence got.
        mPrefManager.setTextStatus("状态3"+continueShoot +isLongTime );
        mRecorder.setOutputPath(pathrecord);
        // The subclass hook runs after the output path is set and before rotation and capture
        // start.
        handleRecordStart();
        // Rotation is read at start time, so it matches how the device is held when capture
        // begins.
        mRecorder.setRotation(getPictureRotation());
        mPrefManager.setTextStatus("状态4"+continueShoot +isLongTime );
        mRecorder.startRecording();
        mPrefManager.setTextStatus("状态5"+continueShoot +isLongTime );
    }

    protected boolean checkIfStartRecording() {
        long availableSize = CommonUtil.SDFreeSize();
        // Refuses to start when the reported free space is below 50,000,000, storing a note in
        // preferences and showing a toast.
        if (availableSize < 50 * 1000 * 1000) {
            mPrefManager.setTextContetn("判断到空间不足");
            ToastUtils.showToast(getContext(), "剩余磁盘空间不足");
            return false;
        }
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {

        // getScaleFactor keeps growing across the gesture because this method returns false, so
        // subtracting the previous value gives the step since the last event. Example: begin at
        // 1.0, then 1.2 adds 0.2, then 1.1 subtracts 0.1, leaving 0.1 when starting from 0.
        float scaleFactorDiff = detector.getScaleFactor() - lastScaleFactor;

        scaleFactor += scaleFactorDiff;

        lastScaleFactor = detector.getScaleFactor();

        // Clamped so setZoom always receives a value between 0 and 1.
        if (scaleFactor < 0) {
            scaleFactor = 0;
        }

        if (scaleFactor > 1) {
            scaleFactor = 1;
        }

        mRecorder.setZoom(scaleFactor);

        return false;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Records the starting factor; returning true lets the detector go on to deliver onScale
        // events.
        lastScaleFactor = detector.getScaleFactor();
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    /**
     * The remaining gesture callbacks do nothing and return false.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    // return to outside
    public interface VideoStateChangeListener {
        String onRecordStateChanged(boolean isRecording);

        void onCompleteRecord(String path, BDLocation vidioLocate);
    }

    /**
     * Stays null until setVideoStateChangeListener is called.
     */
    protected VideoStateChangeListener mStateChangeListener;

    public void setVideoStateChangeListener(VideoStateChangeListener stateChangeListener) {
        this.mStateChangeListener = stateChangeListener;
    }

    /**
     * onViewCreated calls these hooks in the order initView, reSizePreview, then initSDK, the last
     * only on API 21 and up.
     */
    protected abstract void initView();

    protected abstract void reSizePreview();

    protected abstract void initSDK();

    /**
     * Uses the same show-once logic as the other permission dialogs, for a dialog about system
     * camera access.
     */
    protected void showCameraPermissionDialog(){
        if(permissionDialogForSpecialMobile == null){
            permissionDialogForSpecialMobile = new PermissionDialog(getActivity(), 0);
        }
        if(!permissionDialogForSpecialMobile.isShowing()) {
            permissionDialogForSpecialMobile.show();
            permissionDialogForSpecialMobile.setCustomPermissionDesc("为了使用系统相机拍摄，请为" + AppNameUtils.APP_PROJECT_NAME + "开启相机权限");
            permissionDialogForSpecialMobile.setCustomPermissionIcon(R.drawable.icon_permission_camera);
        }
    }

    protected void locate() {
        // The listener is registered after the request starts; on a result the location is stored,
        // forwarded to the album recorder activity when that is the host, and the location utility
        // is destroyed.
        locationUtil.locationCurrentPosition(getActivity());
        locationUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
            @Override
            public void onShowMapLocationListener(BDLocation bdLocation) {
                mBdLocation=bdLocation;
                if(getActivity() instanceof VideoRecorderWithAlbumActivity) {
                    ((VideoRecorderWithAlbumActivity) getActivity()).setVideoLocate(bdLocation);
                }
                locationUtil.destroy();
            }

            // A failed lookup leaves mBdLocation as it was.
            @Override
            public void onFailed() {

            }
        });
    }

}

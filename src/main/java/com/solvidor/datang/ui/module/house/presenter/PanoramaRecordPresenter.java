/*
 * Drives a panorama shot through the camera SDK's ScanManager and reports its progress to the
 * view. shootPanorama keeps the scene and calls takeFullView, which builds a fresh PanoramaModel
 * with folder, time, scene and wifi name and starts the scan. ScanManager then calls back
 * scanListener, which updates dialogs and isShoot and, on scan finish, passes the completed model
 * to the subclass's onFinishScan. When the camera's wifi connects, the listener restarts
 * takeFullView with the kept scene.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.PanoramaModel;
import com.solvidor.datang.model.entity.PanoramaSceneEnum;
import com.solvidor.datang.utils.VrDeviceUtils;
import com.bravadex.ipanosdk.Listener.EvSettingListener;
import com.bravadex.ipanosdk.manager.Ipano3Manager;
import com.bravadex.ipanosdk.manager.ScanManager;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public abstract class PanoramaRecordPresenter<V extends PanoramaRecordContact.View> extends BasePresenter<V>
        implements PanoramaRecordContact.Presenter<V> {


    @Inject
    public PrefManager prefManager;
    private ScanManager mScanManager;
    private PanoramaModel panoramaModel;
    private FileManager mFileManager;
    private String wifiName;
    private String selectedScene = "";
    /**
     * Set by handle_start and cleared on scan finish, on failure, on any wifi error and on
     * wifi-open code 5, so it is readable from outside as "a shot is in progress".
     */
    public boolean isShoot = false;

    public PanoramaRecordPresenter(ScanManager scanManager,FileManager fileManager) {
        mScanManager = scanManager;
        mFileManager = fileManager;
        // scanListener has a field initializer, and Java runs those before the constructor body,
        // so the listener already exists when it is handed over here.
        scanManager.setScanListener(scanListener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void registerScanManager() {
        mScanManager.registerMysensor();
        mScanManager.registerWifiReceiver();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void unRegisterScanManager() {
        mScanManager.unregisterMysensor();
        mScanManager.unregisterWifiReceiver();
    }

    @Override
    public void shootPanorama(PanoramaSceneEnum scene, int sensitometry, boolean isTaskAchieve) {
        Ipano3Manager manager = new Ipano3Manager(getApplicationContext());
        manager.settingEV(5);
        manager.setEvSettingListener(new EvSettingListener() {
            @Override
            public void OnComplete() {

            }

            @Override
            public void OnError(String s) {

            }
        });

        if (mScanManager != null) {
            selectedScene = scene.description;
            takeFullView(scene.description, wifiName);
        }
    }

    /**
     * Each call replaces panoramaModel, so handle_scan_finish fills in the model of the latest
     * shot; only the field of view is still missing when the scan starts.
     */
    private void takeFullView(String selectedScene, String name) {
        if (mScanManager != null) {
            panoramaModel = new PanoramaModel();
            WifiManager wifiMgr = null;
            String deviceNum = name;
            wifiMgr = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE); //获取WifiManager
            if (wifiMgr != null) {
                WifiInfo info = wifiMgr.getConnectionInfo();//获取当前wifi信息
                deviceNum = info.getSSID();
                if (!TextUtils.isEmpty(deviceNum)) {
                    // Android reports an SSID wrapped in double quotes, so a value of "\"X1\""
                    // becomes X1 before it is stored as the device number and as wifiName; if the
                    // WifiManager is unavailable, deviceNum keeps the name passed in.
                    deviceNum = deviceNum.replaceAll("\"", "");//去掉返回结果中的双引号字符
                    wifiName = deviceNum;
                }
            }
            String picturePath = mFileManager.makePanoramaDir().getPath();
            panoramaModel.setPhotoType(0);
            panoramaModel.setPreviewImagePath(picturePath+File.separator+ "negx.jpg");
            panoramaModel.setShootingDate(System.currentTimeMillis());
            panoramaModel.setSavePath(picturePath);
            panoramaModel.setShootingScene(selectedScene);
            panoramaModel.setDeviceNum(deviceNum);
            mScanManager.scan(picturePath, selectedScene);
        }
    }



    private ScanManager.ScanListener scanListener = new ScanManager.ScanListener() {
        // Indexed by the failure code in handleFailed: code 2 picks the third entry, while a code
        // of 5 or more, such as 7, gets the camera-error text with 7 in it.
        private String[] failedReason = {"连接失败", "扫描失败", "渲染失败", "取图失败", "处理失败"};

        @Override
        public void init_start() {
            getView().showProgressDialog("正在初始数据，可能需要几分钟，请耐心等待……");
        }

        @Override
        public void init_ok() {
            getView().dismissProgressDialog();
        }


        @Override
        public void handle_start() {
            isShoot = true;
        }

        @Override
        public void handle_start_ok() {
        }

        @Override
        public void handle_scan_ok() {

        }

        @Override
        public void handle_stitch_ok() {


        }

        @Override
        public void handleFailed(int result) {
            String message;
            if (result < failedReason.length) {
                message = failedReason[result];
            } else {
                message = "相机异常 [错误码: " + result + "]";
            }

            // The callback may arrive on a download thread without a Looper; the toast and the
            // views need the main thread, so the failure is handled again there.
            if (Looper.myLooper() == null) {
                // The reposted call computes the message again and, once on the main thread,
                // reaches the toast and the reset below; the return keeps this thread away from
                // the views and isShoot.
                new Handler(Looper.getMainLooper()).post(() -> handleFailed(result));
                return;
            } else {
                getView().toast(message);
            }
            isShoot = false;
            getView().dismissProgressDialog();
            getView().dismissShootingProgress();
        }

        @Override
        public void handle_wifi_error(int result) {
            isShoot = false;
            getView().dismissProgressDialog();
            // Codes 0 to 2 also open the wifi dialog so the user can connect again, code 3 only
            // shows a toast, and any other code just clears isShoot and the progress dialog.
            switch (result) {
                case 0:
                    getView().toast("开启wifi失败,请允许相关权限");
                    getView().showWifiDialog();
                    break;
                case 1:
                case 2:
                    //连接失败
                    getView().toast("未连接到相关设备");
                    getView().showWifiDialog();
                    break;
                case 3:
                    getView().toast( "扫描失败,请开启定位权限");
                    break;
            }

        }

        @Override
        public void handle_scan_init() {
            getView().showShootingProgress();
        }

        @Override
        public void handle_scan_finish(float cfov) {
            getView().dismissShootingProgress();
            // The field of view is written before onFinishScan receives the model, and isShoot is
            // cleared only after that handler returns.
            panoramaModel.setCFov(cfov);
            onFinishScan(panoramaModel);
            isShoot = false;
        }

        @Override
        public void handle_filter_wifilist(List<ScanResult> list) {
            // Only the first filtered network is tried; an empty list changes nothing on screen.
            if (list.size() > 0) {
                mScanManager.onDeviceWifiSelect(list.get(0).SSID, true);
                getView().showProgressBar("设备连接中");
            }
        }

        @Override
        public void handle_wifi_open(int result) {
            switch (result) {
                case 5:
                    getView().dismissProgressBar();
                    //连接失败
                    getView().toast("未连接到相关设备");
                    getView().showWifiDialog();
                    isShoot = false;
                    break;
            }
        }

        @Override
        public void handle_wifi_connectSuccess(String wifiName_result) {
            getView().dismissProgressBar();
            // wifiName is stored before takeFullView, so it serves as the fallback name if the
            // WifiManager is unavailable; the shot then restarts with the scene kept by
            // shootPanorama, and the old device type is saved.
            wifiName = wifiName_result;
            takeFullView(selectedScene, wifiName);
            prefManager.setVrDevice(VrDeviceUtils.OLD_DEVICE);
        }

        @Override
        public void handle_wifi_password_set(String s) {

        }
    };



}

/*
 * Drives one Baidu LocationClient at a time and turns its results into success or failure
 * callbacks. locationCurrentPosition first tears down any earlier client with destroy. It then
 * builds a new client with GPS on, high accuracy, bd09ll coordinates, address, POI and direction
 * data, and a repeat interval unless isIntervalLocate is set. Each result reaches
 * MyLocationListener, which tests it with checkLocationIsFailure and forwards it to the listener
 * from setShowMapLocationListener. setINTERVAL and setIntervalLocate only take effect on the next
 * locationCurrentPosition call, while setGpsLocationMode and getLocationMode act on whichever
 * client was built last.
 */
package com.solvidor.datang.utils;

import android.content.Context;
import android.os.PowerManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import javax.inject.Inject;

/**
 * 定位的工具类
 */

public class StepServiceLocationUtil {


    private LocationClient locationClient;
    private MyLocationListener myLocationListener;

    private LocationUtil.ShowMapLocationListener showMapLocationListener;

    private PowerManager.WakeLock wakeLock;

    /**
     * Repeat interval in milliseconds handed to setScanSpan; the default 60 * 1000 asks for a fix
     * once a minute.
     */
    private int INTERVAL = 60 * 1000;

    public boolean isIntervalLocate = false;

    @Inject
    public StepServiceLocationUtil() {
        locationClient = null;
        // One listener instance is reused by every client built later, so destroy can unregister
        // exactly the object that was registered.
        myLocationListener = new MyLocationListener();
    }

    /**
     * 描述：根据时间。定位显示频率/秒配置
     */
    public void locationCurrentPosition(Context context) {
        // Each call stops the old client and builds and starts a new one in its place.
        destroy();
        locationClient = new LocationClient(context);
        //声明LocationClient类
        locationClient.registerLocationListener(myLocationListener);
        //注册监听函数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        option.setCoorType("bd09ll");
        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标

        if (!isIntervalLocate) {
            option.setScanSpan(INTERVAL);
            //可选，设置发起定位请求的间隔，int类型，单位ms
            //如果设置为0，则代表单次定位，即仅定位一次，默认为0
            //如果设置非0，需设置1000ms以上才有效
        }
        option.setIsNeedAddress(true);
        //可选，设置是否需要地址信息，默认不需要
        option.setIsNeedLocationDescribe(true);
        //可选，设置是否需要地址描述
        option.setIsNeedLocationPoiList(true);
        //可选，是否需要地址描述
        //poi信息，默认不需要
        option.setNeedDeviceDirect(true);
        //可选，设置是否需要设备方向结果
        locationClient.setLocOption(option);
        //需将配置好的LocationClientOption对象通过setLocOption方法传递给LocationClient对象使用
        locationClient.start();
        //开始定位
    }

    public void setINTERVAL(int INTERVAL) {
        this.INTERVAL = INTERVAL;
    }

    /**
     * true leaves the scan span at the library default (StepService sets it when Baidu trace is
     * on); like setINTERVAL it takes effect on the next locationCurrentPosition call.
     */
    public void setIntervalLocate(boolean intervalLocate) {
        isIntervalLocate = intervalLocate;
    }


    /**
     * 判断定位是否失败
     */
    public static boolean checkLocationIsFailure(BDLocation bdLocation) {
        // A null result or a location type of 167, 63, 62 or 67 counts as failure; any other type
        // is passed on as a usable fix.
        return bdLocation == null || bdLocation.getLocType() == 167
                || bdLocation.getLocType() == 63 ||
                bdLocation.getLocType() == 62 || bdLocation.getLocType() == 67;
    }

    /**
     * 销毁
     */
    public void destroy() {
        // Does nothing before the first locationCurrentPosition. The field is not cleared
        // afterwards, so getLocationMode keeps returning the stopped client's mode.
        if (locationClient != null) {
            //停止定位
            locationClient.stop();
            //注销监听
            locationClient.unRegisterLocationListener(myLocationListener);
            // Reached only inside the null check, which matters because disableLocInForeground
            // uses locationClient directly.
            disableLocInForeground();
        }
    }

    //定位结果回调
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(final BDLocation location) {
            // Runs on each SDK callback; showMapLocationListener is used without a null check, so
            // it must be set before locationCurrentPosition starts the client.
            if (checkLocationIsFailure(location)) {
                showMapLocationListener.onFailed();
            } else {
                showMapLocationListener.onShowMapLocationListener(location);
            }
        }
    }

    public interface ShowMapLocationListener {
        /**
         * 根据定位设置地图信息
         *
         * @param bdLocation
         */
        void onShowMapLocationListener(BDLocation bdLocation);


        /**
         * 定位失败
         */
        void onFailed();
    }


    public void setShowMapLocationListener(LocationUtil.ShowMapLocationListener showMapLocationListener) {
        this.showMapLocationListener = showMapLocationListener;
    }

    /**
     * Needs a client built by locationCurrentPosition, as locationClient is not checked for null
     * here.
     */
    public void disableLocInForeground() {
        locationClient.disableLocInForeground(true);
    }

    /**
     * 设置定位方式为只用GPS定位
     */
    public void setGpsLocationMode() {
        if (locationClient != null) {
            // Edits the option object the client already holds rather than building a new one;
            // with no client yet the call is ignored.
            locationClient.getLocOption().setLocationMode(LocationClientOption.LocationMode.Device_Sensors);
            //LocationMode. Device_Sensors：仅使用设备；
            locationClient.restart();
            //修改定位模式后重新启动定位
        }
    }

    /**
     * Returns null when no client has been built or it holds no option.
     */
    public LocationClientOption.LocationMode getLocationMode() {
        if (locationClient != null && locationClient.getLocOption() != null) {
            return locationClient.getLocOption().getLocationMode();
        }
        return null;
    }
}

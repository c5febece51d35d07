/*
 * Requests the device location through the Baidu location SDK and reports the result to a
 * ShowMapLocationListener. locationCurrentPosition creates a LocationClient, registers the inner
 * listener and starts it with high accuracy, bd09ll coordinates, and address, description, POI and
 * direction details. On a good fix the listener is notified and the client is stopped. On a
 * failure only onFailed is called and the client keeps running, so onFailed can arrive several
 * times. setShowMapLocationListener must be called before results arrive, because the callback
 * uses the listener without a null check.
 */
package com.solvidor.datang.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import javax.inject.Inject;

/**
 * desc   : 单次定位
 */

public class LocationOnceUtil {

    public interface ShowMapLocationListener {
        void onShowMapLocationListener(BDLocation bdLocation);

        void onFailed();
    }

    private ShowMapLocationListener showMapLocationListener;

    private LocationClient locationClient = null;

    public MyLocationListener myLocationListener = new MyLocationListener();

    @Inject
    public LocationOnceUtil() {
    }

    public void locationCurrentPosition(Context context) {

        // 声明LocationClient类
        locationClient = new LocationClient(context);
        // 注册监听函数
        locationClient.registerLocationListener(myLocationListener);

        LocationClientOption locationOption = new LocationClientOption();

        locationOption.setOpenGps(true); // 打开GPS
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位方式的优先级
        locationOption.setCoorType("bd09ll");// 返回的定位结果是百度经纬度
        locationOption.setIsNeedAddress(true);// 返回的定位结果包含地址信息
        locationOption.setIsNeedLocationDescribe(true);// 返回的定位结果包含地址描述
        locationOption.setIsNeedLocationPoiList(true);// 返回的定位结果包含POI信息
        locationOption.setNeedDeviceDirect(true);// 设置是否需要设备方向
        locationClient.setLocOption(locationOption);
        locationClient.start();
    }

    /**
     * 检测定位是否失败
     */
    public static boolean checkLocationIsFailure(BDLocation bdLocation) {
        // Null or one of these three error types counts as a failure; any other location type is
        // treated as a usable fix.
        return bdLocation == null ||
                bdLocation.getLocType() == BDLocation.TypeServerError ||
                bdLocation.getLocType() == BDLocation.TypeNetWorkException ||
                bdLocation.getLocType() == BDLocation.TypeCriteriaException;
    }

    public void destroy() {
        // Does nothing if locationCurrentPosition has never created a client.
        if (locationClient != null) {
            locationClient.stop();
            locationClient.unRegisterLocationListener(myLocationListener); // 注销掉监听
        }
    }

    //定位返回获取得经纬度对象
    private class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (checkLocationIsFailure(bdLocation)) {
                showMapLocationListener.onFailed();
            } else {
                showMapLocationListener.onShowMapLocationListener(bdLocation);
                // Stopping only after a success is what makes the request single-shot.
                locationClient.stop();
            }
        }
    }

    public void stopLocation() {
        if (locationClient != null) {
            // Unlike destroy, this leaves the listener registered on the client.
            locationClient.stop();
        }
    }

    public void setShowMapLocationListener(ShowMapLocationListener showMapLocationListener) {
        this.showMapLocationListener = showMapLocationListener;
    }
}

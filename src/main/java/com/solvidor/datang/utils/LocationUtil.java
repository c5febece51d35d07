/*
 * Wraps the Baidu location client and geocoder for two separate jobs. locationCurrentPosition
 * builds a fresh client with high-accuracy, address-bearing options and starts it. Each fix then
 * goes through MyLocationListener, which sorts it into success or failure with
 * checkLocationIsFailure and forwards it to the ShowMapLocationListener. reverseGeoCode reads the
 * city from CommonRepository, converts its coordinates and resolves them to an address, reporting
 * to the ShowMapLatToAdressListner with the city name as fallback. The client is shared state: the
 * foreground, GPS-mode and mode-query methods act on whichever client the last
 * locationCurrentPosition created, and that client's options come from INTERVAL and
 * isIntervalLocate as they were set beforehand.
 */
package com.solvidor.datang.utils;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.model.entity.CityModel;
import com.solvidor.datang.model.entity.CityRegSectionModel;

import io.reactivex.observers.DisposableMaybeObserver;

import javax.inject.Inject;

public class LocationUtil {

    /**
     * Scan span in milliseconds, 1000 * 60 = 60000, one minute; it is only read when
     * locationCurrentPosition builds options, so setINTERVAL affects the next start, not a running
     * client.
     */
    private int INTERVAL = 1000 * 60;
    private LocationClient locationClient = null;
    private MyLocationListener myLocationListener;
    public boolean isIntervalLocate = false;

    /**
     * Package-private so LocationUtil_MembersInjector can assign it after construction; it stays
     * null until then, and reverseGeoCode dereferences it.
     */
    @Inject
    CommonRepository mCommonRepository;
    /**
     * Only the location listener is created here; the repository arrives later through field
     * injection.
     */
    @Inject
    public LocationUtil() {
        this.myLocationListener = new MyLocationListener();
    }

    /**
     * Each call stops the previous client and creates a new LocationClient in its place.
     */
    public void locationCurrentPosition(Context context) {
        destroy();
        locationClient = new LocationClient(context);
        locationClient.registerLocationListener(myLocationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // 设置定位模式--高精度定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // Fixes are requested in Baidu's bd09ll latitude/longitude system.
        option.setCoorType("bd09ll");
        // Periodic scanning every INTERVAL ms is requested only when isIntervalLocate is false;
        // when it is true the scan span is left at the library default.
        if (!isIntervalLocate)
            option.setScanSpan(INTERVAL);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        //可选，设置是否需要POI结果
        option.setIsNeedLocationPoiList(true);
        //可选，设置是否需要设备方向结果
        option.setNeedDeviceDirect(true);
        // Options are applied before start so the very first fix already uses them.
        locationClient.setLocOption(option);
        locationClient.start();
    }

    /**
     * 设置定位时间
     */
    public void setINTERVAL(int INTERVAL) {
        this.INTERVAL = INTERVAL;
    }

    /**
     * 定位是否失败
     *
     * @param bdLocation
     * @return
     */

    public static boolean checkLocationIsFailure(BDLocation bdLocation) {
        // A missing location counts as a failure; of the loc types, only the three listed below
        // return true and any other type returns false.
        if (bdLocation == null) {
            return true;
        }
        switch (bdLocation.getLocType()) {
            // 网络不通时请求错误
            case BDLocation.TypeNetWorkException:
                return true;
            // 无法获取有效定位依据
            case BDLocation.TypeCriteriaException:
                return true;
            // 服务端定位失败
            case BDLocation.TypeServerError:
                return true;
            default:
                return false;
        }
    }

    /**
     * 销毁定位服务
     */
    public void destroy() {
        // The stopped client is kept in the field, so stopLocation, setEnableLocInForeground and
        // getLocationMode still act on it after this call.
        if (null != locationClient) {
            locationClient.stop();
            locationClient.unRegisterLocationListener(myLocationListener);
        }
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        if (locationClient != null) {
            locationClient.stop();
            // Unlike destroy, the listener stays registered here, so a later start on the same
            // client reports to it again.
            locationClient.disableLocInForeground(true);
        }
    }

    public interface ShowMapLatToAdressListner {
        void onGetAdress(String msg, LatLng latLng);
    }

    /**
     * 实现实现定位回调
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // showMapLocationListener is called without a null check, so
            // setShowMapLocationListener must be called before locationCurrentPosition delivers a
            // fix.
            if (checkLocationIsFailure(bdLocation)) {
                showMapLocationListener.onFailed();
            } else {
                showMapLocationListener.onShowMapLocationListener(bdLocation);
            }
        }

    }

    /**
     * 坐标转换
     */
    public void reverseGeoCode() {

        // Geocoding starts only in onSuccess; on error or an empty result the address listener is
        // never called.
        mCommonRepository
                .getCityRegSection()
                .subscribe(new DisposableMaybeObserver<CityRegSectionModel>() {
                    @Override
                    public void onSuccess(CityRegSectionModel mCityRegSectionModel) {
                        geoCode(mCityRegSectionModel.getCity());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("", "");
                    }

                    @Override
                    public void onComplete() {
                        Log.d("", "");
                    }
                });

    }

    private void geoCode(final CityModel cityModel) {
        // The city's positionX and positionY go to CoordTransUtil.map_tx2bd in that order, and
        // this one LatLng is handed to the listener in every outcome.
        final LatLng latLng = CoordTransUtil.map_tx2bd(cityModel.getPositionX(), cityModel.getPositionY());
        final GeoCoder mSearch = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            // 反地理编码查询结果回调函数
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // Destroyed first thing in the callback, so the GeoCoder is released whether or
                // not the search succeeded; each geoCode call uses its own instance once.
                mSearch.destroy();
                // On a null result or any error code the city name stands in for the address, so
                // the listener still gets a usable string.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    if (null != mLatToAdressListner)
                        mLatToAdressListner.onGetAdress(cityModel.getCityName(), latLng);
                    return;
                }
                if (null != mLatToAdressListner)
                    mLatToAdressListner.onGetAdress(result.getAddress(), latLng);//得到转换后的地址
            }

            // 地理编码查询结果回调函数
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                // Forward-geocode callback with the same fallback; the search started below is a
                // reverse one.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    if (null != mLatToAdressListner)
                        mLatToAdressListner.onGetAdress(cityModel.getCityName(), latLng);
                } else {
                    if (null != mLatToAdressListner)
                        mLatToAdressListner.onGetAdress(result.getAddress(), latLng);//得到转换后的地址
                }
            }
        };

        // The listener is attached before the search is issued so its result has somewhere to go.
        mSearch.setOnGetGeoCodeResultListener(listener);
        // 反Geo搜索
        mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                .location(latLng));
    }

    /**
     * Optional: every callback that uses it checks for null first.
     */
    private ShowMapLatToAdressListner mLatToAdressListner;

    public void setLatToAdressListner(ShowMapLatToAdressListner mLatToAdressListner) {
        this.mLatToAdressListner = mLatToAdressListner;
    }

    /**
     * Unlike the address listener, this one is used without a null check.
     */
    private ShowMapLocationListener showMapLocationListener;

    public void setShowMapLocationListener(ShowMapLocationListener showMapLocationListener) {
        this.showMapLocationListener = showMapLocationListener;
    }

    public interface ShowMapLocationListener {
        void onShowMapLocationListener(BDLocation bdLocation);

        void onFailed();
    }

    public boolean isIntervalLocate() {
        return isIntervalLocate;
    }

    public void setIntervalLocate(boolean intervalLocate) {
        isIntervalLocate = intervalLocate;
    }
    /**
     * Needs a client from locationCurrentPosition, since locationClient is dereferenced directly;
     * restarting a running client makes the foreground notification apply to it.
     */
    public void setEnableLocInForeground(Notification notification) {
    	 locationClient.enableLocInForeground(1001, notification);
    	// 已启动则重启，否则启动
    	if (locationClient.isStarted()) {   			
    		locationClient.restart();
		} else {
			locationClient.start();
		}
    }

    /**
     * 改变定位模式为 纯GPS
     */
    public void setGpsLocationMode(){
        // Before the first locationCurrentPosition there is no client and nothing happens;
        // otherwise the current options are switched to Device_Sensors and the restart makes the
        // change take effect.
        if (locationClient!=null){
            LocationClientOption option = locationClient.getLocOption();
            if (option!=null){
                option.setLocationMode(LocationClientOption.LocationMode.Device_Sensors);
                 //修改为GPS定位模式
            }
            locationClient.setLocOption(option);
            locationClient.restart();
        }
    }

    /**
     * 获取定位模式
     * @return
     */
    public LocationClientOption.LocationMode getLocationMode(){
        // Returns null when no client exists yet or it has no options.
        if (locationClient!=null){
            if (locationClient.getLocOption()!=null){
                return locationClient.getLocOption().getLocationMode();
            }
        }
        return null;
    }
}

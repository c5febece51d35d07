/*
 * Wraps the Baidu location, geocoding, POI search and map SDKs. An instance runs one location
 * request through initLocation: it polls once a minute, reports each failed fix, and on the first
 * usable fix caches it, reports it and stops. The static members run the other flows. Each flow
 * keeps its SDK object and the caller's listener in shared static fields until a result arrives
 * and the matching destroy method releases and clears them. A second request started before the
 * first one finishes therefore replaces the first one's listener. The marker helpers draw on, and
 * move, a BaiduMap that the caller passes in.
 */
package com.solvidor.datang.utils;

import com.baidu.location.Address;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.solvidor.datang.App;

import java.util.ArrayList;
import java.util.List;

public class CarLocationUtil {

    /**
     * One minute in milliseconds, used as the scan span, so after a failed fix the next attempt
     * comes a minute later.
     */
    private static final int INTERVAL = 1000 * 60;
    /**
     * 当前坐标
     */
    private static BDLocation sCachedLocation;
    /**
     * 地理信息编码
     */
    public static GeoCoder mGeoCoder = null;
    public static GeoCodeListener mGeoCodeListener = null;
    public static GeoCodePoiListener mGeoCodePoiListener = null;
    /**
     * 定位
     */
    public static LocationClient mLocationClient = null;
    public static LocationClientOption option = null;
    public static LocateListener mLocateListener = null;
    public static MyLocationListenner mMyLocationListenner = null;
    /**
     * Read by MyLocationListenner: below 1000, a failed fix stops locating. stopAndDestroyLocate
     * resets it to 500.
     */
    public static int locateTime = 500;
    /**
     * POI搜索
     */
    public static PoiSearch mPoiSearch = null;
    public static PoiSearchListener mPoiSearchListener = null;
    public static PoiDetailSearchListener mPoiDetailSearchListener = null;

    private LocationClient locationClient;
    private LocationListener mListener;

    /**
     * listener must not be null, because myLocationListener calls it without a check.
     */
    public void initLocation(LocationListener listener) {
        this.mListener = listener;

        locationClient = new LocationClient(App.getInstance());
        locationClient.registerLocationListener(myLocationListener);
        setLocationOption();
        locationClient.start();
    }

    /**
     * Built as a field initializer so it exists before initLocation registers it; destroy
     * unregisters this same object.
     */
    private BDAbstractLocationListener myLocationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // After a failure the client keeps running, so the next scan retries and onFailed can
            // fire many times. After a success, destroy unregisters the listener, so only the
            // first good fix is delivered.
            if (checkLocationIsFailure(location)) {
                mListener.onFailed();
            } else {
                // Caching here makes the fix available through getCachedCoordinate to code that
                // holds no listener.
                sCachedLocation = location;
                mListener.onLocation(location);
                destroy();
            }
        }
    };


    public interface LocationListener {
        void onFailed();

        void onLocation(BDLocation location);
    }

    public static boolean checkLocationIsFailure(BDLocation location) {
        // Only null and these three error types count as failure; any other location type is
        // treated as a success.
        return null == location
                || location.getLocType() == BDLocation.TypeServerError
                || location.getLocType() == BDLocation.TypeNetWorkException
                || location.getLocType() == BDLocation.TypeCriteriaException;
    }

    private void setLocationOption() {
        // This local option shadows the static field of the same name, which stays unchanged.
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // bd09ll is Baidu's own latitude/longitude system, so the coordinates match Baidu maps
        // rather than raw GPS.
        option.setCoorType("bd09ll");
        option.setScanSpan(INTERVAL);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setNeedDeviceDirect(true);
        locationClient.setLocOption(option);
    }

    /**
     * 获取缓存定位信息
     *
     * @return BDLocation
     */
    public static BDLocation getCachedCoordinate() {
        return sCachedLocation;
    }

    public static void setBDLocation(BDLocation location) {
        sCachedLocation = location;
    }

    public void destroy() {
        // Does nothing when initLocation has not run. The client reference is kept, and a later
        // initLocation creates a new client.
        if (locationClient != null) {
            locationClient.stop();
            locationClient.unRegisterLocationListener(myLocationListener);
        }
    }
    /**
     * 地理编码结果回调
     */
    public interface GeoCodeListener {
        void onGetFailed();

        void onGetSucceed(BDLocation mLocationBean);
    }

    /**
     * 通过坐标获取地址及周边POI
     */
    public interface GeoCodePoiListener {
        void onGetFailed();

        void onGetSucceed(BDLocation mLocationBean, List<PoiInfo> poiInfoList);
    }

    /**
     * 反地理编码
     */
    public static void getPoisByGeoCode(double lat, double lng, GeoCodePoiListener mGeoCodeListener) {
        // Inside this method, the name mGeoCodeListener means the parameter, which shadows the
        // static field. The parameter is stored in mGeoCodePoiListener, and the static
        // mGeoCodeListener is left as it was.
        mGeoCodePoiListener = mGeoCodeListener;
        if (mGeoCoder == null)
            mGeoCoder = GeoCoder.newInstance();
        // A fresh result listener replaces any earlier one on the shared GeoCoder.
        mGeoCoder.setOnGetGeoCodeResultListener(new MyGeoCodeListener());
        mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                .location(new LatLng(lat, lng)));
    }

    public static class MyGeoCodeListener implements OnGetGeoCoderResultListener {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // A failed forward lookup notifies both listener slots and releases the GeoCoder. A
            // successful one chains into a reverse lookup on the same GeoCoder, which is still
            // alive on this path.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                if (mGeoCodeListener != null) {
                    mGeoCodeListener.onGetFailed();
                }
                if (mGeoCodePoiListener != null) {
                    mGeoCodePoiListener.onGetFailed();
                }
                destroyGeoCode();
            } else {
                mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                        .location(result.getLocation()));
            }

        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // When there is no result or no location, failure is reported and the GeoCoder is
            // released.
            if (result == null || result.getLocation() == null) {
                if (mGeoCodeListener != null) {
                    mGeoCodeListener.onGetFailed();
                }
                if (mGeoCodePoiListener != null) {
                    mGeoCodePoiListener.onGetFailed();
                }
                destroyGeoCode();
                return;
            }
            if (result.getLocation() != null) {
                BDLocation mLocationBean = new BDLocation();
                // The reverse-geocoded address string goes into both the street field and the
                // location description; no other address parts are filled.
                mLocationBean.setAddr(new Address.Builder().street(result.getAddress()).build());
                mLocationBean.setLocationDescribe(result.getAddress());
                mLocationBean.setLatitude(result.getLocation().latitude);
                mLocationBean.setLongitude(result.getLocation().longitude);

                // Both listener slots get the result, and destroyGeoCode then clears them, so each
                // is called once per request.
                if (mGeoCodeListener != null) {
                    mGeoCodeListener.onGetSucceed(mLocationBean);
                }

                if (mGeoCodePoiListener != null) {
                    mGeoCodePoiListener.onGetSucceed(mLocationBean, result.getPoiList());
                }

                //销毁
                destroyGeoCode();
            }
        }
    }

    /**
     * After this, the next request creates a new GeoCoder.
     */
    public static void destroyGeoCode() {
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
            mGeoCoder = null;
        }
        mGeoCodeListener = null;
        mGeoCodePoiListener = null;
    }


    public interface LocateListener {
        void onLocating();

        void onLocateFiled();

        void onLocateSucceed(BDLocation bdLocation);
    }

    public static class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // onLocating comes before every fix, failed ones included.
            if (null != mLocateListener) {
                mLocateListener.onLocating();
            }
            // A fix with no province or city counts as failed, as does having no listener. With
            // locateTime at its default of 500, the first failure ends locating; at 1000 or more,
            // the client keeps running so a later fix can still succeed.
            if (bdLocation == null
                    || bdLocation.getProvince() == null
                    || bdLocation.getCity() == null
                    || null == mLocateListener) {

                if (null != mLocateListener) {
                    mLocateListener.onLocateFiled();
                }
                //locateTime 小于 1000 时停止并销毁定位
                if (locateTime < 1000) {
                    //销毁
                    stopAndDestroyLocate();
                }
                return;
            }
            if (null != mLocateListener) {
                mLocateListener.onLocateSucceed(bdLocation);
            }
            //销毁
            stopAndDestroyLocate();
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    public static void stopAndDestroyLocate() {
        // Resetting locateTime means a raised value lasts for only one locating session.
        locateTime = 500;
        if (null != mLocationClient) {
            if (null != mMyLocationListenner)
                mLocationClient.unRegisterLocationListener(mMyLocationListenner);
            mLocationClient.stop();
        }

        mMyLocationListenner = null;
        mLocateListener = null;
        mLocationClient = null;
        option = null;
    }

    public static Marker showMarkerByResource(double lat, double lng, int resource, BaiduMap mBaiduMap, int zIndex, boolean isTo) {
        // zIndex sets the stacking order among overlays, and draggable lets the user drag the
        // marker.
        BitmapDescriptor bdView = BitmapDescriptorFactory.fromResource(resource);
        OverlayOptions ooView = new MarkerOptions()
                .position(new LatLng(lat, lng))
                .icon(bdView)
                .zIndex(zIndex)
                .draggable(true);
        // When isTo is set, the map starts animating to the point before the marker is added.
        if (isTo)
            moveToTarget(lat, lng, mBaiduMap);
        // The cast holds because a MarkerOptions overlay is added as a Marker.
        return (Marker) mBaiduMap.addOverlay(ooView);
    }

    /**
     * 根据坐标移动至中心点
     */
    public static void moveToTarget(double lat, double lng, BaiduMap mBaiduMap) {
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(lat, lng)));
    }


    public static void getPoiByPoiSearch(String cityName, String searchName, int pageNum, PoiSearchListener mListener) {
        mPoiSearchListener = mListener;
        // A null city or keyword fails at once: the listener is called, then cleared along with
        // any existing search.
        if (cityName == null || searchName == null) {
            if (mPoiSearchListener != null)
                mPoiSearchListener.onGetFailed();
            destroyPoiSearch();
            return;
        }
        if (mPoiSearch == null)
            mPoiSearch = PoiSearch.newInstance();
        // A fresh result listener replaces any earlier one on the shared PoiSearch.
        mPoiSearch.setOnGetPoiSearchResultListener(new MyPoiSearchListener());
        mPoiSearch.searchInCity((new PoiCitySearchOption())
                .city(cityName)
                .keyword(searchName)
                .pageNum(pageNum));
    }

    public interface PoiSearchListener {
        void onGetFailed();

        void onGetSucceed(List<BDLocation> poiBean, PoiResult result);
    }

    public static class MyPoiSearchListener implements OnGetPoiSearchResultListener {
        @Override
        public void onGetPoiResult(PoiResult res) {
            // Only null, RESULT_NOT_FOUND or a missing POI list count as failure; other error
            // codes that come with a list still take the success path.
            if (res == null || res.error == SearchResult.ERRORNO.RESULT_NOT_FOUND
                    || res.getAllPoi() == null) {
                if (mPoiSearchListener != null)
                    mPoiSearchListener.onGetFailed();
                destroyPoiSearch();
                return;
            }
            List<BDLocation> searchPoiList = new ArrayList<>();
            if (res.getAllPoi() != null) {
                for (PoiInfo mPoiInfo : res.getAllPoi()) {
                    BDLocation mLocationBean = new BDLocation();
                    // POIs without coordinates are skipped. Example: 10 POIs with 2 lacking a
                    // location give 8 entries. An empty list is still reported as a success.
                    if (mPoiInfo.location != null) {
                        mLocationBean.setLatitude(mPoiInfo.location.latitude);
                        mLocationBean.setLongitude(mPoiInfo.location.longitude);
                        mLocationBean.setLocationDescribe(mPoiInfo.name);
                        mLocationBean.setAddr(new Address.Builder().street(mPoiInfo.address).build());
                        searchPoiList.add(mLocationBean);
                    }
                }
            }
            if (mPoiSearchListener != null)
                mPoiSearchListener.onGetSucceed(searchPoiList, res);
            // Released after success too, so the next search creates a new PoiSearch.
            destroyPoiSearch();
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult result) {
            // Detail results go to mPoiDetailSearchListener, a separate slot from the list
            // listener; destroyPoiSearch clears both slots.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                if (mPoiDetailSearchListener != null)
                    mPoiDetailSearchListener.onGetFailed();
                destroyPoiSearch();
                return;
            }
            BDLocation mLocationBean = new BDLocation();
            mLocationBean.setLatitude(result.getLocation().latitude);
            mLocationBean.setLongitude(result.getLocation().longitude);
            mLocationBean.setLocationDescribe(result.getName());
            mLocationBean.setAddr(new Address.Builder().street(result.getAddress()).build());
            if (mPoiDetailSearchListener != null)
                mPoiDetailSearchListener.onGetSucceed(mLocationBean);
            destroyPoiSearch();
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    }

    public static void destroyPoiSearch() {
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
            mPoiSearch = null;
        }
        mPoiSearchListener = null;
        mPoiDetailSearchListener = null;
    }
    public interface PoiDetailSearchListener {
        void onGetFailed();

        void onGetSucceed(BDLocation mPoiBean);
    }

}

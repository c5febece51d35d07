/*
 * Shows a shared location on a Baidu map and lets the user navigate to it. The caller builds an
 * Intent with call2LocationInformationActivity. onCreate reads the title, address and coordinates
 * from it and calls setMapBitmap, which places a marker at the target and asks for location
 * permissions. Once permission is granted, one device fix is taken. The map animates to that fix,
 * then picks a zoom level from the distance to the target. The fix is stored in locatLatitude and
 * locatLongitude for the recenter button, and onDestroy releases the map view, popup and location
 * helper.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.im.widge.CustomerPopuWindow;
import com.solvidor.datang.utils.JumpMapUtil;
import com.solvidor.datang.utils.LocationUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

/**
 * 查看地址详情
 */
public class LocationInformationActivity extends FrameActivity {

    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.tv_build_name)
    TextView mTvBuildName;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    BaiduMap mBaiduMap;

    /**
     * Extra keys shared by call2LocationInformationActivity and onCreate; both sides must use the
     * same names.
     */
    private static final String locationAddTitle = "locationAddTitle";
    private static final String locationAddSubTitle = "locationAddSubTitle";
    private static final String locationLongitude = "locationLongitude";
    private static final String locationLatitude = "locationLatitude";
    /**
     * Both colors have zero alpha, so the accuracy circle around the user's position is drawn
     * fully transparent.
     */
    private static final int accuracyCircleFillColor = 0x00000000;
    private static final int accuracyCircleStrokeColor = 0x00000000;
    private double longtude;
    private double latitude;
    private String[] navigationType;
    double buildLongitude;
    double buildLatitude;
    /**
     * Paired index by index with levelsArray: a distance of at least levelDistanceArray[i] metres
     * maps to zoom levelsArray[i], so both arrays must keep the same length and ascending
     * distances.
     */
    private final int[] levelDistanceArray=new int[]{10,20,50,100,200,500,1000,2000,5000,10000,20000,25000,50000,100000,200000,500000,1000000,2000000};
    private final int[] levelsArray=new int[]{20,19,18,17,16,15,14,13,12,11,10,9,8,7,6,5,4,3};

    /**
     * Longitude and latitude are passed as doubles; onCreate reads them back with a default of 0,
     * so a missing extra becomes 0.0.
     */
    public static Intent call2LocationInformationActivity(Context from, String addTitle, String subTitle,
                                                          double longitude, double latitude) {
        Intent intent = new Intent(from, LocationInformationActivity.class);
        intent.putExtra(LocationInformationActivity.locationAddTitle, addTitle);
        intent.putExtra(LocationInformationActivity.locationAddSubTitle, subTitle);
        intent.putExtra(LocationInformationActivity.locationLongitude, longitude);
        intent.putExtra(LocationInformationActivity.locationLatitude, latitude);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_information);
        ButterKnife.bind(this);
        mTvBuildName.setText(getIntent().getStringExtra(locationAddTitle));
        mTvAddress.setText(getIntent().getStringExtra(locationAddSubTitle));
        // The target coordinates are kept in these fields for navigation(), and are also passed to
        // setMapBitmap for the marker and the distance check.
        longtude = getIntent().getDoubleExtra(locationLongitude, 0);
        latitude = getIntent().getDoubleExtra(locationLatitude, 0);
        setMapBitmap(longtude, latitude);
    }

    @Override
    protected void onDestroy() {
        // The map view, popup and location helper are released here because the location callback
        // and popup can outlive a visible screen.
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (customerPopupWindow != null && customerPopupWindow.isShowing()) {
            customerPopupWindow.dismiss();
        }
        if (locationUtil != null) {
            locationUtil.destroy();
        }
    }

    @OnClick(R.id.img_moveto_current)
    void move() {
        // Recenters on the last device fix; the two fields stay 0.0 until the location callback
        // has run once.
        MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(new LatLng(locatLatitude,
                locatLongitude));
        mBaiduMap.setMapStatus(status);
    }

    @OnClick(R.id.img_navigation)
    void navigation() {
        // Uses the target coordinates from the Intent, not the device position, with latitude
        // first.
        JumpMapUtil.jumpMap(this, latitude, longtude);
    }


    private boolean isInstallByread(String packageName) {
        return new File("/data/data/" + packageName).exists();
    }

    private CustomerPopuWindow customerPopupWindow;

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pop_cancel:
                    customerPopupWindow.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    private double locatLatitude;
    private double locatLongitude;
    // 定位相关
    private MyLocationConfiguration.LocationMode mCurrentMode;
    BitmapDescriptor mCurrentMarker;
    private LocationUtil locationUtil = new LocationUtil();
    private int indexSex = -1;

    /**
     * LatLng takes latitude before longitude, so the parameters are swapped when the point is
     * built below.
     */
    private void setMapBitmap(double longitude, double latitude) {
        mBaiduMap = mMapView.getMap();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        BitmapDescriptor descriptor =
                BitmapDescriptorFactory.fromResource(R.drawable.icon_mylocation);
        // 经纬度
        LatLng point = new LatLng(latitude,longitude);
        // 构建Option对象
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(descriptor);
        // The target marker is added right away, independent of the permission result that
        // follows.
        mBaiduMap.addOverlay(option);
        // 地图缩放控件
        mBaiduMap.getUiSettings().setScrollGesturesEnabled(true);
        mMapView.showZoomControls(true);
        mMapView.showScaleControl(true);

        // RxPermissions emits true only when both permissions are granted; any denial leads to the
        // toast branch.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        locationUtil.locationCurrentPosition(LocationInformationActivity.this);
                        locationUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
                            @Override
                            public void onFailed() {
                            }

                            @Override
                            public void onShowMapLocationListener(BDLocation bdLocation) {
                                // Stores the fix for move(); the icon is shrunk by zoomBitmap
                                // before it becomes the location marker.
                                locatLatitude = bdLocation.getLatitude();
                                locatLongitude = bdLocation.getLongitude();
                                Bitmap tempBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_my_location);
                                tempBitmap = zoomBitmap(tempBitmap);
                                mCurrentMarker = BitmapDescriptorFactory.fromBitmap(tempBitmap);
                                // Direction display is off, and the two zero-alpha colors hide the
                                // accuracy circle.
                                MyLocationConfiguration config = new MyLocationConfiguration(
                                        mCurrentMode, false, mCurrentMarker, accuracyCircleFillColor, accuracyCircleStrokeColor);
                                mBaiduMap.setMyLocationConfigeration(config);
                                // 定位数据
                                LatLng ll = new LatLng(locatLatitude, locatLongitude);
                                buildLongitude = ll.longitude;
                                buildLatitude = ll.latitude;
                                MyLocationData locData = new MyLocationData.Builder()
                                        .accuracy(45)
                                        .direction(100)
                                        .latitude(ll.latitude)
                                        .longitude(ll.longitude).build();
                                // 设置定位数据
                                mBaiduMap.setMyLocationData(locData);
                                // First centers on the device fix at zoom 18; the delayed task
                                // below may then change only the zoom.
                                MapStatus.Builder builder = new MapStatus.Builder();
                                builder.target(ll).zoom(18f);
                                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                                // 按当前位置与目标位置的距离调整缩放级别
                                mMapView.postDelayed(() -> {
                                    // Here latitude and longitude are setMapBitmap's parameters,
                                    // i.e. the target, not the device fix.
                                    LatLng latLngStart = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                                    LatLng latLngEnd = new LatLng(latitude, longitude);
                                    double distance = DistanceUtil.getDistance(latLngStart, latLngEnd);
                                    int index=-1;
                                    // Keeps the last index whose threshold the distance reaches;
                                    // for 750 m the last match is 500 at index 5, giving zoom 15.
                                    for(int index_=0;index_<levelDistanceArray.length;index_++){
                                        if(distance>=levelDistanceArray[index_]){
                                            index=index_;
                                        }
                                    }
                                    // Under 10 m nothing matches, index stays -1 and the zoom of
                                    // 18 set above is kept.
                                    if(index!=-1){
                                        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(levelsArray[index]).build()));
                                    }
                                }, 500);

                                // 仅需要一次定位
                                locationUtil.destroy();
                            }
                        });
                    } else {
                        // Shown when any requested permission is denied; no fix is taken and
                        // move() stays at 0.0, 0.0.
                        toast("请开启定位权限");
                    }
                });
    }

    /**
     * Scales the bitmap to fit inside 40 by 60 pixels while keeping its aspect ratio. For an 80 by
     * 80 source, scaleWidth is 0.5 and scaleHeight 0.75, so the smaller 0.5 is used and the result
     * is 40 by 40. Passing true to createBitmap asks for filtered scaling.
     */
    private Bitmap zoomBitmap(Bitmap bm){
        int width = bm.getWidth();
        int height = bm.getHeight();
        int newWidth=40;
        int newHeight=60;
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        float scale = Math.min(scaleWidth, scaleHeight);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        return newbm;
    }
}

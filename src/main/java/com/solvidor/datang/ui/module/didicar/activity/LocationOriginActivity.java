/*
 * Lets the user pick a departure point on a Baidu map and returns it to the caller as a
 * BDLocation. The map can be recentred four ways: a location fix, the move-to-current button, a
 * place chosen in SearchPoiActivity, or a user pan. Each one calls `reverseGeoCode`, which fetches
 * nearby POIs and rebuilds one shared list. A flag decides what heads that list: `isMyLoc`, else
 * `isSelected`, else `isMoved`. `updatePoiListAdapter` then shows the list and makes its first
 * entry the default `originLoc`. Tapping an entry replaces `originLoc`, and the confirm button
 * sends it back. `loadingHandler` shows a spinner while a lookup is pending.
 */
package com.solvidor.datang.ui.module.didicar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.didicar.adapter.AroundPoiAdapter;
import com.solvidor.datang.ui.widget.CustomExpandRecyclerView;
import com.solvidor.datang.utils.CarLocationUtil;
import com.solvidor.datang.utils.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 叫车出发地页面
 */
public class LocationOriginActivity extends FrameActivity {

    /**
     * Matches the search page's result in `onActivityResult`.
     */
    private static final int SEARCH_POI_REQUEST_CODE = 123;
    /**
     * Extra key under which the confirmed origin goes back to the calling activity.
     */
    public static final String RESULT_ORIGIN_LOC = "result_origin_loc";
    @BindView(R.id.edit_search)
    LinearLayout editSearch;
    @BindView(R.id.ibtn_back)
    ImageButton ibtnBack;
    @BindView(R.id.toolbar_container)
    FrameLayout toolbarContainer;
    @BindView(R.id.mMapView)
    MapView mMapView;
    @BindView(R.id.relatvie_map)
    View mRelativeMap;
    @BindView(R.id.img_current_location)
    ImageView imgCurrentLocation;
    @BindView(R.id.img_moveto_current)
    ImageButton imgMovetoCurrent;
    @BindView(R.id.text_poi_search)
    TextView textPoiSearch;
    private Context mContext;
    private BaiduMap mBaiduMap;
    private CarLocationUtil locationUtil = new CarLocationUtil();
    private BDLocation mLocationBean;//定位到的
    private BDLocation mMoveLoc;//移动到的
    /**
     * Place returned by the search page. It is read only while `isSelected` is true.
     */
    private BDLocation mSelectSearch;
    /**
     * Latest fix. Its description and address become the first list entry while `isMyLoc` is true.
     */
    private BDLocation mCurrentBDLocation;
    private List<PoiInfo> aroundPoiList;
    private AroundPoiAdapter mAroundPoiAdapter;
    /**
     * Stays null until a POI list arrives or an entry is tapped. Confirm does nothing while it is
     * null.
     */
    private BDLocation originLoc = null;
    /**
     * Decides which extra entry `reverseGeoCode` puts first. It is checked before `isSelected` and
     * `isMoved`, and it is cleared by a user pan or a search result.
     */
    private boolean isMyLoc = true;
    /**
     * When true, the next map-settle event is consumed without a lookup, then the flag is reset.
     */
    private boolean isLocation = false;
    private boolean isSelected = false;
    private boolean isMoved = false;
    private static final int DELAY_DISMISS = 30000;//加载动画显示30s之后消失
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.lvPoiList)
    CustomExpandRecyclerView lvAroundPoi;
    @BindView(R.id.ivMLPLoading)
    ImageView ivMLPLoading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_origin);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initMap();
        // A cached coordinate is shown right away, so the map is not empty while `locate()` waits
        // for a fresh fix that will replace it.
        if (CarLocationUtil.getCachedCoordinate() != null) {
            BDLocation bdLocation = CarLocationUtil.getCachedCoordinate();
            mCurrentBDLocation = bdLocation;
            mLocationBean = bdLocation;
            isMyLoc = true;
            isSelected = false;
            showLocationMap(bdLocation);
        }
        locate();//进入地图之后直接定位
    }

    private void initData() {
        lvAroundPoi.setLayoutManager(new CustomLinearLayoutManager(this));
        lvAroundPoi.setMoveView(mRelativeMap, imgMovetoCurrent, 280);
        mTvTitle.setText("从哪出发");
        mTvRight.setText("确认");
    }

    private void initMap() {
        mMapView = findViewById(R.id.mMapView);
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);
        mBaiduMap = mMapView.getMap();
        // 自定义缩放级别
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
        mBaiduMap.setOnMapStatusChangeListener(mapStatusChangeListener);
        mBaiduMap.getUiSettings().setZoomGesturesEnabled(true);
        //显示定位点
        mBaiduMap.setMyLocationEnabled(true);

        // The map's child at index 1 is hidden only if it is an ImageView or ZoomControls. Any
        // other child is left visible.
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 定位
     */
    public void locate() {
        locationUtil.initLocation(new CarLocationUtil.LocationListener() {
            @Override
            public void onLocation(BDLocation location) {
                // `onDestroy` nulls `mMapView`, so a fix arriving after the activity is destroyed
                // is ignored.
                if (mMapView != null) {
                    isMyLoc = true;
                    // Setting `isLocation` makes the settle event caused by the animation below be
                    // skipped, so this fix is not geocoded a second time as a pan.
                    isLocation = true;
                    mLocationBean = location;
                    mCurrentBDLocation = location;
                    showLocationMap(mLocationBean);
                }
            }

            @Override
            public void onFailed() {
                // On failure the map and list keep whatever they already showed.
                isMyLoc = true;
            }
        });
    }

    private void showLocationMap(BDLocation location) {
        // Accuracy comes from the fix's radius. Direction is fixed at 100 degrees.
        MyLocationData locData = (new MyLocationData.Builder()).accuracy(location.getRadius()).direction(100.0F).latitude(location.getLatitude()).longitude(location.getLongitude()).build();
        mBaiduMap.setMyLocationData(locData);
        LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
        MapStatus.Builder builder = new MapStatus.Builder();
        //设置缩放中心点；缩放比例；
        builder.target(ll).zoom(16.0f);
        //给地图设置状态
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        // Zoom is clamped to levels 13 through 19. The animated zoom of 16 falls inside that
        // range.
        mBaiduMap.setMaxAndMinZoomLevel(19, 13);

        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        reverseGeoCode(latLng);


        // The spinner starts only if it is not already showing, so one wait does not queue two
        // 30-second dismiss messages.
        if (ivMLPLoading != null && ivMLPLoading.getVisibility() == View.GONE) {
            loadingHandler.sendEmptyMessageDelayed(1, 0);
        }

    }

    @OnClick(R.id.ibtn_back)
    void back() {
        finish();
    }

    @OnClick(R.id.btn_sure)
    void goToFreeCarActivity() {
            // Confirm is ignored until a POI list has loaded or an entry has been tapped.
            if (null == originLoc) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra(RESULT_ORIGIN_LOC, originLoc);
            setResult(RESULT_OK, intent);
            finish();
    }

    @OnClick({R.id.img_moveto_current})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_moveto_current:
                // Does nothing until a fix has arrived.
                if (mLocationBean != null) {
                    isMyLoc = true;
                    // Marks the coming settle event to be skipped, because the lookup below is
                    // already requested directly.
                    isLocation = true;
                    MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(new LatLng(mLocationBean.getLatitude(), mLocationBean.getLongitude()));
                    mBaiduMap.setMapStatus(status);
                    LatLng latLng = new LatLng(mLocationBean.getLatitude(), mLocationBean.getLongitude());
                    reverseGeoCode(latLng);
                    if (ivMLPLoading != null && ivMLPLoading.getVisibility() == View.GONE) {
                        loadingHandler.sendEmptyMessageDelayed(1, 0);
                    }
                }
                break;
        }
    }

    @OnClick(R.id.edit_search)
    public void onClick() {
        // 直接跳转到输入建议页
        startActivityForResult(new Intent(LocationOriginActivity.this, SearchPoiActivity.class), SEARCH_POI_REQUEST_CODE);
    }


    /**
     * 查询
     */
    public void reverseGeoCode(LatLng ll) {
        CarLocationUtil.getPoisByGeoCode(ll.latitude, ll.longitude, new CarLocationUtil.GeoCodePoiListener() {
            @Override
            public void onGetSucceed(BDLocation locationBean, List<PoiInfo> poiInfoList) {
                // The list is created once and then only cleared and refilled. The adapter's tap
                // handler captured this same object, so its `indexOf` searches the current
                // contents.
                if (aroundPoiList == null) {
                    aroundPoiList = new ArrayList<>();
                }
                aroundPoiList.clear();
                if (poiInfoList != null) {
                    // Only the first true flag adds a head entry. For example, after a search
                    // result `isMyLoc` is false and `isSelected` is true, so the searched place
                    // comes first and `isSelected` is reset. A later pan then sets `isMoved`, and
                    // the geocoded centre leads instead.
                    if (isMyLoc == true) {
                        PoiInfo poiInfo = new PoiInfo();
                        poiInfo.name = mCurrentBDLocation.getLocationDescribe();
                        poiInfo.address = mCurrentBDLocation.getAddrStr();
                        poiInfo.location = new LatLng(mCurrentBDLocation.getLatitude(), mCurrentBDLocation.getLongitude());
                        aroundPoiList.add(poiInfo);
                    } else if (isSelected == true) {
                        PoiInfo poiInfo = new PoiInfo();
                        poiInfo.name = mSelectSearch.getLocationDescribe();
                        poiInfo.address = mSelectSearch.getAddrStr();
                        poiInfo.location = new LatLng(mSelectSearch.getLatitude(), mSelectSearch.getLongitude());
                        aroundPoiList.add(poiInfo);
                        isSelected = false;
                    } else if (isMoved == true) {
                        PoiInfo poiInfo = new PoiInfo();
                        poiInfo.name = locationBean.getLocationDescribe();
                        poiInfo.address = locationBean.getAddrStr();
                        Log.i("info", "onGetSucceed: ==!!++"+locationBean.getLocationDescribe());
                        poiInfo.location = new LatLng(locationBean.getLatitude(), locationBean.getLongitude());
                        aroundPoiList.add(poiInfo);
                        isMoved = false;
                    }
                    // The nearby POIs always follow the optional head entry.
                    aroundPoiList.addAll(poiInfoList);
                } else {
                    // When the lookup returns no list, the shared list stays empty and the adapter
                    // is still refreshed below with no rows.
                    Toast.makeText(mContext, "该周边没有热点", Toast.LENGTH_SHORT).show();
                }
                //刷新
                updatePoiListAdapter(aroundPoiList, -1);
            }

            @Override
            public void onGetFailed() {
                // On failure the list is not refreshed, so the spinner stays up until the
                // 30-second dismiss message hides it.
                Toast.makeText(mContext, "抱歉，未能找到结果", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Hides the spinner, shows the list, and resets `originLoc` to the first entry whenever the
     * list is not empty.
     */
    private void updatePoiListAdapter(List<PoiInfo> list, int selectPositon) {
        ivMLPLoading.clearAnimation();
        ivMLPLoading.setVisibility(View.GONE);
        lvAroundPoi.setVisibility(View.VISIBLE);
        if (mAroundPoiAdapter == null) {
            mAroundPoiAdapter = new AroundPoiAdapter(list);
            // Registered only when the adapter is first built. A tap highlights the entry's index
            // and recentres the map. It then makes the origin the tapped POI's coordinates and
            // name, without an address.
            mAroundPoiAdapter.getOnItemClick().subscribe(poiInfo -> {
                mAroundPoiAdapter.setNewList(list.indexOf(poiInfo));
                // Keeps the recentre from being taken as a pan, which would start a new lookup and
                // reset the list.
                isLocation = true;
                MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(poiInfo.location);
                mBaiduMap.setMapStatus(status);
                BDLocation bean = new BDLocation();
                bean.setLatitude(poiInfo.location.latitude);
                bean.setLongitude(poiInfo.location.longitude);
                bean.setLocationDescribe(poiInfo.name);
                originLoc = bean;
            });
            lvAroundPoi.setAdapter(mAroundPoiAdapter);
        } else {
            // Later results reuse the adapter. Callers pass -1 here.
            mAroundPoiAdapter.setNewList(list, selectPositon);
        }
        // Index 0 is passed to the adapter, matching the default origin chosen below.
        mAroundPoiAdapter.setNewList(0);
        // With an empty list, `originLoc` keeps its previous value, which may be null.
        if (aroundPoiList.isEmpty()) {
            return;
        }
        originLoc = new BDLocation();
        // The head entry's address text is stored as the street part of the Address.
        originLoc.setAddr(new Address.Builder().street(aroundPoiList.get(0).address).build());
        originLoc.setLocationDescribe(aroundPoiList.get(0).name);
        originLoc.setLatitude(aroundPoiList.get(0).location.latitude);
        originLoc.setLongitude(aroundPoiList.get(0).location.longitude);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the search page is handled. The chosen place is read from
        // the "selectedLoc" extra.
        if (SEARCH_POI_REQUEST_CODE == requestCode && RESULT_OK == resultCode) {
            // These flags make the next lookup put the searched place at the top of the list.
            isMyLoc = false;
            isSelected = true;
            BDLocation baiduMapLocationData = data.getParcelableExtra("selectedLoc");
            mSelectSearch = baiduMapLocationData;
            LatLng latLng = new LatLng(baiduMapLocationData.getLatitude(), baiduMapLocationData.getLongitude());
            MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(latLng);
            mBaiduMap.setMapStatus(status);
            reverseGeoCode(latLng);
            if (ivMLPLoading != null && ivMLPLoading.getVisibility() == View.GONE) {
                loadingHandler.sendEmptyMessageDelayed(1, 0);
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Drops pending spinner messages so they do not touch views after the activity is
        // destroyed.
        loadingHandler.removeCallbacksAndMessages(null);
        locationUtil.destroy();
        mBaiduMap.clear();
        mMapView.onDestroy();
        // Nulled so that a late location callback sees null and does nothing.
        mMapView = null;
        super.onDestroy();

    }

    BaiduMap.OnMapStatusChangeListener mapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus status) {

        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

        }

        @Override
        public void onMapStatusChange(MapStatus status) {

        }

        @Override
        public void onMapStatusChangeFinish(MapStatus status) {
            // Skips the one finish event after a new fix or a tap-driven move. Any other settle, such as a user pan,
            // geocodes the new map centre and marks it as moved.
            if (isLocation) {
                isLocation = false;
            } else {
                // Marks the lookup as pan-driven, so the geocoded map centre becomes the head
                // entry.
                isMoved = true;
                isMyLoc = false;
                LatLng ptCenter = new LatLng(status.target.latitude, status.target.longitude);
                reverseGeoCode(ptCenter);
                if (ivMLPLoading != null && ivMLPLoading.getVisibility() == View.GONE) {
                    loadingHandler.sendEmptyMessageDelayed(1, 0);
                }
            }
        }
    };

    /**
     * 加载动画显示与消失的消息处理：1 显示，0 消失
     */
    Handler loadingHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 hides the list, starts the spinner, and queues message 0 after
            // `DELAY_DISMISS` milliseconds as a timeout. A successful lookup normally hides the
            // spinner sooner through `updatePoiListAdapter`.
            switch (msg.what) {
                case 1:
                    Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(mContext, R.anim.dialog_loading_animation);
                    lvAroundPoi.setVisibility(View.GONE);
                    ivMLPLoading.setVisibility(View.VISIBLE);
                    ivMLPLoading.startAnimation(hyperspaceJumpAnimation);
                    if (ivMLPLoading != null && ivMLPLoading.getVisibility() == View.VISIBLE) {
                        loadingHandler.sendEmptyMessageDelayed(0, DELAY_DISMISS);
                    }
                    break;
                case 0:
                    // Message 0 only stops and hides the spinner. The list's visibility is left as
                    // it is.
                    if (ivMLPLoading != null) {
                        ivMLPLoading.clearAnimation();
                        ivMLPLoading.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };
}

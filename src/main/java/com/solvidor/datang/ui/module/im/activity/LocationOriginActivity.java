/*
 * Lets the user pick a location on a map and either send it as a chat location message or return
 * it as an activity result. onCreate chooses a starting point from a cached coordinate, the intent
 * extras or a fresh location fix, and showLocationMap centers the map there. Each center change,
 * search result or tap on the locate button calls reverseGeoCode, which rebuilds aroundPoiList and
 * passes it to updatePoiListAdapter; that method fills the list and records the selection in the
 * mChoose* fields. The send button reads those fields: with type 0 it snapshots the map, saves it
 * as a JPEG and hands both to the static callback; with types 1 and 3 it returns them through
 * setResult.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.im.adapter.IMLocationAroundPoiAdapter;
import com.solvidor.datang.ui.widget.CustomExpandRecyclerView;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CarLocationUtil;
import com.solvidor.datang.utils.CustomLinearLayoutManager;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.PhoneCompat;
import com.netease.nim.uikit.api.model.location.LocationProvider;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 聊天位置搜索页面
 */
public class LocationOriginActivity extends FrameActivity {

    /**
     * Read once in findView: 0 sends a map snapshot through the callback, 1 and 3 return the
     * choice as a result, and 1 and 3 also change the title and button text.
     */
    public final static String LOCATION_TYPEINT = "location_type";
    public final static String RESULT_ORIGIN_LOC = "result_origin_loc";
    /**
     * The CHOOSE_* keys serve both ways: onCreate reads the incoming point under them, and the
     * send button and the not-show action write the result under the same keys.
     */
    public final static String CHOOSE_LANTITUDE = "choose_lantitude";
    public final static String CHOOSE_LONGTITUDE = "choose_longtitude";
    public final static String CHOOSE_ADDRESS_INFO = "choose_address_info";
    public final static String CHOOSE_BUILD_NAME = "CHOOSE_BUILD_NAME";
    LinearLayout editSearch;
    MapView mMapView;
    TextView textPoiSearch;
    ImageView imgCurrentLocation;
    ImageButton imgMovetoCurrent;
    ImageView ivMLPLoading;
    CustomExpandRecyclerView lvAroundPoi;
    private Context mContext;
    ImageButton mIbtnBack;
    TextView mTvSend;
    TextView toolbarTitle;
    FrameLayout mFrameLayout;
    FrameLayout mFrameMapView;
    ImageView mImgView;
    private String buildName;
    /**
     * lantitude, longtitude, address and buildName hold the incoming intent extras; address and
     * buildName are also used later in updatePoiListAdapter when it picks which row starts
     * checked.
     */
    private double lantitude;
    private double longtitude;
    private String address;
    /**
     * The current selection sent or returned by the send button; set by the default row in
     * updatePoiListAdapter, by row taps and by search results.
     */
    private double mChooseLantitude;
    private double mChooseLongtitude;
    private String mChooseaddressInfo;
    private String mChoseBuidlName;
    private BaiduMap mBaiduMap;
    BitmapDescriptor mCurrentMarker;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    View mRelativeMap;
    /**
     * Raised in loadBitmapFromView and cleared after the snapshot is saved; the send handler
     * starts a snapshot only while it is false.
     */
    private boolean isCreateBitmap;
    /**
     * Defaults to 0 when the intent carries no LOCATION_TYPEINT extra.
     */
    private int mLocationType = 0;
    private LocationUtil locationUtil = new LocationUtil();
    private TextView mTvTitle;

    private IMLocationAroundPoiAdapter mAroundPoiAdapter;

    private BDLocation originLoc = null;
    private BDLocation mLocationBean;
    /**
     * Source of the first row whenever isMyLoc is true, so every path that sets isMyLoc to true
     * also sets this field first.
     */
    private BDLocation mCurrentBDLocation;  //当前我的位置
    private BDLocation mMoveLoc;       //移动位置当前位置
    private BDLocation mSelectSearch;    //选择Poi之后的点
    private static final int SEARCH_POI_REQUEST_CODE = 123;
    /**
     * isMyLoc, isSelected and isMoved choose which header row reverseGeoCode puts in front of the
     * search results, in that order of priority; isLocation makes onMapStatusChangeFinish skip one
     * map movement.
     */
    private boolean isMyLoc = true;
    private boolean isLocation = false;
    private boolean isSelected = false;
    private boolean isMoved = false;

    private List<PoiInfo> aroundPoiList; //周边位置信息
    /**
     * Static, so it is shared by all instances: each start call replaces it, and sendLocation
     * reads whichever callback was stored last.
     */
    private static LocationProvider.Callback callback;

    /**
     * 发布消息点击事件小蓝点的精度圈填充颜色
     */
    private static final int accuracyCircleFillColor = 0x00000000;
    /**
     * 发布消息点击事件小蓝点的精度圈边框颜色
     */
    private static final int accuracyCircleStrokeColor = 0x00000000;
    /**
     * 30 000 ms; if no search result has hidden the loading spinner by then, message 0 hides it.
     */
    private static final int DELAY_DISMISS = 30 * 1000;


    /**
     * The callback must be stored before the activity starts, because sendLocation reads only this
     * static field and the intent carries no callback.
     */
    public static void start(Context context, LocationProvider.Callback callback) {
        LocationOriginActivity.callback = callback;
        Intent intent = new Intent(context, LocationOriginActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findView must run before initData because initData uses lvAroundPoi, mFrameLayout and
        // imgMovetoCurrent; mContext is set before initMap and before any message reaches
        // loadingHandler, which loads its animation with it.
        setContentView(R.layout.activity_location_chose);
        findView();
        mContext = this;
        initData();
        initMap();
        if (getIntent() != null) {
            lantitude = getIntent().getDoubleExtra(CHOOSE_LANTITUDE, 0);
            longtitude = getIntent().getDoubleExtra(CHOOSE_LONGTITUDE, 0);
            address = getIntent().getStringExtra(CHOOSE_ADDRESS_INFO);
            buildName = getIntent().getStringExtra(CHOOSE_BUILD_NAME);
        }
        // Starting point in order of preference: the cached coordinate, then the intent point when
        // latitude, longitude, address and building name are all non-zero and non-empty, and
        // otherwise a live location fix.
        if (CarLocationUtil.getCachedCoordinate() != null) {
            BDLocation bdLocation = CarLocationUtil.getCachedCoordinate();
            mCurrentBDLocation = bdLocation;
            mLocationBean = bdLocation;
            isMyLoc = true;
            isSelected = false;
            showLocationMap(bdLocation);
        } else if (lantitude != 0 && longtitude != 0 && !TextUtils.isEmpty(address) && !TextUtils.isEmpty(buildName)) {
            // Builds a location from the intent extras so the first row and the map center show
            // the point the caller passed in.
            BDLocation loc = new BDLocation();
            loc.setAddrStr(address);
            loc.setLocationDescribe(buildName);
            loc.setLongitude(longtitude);
            loc.setLatitude(lantitude);
            mCurrentBDLocation = loc;
            mLocationBean = loc;
            isMyLoc = true;
            isSelected = false;
            showLocationMap(loc);
        } else {
            // With no usable start point the map stays at zoom 16 with no center until the
            // location callback arrives.
            locate();
        }
    }

    private void initData() {
        lvAroundPoi.setLayoutManager(new CustomLinearLayoutManager(this));
        // The 280 is passed through to CustomExpandRecyclerView.setMoveView along with the two
        // views it moves; its unit is set by that widget.
        lvAroundPoi.setMoveView(mFrameLayout, imgMovetoCurrent, 280);
    }

    private void findView() {
        // Read before the buttons are set up because the title, the button text and the send
        // branch all depend on it.
        mLocationType = getIntent().getIntExtra(LOCATION_TYPEINT, 0);
        mTvTitle = findViewById(R.id.tv_title);
        toolbarTitle = findViewById(R.id.toolbar_title);
        textPoiSearch = findViewById(R.id.text_poi_search);
        editSearch = findViewById(R.id.edit_search);
        imgCurrentLocation = findViewById(R.id.img_current_location);
        imgMovetoCurrent = findViewById(R.id.img_moveto_current);
        ivMLPLoading = findViewById(R.id.ivMLPLoading);
        lvAroundPoi = findViewById(R.id.lvPoiList);
        mRelativeMap = findViewById(R.id.relatvie_map);
        mFrameLayout = findViewById(R.id.frame_layout);
        // Recenters on the last known own location and marks it as the own position, so the next
        // result lists it as the first row.
        imgMovetoCurrent.setOnClickListener(v -> {
            if (mLocationBean != null) {
                isMyLoc = true;
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(mLocationBean.getLatitude(), mLocationBean.getLongitude()));
                mBaiduMap.setMapStatus(mMapStatusUpdate);
                LatLng latLng = new LatLng(mLocationBean.getLatitude(), mLocationBean.getLongitude());
                reverseGeoCode(latLng);
                // The spinner is started only when it is hidden, so repeated taps do not queue
                // more show or dismiss messages.
                if (ivMLPLoading != null && ivMLPLoading.getVisibility() == View.GONE) {
                    loadingHandler.sendEmptyMessageDelayed(1, 0);
                }
            }
        });
        // The result comes back in onActivityResult under SEARCH_POI_REQUEST_CODE.
        editSearch.setOnClickListener(v -> startActivityForResult(new Intent(this, SearchPoiActivity.class), SEARCH_POI_REQUEST_CODE));
        mIbtnBack = findViewById(R.id.img_back);
        mTvSend = findViewById(R.id.tv_send_msg);
        //初始化布局
        if (mLocationType == 1) {
            // Other values such as 0 keep the title and button text from the layout.
            mTvTitle.setText("楼盘地址");
            mTvSend.setText("确定");
        } else if (mLocationType == 3) {
            mTvTitle.setText("位置");
            mTvSend.setText("确定");
        }
        mIbtnBack.setOnClickListener(v -> finish());
        mTvSend.setOnClickListener(v -> {
            // The handler body runs only when PhoneCompat.isFastDoubleClick(2000) returns false.
            if (!PhoneCompat.isFastDoubleClick(2000)) {
                if (mLocationType == 0) {
                    if (!isCreateBitmap) {
                        // A live MapView cannot be drawn onto a plain Canvas, so the map is first
                        // copied into mImgView and the live view is hidden, letting
                        // loadBitmapFromView capture the static image together with the rest of
                        // mRelativeMap.
                        mMapView.getMap().snapshotScope(null, bitmap -> {
                            mImgView.setImageBitmap(bitmap);
                            mMapView.setVisibility(View.GONE);
                            mImgView.setVisibility(View.VISIBLE);
                            imgCurrentLocation.setVisibility(View.GONE);
                            // Storage permission is requested 1000 ms after the image is swapped
                            // in, then the layout is captured; the delay gives the swapped-in
                            // image a chance to be drawn first.
                            mMapView.postDelayed(() -> new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                                if (granted) {
                                    // Uses the measured size, so a layout measured at 0 width or
                                    // height yields a null bitmap, saveBitmap returns null and the
                                    // callback receives a null file.
                                    Bitmap drawingCache = loadBitmapFromView(mRelativeMap, mRelativeMap.getMeasuredWidth(), mRelativeMap.getMeasuredHeight());
                                    File file = null;
                                    try {
                                        // The current time in milliseconds becomes the file name,
                                        // so each send writes a new file.
                                        file = saveBitmap(this, drawingCache, "" + System.currentTimeMillis());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // The visibility changes undo the swap made before capture so
                                    // that the map shows again.
                                    isCreateBitmap = false;
                                    mMapView.setVisibility(View.VISIBLE);
                                    mImgView.setVisibility(View.GONE);
                                    imgCurrentLocation.setVisibility(View.VISIBLE);
                                    // The location is sent even when saving failed; the callback
                                    // then gets a null file.
                                    sendLocation(file);
                                    finish();
                                } else {
                                    // On refusal the live map is restored and nothing is sent, and
                                    // the activity stays open.
                                    mMapView.setVisibility(View.VISIBLE);
                                    mImgView.setVisibility(View.GONE);
                                    imgCurrentLocation.setVisibility(View.VISIBLE);
                                    toast("请开启手机读写权限");
                                }
                            }), 1000);
                        });
                    }
                } else if (mLocationType == 1 || mLocationType == 3) {
                    // Sends whatever the mChoose* fields hold at tap time: the default row, a
                    // tapped row or a search result.
                    Intent intent = new Intent();
                    intent.putExtra(CHOOSE_LANTITUDE, mChooseLantitude);
                    intent.putExtra(CHOOSE_LONGTITUDE, mChooseLongtitude);
                    intent.putExtra(CHOOSE_BUILD_NAME, mChoseBuidlName);
                    intent.putExtra(CHOOSE_ADDRESS_INFO, mChooseaddressInfo);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * @param context     应用上下文
     * @param mBitmap     需要存入的图片
     * @param yuanImgName 自己定义的图片名称
     * @return File 文件路径
     */
    public File saveBitmap(Context context, Bitmap mBitmap, String yuanImgName) throws Exception {
        // Returns null when the bitmap or context is null, the name is empty or the directory
        // cannot be created; exceptions from opening or writing the stream reach the caller.
        File savePath = null;
        if (mBitmap != null && context != null && !TextUtils.isEmpty(yuanImgName)) {
            String path = Environment.getExternalStorageDirectory().toString();
            File filePic;
            // Saves into a folder named by AppNameUtils.getNewAppNameText("%s") under the external
            // storage root.
            File file = new File(path, AppNameUtils.getNewAppNameText("%s"));
            // Both branches write the same file; the only difference is that a missing folder is
            // created first and nothing is written if mkdirs fails.
            if (!file.exists()) {
                if (file.mkdirs()) {
                    filePic = new File(file, yuanImgName + ".jpg");
                    FileOutputStream fos = new FileOutputStream(filePic.getPath());
                    // JPEG at quality 100, saved as <name>.jpg, for example 1700000000000.jpg for
                    // that millisecond value.
                    mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();
                    savePath = filePic;
                }
            } else {
                filePic = new File(file, yuanImgName + ".jpg");
                FileOutputStream fos = new FileOutputStream(filePic.getPath());
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
                savePath = filePic;
            }
        }
        return savePath;
    }

    private void initMap() {
        mMapView = findViewById(R.id.mMapView);
        mFrameMapView = findViewById(R.id.frame_map_view);
        mImgView = findViewById(R.id.img_map_view);
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);
        mBaiduMap = mMapView.getMap();
        // Zoom 16 is also the level used later by showLocationMap, so the first animation keeps
        // the same scale.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16f));
        mBaiduMap.setOnMapStatusChangeListener(mapStatusChangeListener);
        mBaiduMap.getUiSettings().setZoomGesturesEnabled(true);
        mBaiduMap.setMyLocationEnabled(true);
        // Hides the map view's second child when it is an ImageView or ZoomControls; any other
        // child type is left as it is.
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 地图状态变化监听
     */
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

        // Only the end of a gesture or animation is handled; the start and in-progress callbacks
        // do nothing.
        @Override
        public void onMapStatusChangeFinish(MapStatus status) {
            // Takes the one-shot isLocation flag set by the location callback, so the animation
            // that showLocationMap starts does not trigger a second reverse geocode.
            if (isLocation) {
                isLocation = false;
            } else {
                // A user drag makes the new map center the header row, replacing the own-position
                // row.
                isMoved = true;
                isMyLoc = false;
                //地图状态改变结束
                LatLng ptCenter = new LatLng(status.target.latitude, status.target.longitude);
                //Geo搜索
                reverseGeoCode(ptCenter);
                if (ivMLPLoading != null && ivMLPLoading.getVisibility() == View.GONE) {
                    loadingHandler.sendEmptyMessageDelayed(1, 0);
                }
            }
        }
    };
    /**
     * Message 1 hides the list and starts the spinner; message 0 stops and hides it.
     * updatePoiListAdapter also hides the spinner directly when results arrive.
     */
    Handler loadingHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (ivMLPLoading != null) {
                        ivMLPLoading.clearAnimation();
                        ivMLPLoading.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    //开始搜索
                    Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.dialog_loading_animation);
                    // Message 1 uses ivMLPLoading without a null check, while message 0 checks for
                    // null first.
                    lvAroundPoi.setVisibility(View.GONE);
                    ivMLPLoading.setVisibility(View.VISIBLE);
                    ivMLPLoading.startAnimation(operatingAnim);
                    // Each start schedules its own dismissal 30 s later, whether or not results
                    // have arrived.
                    if (ivMLPLoading != null && ivMLPLoading.getVisibility() == View.VISIBLE) {
                        loadingHandler.sendEmptyMessageDelayed(0, DELAY_DISMISS);
                    }
                    break;
            }
        }
    };

    public void locate() {
        // Turns on repeated fixes; the listener calls destroy after the first fix it handles, so a
        // later fix does not move the map again.
        locationUtil.locationCurrentPosition(this);
        locationUtil.setIntervalLocate(true);
        locationUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
            @Override
            public void onShowMapLocationListener(BDLocation bdLocation) {
                // Fixes that arrive while mMapView is null are ignored and locationUtil is left
                // running.
                if (mMapView != null) {
                    isMyLoc = true;
                    // Set before showLocationMap so the map animation it starts is skipped by
                    // onMapStatusChangeFinish.
                    isLocation = true;
                    mLocationBean = bdLocation;
                    mCurrentBDLocation = bdLocation;
                    showLocationMap(bdLocation);
                    locationUtil.destroy();
                }
            }

            @Override
            public void onFailed() {
            }
        });
    }

    /**
     * 显示位置
     *
     * @param location
     */
    private void showLocationMap(BDLocation location) {
        // The direction is fixed at 100 degrees and the accuracy comes from the fix radius;
        // intent-built locations leave the radius at its default.
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(100)
                .latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        // The marker image is decoded again and scaled to 40 by 60 on every call.
        Bitmap tempBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_my_location);
        mCurrentMarker = BitmapDescriptorFactory.fromBitmap(zoomBitmap(tempBitmap));
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, false, mCurrentMarker, accuracyCircleFillColor, accuracyCircleStrokeColor));
        mBaiduMap.setMyLocationData(locData);
        LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll).zoom(16.0f);
        // Animates to the point at zoom 16 and starts the reverse geocode that fills the list,
        // instead of waiting for the map to settle.
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        //Geo搜索
        reverseGeoCode(latLng);
        if (ivMLPLoading != null && ivMLPLoading.getVisibility() == View.GONE) {
            loadingHandler.sendEmptyMessageDelayed(1, 0);
        }
    }

    /**
     * Returns null when the view is null or either size is below 1, and sets isCreateBitmap only
     * when a bitmap is made.
     */
    private Bitmap loadBitmapFromView(View view, int width, int height) {
        Bitmap b = null;
        if (view != null && width >= 1 && height >= 1) {
            b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            // Laying the view out at the given size before drawing places it at the origin of the
            // new bitmap; ARGB_8888 keeps full color depth.
            view.layout(0, 0, width, height);
            view.draw(c);
            isCreateBitmap = true;
        }

        return b;
    }

    public void reverseGeoCode(LatLng ll) {
        // Each call clears the shared aroundPoiList when its result arrives, so only the most
        // recent result is shown.
        CarLocationUtil.getPoisByGeoCode(ll.latitude, ll.longitude, new CarLocationUtil.GeoCodePoiListener() {
            @Override
            public void onGetSucceed(BDLocation locationBean, List<PoiInfo> poiList) {
                // aroundPoiList is created on the first result and reused afterwards, which keeps
                // list lookups in the adapter subscriptions valid.
                if (aroundPoiList == null) {
                    aroundPoiList = new ArrayList<>();
                }
                aroundPoiList.clear();
                if (poiList != null) {
                    // Only one header row is added; isMyLoc stays set until a drag or a search
                    // clears it, while isSelected and isMoved are cleared once used.
                    if (isMyLoc) {
                        PoiInfo poi = new PoiInfo();
                        poi.name = mCurrentBDLocation.getLocationDescribe();
                        poi.address = mCurrentBDLocation.getAddrStr();
                        poi.location = new LatLng(mCurrentBDLocation.getLatitude(), mCurrentBDLocation.getLongitude());
                        aroundPoiList.add(poi);
                    } else if (isSelected) {
                        // The search result chosen in SearchPoiActivity becomes the header row
                        // instead of the geocoder's own description.
                        PoiInfo poi = new PoiInfo();
                        poi.name = mSelectSearch.getLocationDescribe();
                        poi.address = mSelectSearch.getAddrStr();

                        poi.location = new LatLng(mSelectSearch.getLatitude(), mSelectSearch.getLongitude());
                        aroundPoiList.add(poi);
                        isSelected = false;
                    } else if (isMoved) {
                        // After a drag the geocoder's description of the new center becomes the
                        // header row.
                        PoiInfo poi = new PoiInfo();
                        poi.name = locationBean.getLocationDescribe();
                        poi.address = locationBean.getAddrStr();
                        Log.i("info", "onGetSucceed: ==!!++" + locationBean.getLocationDescribe());
                        poi.location = new LatLng(locationBean.getLatitude(), locationBean.getLongitude());
                        aroundPoiList.add(poi);
                        isMoved = false;
                    }
                    //POI信息
                    aroundPoiList.addAll(poiList);
                } else {
                    // With a null result list the list was just cleared, so the adapter is not
                    // updated and the spinner waits for its 30 s dismissal.
                    Toast.makeText(mContext, "该周边没有热点", Toast.LENGTH_SHORT).show();
                }
                // An empty POI list with no header row leaves the list unchanged as well.
                if (aroundPoiList != null && aroundPoiList.size() > 0) {
                    updatePoiListAdapter(aroundPoiList, -1);
                }
            }

            @Override
            public void onGetFailed() {
                // On failure the spinner is not hidden here; message 0 hides it later.
                Toast.makeText(mContext, "抱歉，未能找到结果", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The only caller passes aroundPoiList, so the entries removed below and the list the
     * subscriptions search are that same shared list.
     */
    private void updatePoiListAdapter(List<PoiInfo> list, int index) {
        ivMLPLoading.clearAnimation();
        ivMLPLoading.setVisibility(View.GONE);
        lvAroundPoi.setVisibility(View.VISIBLE);
        // The adapter and its two subscriptions are set up once; later calls only pass the new
        // list and index to setNewList.
        if (mAroundPoiAdapter == null) {
            mAroundPoiAdapter = new IMLocationAroundPoiAdapter(mContext, list);
            mAroundPoiAdapter.setLocationType(mLocationType);
            //无须显示
            mAroundPoiAdapter.getNotShowClick().subscribe(o -> {
                //设置返回的值
                Intent intent = new Intent();
                // The not-show action returns RESULT_OK with zero coordinates and empty strings,
                // which the caller can read as no location.
                intent.putExtra(CHOOSE_LANTITUDE, 0);
                intent.putExtra(CHOOSE_LONGTITUDE, 0);
                intent.putExtra(CHOOSE_BUILD_NAME, "");
                intent.putExtra(CHOOSE_ADDRESS_INFO, "");
                setResult(Activity.RESULT_OK, intent);
                finish();
            });
            mAroundPoiAdapter.getOnItemClick().subscribe(poiInfo -> {
                // Looks up the tapped row by position in the current contents of the list to mark
                // it checked.
                mAroundPoiAdapter.setNewList(list.indexOf(poiInfo));
                MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(poiInfo.location);
                mBaiduMap.setMapStatus(status);
                BDLocation bean = new BDLocation();
                bean.setLatitude(poiInfo.location.latitude);
                bean.setLongitude(poiInfo.location.longitude);
                bean.setLocationDescribe(poiInfo.name);
                // Copies the tapped row into the mChoose* fields so the send button uses it.
                originLoc = bean;
                mChooseLantitude = poiInfo.location.latitude;
                mChooseLongtitude = poiInfo.location.longitude;
                mChooseaddressInfo = poiInfo.address;
                mChoseBuidlName = poiInfo.name;
            });
            lvAroundPoi.setAdapter(mAroundPoiAdapter);
        } else {
            mAroundPoiAdapter.setNewList(list, index);
        }
        // checkIndex starts at 0, so the first row is the default selection.
        int checkIndex = 0;
        // Only the first entry is examined: when it has its own address it is compared with the
        // incoming address; when its address is empty but its name equals buildName it gets the
        // incoming address.
        if (!TextUtils.isEmpty(address) && list != null && list.size() > 0) {
            int i = 0;
            if (i < list.size()) {
                if (!TextUtils.isEmpty(list.get(i).address)) {
                    if (list.get(i).address.equals(address)) {
                        checkIndex = i;
                    }
                } else {
                    if (!TextUtils.isEmpty(list.get(i).name) && list.get(i).name.equals(buildName)) {
                        list.get(i).address = address;
                    }
                    if (address.equals(list.get(i).address)) {
                        checkIndex = i;
                    }
                }
            }
        }
        // Removes later entries whose address plus name text was already seen; for example two
        // rows with the same address and name keep only the first, which is why the header row
        // wins over a matching search result.
        Iterator<PoiInfo> iterator = list.iterator();
        List<String> name = new ArrayList<>();
        while (iterator.hasNext()) {
            PoiInfo poiInfo = iterator.next();
            if (name.contains(poiInfo.address + poiInfo.name)) {
                iterator.remove();
            } else {
                name.add(poiInfo.address + poiInfo.name);
            }
        }
        // Removing duplicates never touches index 0, so checkIndex still points at the first row.
        mAroundPoiAdapter.setNewList(checkIndex);
        // Copies the default row into the mChoose* fields, so sending right after the results load
        // uses the first row.
        PoiInfo poiInfo = list.get(checkIndex);
        mChooseLantitude = poiInfo.location.latitude;
        mChooseLongtitude = poiInfo.location.longitude;
        mChooseaddressInfo = poiInfo.address;
        mChoseBuidlName = poiInfo.name;
        originLoc = new BDLocation();
        // Reads aroundPoiList, which is the same list as the list parameter from the only caller.
        originLoc.setAddr(new Address.Builder().street(aroundPoiList.get(checkIndex).address).build());
        originLoc.setLocationDescribe(aroundPoiList.get(checkIndex).name);
        originLoc.setLatitude(aroundPoiList.get(checkIndex).location.latitude);
        originLoc.setLongitude(aroundPoiList.get(checkIndex).location.longitude);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than a successful search leave the map and list untouched.
        if (SEARCH_POI_REQUEST_CODE == requestCode && Activity.RESULT_OK == resultCode) {
            isMyLoc = false;
            isSelected = true;
            // The key selectedLoc must match what SearchPoiActivity puts in its result.
            BDLocation selectedLoc = data.getParcelableExtra("selectedLoc");
            // The chosen fields are set at once, so send works before the reverse geocode returns.
            mChooseLantitude = selectedLoc.getLatitude();
            mChooseLongtitude = selectedLoc.getLongitude();
            mChooseaddressInfo = selectedLoc.getAddrStr();
            mChoseBuidlName = selectedLoc.getLocationDescribe();
            mSelectSearch = selectedLoc;
            LatLng ptCenter = new LatLng(selectedLoc.getLatitude(), selectedLoc.getLongitude());
            MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(ptCenter);
            // isSelected set above makes the first result show this place as the header row.
            mBaiduMap.setMapStatus(status);
            //Geo搜索
            reverseGeoCode(ptCenter);
            // Same guard as the other callers: the spinner starts only when it is not already
            // showing.
            if (ivMLPLoading != null && ivMLPLoading.getVisibility() == View.GONE) {
                loadingHandler.sendEmptyMessageDelayed(1, 0);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Overlays are cleared and the map view is destroyed before super.onDestroy.
        mBaiduMap.clear();
        mMapView.onDestroy();
        super.onDestroy();
    }

    private void sendLocation(File file) {
        // Without a stored callback the selection and the file are dropped and nothing is reported
        // back.
        if (callback != null) {
            callback.onSuccess(mChooseLongtitude, mChooseLantitude, mChooseaddressInfo, mChoseBuidlName, file);
        }
    }

    /**
     * 缩放图片
     *
     * @param bm
     * @return
     */
    private Bitmap zoomBitmap(Bitmap bm) {
        // 获得图片的宽高
        int width = bm.getWidth();
        // The target box is 40 wide by 60 high.
        int height = bm.getHeight();
        // 设置想要的大小
        int newWidth = 40;
        int newHeight = 60;
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // Using the smaller ratio for both axes fits the image inside the box and keeps its aspect
        // ratio; for an 80 by 80 image the ratios are 0.5 and 0.75, so both become 0.5 and the
        // result is 40 by 40.
        scaleWidth = scaleHeight = Math.min(scaleWidth, scaleHeight);
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        // Scaled with filtering enabled; the source bitmap is not recycled here.
        return newbm;
    }
}

/*
 * Screen for picking a nearby point of interest around a starting PoiInfo passed in the intent. On
 * creation it reverse-geocodes that point's location through CarLocationUtil and fills a
 * selectable list, with the first result preselected. It draws a map marker, built from the
 * logged-in member's photo, for whichever point is current. newPoiInfo is the shared selection:
 * the geocode result, list taps and marker drawing all update or read it, and the ensure menu item
 * returns it to the caller as EXTRA_RESULT.
 */
package com.solvidor.datang.ui.module.sign.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.ui.lifecycle.MapViewLifecycle;
import com.solvidor.datang.ui.module.sign.adapter.PoiListAdapter;
import com.solvidor.datang.ui.widget.CustomExpandRecyclerView;
import com.solvidor.datang.utils.CarLocationUtil;
import com.solvidor.datang.utils.CustomLinearLayoutManager;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.Select;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PoiListActivity extends FrameActivity {

    @BindView(R.id.rv_poi)
    CustomExpandRecyclerView rvPoi;
    @BindView(R.id.view_map)
    MapView mMap;
    @BindView(R.id.img_location)
    ImageView imgLocation;
    /**
     * Key under which newInstance stores the starting PoiInfo and onCreate reads it back.
     */
    private static final String EXTRA_INFO = "extra_info";
    /**
     * Key of the chosen PoiInfo in the result intent; it is public so the calling screen can read
     * it.
     */
    public static final String EXTRA_RESULT = "extra_result";

    @Inject
    PoiListAdapter mAdapter;
    @BindView(R.id.relatvie_map)
    RelativeLayout mRealativeMap;

    /**
     * The starting point from the launching intent. Reverse geocoding, the relocate button and the
     * distance check all use it, never the current selection.
     */
    private PoiInfo poiInfo;
    private PoiSearch mPoiSearch;
    private BaiduMap mBaiduMap;
    private Marker mMarker;
    @Inject
    LocationUtil mLocationUtil;
    //当前选中的热点信息
    private PoiInfo newPoiInfo;
    /**
     * Photo URL of the logged-in member. It is filled whenever the archive subscription emits and
     * is used as the Glide source for the marker image.
     */
    private String headImg;

    @Inject
    MemberRepository mMemberRepository;


    /**
     * Builds the only intent this screen reads. The PoiInfo must be non-null and carry a location,
     * because onCreate geocodes it straight away.
     */
    public static Intent newInstance(PoiInfo poiInfo, Context context) {
        Intent poiIntent = new Intent(context, PoiListActivity.class);
        poiIntent.putExtra(EXTRA_INFO, poiInfo);

        return poiIntent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sign_ensure, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The ensure item returns newPoiInfo with RESULT_OK and closes the screen. If no point has
     * been chosen yet, for example after an empty or failed lookup, the returned extra is null.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_ensure) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_RESULT, newPoiInfo);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poi_list);
        // mMap is used right after setContentView, so the bound views must already be in place at
        // this point.
        getLifecycle().addObserver(new MapViewLifecycle(mMap));
        mMemberRepository.getLoginArchive().subscribe(new Consumer<ArchiveModel>() {
            @Override
            public void accept(ArchiveModel archiveModel) throws Exception {
                headImg = archiveModel.getUserPhoto();
            }
        });

        // Hides the map view's second child, but only when it is an ImageView or a ZoomControls.
        View child = mMap.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        mMap.showZoomControls(false);
        mMap.showScaleControl(false);
        rvPoi.setMoveView(mRealativeMap, imgLocation, 240);
        rvPoi.setLayoutManager(new CustomLinearLayoutManager(this));
        rvPoi.setAdapter(mAdapter);
        // A tap on a list row makes that row's PoiInfo the current selection and redraws the
        // marker on it.
        mAdapter.getOnItemOnclickSubject().subscribe(poiInfo -> {
            newPoiInfo = poiInfo;
            setMarker(poiInfo);
        });


        mBaiduMap = mMap.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);
        mBaiduMap.getUiSettings().setCompassEnabled(false);
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // Must run before reverseGeoCode, which dereferences poiInfo.location. A missing extra
        // therefore stops creation with an exception.
        poiInfo = (PoiInfo) getIntent().getExtras().get(EXTRA_INFO);

        reverseGeoCode(poiInfo);
    }


    /**
     * Asks CarLocationUtil for points around the given location. Both callbacks dismiss the
     * progress bar that returnLocation shows.
     */
    private void reverseGeoCode(PoiInfo poiInfo) {
        CarLocationUtil.GeoCodePoiListener listener = new CarLocationUtil.GeoCodePoiListener() {
            @Override
            public void onGetSucceed(BDLocation locationBean, List<PoiInfo> poiList) {
                dismissProgressBar();
                // For example, three results become three Select entries: entry 0 is marked
                // selected, shown in the adapter, and gets the marker. A null or empty list
                // instead centres the map on the starting point, draws no marker, and shows the
                // no-nearby-points toast.
                if (poiList != null && !poiList.isEmpty()) {
                    List<Select<PoiInfo>> mList = new ArrayList<>();
                    for (PoiInfo poiInfo : poiList) {
                        Select<PoiInfo> data = new Select<>();
                        data.setData(poiInfo);
                        mList.add(data);
                    }
                    mList.get(0).setSelect(true);
                    mAdapter.setData(mList);
                    setMarker(mList.get(0).getData());
                } else {
                    // Here poiInfo is the method parameter, because the loop variable of the same
                    // name is scoped to the for block.
                    setCenter(poiInfo.location);
                    toast("周围无热点");
                }
            }

            @Override
            public void onGetFailed() {
                dismissProgressBar();
                toast("获取热点失败");
            }
        };
        CarLocationUtil.getPoisByGeoCode(poiInfo.location.latitude, poiInfo.location.longitude, listener);
    }

    /**
     * 重新定位点击事件
     */
    @OnClick(R.id.img_location)
    public void returnLocation(View view) {
        // Re-runs the lookup from the original intent point, not from the current selection. The
        // list and marker therefore reset to the first result.
        showProgressBar();
        reverseGeoCode(poiInfo);
    }


    @Override
    protected void onDestroy() {
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        // Removes all overlays before the base class tears down the activity.
        mBaiduMap.clear();
        super.onDestroy();

    }


    /**
     * Removes the old marker and starts an asynchronous Glide load of the member photo, cropped to
     * a circle. The map is centred on the point at once, while the marker itself is added only
     * when a bitmap arrives.
     */
    private void setMarker(PoiInfo poiInfo) {
        newPoiInfo = poiInfo;
        if (mMarker != null) {
            mMarker.remove();
        }
        Glide.with(this)
                .asBitmap()
                .load(headImg)
                .apply(new RequestOptions().circleCrop()
                        .error(R.drawable.icon_member_default_photo)
                        .placeholder(R.drawable.icon_member_default_photo)
                ).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                Bitmap mHeadBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.icon_member_default_photo);
                setMarker(mHeadBitmap);
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide deliver the bitmap to the SimpleTarget below, which
                // draws the marker.
                return false;
            }
        }).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                setMarker(resource);
            }
        });
        setCenter(newPoiInfo.location);
    }

    /**
     * Runs when the image arrives, so it reads newPoiInfo as it is then. If another point was
     * tapped in the meantime, the marker lands on that newer point. The returned Marker is kept so
     * the next setMarker call can remove it.
     */
    private void setMarker(Bitmap resource) {
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(18));
        // The head layout is rendered into a BitmapDescriptor, so the marker icon is a snapshot of
        // the view with the photo set.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_sign_location_head, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView headView = view.findViewById(R.id.img_head);
        headView.setImageBitmap(resource);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
        OverlayOptions option = new MarkerOptions()
                .title(newPoiInfo.name)
                .position(newPoiInfo.location)
                .icon(bitmap);
        mMarker = (Marker) (mBaiduMap.addOverlay(option));
    }

    private void setCenter(LatLng latLng) {
        // Moves and zooms to level 18 in a single status update.
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(latLng, 18f);
        mBaiduMap.setMapStatus(mMapStatusUpdate);
    }

    /**
     * 计算当前定位点与热点定位点之间的距离，超过300米就进行强制提示
     */
    public void computerDistance(LatLng latLng) {
        // DistanceUtil returns metres. Only a value strictly above 300 shows the toast: 300.0
        // passes silently, while 300.5 warns.
        double distance = DistanceUtil.getDistance(poiInfo.location, latLng);
        if (distance > 300.0) {
            toast("签到地址与您的位置离的太远，请重新选择");
        }
    }

}

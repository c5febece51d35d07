/*
 * Shows a building's location on a Baidu map and lists nearby places of one category, chosen from
 * a horizontal row of radio buttons. Checking a button maps it to a category label and asks the
 * presenter to search, and the presenter answers through showBaiduView, showSearchPoiData or
 * showEmptyUI. Results feed both the list adapter and one marker per place. Tapping either a list
 * row or a marker opens a single reused info window and recentres the map. mBaiduMap is set only
 * in showBaiduView, so that call must come before any search result is shown.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.PoiInfoConvertModel;
import com.solvidor.datang.ui.lifecycle.MapViewLifecycle;
import com.solvidor.datang.ui.module.house.adapter.BuildingAroundMatingAdapter;
import com.solvidor.datang.ui.module.house.presenter.BuildingAroundMatingContract;
import com.solvidor.datang.ui.module.house.presenter.BuildingAroundMatingPresenter;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 楼盘--附近配套信息
 */
public class BuildingAroundMatingActivity extends FrameActivity implements BuildingAroundMatingContract.View, RadioGroup.OnCheckedChangeListener {

    public static final String INTENT_PARAM_LAT_LNG = "intent_param_lat_lng";
    public static final String BUNDLE_PARAM_NAME = "bundle_param_name";
    public static final String BUNDLE_PARAM_ADDRESS = "bundle_param_address";
    /**
     * Parallel to POI_TYPES: entry i is the marker icon for category i, and both arrays hold nine
     * entries; showSearchPoiData indexes this array with the position the presenter reports.
     */
    public static final int[] POI_DRAWABLE_ID = {R.drawable.icon_marker_bus, R.drawable.icon_marker_subway, R.drawable.icon_marker_school, R.drawable.icon_marker_hospital, R.drawable.icon_marker_bank, R.drawable.icon_marker_entertainment, R.drawable.icon_marker_shopping, R.drawable.icon_marker_restaurant, R.drawable.icon_marker_bodybuilding};
    /**
     * onCreate matches the incoming search text against these labels and checks the radio child at
     * the same index, so this order must follow the order of the radio group's children.
     */
    public static final String[] POI_TYPES = {"公交", "地铁", "学校", "医院", "银行", "休闲娱乐", "购物", "餐饮", "健身"};
    public static final String INTENT_PARAM_SEARCH_TEXT = "intent_param_search_text";

    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.radio_poi_type)
    RadioGroup radioPoiType;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.rela_empty_list)
    RelativeLayout mRelaEmptyList;
    @BindView(R.id.tv_empty_desc)
    TextView mTvEmptyDesc;
    @BindView(R.id.fragment_poi_data)
    FrameLayout mFragmentPoiData;
    @BindView(R.id.layout_scroll)
    HorizontalScrollView layoutScroll;
    @Presenter
    @Inject
    BuildingAroundMatingPresenter buildingAroundMatingPresenter;
    @Inject
    BuildingAroundMatingAdapter buildingAroundMatingAdapter;

    private View mLayoutPoiInfo;
    private TextView mTextName;
    private TextView mTextAddress;
    /**
     * Holds only the markers for the current result set, so cleanOverlay removes exactly those and
     * leaves the building marker in place.
     */
    private List<Marker> mOverlayList = new ArrayList<>();
    /**
     * The same list handed to the adapter; it is null after an empty result, which makes marker
     * taps skip the list lookup.
     */
    private List<PoiInfoConvertModel> mPoiInfoConvertModelList;

    private BaiduMap mBaiduMap;

    /**
     * Builds the launch intent; if the search text equals one of POI_TYPES, that category is
     * preselected when the screen opens.
     */
    public static Intent navigateToAroundMating(@NonNull Context context, @NonNull LatLng latlng, String searchText) {
        Intent intent = new Intent(context, BuildingAroundMatingActivity.class);
        intent.putExtra(INTENT_PARAM_LAT_LNG, latlng);
        intent.putExtra(INTENT_PARAM_SEARCH_TEXT, searchText);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_around_mating);

        getLifecycle().addObserver(new MapViewLifecycle(mMapView));

        mRecycleView.setAdapter(buildingAroundMatingAdapter);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));

        // Tapping a list row shows the same info window as tapping that place's marker.
        buildingAroundMatingAdapter.getOnClickSubject().subscribe(this::showInfoWindow);
        radioPoiType.setOnCheckedChangeListener(this);

        // Deferred until after layout, so the radio button has a real position when checking it
        // fires onCheckedChanged, which scrolls to it and starts the search. Example: search text
        // equal to POI_TYPES[3] checks child 3. With null or unmatched text nothing is checked and
        // no search starts here.
        mMapView.post(() -> {
            String searchtag = getIntent().getStringExtra(INTENT_PARAM_SEARCH_TEXT);
            for (int i = 0; i < POI_TYPES.length; i++) {
                if (POI_TYPES[i].equals(searchtag)) {
                    RadioButton radioButton = (RadioButton) radioPoiType.getChildAt(i);
                    radioButton.setChecked(true);
                    break;
                }
            }
        });
    }

    /**
     * Scrolls the strip so the button's left edge lands at the screen's horizontal centre.
     * Example: left 600, scrollX 200 and width 1080 give an on-screen left of 400 and a scroll of
     * 400 - 540 = -140, that is 140 pixels back.
     */
    private void scrollToRadioButton(RadioButton radioButton) {
        int scrollX = layoutScroll.getScrollX();
        int left = radioButton.getLeft();
        int leftscreen = left - scrollX;
        layoutScroll.smoothScrollBy(leftscreen - (PhoneCompat.getPhoneWidth(this) / 2), 0);
    }

    @Override
    public void showBaiduView(LatLng latLng) {
        mBaiduMap = mMapView.getMap();
        Bitmap tempBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_building_location);
        BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromBitmap(tempBitmap);
        MarkerOptions options = new MarkerOptions().position(latLng).icon(mCurrentMarker).zIndex(1).draggable(false);
        // The building marker is kept so the click listener can recognise it; it is never added to
        // mOverlayList, so it survives cleanOverlay.
        Marker markerLocation = (Marker) mBaiduMap.addOverlay(options);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng).zoom(16.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        // After the initial zoom of 16, the zoom level is limited to the range 13 through 19.
        mBaiduMap.setMaxAndMinZoomLevel(19, 13);
        mBaiduMap.setOnMarkerClickListener(marker -> {
            // Taps on the building marker are consumed without opening an info window.
            if (markerLocation == marker) {
                return true;
            }
            // Name and address come from the bundle that updateOverlay attached, because the
            // marker holds no reference to its model.
            Bundle extraInfo = marker.getExtraInfo();
            String name = extraInfo.getString(BUNDLE_PARAM_NAME);
            String address = extraInfo.getString(BUNDLE_PARAM_ADDRESS);
            PoiInfoConvertModel model = new PoiInfoConvertModel(name, address, 0, marker.getPosition(), false);
            showInfoWindow(model);
            if (mPoiInfoConvertModelList == null) {
                return true;
            }
            // Rows are matched by name, so the first place with that name wins; the list scrolls
            // to it and the map recentres on that row's location.
            for (int i = 0; i < mPoiInfoConvertModelList.size(); i++) {
                if (mPoiInfoConvertModelList.get(i).getName().equals(name)) {
                    mRecycleView.smoothScrollToPosition(i);
                    PoiInfoConvertModel poiInfoConvertModel = mPoiInfoConvertModelList.get(i);
                    setMapStatus(poiInfoConvertModel.getLocation());
                    break;
                }
            }
            return true;
        });
    }

    /**
     * searchTagPosition must be a valid index into POI_DRAWABLE_ID (0 to 8). Old markers and any
     * open window are cleared before the new list is shown.
     */
    @Override
    public void showSearchPoiData(List<PoiInfoConvertModel> poiInfoCopies, int searchTagPosition) {
        mFragmentPoiData.setVisibility(View.VISIBLE);
        mRelaEmptyList.setVisibility(View.GONE);
        mRecycleView.setVisibility(View.VISIBLE);
        cleanOverlay();
        mBaiduMap.hideInfoWindow();
        mPoiInfoConvertModelList = poiInfoCopies;
        buildingAroundMatingAdapter.setPoiInfoConvertModelList(poiInfoCopies);
        updateOverlay(POI_DRAWABLE_ID[searchTagPosition]);
    }

    /**
     * An empty searchFlag hides the whole results panel; otherwise the panel stays visible with
     * the list hidden and a message naming the category. mBaiduMap is null-checked here, so this
     * method can run before the map is set up.
     */
    @Override
    public void showEmptyUI(String searchFlag) {
        cleanOverlay();
        if (mBaiduMap != null) {
            mBaiduMap.hideInfoWindow();
        }
        mPoiInfoConvertModelList = null;
        if (TextUtils.isEmpty(searchFlag)) {
            mFragmentPoiData.setVisibility(View.GONE);
        } else {
            mFragmentPoiData.setVisibility(View.VISIBLE);
            mRelaEmptyList.setVisibility(View.VISIBLE);
            mRecycleView.setVisibility(View.GONE);
            mTvEmptyDesc.setText(String.format(getString(R.string.nearby_mating_empty_desc), searchFlag));
        }
    }

    private void showInfoWindow(PoiInfoConvertModel poiInfoConvertModel) {
        setMapStatus(poiInfoConvertModel.getLocation());
        // The window layout is inflated once and reused, so only its two text views change from
        // one place to the next.
        if (mLayoutPoiInfo == null) {
            mLayoutPoiInfo = LayoutInflater.from(this).inflate(R.layout.layout_poi_info, null);
            mTextName = mLayoutPoiInfo.findViewById(R.id.text_name);
            mTextAddress = mLayoutPoiInfo.findViewById(R.id.text_address);
        }
        mTextName.setText(poiInfoConvertModel.getName());
        mTextAddress.setText(poiInfoConvertModel.getAddress());
        InfoWindow mInfoWindow = new InfoWindow(mLayoutPoiInfo, poiInfoConvertModel.getLocation(), -90);
        mBaiduMap.showInfoWindow(mInfoWindow);
    }

    /**
     * Only the centre changes; the current zoom level is kept.
     */
    private void setMapStatus(LatLng latLng) {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * Expects mPoiInfoConvertModelList to be set. Each place gets one marker with the given icon
     * and a bundle carrying its name and address for the click listener.
     */
    private void updateOverlay(@DrawableRes int drawable) {
        MarkerOptions options;
        Marker poiMarker;
        Bundle bundle;
        cleanOverlay();
        for (PoiInfoConvertModel data : mPoiInfoConvertModelList) {
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(drawable);
            LatLng point = data.getLocation();
            options = new MarkerOptions().position(point).icon(bitmap).zIndex(1).draggable(false);
            poiMarker = (Marker) (mBaiduMap.addOverlay(options));
            bundle = new Bundle();
            bundle.putString(BUNDLE_PARAM_NAME, data.getName());
            bundle.putString(BUNDLE_PARAM_ADDRESS, data.getAddress());
            poiMarker.setExtraInfo(bundle);
            mOverlayList.add(poiMarker);
        }
    }

    /**
     * Removes every tracked marker from the map and then empties the list; with no markers it does
     * nothing.
     */
    private void cleanOverlay() {
        for (int i = 0; i < mOverlayList.size(); i++) {
            Marker marker = mOverlayList.get(i);
            marker.remove();
        }
        mOverlayList.clear();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        String searchTag = null;
        switch (checkId) {
            case R.id.btn_poi_recreation:
                searchTag = POI_TYPES[5];
                break;
            case R.id.btn_poi_bus:
                searchTag = POI_TYPES[0];
                break;
            case R.id.btn_poi_shopping:
                searchTag = POI_TYPES[6];
                break;
            case R.id.btn_poi_subway:
                searchTag = POI_TYPES[1];
                break;
            case R.id.btn_poi_hospital:
                searchTag = POI_TYPES[3];
                break;
            case R.id.btn_poi_school:
                searchTag = POI_TYPES[2];
                break;
            case R.id.btn_poi_bank:
                searchTag = POI_TYPES[4];
                break;
            case R.id.btn_poi_repast:
                searchTag = POI_TYPES[7];
                break;
            case R.id.btn_poi_fitness:
                searchTag = POI_TYPES[8];
                break;
            default:
                break;
        }
        RadioButton rb = findViewById(checkId);
        scrollToRadioButton(rb);
        buildingAroundMatingPresenter.searchPoi(searchTag);
    }
}

/*
 * Shows a building's position as a marker on a Baidu map with its address, and opens the
 * surroundings screen when the map or a facility category is tapped. The hosting screen delivers
 * data through onHouseDetailLoaded or onBuildingDetailLoaded, which hand it to the injected
 * presenter. The presenter answers through the contract methods showBuildingInfo, which draws the
 * map, and hideSelf, which hides this fragment. showBuildingInfo stores the converted position in
 * latlng, which both tap paths pass on.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.BuildingBidInfoResultModel;
import com.solvidor.datang.model.entity.BuildingInfoModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.ui.lifecycle.TextureMapLifecycle;
import com.solvidor.datang.ui.module.house.activity.BuildingAroundMatingActivity;
import com.solvidor.datang.ui.module.house.activity.BuildingDetailActivity;
import com.solvidor.datang.ui.module.house.activity.OnHouseDetailLoadedListener;
import com.solvidor.datang.ui.module.house.presenter.BuildingLocationContract;
import com.solvidor.datang.ui.module.house.presenter.BuildingLocationPresenter;
import com.solvidor.datang.utils.MapCoordinaTetransformUtil;

import javax.inject.Inject;

public class BuildingLocationFragment extends FrameFragment implements OnHouseDetailLoadedListener,
        BuildingLocationContract.View, RadioGroup.OnCheckedChangeListener,
        BuildingDetailActivity.OnBuildingDetailLoadedListener {

    @Inject
    @Presenter
    BuildingLocationPresenter buildingLocationPresenter;

    @BindView(R.id.view_building_map)
    TextureMapView mViewBuildingMap;
    @BindView(R.id.tv_building_address)
    TextView mTvBuildingAddress;
    @BindView(R.id.radio_poi_type)
    RadioGroup radioPoiType;

    /**
     * Building position in the coordinates handed to the Baidu map. It is set only in
     * showBuildingInfo and is null before that.
     */
    private LatLng latlng;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_building_location, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers a lifecycle observer wrapping the map view, so the map receives this
        // fragment's lifecycle events.
        getLifecycle().addObserver(new TextureMapLifecycle(mViewBuildingMap));

        // Category taps arrive in onCheckedChanged; this listener is active from here on, possibly
        // before latlng has been set.
        radioPoiType.setOnCheckedChangeListener(this);
    }

    @Override
    public void onHouseDetailLoaded(HouseDetailModel houseDetailModel) {
        // Only forwards to the presenter; any view update comes back through showBuildingInfo or
        // hideSelf.
        buildingLocationPresenter.onHouseLoaded(houseDetailModel);
    }

    @Override
    public void showBuildingInfo(BuildingInfoModel buildingInfoModel) {
        mTvBuildingAddress.setText(buildingInfoModel.getBuildingAddress());

        // Controls and all four gesture types are disabled, leaving a static preview whose only
        // interaction is the click listener set below.
        BaiduMap baiduMap = mViewBuildingMap.getMap();
        mViewBuildingMap.showZoomControls(false);
        mViewBuildingMap.showScaleControl(false);
        baiduMap.getUiSettings().setScrollGesturesEnabled(false);
        baiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        baiduMap.getUiSettings().setRotateGesturesEnabled(false);
        baiduMap.getUiSettings().setZoomGesturesEnabled(false);
        // The conversion returns a two-element array, read as latitude at index 0 and longitude at
        // index 1.
        double[] location = MapCoordinaTetransformUtil.mapTengxunToBaidu(buildingInfoModel.getLatitude(), buildingInfoModel.getLongitude());

        latlng = new LatLng(location[0], location[1]);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_building_location);
        OverlayOptions option = new MarkerOptions()
                .position(latlng)
                .icon(bitmap);
        baiduMap.addOverlay(option);
        // Zooms to level 17, then applies bounds built from the single point latlng, which moves
        // the map to the building.
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17f));

        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(new LatLngBounds.Builder()
                .include(latlng).build()));

        // Any tap on the map opens the surroundings screen with an empty category string; POI taps
        // are not handled here and return false.
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Passes the stored building position latlng, not the tapped point latLng.
                startActivity(BuildingAroundMatingActivity.navigateToAroundMating(getContext(), latlng, ""));
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
    }

    @Override
    public void hideSelf() {
        // commitAllowingStateLoss lets the hide go through even after the activity has saved its
        // state, at the cost of the hide being lost if that state is later restored.
        getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Maps the checked button to a category keyword for the surroundings screen; an id outside
        // the nine cases leaves searchFlag null.
        String searchFlag = null;
        switch (checkedId) {
            case R.id.btn_poi_bank://银行
                searchFlag = "银行";
                break;
            case R.id.btn_poi_bus://公交
                searchFlag = "公交";
                break;
            case R.id.btn_poi_fitness://健身
                searchFlag = "健身";
                break;
            case R.id.btn_poi_hospital://医院
                searchFlag = "医院";
                break;
            case R.id.btn_poi_recreation://休闲娱乐
                searchFlag = "休闲娱乐";
                break;
            case R.id.btn_poi_repast://餐饮
                searchFlag = "餐饮";
                break;
            case R.id.btn_poi_school://学校
                searchFlag = "学校";
                break;
            case R.id.btn_poi_shopping://购物
                searchFlag = "购物";
                break;
            case R.id.btn_poi_subway://地铁
                searchFlag = "地铁";
                break;
            default:
                break;
        }
        // Unchecks the tapped button so no category stays marked as selected after the screen
        // opens.
        RadioButton rb = radioGroup.findViewById(checkedId);
        rb.setChecked(false);
        // searchFlag can be null here for an unmatched id, and latlng is null if showBuildingInfo
        // has not run yet.
        startActivity(BuildingAroundMatingActivity.navigateToAroundMating(getContext(), latlng, searchFlag));
    }

    @Override
    public void onBuildingDetailLoaded(BuildingBidInfoResultModel buildingBidInfoResultModel) {
        // Same forwarding as onHouseDetailLoaded, for the building bid data.
        buildingLocationPresenter.onBuildingDetail(buildingBidInfoResultModel);
    }
}

/*
 * Searches Baidu map points of interest near a location taken from the launching intent, and
 * pushes the results to the view as list items that carry a distance. On create, the presenter
 * reads the location, shows the map, builds a PoiSearch and registers poiListener.
 * searchPoi(String) then starts a nearby search, and its asynchronous result arrives in
 * poiListener, which hands matching results to changeData. mLatLng, mSearchFlag and mPoiInfoList
 * are shared across these steps, and mPoiSearch is released on destroy.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.baidu.mapapi.utils.DistanceUtil;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.PoiInfoConvertModel;
import com.solvidor.datang.ui.module.house.activity.BuildingAroundMatingActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BuildingAroundMatingPresenter extends BasePresenter<BuildingAroundMatingContract.View> implements BuildingAroundMatingContract.Presenter {
    /**
     * Created only when the intent carries a location, and null otherwise. A non-empty
     * searchPoi(String) call therefore needs a create pass that found a location.
     */
    private PoiSearch mPoiSearch;
    private List<PoiInfo> mPoiInfoList;
    private LatLng mLatLng;
    /**
     * The last requested keyword. The result listener matches it against
     * BuildingAroundMatingActivity.POI_TYPES to find the list index, and passes it to showEmptyUI
     * on failure.
     */
    private String mSearchFlag;

    @Inject
    public BuildingAroundMatingPresenter() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void searchPoi() {
        mLatLng = getIntent().getParcelableExtra("intent_param_lat_lng");

        // Without a location nothing else happens here: no map, no search object and no empty
        // state.
        if(mLatLng != null){
            getView().showBaiduView(mLatLng);

            mSearchFlag = getIntent().getStringExtra("intent_param_search_text");

            mPoiSearch = PoiSearch.newInstance();
            mPoiSearch.setOnGetPoiSearchResultListener(poiListener);

            // With no initial keyword from the intent, the view starts in its empty state with an
            // empty label.
            if (TextUtils.isEmpty(mSearchFlag)) {
                getView().showEmptyUI("");
            }
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void poiSearchDestroy() {
       // The search object exists only when create found a location, hence the null check.
       if(mPoiSearch != null){
           mPoiSearch.destroy();
       }
    }

    @Override
    public void searchPoi(String searchText) {
        // Null or empty text goes straight to the empty state and leaves mSearchFlag unchanged.
        if (TextUtils.isEmpty(searchText)) {
            getView().showEmptyUI("");
            return;
        }
        mSearchFlag = searchText;
        // Asks for places within 3000 metres, nearest first, at most 10 per page; only the first
        // page is requested.
        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                .keyword(searchText)
                .sortType(PoiSortType.distance_from_near_to_far)
                .location(mLatLng)
                .radius(3000)
                .pageCapacity(10));
    }

    private OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        public void onGetPoiResult(PoiResult result) {
            // A null result or any error code shows the empty state labelled with the current
            // keyword.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                getView().showEmptyUI(mSearchFlag);
                return;
            }
            mPoiInfoList = result.getAllPoi();
            // The keyword must equal a POI_TYPES entry exactly. For example, if it is the third
            // entry, changeData gets index 2. A keyword not in the list causes no view update at
            // all.
            for (int i = 0; i < BuildingAroundMatingActivity.POI_TYPES.length; i++) {
                if (BuildingAroundMatingActivity.POI_TYPES[i]
                        .equals(mSearchFlag)) {
                    changeData(BuildingAroundMatingActivity.POI_TYPES[i], i);
                    break;
                }
            }
        }

        public void onGetPoiDetailResult(PoiDetailResult result) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult indoorResult) {

        }
    };

    /**
     * Converts every stored PoiInfo into a PoiInfoConvertModel that carries its straight-line
     * distance from mLatLng. The last constructor argument is true only when flg equals one of the
     * two literal keywords tested below. An empty list shows the empty state for flg instead.
     */
    private void changeData(String flg, int position) {
        List<PoiInfoConvertModel> poiInfoConvertModelList = new ArrayList<>();

        for (PoiInfo data : mPoiInfoList) {
            if ("公交".equals(flg) || "地铁".equals(flg)) {
                poiInfoConvertModelList.add(new PoiInfoConvertModel(data.name, data.address, getDistance(mLatLng, data.location), data.location, true));
            } else {
                poiInfoConvertModelList.add(new PoiInfoConvertModel(data.name, data.address, getDistance(mLatLng, data.location), data.location, false));
            }
        }
        if (poiInfoConvertModelList.size() > 0) {
            getView().showSearchPoiData(poiInfoConvertModelList, position);
        } else {
            getView().showEmptyUI(flg);
        }
    }

    private double getDistance(LatLng mLatLng, LatLng mLatLng1) {
        // DistanceUtil gives the distance between the two points in metres.
        double distance = DistanceUtil.getDistance(mLatLng, mLatLng1);
        return distance;
    }
}

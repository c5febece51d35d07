/*
 * Contract for a map screen. The view centres the map on a LatLng and shows either an empty-state
 * message or a list of PoiInfoConvertModel results with a position. The presenter runs searchPoi
 * with a keyword.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.baidu.mapapi.model.LatLng;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.PoiInfoConvertModel;

import java.util.List;

public interface BuildingAroundMatingContract {

    interface View extends BaseView {

        void showBaiduView(LatLng latLng);

        void showEmptyUI(String msg);

        void showSearchPoiData(List<PoiInfoConvertModel> poiInfoModels, int position);

    }

    interface Presenter extends IPresenter<View> {

        void searchPoi(String key);

    }
}

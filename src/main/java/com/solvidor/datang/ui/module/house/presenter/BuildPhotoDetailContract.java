/*
 * Contract for a full-screen building photo viewer. The view pages through photos, shows a title
 * with the current index, marks the selected photo type and labels the type buttons. The presenter
 * answers page changes and type-button taps, and opens the per-type screen with the photo list and
 * the building id.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.PhotoInfoModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface BuildPhotoDetailContract {

    interface View extends BaseView {

        void showPhotoList(List<PhotoInfoModel> photoInfoModels,int defaultDesignatedPosition);

        void showTopTitleIndex(String title);

        void checkPhotoType(int checkType);

        void showBottomPhotoTypeName(Map<Integer,String> typeMap);

        void setCurrentItem(int position);

        void navigateToBuildIngPhotoTypesActivity(ArrayList<PhotoInfoModel> photoInfoModels,int builId);
    }

    interface Presenter extends IPresenter<View> {

        void onPageChanged(int selectedPosition);

        void onRadioButtonClick(int buildingPhotoType);

        void navigateToBuildIngPhotoTypesActivity();
    }
}

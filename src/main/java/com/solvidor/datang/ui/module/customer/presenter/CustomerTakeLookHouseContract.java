/*
 * Pairs the view and presenter interfaces for a take-look house screen that lists houses with
 * attached videos. The presenter handles adding, deleting and clicking houses, picking and
 * recording videos, and uploading them. It drives the view through list navigation, per-position
 * updates and notifyData. The view holds the CustomerTakeLookHouseModel list and returns it
 * through getCustomerTakeLookHouseModelList.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.CustomerTakeLookHouseModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.LookVideoModel;

import java.util.List;

public interface CustomerTakeLookHouseContract {

    interface View extends BaseView {

        /**
         * Takes the house ids already checked, the position being edited, and two flags passed
         * through to the house list.
         */
        void navigateToHouseList(List<Integer> mCheckedHouseId, int curHousePosition, boolean visitor, boolean checkParticipant);

        void deleteHouse(int position);

        void notifyData();

        void addVideo(List<CustomerTakeLookHouseModel> lookVideoModels);

        List<CustomerTakeLookHouseModel> getCustomerTakeLookHouseModelList();

        void updateSelectedVideoInfo(int position, LookVideoModel lookVideoModel);

        void updateSelectedHouseInfo(int position, HouseInfoModel houseInfoModel);

        void navigateToVideoRecorder(CustomerInfoModel customerInfoModel);
    }

    interface Presenter extends IPresenter<View> {

        /**
         * Receives the picked videos together with whether their upload succeeded.
         */
        void onSelectedVideoAfter(List<LookVideoModel> lookVideoModels, boolean isUploadSuccess);

        void onSelectedHouseAfter(HouseInfoModel houseInfoModel);

        void onAddHouseClick();

        void setCustomerInfoModel(CustomerInfoModel customerInfoModel);

        void onHouseDeleteClick(int position);

        void onHouseClick(int position, List<CustomerTakeLookHouseModel> customerVisitHouseModels);

        void uploadLookVideos();

        void onSelectVideoRecord(int position, CustomerTakeLookHouseModel lookVideoModel);
    }
}

/*
 * Declares the contract for a screen that writes a track. The view switches between track type
 * fragments, shows customer or house info, navigates to customer or house details and lists common
 * language entries.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.support.v4.app.Fragment;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.TrackCommonLanguageModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;

import java.util.List;

public interface WriteTrackContract {
    /**
     * Declares no methods of its own beyond those inherited from IPresenter.
     */
    interface Presenter extends IPresenter<View> {


    }

    /**
     * showCommonLanguage takes a flag next to the list, so a caller can state whether common
     * language exists separately from what the list contains.
     */
    interface View extends BaseView {

        void showChoiceType(TrackTypeEnum trackTypeEnum);

        void showTrackTypeFragment(Fragment fragment);

        void showTrackTypeList(Fragment fragment);

        void navigateToCustomer(CustomerInfoModel customer);

        void navigateToHouseDetail(HouseDetailModel houseDetail);

        void showCustOrHouseInfo(String title);

        void showCommonLanguage(boolean hasCommonLanguage, List<TrackCommonLanguageModel> commonLanguageModels);
    }
}

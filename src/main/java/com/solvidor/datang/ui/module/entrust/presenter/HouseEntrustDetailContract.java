/*
 * Contract for the entrust house detail screen: Presenter takes user actions and activity results,
 * and View receives the loaded HouseDetailModel, navigation requests and dialog prompts.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;

public interface HouseEntrustDetailContract {
    interface Presenter extends IPresenter<View> {

        //下一步
        void onChooseHouse();

        void clickMessage();

        void clicAvChat();

        void deleteEntrustData();

        void clickDelete();

        void clickShift();

        /**
         * In the shown presenter, request code 1 reloads the details and refreshes the album, code
         * 2 reports deletion, and other codes are ignored.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    interface View extends BaseView {

        void showHouseDetail(@NonNull HouseDetailModel mHouseDetailModel);

        void onFinishSuccess(int houseId);

        void showAddPhotoDialog(HouseDetailModel mHouseDetailModel);

        /**
         * 是否显示底部deder
         *
         * @param position
         */
        void setBottomVisbility(boolean position);

        void navigateToMessage(String uuId);

        void navigateToAvChat(String uuId);

        void refreshAlbum();

        /**
         * Receives the error message and a HouseInfoModel holding only the house id when loading
         * fails with business error code -4026.
         */
        void showCancelDialog(String s, HouseInfoModel houseInfoModel);

        void deleteSuccess(HouseInfoModel houseInfoModel);

        void shiftEntrust(int caseType, HouseDetailModel houseDetailModel);

        void hideLoading();

        void showDeleteDialog();

        void showEntrustBottom();
    }
}

/*
 * Declares the two sides of the create-VR screen. View holds the methods the presenter may call to
 * show titles, base info, floor state and dialogs, and to read the entered counts and text.
 * Presenter holds the methods the view may call to build room lists, upload and select a house.
 * IPresenter is bound to this View.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.HouseNewPanoramaBody;
import com.solvidor.datang.model.entity.PubDataModel;
import com.solvidor.datang.model.entity.VrAlbumItemModel;
import com.solvidor.datang.model.entity.VrHouseBaseInfo;

import java.util.ArrayList;
import java.util.List;

public interface CreateVrContract {
    interface View extends BaseView {
        void hideRightTitle(boolean isShow);

        void setPageTitle(String title);

        void goBackToFk(HouseNewPanoramaBody body);

        void setResultFinish();

        /**
         * Overloaded for three model types: HouseInfoModel, VrHouseBaseInfo and PubDataModel.
         */
        void settBaseInfo(HouseInfoModel model);

        void settBaseInfo(VrHouseBaseInfo model);

        void settBaseInfo(PubDataModel model);

        String getFloorText();

        String getShootHeight();

        Activity getThisContext();

        String getHallText();

        String getRoomText();

        String getWeiText();

        String getYangText();

        void setFloor(String floor);

        void floorRegisterWatcher();

        void floorRemoveWatcher();

        void checkFloorIfCanInput();

        void setmTvHouseDirect(String houseDirect);

        void showSureDeleteDialog(String floor);

        void showDirectDialog(ArrayList<DicDefinitionModel> structorModelList);

        void ifShowSaveBtn(boolean isShow);

        List<Fragment> getFragments();

        boolean saveCacheToNative();

        void setHouseIfSelect(boolean isSelect);

        void uploadSuccess();

        void showNoPrepertyDialog();
    }

    interface Presenter extends IPresenter<View> {
        /**
         * Each of the four calculate methods takes a count and returns a list of album items for
         * it.
         */
        ArrayList<VrAlbumItemModel> calculateListForTing(int num);
        ArrayList<VrAlbumItemModel> calculateListForRoom(int num);
        ArrayList<VrAlbumItemModel> calculateListForWei(int num);
        ArrayList<VrAlbumItemModel> calculateListForYang(int num);
        /**
         * upload and uploadFile both take the screen's FrameActivity.
         */
        void upload(FrameActivity mContext);

        void uploadFile(FrameActivity thisContext);

        void setSelectHouse(HouseInfoModel model);

        void onHouseDirectionClick();
    }
}

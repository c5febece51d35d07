/*
 * Contract for the building detail album screen. The presenter receives the building data and has
 * the view either list the photos or show an empty state. On a tap, it turns the tapped list into
 * PhotoInfoModel items for the photo detail screen.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.BuildingBidInfoResultModel;
import com.solvidor.datang.model.entity.BuildingPhotoModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;

import java.util.List;

public interface BuildDetailAlbumContract {

    interface View extends BaseView {

        void showBuildDetailAlbum(List<BuildingPhotoModel> photoModels);

        void showNoAlbum();

        /**
         * position indexes the given photoModels, which can be shorter than the tapped list.
         */
        void navigateToHousePhotoDetail(List<PhotoInfoModel> photoModels, int position, int buildingId);


    }

    interface Presenter extends IPresenter<View> {

        /**
         * 处理栋盘数据
         *
         * @param buildingBidInfoResultModel
         */
        void onBuildDetailAlbum(BuildingBidInfoResultModel buildingBidInfoResultModel);

        /**
         * 点击相册列表的事件
         *
         * @param position
         * @param housePhotoModels
         */
        void onHousePhotoListClick(int position, List<BuildingPhotoModel> housePhotoModels);


    }
}

/*
 * Declares the contract between a VR album editing screen and its presenter. View shows four
 * separate lists of VrAlbumItemModel, each with a subtitle passed in as a String count. It also
 * keeps PanoramaModel entries for deletion, through two add methods and a getter that returns the
 * collected list. Presenter exposes one operation, deleteVr, which receives both a list and the
 * item to remove from it.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.PanoramaModel;
import com.solvidor.datang.model.entity.VrAlbumItemModel;

import java.util.ArrayList;

public interface CreateVrAlbumContract {

    interface View extends BaseView {
        /**
         * 显示功能户型
         * @param vrs
         */
        void showHouseList(ArrayList<VrAlbumItemModel> vrs);


        /**
         * 显示公关区域
         * @param vrs
         */
        void showOtherList(ArrayList<VrAlbumItemModel> vrs);

        /**
         * 显示底商
         * @param vrs
         */
        void showCwList(ArrayList<VrAlbumItemModel> vrs);//底商VR

        /**
         * 显示亮点
         * @param vrs
         */
        void showKtList(ArrayList<VrAlbumItemModel> vrs);//亮点VR



        /**
         * 显示标题
         * @param homeCount
         */
        void showHouseSubTitle(String homeCount);//功能户型VR标题

        /**
         * 显示标题
         * @param publicCount
         */
        void showOtherSubTitle(String publicCount);//公关区域VR标题

        /**
         * 显示标题
         * @param floorShopCount
         */
        void showCWSubTitle(String floorShopCount);//底商VR标题

        /**
         * 显示标题
         * @param lightCount
         */
        void showKtSubTitle(String lightCount);//亮点VR标题

        /**
         * Two separate add methods exist, one for the current deletion and one for the general
         * list. The implementation decides how each affects the list that getDeleteVrs returns.
         */
        void addCurrentDeleteModel(PanoramaModel panoramaModel);

        void addDeleteModel(PanoramaModel panoramaModel);
        ArrayList<PanoramaModel> getDeleteVrs();

        void checkFloorIfCanInput();
        void initView();

    }

    interface Presenter extends IPresenter<View> {

        /**
         * Receives the owning list together with the item, so the presenter knows which of the
         * four lists the item belongs to.
         */
        void deleteVr(ArrayList<VrAlbumItemModel> vrs, VrAlbumItemModel itemModel);

    }

}

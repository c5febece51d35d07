/*
 * Declares the two sides of the house-complaint screen. View is what the presenter drives: opening
 * the album, showing complaint-type choices, adding photos and closing. Presenter holds the calls
 * the view makes as the user picks photos, a complaint type and a handling user, then submits;
 * HouseComplaintPresenter implements it.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.TrackPhotoInfoModel;
import com.solvidor.datang.model.entity.UsersListModel;

import java.util.List;

public interface HouseComplaintContract {
    interface View extends BaseView {
        /**
         * 选择照片
         */
        void navigateToAlbum(int cacheCount);

        /**
         * 显示投诉类型
         */
        void showChoiceView(List<DicDefinitionModel> userModelList, String choiceName);

        /**
         * HouseComplaintPresenter calls this only after the server accepts a complaint.
         */
        void finishActicity();

        /**
         * HouseComplaintPresenter passes one photo at a time, wrapped in a single-element list.
         */
        void addPhoto(List<TrackPhotoInfoModel> photoInfoList);

        void showTypeChoice(List<DicDefinitionModel> userModelList);

    }

    interface Presenter extends IPresenter<View> {
        /**
         * 从相册中选择照片
         */
        void choosePhotoFromAlbum(int cacheCount);

        /**
         * 从相册选择照片之后
         */
        void onSelectPhotoFromAlbum(List<Uri> paths);

        /**
         * 选择投诉类型
         */
        void selectModel(DicDefinitionModel model);

        /**
         * 点击选择投诉类型
         */
        void choiceComplaint();

        /**
         * 选择投诉 原因
         */
        void selectPhotoTypeModel(DicDefinitionModel model);

        /**
         * 投诉提交
         */
        void submit(String complaintContent, List<TrackPhotoInfoModel> complaintImgModelList);

        void onSetUserModel(UsersListModel mUsersListModel);

        /**
         * In HouseComplaintPresenter this gives an empty string when no user has been chosen.
         */
        String getChooseUserName();
    }
}

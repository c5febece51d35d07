/*
 * Defines the two sides of a screen for recording an entrust track entry. View receives display
 * commands from the presenter: check numbers, a date picker, type choices, tag lists, submit
 * results and updates to four separate photo groups (entrust, property, owner identity and extra).
 * Presenter takes user actions such as photo type choice, album results, deletions, entrust type
 * clicks and the final submit.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.TrackPhotoInfoModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;

import java.util.List;

public interface TrackEntrustContract {
    interface View extends BaseView {

        /**
         * Each photo group has its own add and remove methods, so a change to one group never
         * touches the lists of the other three.
         */
        void showCheckNumberText(String checkNumber);

        /**
         * The int array carries the currently selected time so the picker can open on it.
         */
        void showDateSelectView(int[] selectedTime);

        void showEntrustType(List<TrackTypeEnum> trackTypeEnums);

        void showTypeChoice(List<DicDefinitionModel> dataList);

        void addEntrustPhoto(List<TrackPhotoInfoModel> info);

        void showEntrustPhoto(List<TrackPhotoInfoModel> entrustPhotoInfos);

        void removeEntrustPhoto(TrackPhotoInfoModel entrustPhotoInfo);

        void addEntrustPropertyPhoto(List<TrackPhotoInfoModel> photoInfoModels);

        void removeEntrustPropertyPhoto(TrackPhotoInfoModel propertyPhotoInfo);

        void addEntrustOwnerIdentityPhoto(List<TrackPhotoInfoModel> photoInfoModels);

        void removeEntrustOwnerIdentityPhoto(TrackPhotoInfoModel identityPhotoInfos);

        /**
         * The int passed here is the same kind of photo type value that
         * Presenter.onSelectPhotoFromAlbum later receives, letting album results be sent to the
         * right photo group.
         */
        void navigateToSystemAlbum(int choosePhotoType);

        void addEntrustExtraPhoto(List<TrackPhotoInfoModel> extraPhotos);

        void removeEntrustExtraPhoto(TrackPhotoInfoModel extraPhotoInfo);

        void showEntrustExtraPhoto(List<TrackPhotoInfoModel> extraPhotos);

        void showEntrustBookTips(int status);

        void showSubmitResult(HouseCustTrackModel trackModel);

        void showAllTags(List<FilterCommonBean> commonBeans);

        void upgradeO2ODialog();
    }

    interface Presenter extends IPresenter<View> {
        /**
         * Receives every form value at once, with each of the four photo groups passed as its own
         * list; the boolean marks whether signing the contract is being handled.
         */
        void submit(String telephone, String entrustName, List<TrackPhotoInfoModel> propertyImgs, List<TrackPhotoInfoModel> ownerIdentityImgs, List<TrackPhotoInfoModel> extraPhotos,List<TrackPhotoInfoModel> entrusPhotoInfos, String customerSource, CharSequence selectedTime, boolean isHandleSignContract);

        void choicePictureType(int choosePhotoType);

        void selectPhotoTypeModel(DicDefinitionModel selectedModel);

        void onEndTimeClick();

        void onClickDeletePhoto(TrackPhotoInfoModel entrustPhotoInfo);

        void onItemClick(TrackPhotoInfoModel entrustPhotoInfo);

        /**
         * The takePhotoType argument decides which photo group the chosen images are added to.
         */
        void onSelectPhotoFromAlbum(List<Uri> selectedUriList, int takePhotoType);

        void onEntrustPhotoChoosePhotoFromAlbum(int status);

        void onEntrustPhotoExtraChoosePhotoFromAlbum(int status);

        void onClickEntrustType(TrackTypeEnum trackTypeEnum);
    }

}

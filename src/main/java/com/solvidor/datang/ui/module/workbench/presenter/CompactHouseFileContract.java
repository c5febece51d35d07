/*
 * Defines the view and presenter pair for a contract's attachment photos. The presenter turns
 * album picks, deletions and taps into calls on the view. The view holds four photo groups
 * (journey files, property proof, owner identity proof and other) and shows the pickers and the
 * large-picture viewer.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.FilePhotoInfoModel;

import java.util.List;

public interface CompactHouseFileContract {
    interface View extends BaseView {
        /**
         * Receives how many photos may still be picked, as computed by the presenter.
         */
        void navigateToSystemAlbum(int choicePhotoCount);

        void lookBigPicture(List<String> photoList, int choicePosition, String name);

        void addOtherPhoto(List<FilePhotoInfoModel> others);

        void addJourenyPhoto(List<FilePhotoInfoModel> jouren);

        void addEntrustPropertyPhoto(List<FilePhotoInfoModel> propertyList);

        void addEntrustOwnerIdentityPhoto(List<FilePhotoInfoModel> ownerIdentityList);

        void removeOtherPhoto(FilePhotoInfoModel photoInfoModel);

        void removeJourenyPhoto(FilePhotoInfoModel photoInfoModel);

        void removeEntrustPropertyPhoto(FilePhotoInfoModel photoInfoModel);

        void removeEntrustOwnerIdentityPhoto(FilePhotoInfoModel photoInfoModel);

        /**
         * Shows the sub-type entries of one group so the user can pick one, which comes back
         * through selectPhotoTypeModel.
         */
        void showTypeChoice(List<DicDefinitionModel> selectType);

    }

    interface Presenter extends IPresenter<View> {
        void onClickDeletePhoto(FilePhotoInfoModel photoInfoModel);

        void onPhotoExtraChoosePhotoFromAlbum(int choicePhotoCount);

        /**
         * type is the group, 1 to 4, that every photo in the list belongs to.
         */
        void onSelectPhotoFromAlbum(List<Uri> photoList, int type);

        void onItemClick(List<FilePhotoInfoModel> resultList, FilePhotoInfoModel houseOwnerIdCardPhoto);

        void choicePictureType(int onCurrentOptType);

        void selectPhotoTypeModel(DicDefinitionModel selectItem);

        void setPhotoInfo(List<FilePhotoInfoModel> resultList);
    }
}

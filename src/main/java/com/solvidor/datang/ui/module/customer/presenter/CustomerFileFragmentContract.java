/*
 * Declares the presenter and view pair for a screen that handles customer photos in four groups:
 * identity, marriage, seniority and other. The presenter receives user actions such as choosing a
 * type, picking from the album, opening a photo, deleting and submitting. It answers through View
 * methods that add or remove photos in one group, open the system album, show a type chooser or
 * open a large-image viewer.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.FilePhotoInfoModel;

import java.util.List;

public interface CustomerFileFragmentContract {

    interface Presenter extends IPresenter<CustomerFileFragmentContract.View> {
        /**
         * Takes the type as an int, while selectPhotoTypeModel receives a DicDefinitionModel of
         * the kind that showTypeChoice lists for the user.
         */
        void choicePictureType(int currentChoicePhotoTypeModel);

        /**
         * 点击图片查看
         *
         * @param currentPictureModelS 图片集合
         * @param currentItemModel     当前图片
         */
        void onItemClick(List<FilePhotoInfoModel> currentPictureModelS, FilePhotoInfoModel currentItemModel);

        /**
         * 点击删除图片
         */
        void onClickDeletePhoto(FilePhotoInfoModel currentPictureModel);

        /**
         * 选择图片类型
         */
        void selectPhotoTypeModel(DicDefinitionModel data);

        void onPhotoExtraChoosePhotoFromAlbum(int currentChoicePhotoTypeModel);

        /**
         * 选择完图片
         */
        void onSelectPhotoFromAlbum(List<Uri> uris, int currentChoicePhotoTypeModel);

        /**
         * Receives all four groups at once, each as its own list, together with the customer
         * id-card string, a tag and a CharSequence.
         */
        void submit(String currentCustomerIdCard,
                    List<FilePhotoInfoModel> currentIdentityPhotoS,
                    List<FilePhotoInfoModel> currentMarriagePhotoS,
                    List<FilePhotoInfoModel> currentSeniorityPhotoS,
                    List<FilePhotoInfoModel> currentOtherPhotoS,
                    String tag,
                    CharSequence photo);
    }

    interface View extends BaseView {

        void addIdentityPhoto(List<FilePhotoInfoModel> currentIdentityPhotoS);

        void addMarriagePhoto(List<FilePhotoInfoModel> currentMarriagePhotoS);

        void addSeniorityPhoto(List<FilePhotoInfoModel> currentSeniorityPhotoS);

        void addOtherPhoto(List<FilePhotoInfoModel> currentOtherPhotoS);

        /**
         * Takes image URLs as strings plus an index and a title, whereas onItemClick works with
         * FilePhotoInfoModel objects.
         */
        void lookBigPicture(List<String> pictureUrLs,
                            int clickIndex, String title);

        void showPhotoView();

        void showTypeChoice(List<DicDefinitionModel> photoTypeModels);

        void navigateToSystemAlbum(int tag);

        /**
         * The four remove methods mirror the four add methods. onClickDeletePhoto gets no group
         * argument, so the presenter must pick among these four from the model or from its own
         * state.
         */
        void removeIdentityPhoto(FilePhotoInfoModel currentPictureModel);

        void removeMarriagePhoto(FilePhotoInfoModel currentPictureModel);

        void removeSebiorityPhoto(FilePhotoInfoModel currentPictureModel);

        void removeOtherPhoto(FilePhotoInfoModel currentPictureModel);
    }
}

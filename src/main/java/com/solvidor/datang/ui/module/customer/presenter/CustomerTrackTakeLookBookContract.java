/*
 * Defines the exchange for a take-look record screen that combines a participant picker with a
 * photo picker. The presenter receives the record model, the view-created signal, participant
 * clicks and picked users, album picks and photo deletions. In return it drives the view through
 * participant text and enable state, address-book navigation, album navigation with a photo limit,
 * image download permission, and adding and removing photos.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.TakeLookBookModel;
import com.solvidor.datang.model.entity.TrackPhotoInfoModel;
import com.solvidor.datang.model.entity.UsersListModel;

import java.util.ArrayList;
import java.util.List;

public interface CustomerTrackTakeLookBookContract {
    /**
     * Every method here is a command with no return value, so results come back only through the
     * Presenter callbacks, such as onSelectUserBack and onSelectPhotoFromAlbum.
     */
    interface View extends BaseView {
        /**
         * 设置带客人员信息
         *
         * @param participant
         */
        void setParticipant(String participant);

        /**
         * 设置参与人员条信息
         *
         * @param participantInfo
         */
        void setParticipantInfo(String participantInfo);

        /**
         * 设置参与人员不可点击
         */
        void setParticipantEnable();

        /**
         *  通讯录页面
         *
         * @param userIds
         * @param userIds1
         * @param addressBookListModels
         */
        void navigateToAddressBook(ArrayList<Integer> userIds, List<Integer> userIds1,
                                   List<AddressBookListModel> addressBookListModels);

        /**
         * 下载权限
         *
         * @param largeUrl
         */
        void downLoadImagePermissions(String largeUrl);

        /**
         * 跳转到系统相册
         *
         * @param photoLimit
         */
        void navigateToSystemAlbum(int photoLimit);

        /**
         * 添加图片
         * @param items
         */
        void addPhoto(List<TrackPhotoInfoModel> items);


        /**
         * 删除照片

         * @param items
         */
        void removePhoto(TrackPhotoInfoModel items);
    }

    /**
     * onSelectUserBack carries picked users together with ids and address-book entries, the same
     * kinds of data that navigateToAddressBook sends out. onSelectPhotoFromAlbum carries album
     * Uris, and onClickDeletePhoto carries one TrackPhotoInfoModel, the type that addPhoto and
     * removePhoto take.
     */
    interface Presenter extends IPresenter<View> {
        /**
         * 设置看房单信息
         *
         * @param takeLookBookModel
         */
        void setTakeLookBookModel(TakeLookBookModel takeLookBookModel);

        /**
         * 页面创建完成
         */
        void onViewCreated();

        /**
         * 参与人信息点击
         */
        void onClickParticipant();

        /**
         *从通讯录选择返回的信息
         *
         * @param data
         * @param userIds
         * @param addressBookListModels
         */
        void onSelectUserBack(List<UsersListModel> data,
                              List<Integer> userIds,
                              List<AddressBookListModel> addressBookListModels);


        /**
         * 从系统相册选取
         */
        void onPhotoChoosePhotoFromAlbum();


        /**
         * 从相册选取结束
         *
         * @param result
         */
        void onSelectPhotoFromAlbum(List<Uri> result);

        /**
         * 删除图片
         *
         * @param item
         */
        void onClickDeletePhoto(TrackPhotoInfoModel item);
    }
}

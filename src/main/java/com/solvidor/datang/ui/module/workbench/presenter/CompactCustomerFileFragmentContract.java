/*
 * Declares the view and presenter sides of a customer photo screen where photos are grouped by
 * type. Identity, marriage, seniority and other photos each have their own add and remove call on
 * View. The Presenter receives album picks and type choices with an int picture type. The View's
 * navigateToSystemAlbum takes the same int, so both sides must agree on its values.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.FilePhotoInfoModel;

import java.util.List;

/**
 * 签约客户文件信息
 */

public interface CompactCustomerFileFragmentContract {

    /**
     * Add methods take lists, so several photos of one type arrive in one call, while remove
     * methods take a single FilePhotoInfoModel.
     */
    interface View extends BaseView{

        /**
         * 跳转到系统的相册
         *
         * @param pictureType 图片类型
         */
        void navigateToSystemAlbum(int pictureType);

        /**
         * 显示文件照片选择item
         */
        void showPhotoView();

        /**
         * 添加身份证照片
         */
        void addIdentityPhoto(List<FilePhotoInfoModel> photoInfo);

        /**
         * 添加婚姻照片
         */
        void addMarriagePhoto(List<FilePhotoInfoModel> photoInfo);

        /**
         * 添加工龄照片
         */
        void addSeniorityPhoto(List<FilePhotoInfoModel> photoInfo);

        /**
         * 添加其他照片
         */
        void addOtherPhoto(List<FilePhotoInfoModel> photoInfo);

        /**
         * 移除身份证照片
         */
        void removeIdentityPhoto(FilePhotoInfoModel photoInfo);

        /**
         * 移除婚姻照片
         */
        void removeMarriagePhoto(FilePhotoInfoModel photoInfo);

        /**
         * 移除其他照片
         */
        void removeOtherPhoto(FilePhotoInfoModel photoInfo);

        /**
         * 移除工龄照片
         */
        void removeSebiorityPhoto(FilePhotoInfoModel photoInfo);

        /**
         * 显示上传附件类型
         */
        void showTypeChoice(List<DicDefinitionModel> dicDefinitionModels);

        /**
         * 照片缩放显示
         */
        void lookBigPicture(List<String> referenceUrlList, int type, String projectHuyUrl);
    }
    /**
     * Typed to this file's View through IPresenter, so a presenter implementing it can be attached
     * only to that View.
     */
    interface Presenter extends IPresenter<CompactCustomerFileFragmentContract.View>{


        /**
         * 选择相册内的图片
         * @param data 图片路径
         * @param pictureType 拍照的照片类型
         */
        void onSelectPhotoFromAlbum(List<Uri> data, int pictureType);

        /**
         * 签约客户文件信息界面再次新增照片数据
         * @param pictureType 图片上传类型
         */
        void onPhotoExtraChoosePhotoFromAlbum(int pictureType);

        /**
         * Takes all photos as one FilePhotoInfoModel list, unlike the View's add methods, which
         * are split by photo type.
         */
        void setPhotoInfo(List<FilePhotoInfoModel> fileTypeData);

        /**
         * 跳转到大图显示页面
         */
        void onItemClick(List<FilePhotoInfoModel> photoInfo, FilePhotoInfoModel currItem);

        /**
         * 选择拍照类型
         */
        void choicePictureType(int type);

        /**
         * 选择拍照类型弹出框选择什么类型的相片
         */
        void selectPhotoTypeModel(DicDefinitionModel dicDefinitionModel);


        /**
         * 删除照片
         */
        void onClickDeletePhoto(FilePhotoInfoModel photoInfo);
    }
}

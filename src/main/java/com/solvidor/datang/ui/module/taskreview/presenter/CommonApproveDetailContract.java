/*
 * Declares the contract between the approval-request form and its presenter. The presenter reads
 * photos, attachments and the typed content back through the view's getters. Its
 * createCommonApprove passes the photo URIs and file models to the view's
 * downLoadImagePermissions. The presenter's method of the same name then performs the uploads.
 */
package com.solvidor.datang.ui.module.taskreview.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.NativeCommonFileModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.ui.module.attendance.model.CreateAuditResultModel;

import java.util.List;

/**
 * 功能描述：通用审核详情的契约
 */

public interface CommonApproveDetailContract {

    interface View extends BaseView{
        /**
         * mMaxSize here is the number of photos still allowed, not the overall cap. The presenter
         * passes its cap minus the photos already held.
         */
        void navigateToSystemAlbum(int mMaxSize);

        /**
         * Here mMaxSize is the overall photo cap; the presenter passes its own limit of 9.
         */
        void addHouseIndoorPhoto(List<PhotoInfoModel> datas, int mMaxSize);

        void removeHouseIndoorPhoto(PhotoInfoModel photoInfoModel, int mMaxSize);

        void setPageTitle(String title);

        List<PhotoInfoModel> getPhotos();

        void addFileModel(NativeCommonFileModel fileModel);

        List<NativeCommonFileModel> getFileModels();

        String getApplyContent();

        void createApproveSuccess(CreateAuditResultModel o);

        List<NativeCommonFileModel> getFileData();

        /**
         * The presenter calls this with pahttype 2 when the user submits.
         */
        void downLoadImagePermissions(List<Uri> uris, List<NativeCommonFileModel> fileModels, int pahttype);
    }

    interface Presenter extends IPresenter<View>{

        void onChoosePhotoFromAlbum();

        void onClickDeletePhoto(PhotoInfoModel photoInfoModel);

        void onSelectPhotoFromAlbum(List<Uri> obtainResult,int photoType);

        void downLoadImagePermissions(List<Uri> uris, List<NativeCommonFileModel> fileModels, int pahttype);
    }
}

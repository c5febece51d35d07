/*
 * Declares the contract between a compact detail fragment's view and its presenter. The Presenter
 * pushes detail data, photo lists and navigation requests to the View. The View forwards user
 * actions, status changes and photo-picking results to the Presenter, including Android activity
 * results and picked image Uris.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.content.Intent;
import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AuditConfigModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.ui.module.house.model.ShareClassUsersListModel;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;

import java.util.Date;
import java.util.List;

public interface CompactDetailInfoFragmentContract {

    interface View extends BaseView {
        void showDetailInfo(CompactDetailInfoModel compactDetailInfoModel);

        void setShareClassUserListModel(ShareClassUsersListModel shareClassUserListModel);

        void showPhotoView(List<PhotoInfoModel> photoInfoModelList1, List<PhotoInfoModel> photoInfoModelList2, List<PhotoInfoModel> photoInfoModelList3, boolean isOnLineSign);

        void removeCustomerPhoto(PhotoInfoModel photoInfoModel);

        void removeOwnrePhoto(PhotoInfoModel photoInfoModel);

        void removeOtherPhoto(PhotoInfoModel photoInfoModel);

        void addCustomerPhoto(List<PhotoInfoModel> photoInfoModelList);

        void addOwnerPhoto(List<PhotoInfoModel> photoInfoModelList);

        void addOtherPhoto(List<PhotoInfoModel> photoInfoModelList);

        void navigateToWebFullTransparentActivity(String url);

        /**
         * Asks the View to open the system album, with an upper limit on how many photos may be
         * picked.
         */
        void navigateToSystemAlbum(int maxCount);
    }

    interface Presenter extends IPresenter<View> {
        void refreshDetilInfo(CompactDetailInfoModel compactDetailInfoModel,   List<AuditConfigModel> auditConfigModelList,ShareClassUsersListModel shareClassUsersListModel);

        void setTlementDeal(Date begingDate, ShareClassUsersListModel.ShareClassUsersModel shareClassUsersModel);

        void deletePhoto(PhotoInfoModel photoInfoModel);

        void onEditCompactClick();

        void changeCompactStatus(String compactId, String auditStatus, boolean isStandardOperator, boolean isLatestOrder);

        void updateMgrDealAduitStatus(String compactId, String mgrDealAduitStatus);

        void setCurShareModel(ShareClassUsersListModel.ShareClassUsersModel shareModel);

        boolean getShowOnlineSign();

        void onUnitChoosePhotoFromAlbum(int unitTag, int maxCount);

        /**
         * Passes on the raw request code, result code and Intent that Android delivers to an
         * activity result callback, along with a maxSize limit, so the Presenter decides how to
         * read the result.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data, int maxSize);

        /**
         * Takes the picked photos as a list of Uris, together with a unitTag of the same kind
         * passed to onUnitChoosePhotoFromAlbum.
         */
        void onSelectPhotoFromAlbum(List<Uri> photoUriList, int unitTag);
    }
}

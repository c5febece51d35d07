/*
 * Defines the two sides of a screen for applying for field work or for leave. The Presenter loads
 * approvers and leave types, manages the attached photo list and submits either an out or a leave
 * application, while the View receives the results through its show, add, remove and success
 * callbacks. For photos, the View offers navigateToSystemAlbum to open the album, and the
 * Presenter offers onSelectPhotoFromAlbum to take the picked URIs together with a maximum count.
 * Both sides declare downLoadImagePermissions with the same signature.
 */
package com.solvidor.datang.ui.module.attendance.prensenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.WarrantCommonKVModel;
import com.solvidor.datang.ui.module.attendance.model.AuditUserModel;
import com.solvidor.datang.ui.module.attendance.model.CreateAuditResultModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface ApplyOutOrRestContract {

    /**
     * Implemented by the screen; each method either displays a result handed over by the Presenter
     * or, like getPhotos, hands the current photo list back to it.
     */
    interface View extends BaseView {

        void showLongTime(String calendar);

        /**
         * 显示审批人
         *
         * @param auditUserList 审批人
         */
        void showPerson(ArrayList<ArrayList<AuditUserModel>> auditUserList,
                        HashMap<String, String> selectedList);

        /**
         * 选择请假类型
         */
        void showSwitchView(int index);

        /**
         * 展示门店图片
         */
        void showHouseIndoorPhoto(List<PhotoInfoModel> list, int totalCount);

        /**
         * 将本地图片插入列表最前面
         */
        void addHouseIndoorPhoto(List<PhotoInfoModel> model, int totalCount);

        /**
         * 删除本地图片
         */
        void removeHouseIndoorPhoto(PhotoInfoModel model, int totalCount);

        /**
         * 获取图片列表
         */
        List<PhotoInfoModel> getPhotos();

        /**
         * 申请成功
         */
        void createAuditSuccess(CreateAuditResultModel auditChainId);

        /**
         * 申请权限
         */
        void downLoadImagePermissions(List<Uri> uri, int requestCode);

        /**
         * 选择门店图片
         *
         * @param selectNum 最多可以选择图片数
         */
        void navigateToSystemAlbum(int selectNum);
    }

    /**
     * Bound to this contract's View through IPresenter's type parameter, so its attached view type
     * is the View above.
     */
    interface Presenter extends IPresenter<View> {
        /**
         * 加载审批人列表
         *
         * @param auditType 审批人类型
         */
        void loadAuditUserList(String auditType);

        /**
         * 下载权限
         */
        void downLoadImagePermissions(List<Uri> uri, int requestCode);

        /**
         * 加载请假类型
         */
        void loadLeaveType();

        /**
         * Returns the leave types directly to the caller rather than through a View callback,
         * unlike the void loadLeaveType.
         */
        ArrayList<WarrantCommonKVModel> getLeaveTypesKV();

        /**
         * 外勤申请
         *
         * @param beginTime 外勤开始时间
         * @param endTime   外勤结束时间
         * @param reason    外勤原因
         */
        void getPhotoAddressForOut(String beginTime, String endTime, String reason);

        /**
         * 请假申请
         * @param leaveType 请假类型
         * @param reason 请假原因
         */
        void getPhotoAddressForLeave(String leaveStartTime, String leaveEndTime, String leaveStartType, String leaveEndType, String leaveType, String reason);
        void onIndoorChoosePhotoFromAlbum();


        /**
         * 门店申请，选择图片
         *
         * @param photoUriList 图片uri集合
         * @param totalCount   最大选择数
         */
        void onSelectPhotoFromAlbum(List<Uri> photoUriList, int totalCount);

        /**
         * 选择开始和结束时间
         *
         * @param startSelectedDate startSelectedDate
         * @param endSelectedDate   endSelectedDate
         */
        void selectItem(String startSelectedDate, String endSelectedDate, String leaveStartType, String leaveEndType);

        /**
         * 删除图片
         */
        void onClickDeletePhoto(PhotoInfoModel model);

    }
}

/*
 * Declares how a track-type list screen and its presenter talk to each other. The View shows the
 * available track types, delete-confirmation and cannot-track dialogs, a phone call, and the house
 * or customer edit screens. The Presenter takes the user's choices and delete actions and answers
 * only through View methods. IPresenter ties a presenter to this View type.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.CreateTrackBody;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.model.entity.TrackTypeIconModel;

import java.util.List;

public interface TrackListContract {
    interface Presenter extends IPresenter<View> {

        /**
         * Receives the track type the user picked; any result reaches the screen only through the
         * View methods below.
         */
        void onSelectedTrackType(TrackTypeEnum type);

        void deleteLeaseOrSellBuild(TrackTypeEnum type);

        /**
         * Takes the same CreateTrackBody type that showSaleLeaseDeleteDialog receives, so the View
         * can pass the body back when the dialog is answered. isLease tells the lease case apart
         * from the sale case.
         */
        void onSaleLeaseDeleteDialogClick(boolean isLease, CreateTrackBody createTrackBody);

        void deleteCustomer(TrackTypeEnum type);
    }

    /**
     * needCall is carried through showCantDialog and both navigate methods, so the flag chosen by
     * the presenter reaches whichever screen opens next.
     */
    interface View extends BaseView {

        /**
         * 展示跟进类型
         *
         * @param trackList 跟进类型
         */
        void showAllTrackTypeLabel(List<TrackTypeIconModel> trackList);

        /**
         * 出售/出租删除弹窗
         *
         * @param message 弹窗内容
         */
        void showSaleLeaseDeleteDialog(String message, CreateTrackBody createTrackBody);

        /**
         * 电话中介
         */
        void tellPhone(String agencyPhone);

        /**
         * 不能跟进弹窗
         *
         * @param track       跟进类型
         * @param houseDetail 房源详情
         */
        void showCantDialog(TrackTypeEnum track, HouseDetailModel houseDetail, boolean needCall, String cantTrackMessage);

        /**
         * 房源页面
         *
         * @param trackTypeEnum 跟进类型
         * @param houseDetail   房源详情
         */
        void navigateToHouseEditTrack(TrackTypeEnum trackTypeEnum, HouseDetailModel houseDetail, boolean needCall);

        /**
         * 客源跟进页面
         *
         * @param trackTypeEnum 跟进类型
         * @param customer      客源信息
         */
        void navigateToCustomerEditTrack(TrackTypeEnum trackTypeEnum, CustomerInfoModel customer, boolean needCall);
    }
}

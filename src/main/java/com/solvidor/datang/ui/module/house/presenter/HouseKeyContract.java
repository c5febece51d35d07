/*
 * Declares the view and presenter pair for the house key screen. The presenter turns borrow,
 * return, destroy, remark, picture and broker actions into work on a HouseDetailModel. The view
 * receives the results as navigation, an audit dialog, a detail refresh or a picture viewer.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.HouseDetailModel;

import java.util.List;

public interface HouseKeyContract {
    interface View extends BaseView {
        void navigateToTrackHouseKey(HouseDetailModel houseDetailModel, String type, String id);

        void showTrackDialog(HouseCustTrackModel model, String trackId);

        void refreshHouseDetail();

        void lookPic(List<String> picList);

        void navigateToTeamMemberInfoActivity(String archiveId);

    }

    interface Presenter extends IPresenter<View> {

        void onBorrowKeyClick(String remark);

        void onReturnKeyClick(String remark);

        void onDestortKeyClick();

        void addOrModfiyRemark(String remark, boolean isAdd);

        void onCommitKeyClick();

        void clickKeyPic();

        void applicantBorrowKey(String reason);

        void showBrokerInfoActivitiy(boolean isRentUser);

        /**
         * Stores the detail that every other presenter action reads, so it has to be called before
         * them.
         */
        void setHouseDetailModel(HouseDetailModel houseDetailModel);
    }
}

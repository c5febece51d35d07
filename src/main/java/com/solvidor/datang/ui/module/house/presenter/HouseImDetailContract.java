/*
 * Declares the view and presenter contract for a cooperation house detail screen. The presenter
 * handles the cooperation and favourite actions and pushes detail, share info and favourite state
 * to the View.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.HouseDetailModel;

public interface HouseImDetailContract {
    interface View extends BaseView{
        void    showCooperationHouseDetail(HouseDetailModel houseDetailModel);
        void    showCooperationMessage(String phone,String archiveId);
        void    showCollectStatus(boolean isFavorite,boolean isHint);
        void    hideLoading();
        void    showShareInfo(String shareMame,String userPhone,String userPhoto);
    }
    interface Presenter extends IPresenter<View> {
        void    onClickShowCooperation();

        void changedHouseFavoriteStatus();
    }
}

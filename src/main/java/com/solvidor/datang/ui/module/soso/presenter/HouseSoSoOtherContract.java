/*
 * Pairs the view and presenter roles for a list of other houses: the presenter loads data and
 * passes it to showHouseList, turns a tapped item into navigateToHouseSoSoDetail, and calls
 * hiddenSelf when nothing should be shown.
 */
package com.solvidor.datang.ui.module.soso.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.HouseInfoModel;

import java.util.List;

public interface HouseSoSoOtherContract {

    interface View extends BaseView {

        void showHouseList(int caseType, List<HouseInfoModel> data);

        void navigateToHouseSoSoDetail(int caseType, int houseId, int intentionId);

        void hiddenSelf();

    }

    interface Presenter extends IPresenter<HouseSoSoOtherContract.View> {

        void initializationParameter(int mCaseType, int houseId, int time,String cityId,boolean isShowOtherHouse);

        void onClickItem(HouseInfoModel houseInfoModel);

    }

}

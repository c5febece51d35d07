/*
 * Declares the building-info section of the house detail screen. The presenter takes the loaded
 * house, month-over-month and year-over-year comparison values, building bid info and rule clicks.
 * The view shows those comparisons, the building info and the price trend. It can hide the price
 * layout or the whole section, and it opens the building-rule creation screen with a
 * CheckBuildTemplateModel.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.BuildingBidInfoResultModel;
import com.solvidor.datang.model.entity.BuildingInfoModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.PriceTrendModel;
import com.solvidor.datang.ui.module.buildingrule.model.CheckBuildTemplateModel;

public interface HouseDetailBuildingInfoContract {

    interface View extends BaseView {
        void showComparedToLastMonthData(double data);

        void showComparedToLastYearData(double data);


        void showBuildingInfo(BuildingInfoModel buildingInfoModel);

        void navigateCreateNewBuildingRuleActivity(CheckBuildTemplateModel checkBuildTemplateModel);

        void hideLayoutBuildingPrice();

        void hideSelf();

        void showPriceTrend(PriceTrendModel priceTrendModel);
    }


    interface Presenter extends IPresenter<View> {


        void onHouseLoaded(HouseDetailModel houseDetailModel);

        void setComparedToLastMonthData(double data);

        void setComparedToLastYearData(double data);


        void onBuildingDetailIntro(BuildingBidInfoResultModel buildingBidInfoResultModel);

        void onRuleClick();

    }

}

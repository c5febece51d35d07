/*
 * Defines the editing side of the house description screen. The presenter takes four texts (core
 * info, fitment description, layout intro and owner pledge), checks each for sensitive words and
 * saves them. It then tells the view to ask for confirmation, refresh the house detail or close.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;

import java.util.List;

public interface HouseDescribeEditContract {

    interface View extends BaseView {
        void showHouseDescribe(HouseInfoModel houseInfoModel);

        void showHouseFormView();

        void showHouseCoretView(String content);

        void showTaxesView();

        void showConfirmAndCancelDialog();

        void notifyHouseDetail(HouseDetailModel houseDetailModel);

        void finishFragment();
    }

    interface Presenter extends IPresenter<HouseDescribeEditContract.View> {
        /**
         * saveHouseDescribe and onClickClose take the four texts in the same order: core info,
         * fitment, layout intro, owner pledge.
         */
        void saveHouseDescribe(String charaCoreInfo, String fitmentDescription, String houseFormIntro, String ownPledgeText);

        /**
         * Each filter method returns true when sensitive words were found and keeps them for its
         * matching getter, which returns the latest result.
         */
        boolean onHouseCharactCoreInfoFilter(String charaCoreInfo);

        List<String> getCharaCoreInfoSensitiveWord();

        boolean onHouseFitmentDescFilter(String fitmentDescription);

        List<String> getFitmentDescSensitiveWord();

        boolean onHouseFormIntroFilter(String houseFormIntro);

        List<String> getFormIntroSensitiveWord();

        boolean onHouseOwnerPledgeFilter(String ownPledgeText);

        List<String> getOwnerPledgeSensitiveWord();

        /**
         * Decides between closing at once and asking the view for confirmation, depending on
         * whether any text differs from the loaded values.
         */
        void onClickClose(String charaCoreInfo, String fitmentDescription, String houseFormIntro, String ownPledgeText);

    }
}

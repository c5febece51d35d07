/*
 * Declares the view and presenter contract for editing a house's basic information. The presenter
 * receives the user's entered text through string parameters, answers some checks with booleans
 * and drives the view through show, hide and lock-colour callbacks. The updated detail goes back
 * to the view through notifyHouseDetail, and finishActivity closes the screen. Only signatures
 * live here, so the rules behind each check belong to the implementing presenter.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.TrackCommonLanguageModel;

import java.util.Date;
import java.util.List;

public interface HouseInfoEditContract {
    interface View extends BaseView {

        void showEditHouseInfo(HouseInfoModel houseInfoModel);

        void notifyHouseDetail(HouseDetailModel mHouseDetailModel);

        void showConfirmAndCancelDialog();

        void showHousePropertyRight(String name);

        void hidePropertyRight();

        /**
         * Two overloads take the current date either as text or as a Date, and every implementer
         * must supply both.
         */
        void showYearPickerView(String currentDate);

        void showYearPickerView(Date currentDate);

        void showHousePermissionType(String name);

        void showBalancePaymentLayout(boolean visibility);

        void showPropertyRightsBelong(String name);

        void showBuildingType(String name);

        void showNotSeeLowPrice(String accomplishPriceNotSee);

        /**
         * initLowPriceState and showLowPrice each take the price text plus one flag; the first
         * names it for enabling and the second for editing.
         */
        void initLowPriceState(String lowPrice, boolean isEnable);

        void showLowPrice(String lowPrice, boolean isEditable);

        void showMortgageType(String mortgageType);

        void showCurrentFloorRequired(boolean show);

        void showCommonLanguage(boolean show, List<TrackCommonLanguageModel> modeList);

        void showCharactCoreInfo(String charactCoreInfo);

        /**
         * The start and end positions and the colour arguments are all passed as plain ints,
         * followed by the two lock flags.
         */
        void setLockInfo(int start, int end, int lockColor, boolean isLock, boolean isFourAreaLayoutLock);

        void setLockInfoTextColor(int start, int end, int edittextColor, int lockColor, int unlockColor);

        void buildLockMode();

        void finishActivity();

        void hidePropertyRightsBelong();

        void hideIsUnique();

        void hideFitment();

        void hideLadder();

        void hideFloor();

        void hideCurrentFloor();

        void hideOrientation();

        void hideMortgage();

        void hiddenBuildType();

        void showIsUniqueText(String isUniqueStr);

        void showHouseOrientation(String orientations);

        void showHouseFitment(String houseFitment);

        void showHouseSituation(String houseSituation);

        void showHouseMortgage(String house_is_mortgage);

        void showHouseSource(String houseSource);

        void showSelectData(String key, String select_title, String first_text, List<DicDefinitionModel> dicDefinitionModels);
    }

    interface Presenter extends IPresenter<View> {
        /**
         * 保存编辑后的信息
         */
        void submitData();

        void editBuildYear(String tag);

        /**
         * 获取填写的编号
         */
        void getPropertyRightCode(String propertyRightCode);

        void getValidDate(String currentDate);

        /**
         * getPropertyRightsBelong, getIsUnique and the other boolean get methods return a flag to
         * the caller rather than a value, and the implementation decides what true means.
         */
        boolean getPropertyRightsBelong();

        void editBuildYearMonthDay(String tag);

        boolean getIsUnique();

        boolean getLadderAndFamily(String familyLiftRatio, String familyHouseholds);

        boolean getHouseCurrentFloor(String houseCurrentFloor, String houseFloor);

        boolean getLowestPrice(String accomplishPrice);

        void setSelectHouseMortgage(String mortgage);

        boolean getHouseMortgage(String mortgageAmount, String houseIsMixedDaikuan2);

        void setSelectYear(String year);

        /**
         * Passes every edited field as text in one call, as seventeen strings in a fixed order.
         * Callers and the implementation must keep that order in step, because swapping two
         * arguments still compiles.
         */
        void onClickClose(String editType, String tag, String value, String value1, String houseFitmentValue, String lift,
                          String house_households, String striking_price, String is_mortgage, String cl_house_orientation,
                          String buildType, String goodsTags, String house_entrust_start, String buildStartData, String buildEndData, String mortgageBalance, String residentialTag);

        void onClickHouseInfoLowPrice();

        /**
         * Returns a boolean, unlike onVerifyHouseInfo, which returns nothing. Only this method
         * lets the caller branch on the result.
         */
        boolean verifyHouseInfoWhetherToChange();

        void onVerifyHouseInfo();

        void setSelectData(String select_title, String value);

        void setSelectItem(String dicType, DicDefinitionModel dicDefinitionModel);

        void getCheckCode(String houseNo, String houseName);
    }
}

/*
 * Declares the presenter and view contract for editing a house's price, layout, area, title and
 * tags. The presenter takes the entered text, answers checks with booleans and saves through
 * onSaveData. The view shows prices, units, layout, tags and selection lists and is given lock
 * ranges and colours to display.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.DicFunTagModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;

import java.util.List;

public interface HouseIntroEditContract {
    interface Presenter extends IPresenter<HouseIntroEditContract.View> {
        void onSelectPriceUnit(String selectCodePriceUnit);

        boolean getSaleHousePrice(String sellPrice);

        boolean getLeaseHousePrice(String housePrice, String housePriceUnit);

        boolean getHouseType(String room, String hall, String toilet, String balcony);

        boolean onHouseCharactTitleFilter(String charactTitle);

        void getHouseAcreageLoft(String houseAcreageLoft);

        void getHouseAcreageGarage(String houseAcreageGarage);

        boolean getHouseAcreage(String acreage, boolean isTouch);

        /**
         * Carries thirteen strings in a fixed positional order. Callers and the implementation
         * must keep that order in step, because a swapped pair of strings still compiles.
         */
        void onClickClose(String data, String editType, String tag, String topFloorPrice, String bottomFloorPrice, String intact_furniture, String acreage, String odd_occupant,
                          String charactTitle, String leaseType, String original_price, String leasePrice, String leasePriceUnit);

        void onSaveData();

        void onVerifyHouseInfo();

        boolean verifyHouseInfoWhetherToChange();

        void selectedItem(DicDefinitionModel dicDefinitionModel);

        boolean getLeaseType(String leaseType);

        void getHouseTags(List<DicFunTagModel> selectedTags);

        boolean getHouseTitle(String houseTitle);

        void onSelectRentType();

        /**
         * The only presenter method here that hands data back to the caller; the others return a
         * flag or nothing.
         */
        List<String> getCharaTitleSensitiveWord();
    }

    interface View extends BaseView {
        void showLeasePriceAndUnit(String housePrice, String housePriceUnit);

        void showLeasePriceUnit(String housePriceUnit);

        void setHouseAcreageReg(String reg);

        void setHouseSalePriceReg(String reg);

        void setHouseLeasePriceReg(String reg);

        void showSalePrice(String sellPrice);

        void showHouseType(int room, int hall, int toilet, String floorStr);

        /**
         * setTextColor and sethouseLock share the same six-int shape: a start, an end, then four
         * colour ints, one of them passed as EDITEXT_FOCUSABLE_TOUCHABLE_COLOR.
         */
        void setTextColor(int fourAreaLayoutLockStart, int fourAreaLayoutLockEnd, int EDITEXT_FOCUSABLE_TOUCHABLE_COLOR, int red, int gray, int black);

        void sethouseLock(int charactTitleLockStart, int charactTitleLockEnd, int EDITEXT_FOCUSABLE_TOUCHABLE_COLOR, int red, int gray, int black);

        void showResultDialog(String msg);

        void showConfirmAndCancelDialog();

        void showHouseInfo(HouseInfoModel houseInfo);

        void showSelectData(String dicType, String select_title, List<DicDefinitionModel> dicDefinitionModelList);

        /**
         * Receives the full tag list and the selected tags as separate lists. The presenter's
         * getHouseTags takes a selected list in the other direction.
         */
        void showHouseTags(List<DicFunTagModel> allTags, List<DicFunTagModel> selectedTags);

        void notifyHouseDetail(HouseDetailModel houseDetailModel);

        void finish();

        /**
         * Takes a visibility flag with an int cashPayType. The list of rent-type options goes to
         * the view in a separate call, showSelectRentType.
         */
        void showRentType(boolean visibility, int cashPayType);

        void showSelectRentType(List<DicDefinitionModel> rentTypes);
    }
}

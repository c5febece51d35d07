/*
 * Pairs a View and a Presenter for editing a house's core information: location, house type,
 * floor, acreage, prices, remarks and owner phone entries. Location uses building-lock pickers in
 * a fixed chain. onClick… methods ask the view to show a picker dialog, and on…DialogClick methods
 * pass the chosen model back. get… methods take raw field text and return a boolean, while
 * houseFill receives the widgets themselves. Importing InputFilter, EditText and UnitEditText ties
 * both sides to Android widgets.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.text.InputFilter;
import android.widget.EditText;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.FunPhoneBody;
import com.solvidor.datang.model.body.HouseRepeatBody;
import com.solvidor.datang.model.entity.BuildLockFloorModel;
import com.solvidor.datang.model.entity.BuildLockRoofModel;
import com.solvidor.datang.model.entity.BuildLockRoomModelNew;
import com.solvidor.datang.model.entity.BuildLockUnitModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.HouseCoreInfoDetailModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseRepeatModel;
import com.solvidor.datang.ui.widget.UnitEditText;

import java.util.ArrayList;
import java.util.List;

public interface HouseCoreInfoEditContract {

    interface View extends BaseView {

        /**
         * Room, floor and unit each get their own unlock flag with an int type, so every picker
         * level can be locked separately.
         */
        void setRoomUnlock(boolean unlock, int type);

        void setFloorUnlock(boolean unlock, int type);

        void setUnitUnLock(boolean unlock, int type);

        void setRoofName(String str);

        void setRoofEnable();

        void finishFragment();

        void showCurrentFloor(String currentFloor);

        void hideCurrentFloor();

        void setCurrentFloors(String currentFloors);

        void setFloorWatcher();

        void setUnitName(String unitName);

        void showFoldSpellVillaRoomView();

        /**
         * Two build-lock mode callbacks exist, one specific to floor and room, so the view can set
         * up a partial lock or the full mode.
         */
        void buildLcokModeFloorAndRoom();

        void buildLockMode();

        void autoClickFoldSpellVillaRoom();

        void showHouseLocationView();

        void showRelaFoldSpellVilla();

        void showHouseFloorInfoView();

        void setEditFoldSpellVillaRoomInputType(int type);

        void showTotalPriceView(boolean isShow);

        void setHouseAcreageInputType(int type);

        void setHouseTypeInputTypeAndClickable(int type, boolean clickable);

        void showHouseLadderAndFamilyView();

        /**
         * Input type and initial text are set together in one call for both ladder and family
         * fields.
         */
        void setEditHouseLadderInputTypeAndText(int i, String str);

        void setEditHouseFamilyInputTypeAndText(int i, String str);

        void setHouseLadder(String ladder);

        void setHouseFamily(String family);

        /**
         * Pairs input type with a maximum length, so the presenter controls how long a house
         * number may be.
         */
        void setHouseNumberInputType(int type, int maxLength);

        void showHoseVillaNumber();

        void showHouseTypeView();

        void showHouseAddress(boolean isShow);

        void showCoreInformationRequired(boolean required);

        void showCurrentFloorRequired(boolean required);

        /**
         * Base and sale prices each receive a pattern string that the presenter supplies; the view
         * does not define them.
         */
        void setHouseBasePriceReg(String reg);

        void setHouseSalePriceReg(String reg);

        void notifyHouseDetail(HouseCoreInfoDetailModel houseTradeDetailModel);

        void showChooiceDialog();

        void showTrackFailDialog();

        void showHouseRepeatDialog(HouseRepeatModel houseRepeatModel, HouseRepeatBody body);

        /**
         * Unlike showHouseRepeatDialog, this variant carries a hasSameVoucherHouse flag for the
         * view to use.
         */
        void showAPluseHouseRepeatDialog(HouseRepeatModel houseRepeatModel, HouseRepeatBody body, boolean hasSameVoucherHouse);

        void showSelectDialog(FunPhoneBody body, List<String> stringList, boolean editHouseInfo);

        void flushPhoneData(List<FunPhoneBody> houseAddPhoneModelList, boolean isOwner);

        void showHouseFloorDialog(ArrayList<BuildLockFloorModel> floorModelList, boolean unLock);

        void showHouseUnitDialog(ArrayList<BuildLockUnitModel> unitModelList, boolean unlock);

        void showBuildLockRoofDialog(ArrayList<BuildLockRoofModel> roofModelList);

        void showEditHouseNumberDialog(ArrayList<BuildLockRoomModelNew> roomModelList);

        void showFoldSpellVillaNumberDialog(ArrayList<BuildLockUnitModel> unitModelList);

        void showFoldSpellVillaRoomDialog(ArrayList<BuildLockRoomModelNew> roomModelList);

        void showSelectCardDialog(List<String> strings, FunPhoneBody body);

        void showOrHideHouseLock(boolean issuccess, HouseDetailModel item);

        /**
         * Although the trailing note lists numbered type codes, type is passed as a String, so
         * callers send the code as text.
         */
        void showSelectData(String type, String title, String defaultStr, List<DicDefinitionModel> dicDefinitionModelList); //type  1用户类型 2 通知姓名类型 3  身份证类型(个人、个体户)

        void showHouseType(String room, String hall, String toilet);

        void showHouseFloor(String floor, String sumFloor);

        void showHouseAcreage(String mianJi);

        void showHouseCoreInfo(HouseCoreInfoDetailModel houseTradeDetailModel, boolean isSale);

        void showLeaseHouseBasePriceAndUnit(String price, String unit);

        void showSaleHouseBasePrice(String price);

        /**
         * An overload keyed by a FunPhoneBody in place of type and title strings, for choices tied
         * to one phone entry.
         */
        void showSelectData(List<DicDefinitionModel> dicDefinitionModelList, FunPhoneBody body);

        /**
         * The view's houseFill takes no arguments, whereas the presenter's houseFill receives
         * eight widgets.
         */
        boolean houseFill();


    }

    interface Presenter extends IPresenter<View> {

        void onClickFoldSpellVillaNumber();

        void onClickFoldSpellVillaRoom(String badge, String unit, String floor);

        void onClickHouseNumber(String badge, String unit, String floor);

        /**
         * The picker chain passes the earlier selections forward: the unit picker gets badge,
         * floor gets badge and unit, and number and room get badge, unit and floor.
         */
        void onClickHouseFloor(String badge, String unit, String x, String y, String z);

        void onClickHouseUnit(String badge, String s);

        void onClickHouseBuildBlock(String badge);


        void initializeInputReg();

        void setSelectData(String itemType, String secondItemName); //type1用户类型 2 通知姓名类型 3  身份证类型(个人、个体户) itemName选择了的对象

        /**
         * Each get… validator receives raw text and returns a boolean result for that field.
         */
        boolean getHouseLocation(String districtName, String blockName, String plateName, String buildingBlockName, String unitName, String houseNumberName);

        boolean getFoldSpellVilla(String floorName, String roomName);

        boolean getHouseType(String room, String hall, String toilet);

        boolean getHouseFloor(String currentFloor, String floor);

        boolean getHouseAddress(String houseAddress, String paddingAddress);

        boolean getHouseAcreage(String acreage);

        boolean getLeaseHousePrice(String priceText);

        boolean getLowestPrice(String lowestPriceText);

        boolean getSaleHousePrice(String priceText, String priceUnit);

        /**
         * Returns void, unlike the neighbouring get… methods, so memo text yields no boolean
         * result.
         */
        void getHouseMemo(String memo);

        boolean getRemark(String memo);

        void submitPrivateTrack(boolean isPrivate);

        /**
         * Takes the unlock state with a floor id, matching the unlock flags the view receives
         * through setFloorUnlock and setRoomUnlock.
         */
        void getFloorAndRoomSet(boolean unLocked, String floorId);

        void setBuildLockInfos(String unitName, String floor, String houseNumber);

        /**
         * Besides the chosen room model, it receives textTotal, badge and unit, so the presenter
         * can work with the full location.
         */
        void onEditHouseNumberDialogClick(BuildLockRoomModelNew roomNew, String textTotal, String badge, String unit);

        void onHouseFloorDialogClick(BuildLockFloorModel floor);

        void onHouseUnitDialogClick(BuildLockUnitModel unit);

        void onBuildLockRoofDialogClick(BuildLockRoofModel roof);

        void onFoldSpellVillaNumberDialogClick(BuildLockUnitModel unit);

        void onFoldSpellVillaRoomDialogClick(String unit, BuildLockRoomModelNew room);

        void onHouseLockShow(String badgeStr, String unitStr, String floorStr, String houseNumber);

        void selectIdCardType(FunPhoneBody body);

        /**
         * The widgets are passed in directly, so the presenter reads their contents itself instead
         * of receiving plain strings.
         */
        boolean houseFill(UnitEditText houseRoomEdit, UnitEditText houseHallEdit, UnitEditText houseToiletEdit,
                          UnitEditText etFloorCount, UnitEditText houseAcreageEdit,
                          UnitEditText mHouseBasePrice, EditText houseRemarkEdit, EditText houseMemoEdit);

        void submitPrivateInfo(boolean isSale);

        void saveData(List<FunPhoneBody> funPhoneList);

        /**
         * All three edit-permission checks depend on both the detail model and whether the house
         * is for sale, so one model can give different answers for sale and lease.
         */
        boolean canEditHouseNum(HouseCoreInfoDetailModel houseTradeDetailModel, boolean isSale);

        boolean canEditBlock(HouseCoreInfoDetailModel houseTradeDetailModel, boolean isSale);

        boolean canEditHouseTrade(HouseCoreInfoDetailModel houseTradeDetailModel, boolean isSale);

        void onOwnerTypeClick(FunPhoneBody body);

        void onClickSelectOwnerPhoneType(FunPhoneBody body, boolean b);

        /**
         * Maps an owner type string to a phone type string; the meaning of the values is left to
         * the implementation.
         */
        String getPhoneType(String ownerType);

        /**
         * Returns one InputFilter array per type string for the view to attach to a text field.
         */
        InputFilter[] getInputFilters(String type);
    }


}

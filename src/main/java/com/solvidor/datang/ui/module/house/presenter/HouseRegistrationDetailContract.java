/*
 * Declares the contract between the house registration detail screen and its presenter. View lists
 * what the presenter can push to the screen: field values, input rules, lock state, pickers and
 * repeat dialogs. Presenter lists what the screen calls back with: raw field text, dialog picks
 * and clicks. Presenter extends IPresenter typed on this View, so a presenter is bound to this
 * screen type. The boolean Presenter methods take field strings and return a yes/no result, while
 * the void ones can report back only through View calls.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.text.InputFilter;
import android.widget.EditText;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.HouseInfoBody;
import com.solvidor.datang.model.entity.BuildLockFloorModel;
import com.solvidor.datang.model.entity.BuildLockRoofModel;
import com.solvidor.datang.model.entity.BuildLockRoomModelNew;
import com.solvidor.datang.model.entity.BuildLockUnitModel;
import com.solvidor.datang.model.entity.BuildingModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseRepeatModel;
import com.solvidor.datang.ui.widget.UnitEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no members of its own; nesting View and Presenter lets both sides be named through this one
 * type.
 */
public interface HouseRegistrationDetailContract {

    /**
     * Implemented by the screen and typed into Presenter through IPresenter, so anything BaseView
     * declares is required as well.
     */
    interface View extends BaseView {
        /**
         * @tips 需要校验的房源类型必填项
         */
        void showCoreInformationRequired(boolean isSaleHouse, int callType);
        /**
         * @tips 实际楼层必填
         */
        void showCurrentFloorRequired(boolean isShow);

        /**
         * Of the two onClickNext overloads, this one carries a CRM house id and a source string
         * alongside the house id and request body.
         */
        void onClickNext(int callType, String houseId, HouseInfoBody houseInfoBody, String crmHouseId, String houseSource);

        /**
         * This overload carries the whole HouseDetailModel and an int selector instead, so the
         * callee gets more than the body holds.
         */
        void onClickNext(int callType, String houseId, HouseInfoBody houseInfoBody, HouseDetailModel houseDetailModel, int priceChangeAreaSelector);

        /**
         * @tips 跳转到跟进页面
         */
        void navigateToTrack(HouseDetailModel model);

        /**
         * @tips 展示租售状态
         */
        void showSaleOrLeaseView(boolean isSaleLease);

        /**
         * @tips 不允许编辑
         */
        void prohibitChange();
        /**
         * @tips 设置电话号码输入长度
         */
        void setPhoneLength(InputFilter[] filters);
        /**
         * @tips 设置证件号输入长度
         */
        void setCertificateLength(InputFilter[] filters);
        /**
         * @tips 设置户型的输入类型
         */
        void setHouseTypeInputTypeAndClickable(int room, int hall, int toilet, int kitchen);

        /**
         * Overload of the four-int form above: it takes a single input type plus a clickable flag
         * rather than one value per room, hall, toilet and kitchen.
         */
        void setHouseTypeInputTypeAndClickable(int inputType, boolean isClickable);

        /**
         * Argument order here is clickable first, then input type, the reverse of the overload
         * above, so callers must not swap them.
         */
        void setHouseNumberInputType(boolean isClickable, int inputType);

        /**
         * Unlike the house number setter, the area setters take only an input type and no
         * clickable flag.
         */
        void setHouseAcreageInputType(int inputType);

        void setHouseInnerareaInputType(int inputType);

        /**
         * @tips 设置联排独栋房号的输入方式
         */
        void setEditFoldSpellVillaRoomInputType(boolean clickable, int lockState);

        /**
         * Sets ladder text only; the InputTypeAndText variants below set the input type and the
         * text in one call.
         */
        void setHouseLadder(String ladder);

        void setHouseFamily(String family);

        /**
         * The int comes first and the text second; both are applied together.
         */
        void setEditHouseLadderInputTypeAndText(int inputType, String text);

        void setEditHouseFamilyInputTypeAndText(int inputType, String text);

        /**
         * @tips 设置建筑类型是否可选
         */
        void setRelaSelectBuildingTypeClickable(boolean isClickable);
        /**
         * @tips 显示楼栋名字
         */
        void showBuildingName(String buildingName);
        /**
         * @tips 显示建筑类型
         */
        void showSelectBuildingType(String buildType);
        /**
         * @tips 显示单元名称
         */
        void setUnitName(String unitName);

        /**
         * @tips 显示座栋名称
         */
        void setRoofName(String roofName);
        /**
         * @tips 底价单位
         */
        void showBasePriceUnit(String basePriceUnit);
        /**
         * @tips 显示地址：市名称、区县名称、街道名称、小区名称
         */
        void showAddress(String cityName, String districtName, String streetName, String communityName);

        /**
         * The only View method that returns a value, letting the presenter ask the screen for its
         * fill state; Presenter has its own houseFill that takes the widgets directly.
         */
        boolean houseFill();
        /**
         * @tips 隐藏建筑类型
         */
        void hideBuildingTypeView();
        /**
         * @tips 显示实际楼层
         */
        void showCurrentFloor(String currentFloor);

        /**
         * Paired with showCurrentFloor above: one reveals the field with a value, this hides it.
         */
        void hideCurrentFloor();

        void setCurrentFloors(String currentFloor);
        /**
         * The three picker dialogs take ArrayList rather than List; the floor and unit pickers
         * also get the sale flag, the roof picker does not.
         */
        void showHouseFloorDialog(ArrayList<BuildLockFloorModel> buildLockFloorModels, boolean isSaleHouse);

        void showHouseUnitDialog(ArrayList<BuildLockUnitModel> buildLockUnitModels, boolean isSaleHouse);

        void showBuildLockRoofDialog(ArrayList<BuildLockRoofModel> buildLockRoofModels);

        /**
         * The flag tells the screen whether the check started from the button press or from
         * another path.
         */
        void continueJudgeForNextPage(boolean fromClickButton);
        /**
         * @tips 显示地址信息
         */
        void showHouseLocationView();
        /**
         * @tips 显示套内面积
         */
        void showHouseInnerarea(String houseInnerareaInfo);

        /**
         * Sale price and sale low price are shown by separate calls, each with a single string.
         */
        void showHouseSalePrice(String basePrice);

        void showHouseSaleLowPrice(String price);

        void showHouseAcreage(String houseAcreageInfo);

        /**
         * Each Reg setter takes a format string as the input rule for its field; setting the rule
         * and showing a value are separate calls.
         */
        void setHouseAcreageReg(String decimalFormat);

        void setHouseBasePriceReg(String priceFormat);

        void setHouseSalePriceReg(String priceFormat);
        /**
         * @tips 显示租金及单位
         */
        void showHouseLeasePriceAndUnit(String leasePrice, String basePrice);

        /**
         * Unit and pay type are shown separately from the lease price itself.
         */
        void showLeasePriceUnit(String priceUnit);

        void showLeasePayType(String rentPay);

        void showHouseLeaseLowPriceAndUnit(String lowPrice, String priceUnit);

        /**
         * A single boolean picks which rent type layout is shown.
         */
        void showRentType(boolean isHousePrice);
        /**
         * @tips 设置租金的输入规则
         */
        void setHouseLeasePriceReg(String leasePriceFormat);

        /**
         * @tips 展示楼层信息
         */
        void showHouseFloorInfoView();
        /**
         * @tips 展示梯户信息
         */
        void showlLadder(String ladder, String family);

        /**
         * The no-argument form reveals the villa number area; the String overload below fills in
         * its text.
         */
        void showHoseVillaNumber();

        void showHoseVillaNumberInfo(String villaNumber);
        /**
         * @tips 显示租赁方式选择
         */
        void showSelectRentType(List<DicDefinitionModel> items);

        void showFoldSpellVillaRoomView();

        /**
         * @tips 展示下拉选的内容
         */
        void showSelectData(String title, String simpleName, String showString, List<DicDefinitionModel> allParent);
        /**
         * @tips 显示户型信息
         */
        void showHouseTypeView();

        /**
         * Takes both a value and its display string, so the shown text can differ from the stored
         * value.
         */
        void showHouseFloor(String showValue, String showString);

        void showHouseAddressInfo(String houseAddressInfo, String formatVillaRoom);

        void showHouseAddressView();

        /**
         * Four separate strings make up the house type display.
         */
        void showHouseType(String houseType, String housing, String hall, String balcony);

        void showHouseLadderAndFamilyView();

        /**
         * Villa number and room pickers mirror the floor and unit pickers but take no sale flag.
         */
        void showFoldSpellVillaNumberDialog(ArrayList<BuildLockUnitModel> buildLockUnitModelNews);

        void showFoldSpellVillaRoomDialog(ArrayList<BuildLockRoomModelNew> buildLockRoomModelNews);

        void showFoldSpellVillaRoomInfo(String format, String formatVillaRoom);

        /**
         * The three unlock setters each take an int describing the house info state for floor,
         * unit and room respectively.
         */
        void setFloorUnlock(int houseInfo);

        void setUnitUnLock(int houseInfo);

        void setRoomUnlock(int houseInfo);

        /**
         * Three repeat dialog entry points: two take a HouseRepeatModel, the third takes an int
         * key and a message for cases without a model.
         */
        void showAPluseHouseRepeatDialog(HouseRepeatModel repeatModel);

        void showHouseRepeatDialog(HouseRepeatModel repeatModel);

        void showHouseRepeatDialog(int key, String message);

        /**
         * unBuildLockMode, buildLockMode and cleanLock together switch the address fields between
         * the lock and free entry modes.
         */
        void unBuildLockMode();

        void synchronizationFloor(String targetFloor);

        void buildLcokModeFloorAndRoom();

        /**
         * Two flags: whether the room is affected and whether the lock is on.
         */
        void cleanLock(boolean isRoom, boolean isLock);

        void buildLockMode(boolean isSaleHouse);

        /**
         * @tips 自动点击联排独栋房号
         */
        void autoClickFoldSpellVillaRoom();

        void showEditHouseNumberDialog(ArrayList<BuildLockRoomModelNew> buildLockRoomModelNews);

        /**
         * types is a raw List, so its element type is not fixed by this contract.
         */
        void showSelectPhoneTypeDialog(List types, String ownerPhoneValue);

        void showRepeatDialog(HouseRepeatModel houseRepeatModel);

        /**
         * keyName comes with the items so the dialog can mark or label the current choice.
         */
        void showSelectCertificateTypeDialog(List<String> items, String keyName);
        /**
         * @tips 显示业主姓名
         */
        void showOwerName(String name);

        /**
         * showOwerName and showOwnerName are both declared, so an implementer must provide each.
         */
        void showOwnerName(String name);

        void showOwnerPhone(String phone);

        void showOwnerPhoneNumber(String phoneNumber);

        void showIdCard(String idCard);

        void showSelectOwnerPhoneType(String typeCn);

        /**
         * Besides the display name, the certificate type fixes the maximum input length and the
         * hint text.
         */
        void showSelectOwnerCertificateType(String cn, int maxLength, String hint);

    }

    /**
     * Implemented by the presenter; the screen calls it with field text as plain strings and with
     * models picked in dialogs.
     */
    interface Presenter extends IPresenter<View> {
        /**
         * @tips 校验楼栋是否存在
         */
        boolean getBuildingInfo();
        /**
         * @tips 校验楼栋的类型是否合适
         */
        boolean getBuildingType(String buildingNo);
        /**
         * @tips 设置楼盘信息
         */
        void setBuildingInfo(BuildingModel buildingModel);
        /**
         * @tips 设置开始的下一步
         */
        void setStartNextParameter(int callType);
        /**
         * @tips 初始化输入规则
         */
        void initializeInputReg();
        /**
         * @tips 校验户型输入是否符合规则
         */
        boolean getHouseType(String room, String hall, String toilet, String kitchen);

        /**
         * checkFloorArea decides whether the floor area is also checked alongside the acreage
         * string.
         */
        boolean getHouseAcreage(String houseAcreage, boolean checkFloorArea);

        /**
         * Garage and loft variants return nothing, so any outcome reaches the screen only through
         * View calls.
         */
        void getHouseAcreageGarage(String houseAcreage);

        void getHouseAcreageLoft(String houseAcreage);
        /**
         * @tips 校验售价和底价是否合理
         */
        boolean getSaleHousePriceAndBasePrice(String salePrice, String lowPrice, String priceUnit);
        /**
         * @tips 校验租金和底价是否合理
         */
        boolean getLeaseHousePriceAndBasePrice(String leasePrice, String lowPrice, String priceUnit);

        /**
         * @tips 校验房源地址
         */
        boolean getHouseAddress(String villaNumber, String fourvilla);

        /**
         * Ladder and family are checked together as one pair.
         */
        boolean getLadderAndFamily(String ladder, String family);

        /**
         * Gets both the keys and the display names for project and city, plus the village key.
         */
        void onClickHouseFloor(String projectKey, String cityKey, String villageKey, String projectName, String cityName);

        void onClickHouseUnit(String buildKey, String unitKey);

        void onClickHouseBuildBlock(String buildKey);

        /**
         * Dialog callbacks hand back the model the user picked; the unit callback also passes the
         * current unit key.
         */
        void onHouseFloorDialogClick(BuildLockFloorModel buildLockFloorModel);

        void onHouseUnitDialogClick(BuildLockUnitModel buildLockUnitModel, String unitKey);

        void onClickSelectBuildingType(String dicName);

        /**
         * getHouseLocation returns a result directly; onVerifyHouseLocation takes the same six
         * strings but returns nothing.
         */
        boolean getHouseLocation(String projectSimpleName, String vidiconMetaperName, String regionSimpleName, String cityName, String villageName, String address);

        void onVerifyHouseLocation(String projectSimpleName, String vidiconMetaperName, String regionSimpleName, String cityName, String villageName, String address);

        void getLeaseDeposit(String deposit);

        void getRentType(String rentType);

        void getPayType(String payType);

        /**
         * Same split as the location pair: a boolean check and a void verify over the same villa
         * block and load number.
         */
        boolean getFoldSpellVilla(String villaBlock, String loadNumber);

        void onVerifySpellVillaRoom(String villaBlock, String loadNumber);

        void onClickFoldSpellVillaNumber();

        /**
         * Room selection needs the block, load number and actual floor to narrow the choices.
         */
        void onClickFoldSpellVillaRoom(String villaBlock, String loadNumber, String actualFloor);

        void onEditHouseNumberDialogClick(BuildLockRoomModelNew buildLockRoomModelNew, String villaBlock, String loadNumber, String actualFloor);

        void onFoldSpellVillaNumberDialogClick(BuildLockUnitModel buildLockUnitModelNew);

        /**
         * number is passed next to the picked room model.
         */
        void onFoldSpellVillaRoomDialogClick(String number, BuildLockRoomModelNew buildLockRoomModelNew);

        void initializeView();

        /**
         * Takes two floor strings, the entered value and the current one, and returns whether they
         * pass.
         */
        boolean getHouseCurrentFloor(String houseCurrentFloor, String currentFloor);

        void onClickLeasePriceUnit(String priceUnit);

        void onClickLeasePayType(String paytype);

        void onBuildLockRoofDialogClick(BuildLockRoofModel buildLockRoofModel);

        /**
         * Gets every part of the address as strings plus a flag string, and returns one boolean.
         */
        boolean checkLockRule(String actualBlock, String actualUnit, String actualFloor, String actualNumber,String actualRoof,String flag);

        /**
         * Takes only block, unit and floor, not number or roof.
         */
        void setBuildLockInfos(String actualBlock, String actualUnit, String actualFloor);

        void onVerifyHouseAddress(String houseAddress, String formatVillaRoom);

        void onClickHouseNumber(String villaBlock, String loadNumber, String actualFloor);

        void onSelectRentType();

        void onClickNextBtn();

        void initializeHouseRepeatiInfo();

        /**
         * Takes the widgets themselves rather than their text, so the presenter reads the fields
         * directly; the screen side is View.houseFill.
         */
        boolean houseFill(UnitEditText houseType, UnitEditText hall, UnitEditText hallOther,
                          UnitEditText toilet, UnitEditText kitchen, UnitEditText houseInnerarea, EditText houseLadder,
                          EditText houseFamily);

        void onSelectedOwnerPhoneType(String selectedItem);

        void onSelectedOwnerCertificateType(String selectedItem);

        /**
         * Generic pick callback: the chosen text plus the dictionary entry it came from.
         */
        void selectedItem(String selectedItem, DicDefinitionModel data);

        void onClickSelectOwnerPhoneType(String ownerType);

        void onClickSelectOwnerCertificateType(String ownerType);

        /**
         * Gets the type display text and the owner info to check for a repeated phone number.
         */
        void onVerifyPhoneNumberRepeat(String cn, String ownerInfo);

        /**
         * saleHouse comes first, so the same check serves sale and lease listings with the owner
         * fields that follow.
         */
        boolean getOwnerInfo(boolean saleHouse, String idcard, String ownerPhone, String typeCn, String key, String ownerName);
    }
}

/*
 * Builds Chinese display text for property locations, room counts, areas and prices, and maps a
 * property registration record, paired with its PropertyShiftImModel, or a visit-customer record
 * into house or customer models. Every method is static and keeps no state between calls. The text
 * builders append each non-empty part followed by its unit word, and a coreInfoType of "2"
 * switches the location text to a number-and-room format. Each converter fills a fresh model,
 * passes it to DicConverter.convertVoCN last, and then returns it.
 */
package com.solvidor.datang.utils;

import android.text.TextUtils;
import android.util.Pair;

import com.solvidor.datang.model.entity.BuildingInfoModel;
import com.solvidor.datang.model.entity.CustomerCoreInfoDetailModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.PropertyRegisterStatusModel;
import com.solvidor.datang.model.entity.PropertyShiftImModel;
import com.solvidor.datang.model.entity.VisitCustDetailModel;

/**
 * Holds no fields, so every call builds its result from its arguments alone.
 */
public class PropertyCheckBuildUtils {

    /**
     * @param buildName    楼栋
     * @param buildUnit    楼盘单元
     * @param buildFloor   楼盘楼层
     * @param buildNum     楼盘楼号
     * @param coreInfoType 楼盘类型
     */
    public static String getPropertyBuildName(String buildName, String buildUnit, String buildFloor, String buildNum, String coreInfoType) {
        String mPropertyBuildName;
        // Any type other than "2", null included, gives the building/unit/floor/number form, e.g.
        // ("3","2","5","501","1") gives "3栋2单元5楼501号"; type "2" ignores buildName and buildFloor,
        // so the same values give "2号501室".
        if (!"2".equals(coreInfoType)) {
            StringBuilder mStrBuilder = new StringBuilder();
            // Empty or null parts are skipped with no separator left behind, so all-empty input
            // returns "".
            if (!TextUtils.isEmpty(buildName)) {
                mStrBuilder.append(buildName).append("栋");
            }
            if (!TextUtils.isEmpty(buildUnit)) {
                mStrBuilder.append(buildUnit).append("单元");
            }
            if (!TextUtils.isEmpty(buildFloor)) {
                mStrBuilder.append(buildFloor).append("楼");
            }
            if (!TextUtils.isEmpty(buildNum)) {
                mStrBuilder.append(buildNum).append("号");
            }
            mPropertyBuildName = mStrBuilder.toString();
        } else {
            StringBuilder mStrBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(buildUnit)) {
                mStrBuilder.append(buildUnit).append("号");
            }
            if (!TextUtils.isEmpty(buildNum)) {
                mStrBuilder.append(buildNum).append("室");
            }
            mPropertyBuildName = mStrBuilder.toString();
        }
        return mPropertyBuildName;
    }

    /**
     * Always uses the four-part form of the non-"2" branch above, e.g. ("A",null,"3",null) gives
     * "A栋3楼".
     */
    public static String getPropertyBuildNamewhitOutType(String buildName, String buildUnit, String buildFloor, String buildNum) {
        StringBuilder mStrBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(buildName)) {
            mStrBuilder.append(buildName).append("栋");
        }
        if (!TextUtils.isEmpty(buildUnit)) {
            mStrBuilder.append(buildUnit).append("单元");
        }
        if (!TextUtils.isEmpty(buildFloor)) {
            mStrBuilder.append(buildFloor).append("楼");
        }
        if (!TextUtils.isEmpty(buildNum)) {
            mStrBuilder.append(buildNum).append("号");
        }
        return mStrBuilder.toString();
    }

    /**
     * 获取楼盘名称不展示第三个参数
     *
     * @param buildName    楼栋
     * @param buildUnit    楼盘单元
     * @param buildNum     楼盘楼号
     * @param coreInfoType 楼盘类型
     */
    public static String getPropertyBuildNameNotNum(String buildName, String buildUnit, String buildNum, String coreInfoType) {
        String mPropertyBuildName;
        // The non-"2" branch stops after the unit, so ("3","2","501","1") gives "3栋2单元"; buildNum
        // is read only by the type "2" branch, which still gives "2号501室".
        if (!"2".equals(coreInfoType)) {
            StringBuilder mStrBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(buildName)) {
                mStrBuilder.append(buildName).append("栋");
            }
            if (!TextUtils.isEmpty(buildUnit)) {
                mStrBuilder.append(buildUnit).append("单元");
            }
            mPropertyBuildName = mStrBuilder.toString();
        } else {
            StringBuilder mStrBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(buildUnit)) {
                mStrBuilder.append(buildUnit).append("号");
            }
            if (!TextUtils.isEmpty(buildNum)) {
                mStrBuilder.append(buildNum).append("室");
            }
            mPropertyBuildName = mStrBuilder.toString();
        }
        return mPropertyBuildName;
    }

    /**
     * 获取楼盘楼层和楼号
     *
     * @param buildFloor   楼盘楼层
     * @param buildNum     楼号
     * @param coreInfoType 楼盘类型
     */
    public static String getBuildNum(String buildFloor, String buildNum, String coreInfoType) {
        String mBuildNum;
        // Type "2" always returns ""; other types return floor plus 楼 and number plus 号, e.g.
        // ("5","501","1") gives "5楼501号", which is the tail that getPropertyBuildNameNotNum leaves
        // out.
        if ("2".equals(coreInfoType)) {
            mBuildNum = "";
        } else {
            StringBuilder mStrBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(buildFloor)) {
                mStrBuilder.append(buildFloor).append("楼");
            }
            if (!TextUtils.isEmpty(buildNum)) {
                mStrBuilder.append(buildNum).append("号");
            }
            mBuildNum = mStrBuilder.toString();
        }
        return mBuildNum;
    }

    /**
     * Case type, house floor, thumbnail and VIP queue id come from shiftImModel; everything else
     * comes from source. Neither argument is null-checked, and Integer.parseInt on buildId and
     * vipQueueId throws NumberFormatException when either is null, empty or not numeric.
     */
    public static HouseDetailModel convertToHouseDetailModel(PropertyRegisterStatusModel.PropertyRegisterInfoModel source, PropertyShiftImModel shiftImModel) {
        HouseDetailModel houseDetailModel = new HouseDetailModel();
        HouseInfoModel houseInfoModel = new HouseInfoModel();
        BuildingInfoModel buildingInfoModel = new BuildingInfoModel();
        buildingInfoModel.setBuildingName(source.getBuildName());
        buildingInfoModel.setBuildingId(Integer.parseInt(source.getBuildId()));
        houseInfoModel.setBuildingName(source.getBuildName());
        houseInfoModel.setTmpBuildingID(Integer.parseInt(source.getBuildId()));
        houseInfoModel.setCaseType(shiftImModel.getCaseType());
        // The upper area bound is preferred and the lower one is the fallback; when both are null
        // the acreage is not set at all.
        if (source.getAreaH() != null) {
            houseInfoModel.setHouseAcreage(source.getAreaH());
        } else if (source.getAreaL() != null) {
            houseInfoModel.setHouseAcreage(source.getAreaL());
        }
        houseInfoModel.setHouseFitmentId(source.getHouseFitment());
        // The house floor comes from shiftImModel while the current floor comes from source's
        // house floor, so the two setters read different models.
        houseInfoModel.setHouseFloor(shiftImModel.getHouseFloor());
        houseInfoModel.setCurrentFloor(source.getHouseFloor());
        houseInfoModel.setTotalFloors(source.getHouseFloors());
        houseInfoModel.setHouseUnit(source.getHouseUnit());
        houseInfoModel.setHouseBuildingBlock(source.getHouseRoof());
        houseInfoModel.setHouseNumber(source.getHouseNum());

        // The photo list is set even when it is null, but the photo count is set only for a
        // non-null list; otherwise the count keeps HouseInfoModel's default.
        houseInfoModel.setTmpPhotoList(source.getHouseImages());
        if (source.getHouseImages() != null) {
            houseInfoModel.setHousePhotoNumber(source.getHouseImages().size());
        }
        houseInfoModel.setThumbnailUrl(shiftImModel.getThumbPhoto());
        // The total price also prefers priceH over priceL; the base price is set separately below
        // from priceL as a string, so with only priceL present both fields carry the same amount.
        if (source.getPriceH() != null) {
            houseInfoModel.setHouseTotalPrice(source.getPriceH());
        } else if (source.getPriceL() != null) {
            houseInfoModel.setHouseTotalPrice(source.getPriceL());
        }
        // Usage is parsed only when the text is non-empty; non-numeric text still throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(source.getHouseUseage())) {
            houseInfoModel.setHouseUsageId(Integer.parseInt(source.getHouseUseage()));
        }
        houseInfoModel.setSosoMobilePhone(source.getYouyouUserMobile());
        houseInfoModel.setSosoOwner(source.getYouyouUserNickName());
        houseInfoModel.setVipQueueId(Integer.parseInt(shiftImModel.getVipQueueId()));
        // Every house converted here gets the fixed source code "18".
        houseInfoModel.setHouseSource("18");
        houseDetailModel.setCaseType(shiftImModel.getCaseType());
        houseInfoModel.setHouseId(source.getCaseId());
        // Null toilet, room and hall counts become 0, but a null balcony count stays null and a
        // non-null one is stored as its decimal string.
        houseInfoModel.setHouseToilet(source.getHouseWei() == null ? 0 : source.getHouseWei());
        houseInfoModel.setHouseRoom(source.getHouseRoom() == null ? 0 : source.getHouseRoom());
        houseInfoModel.setHouseHall(source.getHouseHall() == null ? 0 : source.getHouseHall());
        houseInfoModel.setHouseBalcony(source.getHouseYang() == null ? null : String.valueOf(source.getHouseYang()));
        houseInfoModel.setTotalFloors(source.getHouseFloors());
        houseInfoModel.setCityId(source.getCityId());
        houseInfoModel.setHouseOrientationId(source.getHouseDirect());
        houseInfoModel.setHouseTitle(source.getHouseSubject());
        houseInfoModel.setHouseTagId(source.getHouseTag());
        houseInfoModel.setHouseType(source.getHouseType());
        houseInfoModel.setBuildingYear(source.getHouseYear());
        houseInfoModel.setHousePriceUnitId(source.getPriceUnit());
        houseInfoModel.setHouseBasePrice(source.getPriceL() == null ? null : String.valueOf(source.getPriceL()));
        houseDetailModel.setHouseInfoModel(houseInfoModel);
        houseDetailModel.setBuildingInfo(buildingInfoModel);
        // Runs after the house model is fully filled and already attached, so any change it makes
        // to that same object shows up in the returned detail model.
        DicConverter.convertVoCN(houseInfoModel);
        return houseDetailModel;
    }

    /**
     * Range values are copied as bounds rather than chosen between, so the customer keeps both
     * ends of its wanted room, area, price and floor ranges. The Pair holds the customer model
     * first and a core detail with only phone and nickname second; archiveId is stored unchanged.
     */
    public static Pair<CustomerInfoModel, CustomerCoreInfoDetailModel> convertToCustomerInfoModel(int archiveId, PropertyRegisterStatusModel.PropertyRegisterInfoModel source, PropertyShiftImModel shiftImModel) {
        CustomerInfoModel customerInfoModel = new CustomerInfoModel();
        customerInfoModel.setArchiveId(archiveId);
        customerInfoModel.setBuildingIds(source.getBuildId());
        customerInfoModel.setBuildingNames(source.getBuildName());
        customerInfoModel.setCaseType(shiftImModel.getCaseType());
        customerInfoModel.setUserMobile(source.getYouyouUserMobile());
        customerInfoModel.setHouseUsageIds(source.getHouseUseage());
        // Fitment is parsed only when it is non-empty, and non-numeric text throws.
        if (!TextUtils.isEmpty(source.getHouseFitment())) {
            customerInfoModel.setHouseFitment(Integer.parseInt(source.getHouseFitment()));
        }
        // roomL goes to houseRoom and roomH to houseRoom1, so houseRoom1 holds the upper bound.
        customerInfoModel.setHouseRoom(source.getRoomL());
        customerInfoModel.setHouseRoom1(source.getRoomH());
        customerInfoModel.setHouseAreaLow(source.getAreaL());
        customerInfoModel.setHouseAreaHigh(source.getAreaH());
        customerInfoModel.setHousePriceHigh(source.getPriceH());
        customerInfoModel.setHousePriceLow(source.getPriceL());
        customerInfoModel.setUserName(source.getYouyouUserNickName());
        customerInfoModel.setVipQueueId(shiftImModel.getVipQueueId());
        customerInfoModel.setBuyPayType(source.getCaseAccount());
        customerInfoModel.setCityId(source.getCityId());
        // Floor bounds are copied only when they are greater than 0, so a 0 or negative bound
        // leaves the field unset.
        if (source.getHouseFloorL() > 0) {
            customerInfoModel.setHouseFloorLow(source.getHouseFloorL());
        }
        if (source.getHouseFloorH() > 0) {
            customerInfoModel.setHouseFloorHigh(source.getHouseFloorH());
        }
        customerInfoModel.setSectionId(source.getSectionId());
        customerInfoModel.setHouseRegion(source.getHouseRegion());
        customerInfoModel.setMarkDesc(source.getHouseDesc());
        customerInfoModel.setCustomerId(source.getCaseId());

        CustomerCoreInfoDetailModel customerCoreInfoDetailModel = new CustomerCoreInfoDetailModel();
        customerCoreInfoDetailModel.setCellPhone(source.getYouyouUserMobile());
        customerCoreInfoDetailModel.setCustomerName(source.getYouyouUserNickName());
        // Only the customer model is passed on; the core detail model is returned as built.
        DicConverter.convertVoCN(customerInfoModel);
        return new Pair<>(customerInfoModel, customerCoreInfoDetailModel);
    }


    /**
     * Builds the same Pair shape from a visit record. Customer type and room count are parsed with
     * 0 passed as the fallback, and the customer id goes to cUserId.
     */
    public static Pair<CustomerInfoModel, CustomerCoreInfoDetailModel> convertToCustomerInfoModelForSmallStore(int archiveId, VisitCustDetailModel source) {
        CustomerInfoModel customerInfoModel = new CustomerInfoModel();
        customerInfoModel.setArchiveId(archiveId);
        customerInfoModel.setCaseType(StringUtil.parseInt(source.getCustType(), 0));
        customerInfoModel.setUserMobile(source.getCustPhone());
        customerInfoModel.setUserName(source.getUserName());
        customerInfoModel.setCustPhoto(source.getUserPhoto());
        customerInfoModel.setHouseRoom(StringUtil.parseInt(source.getIntentionalityRoom(), 0));
        // A null section becomes "" before splitting on "-". "100-200" sets low 100 and high 200;
        // "100" and "100-" both split to one element and set only the low price; "" also splits to
        // one element, so the low price gets the parse result for "" with its 0.0 fallback.
        // "1-2-3" has three parts and sets neither bound.
        String priceSection = source.getPriceSection() == null ? "" : source.getPriceSection();
        String[] priceSectionStr = priceSection.split("-");
        if (priceSectionStr.length == 2) {
            customerInfoModel.setHousePriceLow(StringUtil.parseDouble(priceSectionStr[0], 0.0));
            customerInfoModel.setHousePriceHigh(StringUtil.parseDouble(priceSectionStr[1], 0.0));
        } else if (priceSectionStr.length == 1) {
            customerInfoModel.setHousePriceLow(StringUtil.parseDouble(priceSectionStr[0].replace("-", ""), 0.0));
        }
        customerInfoModel.setcUserId(source.getCustId());

        CustomerCoreInfoDetailModel customerCoreInfoDetailModel = new CustomerCoreInfoDetailModel();
        customerCoreInfoDetailModel.setCellPhone(source.getCustPhone());
        customerCoreInfoDetailModel.setCustomerName(source.getUserName());
        DicConverter.convertVoCN(customerInfoModel);
        return new Pair<>(customerInfoModel, customerCoreInfoDetailModel);
    }

    /**
     * 获取户型
     *
     * @param minHouseRoom 小户型
     * @param maxHouseRoom 大户型
     */
    public static String getHouseRoom(String minHouseRoom, String maxHouseRoom) {
        StringBuilder house = new StringBuilder();
        // A lower bound with a missing, "0" or "20" upper bound is shown as open-ended, e.g.
        // ("3","20") gives "3室以上 ", and ("0","") gives "0室以上 ".
        if (!TextUtils.isEmpty(minHouseRoom) && (TextUtils.isEmpty(maxHouseRoom) || "0".equals(maxHouseRoom) || "20".equals(maxHouseRoom))) {
            house.append(minHouseRoom).append("室以上 ");
        } else if (!"0".equals(minHouseRoom) && !TextUtils.isEmpty(minHouseRoom) || TextUtils.isEmpty(maxHouseRoom)) {
            if (!TextUtils.isEmpty(minHouseRoom) && !TextUtils.isEmpty(maxHouseRoom)) {
                if (minHouseRoom.equals(maxHouseRoom)) {
                    house.append(minHouseRoom).append("室 ");
                } else {
                    house.append(minHouseRoom).append("-").append(maxHouseRoom).append("室 ");
                }
            }
        } else {
            // 下限为空或为0时只显示上限
            house.append(maxHouseRoom).append("室以下 ");
        }
        return house.toString();
    }

    /**
     * 获取面积
     *
     * @param houseAreaLow  面积低
     * @param houseAreaHigh 面积高
     */
    public static String getHouseArea(String houseAreaLow, String houseAreaHigh) {
        StringBuilder mStringBuilder = new StringBuilder();
        // Follows the same three-way choice as getHouseRoom, except that only a missing or "0"
        // upper bound counts as open-ended. Every shown number passes through
        // NumberUtil.formatData, but bound equality is tested on the raw strings before
        // formatting.
        if (!TextUtils.isEmpty(houseAreaLow) && (TextUtils.isEmpty(houseAreaHigh) || "0".equals(houseAreaHigh))) {
            mStringBuilder.append(NumberUtil.formatData(houseAreaLow)).append("㎡以上 ");
        } else if (!"0".equals(houseAreaLow) && !TextUtils.isEmpty(houseAreaLow) || TextUtils.isEmpty(houseAreaHigh)) {
            if (!TextUtils.isEmpty(houseAreaLow) && !TextUtils.isEmpty(houseAreaHigh)) {
                if (houseAreaLow.equals(houseAreaHigh)) {
                    mStringBuilder.append(NumberUtil.formatData(houseAreaLow)).append("㎡ ");
                } else {
                    mStringBuilder.append(NumberUtil.formatData(houseAreaLow)).append("-").append(NumberUtil.formatData(houseAreaHigh)).append("㎡ ");
                }
            }
        } else {
            // 下限为空或为0时只显示上限
            mStringBuilder.append(NumberUtil.formatData(houseAreaHigh)).append("㎡以下 ");
        }
        return mStringBuilder.toString();
    }

    /**
     * 获取价格
     *
     * @param houseMinPrice  最低价
     * @param houseTotalPrice 最高价
     */
    public static String getHousePrice(String houseMinPrice, String houseTotalPrice, String priceUnitCn) {
        StringBuilder house = new StringBuilder();
        // Follows the same choice again, with priceUnitCn placed after the number and no trailing
        // space. For example, ("100","","万") gives "100万以上" once formatted, assuming formatData
        // keeps "100" unchanged.
        if (!TextUtils.isEmpty(houseMinPrice) && (TextUtils.isEmpty(houseTotalPrice) || "0".equals(houseTotalPrice))) {
            house.append(NumberUtil.formatData(houseMinPrice)).append(priceUnitCn).append("以上");
        } else if (!"0".equals(houseMinPrice) && !TextUtils.isEmpty(houseMinPrice) || TextUtils.isEmpty(houseTotalPrice)) {
            if (!TextUtils.isEmpty(houseMinPrice) && !TextUtils.isEmpty(houseTotalPrice)) {
                if (houseMinPrice.equals(houseTotalPrice)) {
                    house.append(NumberUtil.formatData(houseMinPrice)).append(priceUnitCn);
                } else {
                    house.append(NumberUtil.formatData(houseMinPrice)).append("-").append(NumberUtil.formatData(houseTotalPrice)).append(priceUnitCn);
                }
            }
        } else {
            // 下限为空或为0时只显示上限
            house.append(NumberUtil.formatData(houseTotalPrice)).append(priceUnitCn).append("以下");
        }
        return house.toString();
    }
}

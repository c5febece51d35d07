/*
 * Flattens house listing data into a Gson-serialized record whose JSON keys are upper-case names.
 * Every value is a string. The two static convert factories fill it, one from a HouseDetailModel
 * and one from a HouseFafunEditBody. Numbers and other non-string values pass through
 * String.valueOf. Nine getters, from getHouseYear on, return "" instead of null, but Gson
 * serializes fields, not getters, so a null field still leaves its key out of default Gson output.
 */
package com.solvidor.datang.ui.module.fafun.model;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.model.body.HouseFafunEditBody;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;

public class FafunCheckHouseModel {
    //房源标题
    @SerializedName("HOUSE_SUBJECT")
    private String houseSubject;
    //房源详细信息
    @SerializedName("HOUSE_CHARACT")
    private String houseCharact;
    //装修类型
    @SerializedName("HOUSE_FITMENT")
    private String houseFitment;
    /**
     * houseRegion, buildName, sectionId and sectionName are set by neither convert method. They
     * stay null unless a setter is called, so default Gson output omits their keys.
     */
    @Deprecated
    @SerializedName("HOUSE_REGION")
    private String houseRegion;
    //朝向
    @SerializedName("HOUSE_DIRECT")
    private String houseDirect;
    @Deprecated
    @SerializedName("BUILD_NAME")
    private String buildName;
    @Deprecated
    @SerializedName("SECTION_ID")
    private String sectionId;
    @Deprecated
    @SerializedName("SECTION_NAME")
    private String sectionName;
    //录入的面积
    @SerializedName("HOUSE_AREA")
    private String houseArea;
    //录入的总价
    @SerializedName("HOUSE_TOTAL_PRICE")
    private String houseTotalPrice;
    //室内图数量
    @SerializedName("HOUSE_MAP")
    private String houseMap;
    //房屋用途
    @SerializedName("HOUSE_USEAGE")
    private String houseUseage;
    //当前楼层
    @SerializedName("CURRENT_FLOOR")
    private String currentFloor;
    //总楼层
    @SerializedName("HOUSE_FLOORS")
    private String houseFloors;
    //单元图数量
    @SerializedName("HOUSE_HMAP")
    private String houseHmap;
    //交易类型
    @SerializedName("SALE_LEASE")
    private String caseType;
    //城市ID
    @SerializedName("CITY_ID")
    private String cityId;

    /**
     * The fields from here down have getters that turn null into "", while the fields themselves
     * may still hold null.
     */
    @SerializedName("HOUSE_YEAR")
    private String houseYear;

    @SerializedName("HOUSE_ROOM")
    private String houseRoom;

    @SerializedName("HOUSE_HALL")
    private String houseHall;

    @SerializedName("HOUSE_WEI")
    private String houseWei;

    @SerializedName("HOUSE_FLOOR")
    private String houseFloor;

    @SerializedName("HOUSE_INNERAREA")
    private String houseInnerarea;

    @SerializedName("HOUSE_BAY")
    private String houseBay;

    @SerializedName("HOUSE_STOREY")
    private String houseStorey;

    @SerializedName("HOUSE_DEPTH")
    private String houseDepth;

    /**
     * Builds the record from a full house detail. houseDetail and its getHouseInfoModel() must be
     * non-null, or the first setter call throws NullPointerException. Any value passed through
     * String.valueOf that is a null object becomes the text "null", not a missing field.
     */
    public static FafunCheckHouseModel convert(HouseDetailModel houseDetail) {
        FafunCheckHouseModel checkHouseModel = new FafunCheckHouseModel();
        checkHouseModel.setHouseSubject(houseDetail.getHouseInfoModel().getHouseTitle());
        checkHouseModel.setHouseCharact(houseDetail.getHouseInfoModel().getOnlyTextCore());
        checkHouseModel.setHouseFitment(houseDetail.getHouseInfoModel().getHouseFitmentId());
        checkHouseModel.setHouseDirect(houseDetail.getHouseInfoModel().getHouseOrientationId());
        checkHouseModel.setHouseArea(String.valueOf(houseDetail.getHouseInfoModel().getHouseAcreage()));
        checkHouseModel.setHouseTotalPrice(String.valueOf(houseDetail.getHouseInfoModel().getHouseTotalPrice()));
        checkHouseModel.setCurrentFloor(String.valueOf(houseDetail.getHouseInfoModel().getCurrentFloor()));
        checkHouseModel.setHouseFloors(String.valueOf(houseDetail.getHouseInfoModel().getTotalFloors()));
        // The same current floor value is written to both CURRENT_FLOOR and HOUSE_FLOOR here,
        // while the edit-body convert fills the two from separate getters.
        checkHouseModel.setHouseFloor(String.valueOf(houseDetail.getHouseInfoModel().getCurrentFloor()));
        checkHouseModel.setHouseRoom(String.valueOf(houseDetail.getHouseInfoModel().getHouseRoom()));
        checkHouseModel.setHouseHall(String.valueOf(houseDetail.getHouseInfoModel().getHouseHall()));
        checkHouseModel.setHouseWei(String.valueOf(houseDetail.getHouseInfoModel().getHouseToilet()));
        checkHouseModel.setHouseYear(String.valueOf(houseDetail.getHouseInfoModel().getBuildingYear()));
        checkHouseModel.setCaseType(String.valueOf(houseDetail.getCaseType()));

        checkHouseModel.setHouseInnerarea(String.valueOf(houseDetail.getHouseInfoModel().getHouseInsideSpaceAcreage()));
        checkHouseModel.setHouseBay(String.valueOf(houseDetail.getHouseInfoModel().getHouseBay()));
        checkHouseModel.setHouseStorey(String.valueOf(houseDetail.getHouseInfoModel().getHouseStorey()));
        checkHouseModel.setHouseDepth(String.valueOf(houseDetail.getHouseInfoModel().getHouseDepth()));


        // Counts photos by type: type 0 adds to the indoor count sent as HOUSE_MAP, type 1 to the
        // unit count sent as HOUSE_HMAP, and any other type is skipped. For example, types [0, 0,
        // 1, 2] give houseMap "2" and houseHmap "1". A null or empty media or photo list leaves
        // both at "0".
        int houseIndoorSize = 0;
        int houseUnitSize = 0;

        // The null checks on getMediaList() and getPhotoList() keep a house with no media from
        // throwing; such a house gets counts of 0.
        if (houseDetail.getMediaList() != null && houseDetail.getMediaList().getPhotoList() != null && houseDetail.getMediaList().getPhotoList().size() > 0) {
            for (PhotoInfoModel photoInfoModel : houseDetail.getMediaList().getPhotoList()) {
                if (photoInfoModel.getPhotoType() == 0) {
                    houseIndoorSize++;
                } else if (photoInfoModel.getPhotoType() == 1) {
                    houseUnitSize++;
                }
            }
        }

        checkHouseModel.setHouseMap(String.valueOf(houseIndoorSize));

        checkHouseModel.setHouseHmap(String.valueOf(houseUnitSize));

        checkHouseModel.setHouseUseage(String.valueOf(houseDetail.getHouseInfoModel().getHouseUsageId()));

        checkHouseModel.setCityId(String.valueOf(houseDetail.getHouseInfoModel().getCityId()));

        return checkHouseModel;
    }

    /**
     * 房源编辑model 转换
     */
    public static FafunCheckHouseModel convert(HouseFafunEditBody houseFafunEditBody) {
        FafunCheckHouseModel checkHouseModel = new FafunCheckHouseModel();
        checkHouseModel.setHouseSubject(houseFafunEditBody.getSubject());
        checkHouseModel.setHouseCharact(houseFafunEditBody.getCharact());
        checkHouseModel.setHouseFitment(houseFafunEditBody.getFitmentId());
        checkHouseModel.setHouseDirect(houseFafunEditBody.getDirectId());
        checkHouseModel.setHouseArea(houseFafunEditBody.getArea());
        checkHouseModel.setHouseTotalPrice(houseFafunEditBody.getTotalPrice());

        // CURRENT_FLOOR comes from getFloor, and HOUSE_FLOOR comes from getmHouseFloor further
        // down, so the two can differ, unlike in the other convert.
        checkHouseModel.setCurrentFloor(houseFafunEditBody.getFloor());
        checkHouseModel.setHouseFloors(houseFafunEditBody.getFloors());
        checkHouseModel.setCaseType(String.valueOf(houseFafunEditBody.getCaseType()));

        // The photo counts arrive already computed on the body, so no photo list is scanned here.
        checkHouseModel.setHouseMap(String.valueOf(houseFafunEditBody.getHouseIndoorNum()));

        checkHouseModel.setHouseHmap(String.valueOf(houseFafunEditBody.getHouseUnitNum()));

        checkHouseModel.setHouseUseage(houseFafunEditBody.getHouseUseage());

        checkHouseModel.setHouseFloor(String.valueOf(houseFafunEditBody.getmHouseFloor()));
        checkHouseModel.setHouseRoom(String.valueOf(houseFafunEditBody.getmHouseRoom()));
        checkHouseModel.setHouseHall(String.valueOf(houseFafunEditBody.getmHouseHall()));
        checkHouseModel.setHouseWei(String.valueOf(houseFafunEditBody.getmHouseWei()));
        checkHouseModel.setHouseYear(String.valueOf(houseFafunEditBody.getmHouseYear()));

        checkHouseModel.setCityId(houseFafunEditBody.getCityId());


        checkHouseModel.setHouseInnerarea(String.valueOf(houseFafunEditBody.getHouseInnerarea()));
        checkHouseModel.setHouseBay(String.valueOf(houseFafunEditBody.getHouseBay()));
        checkHouseModel.setHouseStorey(String.valueOf(houseFafunEditBody.getHouseStorey()));
        checkHouseModel.setHouseDepth(String.valueOf(houseFafunEditBody.getHouseDepth()));

        return checkHouseModel;
    }

    public String getHouseSubject() {
        return houseSubject;
    }

    public void setHouseSubject(String houseSubject) {
        this.houseSubject = houseSubject;
    }

    public String getHouseCharact() {
        return houseCharact;
    }

    public void setHouseCharact(String houseCharact) {
        this.houseCharact = houseCharact;
    }

    public String getHouseFitment() {
        return houseFitment;
    }

    public void setHouseFitment(String houseFitment) {
        this.houseFitment = houseFitment;
    }

    public String getHouseRegion() {
        return houseRegion;
    }

    public void setHouseRegion(String houseRegion) {
        this.houseRegion = houseRegion;
    }

    public String getHouseDirect() {
        return houseDirect;
    }

    public void setHouseDirect(String houseDirect) {
        this.houseDirect = houseDirect;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getHouseTotalPrice() {
        return houseTotalPrice;
    }

    public void setHouseTotalPrice(String houseTotalPrice) {
        this.houseTotalPrice = houseTotalPrice;
    }

    public String getHouseMap() {
        return houseMap;
    }

    public void setHouseMap(String houseMap) {
        this.houseMap = houseMap;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public String getCurrentFloor() {
        return currentFloor;
    }

    public void setCurrentFloor(String currentFloor) {
        this.currentFloor = currentFloor;
    }

    public String getHouseFloors() {
        return houseFloors;
    }

    public void setHouseFloors(String houseFloors) {
        this.houseFloors = houseFloors;
    }

    public String getHouseHmap() {
        return houseHmap;
    }

    public void setHouseHmap(String houseHmap) {
        this.houseHmap = houseHmap;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getHouseYear() {
        // Returns "" in place of null, so callers can concatenate or compare without a null check.
        // The setter still stores whatever it is given, including null.
        return houseYear == null ? "" : houseYear;
    }

    public void setHouseYear(String houseYear) {
        this.houseYear = houseYear;
    }

    public String getHouseRoom() {
        return houseRoom == null ? "" : houseRoom;
    }

    public void setHouseRoom(String houseRoom) {
        this.houseRoom = houseRoom;
    }

    public String getHouseHall() {
        return houseHall == null ? "" : houseHall;
    }

    public void setHouseHall(String houseHall) {
        this.houseHall = houseHall;
    }

    public String getHouseWei() {
        return houseWei == null ? "" : houseWei;
    }

    public void setHouseWei(String houseWei) {
        this.houseWei = houseWei;
    }

    public String getHouseFloor() {
        return houseFloor == null ? "" : houseFloor;
    }

    public void setHouseFloor(String houseFloor) {
        this.houseFloor = houseFloor;
    }

    public String getHouseInnerarea() {
        return houseInnerarea == null ? "" : houseInnerarea;
    }

    public void setHouseInnerarea(String houseInnerarea) {
        this.houseInnerarea = houseInnerarea;
    }

    public String getHouseBay() {
        return houseBay == null ? "" : houseBay;
    }

    public void setHouseBay(String houseBay) {
        this.houseBay = houseBay;
    }

    public String getHouseStorey() {
        return houseStorey == null ? "" : houseStorey;
    }

    public void setHouseStorey(String houseStorey) {
        this.houseStorey = houseStorey;
    }

    public String getHouseDepth() {
        return houseDepth == null ? "" : houseDepth;
    }

    public void setHouseDepth(String houseDepth) {
        this.houseDepth = houseDepth;
    }
}

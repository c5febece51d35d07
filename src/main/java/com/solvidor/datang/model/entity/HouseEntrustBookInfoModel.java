/*
 * Carries the fields of a house entrustment record as a flat set of values for Gson, with a getter
 * and setter per field and no logic between them. Most fields carry a SerializedName equal to
 * their own name, which pins the JSON key so that renaming the Java field leaves the wire format
 * unchanged. Numeric identifiers mix primitive and boxed types, and that choice decides what a
 * missing key turns into: 0 for int and double, null for Integer and Byte.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

public class HouseEntrustBookInfoModel {

    /**
     * depositaryName and depositaryType have no annotation, so their JSON keys follow the field
     * names under the naming policy of the Gson instance in use.
     */
    private String depositaryName;
    /**
     * Boxed Byte, so it is null until set or deserialized; a caller that unboxes it must check for
     * null first.
     */
    private Byte depositaryType;
    //城市id
    @SerializedName("cityId")
    private int cityId;
    //楼盘id
    @SerializedName("buildId")
    private Integer buildId;
    //楼盘名称
    @SerializedName("buildName")
    private String buildName;
    //楼盘地址
    @SerializedName("buildAddr")
    private String buildAddr;
    //委托id
    @SerializedName("caseId")
    private Integer caseId;
    /**
     * Primitive int, so a missing caseType reads as 0 and cannot be told apart from an explicit 0.
     */
    @SerializedName("caseType")
    private int caseType;
    //委托房屋类型
    @SerializedName("houseType")
    private String houseType;
    //委托人名称
    @SerializedName("trustorName")
    private String trustorName;
    //委托人身份证
    @SerializedName("trustorIdCard")
    private String trustorIdCard;
    //委托人身份证类型
    @SerializedName("trustorIdCardType")
    private String trustorIdCardType;
    //委托人手机号
    @SerializedName("trustorCellPhone")
    private String trustorCellPhone;
    //委托房屋注册id
    @SerializedName("houseRegId")
    private Integer houseRegId;
    //委托房屋注册title
    @SerializedName("houseRegName")
    private String houseRegName;
    //委托面积
    @SerializedName("houseArea")
    private double houseArea;
    //委托地址
    @SerializedName("houseTradeAddr")
    private String houseTradeAddr;
    //委托房屋楼号
    @SerializedName("houseRoof")
    private String houseRoof;
    //委托房屋单元
    @SerializedName("houseUnit")
    private String houseUnit;
    //委托房屋楼层
    @SerializedName("houseFlooer")
    private String houseFlooer;
    //委托房屋编号
    @SerializedName("houseNum")
    private String houseNum;
    //委托房屋梯号
    @SerializedName("houseLadder")
    private String houseLadder;
    //委托门号
    @SerializedName("houseDoors")
    private String houseDoors;
    //委托室
    @SerializedName("houseRoom")
    private String houseRoom;
    //委托厅
    @SerializedName("houseHall")
    private String houseHall;
    //委托卫
    @SerializedName("houseToilet")
    private String houseToilet;
    //委托阳台
    @SerializedName("houseBalcony")
    private String houseBalcony;
    //委托用途
    @SerializedName("houseUseage")
    private String houseUseage;
    //委托产权
    @SerializedName("houseRight")
    private String houseRight;
    //委托房产证号
    @SerializedName("houseRightNum")
    private String houseRightNum;
    //委托业主姓名
    @SerializedName("houseOwnerName")
    private String houseOwnerName;

    /**
     * buildRoofName and buildUnitName have no annotation and sit beside the annotated houseRoof
     * and houseUnit; they are separate fields, and setting one pair leaves the other untouched.
     */
    private String buildRoofName;

    private String buildUnitName;

    public String getDepositaryName() {
        return depositaryName;
    }

    public void setDepositaryName(String depositaryName) {
        this.depositaryName = depositaryName;
    }

    public Byte getDepositaryType() {
        return depositaryType;
    }

    /**
     * Accepts null, which returns the type to its unset state.
     */
    public void setDepositaryType(Byte depositaryType) {
        this.depositaryType = depositaryType;
    }

    /**
     * Returns 0 when the JSON had no cityId, since the field is a primitive int.
     */
    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    /**
     * May return null when the JSON omitted buildId; assigning the result to an int unboxes it and
     * throws NullPointerException in that case.
     */
    public Integer getBuildId() {
        return buildId;
    }

    /**
     * Accepts null, so a caller can clear the building id as well as set it.
     */
    public void setBuildId(Integer buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getBuildAddr() {
        return buildAddr;
    }

    public void setBuildAddr(String buildAddr) {
        this.buildAddr = buildAddr;
    }

    /**
     * Follows the same null rule as getBuildId: the boxed Integer is null when caseId was absent.
     */
    public Integer getCaseId() {
        return caseId;
    }

    public void setCaseId(Integer caseId) {
        this.caseId = caseId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getTrustorName() {
        return trustorName;
    }

    public void setTrustorName(String trustorName) {
        this.trustorName = trustorName;
    }

    public String getTrustorIdCard() {
        return trustorIdCard;
    }

    public void setTrustorIdCard(String trustorIdCard) {
        this.trustorIdCard = trustorIdCard;
    }

    public String getTrustorIdCardType() {
        return trustorIdCardType;
    }

    public void setTrustorIdCardType(String trustorIdCardType) {
        this.trustorIdCardType = trustorIdCardType;
    }

    public String getTrustorCellPhone() {
        return trustorCellPhone;
    }

    public void setTrustorCellPhone(String trustorCellPhone) {
        this.trustorCellPhone = trustorCellPhone;
    }

    /**
     * Null when houseRegId was absent, because the field is a boxed Integer; check it before
     * unboxing.
     */
    public Integer getHouseRegId() {
        return houseRegId;
    }

    public void setHouseRegId(Integer houseRegId) {
        this.houseRegId = houseRegId;
    }

    public String getHouseRegName() {
        return houseRegName;
    }

    public void setHouseRegName(String houseRegName) {
        this.houseRegName = houseRegName;
    }

    /**
     * Primitive double, so a missing houseArea comes back as 0.0 rather than null.
     */
    public double getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(double houseArea) {
        this.houseArea = houseArea;
    }

    public String getHouseTradeAddr() {
        return houseTradeAddr;
    }

    public void setHouseTradeAddr(String houseTradeAddr) {
        this.houseTradeAddr = houseTradeAddr;
    }

    public String getHouseRoof() {
        return houseRoof;
    }

    public void setHouseRoof(String houseRoof) {
        this.houseRoof = houseRoof;
    }

    public String getHouseUnit() {
        return houseUnit;
    }

    public void setHouseUnit(String houseUnit) {
        this.houseUnit = houseUnit;
    }

    /**
     * The JSON key is houseFlooer, spelled exactly as in the annotation, so a response that uses
     * another spelling leaves this null.
     */
    public String getHouseFlooer() {
        return houseFlooer;
    }

    public void setHouseFlooer(String houseFlooer) {
        this.houseFlooer = houseFlooer;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public String getHouseLadder() {
        return houseLadder;
    }

    public void setHouseLadder(String houseLadder) {
        this.houseLadder = houseLadder;
    }

    public String getHouseDoors() {
        return houseDoors;
    }

    public void setHouseDoors(String houseDoors) {
        this.houseDoors = houseDoors;
    }

    /**
     * Kept as a String like the other house layout fields, so any numeric use needs parsing by the
     * caller, and a null or blank value must be handled there.
     */
    public String getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(String houseRoom) {
        this.houseRoom = houseRoom;
    }

    public String getHouseHall() {
        return houseHall;
    }

    public void setHouseHall(String houseHall) {
        this.houseHall = houseHall;
    }

    public String getHouseToilet() {
        return houseToilet;
    }

    public void setHouseToilet(String houseToilet) {
        this.houseToilet = houseToilet;
    }

    public String getHouseBalcony() {
        return houseBalcony;
    }

    public void setHouseBalcony(String houseBalcony) {
        this.houseBalcony = houseBalcony;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public String getHouseRight() {
        return houseRight;
    }

    public void setHouseRight(String houseRight) {
        this.houseRight = houseRight;
    }

    public String getHouseRightNum() {
        return houseRightNum;
    }

    public void setHouseRightNum(String houseRightNum) {
        this.houseRightNum = houseRightNum;
    }

    public String getHouseOwnerName() {
        return houseOwnerName;
    }

    public void setHouseOwnerName(String houseOwnerName) {
        this.houseOwnerName = houseOwnerName;
    }

    public String getBuildRoofName() {
        return buildRoofName;
    }

    public void setBuildRoofName(String buildRoofName) {
        this.buildRoofName = buildRoofName;
    }

    public String getBuildUnitName() {
        return buildUnitName;
    }

    public void setBuildUnitName(String buildUnitName) {
        this.buildUnitName = buildUnitName;
    }
}

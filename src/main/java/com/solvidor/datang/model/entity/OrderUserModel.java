/*
 * Holds a user entry tied to an order, filled by Gson from JSON field names, with several keys
 * renamed or given alternates through @SerializedName. Two display fields carry @DicDefinition,
 * which pairs each one with a dictionary type and the name of a sibling field that holds the raw
 * code. The only logic is getCaseTypeCn, which parses the string caseType and maps 1 to 4 to fixed
 * Chinese labels.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.frame.DicDefinition;
import com.solvidor.datang.utils.StringUtil;

public class OrderUserModel {

    private String buildName;
    private String hasPublishEntrust;
    private String area;
    private String entrustType;
    private String priceDesc;
    private String roomDesc;
    private String wxId;
    /**
     * caseId and cityId are ints here, while OrderItemModel keeps cityId as a String. A
     * non-numeric JSON value for either makes Gson throw while parsing.
     */
    private int caseId;
    private int cityId;
    private String subject;

    private int isContact;
    private String isHelp;
    /**
     * Boxed Integer, so a missing or null pushLogId stays null instead of becoming 0, and callers
     * must check for null before unboxing it.
     */
    private Integer pushLogId;
    private String regId;
    private String regName;
    private String userMobile;
    private String userName;
    private String userPhoto;
    private String caseType;
    private String sectionId;

    /**
     * Filled from either "fitmentCn" or "houseFitmentCn"; if both keys appear, Gson keeps
     * whichever it reads last. dicValueFiledName names houseFitmentId as a string, so renaming
     * that field means updating this string too.
     */
    @SerializedName(value = "fitmentCn", alternate = "houseFitmentCn")
    @DicDefinition(dicType = "HOUSE_FITMENT", dicValueFiledName = "houseFitmentId")
    protected String houseFitmentCn;
    /**
     * No accessor exposes this field. Gson sets it from the "fitment" key, and because it is
     * protected, only subclasses and code in the same package can read it directly.
     */
    @SerializedName(value = "fitment")
    protected String houseFitmentId;
    @SerializedName(value = "usageCn", alternate = "houseUseageCn")
    @DicDefinition(dicType = "HOUSE_USEAGE", dicValueFiledName = "houseUsageId")
    protected String houseUsageCn;
    /**
     * A primitive int mapped from "houseUseage", so it is 0 when the key is absent.
     */
    @SerializedName(value = "houseUseage")
    protected int houseUsageId;

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getHasPublishEntrust() {
        return hasPublishEntrust;
    }

    public void setHasPublishEntrust(String hasPublishEntrust) {
        this.hasPublishEntrust = hasPublishEntrust;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getEntrustType() {
        return entrustType;
    }

    public void setEntrustType(String entrustType) {
        this.entrustType = entrustType;
    }

    public String getPriceDesc() {
        return priceDesc;
    }

    public void setPriceDesc(String priceDesc) {
        this.priceDesc = priceDesc;
    }

    public String getRoomDesc() {
        return roomDesc;
    }

    public void setRoomDesc(String roomDesc) {
        this.roomDesc = roomDesc;
    }

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getIsContact() {
        return isContact;
    }

    public void setIsContact(int isContact) {
        this.isContact = isContact;
    }

    public String getIsHelp() {
        return isHelp;
    }

    public void setIsHelp(String isHelp) {
        this.isHelp = isHelp;
    }

    public Integer getPushLogId() {
        return pushLogId;
    }

    public void setPushLogId(Integer pushLogId) {
        this.pushLogId = pushLogId;
    }

    public String getRegId() {
        return regId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public String getRegName() {
        return regName;
    }

    public void setRegName(String regName) {
        this.regName = regName;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getHouseFitmentCn() {
        return houseFitmentCn;
    }

    public void setHouseFitmentCn(String houseFitmentCn) {
        this.houseFitmentCn = houseFitmentCn;
    }

    public String getHouseUsageCn() {
        return houseUsageCn;
    }

    public void setHouseUsageCn(String houseUsageCn) {
        this.houseUsageCn = houseUsageCn;
    }

    public int getHouseUsageId() {
        return houseUsageId;
    }

    public void setHouseUsageId(int houseUsageId) {
        this.houseUsageId = houseUsageId;
    }

    /**
     * For example, caseType "2" parses to 2 and returns "出租". Any parsed number outside 1 to 4
     * returns null, so callers must handle null.
     */
    public String getCaseTypeCn() {
        int caseTypeNum = StringUtil.parseInteger(caseType);
        if (1 == caseTypeNum) {
            return "出售";
        } else if (2 == caseTypeNum) {
            return "出租";
        } else if (3 == caseTypeNum) {
            return "求购";
        } else if (4 == caseTypeNum) {
            return "求租";
        } else {
            return null;
        }
    }
}

/*
 * Holds one behaviour record tied to a build and a case. It carries the behaviour text, creation
 * time, build and region names, house room, hall, wei, area and price values, an intentionality
 * score, a photo URL and a nested list of VisitCustDynamicsModel. Gson @SerializedName annotations
 * let the usage id, usage text and price-unit fields accept several JSON keys. Two @DicDefinition
 * annotations link each text field to an id field by that field's name: houseUseage to
 * houseUsageId, and priceUnitCn to housePriceUnitId.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.frame.DicDefinition;

import java.util.List;

public class GetVisitCustBehaviorModel {
   
    /**
     * Int ids default to 0 when nothing sets them, so a 0 cannot be told apart from a missing
     * value.
     */
    private int buildId;
    private String behaviorContent;
    private String buildName;
    private int caseId;
    private int caseType;
    private String creationTime;
    /**
     * Area, hall, price, room and wei are kept as unparsed Strings.
     */
    private String houseArea;
    private String houseHall;
    private String housePrice;
    private String houseRoom;
    /**
     * Gson fills this field from "saleUseage" or from any of the four alternate keys, and writes
     * it back as "saleUseage". For example, {"leaseUseage":3} sets it to 3. The field has no
     * accessors here, and its name appears as a string in the DicDefinition on houseUseage, so a
     * rename has to be made in both places.
     */
    @SerializedName(alternate = {"leaseUseage", "useage", "usage", "houseUseage"}, value = "saleUseage")
    private int houseUsageId;
    /**
     * Read from "usageCn" or "houseUseageCn", and written as "usageCn".
     */
    @DicDefinition(dicType = "HOUSE_USEAGE", dicValueFiledName = "houseUsageId")
    @SerializedName(alternate = "houseUseageCn", value = "usageCn")
    private String houseUseage;
    private String houseWei;
    /**
     * Maps the JSON key "priceUnit" onto this field. Like houseUsageId it has no accessors, and
     * the DicDefinition on priceUnitCn names it as a string.
     */
    @SerializedName("priceUnit")
    private String housePriceUnitId;
    /**
     * Read from "totalPriceUnitCn" or "priceUnitCn", and written as "totalPriceUnitCn". The Java
     * field name itself is only an alternate key.
     */
    @SerializedName(alternate = "priceUnitCn", value = "totalPriceUnitCn")
    @DicDefinition(dicType = "PRICE_UNIT", dicValueFiledName = "housePriceUnitId")
    private String priceUnitCn;

    private String regionName;
    /**
     * The score is a String too, so any numeric use needs parsing by the caller.
     */
    private String intentionalityScore;
    private String photoUrl;
    /**
     * The getter and setter hand over the same list reference without copying, and it is null
     * until set.
     */
    private List<VisitCustDynamicsModel> list;

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public String getBehaviorContent() {
        return behaviorContent;
    }

    public void setBehaviorContent(String behaviorContent) {
        this.behaviorContent = behaviorContent;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getHouseHall() {
        return houseHall;
    }

    public void setHouseHall(String houseHall) {
        this.houseHall = houseHall;
    }

    public String getHousePrice() {
        return housePrice;
    }

    public void setHousePrice(String housePrice) {
        this.housePrice = housePrice;
    }

    public String getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(String houseRoom) {
        this.houseRoom = houseRoom;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public String getHouseWei() {
        return houseWei;
    }

    public void setHouseWei(String houseWei) {
        this.houseWei = houseWei;
    }

    public String getIntentionalityScore() {
        return intentionalityScore;
    }

    public void setIntentionalityScore(String intentionalityScore) {
        this.intentionalityScore = intentionalityScore;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPriceUnitCn() {
        return priceUnitCn;
    }

    public void setPriceUnitCn(String priceUnitCn) {
        this.priceUnitCn = priceUnitCn;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public List<VisitCustDynamicsModel> getList() {
        return list;
    }

    public void setList(List<VisitCustDynamicsModel> list) {
        this.list = list;
    }
}

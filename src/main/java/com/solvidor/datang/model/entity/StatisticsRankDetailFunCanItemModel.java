/*
 * Holds one ranked building entry for a statistics detail view, filled from JSON by Gson and read
 * back through plain getters and setters. Most fields use their Java names as JSON keys. Only the
 * two price-unit fields are renamed, and each entry can carry its own nested list of child rows.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.frame.DicDefinition;

import java.util.List;

public class StatisticsRankDetailFunCanItemModel {

   private String buildId;
   private String buildName;
   /**
    * caseId and caseType are primitives, so a JSON object without these keys leaves them at 0
    * rather than null.
    */
   private int caseId;
   private int caseType;
   /**
    * Area and prices are kept as strings and copied through without numeric parsing; a caller that
    * does arithmetic must parse them and handle empty or malformed text itself.
    */
   private String houseArea;
   private String houseHall;
   private String houseLowestPrice;
   /**
    * Gson writes this as totalPriceUnitCn and reads either totalPriceUnitCn or priceUnitCn; the
    * DicDefinition annotation names housePriceUnitId as a string, so renaming that field means
    * updating the string here as well.
    */
   @DicDefinition(dicType = "PRICE_UNIT", dicValueFiledName = "housePriceUnitId")
   @SerializedName(value = "totalPriceUnitCn", alternate = "priceUnitCn")
   private String housePriceUnitCn;
   /**
    * The JSON key priceUnit lands here, so the Java name and the wire name differ; serializing
    * this object emits priceUnit, not housePriceUnitId.
    */
   @SerializedName(value = "priceUnit")
   private String housePriceUnitId;
   private String houseRoom;
   private String houseTotalPrice;
   private String houseUseage;
   /**
    * Paging and request values are stored as strings exactly as received; nothing in this class
    * checks or converts them.
    */
   private String needCount;
   private String offsetNow;
   private String pageRows;
   private String pageOffset;
   private String paramBody;
    private String regionName;
    private String sectionName;
    /**
     * Nested child rows for this entry; null when the JSON omits the key, so callers should check
     * before iterating.
     */
    private List<StatisticsRankDetailFunCanItemChildModel> list;


    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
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

    public String getHouseLowestPrice() {
        return houseLowestPrice;
    }

    public void setHouseLowestPrice(String houseLowestPrice) {
        this.houseLowestPrice = houseLowestPrice;
    }

    public String getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(String houseRoom) {
        this.houseRoom = houseRoom;
    }

    public String getHouseTotalPrice() {
        return houseTotalPrice;
    }

    public void setHouseTotalPrice(String houseTotalPrice) {
        this.houseTotalPrice = houseTotalPrice;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public String getNeedCount() {
        return needCount;
    }

    public void setNeedCount(String needCount) {
        this.needCount = needCount;
    }

    public String getOffsetNow() {
        return offsetNow;
    }

    public void setOffsetNow(String offsetNow) {
        this.offsetNow = offsetNow;
    }

    public String getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(String pageOffset) {
        this.pageOffset = pageOffset;
    }

    public String getPageRows() {
        return pageRows;
    }

    public void setPageRows(String pageRows) {
        this.pageRows = pageRows;
    }

    public String getParamBody() {
        return paramBody;
    }

    public void setParamBody(String paramBody) {
        this.paramBody = paramBody;
    }

    public String getHousePriceUnitCn() {
        return housePriceUnitCn;
    }

    public void setHousePriceUnitCn(String housePriceUnitCn) {
        this.housePriceUnitCn = housePriceUnitCn;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public List<StatisticsRankDetailFunCanItemChildModel> getList() {
        return list;
    }

    public void setList(List<StatisticsRankDetailFunCanItemChildModel> list) {
        this.list = list;
    }

    public String getHousePriceUnitId() {
        return housePriceUnitId;
    }

    public void setHousePriceUnitId(String housePriceUnitId) {
        this.housePriceUnitId = housePriceUnitId;
    }
}

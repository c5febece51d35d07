/*
 * Gson model holding visitor info under the key "visitorInfoVO" and a history list under
 * "historyList", each entry a FootPrintItemModel. The list starts as an empty ArrayList, and
 * because the class has an implicit no-arg constructor Gson runs that initializer, so a payload
 * without "historyList" leaves an empty list rather than null; an explicit JSON null does replace
 * it with null. Several Java names differ from their JSON keys, so the @SerializedName values, not
 * the field names, must match the payload. FootPrintItemModel is a flat record of house values
 * with getters and setters and no logic.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FootPrintModel {

    /**
     * The JSON key differs in case from the field and type names; renaming the field is harmless,
     * changing the annotation value changes which key is read.
     */
    @SerializedName("visitorInfoVO")
    private VisitorInFoVo visitorInFoVo;
    /**
     * Empty by default, so a missing "historyList" key still gives callers a list to iterate.
     */
    @SerializedName("historyList")
    private List<FootPrintItemModel> footPrintItemModelList = new ArrayList<>();

    public VisitorInFoVo getVisitorInFoVo() {
        return visitorInFoVo;
    }

    public void setVisitorInFoVo(VisitorInFoVo visitorInFoVo) {
        this.visitorInFoVo = visitorInFoVo;
    }

    /**
     * Returns null only if a JSON null or setFootPrintItemModelList(null) replaced the default
     * list; otherwise callers get at least an empty list.
     */
    public List<FootPrintItemModel> getFootPrintItemModelList() {
        return footPrintItemModelList;
    }

    public void setFootPrintItemModelList(List<FootPrintItemModel> footPrintItemModelList) {
        this.footPrintItemModelList = footPrintItemModelList;
    }


    /**
     * Declared static, so it needs no enclosing FootPrintModel instance and Gson can create each
     * history entry on its own.
     */
    public static class FootPrintItemModel {
        /**
         * An int field: Gson fails with a parse error on a fractional JSON number such as 85.5
         * instead of truncating it, and a missing key leaves 0.
         */
        private int area;
        private int buildId;
        private String buildName;
        /**
         * Gson fills houseId from the "caseId" key, while the getter and setter keep the houseId
         * name, so code and payload use different names for the same value.
         */
        @SerializedName("caseId")
        private int houseId;
        private int caseType;
        private String floor;
        private String floors;
        private String hall;
        private int hasPanorama;
        /**
         * A String here, while FaFaHouseSubModel keeps an int under the same name, so values from
         * the two models need converting before comparison.
         */
        private String houseUseage;
        private int isOwner;
        /** 优先：租售 - buildArea 字段 存在时 展示buildArea  不存在 展示 newBuildArea **/
        @SerializedName(value = "newBuildArea",alternate = "buildArea")
        private String newBuildArea;
        /** 优先：租售 - buildUseage 字段 存在时 展示buildUseage  不存在 展示 newBuildUseage **/
        @SerializedName(value = "newBuildUseage",alternate = "buildUseage")
        private String newBuildUseage;
        private String priceUnit;
        private String priceUnitCn;
        private String reSource;
        private String regionName;
        private String room;
        private String sectionName;
        private String subject;
        private String tagIds;
        private String thumbUrl;
        /**
         * totalPrice, priceTotalMin and priceTotalMax are primitive doubles, so a key missing from
         * the JSON leaves 0.0 and cannot be told apart from a real zero.
         */
        private double totalPrice;
        private double priceTotalMin;
        private double priceTotalMax;
        private String trueFlag;
        private int videoNum;
        private String viewTime;
        private String wei;
        private String intentionalityScore;
        private String isHz;
        private String houseDetailUrl; // 房源 动态详情 H5 地址

        public String getIsHz() {
            return isHz;
        }

        public void setIsHz(String isHz) {
            this.isHz = isHz;
        }

        public String getHouseDetailUrl() {
            return houseDetailUrl;
        }

        public void setHouseDetailUrl(String houseDetailUrl) {
            this.houseDetailUrl = houseDetailUrl;
        }

        /**
         * Gson accepts either "newBuildUseage" or the alternate "buildUseage" for this field, and
         * writes it back out under "newBuildUseage" only.
         */
        public String getNewBuildUseage() {
            return newBuildUseage;
        }

        public void setNewBuildUseage(String newBuildUseage) {
            this.newBuildUseage = newBuildUseage;
        }

        public double getPriceTotalMin() {
            return priceTotalMin;
        }

        public void setPriceTotalMin(double priceTotalMin) {
            this.priceTotalMin = priceTotalMin;
        }

        public double getPriceTotalMax() {
            return priceTotalMax;
        }

        public void setPriceTotalMax(double priceTotalMax) {
            this.priceTotalMax = priceTotalMax;
        }

        /**
         * Gson accepts either "newBuildArea" or the alternate "buildArea" for this field, and
         * serializes it under "newBuildArea" only.
         */
        public String getNewBuildArea() {
            return newBuildArea;
        }

        public void setNewBuildArea(String newBuildArea) {
            this.newBuildArea = newBuildArea;
        }

        public String getIntentionalityScore() {
            return intentionalityScore;
        }

        public void setIntentionalityScore(String intentionalityScore) {
            this.intentionalityScore = intentionalityScore;
        }

        public int getArea() {
            return area;
        }

        public void setArea(int area) {
            this.area = area;
        }

        public int getBuildId() {
            return buildId;
        }

        public void setBuildId(int buildId) {
            this.buildId = buildId;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public int getHouseId() {
            return houseId;
        }

        public void setHouseId(int houseId) {
            this.houseId = houseId;
        }

        public int getCaseType() {
            return caseType;
        }

        public void setCaseType(int caseType) {
            this.caseType = caseType;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getFloors() {
            return floors;
        }

        public void setFloors(String floors) {
            this.floors = floors;
        }

        public String getHall() {
            return hall;
        }

        public void setHall(String hall) {
            this.hall = hall;
        }

        public int getHasPanorama() {
            return hasPanorama;
        }

        public void setHasPanorama(int hasPanorama) {
            this.hasPanorama = hasPanorama;
        }

        public String getHouseUseage() {
            return houseUseage;
        }

        public void setHouseUseage(String houseUseage) {
            this.houseUseage = houseUseage;
        }

        public int getIsOwner() {
            return isOwner;
        }

        public void setIsOwner(int isOwner) {
            this.isOwner = isOwner;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public String getPriceUnitCn() {
            return priceUnitCn;
        }

        public void setPriceUnitCn(String priceUnitCn) {
            this.priceUnitCn = priceUnitCn;
        }

        public String getReSource() {
            return reSource;
        }

        public void setReSource(String reSource) {
            this.reSource = reSource;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public String getRoom() {
            return room;
        }

        public void setRoom(String room) {
            this.room = room;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getTagIds() {
            return tagIds;
        }

        public void setTagIds(String tagIds) {
            this.tagIds = tagIds;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getTrueFlag() {
            return trueFlag;
        }

        public void setTrueFlag(String trueFlag) {
            this.trueFlag = trueFlag;
        }

        public int getVideoNum() {
            return videoNum;
        }

        public void setVideoNum(int videoNum) {
            this.videoNum = videoNum;
        }

        public String getViewTime() {
            return viewTime;
        }

        public void setViewTime(String viewTime) {
            this.viewTime = viewTime;
        }

        public String getWei() {
            return wei;
        }

        public void setWei(String wei) {
            this.wei = wei;
        }
    }

}

/*
 * Holds a list of result rows together with the share settings that go with them. The top level
 * has seven share fields, and each row is a nested ResultListBean. Every member is a plain field
 * with a getter and setter, so nothing is validated, converted or computed here: callers read back
 * exactly what was set. Three row fields carry DicDefinition annotations that each point at a
 * sibling raw-value field. No code in this class fills those display fields, so they hold only
 * what a setter or other code puts in.
 */
package com.solvidor.datang.model.entity;

import com.solvidor.datang.frame.DicDefinition;

import java.util.List;

public class UpdateEnrollListModel {
    private String shareAppId;
    private String shareAppPath;
    private String shareContent;
    private String shareImage;
    private String shareTitle;
    /**
     * shareType is a primitive int, so it reads 0 until set, and a stored 0 cannot be told apart
     * from a value that was never set.
     */
    private int shareType;
    private String shareUrl;

    /**
     * resultList starts as null, not an empty list, so code that iterates it has to check for null
     * first.
     */
    private List<ResultListBean> resultList;

    /**
     * Returns the stored list object itself, so adding or removing rows through it changes this
     * model.
     */
    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public String getShareAppId() {
        return shareAppId;
    }

    public void setShareAppId(String shareAppId) {
        this.shareAppId = shareAppId;
    }

    public String getShareAppPath() {
        return shareAppPath;
    }

    public void setShareAppPath(String shareAppPath) {
        this.shareAppPath = shareAppPath;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Stores the caller's list reference as it is, so later changes the caller makes to that list
     * show up here too.
     */
    public void setResultList(List<ResultListBean> resultList) {
        this.resultList = resultList;
    }

    /**
     * One result row. Values that look numeric, such as prices, areas, floors, room counts and the
     * fee, are kept as strings, so parsing and formatting fall to callers; avgPrice is the only
     * numeric field.
     */
    public static class ResultListBean {
        /**
         * areaH/areaL, priceH/priceL and roomH/roomL come in pairs, and nothing in this class
         * checks how the two values of a pair relate to each other.
         */
        private String areaH;
        private String areaL;
        private String buildName;
        private String caseType;
        /**
         * Kept as a plain string; no date format is parsed or enforced here.
         */
        private String creationTime;

        private String houseArea;
        private String houseFitment;
        /**
         * The annotation names dictionary type HOUSE_FITMENT and gives the string "houseFitment"
         * as its value field; the compiler does not check that string, so renaming houseFitment
         * means editing it by hand.
         */
        @DicDefinition(dicType = "HOUSE_FITMENT", dicValueFiledName = "houseFitment")
        private String houseFitmentCn;
        private String houseFloor;
        private String houseNum;
        private String houseRoof;
        private String houseUnit;
        private String houseUseage;
        /**
         * Same pattern against houseUseage with dictionary type HOUSE_USEAGE and a single-space
         * spliter. The spellings differ (houseUseage, houseUsageCns), and the string must keep the
         * raw field's exact spelling.
         */
        @DicDefinition(dicType = "HOUSE_USEAGE", dicValueFiledName = "houseUseage", spliter = " ")
        private String houseUsageCns;
        private String imId;
        private String price;
        private String priceH;
        private String priceL;
        private String roomH;
        private String roomL;
        private String shareArchiveName;
        private String userMobile;

        private String vipQueueId;
        private String wfFee;
        private String wxId;
        private String wxNickname;
        private String wxPhoto;
        private String priceUnit;
        /**
         * Unlike the other row fields, priceUnitCn is protected, so subclasses and classes in this
         * package can assign it directly without going through setPriceUnitCn. Its annotation
         * links it to priceUnit under PRICE_UNIT.
         */
        @DicDefinition(dicType = "PRICE_UNIT", dicValueFiledName = "priceUnit")
        protected String priceUnitCn;
        private String houseDesc;
        private String buildId;
        /**
         * avgPrice is a primitive double, so it reads 0.0 until set, while the string price fields
         * read null.
         */
        private double avgPrice;
        private String queueStatus;

        public String getAreaH() {
            return areaH;
        }

        public void setAreaH(String areaH) {
            this.areaH = areaH;
        }

        public String getAreaL() {
            return areaL;
        }

        public void setAreaL(String areaL) {
            this.areaL = areaL;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public String getCaseType() {
            return caseType;
        }

        public void setCaseType(String caseType) {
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

        public String getHouseFitment() {
            return houseFitment;
        }

        public void setHouseFitment(String houseFitment) {
            this.houseFitment = houseFitment;
        }

        public String getHouseFloor() {
            return houseFloor;
        }

        public void setHouseFloor(String houseFloor) {
            this.houseFloor = houseFloor;
        }

        public String getHouseNum() {
            return houseNum;
        }

        public void setHouseNum(String houseNum) {
            this.houseNum = houseNum;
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

        public String getHouseUseage() {
            return houseUseage;
        }

        public void setHouseUseage(String houseUseage) {
            this.houseUseage = houseUseage;
        }

        public String getImId() {
            return imId;
        }

        public void setImId(String imId) {
            this.imId = imId;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPriceH() {
            return priceH;
        }

        public void setPriceH(String priceH) {
            this.priceH = priceH;
        }

        public String getPriceL() {
            return priceL;
        }

        public void setPriceL(String priceL) {
            this.priceL = priceL;
        }

        public String getRoomH() {
            return roomH;
        }

        public void setRoomH(String roomH) {
            this.roomH = roomH;
        }

        public String getRoomL() {
            return roomL;
        }

        public void setRoomL(String roomL) {
            this.roomL = roomL;
        }

        public String getShareArchiveName() {
            return shareArchiveName;
        }

        public void setShareArchiveName(String shareArchiveName) {
            this.shareArchiveName = shareArchiveName;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getVipQueueId() {
            return vipQueueId;
        }

        public void setVipQueueId(String vipQueueId) {
            this.vipQueueId = vipQueueId;
        }

        public String getWfFee() {
            return wfFee;
        }

        public void setWfFee(String wfFee) {
            this.wfFee = wfFee;
        }

        public String getWxId() {
            return wxId;
        }

        public void setWxId(String wxId) {
            this.wxId = wxId;
        }

        public String getWxNickname() {
            return wxNickname;
        }

        public void setWxNickname(String wxNickname) {
            this.wxNickname = wxNickname;
        }

        public String getWxPhoto() {
            return wxPhoto;
        }

        public void setWxPhoto(String wxPhoto) {
            this.wxPhoto = wxPhoto;
        }

        /**
         * Returns the display value exactly as stored; it is not looked up from houseFitment at
         * read time.
         */
        public String getHouseFitmentCn() {
            return houseFitmentCn;
        }

        public void setHouseFitmentCn(String houseFitmentCn) {
            this.houseFitmentCn = houseFitmentCn;
        }

        /**
         * Returns the stored display string for usage; nothing here splits or joins it by the
         * annotation's separator.
         */
        public String getHouseUsageCns() {
            return houseUsageCns;
        }

        public void setHouseUsageCns(String houseUsageCns) {
            this.houseUsageCns = houseUsageCns;
        }

        /**
         * firstImage is declared among the methods instead of with the other fields; where it is
         * declared has no effect on behaviour.
         */
        private String firstImage;

        public String getFirstImage() {
            return firstImage;
        }

        public void setFirstImage(String firstImage) {
            this.firstImage = firstImage;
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

        public String getHouseDesc() {
            return houseDesc;
        }

        public void setHouseDesc(String houseDesc) {
            this.houseDesc = houseDesc;
        }

        public String getBuildId() {
            return buildId;
        }

        public void setBuildId(String buildId) {
            this.buildId = buildId;
        }

        public double getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(double avgPrice) {
            this.avgPrice = avgPrice;
        }

        public String getQueueStatus() {
            return queueStatus;
        }

        public void setQueueStatus(String queueStatus) {
            this.queueStatus = queueStatus;
        }
    }
}

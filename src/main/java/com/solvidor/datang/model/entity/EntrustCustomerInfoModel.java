/*
 * A bean of 46 fields describing one house entry, exposed through plain getters and setters and
 * made Parcelable. Only getHouseArea changes its value on the way out, by passing the stored text
 * through Float.parseFloat and NumberUtil.formatData; every other getter returns the field as
 * stored. writeToParcel and the Parcel constructor mirror each other field by field, so any field
 * that is added, removed or reordered must be changed in both places together. EntrustDetailModel
 * holds a list of these and parcels them with this class's CREATOR.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solvidor.datang.utils.NumberUtil;

public class EntrustCustomerInfoModel implements Parcelable {

    /**
     * caseType, houseId and videoNum are the only int fields and trueFlag is the only boolean.
     * Every other field is a String, so money and count values stay as text and are never parsed
     * in this class, apart from houseArea inside its getter.
     */
    private int caseType;
    /**
     * Money-like values such as brokerMoney, houseMoney, redMoney and wfMoney are kept exactly as
     * received, with no rounding or validation on set or get.
     */
    private String brokerBuTieMoney;
    private String brokerMoney;
    private String buildId;
    private String buildName;
    private String complainStatus;
    private String delStatus;
    private String giftStatus;
    /**
     * Stored raw as received. Only the getter formats it, and writeToParcel sends this raw text,
     * so a parcel round trip keeps the unformatted value.
     */
    private String houseArea;
    private String houseFitment;
    private String houseFloor;
    private String houseFloors;
    private String houseHall;
    private int houseId;
    private String houseMoney;
    private String houseRoom;
    private String houseSubject;
    private String houseTotalPrice;
    private String priceUnitCn;
    private String houseUnitPrice;
    private String houseUseage;
    private String houseUseageCn;
    private String houseWei;
    private String isEvaluate;
    private String isVip;
    private String onlinePayMoney;
    private String panoramaMap;
    private String priceUnit;
    private String pushLogId;
    private String receiveTime;
    private String recomInfoId;
    private String redMoney;
    private String shareMoney;
    private String regionId;
    private String regionName;
    private String sectionId;
    private String sectionName;
    private String seeStatus;
    private String tagIds;
    private String thumbUrl;
    private String tipPayMoney;
    private String tips;
    /**
     * On a fresh instance built with the no-arg constructor this is false and the int fields are 0
     * until a setter or Gson assigns them.
     */
    private boolean trueFlag;
    private int videoNum;
    private String wfMoney;
    private String youjiaFlag;

    public String getShareMoney() {
        return shareMoney;
    }

    public void setShareMoney(String shareMoney) {
        this.shareMoney = shareMoney;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getBrokerBuTieMoney() {
        return brokerBuTieMoney;
    }

    public void setBrokerBuTieMoney(String brokerBuTieMoney) {
        this.brokerBuTieMoney = brokerBuTieMoney;
    }

    public String getBrokerMoney() {
        return brokerMoney;
    }

    public void setBrokerMoney(String brokerMoney) {
        this.brokerMoney = brokerMoney;
    }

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

    public String getComplainStatus() {
        return complainStatus;
    }

    public void setComplainStatus(String complainStatus) {
        this.complainStatus = complainStatus;
    }

    public String getDelStatus() {
        return delStatus;
    }

    public void setDelStatus(String delStatus) {
        this.delStatus = delStatus;
    }

    public String getGiftStatus() {
        return giftStatus;
    }

    public void setGiftStatus(String giftStatus) {
        this.giftStatus = giftStatus;
    }

    /**
     * Returns "" when the stored text is null or empty, because TextUtils.isEmpty covers both
     * cases. Otherwise it parses the text to a float and returns NumberUtil.formatData of that
     * number, so "89.5" reaches formatData as 89.5f. Text that is not numeric, such as "89m2",
     * makes Float.parseFloat throw NumberFormatException instead of returning "". Long decimals
     * lose precision in the float conversion before they are formatted.
     */
    public String getHouseArea() {
        return TextUtils.isEmpty(houseArea) ? "" : NumberUtil.formatData(Float.parseFloat(houseArea));
    }

    /**
     * Stores the text unchecked. A value that does not parse only shows up later, when
     * getHouseArea is called.
     */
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

    public String getHouseFloors() {
        return houseFloors;
    }

    public void setHouseFloors(String houseFloors) {
        this.houseFloors = houseFloors;
    }

    public String getHouseHall() {
        return houseHall;
    }

    public void setHouseHall(String houseHall) {
        this.houseHall = houseHall;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getHouseMoney() {
        return houseMoney;
    }

    public void setHouseMoney(String houseMoney) {
        this.houseMoney = houseMoney;
    }

    public String getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(String houseRoom) {
        this.houseRoom = houseRoom;
    }

    public String getHouseSubject() {
        return houseSubject;
    }

    public void setHouseSubject(String houseSubject) {
        this.houseSubject = houseSubject;
    }

    public String getHouseTotalPrice() {
        return houseTotalPrice;
    }

    public void setHouseTotalPrice(String houseTotalPrice) {
        this.houseTotalPrice = houseTotalPrice;
    }

    public String getPriceUnitCn() {
        return priceUnitCn;
    }

    public void setPriceUnitCn(String priceUnitCn) {
        this.priceUnitCn = priceUnitCn;
    }

    public String getHouseUnitPrice() {
        return houseUnitPrice;
    }

    public void setHouseUnitPrice(String houseUnitPrice) {
        this.houseUnitPrice = houseUnitPrice;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public String getHouseUseageCn() {
        return houseUseageCn;
    }

    public void setHouseUseageCn(String houseUseageCn) {
        this.houseUseageCn = houseUseageCn;
    }

    public String getHouseWei() {
        return houseWei;
    }

    public void setHouseWei(String houseWei) {
        this.houseWei = houseWei;
    }

    public String getIsEvaluate() {
        return isEvaluate;
    }

    public void setIsEvaluate(String isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getOnlinePayMoney() {
        return onlinePayMoney;
    }

    public void setOnlinePayMoney(String onlinePayMoney) {
        this.onlinePayMoney = onlinePayMoney;
    }

    public String getPanoramaMap() {
        return panoramaMap;
    }

    public void setPanoramaMap(String panoramaMap) {
        this.panoramaMap = panoramaMap;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getPushLogId() {
        return pushLogId;
    }

    public void setPushLogId(String pushLogId) {
        this.pushLogId = pushLogId;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getRecomInfoId() {
        return recomInfoId;
    }

    public void setRecomInfoId(String recomInfoId) {
        this.recomInfoId = recomInfoId;
    }

    public String getRedMoney() {
        return redMoney;
    }

    public void setRedMoney(String redMoney) {
        this.redMoney = redMoney;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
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

    public String getSeeStatus() {
        return seeStatus;
    }

    public void setSeeStatus(String seeStatus) {
        this.seeStatus = seeStatus;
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

    public String getTipPayMoney() {
        return tipPayMoney;
    }

    public void setTipPayMoney(String tipPayMoney) {
        this.tipPayMoney = tipPayMoney;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public boolean isTrueFlag() {
        return trueFlag;
    }

    public void setTrueFlag(boolean trueFlag) {
        this.trueFlag = trueFlag;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }

    public String getWfMoney() {
        return wfMoney;
    }

    public void setWfMoney(String wfMoney) {
        this.wfMoney = wfMoney;
    }

    public String getYoujiaFlag() {
        return youjiaFlag;
    }

    public void setYoujiaFlag(String youjiaFlag) {
        this.youjiaFlag = youjiaFlag;
    }

    /**
     * Zero tells Android that none of the flattened fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.caseType);
        dest.writeString(this.brokerBuTieMoney);
        dest.writeString(this.brokerMoney);
        dest.writeString(this.buildId);
        dest.writeString(this.buildName);
        dest.writeString(this.complainStatus);
        dest.writeString(this.delStatus);
        dest.writeString(this.giftStatus);
        // The raw houseArea text is written here, not the formatted result of getHouseArea.
        dest.writeString(this.houseArea);
        dest.writeString(this.houseFitment);
        dest.writeString(this.houseFloor);
        dest.writeString(this.houseFloors);
        dest.writeString(this.houseHall);
        // houseId goes out through writeInt. Reading it back with any other reader, such as
        // readString, would shift every later field.
        dest.writeInt(this.houseId);
        dest.writeString(this.houseMoney);
        dest.writeString(this.houseRoom);
        dest.writeString(this.houseSubject);
        dest.writeString(this.houseTotalPrice);
        dest.writeString(this.priceUnitCn);
        dest.writeString(this.houseUnitPrice);
        dest.writeString(this.houseUseage);
        dest.writeString(this.houseUseageCn);
        dest.writeString(this.houseWei);
        dest.writeString(this.isEvaluate);
        dest.writeString(this.isVip);
        dest.writeString(this.onlinePayMoney);
        dest.writeString(this.panoramaMap);
        dest.writeString(this.priceUnit);
        dest.writeString(this.pushLogId);
        dest.writeString(this.receiveTime);
        dest.writeString(this.recomInfoId);
        dest.writeString(this.redMoney);
        // shareMoney takes this slot in both the writer and the reader, even though its getter and
        // setter come first in the class.
        dest.writeString(this.shareMoney);
        dest.writeString(this.regionId);
        dest.writeString(this.regionName);
        dest.writeString(this.sectionId);
        dest.writeString(this.sectionName);
        dest.writeString(this.seeStatus);
        dest.writeString(this.tagIds);
        dest.writeString(this.thumbUrl);
        dest.writeString(this.tipPayMoney);
        dest.writeString(this.tips);
        // trueFlag is packed into a single byte, 1 or 0, with videoNum written as an int right
        // after it.
        dest.writeByte(this.trueFlag ? (byte) 1 : (byte) 0);
        dest.writeInt(this.videoNum);
        dest.writeString(this.wfMoney);
        dest.writeString(this.youjiaFlag);
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit default constructor, so this
     * explicit no-arg one is what allows an empty instance to be created and then filled through
     * setters.
     */
    public EntrustCustomerInfoModel() {

    }

    /**
     * Rebuilds an instance from a Parcel made by writeToParcel, reading 46 values of matching
     * types in matching order. It is protected, so code outside the package and its subclasses
     * goes through CREATOR.
     */
    protected EntrustCustomerInfoModel(Parcel in) {
        this.caseType = in.readInt();
        this.brokerBuTieMoney = in.readString();
        this.brokerMoney = in.readString();
        this.buildId = in.readString();
        this.buildName = in.readString();
        this.complainStatus = in.readString();
        this.delStatus = in.readString();
        this.giftStatus = in.readString();
        // Restores the raw area text, and getHouseArea formats it again on each call.
        this.houseArea = in.readString();
        this.houseFitment = in.readString();
        this.houseFloor = in.readString();
        this.houseFloors = in.readString();
        this.houseHall = in.readString();
        this.houseId = in.readInt();
        this.houseMoney = in.readString();
        this.houseRoom = in.readString();
        this.houseSubject = in.readString();
        this.houseTotalPrice = in.readString();
        this.priceUnitCn = in.readString();
        this.houseUnitPrice = in.readString();
        this.houseUseage = in.readString();
        this.houseUseageCn = in.readString();
        this.houseWei = in.readString();
        this.isEvaluate = in.readString();
        this.isVip = in.readString();
        this.onlinePayMoney = in.readString();
        this.panoramaMap = in.readString();
        this.priceUnit = in.readString();
        this.pushLogId = in.readString();
        this.receiveTime = in.readString();
        this.recomInfoId = in.readString();
        this.redMoney = in.readString();
        this.shareMoney = in.readString();
        this.regionId = in.readString();
        this.regionName = in.readString();
        this.sectionId = in.readString();
        this.sectionName = in.readString();
        this.seeStatus = in.readString();
        this.tagIds = in.readString();
        this.thumbUrl = in.readString();
        this.tipPayMoney = in.readString();
        this.tips = in.readString();
        // Any non-zero byte counts as true, which matches the 1 that writeToParcel writes for
        // true.
        this.trueFlag = in.readByte() != 0;
        this.videoNum = in.readInt();
        this.wfMoney = in.readString();
        this.youjiaFlag = in.readString();
    }

    /**
     * Android looks up this public static CREATOR by name when unparceling. EntrustDetailModel
     * also passes it to createTypedArrayList to rebuild its list. newArray only allocates an array
     * of the requested size with null entries.
     */
    public static final Parcelable.Creator<EntrustCustomerInfoModel> CREATOR = new Parcelable.Creator<EntrustCustomerInfoModel>() {
        @Override
        public EntrustCustomerInfoModel createFromParcel(Parcel source) {
            return new EntrustCustomerInfoModel(source);
        }

        @Override
        public EntrustCustomerInfoModel[] newArray(int size) {
            return new EntrustCustomerInfoModel[size];
        }
    };
}

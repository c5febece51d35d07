/*
 * Holds one entrust record that Gson can fill from JSON and that Android can pass between
 * components as a Parcelable. Most fields carry @SerializedName, so the JSON key differs from the
 * Java name, and many setter parameters keep the JSON key's spelling. writeToParcel and the Parcel
 * constructor copy all 39 fields in one fixed order, and that order is the only contract between
 * them. getIsComplainting is the one accessor that derives its value instead of returning a field
 * as stored.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Instances are mutable holders with no validation: any setter may store null in an object field,
 * and nothing checks values until a caller reads them.
 */
public class EntrustInfoModel implements Parcelable {

    /**
     * Converts the raw string flag to a boolean, and only the exact text "1" gives true. For
     * example, null, "0", "true", " 1" and "" all give false. Calling equals on the literal means
     * a null field returns false instead of throwing.
     */
    public boolean getIsComplainting() {
        return "1".equals(isComplainting);
    }

    /**
     * Takes a String, not a boolean, and stores it unchanged, so whatever is set here is what
     * getIsComplainting later compares with "1". Passing "1" reads back as true, and any other
     * value reads back as false.
     */
    public void setIsComplainting(String isComplainting) {
        this.isComplainting = isComplainting;
    }

    @SerializedName("wfRegion")
    private int regionId;
    @SerializedName("youjiaFlag")
    private int entrustSource;
    @SerializedName("youyouUserId")
    private String userId;
    @SerializedName("youyouUserMobile")
    private String userPhone;
    @SerializedName("youyouUserNickName")
    private String userName;
    @SerializedName("youyouUserPhotoUrl")
    private String userPhoto;
    @SerializedName("wfSection")
    private int sectionId;
    /**
     * For int fields such as this one, a key absent from the JSON leaves 0, so 0 cannot be told
     * apart from a missing value.
     */
    @SerializedName("wfStatus")
    private int entrustStatus;

    /**
     * cityId, vipCaseId, commission, pushLogId, pushLogTime, shiftHouseTime and agreeFunKanTime
     * have no annotation, so Gson reads each of them from a key spelled exactly like the field.
     */
    private int cityId;
    private int vipCaseId;
    @SerializedName("vipCaseType")
    private int caseType;
    @SerializedName("caseSubject")
    private String entrustTitle;
    @SerializedName("sysCancelStatus")
    private String cancelEntrust;
    @SerializedName("sysCancelInfo")
    private String cancelEntrustExpllain;
    /**
     * Read from JSON as a boolean, but parceled as a single byte, 1 for true and 0 for false.
     */
    @SerializedName("isVip")
    private boolean isExclusiveEntrust;
    @SerializedName("houseUseage")
    private String houseUseage;//用途
    private String commission;
    @SerializedName("pushStatus")
    private int entrustProgress;
    @SerializedName("leaveMessage")
    private String entrustremark;
    private int pushLogId;
    private String pushLogTime;
    @SerializedName("wfRegionName")
    private String regionName;
    /**
     * This flag is a boolean, while orderReceivingRedPacketType below is a String, so callers test
     * the two differently: one is read directly, the other by comparing its text.
     */
    @SerializedName("dealPrizeFlag")
    private boolean clinchDealRedPacketType;
    @SerializedName("prizeMoney")
    private String clinchDealRedPacketLimit;
    @SerializedName("recomPrizeInfo")
    private String orderReceivingRedPacketExplain;
   @SerializedName("recomPrizeMoney")
    private String orderReceivingRedPacketLimit;
    @SerializedName("recomPrizeFlag")
    private String orderReceivingRedPacketType;
    @SerializedName("dealPrizeDesc")
    private String clinchDealRedPacket;
    @SerializedName("orderTip")
    private String deblockingExplain;
    @SerializedName("imId")
    private String userMessageId;
    @SerializedName("recomPrizeDesc")
    private String orderReceivingRedPacket;
    @SerializedName("dealPrizeInfo")
    private String clinchDealRedPacketExplain;
    @SerializedName("shareDesc")
    private String shareDescribe;
    @SerializedName("sharePhoto")
    private String sharePhoto;
    @SerializedName("shareTitle")
    private String shareTitle;
    @SerializedName("shareUrl")
    private String shareUrl;

    public String getShareDescribe() {
        return shareDescribe;
    }

    public void setShareDescribe(String shareDescribe) {
        this.shareDescribe = shareDescribe;
    }

    public String getSharePhoto() {
        return sharePhoto;
    }

    public void setSharePhoto(String sharePhoto) {
        this.sharePhoto = sharePhoto;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getClinchDealRedPacket() {
        return clinchDealRedPacket;
    }

    public void setClinchDealRedPacket(String clinchDealRedPacket) {
        this.clinchDealRedPacket = clinchDealRedPacket;
    }

    public String getDeblockingExplain() {
        return deblockingExplain;
    }

    public void setDeblockingExplain(String deblockingExplain) {
        this.deblockingExplain = deblockingExplain;
    }

    public String getOrderReceivingRedPacket() {
        return orderReceivingRedPacket;
    }

    public void setOrderReceivingRedPacket(String orderReceivingRedPacket) {
        this.orderReceivingRedPacket = orderReceivingRedPacket;
    }

    public String getClinchDealRedPacketExplain() {
        return clinchDealRedPacketExplain;
    }

    public void setClinchDealRedPacketExplain(String clinchDealRedPacketExplain) {
        this.clinchDealRedPacketExplain = clinchDealRedPacketExplain;
    }

    public String getUserMessageId() {
        return userMessageId;
    }

    public void setUserMessageId(String userMessageId) {
        this.userMessageId = userMessageId;
    }

    public String getOrderReceivingRedPacketExplain() {
        return orderReceivingRedPacketExplain;
    }

    public void setOrderReceivingRedPacketExplain(String orderReceivingRedPacketExplain) {
        this.orderReceivingRedPacketExplain = orderReceivingRedPacketExplain;
    }

    public String getOrderReceivingRedPacketLimit() {
        return orderReceivingRedPacketLimit;
    }

    public void setOrderReceivingRedPacketLimit(String orderReceivingRedPacketLimit) {
        this.orderReceivingRedPacketLimit = orderReceivingRedPacketLimit;
    }

    public String getClinchDealRedPacketLimit() {
        return clinchDealRedPacketLimit;
    }

    public void setClinchDealRedPacketLimit(String clinchDealRedPacketLimit) {
        this.clinchDealRedPacketLimit = clinchDealRedPacketLimit;
    }

    public String getOrderReceivingRedPacketType() {
        return orderReceivingRedPacketType;
    }

    public void setOrderReceivingRedPacketType(String orderReceivingRedPacketType) {
        this.orderReceivingRedPacketType = orderReceivingRedPacketType;
    }

    /**
     * Uses the isX form because the field is boolean; the value comes from the dealPrizeFlag key.
     */
    public boolean isClinchDealRedPacketType() {
        return clinchDealRedPacketType;
    }

    public void setClinchDealRedPacketType(boolean clinchDealRedPacketType) {
        this.clinchDealRedPacketType = clinchDealRedPacketType;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getPushLogId() {
        return pushLogId;
    }

    public void setPushLogId(int pushLogId) {
        this.pushLogId = pushLogId;
    }

    public int getVipCaseId() {
        return vipCaseId;
    }

    public void setVipCaseId(int vipCaseId) {
        this.vipCaseId = vipCaseId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public int getEntrustProgress() {
        return entrustProgress;
    }

    /**
     * The parameter carries the JSON key name pushStatus, but it sets entrustProgress. Both names
     * refer to the same stored value.
     */
    public void setEntrustProgress(int pushStatus) {
        this.entrustProgress = pushStatus;
    }

    public String getCancelEntrust() {
        return cancelEntrust;
    }

    public void setCancelEntrust(String cancelEntrust) {
        this.cancelEntrust = cancelEntrust;
    }

    public String getCancelEntrustExpllain() {
        return cancelEntrustExpllain;
    }

    public void setCancelEntrustExpllain(String cancelEntrustExpllain) {
        this.cancelEntrustExpllain = cancelEntrustExpllain;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int wfRegion) {
        this.regionId = wfRegion;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int wfSection) {
        this.sectionId = wfSection;
    }

    public int getEntrustStatus() {
        return entrustStatus;
    }

    public void setEntrustStatus(int wfStatus) {
        this.entrustStatus = wfStatus;
    }

    public int getEntrustSource() {
        return entrustSource;
    }

    public void setEntrustSource(int youjiaFlag) {
        this.entrustSource = youjiaFlag;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String youyouUserId) {
        this.userId = youyouUserId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String youyouUserMobile) {
        this.userPhone = youyouUserMobile;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getPushLogTime() {
        return pushLogTime;
    }

    public void setPushLogTime(String pushLogTime) {
        this.pushLogTime = pushLogTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String youyouUserNickName) {
        this.userName = youyouUserNickName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String youyouUserPhotoUrl) {
        this.userPhoto = youyouUserPhotoUrl;
    }

    public String getEntrustTitle() {
        return entrustTitle;
    }

    public void setEntrustTitle(String caseSubject) {
        this.entrustTitle = caseSubject;
    }

    public boolean isExclusiveEntrust() {
        return isExclusiveEntrust;
    }

    public void setExclusiveEntrust(boolean exclusiveEntrust) {
        isExclusiveEntrust = exclusiveEntrust;
    }

    public String getEntrustremark() {
        return entrustremark;
    }

    public void setEntrustremark(String entrustremark) {
        this.entrustremark = entrustremark;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    /**
     * Declared next to its accessors rather than with the other fields, and it has no annotation,
     * so its JSON key is shiftHouseTime. It is still written to and read from the parcel.
     */
    private String shiftHouseTime;

    public String getShiftHouseTime() {
        return shiftHouseTime;
    }

    public void setShiftHouseTime(String shiftHouseTime) {
        this.shiftHouseTime = shiftHouseTime;
    }

    private String agreeFunKanTime;

    public String getAgreeFunKanTime() {
        return agreeFunKanTime;
    }

    public void setAgreeFunKanTime(String agreeFunKanTime) {
        this.agreeFunKanTime = agreeFunKanTime;
    }

    //是否被举报
    @SerializedName("isComplainting")
    private String isComplainting;

    /**
     * Returns 0 because no field holds a file descriptor, so the parcel needs no special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order that the Parcel constructor must read back the same way,
     * because a Parcel stores no field names. Inserting, removing or reordering a write without
     * the matching read shifts each later value into the wrong field, or into a field of the wrong
     * type. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // String fields may be null; writeString records null and readString returns null for it,
        // so unset strings survive the round trip.
        dest.writeInt(this.cityId);
        dest.writeInt(this.pushLogId);
        dest.writeInt(this.vipCaseId);
        dest.writeString(this.commission);
        dest.writeString(this.pushLogTime);
        dest.writeInt(this.caseType);
        dest.writeInt(this.entrustProgress);
        dest.writeString(this.entrustTitle);
        dest.writeString(this.clinchDealRedPacket);
        dest.writeString(this.clinchDealRedPacketLimit);
        // Stores the boolean as one byte, 1 for true and 0 for false, which the constructor turns
        // back into a boolean by testing for non-zero.
        dest.writeByte(this.clinchDealRedPacketType ? (byte) 1 : (byte) 0);
        dest.writeString(this.clinchDealRedPacketExplain);
        dest.writeString(this.userMessageId);
        dest.writeByte(this.isExclusiveEntrust ? (byte) 1 : (byte) 0);
        dest.writeString(this.entrustremark);
        dest.writeString(this.deblockingExplain);
        dest.writeString(this.orderReceivingRedPacket);
        dest.writeString(this.orderReceivingRedPacketType);
        dest.writeString(this.orderReceivingRedPacketExplain);
        dest.writeString(this.orderReceivingRedPacketLimit);
        dest.writeString(this.shareDescribe);
        dest.writeString(this.sharePhoto);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareUrl);
        dest.writeString(this.cancelEntrust);
        dest.writeString(this.cancelEntrustExpllain);
        dest.writeInt(this.regionId);
        dest.writeString(this.regionName);
        dest.writeInt(this.sectionId);
        dest.writeInt(this.entrustStatus);
        dest.writeInt(this.entrustSource);
        dest.writeString(this.userId);
        dest.writeString(this.userPhone);
        dest.writeString(this.userName);
        dest.writeString(this.userPhoto);
        // Parceled as its raw string, not as the derived boolean, so getIsComplainting gives the
        // same answer after unparceling.
        dest.writeString(this.isComplainting);
        dest.writeString(this.houseUseage);
        dest.writeString(this.shiftHouseTime);
        dest.writeString(this.agreeFunKanTime);
    }

    /**
     * No-argument constructor for building an instance by hand, and one Gson can use. Every field
     * starts at 0, false or null.
     */
    public EntrustInfoModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them: three ints, two strings, two
     * ints and so on. For example, swapping the reads of cityId and pushLogId would put each one's
     * value into the other without any error, since both are ints.
     */
    protected EntrustInfoModel(Parcel in) {
        this.cityId = in.readInt();
        this.pushLogId = in.readInt();
        this.vipCaseId = in.readInt();
        this.commission = in.readString();
        this.pushLogTime = in.readString();
        this.caseType = in.readInt();
        this.entrustProgress = in.readInt();
        this.entrustTitle = in.readString();
        this.clinchDealRedPacket = in.readString();
        this.clinchDealRedPacketLimit = in.readString();
        // Any non-zero byte counts as true, matching the 1 or 0 that writeToParcel writes.
        this.clinchDealRedPacketType = in.readByte() != 0;
        this.clinchDealRedPacketExplain = in.readString();
        this.userMessageId = in.readString();
        this.isExclusiveEntrust = in.readByte() != 0;
        this.entrustremark = in.readString();
        this.deblockingExplain = in.readString();
        this.orderReceivingRedPacket = in.readString();
        this.orderReceivingRedPacketType = in.readString();
        this.orderReceivingRedPacketExplain = in.readString();
        this.orderReceivingRedPacketLimit = in.readString();
        this.shareDescribe = in.readString();
        this.sharePhoto = in.readString();
        this.shareTitle = in.readString();
        this.shareUrl = in.readString();
        this.cancelEntrust = in.readString();
        this.cancelEntrustExpllain = in.readString();
        this.regionId = in.readInt();
        this.regionName = in.readString();
        this.sectionId = in.readInt();
        this.entrustStatus = in.readInt();
        this.entrustSource = in.readInt();
        this.userId = in.readString();
        this.userPhone = in.readString();
        this.userName = in.readString();
        this.userPhoto = in.readString();
        this.isComplainting = in.readString();
        this.houseUseage = in.readString();
        this.shiftHouseTime = in.readString();
        this.agreeFunKanTime = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when unparceling, so it must stay public,
     * static, final and keep that name. createFromParcel just hands the Parcel to the protected
     * constructor.
     */
    public static final Creator<EntrustInfoModel> CREATOR = new Creator<EntrustInfoModel>() {
        @Override
        public EntrustInfoModel createFromParcel(Parcel source) {
            return new EntrustInfoModel(source);
        }

        @Override
        public EntrustInfoModel[] newArray(int size) {
            return new EntrustInfoModel[size];
        }
    };
}

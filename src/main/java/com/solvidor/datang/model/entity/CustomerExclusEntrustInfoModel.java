/*
 * Holds one exclusive-entrust record that Gson parses from JSON, and lets it be passed between
 * Android components as a Parcelable. Gson fills the fields directly, using the @SerializedName
 * keys where they are given and the field names otherwise; the accessors only read and write
 * fields. writeToParcel and the Parcel constructor copy all eighteen fields in one fixed order
 * that differs from the declaration order, so a field added to one must be added at the same
 * position in the other.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CustomerExclusEntrustInfoModel implements Parcelable {
    /**
     * 租售类型
     */
    @SerializedName("vipCaseType")
    private int caseType;
    /**
     * Gson matches this field by its own name, so its JSON key is isHelp even though the accessors
     * are isHelp() and setHelp(); in a parcel it travels as one byte.
     */
    private boolean isHelp;
    /**
     * 售价上限
     */
    private String priceH;
    /**
     * 售价下限
     */
    private String priceL;
    /**
     * 推送类型 0不推送 1只推送自己;2:只推送公司;3:推送所有分过;
     */
    private int pushStatus;
    /**
     * 房间数上限
     */
    private String roomH;
    /**
     * 房间数下限
     */
    private String roomL;
    /**
     * vipcase表中的id
     */
    private int vipCaseId;
    /**
     * 处理店内推送中data的数据
     */
    private String youyouUserId;
    /**
     * Like youyouUserId, these strings are copied as received; a null survives the parcel round
     * trip because writeString accepts null and readString returns it.
     */
    private String youyouUserMobile;
    private String youyouUserNickName;
    private String youyouUserPhotoUrl;

    /**
     * 城市ID
     */
    private int cityId;
    /**
     * 精装程度
     */
    private String houseFitment;
    /**
     * 行政区
     */
    @SerializedName("houseRegion")
    private String regionId;

    /**
     * 板块
     */
    @SerializedName("houseSection")
    private String sectionId;
    /**
     * 房屋用途
     */
    private String houseUseage;

    private String imId;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getHouseFitment() {
        return houseFitment;
    }

    public void setHouseFitment(String houseFitment) {
        this.houseFitment = houseFitment;
    }

    /**
     * Filled from the JSON key houseRegion; sectionId is likewise filled from houseSection.
     */
    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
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

    public boolean isHelp() {
        return isHelp;
    }

    public void setHelp(boolean help) {
        isHelp = help;
    }

    /**
     * Both price bounds and both room bounds stay strings exactly as received; nothing here parses
     * them or checks that the low value is below the high one.
     */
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

    /**
     * An int, so a JSON object without this key leaves it at 0, the first value in the field's
     * list.
     */
    public int getPushStatus() {
        return pushStatus;
    }

    public void setPushStatus(int pushStatus) {
        this.pushStatus = pushStatus;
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

    public int getVipCaseId() {
        return vipCaseId;
    }

    public void setVipCaseId(int vipCaseId) {
        this.vipCaseId = vipCaseId;
    }

    /**
     * Filled from the JSON key vipCaseType, not caseType; it is 0 when that key is missing.
     */
    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getYouyouUserId() {
        return youyouUserId;
    }

    public void setYouyouUserId(String youyouUserId) {
        this.youyouUserId = youyouUserId;
    }

    public String getYouyouUserMobile() {
        return youyouUserMobile;
    }

    public void setYouyouUserMobile(String youyouUserMobile) {
        this.youyouUserMobile = youyouUserMobile;
    }

    public String getYouyouUserNickName() {
        return youyouUserNickName;
    }

    public void setYouyouUserNickName(String youyouUserNickName) {
        this.youyouUserNickName = youyouUserNickName;
    }

    public String getYouyouUserPhotoUrl() {
        return youyouUserPhotoUrl;
    }

    public void setYouyouUserPhotoUrl(String youyouUserPhotoUrl) {
        this.youyouUserPhotoUrl = youyouUserPhotoUrl;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel stores no field names, so the constructor must read in exactly this sequence;
     * swapping the vipCaseId and caseType writes, for example, would hand each field the other's
     * number on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.cityId);
        dest.writeString(this.houseFitment);
        dest.writeString(this.regionId);
        dest.writeString(this.sectionId);
        dest.writeString(this.houseUseage);
        dest.writeString(this.imId);
        // Parcel has no plain boolean write here, so true becomes 1 and false becomes 0.
        dest.writeByte(this.isHelp ? (byte) 1 : (byte) 0);
        dest.writeString(this.priceH);
        dest.writeString(this.priceL);
        dest.writeInt(this.pushStatus);
        dest.writeString(this.roomH);
        dest.writeString(this.roomL);
        dest.writeInt(this.vipCaseId);
        dest.writeInt(this.caseType);
        dest.writeString(this.youyouUserId);
        dest.writeString(this.youyouUserMobile);
        dest.writeString(this.youyouUserNickName);
        dest.writeString(this.youyouUserPhotoUrl);
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit one, so this gives Gson and callers
     * an empty instance: numbers 0, isHelp false, strings null.
     */
    public CustomerExclusEntrustInfoModel() {
    }

    protected CustomerExclusEntrustInfoModel(Parcel in) {
        this.cityId = in.readInt();
        this.houseFitment = in.readString();
        this.regionId = in.readString();
        this.sectionId = in.readString();
        this.houseUseage = in.readString();
        this.imId = in.readString();
        // Any nonzero byte reads as true.
        this.isHelp = in.readByte() != 0;
        this.priceH = in.readString();
        this.priceL = in.readString();
        this.pushStatus = in.readInt();
        this.roomH = in.readString();
        this.roomL = in.readString();
        this.vipCaseId = in.readInt();
        this.caseType = in.readInt();
        this.youyouUserId = in.readString();
        this.youyouUserMobile = in.readString();
        this.youyouUserNickName = in.readString();
        this.youyouUserPhotoUrl = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; newArray
     * returns a typed array filled with nulls.
     */
    public static final Creator<CustomerExclusEntrustInfoModel> CREATOR = new Creator<CustomerExclusEntrustInfoModel>() {
        @Override
        public CustomerExclusEntrustInfoModel createFromParcel(Parcel source) {
            return new CustomerExclusEntrustInfoModel(source);
        }

        @Override
        public CustomerExclusEntrustInfoModel[] newArray(int size) {
            return new CustomerExclusEntrustInfoModel[size];
        }
    };
}

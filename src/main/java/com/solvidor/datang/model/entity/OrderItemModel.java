/*
 * Holds one order record decoded from JSON and lets it travel between Android components as a
 * Parcel. Gson fills the fields by name, and the one nested object comes from the
 * "subEntrustNewStatusVO" key. CREATOR rebuilds an instance through the protected Parcel
 * constructor, which must read the fields in exactly the order writeToParcel writes them. Apart
 * from plain getters and setters, the only derived value is getCaseTypeText, which maps the
 * numeric vipCaseType to a fixed Chinese label.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OrderItemModel implements Parcelable {

    /**
     * Every scalar field except pushLogId, pushStatus and vipCaseType is a String. Flags and
     * amounts therefore arrive as text, and a JSON key that is missing leaves the field null,
     * while the three ints default to 0.
     */
    private String brokerArchiveId;
    private String caseSubject;
    private String cityId;
    private String continueTime;
    private String creationTime;
    private String imId;
    private String isHelp;
    private String isVip;
    private int pushLogId;
    private int pushStatus;
    private String rewardMoney;
    private String rewardMoneyFlag;
    private String rewardMoneyUrl;
    private String rewardStatus;
    private String rewardType;
    private String subjectSeq1;
    private String subjectSeq2;
    private String subjectSeq3;
    private String subjectSeq4;
    private String subjectSeq5;
    private String vipCaseId;
    private int vipCaseType;
    private String vipQueueId;
    private String wfStatus;
    private String youyouUserId;
    private String youyouUserMobile;
    private String youyouUserNickName;
    private String youyouUserPhotoUrl;
    private String youjiaFlag;
    private String brokerMoneyFee;
    /**
     * These two time fields, together with housePhoto and subjectSeq6 and subjectSeq7, are
     * parcelled after the nested entrust object, not next to the other time and subject fields.
     */
    private String shiftHouseTime;
    private String agreeFunKanTime;
    private String housePhoto;
    private String subjectSeq6;
    private String subjectSeq7;

    /**
     * Gson binds the JSON key "subEntrustNewStatusVO" to this field. It is the only nested object
     * here, so it is parcelled with writeParcelable and readParcelable rather than as a string.
     */
    @SerializedName(value = "subEntrustNewStatusVO")
    private EntrustInfoItemModel entrustInfoItemModel;

    /**
     * Reads the values back in the same order writeToParcel wrote them. Parcel data carries no
     * field names, so swapping two lines here or in writeToParcel shifts every later value into
     * the wrong field, or reads a string slot as an int.
     */
    protected OrderItemModel(Parcel in) {
        brokerArchiveId = in.readString();
        caseSubject = in.readString();
        cityId = in.readString();
        continueTime = in.readString();
        creationTime = in.readString();
        imId = in.readString();
        isHelp = in.readString();
        isVip = in.readString();
        // The three int fields are read with readInt at their fixed positions; readString in their
        // place would consume the wrong bytes and shift all following fields.
        pushLogId = in.readInt();
        pushStatus = in.readInt();
        rewardMoney = in.readString();
        rewardMoneyFlag = in.readString();
        rewardMoneyUrl = in.readString();
        rewardStatus = in.readString();
        rewardType = in.readString();
        subjectSeq1 = in.readString();
        subjectSeq2 = in.readString();
        subjectSeq3 = in.readString();
        subjectSeq4 = in.readString();
        subjectSeq5 = in.readString();
        vipCaseId = in.readString();
        vipCaseType = in.readInt();
        vipQueueId = in.readString();
        wfStatus = in.readString();
        youyouUserId = in.readString();
        youyouUserMobile = in.readString();
        youyouUserNickName = in.readString();
        youyouUserPhotoUrl = in.readString();
        youjiaFlag = in.readString();
        brokerMoneyFee = in.readString();
        // Uses the class loader of EntrustInfoItemModel so the nested Parcelable can be resolved,
        // and a null written by writeParcelable reads back as null. It sits between brokerMoneyFee
        // and shiftHouseTime, the same slot it has in writeToParcel.
        entrustInfoItemModel = in.readParcelable(EntrustInfoItemModel.class.getClassLoader());
        shiftHouseTime = in.readString();
        agreeFunKanTime = in.readString();
        housePhoto = in.readString();
        subjectSeq6 = in.readString();
        subjectSeq7 = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel
     * and to allocate typed arrays, so renaming or removing it breaks unparcelling.
     */
    public static final Creator<OrderItemModel> CREATOR = new Creator<OrderItemModel>() {
        @Override
        public OrderItemModel createFromParcel(Parcel in) {
            return new OrderItemModel(in);
        }

        @Override
        public OrderItemModel[] newArray(int size) {
            return new OrderItemModel[size];
        }
    };

    /**
     * The getters and setters below store and return the fields as they are, with no validation,
     * trimming or conversion.
     */
    public String getBrokerArchiveId() {
        return brokerArchiveId;
    }

    public void setBrokerArchiveId(String brokerArchiveId) {
        this.brokerArchiveId = brokerArchiveId;
    }

    public String getCaseSubject() {
        return caseSubject;
    }

    public void setCaseSubject(String caseSubject) {
        this.caseSubject = caseSubject;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getContinueTime() {
        return continueTime;
    }

    public void setContinueTime(String continueTime) {
        this.continueTime = continueTime;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getIsHelp() {
        return isHelp;
    }

    public void setIsHelp(String isHelp) {
        this.isHelp = isHelp;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    /**
     * Returns 0 both when the server sent 0 and when the key was missing, because the field is a
     * primitive int.
     */
    public int getPushLogId() {
        return pushLogId;
    }

    public void setPushLogId(int pushLogId) {
        this.pushLogId = pushLogId;
    }

    public int getPushStatus() {
        return pushStatus;
    }

    public void setPushStatus(int pushStatus) {
        this.pushStatus = pushStatus;
    }

    public String getRewardMoney() {
        return rewardMoney;
    }

    public void setRewardMoney(String rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    public String getRewardMoneyFlag() {
        return rewardMoneyFlag;
    }

    public void setRewardMoneyFlag(String rewardMoneyFlag) {
        this.rewardMoneyFlag = rewardMoneyFlag;
    }

    public String getRewardMoneyUrl() {
        return rewardMoneyUrl;
    }

    public void setRewardMoneyUrl(String rewardMoneyUrl) {
        this.rewardMoneyUrl = rewardMoneyUrl;
    }

    public String getRewardStatus() {
        return rewardStatus;
    }

    public void setRewardStatus(String rewardStatus) {
        this.rewardStatus = rewardStatus;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public String getSubjectSeq1() {
        return subjectSeq1;
    }

    public void setSubjectSeq1(String subjectSeq1) {
        this.subjectSeq1 = subjectSeq1;
    }

    public String getSubjectSeq2() {
        return subjectSeq2;
    }

    public void setSubjectSeq2(String subjectSeq2) {
        this.subjectSeq2 = subjectSeq2;
    }

    public String getSubjectSeq3() {
        return subjectSeq3;
    }

    public void setSubjectSeq3(String subjectSeq3) {
        this.subjectSeq3 = subjectSeq3;
    }

    public String getSubjectSeq4() {
        return subjectSeq4;
    }

    public void setSubjectSeq4(String subjectSeq4) {
        this.subjectSeq4 = subjectSeq4;
    }

    public String getSubjectSeq5() {
        return subjectSeq5;
    }

    public void setSubjectSeq5(String subjectSeq5) {
        this.subjectSeq5 = subjectSeq5;
    }

    public String getVipCaseId() {
        return vipCaseId;
    }

    public void setVipCaseId(String vipCaseId) {
        this.vipCaseId = vipCaseId;
    }

    /**
     * Returns the raw code that getCaseTypeText translates. Here 0 means the key was absent or was
     * sent as 0.
     */
    public int getVipCaseType() {
        return vipCaseType;
    }

    public void setVipCaseType(int vipCaseType) {
        this.vipCaseType = vipCaseType;
    }

    public String getVipQueueId() {
        return vipQueueId;
    }

    public void setVipQueueId(String vipQueueId) {
        this.vipQueueId = vipQueueId;
    }

    public String getWfStatus() {
        return wfStatus;
    }

    public void setWfStatus(String wfStatus) {
        this.wfStatus = wfStatus;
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

    public String getYoujiaFlag() {
        return youjiaFlag;
    }

    public void setYoujiaFlag(String youjiaFlag) {
        this.youjiaFlag = youjiaFlag;
    }

    public String getBrokerMoneyFee() {
        return brokerMoneyFee;
    }

    public void setBrokerMoneyFee(String brokerMoneyFee) {
        this.brokerMoneyFee = brokerMoneyFee;
    }

    public String getShiftHouseTime() {
        return shiftHouseTime;
    }

    public void setShiftHouseTime(String shiftHouseTime) {
        this.shiftHouseTime = shiftHouseTime;
    }

    public String getAgreeFunKanTime() {
        return agreeFunKanTime;
    }

    public void setAgreeFunKanTime(String agreeFunKanTime) {
        this.agreeFunKanTime = agreeFunKanTime;
    }

    public String getHousePhoto() {
        return housePhoto;
    }

    public void setHousePhoto(String housePhoto) {
        this.housePhoto = housePhoto;
    }

    public String getSubjectSeq6() {
        return subjectSeq6;
    }

    public void setSubjectSeq6(String subjectSeq6) {
        this.subjectSeq6 = subjectSeq6;
    }

    public String getSubjectSeq7() {
        return subjectSeq7;
    }

    public void setSubjectSeq7(String subjectSeq7) {
        this.subjectSeq7 = subjectSeq7;
    }

    public EntrustInfoItemModel getEntrustInfoItemModel() {
        return entrustInfoItemModel;
    }

    public void setEntrustInfoItemModel(EntrustInfoItemModel entrustInfoItemModel) {
        this.entrustInfoItemModel = entrustInfoItemModel;
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field, including the nested entrust object, in a fixed order that the Parcel
     * constructor mirrors. A new field must be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brokerArchiveId);
        dest.writeString(caseSubject);
        dest.writeString(cityId);
        dest.writeString(continueTime);
        dest.writeString(creationTime);
        dest.writeString(imId);
        dest.writeString(isHelp);
        dest.writeString(isVip);
        dest.writeInt(pushLogId);
        dest.writeInt(pushStatus);
        dest.writeString(rewardMoney);
        dest.writeString(rewardMoneyFlag);
        dest.writeString(rewardMoneyUrl);
        dest.writeString(rewardStatus);
        dest.writeString(rewardType);
        dest.writeString(subjectSeq1);
        dest.writeString(subjectSeq2);
        dest.writeString(subjectSeq3);
        dest.writeString(subjectSeq4);
        dest.writeString(subjectSeq5);
        dest.writeString(vipCaseId);
        dest.writeInt(vipCaseType);
        dest.writeString(vipQueueId);
        dest.writeString(wfStatus);
        dest.writeString(youyouUserId);
        dest.writeString(youyouUserMobile);
        dest.writeString(youyouUserNickName);
        dest.writeString(youyouUserPhotoUrl);
        dest.writeString(youjiaFlag);
        dest.writeString(brokerMoneyFee);
        // flags is passed through so the nested object is written with the same write context as
        // its parent.
        dest.writeParcelable(entrustInfoItemModel, flags);
        dest.writeString(shiftHouseTime);
        dest.writeString(agreeFunKanTime);
        dest.writeString(housePhoto);
        dest.writeString(subjectSeq6);
        dest.writeString(subjectSeq7);
    }

    /**
     * Maps vipCaseType to a label: 1 gives "出售" (for sale), 2 "出租" (for rent), 3 "求购" (wanted to
     * buy) and 4 "求租" (wanted to rent). For example, vipCaseType 3 fails the first two checks and
     * returns "求购". Any other value returns null, including the default 0, so callers must handle
     * null.
     */
    public String getCaseTypeText() {
        if (1 == vipCaseType) {
            return "出售";
        } else if (2 == vipCaseType) {
            return "出租";
        } else if (3 == vipCaseType) {
            return "求购";
        } else if (4 == vipCaseType) {
            return "求租";
        } else {
            return null;
        }
    }
}

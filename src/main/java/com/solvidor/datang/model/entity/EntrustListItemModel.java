/*
 * Holds one entry of an entrust list as 29 String fields that can move between Android components
 * as a Parcelable. Every value, including ids, counts, flags and times, is kept as raw text with
 * no parsing or validation. writeToParcel and the Parcel constructor walk the fields in
 * declaration order, and that shared order is the whole parcel contract. The only declared
 * constructor reads from a Parcel, so a constructed instance always starts from parcel data.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Several field names here (wfRegion, wfSection, wfStatus, vipCaseType, caseSubject, pushStatus,
 * youyouUserId) match JSON keys that EntrustInfoModel maps onto typed fields. Here they stay
 * strings, so any numeric comparison needs a parse by the caller.
 */
public class EntrustListItemModel implements Parcelable {

    /**
     * Every field is a String, so a missing value is null rather than 0 or false. Callers must
     * check for null before parsing a number, because Integer.parseInt or new BigDecimal throws on
     * null or non-numeric text.
     */
    private String brokerMoneyFee;
    private String brokerSubsidyMoney;
    private String caseSubject;
    private String cityId;
    private String continueTime;
    private String creationTime;
    private String jiedanCount;
    private String maxLimitFlag;
    private String pushStatus;
    private String rewardMoney;
    private String rewardMoneyFlag;
    private String rewardMoneyUrl;
    private String rewardStatus;
    private String rewardType;
    /**
     * subjectSeq1 through subjectSeq5 are five separate fields, not a list. Adding a sixth
     * therefore needs a new field, accessors, and a write and read at the same position in the
     * parcel code.
     */
    private String subjectSeq1;
    private String subjectSeq2;
    private String subjectSeq3;
    private String subjectSeq4;
    private String subjectSeq5;
    private String vipCaseId;
    private String vipCaseType;
    private String vipQueueId;
    private String wfRegion;
    private String wfSection;
    private String wfSex;
    private String wfStatus;
    private String youyouUserId;
    private String youyouUserNickName;
    private String youyouUserPhotoUrl;

    /**
     * Reads the 29 strings in declaration order, the same order writeToParcel writes them;
     * readString returns null wherever null was written. There is no no-argument constructor, so
     * code that calls a constructor can only build an instance from a Parcel.
     */
    protected EntrustListItemModel(Parcel in) {
        brokerMoneyFee = in.readString();
        brokerSubsidyMoney = in.readString();
        caseSubject = in.readString();
        cityId = in.readString();
        continueTime = in.readString();
        creationTime = in.readString();
        jiedanCount = in.readString();
        maxLimitFlag = in.readString();
        pushStatus = in.readString();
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
        vipCaseType = in.readString();
        vipQueueId = in.readString();
        wfRegion = in.readString();
        wfSection = in.readString();
        wfSex = in.readString();
        wfStatus = in.readString();
        youyouUserId = in.readString();
        youyouUserNickName = in.readString();
        youyouUserPhotoUrl = in.readString();
    }

    public String getBrokerMoneyFee() {
        return brokerMoneyFee;
    }

    public void setBrokerMoneyFee(String brokerMoneyFee) {
        this.brokerMoneyFee = brokerMoneyFee;
    }

    public String getBrokerSubsidyMoney() {
        return brokerSubsidyMoney;
    }

    public void setBrokerSubsidyMoney(String brokerSubsidyMoney) {
        this.brokerSubsidyMoney = brokerSubsidyMoney;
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

    public String getJiedanCount() {
        return jiedanCount;
    }

    public void setJiedanCount(String jiedanCount) {
        this.jiedanCount = jiedanCount;
    }

    public String getMaxLimitFlag() {
        return maxLimitFlag;
    }

    public void setMaxLimitFlag(String maxLimitFlag) {
        this.maxLimitFlag = maxLimitFlag;
    }

    public String getPushStatus() {
        return pushStatus;
    }

    public void setPushStatus(String pushStatus) {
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

    public String getVipCaseType() {
        return vipCaseType;
    }

    public void setVipCaseType(String vipCaseType) {
        this.vipCaseType = vipCaseType;
    }

    public String getVipQueueId() {
        return vipQueueId;
    }

    public void setVipQueueId(String vipQueueId) {
        this.vipQueueId = vipQueueId;
    }

    public String getWfRegion() {
        return wfRegion;
    }

    public void setWfRegion(String wfRegion) {
        this.wfRegion = wfRegion;
    }

    public String getWfSection() {
        return wfSection;
    }

    public void setWfSection(String wfSection) {
        this.wfSection = wfSection;
    }

    public String getWfSex() {
        return wfSex;
    }

    public void setWfSex(String wfSex) {
        this.wfSex = wfSex;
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
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field with writeString in declaration order; the flags argument, named i here,
     * is not used. A new field needs a write here and a read at the matching position in the
     * constructor. Otherwise every later string lands in the wrong field, and because all fields
     * are strings, nothing fails to signal it.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(brokerMoneyFee);
        parcel.writeString(brokerSubsidyMoney);
        parcel.writeString(caseSubject);
        parcel.writeString(cityId);
        parcel.writeString(continueTime);
        parcel.writeString(creationTime);
        parcel.writeString(jiedanCount);
        parcel.writeString(maxLimitFlag);
        parcel.writeString(pushStatus);
        parcel.writeString(rewardMoney);
        parcel.writeString(rewardMoneyFlag);
        parcel.writeString(rewardMoneyUrl);
        parcel.writeString(rewardStatus);
        parcel.writeString(rewardType);
        parcel.writeString(subjectSeq1);
        parcel.writeString(subjectSeq2);
        parcel.writeString(subjectSeq3);
        parcel.writeString(subjectSeq4);
        parcel.writeString(subjectSeq5);
        parcel.writeString(vipCaseId);
        parcel.writeString(vipCaseType);
        parcel.writeString(vipQueueId);
        parcel.writeString(wfRegion);
        parcel.writeString(wfSection);
        parcel.writeString(wfSex);
        parcel.writeString(wfStatus);
        parcel.writeString(youyouUserId);
        parcel.writeString(youyouUserNickName);
        parcel.writeString(youyouUserPhotoUrl);
    }

    /**
     * Android looks this up by the name CREATOR when unparceling, so it must stay public, static
     * and final under that name. createFromParcel delegates to the protected constructor, which is
     * how outside code gets instances.
     */
    public static final Creator<EntrustListItemModel> CREATOR = new Creator<EntrustListItemModel>() {
        @Override
        public EntrustListItemModel createFromParcel(Parcel in) {
            return new EntrustListItemModel(in);
        }

        @Override
        public EntrustListItemModel[] newArray(int size) {
            return new EntrustListItemModel[size];
        }
    };
}

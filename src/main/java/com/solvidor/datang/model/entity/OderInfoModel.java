/*
 * Carries one order's data as mostly string fields, a few ints and a list of photo URLs, with
 * plain getters and setters and Android Parcelable support so the record can be passed between
 * components. writeToParcel emits the fields in one fixed sequence, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence. The two sides share no state
 * beyond that ordering contract, so the write and read lists must always be edited together. Only
 * getDiaLogTops and getSubTips substitute an empty string for null; every other getter returns the
 * stored value as is.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The only declared constructor takes a Parcel and is protected, so code outside this package and
 * its subclasses cannot call it directly and obtains parceled instances through CREATOR.
 */
public class OderInfoModel implements Parcelable  {
    //委托各种信息
    private String brokerSubsidyMoney;
    private String caseSubject;
    private String cityId;
    private String creationTime;
    private String leaveMessage;
    //门店推荐限制
    private String recomLimitDesc;
    private String subRecomLimitDesc;
    //是否存在推荐次限制：0：不存在限制推荐次数，不需要付费；1：存在限制推荐次数，需要付费
    private String recomLimitLevel;
    //要支付多少钱
    private String recomLimitPayMoney;
    //1：表示可以继续推荐（并且可以支付解锁付费）；2：表示可继续推荐不用支付解锁即可推荐；0：表示不可以再进行推荐
    private String recomLimitStatus;
    //成交后，产生的收益
    private String rewardMoney;
    //当前委托状态(第一步到第五步记录)
    private String subjectSeq1;
    private String subjectSeq2;
    private String subjectSeq3;
    private String subjectSeq4;
    private String subjectSeq5;
    //房主ID
    private String vipCaseId;
    //1房源 2租盘
    private int vipCaseType;
    //房主所在队列Id
    private String vipQueueId;
    //经纪人YYuserId 编号
    private String youyouUserId;
    //经纪人号码
    private String youyouUserMobile;
    //经纪人昵称
    private String youyouUserNickName;
    //经纪人头像
    private String youyouUserPhotoUrl;
    /**
     * Kept as a string, unlike remainCount and systemCount, so any numeric use requires the caller
     * to parse it and handle null or non-numeric text.
     */
    private String jiedanCount;
    //返佣费，示例：30（含税 650元）
    private String brokerMoneyFee;
    //资费类型,0-原来的接单模式，1-新的返佣模式
    private String feeType;
    //经纪人多头像
    @SerializedName("brokerPhotosUrl")
    private List<String> brokerPhotosUrl;
    //分组限制
    //1:达到限制接单数；0：未达到限制接单数
    private String maxLimitFlag;
    // 系统排单消息，将过期（改为：友友价格计算规则详情提示语,返回给前端判断是否隐藏）
    @Deprecated
    private int systemCount;
    //在此房源下，经纪人剩余推荐次数
    private int remainCount;
    //dialog显示内容
    private String diaLogTops;
    //提示语
    private String subTips;

    /**
     * Reads fields strictly in the order writeToParcel writes them; a Parcel carries no field
     * names, so inserting, removing or reordering a line on only one side shifts every later value
     * into the wrong field, or into a read of the wrong type.
     */
    protected OderInfoModel(Parcel in) {
        brokerSubsidyMoney = in.readString();
        caseSubject = in.readString();
        cityId = in.readString();
        creationTime = in.readString();
        leaveMessage = in.readString();
        recomLimitDesc = in.readString();
        subRecomLimitDesc = in.readString();
        recomLimitLevel = in.readString();
        // recomLimitDays and recomLimitEndDay are declared further down the class, but their place
        // in the stream is set here and at the matching writes, between recomLimitLevel and
        // recomLimitPayMoney, not by where they are declared.
        recomLimitDays = in.readString();
        recomLimitEndDay = in.readString();
        recomLimitPayMoney = in.readString();
        recomLimitStatus = in.readString();
        rewardMoney = in.readString();
        subjectSeq1 = in.readString();
        subjectSeq2 = in.readString();
        subjectSeq3 = in.readString();
        subjectSeq4 = in.readString();
        subjectSeq5 = in.readString();
        vipCaseId = in.readString();
        // Read with readInt to match the writeInt for vipCaseType; a string read here would pull
        // the wrong bytes and corrupt every field after it.
        vipCaseType = in.readInt();
        vipQueueId = in.readString();
        youyouUserId = in.readString();
        youyouUserMobile = in.readString();
        youyouUserNickName = in.readString();
        youyouUserPhotoUrl = in.readString();
        jiedanCount = in.readString();
        brokerMoneyFee = in.readString();
        feeType = in.readString();
        // Pairs with writeStringList, which records a length before the items, so a null list
        // written by writeToParcel comes back as null rather than an empty list.
        brokerPhotosUrl = in.createStringArrayList();
        maxLimitFlag = in.readString();
        // systemCount is deprecated but still occupies this slot; dropping it from only one side
        // would make remainCount read the next value in the stream.
        systemCount = in.readInt();
        remainCount = in.readInt();
        diaLogTops = in.readString();
        subTips = in.readString();
    }

    /**
     * Lets Android rebuild instances from a Parcel, for example when the model is taken out of an
     * Intent extra or a Bundle; newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<OderInfoModel> CREATOR = new Creator<OderInfoModel>() {
        @Override
        public OderInfoModel createFromParcel(Parcel in) {
            return new OderInfoModel(in);
        }

        @Override
        public OderInfoModel[] newArray(int size) {
            return new OderInfoModel[size];
        }
    };

    /**
     * Zero declares that the parceled data holds no file descriptors; none of the fields written
     * below is one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    //推荐获取次数及推荐失效时间
    private String recomLimitDays;
    /**
     * Placed after the constructor and CREATOR, yet still written and read as the ninth and tenth
     * values of the parcel.
     */
    private String recomLimitEndDay;

    /**
     * Returns an empty string instead of null, so a caller can bind it straight into a view
     * without a null check; the setter still stores null unchanged.
     */
    public String getDiaLogTops() {
        return diaLogTops == null ? "" : diaLogTops;
    }

    public void setDiaLogTops(String diaLogTops) {
        this.diaLogTops = diaLogTops;
    }

    public String getSubTips() {
        return subTips == null ? "" : subTips;
    }

    public void setSubTips(String subTips) {
        this.subTips = subTips;
    }

    public String getJiedanCount() {
        return jiedanCount;
    }

    public void setJiedanCount(String jiedanCount) {
        this.jiedanCount = jiedanCount;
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

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getLeaveMessage() {
        return leaveMessage;
    }

    public void setLeaveMessage(String leaveMessage) {
        this.leaveMessage = leaveMessage;
    }

    public String getRecomLimitDesc() {
        return recomLimitDesc;
    }

    public void setRecomLimitDesc(String recomLimitDesc) {
        this.recomLimitDesc = recomLimitDesc;
    }

    public String getRecomLimitLevel() {
        return recomLimitLevel;
    }

    public void setRecomLimitLevel(String recomLimitLevel) {
        this.recomLimitLevel = recomLimitLevel;
    }

    public String getRecomLimitPayMoney() {
        return recomLimitPayMoney;
    }

    public void setRecomLimitPayMoney(String recomLimitPayMoney) {
        this.recomLimitPayMoney = recomLimitPayMoney;
    }

    public String getRecomLimitStatus() {
        return recomLimitStatus;
    }

    public void setRecomLimitStatus(String recomLimitStatus) {
        this.recomLimitStatus = recomLimitStatus;
    }

    public String getRewardMoney() {
        return rewardMoney;
    }

    public void setRewardMoney(String rewardMoney) {
        this.rewardMoney = rewardMoney;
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
     * As a primitive it reads 0 when never set, which differs from the String fields, whose unset
     * value is null.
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
     * Returns the stored list itself rather than a copy, so changes made by the caller also change
     * this model and what writeToParcel later writes.
     */
    public List<String> getBrokerPhotosUrl() {
        return brokerPhotosUrl;
    }

    public void setBrokerPhotosUrl(List<String> brokerPhotosUrl) {
        this.brokerPhotosUrl = brokerPhotosUrl;
    }

    public String getRecomLimitDays() {
        return recomLimitDays;
    }

    public void setRecomLimitDays(String recomLimitDays) {
        this.recomLimitDays = recomLimitDays;
    }

    public String getRecomLimitEndDay() {
        return recomLimitEndDay;
    }

    public void setRecomLimitEndDay(String recomLimitEndDay) {
        this.recomLimitEndDay = recomLimitEndDay;
    }

    public String getSubRecomLimitDesc() {
        return subRecomLimitDesc;
    }

    public void setSubRecomLimitDesc(String subRecomLimitDesc) {
        this.subRecomLimitDesc = subRecomLimitDesc;
    }

    public String getBrokerMoneyFee() {
        return brokerMoneyFee;
    }

    public void setBrokerMoneyFee(String brokerMoneyFee) {
        this.brokerMoneyFee = brokerMoneyFee;
    }

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public String getMaxLimitFlag() {
        return maxLimitFlag;
    }

    public void setMaxLimitFlag(String maxLimitFlag) {
        this.maxLimitFlag = maxLimitFlag;
    }

    public int getSystemCount() {
        return systemCount;
    }

    public void setSystemCount(int systemCount) {
        this.systemCount = systemCount;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }

    /**
     * Each line below must stay in step with the Parcel constructor: same order, and writeInt or
     * writeStringList exactly where the constructor uses readInt or createStringArrayList. The
     * flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brokerSubsidyMoney);
        dest.writeString(caseSubject);
        dest.writeString(cityId);
        dest.writeString(creationTime);
        dest.writeString(leaveMessage);
        dest.writeString(recomLimitDesc);
        dest.writeString(subRecomLimitDesc);
        dest.writeString(recomLimitLevel);
        dest.writeString(recomLimitDays);
        dest.writeString(recomLimitEndDay);
        dest.writeString(recomLimitPayMoney);
        dest.writeString(recomLimitStatus);
        dest.writeString(rewardMoney);
        dest.writeString(subjectSeq1);
        dest.writeString(subjectSeq2);
        dest.writeString(subjectSeq3);
        dest.writeString(subjectSeq4);
        dest.writeString(subjectSeq5);
        dest.writeString(vipCaseId);
        dest.writeInt(vipCaseType);
        dest.writeString(vipQueueId);
        dest.writeString(youyouUserId);
        dest.writeString(youyouUserMobile);
        dest.writeString(youyouUserNickName);
        dest.writeString(youyouUserPhotoUrl);
        dest.writeString(jiedanCount);
        dest.writeString(brokerMoneyFee);
        dest.writeString(feeType);
        // Writes a length prefix followed by each string, or a null marker for a null list, which
        // createStringArrayList in the constructor decodes.
        dest.writeStringList(brokerPhotosUrl);
        dest.writeString(maxLimitFlag);
        dest.writeInt(systemCount);
        dest.writeInt(remainCount);
        dest.writeString(diaLogTops);
        dest.writeString(subTips);
    }
}
